/*
 * Poses six class_630 parts each frame from a single progress value, for two families of
 * animations: meme emotes and dance routines. The two public dispatchers, applyEmote and
 * applyMjDance, first call resetPose, then switch on the enum to one private routine that writes
 * the field_3654/3675/3674 and field_3656/3655 values of the parts directly. applyMjDance then
 * adds applyBreathing on top of the routine's result. No state is kept between calls, so each
 * frame's pose depends only on progress, and a caller can jump to any point. Each routine builds
 * its timeline from the shared helpers: wave for looping motion, phase and lerp for segments, and
 * the easing curves for how each segment moves.
 */
package com.solvalor.emotes;

import net.minecraft.class_630;

@SuppressWarnings("all")
public class MemeAnimations {

    /**
     * Float copies of π and 2π, so the angle maths in the routines stays in float without a cast
     * at every use.
     */
    private static final float PI = (float) Math.PI;
    private static final float TAU = (float) (Math.PI * 2);

    // ═══ UTILIDADES ═══

    public static float lerp(float a, float b, float t) {
        // Linear blend from a to b. t is not clamped, so an overshooting curve such as
        // easeOutElastic extrapolates past b. For example, lerp(0, -2.2, 1.25) gives -2.75.
        return a + (b - a) * t;
    }

    /**
     * Sine of progress scaled so that freq full cycles fit in progress 0..1, with output in -1..1.
     * For example, wave(0.25, 1) = sin(π/2) = 1, and wave(0.125, 2) gives the same value.
     */
    public static float wave(float progress, float freq) {
        return (float) Math.sin(progress * TAU * freq);
    }

    /**
     * Maps p linearly into 0..1 across the window [start, end] and clamps it outside the window.
     * For example, phase(0.2, 0.15, 0.30) = 0.05 / 0.15 ≈ 0.333. When start equals end, p is
     * caught by one of the two early returns, so the division never sees a zero width.
     */
    public static float phase(float p, float start, float end) {
        if (p <= start) return 0f;
        if (p >= end) return 1f;
        return (p - start) / (end - start);
    }

    // ═══ EASING FUNCTIONS ═══

    public static float easeInOutCubic(float t) {
        // Cubic that speeds up to the midpoint and slows down after it. At t = 0.25 the result is
        // 4·0.015625 = 0.0625. At t = 0.5 the second branch gives 1 - 1³/2 = 0.5, so the two
        // halves meet.
        return t < 0.5f ? 4f * t * t * t : 1f - (float) Math.pow(-2.0 * t + 2.0, 3.0) / 2f;
    }

    public static float easeInCubic(float t) {
        return t * t * t;
    }

    /**
     * Java evaluates operands left to right, so (t -= 1) stores t-1 before the two following reads
     * of t. The expression is therefore (t-1)³ + 1, which runs from 0 at t = 0 to 1 at t = 1.
     */
    public static float easeOutCubic(float t) {
        return (t -= 1f) * t * t + 1f;
    }

    public static float easeInQuad(float t) {
        return t * t;
    }

    /**
     * Quadratic ease-out: 1 - (1-t)². For example, t = 0.5 gives 0.75.
     */
    public static float easeOutQuad(float t) {
        return t * (2f - t);
    }

    /**
     * Piecewise quadratic. For example, t = 0.75 takes the second branch: -1 + (4 - 1.5)·0.75 =
     * 0.875.
     */
    public static float easeInOutQuad(float t) {
        return t < 0.5f ? 2f * t * t : -1f + (4f - 2f * t) * t;
    }

    /**
     * Quartic ease-out. t = 0.5 gives 1 - 0.0625 = 0.9375.
     */
    public static float easeOutQuart(float t) {
        return 1f - (1f - t) * (1f - t) * (1f - t) * (1f - t);
    }

    /**
     * Exact 0 and 1 are returned as they are, so a clamped phase ends exactly on its target.
     * Between them the curve overshoots and then settles. For example, t = 0.1 gives 2^-1 ·
     * sin(0.25 · 2π/3) + 1 = 0.5 · 0.5 + 1 = 1.25.
     */
    public static float easeOutElastic(float t) {
        if (t == 0f || t == 1f) return t;

        float c4 = (TAU / 3f);
        return (float) (Math.pow(2.0, -10.0 * t) * Math.sin((t * 10f - 0.75f) * c4) + 1f);
    }

    /**
     * Four parabolic arcs split at 1/2.75, 2/2.75 and 2.5/2.75. Each branch shifts t with an
     * in-place -= before squaring it. For example, t = 0.5 falls in the second arc: 7.5625 · (0.5
     * - 0.5455)² + 0.75 ≈ 0.766.
     */
    public static float easeOutBounce(float t) {
        float n1 = 7.5625f;
        float d1 = 2.75f;

        if (t < 1f / d1) {
            return n1 * t * t;
        } else if (t < 2f / d1) {
            return n1 * (t -= 1.5f / d1) * t + 0.75f;
        } else if (t < 2.5f / d1) {
            return n1 * (t -= 2.25f / d1) * t + 0.9375f;
        } else {
            return n1 * (t -= 2.625f / d1) * t + 0.984375f;
        }
    }

    /**
     * |cos(4πt)|: a 0..1 pulse that repeats every 0.25 of t. Callers pass a scaled progress to set
     * its rate.
     */
    public static float bounce(float t) {
        return (float) Math.abs(Math.cos(t * PI * 4f));
    }

    /**
     * Decaying oscillation sin(5πt)·e^(-5t). For example, t = 0.1 gives 1 · e^-0.5 ≈ 0.607.
     */
    public static float spring(float t) {
        return (float) (Math.sin(t * TAU * 2.5f) * Math.exp(-t * 5f));
    }

