package com.solvalor.emotes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import com.solvalor.emotes.network.EmotePayloads;

import net.minecraft.class_1657;
import net.minecraft.class_630;
import net.minecraft.class_9129;

import org.junit.jupiter.api.Test;

/** The rules the jobs rest on, called directly. */
class EmoteRulesTest {
    private final UUID player = UUID.randomUUID();

    @Test
    void badOrStoppingValuesClearTheEmote() {
        int[][] clearing = {{-1, 2}, {0, 0}, {1, -3}, {5, 1}, {1, 99}, {0, 11}};
        for (int[] values : clearing) {
            EmoteManager.setPlayerEmote(player, 1, 2);
            EmoteManager.setPlayerEmote(player, values[0], values[1]);
            assertFalse(EmoteManager.getActiveEmote(player).isActive(), values[0] + "/" + values[1]);
        }
        EmoteManager.setPlayerEmote(player, 1, 2);
        EmoteManager.stopPlayerEmote(player);
        assertEquals(EmoteState.INACTIVE, EmoteManager.getActiveEmote(player));
    }

    @Test
    void aNewEmoteRestartsAtTheCurrentTickAndProgressLoops() {
        EmoteManager.setPlayerEmote(player, 1, 1);
        for (int i = 0; i < 7; i++) EmoteManager.onClientTick();
        EmoteManager.setPlayerEmote(player, 0, 1);
        EmoteState state = EmoteManager.getActiveEmote(player);
        assertEquals(EmoteManager.getClientTick(), state.startTick());
        assertEquals(MjDanceType.MOONWALK.getDurationTicks(), state.durationTicks());

        for (int i = 0; i < 50; i++) EmoteManager.onClientTick();
        assertEquals(0.25f, EmoteManager.getProgress(player, 0f), 1e-4f);
        // Half a tick before the start: a start ahead of the counter wraps into the loop's end.
        EmoteManager.setPlayerEmote(player, 0, 1);
        assertEquals(1f - 0.5f / 40f, EmoteManager.getProgress(player, -0.5f), 1e-4f);
    }

    @Test
    void onlyARealEmoteWithALengthIsActive() {
        assertFalse(EmoteState.INACTIVE.isActive());
        assertFalse(new EmoteState(0, 1, 0, 0).isActive());
        assertFalse(new EmoteState(1, 0, 0, 60).isActive());
        assertTrue(new EmoteState(1, 1, 0, 60).isActive());
    }

    @Test
    void payloadsComeBackEqualThroughTheirCodecs() {
        var start = new EmotePayloads.EmoteStartPayload(player, 3, 300);
        class_9129 buf = new class_9129();
        EmotePayloads.EmoteStartPayload.CODEC.encode(buf, start);
        assertEquals(player.getMostSignificantBits(), buf.getLong(0));
        assertEquals(start, EmotePayloads.EmoteStartPayload.CODEC.decode(buf));

        var sync = new EmotePayloads.EmoteSyncPayload(player, -1, 7);
        buf = new class_9129();
        EmotePayloads.EmoteSyncPayload.CODEC.encode(buf, sync);
        assertEquals(sync, EmotePayloads.EmoteSyncPayload.CODEC.decode(buf));
    }

    @Test
    void eachAnimationStartsFromTheResetPose() {
        class_630[] reset = parts();
        MemeAnimations.resetPose(reset[0], reset[1], reset[2], reset[3], reset[4], reset[5]);

        class_630[] posed = parts();
        for (class_630 part : posed) {
            part.field_3674 = 1f;
            part.field_3656 = 30f;
        }
        // Sigma Stare sets no leg roll and no pivots: all of them come from the reset.
        MemeAnimations.applyEmote(MemeEmoteType.SIGMA_STARE, 0.3f, posed[0], posed[1], posed[2], posed[3], posed[4], posed[5]);
        assertEquals(0f, posed[4].field_3674);
        assertEquals(0f, posed[5].field_3674);
        assertPivots(reset, posed);

        // Smooth Criminal stands upright (theta 0) for the first tenth of its loop.
        MemeAnimations.applyMjDance(MjDanceType.SMOOTH_CRIMINAL, 0.05f, posed[0], posed[1], posed[2], posed[3], posed[4], posed[5]);
        assertPivots(reset, posed);
    }

    @Test
    void theMoonwalkGlideNeedsGround() {
        class_1657 dancer = new class_1657(player);
        EmoteManager.setPlayerEmote(player, 0, 1);
        EmoteManager.applyPhysicalMovement(dancer, 0f);
        assertEquals(0.0, dancer.method_18798().z());

        dancer.method_24830(true);
        EmoteManager.applyPhysicalMovement(dancer, 0f);
        assertEquals(-0.04, dancer.method_18798().z(), 1e-9);
    }

    private static class_630[] parts() {
        class_630[] parts = new class_630[6];
        for (int i = 0; i < parts.length; i++) parts[i] = new class_630();
        return parts;
    }

    private static void assertPivots(class_630[] expected, class_630[] actual) {
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i].field_3656, actual[i].field_3656, 1e-5f, "pivot Y of part " + i);
            assertEquals(expected[i].field_3655, actual[i].field_3655, 1e-5f, "pivot Z of part " + i);
        }
    }
}
