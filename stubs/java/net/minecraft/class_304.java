package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.21.1's KeyBinding (class_304): counts the presses of its key. */
public class class_304 {
    private static final Map<Integer, class_304> BY_CODE = new HashMap<>();

    private final String translationKey;
    private final int code;
    private final String category;
    private int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, String category) {
        this.translationKey = translationKey;
        this.code = code;
        this.category = category;
        BY_CODE.put(code, this);
    }

    /** onKeyPressed: a press of the key counts for the binding on it. */
    public static void method_1420(int code) {
        class_304 binding = BY_CODE.get(code);
        if (binding != null) binding.timesPressed++;
    }

    /** wasPressed: true once for each press not yet taken. */
    public boolean method_1436() {
        if (timesPressed == 0) return false;
        timesPressed--;
        return true;
    }

    @Override
    public String toString() {
        return translationKey + " (" + category + ", key " + code + ")";
    }
}
