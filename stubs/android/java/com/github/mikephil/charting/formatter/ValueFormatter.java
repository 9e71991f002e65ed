// Stand-in for MPAndroidChart's ValueFormatter, from a library that no reachable registry serves; only the members this app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.PieEntry;

import java.text.DecimalFormat;

/** Turns chart values into the text drawn on the chart. Subclass and override to change it. */
public class ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    public String getFormattedValue(float value) {
        return format.format(value);
    }

    /** The text drawn on a pie slice; {@code value} is already a percentage when the chart uses percent values. */
    public String getPieLabel(float value, PieEntry pieEntry) {
        return getFormattedValue(value);
    }
}
