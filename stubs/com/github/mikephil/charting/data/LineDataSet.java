/* Stand-in for MPAndroidChart's LineDataSet (com.github.mikephil.charting): one line's points and colour. */
package com.github.mikephil.charting.data;

import java.util.List;

public class LineDataSet {
    public final List<Entry> entries;
    public int color = 0xFF0000FF;

    /**
     * In this stub the label is dropped; MPAndroidChart keeps it for the legend.
     */
    public LineDataSet(List<Entry> entries, String label) {
        this.entries = entries;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
