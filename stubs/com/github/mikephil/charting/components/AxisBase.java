/* Stand-in for MPAndroidChart's axis (com.github.mikephil.charting): line, grid and labels. */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public class AxisBase extends ComponentBase {
    /** Label formatter, g grid colour, i axis line colour, r grid drawn, s axis line drawn. */
    public ValueFormatter f;
    public int g = 0xFF999999;
    public int i = 0xFF999999;
    public boolean r = true;
    public boolean s = true;

    public String label(float value) {
        return f != null ? f.getFormattedValue(value) : String.valueOf((int) value);
    }
}
