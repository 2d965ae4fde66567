/*
 * Lists the dances in category 0, each with a display name, a duration in ticks and a description;
 * fromOrdinal turns a payload ordinal back into a constant, and EmoteManager reads only the
 * duration.
 */
package com.solvalor.emotes;

public enum MjDanceType {
    /**
     * NONE must stay at ordinal 0, since setPlayerEmote treats ordinal 0 as a stop and a zero
     * duration as no emote.
     */
    NONE("None", 0, "No active dance"),
    /**
     * MOONWALK must stay at ordinal 1, because applyPhysicalMovement matches category 0, ordinal 1
     * by number to apply its backward glide.
     */
    MOONWALK("Moonwalk", 40, "Iconic backward glide illusion"),
    THRILLER("Thriller", 80, "Classic zombie arm choreography"),
    BILLIE_JEAN("Billie Jean", 70, "Hat adjust, fast spin, and toe stand freeze"),
    SMOOTH_CRIMINAL("Smooth Criminal", 80, "Gravity-defying 45-degree ankle lean"),
    BEAT_IT("Beat It", 60, "Knife fight stance and gang snaps"),
    BAD("Bad", 70, "Subway swagger and buckle snaps"),
    BLACK_OR_WHITE("Black or White", 60, "Panther dance with sharp spins"),
    REMEMBER_THE_TIME("Remember the Time", 70, "Egyptian hieroglyphic isolations"),
    DONT_STOP("Don't Stop 'Til You Get Enough", 50, "70s disco groove and finger points"),
    THE_WAY_YOU_MAKE_ME_FEEL("The Way You Make Me Feel", 60, "Street strut and rhythm snaps");

    private final String displayName;
    private final int durationTicks;
    private final String description;

    MjDanceType(String displayName, int durationTicks, String description) {
        this.displayName = displayName;
        this.durationTicks = durationTicks;
        this.description = description;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getDurationTicks() {
        return durationTicks;
    }

    public String getDescription() {
        return description;
    }

    /**
     * Ordinals outside 0 to 10 fall back to NONE, whose duration of 0 makes setPlayerEmote remove
     * the entry.
     */
    public static MjDanceType fromOrdinal(int ordinal) {
        MjDanceType[] values = values();
        if (ordinal >= 0 && ordinal < values.length) {
            return values[ordinal];
        }
        return NONE;
    }
}
