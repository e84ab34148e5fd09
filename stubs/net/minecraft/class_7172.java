package net.minecraft;

// Stand-in for Minecraft's option value
public record class_7172<T>(T method_41753) {
}
