// Stand-in for MPAndroidChart's PercentFormatter, from a library that no reachable registry serves; only the members this app calls.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;

import java.text.DecimalFormat;

/** Writes values with one decimal and, when the chart uses percent values, a " %" sign. */
public class PercentFormatter extends ValueFormatter {
    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");
    private final PieChart chart;

    public PercentFormatter(PieChart chart) {
        this.chart = chart;
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }

    @Override
    public String getPieLabel(float value, PieEntry pieEntry) {
        if (chart != null && !chart.isUsePercentValuesEnabled()) return format.format(value);
        return getFormattedValue(value);
    }
}
