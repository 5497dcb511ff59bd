/* Stand-in for MPAndroidChart's y axis (com.github.mikephil.charting): range and label step. */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    /** Label position and zero line, held; this chart draws labels outside and no zero line. */
    public int I;
    public boolean D;
    public float maximum = 100f;
    public float minimum;
    public float step = 25f;

    /** Sets the maximum. */
    public void e(float value) {
        maximum = value;
    }

    /** Sets the minimum. */
    public void f(float value) {
        minimum = value;
    }

    /** Sets the step between labels. */
    public void g(float value) {
        step = value;
    }

    /** Keeps labels on whole steps: they always are here. */
    public void h() {
    }
}