    // ═══ RESET POSE ═══

    public static void resetPose(class_630 head, class_630 body, class_630 leftArm, class_630 rightArm,
                                  class_630 leftLeg, class_630 rightLeg) {
        // Every routine assigns only some fields and leaves the rest alone. Zeroing all three
        // angles of every part here stops values left over from the previous frame or emote from
        // leaking into this pose.
        head.field_3654 = 0; head.field_3675 = 0; head.field_3674 = 0;
        body.field_3654 = 0; body.field_3675 = 0; body.field_3674 = 0;
        leftArm.field_3654 = 0; leftArm.field_3675 = 0; leftArm.field_3674 = 0;
        rightArm.field_3654 = 0; rightArm.field_3675 = 0; rightArm.field_3674 = 0;
        leftLeg.field_3654 = 0; leftLeg.field_3675 = 0; leftLeg.field_3674 = 0;
        rightLeg.field_3654 = 0; rightLeg.field_3675 = 0; rightLeg.field_3674 = 0;
        // The pivot fields are not all zeroed: field_3656 is 0 for head and body, 2 for the arms
        // and 12 for the legs. applySmoothCriminal's offsets and the last Billie Jean phase start
        // from these same baselines, so changing them would make those animations jump.
        head.field_3656 = 0; head.field_3655 = 0;
        body.field_3656 = 0; body.field_3655 = 0;
        leftArm.field_3656 = 2; leftArm.field_3655 = 0;
        rightArm.field_3656 = 2; rightArm.field_3655 = 0;
        leftLeg.field_3656 = 12; leftLeg.field_3655 = 0;
        rightLeg.field_3656 = 12; rightLeg.field_3655 = 0;
    }

    // ═══ BREATHING (aplicado a los bailes de MJ) ═══

    public static void applyBreathing(float progress, class_630 body, class_630 leftArm, class_630 rightArm) {
        // Two slow cycles per run with amplitude 0.02. The operators are -= and +=, so this adds
        // to whatever the dance routine set and must run after it. The arms move in opposite
        // directions on field_3674.
        float breath = wave(progress, 2.0f) * 0.02f;
        body.field_3654 -= breath;
        leftArm.field_3674 += breath * 0.5f;
        rightArm.field_3674 -= breath * 0.5f;
    }

    // 【MAIN EMOTE DISPATCHER】

    public static void applyEmote(MemeEmoteType type, float progress,
                                   class_630 head, class_630 body,
                                   class_630 leftArm, class_630 rightArm,
                                   class_630 leftLeg, class_630 rightLeg) {
        // Resetting before the switch means a routine that writes only a few fields still starts
        // from the default pose. It also means a type with no case below leaves the parts fully
        // reset.
        resetPose(head, body, leftArm, rightArm, leftLeg, rightLeg);

        switch (type) {
            case JOJO_POSE:
                applyJojoPose(progress, head, body, leftArm, rightArm, leftLeg, rightLeg);
                break;
            case RONALDO_SIUU:
                applyRonaldoSiuu(progress, head, body, leftArm, rightArm, leftLeg, rightLeg);
                break;
            case SIGMA_STARE:
                applySigmaStare(progress, head, body, leftArm, rightArm, leftLeg, rightLeg);
                break;
            case GRIDDY:
                applyGriddy(progress, head, body, leftArm, rightArm, leftLeg, rightLeg);
                break;
            case DEFAULT_DANCE:
                applyDefaultDance(progress, head, body, leftArm, rightArm, leftLeg, rightLeg);
                break;
            case NANI:
                applyNani(progress, head, body, leftArm, rightArm, leftLeg, rightLeg);
                break;
        }
    }

    // ═══ JOJO POSE - Pose heroica con easing elástico ═══

    private static void applyJojoPose(float progress, class_630 head, class_630 body,
                                       class_630 leftArm, class_630 rightArm,
                                       class_630 leftLeg, class_630 rightLeg) {
        // Fase de entrada (0-0.3): elástico
        if (progress < 0.3f) {
            // Entry phase over progress 0–0.3. Because easeOutElastic overshoots, each limb
            // briefly passes its target before settling. For example, t = 1.25 puts
            // leftArm.field_3654 at -2.75 on the way to -2.2.
            float t = easeOutElastic(phase(progress, 0f, 0.3f));

            body.field_3675 = lerp(0, 0.4f, t);
            body.field_3674 = lerp(0, -0.1f, t);

            leftArm.field_3654 = lerp(0, -2.2f, t);
            leftArm.field_3674 = lerp(0, -0.5f, t);
            leftArm.field_3675 = lerp(0, 0.3f, t);

            rightArm.field_3654 = lerp(0, 0.8f, t);
            rightArm.field_3674 = lerp(0, 0.6f, t);

            leftLeg.field_3674 = lerp(0, -0.3f, t);
            rightLeg.field_3674 = lerp(0, 0.2f, t);
            rightLeg.field_3654 = lerp(0, -0.3f, t);

            head.field_3675 = lerp(0, -0.4f, t);
            head.field_3654 = lerp(0, 0.15f, t);
        }
        // Fase de hold con micro-vibración
        else {
            // The hold values equal the entry targets at t = 1, so there is no jump at 0.3. The
            // small wave terms (0.02 and 0.03) add the vibration while the pose is held.
            body.field_3675 = 0.4f;
            body.field_3674 = -0.1f + wave(progress, 1.5f) * 0.02f;

            leftArm.field_3654 = -2.2f;
            leftArm.field_3674 = -0.5f;
            leftArm.field_3675 = 0.3f;

            rightArm.field_3654 = 0.8f;
            rightArm.field_3674 = 0.6f;

            leftLeg.field_3674 = -0.3f;
            rightLeg.field_3674 = 0.2f;
            rightLeg.field_3654 = -0.3f;

            head.field_3675 = -0.4f;
            head.field_3654 = 0.15f + wave(progress, 2.0f) * 0.03f;
        }
    }

