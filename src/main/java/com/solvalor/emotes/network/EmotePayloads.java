/*
 * Defines two payload records with the same shape, a player UUID plus category and ordinal ints,
 * each with its own ID and a codec that writes and reads those fields in declaration order.
 * registerPayloads binds each ID to its codec in the play-phase registry for the direction that
 * payload travels.
 */
package com.solvalor.emotes.network;

import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2960;
import net.minecraft.class_4844;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * Network payloads for the Solvalor Emotes mod.
 *
 * EmoteStartPayload (C2S): sent when the client wants to play an emote.
 * EmoteSyncPayload  (S2C): sent from the server to clients so players
 *                          see each other's emotes.
 */
public class EmotePayloads {

    /**
     * Namespace of both payload identifiers; client and server must agree on it or the payload IDs
     * will not match.
     */
    public static final String MOD_ID = "solvalor_emotes";

    // ── Client → Server ──────────────────────────────────────────────────────

    public record EmoteStartPayload(UUID playerUuid, int category, int emoteOrdinal)
        implements class_8710 {

        /**
         * Identifier built from MOD_ID and the path emote_start, which the registry uses to find
         * CODEC.
         */
        public static final class_8710.class_9154<EmoteStartPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655(MOD_ID, "emote_start"));

        /**
         * Encodes uuid, category, ordinal in that order and decodes in the same order into the
         * constructor, so reordering the entries changes the wire layout.
         */
        public static final class_9139<class_9129, EmoteStartPayload> CODEC =
            class_9139.method_56436(
                class_4844.field_48453, EmoteStartPayload::playerUuid,
                class_9135.field_49675, EmoteStartPayload::category,
                class_9135.field_49675, EmoteStartPayload::emoteOrdinal,
                EmoteStartPayload::new
            );

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    // ── Server → Client ──────────────────────────────────────────────────────

    public record EmoteSyncPayload(UUID playerUuid, int category, int emoteOrdinal)
        implements class_8710 {

        /**
         * A separate path keeps sync traffic distinct from start traffic even though the fields
         * are identical.
         */
        public static final class_8710.class_9154<EmoteSyncPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655(MOD_ID, "emote_sync"));

        public static final class_9139<class_9129, EmoteSyncPayload> CODEC =
            class_9139.method_56436(
                class_4844.field_48453, EmoteSyncPayload::playerUuid,
                class_9135.field_49675, EmoteSyncPayload::category,
                class_9135.field_49675, EmoteSyncPayload::emoteOrdinal,
                EmoteSyncPayload::new
            );

        @Override
        public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    // ── Registration ─────────────────────────────────────────────────────────

    /**
     * Registers both payload types with their codecs.
     */
    public static void registerPayloads() {
        // Each payload is registered only for the direction it is sent: start for
        // client-to-server, sync for server-to-client.
        PayloadTypeRegistry.playC2S().register(EmoteStartPayload.ID, EmoteStartPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(EmoteSyncPayload.ID, EmoteSyncPayload.CODEC);
    }
}
