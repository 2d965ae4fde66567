/*
 * Draws the emote picker: a centred 380 by 230 panel with two tabs, a grid of buttons for the
 * active tab, and Stop and Close buttons. Every tab switch, play or stop re-runs method_25426,
 * which rebuilds all buttons from the current EmoteManager state so that the ▶ marks and ★ tab
 * labels stay current. Playing an emote updates the local manager first and then sends a start
 * payload to the server. method_25394 paints the panel, then the widgets, then a description
 * tooltip for the meme button under the mouse.
 */
package com.solvalor.emotes.gui;

import com.solvalor.emotes.EmoteManager;
import com.solvalor.emotes.EmoteState;
import com.solvalor.emotes.MemeEmoteType;
import com.solvalor.emotes.MjDanceType;
import com.solvalor.emotes.network.EmotePayloads;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class EmoteSelectionScreen extends class_437 {
    /**
     * Static, so the chosen tab survives closing and reopening the screen; it starts on the meme
     * tab.
     */
    private static int activeTab = 1; // 0: MJ Dances, 1: Meme Emotes

    private static final int PANEL_WIDTH = 380;
    private static final int PANEL_HEIGHT = 230;

    // Colors
    private static final int COLOR_BG = 0xF0101018; // Dark glassmorphism backdrop
    private static final int COLOR_PANEL_BORDER = 0xFF2D2D44;
    private static final int COLOR_TAB_ACTIVE = 0xFF6C5CE7; // Vibrant purple/indigo
    private static final int COLOR_TAB_INACTIVE = 0xFF181824;
    private static final int COLOR_TEXT_PRIMARY = 0xFFFFFFFF;
    private static final int COLOR_TEXT_SECONDARY = 0xFFA0A0B8;
    private static final int COLOR_ACTIVE_BADGE = 0xFF00FF88; // Cyber lime green

    public EmoteSelectionScreen() {
        super(class_2561.method_43470("Solvalor Emote Selection"));
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // method_25426 is re-entered on every tab switch, play and stop, so it rebuilds every
        // button from scratch each time.
        this.method_37067();

        // Centres the panel; for example, a width of 480 gives (480 - 380) / 2 = 50.
        int panelX = (this.field_22789 - PANEL_WIDTH) / 2;
        int panelY = (this.field_22790 - PANEL_HEIGHT) / 2;

        // Initialize Tabs
        int tabWidth = 140;
        int tabHeight = 22;
        int tabY = panelY + 36;

        // The ★ marks the active tab; because the label is built here, it changes only when the
        // screen is rebuilt.
        this.method_37063(class_4185.method_46430(class_2561.method_43470("MJ Dances" + (activeTab == 0 ? " ★" : "")), button -> {
            activeTab = 0;
            this.method_25426();
        }).method_46434(panelX + 40, tabY, tabWidth, tabHeight).method_46431());

        this.method_37063(class_4185.method_46430(class_2561.method_43470("Meme Emotes" + (activeTab == 1 ? " ★" : "")), button -> {
            activeTab = 1;
            this.method_25426();
        }).method_46434(panelX + 200, tabY, tabWidth, tabHeight).method_46431());

        // Populate based on active tab
        if (activeTab == 0) {
            initMjTab(panelX, panelY);
        } else {
            initMemeTab(panelX, panelY);
        }

        // Stop Active Emote Button
        int btnY = panelY + PANEL_HEIGHT - 32;
        this.method_37063(class_4185.method_46430(class_2561.method_43470("⏹ Stop Animation"), button -> {
            stopCurrentEmote();
        }).method_46434(panelX + 40, btnY, 140, 22).method_46431());

        // Close Button
        this.method_37063(class_4185.method_46430(class_2561.method_43470("Close (ESC)"), button -> {
            this.method_25419();
        }).method_46434(panelX + 200, btnY, 140, 22).method_46431());
    }

    /**
     * Builds a two-column grid of six 160 by 32 buttons; for example, i = 3 gives col 1, row 1, at
     * panelX + 195 and panelY + 104.
     */
    private void initMemeTab(int panelX, int panelY) {
        MemeEmoteType[] emotes = {
                MemeEmoteType.JOJO_POSE,
                MemeEmoteType.RONALDO_SIUU,
                MemeEmoteType.SIGMA_STARE,
                MemeEmoteType.GRIDDY,
                MemeEmoteType.DEFAULT_DANCE,
                MemeEmoteType.NANI
        };

        int colWidth = 160;
        int btnHeight = 32;
        int startY = panelY + 66;

        for (int i = 0; i < emotes.length; i++) {
            MemeEmoteType emote = emotes[i];
            int col = i % 2;
            int row = i / 2;
            int bx = panelX + 25 + col * (colWidth + 10);
            int by = startY + row * (btnHeight + 6);

            // A matching active emote gets a ▶ prefix; the mark only updates when the screen is
            // rebuilt.
            boolean isCurrentActive = isEmoteActive(1, emote.ordinal());
            String label = (isCurrentActive ? "▶ " : "") + emote.getDisplayName();

            this.method_37063(class_4185.method_46430(class_2561.method_43470(label), button -> {
                // The enum's own ordinal is sent as the wire value, which fromOrdinal decodes on
                // the receiving side.
                playEmote(1, emote.ordinal());
            }).method_46434(bx, by, colWidth, btnHeight).method_46431());
        }
    }

    /**
     * Builds ten 160 by 20 buttons in five rows with a spacing of 24; the last row sits at panelY
     * + 160.
     */
    private void initMjTab(int panelX, int panelY) {
        MjDanceType[] dances = {
                MjDanceType.MOONWALK,
                MjDanceType.THRILLER,
                MjDanceType.BILLIE_JEAN,
                MjDanceType.SMOOTH_CRIMINAL,
                MjDanceType.BEAT_IT,
                MjDanceType.BAD,
                MjDanceType.BLACK_OR_WHITE,
                MjDanceType.REMEMBER_THE_TIME,
                MjDanceType.DONT_STOP,
                MjDanceType.THE_WAY_YOU_MAKE_ME_FEEL
        };

        int colWidth = 160;
        int btnHeight = 20;
        int startY = panelY + 64;

        for (int i = 0; i < dances.length; i++) {
            MjDanceType dance = dances[i];
            int col = i % 2;
            int row = i / 2;
            int bx = panelX + 25 + col * (colWidth + 10);
            int by = startY + row * (btnHeight + 4);

            boolean isCurrentActive = isEmoteActive(0, dance.ordinal());
            String label = (isCurrentActive ? "▶ " : "") + dance.getDisplayName();

            this.method_37063(class_4185.method_46430(class_2561.method_43470(label), button -> {
                playEmote(0, dance.ordinal());
            }).method_46434(bx, by, colWidth, btnHeight).method_46431());
        }
    }

    /**
     * The local state is set before the server confirms, so the animation starts at once; when the
     * server echoes the sync back, setPlayerEmote runs again and resets the start tick.
     */
    private void playEmote(int category, int ordinal) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 != null) {
            // Forward to manager (updates local view instantly for high responsiveness)
            EmoteManager.setPlayerEmote(client.field_1724.method_5667(), category, ordinal);
            // Sync to server
            ClientPlayNetworking.send(new EmotePayloads.EmoteStartPayload(client.field_1724.method_5667(), category, ordinal));
        }
        // Runs even without a player, so the badges always reflect what EmoteManager now holds.
        this.method_25426(); // Refresh active badges
    }

    /**
     * There is no separate stop payload: sending (-1, 0) makes the server's setPlayerEmote remove
     * the entry and broadcast the same stop to everyone tracking this player.
     */
    private void stopCurrentEmote() {
        class_310 client = class_310.method_1551();
        if (client.field_1724 != null) {
            EmoteManager.stopPlayerEmote(client.field_1724.method_5667());
            // Notify server to stop
            ClientPlayNetworking.send(new EmotePayloads.EmoteStartPayload(client.field_1724.method_5667(), -1, 0));
        }
        this.method_25426();
    }

    /**
     * Reads only this client's local copy of the state, so it reflects the optimistic update from
     * playEmote before the server replies.
     */
    private boolean isEmoteActive(int category, int ordinal) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 != null) {
            EmoteState state = EmoteManager.getActiveEmote(client.field_1724.method_5667());
            return state.isActive() && state.category() == category && state.ordinal() == ordinal;
        }
        return false;
    }

    /**
     * Drawing order matters: the background goes first so the widgets cover it, and the tooltip
     * goes last so it sits on top of the buttons.
     */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        int panelX = (this.field_22789 - PANEL_WIDTH) / 2;
        int panelY = (this.field_22790 - PANEL_HEIGHT) / 2;

        // 1. Draw background & border
        context.method_25294(panelX, panelY, panelX + PANEL_WIDTH, panelY + PANEL_HEIGHT, COLOR_BG);
        context.method_49601(panelX, panelY, PANEL_WIDTH, PANEL_HEIGHT, COLOR_PANEL_BORDER);

        // 2. Underline the active tab
        int activeTabX = (activeTab == 0) ? (panelX + 40) : (panelX + 200);
        // This draws a 2-pixel bar directly under the tab buttons, which span panelY + 36 to
        // panelY + 58.
        context.method_25294(activeTabX, panelY + 58, activeTabX + 140, panelY + 60, COLOR_TAB_ACTIVE);

        // 3. Draw Header Title
        context.method_25300(this.field_22793, "§lSOLVALOR EMOTE SELECTION", this.field_22789 / 2, panelY + 10, COLOR_TEXT_PRIMARY);
        context.method_25300(this.field_22793, "Select a choreography to perform in real-time", this.field_22789 / 2, panelY + 22, COLOR_TEXT_SECONDARY);

        // 4. Render widgets
        super.method_25394(context, mouseX, mouseY, delta);

        // 5. Draw contextual descriptions of hovered items
        renderDescriptions(context, panelX, panelY, mouseX, mouseY);
    }

    /**
     * Only the meme tab has hover descriptions. Its list and geometry repeat those in initMemeTab
     * and must change with them, or tooltips will point at the wrong buttons. The bounds are
     * inclusive, and only the first hit is drawn.
     */
    private void renderDescriptions(class_332 context, int panelX, int panelY, int mouseX, int mouseY) {
        if (activeTab == 1) {
            MemeEmoteType[] emotes = {
                    MemeEmoteType.JOJO_POSE,
                    MemeEmoteType.RONALDO_SIUU,
                    MemeEmoteType.SIGMA_STARE,
                    MemeEmoteType.GRIDDY,
                    MemeEmoteType.DEFAULT_DANCE,
                    MemeEmoteType.NANI
            };
            int colWidth = 160;
            int btnHeight = 32;
            int startY = panelY + 66;

            for (int i = 0; i < emotes.length; i++) {
                int col = i % 2;
                int row = i / 2;
                int bx = panelX + 25 + col * (colWidth + 10);
                int by = startY + row * (btnHeight + 6);

                if (mouseX >= bx && mouseX <= bx + colWidth && mouseY >= by && mouseY <= by + btnHeight) {
                    context.method_51438(this.field_22793, class_2561.method_43470(emotes[i].getDescription()), mouseX, mouseY);
                    break;
                }
            }
        }
    }

    @Override
    public boolean method_25421() {
        return false;
    }
}
