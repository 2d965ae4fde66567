package net.minecraft;

/** Stand-in for Minecraft 1.21.1's TextRenderer (class_327): the drawing stand-in prints text, so it holds nothing. */
public class class_327 {
}
