/*
 * Intercepts class_312's mouse handling while free look is on, and only when a client and a player
 * exist. Mouse movement turns the shared camera angles instead of reaching class_746's
 * method_5872. Scrolling changes the orbit distance instead of doing its normal job.
 */
package com.elnelia.freelook.mixin;

import com.elnelia.freelook.FreeLookMod;

import net.minecraft.class_310;
import net.minecraft.class_312;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_312.class)
public class MouseMixin {
    @Shadow @Final
    private class_310 field_1779;
    
    @Shadow
    private double field_1789;
    
    @Shadow
    private double field_1787;
    
    // Redirects mouse movement to the free-look camera instead of turning the player
    @Inject(
        method = "method_1606",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/class_746;method_5872(DD)V"
        ),
        cancellable = true,
        require = 0
    )
    private void onUpdateMouse(CallbackInfo ci) {
        if (this.field_1779 != null && this.field_1779.field_1724 != null && FreeLookMod.isFreeLookEnabled()) {
            // Example: an option value of 0.5 gives 0.5*0.6+0.2 = 0.5; cubed that is 0.125, times
            // 8 is 1.0. A field_1789 of 10 then adds 10*1.0*0.15 = 1.5 to cameraYaw.
            double sensitivity = this.field_1779.field_1690.method_42495().method_41753() * 0.6 + 0.2;
            double smoothedSensitivity = sensitivity * sensitivity * sensitivity * 8.0;
            
            double deltaX = this.field_1789 * smoothedSensitivity;
            double deltaY = this.field_1787 * smoothedSensitivity;
            
            FreeLookMod.cameraYaw += (float) deltaX * 0.15f;
            FreeLookMod.cameraPitch += (float) deltaY * 0.15f;
            
            // Pitch is clamped to -90..90, while yaw is left unbounded and can grow past 360.
            FreeLookMod.cameraPitch = Math.max(-90.0f, Math.min(90.0f, FreeLookMod.cameraPitch));
            
            // Cancelling returns from method_1606 at the method_5872 call, so the player's own
            // rotation does not follow the mouse.
            ci.cancel();
        }
    }
    
    
    @Inject(
        method = "method_1598",
        at = @At("HEAD"),
        cancellable = true,
        require = 0
    )
    private void onMouseScroll(long window, double horizontal, double vertical, CallbackInfo ci) {
        if (this.field_1779 != null && this.field_1779.field_1724 != null && FreeLookMod.isFreeLookEnabled()) {
            // Positive vertical scroll shortens the distance: a vertical of 1 subtracts 0.5.
            // Cancelling at HEAD keeps the scroll from reaching method_1598's normal handling.
            FreeLookMod.adjustCameraDistance(-vertical * 0.5);
            ci.cancel();
        }
    }
}
