package net.minecraft;

/**
 * Stand-in for Minecraft 1.21.1's MinecraftClient (class_310). The local player is one object for
 * the client and the server here, so field_1724 is typed as the player class it is.
 */
public class class_310 {
    /** The scaled window size that screens are laid out in. */
    public static final int WIDTH = 480, HEIGHT = 270;

    private static class_310 instance;

    /** player, currentScreen */
    public class_1657 field_1724;
    public class_437 field_1755;

    public class_310() {
        instance = this;
    }

    /** getInstance */
    public static class_310 method_1551() {
        return instance;
    }

    /** setScreen: opens the screen at the window size, or closes the open one with null. */
    public void method_1507(class_437 screen) {
        // Unlike the game, the screen being replaced is not told it was removed.
        field_1755 = screen;
        if (screen != null) {
            screen.method_25423(this, WIDTH, HEIGHT);
        }
    }

    /** Runs the task on the client thread; the launcher has no other thread, so at once. */
    public void execute(Runnable task) {
        task.run();
    }
}
