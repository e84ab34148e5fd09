package net.minecraft;

// Stand-in for Minecraft's client
public class class_310 {
    public class_746 field_1724 = new class_746();
    public class_315 field_1690 = new class_315();
    public class_312 mouse = new class_312(this);
    public class_4184 camera = new class_4184();
}
