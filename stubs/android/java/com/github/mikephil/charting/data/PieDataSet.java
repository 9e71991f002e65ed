// Stand-in for MPAndroidChart's PieDataSet, from a library that no reachable registry serves; only the members this app calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The slices of a pie and the colours they are drawn with (the colours repeat if there are fewer). */
public class PieDataSet {
    private final List<PieEntry> entries;
    private final String label;
    private List<Integer> colors = new ArrayList<>(Collections.singletonList(Color.rgb(140, 234, 255)));

    public PieDataSet(List<PieEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<PieEntry>() : entries;
        this.label = label;
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors == null ? new ArrayList<Integer>() : colors;
    }

    public List<Integer> getColors() {
        return colors;
    }

    public List<PieEntry> getEntries() {
        return entries;
    }

    /** The colour of slice {@code index}, cycling through the colour list. */
    public int getColor(int index) {
        if (colors.isEmpty()) return Color.GRAY;
        Integer c = colors.get(index % colors.size());
        return c == null ? Color.GRAY : c;
    }

    /** Sum of all slice values. */
    public float getValueSum() {
        float sum = 0f;
        for (PieEntry e : entries) sum += e.getY();
        return sum;
    }
}
