package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

// Replacement for the Fabric API's key binding registry
public final class KeyBindingHelper {
    public static class_304 registerKeyBinding(class_304 binding) {
        // Registers nothing, unlike Fabric API, which adds the binding to the game options.
        return binding;
    }
}