    // ═══ RONALDO SIUU - Salto con easing elástico y rebote ═══

    private static void applyRonaldoSiuu(float progress, class_630 head, class_630 body,
                                          class_630 leftArm, class_630 rightArm,
                                          class_630 leftLeg, class_630 rightLeg) {
        // Four segments: crouch over 0–0.2, elastic jump over 0.2–0.45, bounce down over
        // 0.45–0.65, then a settle. The start value of each segment's lerp matches the previous
        // segment's end value for the arms and body.
        if (progress < 0.2f) {
            float t = easeInOutCubic(phase(progress, 0f, 0.2f));

            body.field_3654 = lerp(0, -0.15f, t);
            leftLeg.field_3654 = lerp(0, 0.5f, t);
            rightLeg.field_3654 = lerp(0, -0.3f, t);
            leftArm.field_3654 = lerp(0, -0.5f, t);
            rightArm.field_3654 = lerp(0, -0.5f, t);
        }
        else if (progress < 0.45f) {
            // The arms rise to -2.5 with elastic overshoot, while the legs swap from their crouch
            // angles. The start values -0.15, -0.5, 0.5 and -0.3 are the crouch targets.
            float t = easeOutElastic(phase(progress, 0.2f, 0.45f));

            body.field_3654 = lerp(-0.15f, 0.1f, t);
            body.field_3674 = lerp(0, 0.05f, t);

            leftArm.field_3654 = lerp(-0.5f, -2.5f, t);
            rightArm.field_3654 = lerp(-0.5f, -2.5f, t);
            leftArm.field_3674 = lerp(0, -0.8f, t);
            rightArm.field_3674 = lerp(0, 0.8f, t);

            leftLeg.field_3654 = lerp(0.5f, -0.6f, t);
            rightLeg.field_3654 = lerp(-0.3f, -0.4f, t);

            head.field_3654 = lerp(0, -0.3f, t);
        }
        else if (progress < 0.65f) {
            // Only the arms are eased here. Body and head are held at constant values during the
            // bounce.
            float t = easeOutBounce(phase(progress, 0.45f, 0.65f));

            leftArm.field_3654 = lerp(-2.5f, -0.8f, t);
            rightArm.field_3654 = lerp(-2.5f, -0.8f, t);
            leftArm.field_3674 = lerp(-0.8f, -0.15f, t);
            rightArm.field_3674 = lerp(0.8f, 0.15f, t);

            body.field_3654 = 0.1f;
            head.field_3654 = -0.2f;
        }
        else {
            // The settle window is only 0.65–0.75. phase clamps to 1 after 0.75, so
            // body.field_3654 stays at 0.05 while the two wave terms keep the body and head
            // swaying until the end.
            float t = easeOutElastic(phase(progress, 0.65f, 0.75f));

            body.field_3654 = lerp(0.1f, 0.05f, t);
            body.field_3674 = wave(progress, 1.0f) * 0.05f;

            leftArm.field_3654 = -0.8f;
            rightArm.field_3654 = -0.8f;
            leftArm.field_3674 = -0.15f;
            rightArm.field_3674 = 0.15f;

            head.field_3654 = -0.15f;
            head.field_3675 = wave(progress, 0.5f) * 0.10f;
        }
    }

    // ═══ SIGMA STARE - Walk lento estilo sigma ═══

    private static void applySigmaStare(float progress, class_630 head, class_630 body,
                                         class_630 leftArm, class_630 rightArm,
                                         class_630 leftLeg, class_630 rightLeg) {
        // One step cycle per run. The legs swing in opposite directions with amplitude 0.35, and
        // the body sways with the same cycle at 0.02.
        float walkCycle = wave(progress, 1.0f);

        leftLeg.field_3654 = walkCycle * 0.35f;
        rightLeg.field_3654 = -walkCycle * 0.35f;

        leftArm.field_3654 = -0.2f;
        rightArm.field_3654 = -0.2f;
        leftArm.field_3674 = 0.4f;
        rightArm.field_3674 = -0.4f;
        leftArm.field_3675 = -0.3f;
        rightArm.field_3675 = 0.3f;

        body.field_3654 = 0.03f;
        body.field_3674 = walkCycle * 0.02f;

        head.field_3675 = 0;
        head.field_3654 = 0.05f;
        head.field_3674 = 0;
    }

    // ═══ GRIDDY - Dance agresivo ═══

    private static void applyGriddy(float progress, class_630 head, class_630 body,
                                     class_630 leftArm, class_630 rightArm,
                                     class_630 leftLeg, class_630 rightLeg) {
        // The legs and arms use the 2-cycle wave in opposing pairs, and the head nods at twice
        // that rate.
        float cycle = wave(progress, 2.0f);
        float fastCycle = wave(progress, 4.0f);

        body.field_3654 = 0.25f;
        body.field_3675 = cycle * 0.08f;

        leftLeg.field_3654 = -cycle * 1.2f;
        rightLeg.field_3654 = cycle * 1.2f;

        leftArm.field_3654 = cycle * 0.9f;
        rightArm.field_3654 = -cycle * 0.9f;
        // The sine is offset by π/4 and mapped from -1..1 into 0..1 before the lerp. For example,
        // at progress 0 it gives sin(π/4)·0.5 + 0.5 ≈ 0.854, so leftArm.field_3674 ≈ -0.271.
        leftArm.field_3674 = lerp(-0.1f, -0.3f, (float)(Math.sin(progress * TAU * 2.0 + PI/4)*0.5+0.5));
        rightArm.field_3674 = lerp(0.1f, 0.3f, (float)(Math.sin(progress * TAU * 2.0 + PI/4)*0.5+0.5));

        head.field_3654 = fastCycle * 0.08f;
        head.field_3675 = cycle * 0.06f;
    }

