/* Stand-in for MPAndroidChart's chart part (com.github.mikephil.charting): shown, text colour and size. */
package com.github.mikephil.charting.components;

public class ComponentBase {
    public boolean a = true;
    public int e = 0xFF000000;
    public float textSize = 10f;

    /** Text size in dp. */
    public void a(float size) {
        textSize = size;
    }
}
