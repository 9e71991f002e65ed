/*
 * Renders pie chart values as whole-number text, so slice labels show the same truncated integer
 * as any other value.
 */
package cylanor.chase.employee.utils;

import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class PieValueFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        // The int cast truncates toward zero, so 3.9 gives "3" and -2.7 gives "-2".
        return String.valueOf((int) value);
    }

    @Override
    public String getPieLabel(float value, PieEntry pieEntry) {
        return getFormattedValue(value);
    }
}