    // ═══ DEFAULT DANCE - Vaivenes suaves ═══

    private static void applyDefaultDance(float progress, class_630 head, class_630 body,
                                           class_630 leftArm, class_630 rightArm,
                                           class_630 leftLeg, class_630 rightLeg) {
        float cycle = wave(progress, 1.0f);
        float fastCycle = wave(progress, 2.0f);
        // Shifting progress by 0.25 at freq 1 moves the sine a quarter turn, which makes offset
        // equal cos(2π·progress). The right arm therefore lags the left by a quarter cycle instead
        // of mirroring it.
        float offset = wave(progress + 0.25f, 1.0f);

        body.field_3674 = cycle * 0.18f;
        body.field_3654 = 0.05f;

        leftArm.field_3654 = 0.3f;
        rightArm.field_3654 = 0.3f;
        leftArm.field_3674 = cycle * 0.8f;
        rightArm.field_3674 = -offset * 0.8f;
        leftArm.field_3675 = -cycle * 0.2f;
        rightArm.field_3675 = offset * 0.2f;

        leftLeg.field_3654 = fastCycle * 0.3f;
        rightLeg.field_3654 = -fastCycle * 0.3f;
        leftLeg.field_3674 = cycle * 0.1f;
        rightLeg.field_3674 = -cycle * 0.1f;

        head.field_3674 = cycle * 0.06f;
        head.field_3654 = 0.05f;
    }

    // ═══ NANI? - Reacción dramática ═══

    private static void applyNani(float progress, class_630 head, class_630 body,
                                   class_630 leftArm, class_630 rightArm,
                                   class_630 leftLeg, class_630 rightLeg) {
        // Five segments: still over 0–0.15, elastic shock over 0.15–0.30, trembling hold until
        // 0.55, lowering until 0.75, then a final pose.
        if (progress < 0.15f) {
            head.field_3654 = 0f;
        }
        else if (progress < 0.30f) {
            float t = easeOutElastic(phase(progress, 0.15f, 0.30f));

            head.field_3654 = lerp(0, -0.7f, t);
            head.field_3674 = lerp(0, -0.15f, t);

            body.field_3654 = lerp(0, -0.2f, t);

            leftArm.field_3654 = lerp(0, -2.3f, t);
            rightArm.field_3654 = lerp(0, -2.3f, t);
            leftArm.field_3674 = lerp(0, -0.6f, t);
            rightArm.field_3674 = lerp(0, 0.6f, t);

            leftLeg.field_3654 = lerp(0, 0.3f, t);
            rightLeg.field_3654 = lerp(0, 0.1f, t);
        }
        else if (progress < 0.55f) {
            // Twelve cycles per run with amplitude 0.03. The same tremor value drives the head,
            // the arms in opposite directions, and the body at half strength.
            float tremor = wave(progress, 12.0f) * 0.03f;

            head.field_3654 = -0.7f + tremor;
            head.field_3674 = -0.15f + tremor * 0.5f;

            body.field_3654 = -0.2f;

            leftArm.field_3654 = -2.3f;
            rightArm.field_3654 = -2.3f;
            leftArm.field_3674 = -0.6f + tremor;
            rightArm.field_3674 = 0.6f - tremor;

            leftLeg.field_3654 = 0.3f;
            rightLeg.field_3654 = 0.1f;
            body.field_3674 = tremor * 0.5f;
        }
        else if (progress < 0.75f) {
            // Only the head and arms are set in this segment. They lerp from the hold values back
            // toward a lower pose.
            float t = easeInOutCubic(phase(progress, 0.55f, 0.75f));

            head.field_3654 = lerp(-0.7f, -0.3f, t);

            leftArm.field_3654 = lerp(-2.3f, -0.8f, t);
            rightArm.field_3654 = lerp(-2.3f, -0.8f, t);
            leftArm.field_3674 = lerp(-0.6f, -0.2f, t);
            rightArm.field_3674 = lerp(0.6f, 0.2f, t);
        }
        else {
            float t = easeInOutCubic(phase(progress, 0.75f, 1.0f));

            head.field_3654 = lerp(-0.3f, 0.2f, t);
            head.field_3674 = lerp(0, -0.1f, t);

            leftArm.field_3654 = lerp(-0.8f, 0.6f, t);
            rightArm.field_3654 = lerp(-0.8f, 0.6f, t);

            body.field_3654 = lerp(0, 0.15f, t);
        }
    }

    // 【MICHAEL JACKSON DANCE DISPATCHER】

