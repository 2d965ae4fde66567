package net.minecraft;

/** Stand-in for Minecraft 1.21.1's ButtonWidget (class_4185) and its Builder (class_7840). */
public class class_4185 {
    private final class_2561 message;
    private final class_4241 onPress;
    private final int x, y, width, height;

    private class_4185(class_2561 message, class_4241 onPress, int x, int y, int width, int height) {
        this.message = message;
        this.onPress = onPress;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** builder */
    public static class_7840 method_46430(class_2561 message, class_4241 onPress) {
        return new class_7840(message, onPress);
    }

    /** render: the button's frame and its centred label. */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // A plain white outline stands in for Minecraft's textured button.
        context.method_49601(x, y, width, height, 0xFFFFFFFF);
        context.method_25300(null, message.getString(), x + width / 2, y + (height - 8) / 2, 0xFFFFFFFF);
    }

    /** mouseClicked: presses the button when the pointer is inside it. */
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Any mouse button presses here, with no active or visible check or click sound;
        // Minecraft's button takes only the left button.
        if (mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height) return false;
        onPress.onPress(this);
        return true;
    }

    /** PressAction */
    public interface class_4241 {
        void onPress(class_4185 button);
    }

    /** Builder */
    public static class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        private int x, y, width = 150, height = 20;

        private class_7840(class_2561 message, class_4241 onPress) {
            this.message = message;
            this.onPress = onPress;
        }

        /** dimensions */
        public class_7840 method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        /** build */
        public class_4185 method_46431() {
            return new class_4185(message, onPress, x, y, width, height);
        }
    }
}
