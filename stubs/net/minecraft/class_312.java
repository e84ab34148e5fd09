package net.minecraft;

// Stand-in for Minecraft's mouse handler
public class class_312 {
    private final class_310 field_1779;
    private double field_1789, field_1787;
    public int slot;

    public class_312(class_310 client) {
        field_1779 = client;
    }

    public void move(double deltaX, double deltaY) {
        field_1789 = deltaX;
        field_1787 = deltaY;
        method_1606();
    }

    private void method_1606() {
        field_1779.field_1724.method_5872(field_1789, field_1787);
    }

    public void method_1598(long window, double horizontal, double vertical) {
        // Moves only this local slot, ignoring window and horizontal.
        slot = Math.floorMod(slot - (int) vertical, 9);
    }
}