    public static void applyMjDance(MjDanceType type, float progress,
                                     class_630 head, class_630 body,
                                     class_630 leftArm, class_630 rightArm,
                                     class_630 leftLeg, class_630 rightLeg) {
        // Same reset-then-dispatch flow as applyEmote. The difference is that breathing is added
        // after the switch.
        resetPose(head, body, leftArm, rightArm, leftLeg, rightLeg);

        switch (type) {
            case MOONWALK:
                applyMoonwalk(progress, head, body, leftArm, rightArm, leftLeg, rightLeg);
                break;
            case THRILLER:
                applyThriller(progress, head, body, leftArm, rightArm, leftLeg, rightLeg);
                break;
            case BILLIE_JEAN:
                applyBillieJean(progress, head, body, leftArm, rightArm, leftLeg, rightLeg);
                break;
            case SMOOTH_CRIMINAL:
                applySmoothCriminal(progress, head, body, leftArm, rightArm, leftLeg, rightLeg);
                break;
            case BEAT_IT:
                applyBeatIt(progress, head, body, leftArm, rightArm, leftLeg, rightLeg);
                break;
            case BAD:
                applyBad(progress, head, body, leftArm, rightArm, leftLeg, rightLeg);
                break;
            case BLACK_OR_WHITE:
                applyBlackOrWhite(progress, head, body, leftArm, rightArm, leftLeg, rightLeg);
                break;
            case REMEMBER_THE_TIME:
                applyRememberTheTime(progress, head, body, leftArm, rightArm, leftLeg, rightLeg);
                break;
            case DONT_STOP:
                applyDontStop(progress, head, body, leftArm, rightArm, leftLeg, rightLeg);
                break;
            case THE_WAY_YOU_MAKE_ME_FEEL:
                applyTheWayYouMakeMeFeel(progress, head, body, leftArm, rightArm, leftLeg, rightLeg);
                break;
        }

        // Aplicar breathing sutil a todas las animaciones
        applyBreathing(progress, body, leftArm, rightArm);
    }

    // ═══ MOONWALK - Ilusión de deslizamiento con cuerpo inclinado ═══

    private static void applyMoonwalk(float progress, class_630 head, class_630 body,
                                           class_630 leftArm, class_630 rightArm,
                                           class_630 leftLeg, class_630 rightLeg) {
        body.field_3654 = 0.08f;

        // The body lean is fixed at 0.08, and the legs swing in antiphase with one cycle per run.
        float cycle = wave(progress, 1.0f);

        leftLeg.field_3654 = cycle * 0.7f;
        rightLeg.field_3654 = -cycle * 0.7f;
        // The leg currently swinging back gets an extra 0.15·easeOutQuad(|cycle|). For example, at
        // cycle = -1 the left leg ends at -0.7 + 0.15 = -0.55 while the right leg sits at 0.7, so
        // the stride is not symmetric.
        if (cycle < 0) leftLeg.field_3654 += 0.15f * easeOutQuad(-cycle);
        if (cycle > 0) rightLeg.field_3654 += 0.15f * easeOutQuad(cycle);

        leftArm.field_3654 = -cycle * 0.12f;
        rightArm.field_3654 = cycle * 0.12f;

        head.field_3654 = 0.05f + wave(progress, 2.0f) * 0.02f;
        head.field_3675 = wave(progress, 1.0f) * 0.05f;
    }

    // ═══ THRILLER - Zombie dance con brazos extendidos ═══

    private static void applyThriller(float progress, class_630 head, class_630 body,
                                           class_630 leftArm, class_630 rightArm,
                                           class_630 leftLeg, class_630 rightLeg) {
        // Four quarter segments: raise the arms, sweep them sideways, push forward, return. Each
        // lerp in a segment starts from the previous segment's target for the body and arms.
        if (progress < 0.25f) {
            float t = easeInOutCubic(phase(progress, 0f, 0.25f));

            body.field_3654 = lerp(0, 0.15f, t);

            leftArm.field_3654 = lerp(0, -1.05f, t);
            rightArm.field_3654 = lerp(0, -1.05f, t);
            leftArm.field_3674 = lerp(0, -0.25f, t);
            rightArm.field_3674 = lerp(0, 0.25f, t);
        }
        else if (progress < 0.50f) {
            float t = easeInOutCubic(phase(progress, 0.25f, 0.50f));

            body.field_3654 = 0.15f;
            body.field_3674 = lerp(0, -0.2f, t);

            leftArm.field_3654 = -1.05f;
            rightArm.field_3654 = -1.05f;
            leftArm.field_3674 = lerp(-0.25f, -0.6f, t);
            rightArm.field_3674 = lerp(0.25f, 0.5f, t);

            head.field_3674 = lerp(-0.15f, -0.2f, t);
        }

        else if (progress < 0.75f) {
            // The window is 0.50–0.625, while the branch runs until 0.75. After 0.625 phase clamps
            // to 1 and the pose is held at the targets for the rest of the segment.
            float t = easeOutQuad(phase(progress, 0.50f, 0.625f));

            body.field_3654 = lerp(0.15f, 0.3f, t);
            body.field_3674 = lerp(-0.2f, 0.0f, t);

            leftArm.field_3654 = lerp(-1.05f, -1.45f, t);
            rightArm.field_3654 = lerp(-1.05f, -1.45f, t);

            leftArm.field_3674 = lerp(-0.6f, -0.1f, t);
            rightArm.field_3674 = lerp(0.5f, 0.1f, t);

            head.field_3654 = lerp(0.10f, 0.25f, t);
        }
        else {
            // The arms return from -1.45 to -1.05, and the body tilt swings from 0 to 0.2, over
            // 0.75–1.0.
            float t = easeInOutCubic(phase(progress, 0.75f, 1.0f));

            body.field_3654 = lerp(0.3f, 0.15f, t);
            body.field_3674 = lerp(0.0f, 0.2f, t);

            leftArm.field_3654 = lerp(-1.45f, -1.05f, t);
            rightArm.field_3654 = lerp(-1.45f, -1.05f, t);
            leftArm.field_3674 = lerp(-0.1f, -0.5f, t);
            rightArm.field_3674 = lerp(0.1f, 0.6f, t);

            head.field_3654 = lerp(0.25f, 0.0f, t);
        }
    }
        // ═══ BILLIE JEAN - Pose con spin completo ═══

