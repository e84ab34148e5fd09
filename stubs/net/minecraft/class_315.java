package net.minecraft;

// Stand-in for Minecraft's game options
public class class_315 {
    /**
     * Unlike Minecraft's, reads no options file.
     */
    private final class_7172<Double> sensitivity = new class_7172<>(0.5);
    private class_5498 perspective = class_5498.field_26664;

    public class_7172<Double> method_42495() { return sensitivity; }
    public class_5498 method_31044() { return perspective; }
    public void method_31043(class_5498 perspective) { this.perspective = perspective; }
}
