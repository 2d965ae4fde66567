package net.minecraft;

import java.util.UUID;
import java.util.function.Consumer;

/**
 * Stand-in for Minecraft 1.21.1's ServerPlayerEntity (class_3222): a joined player, with the
 * connection that hands server-to-client payloads to that player's client.
 */
public class class_3222 extends class_1657 {
    /**
     * Drops every payload until replaced, unlike a real network connection.
     */
    public Consumer<class_8710> connection = payload -> { };

    public class_3222(UUID uuid) {
        super(uuid);
    }
}