    private static void applyBillieJean(float progress, class_630 head, class_630 body,
                                        class_630 leftArm, class_630 rightArm,
                                        class_630 leftLeg, class_630 rightLeg) {
        // Four segments: arm raise, elastic drop, full spin over 0.50–0.75, then the final stance.
        // The body and head angles in this first segment are set directly rather than eased.
        if (progress < 0.25f) {
            float t = easeInOutQuad(phase(progress, 0f, 0.25f));
            leftArm.field_3654 = lerp(0, -2.0f, t);
            leftArm.field_3674 = lerp(0, 0.3f, t);
            rightArm.field_3654 = lerp(0, -0.5f, t);
            body.field_3654 = -0.1f;
            head.field_3654 = 0.2f;
        }
        else if (progress < 0.50f) {
            float t = easeOutElastic(phase(progress, 0.25f, 0.50f));
            rightArm.field_3654 = lerp(-0.5f, -0.1f, t);
            rightArm.field_3674 = -0.2f;
            rightArm.field_3675 = -0.5f;
            leftArm.field_3654 = lerp(-2.0f, -0.8f, t);
            body.field_3654 = lerp(-0.1f, 0.15f, t);
            rightLeg.field_3654 = -0.2f;
            head.field_3654 = -0.2f;
        }
        else if (progress < 0.75f) {
            // t runs 0..1 through easeInOutCubic, so body.field_3675 goes from 0 to 2π, starting
            // and ending slowly.
            float t = easeInOutCubic(phase(progress, 0.50f, 0.75f));
            // Aquí forzamos el spin de 360 grados limpios (2 * PI)
            body.field_3675 = t * TAU;
            leftArm.field_3654 = 0f;
            rightArm.field_3654 = 0f;
            leftArm.field_3674 = 0.1f;
            rightArm.field_3674 = -0.1f;
            // sin(t·π) is 0 at both ends of the spin and peaks at the midpoint. The right leg
            // lifts to -0.5 halfway through and is back down when the spin completes.
            rightLeg.field_3654 = -0.5f * (float) Math.sin(t * PI);
        }
        else {
            // ═══ FASE 4: La Postura Final ═══
            float t = easeOutElastic(phase(progress, 0.75f, 0.85f));

            // t comes from an elastic window over 0.75–0.85. It overshoots above 1 before it
            // settles, and it stays at 1 from 0.85 onward.
            body.field_3654 = lerp(0.0f, -0.1f, t); // Pequeña inclinación final
            // The head never turned during the body spin, so it stays facing front. The body's
            // field_3675 is not set here, so resetPose returns it to 0, the same facing as the 2π
            // the spin ended at.
            head.field_3675 = 0.0f; // La cabeza queda al frente

            head.field_3654 = 0.1f;

            // Las manos se extienden en una confianza final (estilo R&B)
            leftArm.field_3654 = lerp(0.0f, 0.5f, t);
            leftArm.field_3674 = lerp(0.1f, 0.6f, t);
            rightArm.field_3654 = lerp(0.0f, 0.5f, t);
            rightArm.field_3674 = lerp(-0.1f, -0.6f, t);

            // Las piernas se relajan
            leftLeg.field_3654 = 0.1f;
            rightLeg.field_3654 = 0.1f;
            // Usamos t (0 a 1) para subir todos los pivotes 2 unidades
            leftLeg.field_3656 = 12.0F - t * 2.0F;    // 12.0F → 10.0F
            rightLeg.field_3656 = 12.0F - t * 2.0F;   // 12.0F → 10.0F

            // The pivot shifts follow t as well, so they overshoot too. For example, t = 1.25
            // gives body.field_3656 = -2.5 and leg pivots of 9.5 before they settle at -2 and 10.
            body.field_3656 = -(t * 2.0F);                     // 0.0F → -2.0F

            head.field_3656 = -(t * 2.0F);                    // 0.0F → -2.0F

            leftArm.field_3656 = 2.0F - t * 2.0F;     // 2.0F → 0.0F
            rightArm.field_3656 = 2.0F - t * 2.0F;    // 2.0F → 0.0F
        }
    }



    // ═══ SMOOTH CRIMINAL - Lean con inercia de reversa ═══

    private static void applySmoothCriminal(float progress, class_630 head, class_630 body,
                                            class_630 leftArm, class_630 rightArm,
                                            class_630 leftLeg, class_630 rightLeg) {
        // theta is the lean angle shared by all parts. It ramps to 0.785 rad, holds while the body
        // shivers, then returns to 0. The last segment skips the lean entirely.
        float theta = 0f;

        // The ease window starts at 0.10, so phase returns 0 and theta stays 0 for progress below
        // 0.10.
        if (progress < 0.45f) {
            float t = easeInOutCubic(phase(progress, 0.10f, 0.45f));
            theta = 0.785f * t;
        }
        else if (progress < 0.60f) {
            theta = 0.785f;
            body.field_3674 = wave(progress, 15.0f) * 0.01f;
        }
        else if (progress < 0.75f) {
            float t = easeOutQuad(phase(progress, 0.60f, 0.75f));
            theta = 0.785f * (1.0f - t);
        }
        else {
            // The early return skips the pivot block below, so the pivots keep resetPose's values.
            // These match theta = 0, where the previous segment ended.
            float t = easeOutElastic(phase(progress, 0.75f, 0.85f));
            rightArm.field_3654 = lerp(0f, -1.3f, t);
            body.field_3675 = lerp(0f, 0.1f, t);
            return;
        }

        // Cada parte rota alrededor de los pies (24 unidades bajo el pivote base)
        float cos = (float) Math.cos(theta);
        float sin = (float) Math.sin(theta);

        // At theta = 0, each formula reduces to resetPose's baseline: 0 for head and body, 2 for
        // the arms, 12 for the legs. With cos = sin ≈ 0.707 at the full lean, the head gets
        // field_3656 ≈ 7.03 and field_3655 ≈ -16.97, and the legs get ≈ 15.51 and -8.49.
        head.field_3656 = 24f - 24f * cos; head.field_3655 = -24f * sin;
        body.field_3656 = 24f - 24f * cos; body.field_3655 = -24f * sin;
        leftArm.field_3656 = 24f - 22f * cos; leftArm.field_3655 = -22f * sin;
        rightArm.field_3656 = 24f - 22f * cos; rightArm.field_3655 = -22f * sin;
        leftLeg.field_3656 = 24f - 12f * cos; leftLeg.field_3655 = -12f * sin;
        rightLeg.field_3656 = 24f - 12f * cos; rightLeg.field_3655 = -12f * sin;

        // Every part gets the same angle so the whole model tilts as one, with the arms held 0.2
        // further forward.
        head.field_3654 = theta;
        body.field_3654 = theta;
        leftArm.field_3654 = theta + 0.2f;
        rightArm.field_3654 = theta + 0.2f;
        leftLeg.field_3654 = theta;
        rightLeg.field_3654 = theta;
    }

