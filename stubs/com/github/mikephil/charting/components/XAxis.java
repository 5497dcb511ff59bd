/* Stand-in for MPAndroidChart's x axis (com.github.mikephil.charting); labels are drawn below. */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    /** Label position, held; this chart draws the labels below. */
    public int C;
}
