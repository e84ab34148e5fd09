/*
 * Registers a toggle key and, at the end of each client tick, turns free look on or off based on
 * whether that key's method_1434 returns true. The camera angles, orbit distance and saved body
 * rotation sit in public static fields that the mixins read and write. When free look turns on,
 * the handler records the current perspective, copies the player's rotation into both the camera
 * angles and the saved body angles, and switches to perspective field_26665. When it turns off,
 * the handler clears the saved flag and restores the recorded perspective.
 */
package com.elnelia.freelook;

import java.lang.reflect.Method;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2960;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_5498;

public class FreeLookMod implements ClientModInitializer {
    public static boolean freeLookEnabled = false;
    public static float cameraYaw = 0.0f;
    public static float cameraPitch = 0.0f;
    /**
     * Orbit distance, kept within 1 to 10 by adjustCameraDistance; it starts at 4 and is not reset
     * on release, so it carries over between free-look sessions.
     */
    public static double cameraDistance = 4.0;
    
    /**
     * While this is false during free look, EntityMixin's tick-start hook captures the player's
     * rotation into the saved fields.
     */
    public static boolean bodyYawSaved = false;
    public static float savedBodyYaw = 0.0f;
    public static float savedBodyPitch = 0.0f;
    
    private static class_5498 previousPerspective = class_5498.field_26664;
    
    public static class_304 FREE_LOOK_KEY;
    
    @Override
    public void onInitializeClient() {
        // Newer versions take a category object; older ones take a category translation key
        try {
            // Tries the constructor that takes a category object first; a missing class, factory
            // method or constructor throws, and the catch falls back to the constructor that takes
            // a string category.
            Class<?> categoryClass = Class.forName("net.minecraft.class_304$class_11900");
            Method createMethod = categoryClass.getMethod("method_64654", class_2960.class);
            Object category = createMethod.invoke(null, class_2960.method_60655("freelook", "freelook"));
            
            // 342 is the left Alt key code
            FREE_LOOK_KEY = KeyBindingHelper.registerKeyBinding(
                class_304.class.getConstructor(String.class, class_3675.class_307.class, int.class, categoryClass)
                    .newInstance("key.freelook.toggle", class_3675.class_307.field_1668, 342, category)
            );
        } catch (Exception e) {
            try {
                FREE_LOOK_KEY = KeyBindingHelper.registerKeyBinding(
                    class_304.class.getConstructor(String.class, class_3675.class_307.class, int.class, String.class)
                        .newInstance("key.freelook.toggle", class_3675.class_307.field_1668, 342, "key.categories.misc")
                );
            } catch (Exception ex) {
                // If both attempts fail, client init aborts with the second exception as cause;
                // the first exception is dropped.
                throw new RuntimeException("Failed to create KeyBinding", ex);
            }
        }
        
        // Free look is active while the key is held; the previous perspective is restored on release
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (FREE_LOOK_KEY.method_1434()) {
                if (!freeLookEnabled) {
                    freeLookEnabled = true;
                    // Recorded before the perspective is changed, so release restores what the
                    // user had rather than field_26665.
                    previousPerspective = client.field_1690.method_31044();
                    // With no player, the camera angles keep their old values and bodyYawSaved
                    // stays false, so EntityMixin captures the rotation on the player's next tick.
                    if (client.field_1724 != null) {
                        cameraYaw = client.field_1724.method_36454();
                        cameraPitch = client.field_1724.method_36455();
                        saveBodyRotation(client.field_1724.method_36454(), client.field_1724.method_36455());
                    }
                    client.field_1690.method_31043(class_5498.field_26665);
                }
            } else {
                if (freeLookEnabled) {
                    freeLookEnabled = false;
                    // Cleared so that the next free-look session saves a fresh body rotation
                    // instead of reusing this one.
                    bodyYawSaved = false;
                    client.field_1690.method_31043(previousPerspective);
                }
            }
        });
    }

    
    public static void saveBodyRotation(float yaw, float pitch) {
        savedBodyYaw = yaw;
        savedBodyPitch = pitch;
        bodyYawSaved = true;
    }
    
    public static float getCameraYaw() {
        return cameraYaw;
    }
    
    public static float getCameraPitch() {
        return cameraPitch;
    }
    
    public static boolean isFreeLookEnabled() {
        return freeLookEnabled;
    }
    
    public static double getCameraDistance() {
        return cameraDistance;
    }
    
    public static void adjustCameraDistance(double amount) {
        // Example: 9.8 + 0.5 = 10.3 is clamped to 10, and 1.2 - 0.5 = 0.7 is raised to 1.
        cameraDistance = Math.max(1.0, Math.min(10.0, cameraDistance + amount));
    }
}
