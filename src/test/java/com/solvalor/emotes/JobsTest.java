package com.solvalor.emotes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * One test a job, each started through the launcher in stubs/ as a player would: typed commands
 * in, printed output read back. The window is 480x270, so the menu panel's corner is at 50,20.
 */
class JobsTest {
    private static final String OPEN_MENU = "key 71\ntick\n";
    private static final String MJ_TAB = "click 100 60\n";
    /** JoJo Pose on the meme tab, Moonwalk on the MJ tab. */
    private static final String FIRST_BUTTON = "click 80 90\n";
    private static final String STOP = "click 100 225\n";
    private static final String LOCAL = "playerUuid=00000000-0000-0000-0000-000000000001";

    private static String play(String commands) throws Exception {
        Process game = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "launcher.Launcher").redirectErrorStream(true).start();
        try (OutputStream input = game.getOutputStream()) {
            input.write(commands.getBytes(StandardCharsets.UTF_8));
        }
        String output = new String(game.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, game.waitFor(), output);
        assertFalse(output.contains("Error"), output);
        return output;
    }

    @Test
    void serverEntrySyncsThePlayedEmoteToTheTrackerAndTheSender() throws Exception {
        String out = play(OPEN_MENU + FIRST_BUTTON);
        assertTrue(out.contains("Initializing Solvalor Anime & Meme Emotes Pack"), out);
        assertTrue(out.contains("Other client received EmoteSyncPayload[" + LOCAL + ", category=1, emoteOrdinal=1]"), out);
        assertTrue(out.contains("Local client received EmoteSyncPayload[" + LOCAL + ", category=1, emoteOrdinal=1]"), out);
    }

    @Test
    void clientEntryRegistersTheMenuKey() throws Exception {
        assertTrue(play("").contains("Key binding: key.solvalor_emotes.open_menu (category.solvalor_emotes, key 71)"));
    }

    @Test
    void gOpensTheMenuAtTheNextTick() throws Exception {
        String out = play("key 71\nvelocity\ntick\n");
        int opened = out.indexOf("Screen opened: Solvalor Emote Selection");
        assertTrue(opened > out.indexOf("Velocity"), out);
        assertEquals(opened, out.lastIndexOf("Screen opened"), out);
    }

    @Test
    void theChosenTabIsMarkedAndKeptWhenTheMenuOpensAgain() throws Exception {
        String out = play(OPEN_MENU + MJ_TAB + "key 256\n" + OPEN_MENU + "draw 0 0\n");
        assertTrue(out.contains("text \"MJ Dances ★\""), out);
        assertTrue(out.contains("text \"Meme Emotes\""), out);
        assertTrue(out.contains("text \"Moonwalk\""), out);
        assertFalse(out.contains("JoJo Pose"), out);
    }

    @Test
    void aListButtonPlaysItsEmoteAndIsMarked() throws Exception {
        String out = play(OPEN_MENU + FIRST_BUTTON + "draw 0 0\n");
        assertTrue(out.contains("text \"▶ JoJo Pose\""), out);
        assertTrue(out.contains("text \"CR7 Siuuu\""), out);
    }

    @Test
    void stopClearsTheEmoteEverywhere() throws Exception {
        String out = play(OPEN_MENU + FIRST_BUTTON + STOP + "draw 0 0\n");
        assertTrue(out.contains("Other client received EmoteSyncPayload[" + LOCAL + ", category=-1, emoteOrdinal=0]"), out);
        assertTrue(out.contains("Local client received EmoteSyncPayload[" + LOCAL + ", category=-1, emoteOrdinal=0]"), out);
        assertFalse(out.contains("▶"), out);
    }

    @Test
    void closeButtonAndEscCloseTheMenuWhileTheGameKeepsTicking() throws Exception {
        String out = play(OPEN_MENU + "tick\nclick 300 225\n" + OPEN_MENU + "key 256\n");
        assertTrue(out.contains("Screen opened: Solvalor Emote Selection (pauses the game: false)"), out);
        assertTrue(out.contains("World tick 2"), out);
        assertEquals(2, out.split("Screen closed", -1).length - 1, out);
    }

    @Test
    void hoveringAMemeEmoteShowsItsDescription() throws Exception {
        String out = play(OPEN_MENU + "draw 250 90\n" + MJ_TAB + "draw 80 90\n");
        assertTrue(out.contains("tooltip \"" + MemeEmoteType.RONALDO_SIUU.getDescription() + "\" at 250,90"), out);
        assertEquals(1, out.split("tooltip", -1).length - 1, out);
    }

    @Test
    void thePlayerModelIsPosedAndItsOuterLayersFollow() throws Exception {
        String out = play(OPEN_MENU + FIRST_BUTTON + "tick 10\nmodel\n");
        Map<String, String> parts = out.lines().filter(line -> line.contains(" pitch "))
                .collect(Collectors.toMap(line -> line.substring(0, line.indexOf(' ')), line -> line.substring(line.indexOf(' ') + 1)));
        // Ten ticks into the 80-tick JoJo Pose: its elastic entry at 10/80 of the loop.
        float t = MemeAnimations.easeOutElastic(MemeAnimations.phase(10f / 80f, 0f, 0.3f));
        assertEquals(String.format("pitch %.3f yaw %.3f roll %.3f pivot 5.00 2.00 0.00", -2.2f * t, 0.3f * t, -0.5f * t), parts.get("leftArm"));
        assertEquals(parts.get("head"), parts.get("hat"));
        assertEquals(parts.get("body"), parts.get("jacket"));
        assertEquals(parts.get("leftArm"), parts.get("leftSleeve"));
        assertEquals(parts.get("rightArm"), parts.get("rightSleeve"));
        assertEquals(parts.get("leftLeg"), parts.get("leftPants"));
        assertEquals(parts.get("rightLeg"), parts.get("rightPants"));
        // Billie Jean 53 of 70 ticks in, just past the body spin: the head never turned, so it faces front.
        String spin = play(OPEN_MENU + MJ_TAB + "click 80 112\nkey 256\ntick 53\nmodel\n");
        assertTrue(spin.contains("\nhead pitch 0.100 yaw 0.000 "), spin);
    }

    @Test
    void moonwalkGlidesBackwardAlongTheYaw() throws Exception {
        String out = play(OPEN_MENU + MJ_TAB + FIRST_BUTTON + "key 256\nyaw 90\ntick 3\nvelocity\n");
        assertTrue(out.matches("(?s).*Velocity 0\\.1200 0\\.0000 -?0\\.0000.*"), out);
    }
}
