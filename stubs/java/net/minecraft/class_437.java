package net.minecraft;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.21.1's Screen (class_437): its buttons, drawing, keys and clicks. */
public abstract class class_437 {
    private final class_2561 title;
    private final List<class_4185> children = new ArrayList<>();
    private class_310 client;
    /** width, height, textRenderer */
    public int field_22789, field_22790;
    protected class_327 field_22793;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    /** getTitle */
    public class_2561 method_25440() {
        return title;
    }

    /** init(client, width, height): lays the screen out and calls init(). */
    public final void method_25423(class_310 client, int width, int height) {
        this.client = client;
        field_22789 = width;
        field_22790 = height;
        field_22793 = new class_327();
        method_25426();
    }

    /** init */
    protected void method_25426() {
    }

    /** clearChildren */
    protected void method_37067() {
        children.clear();
    }

    /** addDrawableChild */
    protected <T extends class_4185> T method_37063(T child) {
        children.add(child);
        return child;
    }

    /** close */
    public void method_25419() {
        client.method_1507(null);
    }

    /** render: draws the buttons. */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_4185 child : children) {
            child.method_25394(context, mouseX, mouseY, delta);
        }
    }

    /** shouldPause */
    public boolean method_25421() {
        return true;
    }

    /** keyPressed: ESC (256) closes the screen. */
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // ESC always closes here; the game first asks the screen's shouldCloseOnEsc.
        if (keyCode != 256) return false;
        method_25419();
        return true;
    }

    /** mouseClicked: the first button under the pointer is pressed. */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        for (class_4185 child : children) {
            // Unlike the game, the pressed button does not become the focused element.
            if (child.method_25402(mouseX, mouseY, button)) return true;
        }
        return false;
    }
}
