package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.minecraft.class_1309;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_591;
import net.minecraft.class_630;

/**
 * Stand-in for the game: a server where the local player and a second player have joined, the
 * local player's client, and the player's input read from standard input, one command a line.
 */
public final class Main {
    private static final String COMMANDS = "key CODE | tick [N] | click X Y | draw X Y | model | yaw DEGREES | velocity";

    /**
     * Ignores its arguments and reads one command a line from standard input, unlike Minecraft's
     * Main, which parses launch options and opens the game window.
     */
    public static void main(String[] args) throws IOException {
        class_3222 local = new class_3222(new UUID(0, 1));
        class_3222 other = new class_3222(new UUID(0, 2));
        local.method_24830(true);
        local.connection = payload -> {
            System.out.println("Local client received " + payload);
            ClientPlayNetworking.receive(payload);
        };
        other.connection = payload -> System.out.println("Other client received " + payload);
        PlayerLookup.PLAYERS.add(local);
        PlayerLookup.PLAYERS.add(other);
        class_310 client = new class_310();
        client.field_1724 = local;
        System.out.println("Joined: local player " + local.method_5667() + ", other player " + other.method_5667());
        System.out.println("Commands: " + COMMANDS);

        long worldTicks = 0;
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = input.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            class_437 screen = client.field_1755;
            try {
                switch (words[0]) {
                    case "" -> { }
                    case "key" -> {
                        // With a screen open the key goes to the screen, else to the key bindings.
                        int code = Integer.parseInt(words[1]);
                        if (screen != null) screen.method_25404(code, 0, 0);
                        else class_304.method_1420(code);
                    }
                    case "tick" -> {
                        int count = words.length > 1 ? Integer.parseInt(words[1]) : 1;
                        for (int i = 0; i < count; i++) {
                            // Only the end-of-client-tick event runs per tick; the game also ticks
                            // the world and server, which nothing here does.
                            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
                            // A screen that pauses the game stops the world, and with it the player's age.
                            if (client.field_1755 == null || !client.field_1755.method_25421()) worldTicks++;
                        }
                        System.out.println("World tick " + worldTicks);
                    }
                    case "click" -> requireScreen(screen).method_25402(Double.parseDouble(words[1]), Double.parseDouble(words[2]), 0);
                    case "draw" -> requireScreen(screen).method_25394(new class_332(), Integer.parseInt(words[1]), Integer.parseInt(words[2]), 0);
                    case "model" -> drawModel(local, worldTicks);
                    case "yaw" -> local.method_36456(Float.parseFloat(words[1]));
                    case "velocity" -> System.out.printf("Velocity %.4f %.4f %.4f%n",
                            local.method_18798().x(), local.method_18798().y(), local.method_18798().z());
                    default -> System.out.println("Unknown command; commands: " + COMMANDS);
                }
            } catch (RuntimeException e) {
                System.out.println("Error: " + e);
            }
            if (client.field_1755 != screen) {
                System.out.println(client.field_1755 == null ? "Screen closed"
                        : "Screen opened: " + client.field_1755.method_25440().getString()
                        + " (pauses the game: " + client.field_1755.method_25421() + ")");
            }
        }
    }

    private static class_437 requireScreen(class_437 screen) {
        if (screen == null) throw new IllegalStateException("no screen is open");
        return screen;
    }

    /** Poses the local player's model as the renderer does each frame, then prints every part. */
    private static void drawModel(class_3222 player, long age) {
        class_591<class_1309> model = new class_591<>(new class_630());
        // Passes zero limb swing and head angles and the bare tick count as age, whereas the
        // game's renderer feeds the entity's walk, look and age plus partial tick.
        model.method_17087(player, 0, 0, age, 0, 0);
        Map<String, class_630> parts = new LinkedHashMap<>();
        parts.put("head", model.field_3398);
        parts.put("hat", model.field_3394);
        parts.put("body", model.field_3391);
        parts.put("jacket", model.field_3483);
        parts.put("rightArm", model.field_3401);
        parts.put("rightSleeve", model.field_3486);
        parts.put("leftArm", model.field_27433);
        parts.put("leftSleeve", model.field_3484);
        parts.put("rightLeg", model.field_3392);
        parts.put("rightPants", model.field_3479);
        parts.put("leftLeg", model.field_3397);
        parts.put("leftPants", model.field_3482);
        parts.forEach((name, part) -> System.out.printf("%s pitch %.3f yaw %.3f roll %.3f pivot %.2f %.2f %.2f%n",
                name, part.field_3654, part.field_3675, part.field_3674, part.field_3657, part.field_3656, part.field_3655));
    }
}
