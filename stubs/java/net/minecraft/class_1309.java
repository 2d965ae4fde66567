package net.minecraft;

/** Stand-in for Minecraft 1.21.1's LivingEntity (intermediary class_1309): the mod only names the type. */
public abstract class class_1309 {
}
