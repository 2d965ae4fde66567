/*
 * Lists the meme emotes, each with a display name, a duration in ticks and a description;
 * fromOrdinal turns the integer ordinal carried in payloads back into a constant.
 */
package com.solvalor.emotes;

public enum MemeEmoteType {
    /**
     * NONE must stay first so that ordinal 0 decodes to a zero duration, which EmoteManager treats
     * as no emote; reordering constants changes what every sent ordinal means.
     */
    NONE("None", 0, "No active emote"),
    JOJO_POSE("JoJo Pose", 80, "Menacing Bizarre Adventure stance with breathing pulse"),
    RONALDO_SIUU("CR7 Siuuu", 70, "Explosive run-up jump, arms wide snap, and victory freeze"),
    SIGMA_STARE("Sigma Stare", 60, "Cold, dead-eyed slow walk with crossed arms and fixed gaze"),
    GRIDDY("Griddy", 60, "High-energy rhythmic footwork kicks and swagger arm pumps"),
    DEFAULT_DANCE("Default Dance", 80, "Iconic Fortnite arm floss motion, hip sways, and step cadence"),
    NANI("Anime Nani", 60, "Dramatic shocked anime recoil, tremor, and defeat slouch");

    private final String displayName;
    private final int durationTicks;
    private final String description;

    MemeEmoteType(String displayName, int durationTicks, String description) {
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
     * Ordinals outside 0 to 6, such as -1 or 7, fall back to NONE instead of throwing.
     */
    public static MemeEmoteType fromOrdinal(int ordinal) {
        MemeEmoteType[] values = values();
        if (ordinal >= 0 && ordinal < values.length) {
            return values[ordinal];
        }
        return NONE;
    }
}
