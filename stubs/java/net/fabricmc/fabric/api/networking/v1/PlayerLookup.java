package net.fabricmc.fabric.api.networking.v1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.class_1309;
import net.minecraft.class_3222;

/** Stand-in for Fabric API's PlayerLookup: one small world where every joined player sees every other. */
public final class PlayerLookup {
    /** The server's joined players. */
    public static final List<class_3222> PLAYERS = new ArrayList<>();

    /** tracking: the other joined players, never the entity itself. */
    public static Collection<class_3222> tracking(class_1309 entity) {
        return PLAYERS.stream().filter(player -> player != entity).toList();
    }
}
