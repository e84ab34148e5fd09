package net.minecraft;

// Stand-in for Minecraft's game renderer
public class class_757 {
}