    // ═══ BEAT IT - Stance agresivo con snap de brazos ═══

    private static void applyBeatIt(float progress, class_630 head, class_630 body,
                                             class_630 leftArm, class_630 rightArm,
                                             class_630 leftLeg, class_630 rightLeg) {
        // Two cycles per run. Each leg uses max(0, ±cycle), so it moves only during its own half
        // of the cycle.
        float cycle = wave(progress, 2.0f);

        body.field_3675 = -0.3f;
        body.field_3654 = 0.15f;

        leftLeg.field_3654 = -0.2f + Math.max(0, cycle) * 0.2f;
        rightLeg.field_3654 = 0.1f + Math.max(0, -cycle) * 0.2f;

        // progress % 0.5 restarts the snap twice per run. The elastic plays over the first 0.2 of
        // each half and then holds at 1 until the next half begins.
        float snap = easeOutElastic(phase(progress % 0.5f, 0f, 0.2f));
        leftArm.field_3654 = -0.5f + snap * 0.3f;
        rightArm.field_3654 = -1.5f - snap * 0.5f;
        rightArm.field_3675 = snap * 0.4f;

        head.field_3675 = 0.3f;
        // Scaling progress by 2 makes the head pulse repeat every 0.125 of progress.
        head.field_3654 = bounce(progress * 2.0f) * 0.1f;
    }

    // ═══ BAD - Attitude con thrust agresivo prolongado ═══

    private static void applyBad(float progress, class_630 head, class_630 body,
                                          class_630 leftArm, class_630 rightArm,
                                          class_630 leftLeg, class_630 rightLeg) {
        leftLeg.field_3674 = -0.2f;
        rightLeg.field_3674 = 0.2f;
        body.field_3654 = 0.1f;

        leftArm.field_3654 = -0.5f;
        leftArm.field_3674 = -0.2f;
        leftArm.field_3675 = 0.5f;
        rightArm.field_3654 = -0.5f;
        rightArm.field_3674 = 0.2f;
        rightArm.field_3675 = -0.5f;

        // The thrust plays only during the first 0.2 of each half. For the rest of each half the
        // body keeps 0.1 and the head keeps its reset value.
        if ((progress % 0.5f) < 0.2f) {
            float thrust = easeOutElastic(phase(progress % 0.5f, 0f, 0.2f));
            body.field_3654 = 0.1f + thrust * 0.2f;
            head.field_3654 = thrust * -0.3f;
        }

        // This is set after the thrust block and is independent of it, so the body twist runs
        // through the whole run.
        body.field_3675 = wave(progress, 2.0f) * 0.15f;
    }

    // ═══ BLACK OR WHITE - Sweep de brazos y giro ═══

    private static void applyBlackOrWhite(float progress, class_630 head, class_630 body,
                                           class_630 leftArm, class_630 rightArm,
                                           class_630 leftLeg, class_630 rightLeg) {
        // Sweep over 0–0.3. The right arm turns through -3.14 while the left arm swings to 1.5 and
        // the body twists.
        if (progress < 0.3f) {
            float sweep = easeInOutCubic(phase(progress, 0f, 0.3f));
            rightArm.field_3654 = lerp(0, -3.14f, sweep);
            leftArm.field_3654 = lerp(0, 1.5f, sweep);
            body.field_3675 = lerp(0, -0.8f, sweep);
        }
        else if (progress < 0.6f) {
            // The elastic snap window is 0.3–0.4. After 0.4 it holds at 1, so the pose sits at the
            // snap targets until 0.6.
            float snap = easeOutElastic(phase(progress, 0.3f, 0.4f));
            rightArm.field_3654 = lerp(-3.14f, -0.2f, snap);
            leftArm.field_3654 = lerp(1.5f, -0.8f, snap);
            body.field_3675 = lerp(-0.8f, 0.2f, snap);
            body.field_3654 = snap * 0.2f;
            rightLeg.field_3654 = snap * -0.5f;
        }
        else {
            // Two full turns are added to the 0.2 twist, easing in over 0.6–0.9 and holding at 0.2
            // + 4π afterward. Only field_3674 is set on the arms, so their field_3654 stays at the
            // reset value.
            float spin = easeInCubic(phase(progress, 0.6f, 0.9f));
            body.field_3675 = 0.2f + spin * TAU * 2.0f;
            rightArm.field_3674 = 0.5f;
            leftArm.field_3674 = -0.5f;
        }
    }



    // ═══ REMEMBER THE TIME - Egyptian poses con heads remixados ═══

