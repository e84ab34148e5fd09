package net.minecraft;

// Stand-in for Minecraft's client player
public class class_746 {
    private float yaw, pitch;
    public float field_6241;

    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_36457(float pitch) { this.pitch = pitch; }

    /**
     * No pitch clamp to ±90 here, unlike Minecraft.
     */
    public void method_5872(double deltaX, double deltaY) {
        yaw += (float) deltaX * 0.15f;
        pitch += (float) deltaY * 0.15f;
    }

    public void method_5773() { field_6241 = yaw; }
}
