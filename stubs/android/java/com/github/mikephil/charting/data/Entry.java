// Stand-in for MPAndroidChart's Entry, from a library that no reachable registry serves; only the members this app calls.
package com.github.mikephil.charting.data;

/** One value of a chart data set. */
public class Entry {
    private final float y;

    protected Entry(float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
