/*
 * Hooks the start and end of class_746's method_5773 so that, during free look, the player's
 * rotation is pinned to the saved body angles. The start hook saves them if the key handler could
 * not, and the end hook writes them back over whatever the tick changed.
 */
package com.elnelia.freelook.mixin;

import com.elnelia.freelook.FreeLookMod;

import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_746.class)
public class EntityMixin {
    @Inject(method = "method_5773", at = @At("HEAD"), require = 0)
    private void onTickStart(CallbackInfo ci) {
        if (FreeLookMod.isFreeLookEnabled()) {
            class_746 player = (class_746) (Object) this;
            if (!FreeLookMod.bodyYawSaved) {
                FreeLookMod.saveBodyRotation(player.method_36454(), player.method_36455());
            }
        }
    }
    
    // Keeps the player's body facing the saved direction while the camera moves freely
    @Inject(method = "method_5773", at = @At("RETURN"), require = 0)
    private void onTickEnd(CallbackInfo ci) {
        if (FreeLookMod.isFreeLookEnabled()) {
            class_746 player = (class_746) (Object) this;
            player.method_36456(FreeLookMod.savedBodyYaw);
            player.method_36457(FreeLookMod.savedBodyPitch);
            // field_6241 is also set to the saved yaw, so it matches the yaw written just above.
            player.field_6241 = FreeLookMod.savedBodyYaw;
        }
    }
}
