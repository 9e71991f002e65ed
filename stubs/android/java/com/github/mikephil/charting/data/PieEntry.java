// Stand-in for MPAndroidChart's PieEntry, from a library that no reachable registry serves; only the members this app calls.
package com.github.mikephil.charting.data;

/** One pie slice: its value and the label drawn on it. */
public class PieEntry extends Entry {
    private final String label;

    public PieEntry(float value, String label) {
        super(value);
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String toString() {
        return "PieEntry(" + label + ", " + getY() + ")";
    }
}
