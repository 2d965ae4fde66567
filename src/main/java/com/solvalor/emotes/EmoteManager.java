/*
 * Tracks which emote each player is performing, keyed by UUID in a static concurrent map, against
 * a tick counter that only onClientTick advances. setPlayerEmote takes the duration from
 * MemeEmoteType (category 1) or MjDanceType (category 0) and records the start tick.
 * getActiveEmote, getProgress and applyPhysicalMovement read that entry back, and all callers in
 * one JVM share the same map and counter.
 */
package com.solvalor.emotes;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.class_1657;

public class EmoteManager {
    private static final Map<UUID, EmoteState> ACTIVE_EMOTES = new ConcurrentHashMap<>();
    /**
     * Start ticks and progress are measured against this counter; nothing here resets it, and
     * clearAll only empties the map.
     */
    private static long clientTick = 0;

    public static void onClientTick() {
        clientTick++;
    }

    public static long getClientTick() {
        return clientTick;
    }

    public static void setPlayerEmote(UUID playerUuid, int category, int ordinal) {
        if (playerUuid == null) return;
        // A negative category or an ordinal of 0 or below means stop; the screen sends (-1, 0) for
        // this.
        if (category < 0 || ordinal <= 0) {
            ACTIVE_EMOTES.remove(playerUuid);
        } else {
            // A category other than 0 or 1, or an ordinal that fromOrdinal maps to NONE, leaves
            // duration at 0, so the entry is removed.
            int duration = 0;
            if (category == 1) {
                MemeEmoteType meme = MemeEmoteType.fromOrdinal(ordinal);
                duration = meme.getDurationTicks();
            } else if (category == 0) {
                MjDanceType dance = MjDanceType.fromOrdinal(ordinal);
                duration = dance.getDurationTicks();
            }
            if (duration > 0) {
                ACTIVE_EMOTES.put(playerUuid, new EmoteState(category, ordinal, clientTick, duration));
            } else {
                ACTIVE_EMOTES.remove(playerUuid);
            }
        }
    }

    public static void stopPlayerEmote(UUID playerUuid) {
        if (playerUuid != null) {
            ACTIVE_EMOTES.remove(playerUuid);
        }
    }

    public static EmoteState getActiveEmote(UUID playerUuid) {
        if (playerUuid == null) return EmoteState.INACTIVE;
        return ACTIVE_EMOTES.getOrDefault(playerUuid, EmoteState.INACTIVE);
    }

    public static float getProgress(UUID playerUuid, float tickDelta) {
        EmoteState state = getActiveEmote(playerUuid);
        if (!state.isActive()) return 0.0f;

        // Example: start 100, tick 130, tickDelta 0.5 and duration 60 give 30.5 / 60 ≈ 0.51;
        // isActive guarantees durationTicks > 0, so this never divides by zero.
        float rawProgress = (clientTick - state.startTick() + tickDelta) / state.durationTicks();
        // The remainder loops the animation, so tick 190 gives 0.51 again; a negative raw value is
        // shifted into [0, 1).
        rawProgress = rawProgress % 1.0f;
        if (rawProgress < 0.0f) rawProgress += 1.0f;
        return rawProgress;
    }

    public static void applyPhysicalMovement(class_1657 player, float tickDelta) {
        if (player == null) return;
        EmoteState state = getActiveEmote(player.method_5667());
        if (!state.isActive()) return;

        // Moonwalk Glide Illusion
        if (state.category() == 0 && state.ordinal() == 1) {
            // Category 0, ordinal 1 is MjDanceType.MOONWALK; the push applies only while
            // method_24828 returns true.
            if (player.method_24828()) {
                float yaw = (float) Math.toRadians(player.method_36454());
                double speed = 0.04;
                
                // Vector glide backward
                double mx = Math.sin(yaw) * speed;
                // At angle 0 this gives (0, -0.04); the offset is added to the current velocity on
                // each call, and the client tick handler calls this once per tick.
                double mz = -Math.cos(yaw) * speed;
                
                // Update client player's velocity slightly to create a backward glide flow
                player.method_18799(player.method_18798().method_1031(mx, 0.0, mz));
            }
        }
    }

    public static void clearAll() {
        ACTIVE_EMOTES.clear();
    }
}
