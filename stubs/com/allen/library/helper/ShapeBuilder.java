/*
 * Stand-in for ShapeView's shape builder (com.allen.library): the solid colour of a view's
 * background, applied with into(view).
 */
package com.allen.library.helper;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class ShapeBuilder {
    public int solidColor;

    /** Sets the view's background to a shape of this colour. */
    public void into(View view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColor);
        view.setBackground(drawable);
    }
}
