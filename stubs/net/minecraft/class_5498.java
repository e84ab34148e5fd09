package net.minecraft;

// Stand-in for Minecraft's perspective
public enum class_5498 {
    field_26664, field_26665
}
