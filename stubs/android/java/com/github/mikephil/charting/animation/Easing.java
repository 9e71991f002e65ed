// Stand-in for MPAndroidChart's Easing, from a library that no reachable registry serves; only the members this app calls.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public final class Easing {
    private Easing() {
    }

    /** An easing curve: maps the elapsed fraction 0..1 to the animation phase 0..1. */
    public interface EasingFunction extends TimeInterpolator {
    }

    /** Accelerates over the first half and decelerates over the second (quadratic). */
    public static final EasingFunction EaseInOutQuad = new EasingFunction() {
        @Override
        public float getInterpolation(float t) {
            return t < 0.5f ? 2f * t * t : 1f - (-2f * t + 2f) * (-2f * t + 2f) / 2f;
        }
    };
}
