// Stand-in for CircularReveal's ViewAnimationUtils, from a library that no reachable registry serves; only the members this app calls.
package io.codetail.animation;

import android.animation.Animator;
import android.view.View;

/** Circular reveal; the app's minimum API (21) has it in the framework, so this hands over to it. */
public final class ViewAnimationUtils {
    private ViewAnimationUtils() {
    }

    /** A clipping circle centred at (centerX, centerY) in the view's coordinates, growing from startRadius to endRadius. */
    public static Animator createCircularReveal(View view, int centerX, int centerY, float startRadius, float endRadius) {
        return android.view.ViewAnimationUtils.createCircularReveal(view, centerX, centerY, startRadius, endRadius);
    }
}
