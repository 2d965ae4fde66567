package net.minecraft;

/** Stand-in for Minecraft 1.21.1's InputUtil (class_3675) and its Type (class_307). */
public class class_3675 {
    public enum class_307 {
        /** KEYSYM */
        field_1668
    }
}
