/*
 * Adds a variable modifier on class_757's method_3188 at its call to method_19321. It captures the
 * first class_4184 local, and because the modifier returns that local unchanged, the call receives
 * the same value.
 */
package com.elnelia.freelook.mixin;

import net.minecraft.class_4184;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

@Mixin(class_757.class)
public class GameRendererMixin {
    // Passes the camera through unchanged
    @ModifyVariable(
        method = "method_3188",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/class_4184;method_19321(Lnet/minecraft/class_1937;Lnet/minecraft/class_1297;ZZF)V"
        ),
        ordinal = 0,
        argsOnly = false
    )
    private class_4184 passCameraThrough(class_4184 camera) {
        return camera;
    }
}
