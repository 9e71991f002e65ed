package com.fenvezo.core.callbacks;

/**
 * Told which adapter position was swiped away.
 */
public interface OnSwipeListener {
    void onSwipe(int position);
}
