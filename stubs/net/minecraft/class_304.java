package net.minecraft;

import java.util.HashMap;
import java.util.Map;

// Stand-in for Minecraft's key binding
public class class_304 {
    private static final Map<Integer, class_304> BY_KEY = new HashMap<>();
    private boolean pressed;

    /**
     * Name, type and category are ignored; only the key code is kept.
     */
    public class_304(String name, class_3675.class_307 type, int key, class_11900 category) {
        BY_KEY.put(key, this);
    }

    public static void setPressed(int key, boolean pressed) {
        class_304 binding = BY_KEY.get(key);
        if (binding != null) {
            binding.pressed = pressed;
        }
    }

    public boolean method_1434() {
        return pressed;
    }

    public record class_11900(class_2960 id) {
        public static class_11900 method_64654(class_2960 id) {
            return new class_11900(id);
        }
    }
}
