/*
 * Prints one line per call instead of drawing to the screen as Minecraft does.
 */
package net.minecraft;

/** Stand-in for Minecraft 1.21.1's DrawContext (class_332): prints each thing drawn, one line each. */
public class class_332 {
    /** fill */
    public void method_25294(int x1, int y1, int x2, int y2, int color) {
        System.out.printf("fill %d,%d to %d,%d #%08X%n", x1, y1, x2, y2, color);
    }

    /** drawBorder */
    public void method_49601(int x, int y, int width, int height, int color) {
        System.out.printf("border %d,%d %dx%d #%08X%n", x, y, width, height, color);
    }

    /** drawCenteredTextWithShadow */
    public void method_25300(class_327 textRenderer, String text, int centerX, int y, int color) {
        System.out.printf("text \"%s\" centred at %d,%d #%08X%n", text, centerX, y, color);
    }

    /** drawTooltip */
    public void method_51438(class_327 textRenderer, class_2561 text, int x, int y) {
        System.out.printf("tooltip \"%s\" at %d,%d%n", text.getString(), x, y);
    }
}
