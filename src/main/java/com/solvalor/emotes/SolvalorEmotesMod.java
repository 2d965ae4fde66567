/*
 * Registers the payload types, then a server receiver for emote start requests. Each request is
 * applied to the server's own EmoteManager and then rebroadcast as a sync payload to every player
 * tracking the sender, and to the sender itself. Stop requests use the same start payload with
 * category -1 and ordinal 0.
 */
package com.solvalor.emotes;

import com.solvalor.emotes.network.EmotePayloads;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SolvalorEmotesMod implements ModInitializer {
    public static final String MOD_ID = "solvalor_emotes";
    public static final Logger LOGGER = LoggerFactory.getLogger("SolvalorEmotes");

    @Override
    public void onInitialize() {
        LOGGER.info("[SolvalorEmotes] Initializing Solvalor Anime & Meme Emotes Pack...");

        // Register payload types
        EmotePayloads.registerPayloads();

        // Server side receiver for start/stop sync requests
        ServerPlayNetworking.registerGlobalReceiver(EmotePayloads.EmoteStartPayload.ID,
                (payload, context) -> {
                    class_3222 player = context.player();
                    // The player comes from the connection context, and the UUID used below is
                    // that player's, not the one carried in the payload, so a client can only
                    // change its own emote.
                    if (player == null) return;

                    // Apply state locally on server
                    EmoteManager.setPlayerEmote(player.method_5667(), payload.category(), payload.emoteOrdinal());

                    // Broadcast to all tracking clients
                    EmotePayloads.EmoteSyncPayload syncPayload = new EmotePayloads.EmoteSyncPayload(player.method_5667(), payload.category(), payload.emoteOrdinal());
                    // The sender gets its own copy below, so its client receives the same state as
                    // everyone tracking it; that echo re-runs setPlayerEmote there and restarts
                    // the start tick.
                    for (class_3222 trackingPlayer : PlayerLookup.tracking(player)) {
                        ServerPlayNetworking.send(trackingPlayer, syncPayload);
                    }

                    // Sync to the sender as well
                    ServerPlayNetworking.send(player, syncPayload);
                });

        LOGGER.info("[SolvalorEmotes] Common initialization complete.");
    }
}
