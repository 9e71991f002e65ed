// Stand-in for MPAndroidChart's Highlight, from a library that no reachable registry serves; only the members this app calls.
package com.github.mikephil.charting.highlight;

/** Which value is selected: for a pie, x is the slice index. */
public class Highlight {
    private final float x;
    private final int dataSetIndex;

    public Highlight(float x, int dataSetIndex) {
        this.x = x;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }
}
