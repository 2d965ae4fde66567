package com.solvalor.emotes;

import com.solvalor.emotes.gui.EmoteSelectionScreen;
import com.solvalor.emotes.network.EmotePayloads;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_304;
import net.minecraft.class_3675;

/**
 * Client-only entry point. Key bindings, screens and the local tick counter exist only on the
 * client.
 */
@Environment(EnvType.CLIENT)
public class SolvalorEmotesClient implements ClientModInitializer {
    public static class_304 openMenuKey;

    @Override
    public void onInitializeClient() {
        // Register client-side key bindings (default: G)
        openMenuKey = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.solvalor_emotes.open_menu",
                class_3675.class_307.field_1668,
                71,
                "category.solvalor_emotes"
        ));

        // Register client-side S2C emote synchronization receiver
        ClientPlayNetworking.registerGlobalReceiver(EmotePayloads.EmoteSyncPayload.ID,
                (payload, context) -> context.client().execute(() ->
                        EmoteManager.setPlayerEmote(payload.playerUuid(), payload.category(), payload.emoteOrdinal())
                )
        );

        // Register client tick to check for key presses and update manager
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Advances the counter first, so this tick's movement and progress use the updated
            // value.
            EmoteManager.onClientTick();

            // Check key press for menu opening
            while (openMenuKey.method_1436()) {
                if (client.field_1755 == null) {
                    client.method_1507(new EmoteSelectionScreen());
                }
            }

            // Force physics updates for active emotes (e.g. Moonwalk glide)
            if (client.field_1724 != null) {
                // Runs once per tick with no partial-tick offset.
                EmoteManager.applyPhysicalMovement(client.field_1724, 0.0f);
            }
        });
    }
}
