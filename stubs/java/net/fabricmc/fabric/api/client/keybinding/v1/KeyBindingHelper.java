package net.fabricmc.fabric.api.client.keybinding.v1;

import net.minecraft.class_304;

/** Stand-in for Fabric API's KeyBindingHelper: adds the binding to the controls, here a printed line. */
public final class KeyBindingHelper {
    public static class_304 registerKeyBinding(class_304 binding) {
        System.out.println("Key binding: " + binding);
        return binding;
    }
}
