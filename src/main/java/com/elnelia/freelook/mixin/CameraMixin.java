/*
 * While free look is on, each handler swaps the argument the camera update passes to its rotation
 * or distance call for FreeLookMod's current value; otherwise each handler returns its argument
 * unchanged.
 */
package com.elnelia.freelook.mixin;

import com.elnelia.freelook.FreeLookMod;

import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

@Mixin(class_4184.class)
public class CameraMixin {
    // Turns the camera to the free-look yaw and pitch and holds it at the free-look distance
    @ModifyArg(method = "method_19321", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4184;method_19325(FF)V"), index = 0, require = 0)
    private float modifyYaw(float yaw) {
        return FreeLookMod.isFreeLookEnabled() ? FreeLookMod.getCameraYaw() : yaw;
    }

    @ModifyArg(method = "method_19321", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4184;method_19325(FF)V"), index = 1, require = 0)
    private float modifyPitch(float pitch) {
        return FreeLookMod.isFreeLookEnabled() ? FreeLookMod.getCameraPitch() : pitch;
    }

    /**
     * As in the two handlers above, require = 0 lets an unmatched call point pass without error,
     * leaving that value to the game; this target takes a single float, so no index is needed.
     */
    @ModifyArg(method = "method_19321", at = @At(value = "INVOKE", target = "Lnet/minecraft/class_4184;method_19318(F)F"), require = 0)
    private float modifyDistance(float distance) {
        return FreeLookMod.isFreeLookEnabled() ? (float) FreeLookMod.getCameraDistance() : distance;
    }
}
