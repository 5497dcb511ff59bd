/* Stand-in for MPAndroidChart's LineData (com.github.mikephil.charting): a chart's lines. */
package com.github.mikephil.charting.data;

public class LineData {
    public final LineDataSet[] dataSets;

    public LineData(LineDataSet... dataSets) {
        this.dataSets = dataSets;
    }
}
