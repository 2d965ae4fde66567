package com.solvalor.emotes;

/**
 * Represents the state of an active emote animation synchronized across clients/server.
 */
public record EmoteState(int category, int ordinal, long startTick, int durationTicks) {
    /**
     * Sentinel returned instead of null. Category -1 makes isActive false.
     */
    public static final EmoteState INACTIVE = new EmoteState(-1, 0, 0, 0);

    public boolean isActive() {
        // Duration must also be positive. A record built with a zero-length type therefore never
        // counts as active.
        return category >= 0 && ordinal > 0 && durationTicks > 0;
    }

    public boolean isMeme() {
        return category == 1 && ordinal > 0;
    }

    public boolean isMj() {
        return category == 0 && ordinal > 0;
    }
}