    private static void applyRememberTheTime(float progress, class_630 head, class_630 body,
                                              class_630 leftArm, class_630 rightArm,
                                              class_630 leftLeg, class_630 rightLeg) {
        // Splits the run into eight beats. beat is the position within the current beat and
        // poseIndex is the beat number. For example, progress 0.3 gives 2.4, so beat 0.4 and
        // poseIndex 2.
        float beat = (progress * 8.0f) % 1.0f;
        int poseIndex = (int)(progress * 8.0f);

        // beat·2 reaches 1 halfway through a beat. Each pose therefore snaps in elastically during
        // the first half, holds for the second, and starts again from 0 on the next beat.
        float snap = easeOutElastic(Math.min(beat * 2.0f, 1.0f));

        body.field_3654 = 0;
        body.field_3674 = 0;
        body.field_3675 = 0;

        // The four poses repeat twice over the eight beats. At progress 1.0, poseIndex is 8, which
        // lands on case 0 with snap 0.
        switch (poseIndex % 4) {
            case 0:
                rightArm.field_3654 = -1.5f * snap; rightArm.field_3674 = 1.5f * snap; rightArm.field_3675 = 1.5f * snap;
                leftArm.field_3654 = 1.5f * snap; leftArm.field_3674 = -1.5f * snap; leftArm.field_3675 = -1.5f * snap;
                head.field_3675 = 1.0f * snap;
                break;
            case 1:
                rightArm.field_3654 = -1.5f * snap; rightArm.field_3674 = 0; rightArm.field_3675 = -1.5f * snap;
                leftArm.field_3654 = -1.5f * snap; leftArm.field_3674 = 0; leftArm.field_3675 = -1.5f * snap;
                body.field_3675 = 0.5f * snap;
                head.field_3675 = -1.0f * snap;
                break;
            case 2:
                leftArm.field_3654 = -1.5f * snap; leftArm.field_3674 = -1.5f * snap; leftArm.field_3675 = -1.5f * snap;
                rightArm.field_3654 = 1.5f * snap; rightArm.field_3674 = 1.5f * snap; rightArm.field_3675 = +1.5f * snap;
                head.field_3675 = -1.0f * snap;
                break;
            case 3:
                rightArm.field_3654 = -1.0f * snap; rightArm.field_3674 = -0.8f * snap;
                leftArm.field_3654 = -1.0f * snap; leftArm.field_3674 = 0.8f * snap;
                head.field_3654 = 0.3f * snap;
                head.field_3675 = 0f;
                break;
        }

        // Added after the switch so the head wobble applies on top of every pose, with eight
        // cycles per run.
        head.field_3674 += wave(progress, 8.0f) * 0.1f;
    }

    // ═══ DON'T STOP TILL U GET ENOUGH - Groove flotante ═══

    private static void applyDontStop(float progress, class_630 head, class_630 body,
                                       class_630 leftArm, class_630 rightArm,
                                       class_630 leftLeg, class_630 rightLeg) {
        // Four cycles per run. The right arm swings through -3..0 on field_3654 as the groove goes
        // from -1 to 1, while the left arm is held still.
        float groove = wave(progress, 4.0f);

        body.field_3654 = 0.1f;
        body.field_3675 = groove * 0.3f;

        rightArm.field_3654 = -1.5f + groove * 1.5f;
        rightArm.field_3674 = 0.5f - groove * 0.5f;
        leftArm.field_3654 = 0.2f;
        leftArm.field_3674 = 0.2f;

        // Each leg lifts only during its own half of the groove, by up to -0.3.
        leftLeg.field_3654 = Math.max(0, groove) * -0.3f;
        rightLeg.field_3654 = Math.max(0, -groove) * -0.3f;

        head.field_3675 = -groove * 0.2f;
        // bounce at progress·4 pulses every 0.0625 of progress, adding up to 0.15 to the -0.1 head
        // base.
        head.field_3654 = -0.1f + bounce(progress * 4.0f) * 0.15f;
    }

    // ═══ THE WAY YOU MAKE ME FEEL - Elegancia suave y romántica ═══

    private static void applyTheWayYouMakeMeFeel(float progress, class_630 head, class_630 body,
                                                  class_630 leftArm, class_630 rightArm,
                                                  class_630 leftLeg, class_630 rightLeg) {
        // Two strides per run. The legs swing in antiphase with amplitude 0.6, and the body tilts
        // and twists against the stride.
        float stride = wave(progress, 2.0f);

        body.field_3674 = stride * 0.1f;
        body.field_3675 = -stride * 0.2f;
        body.field_3654 = 0.05f;

        leftLeg.field_3654 = stride * 0.6f;
        rightLeg.field_3654 = -stride * 0.6f;
        // The leg that is swinging forward gets an extra -0.2, which makes the step lift higher
        // than the mirrored swing.
        if (stride > 0) leftLeg.field_3654 -= 0.2f;
        if (stride < 0) rightLeg.field_3654 -= 0.2f;

        // Each half of the run has its own 0..1 snapPhase, and the snap plays only in its last
        // 20%. For example, progress 0.45 gives 0.9, then phase 0.5, then snap 0.75, which moves
        // the right arm by -0.375. The snap drops back to 0 when snapPhase wraps.
        float snapPhase = (progress * 2.0f) % 1.0f;
        float snap = easeOutQuad(phase(snapPhase, 0.8f, 1.0f));

        // The right arm combines the stride swing with the snap pull, while the left arm only
        // mirrors the stride.
        rightArm.field_3654 = stride * 0.4f - snap * 0.5f;
        leftArm.field_3654 = -stride * 0.4f;
        rightArm.field_3675 = snap * 0.3f;

        head.field_3675 = stride * 0.1f;
        head.field_3674 = -stride * 0.05f;
    }

}
