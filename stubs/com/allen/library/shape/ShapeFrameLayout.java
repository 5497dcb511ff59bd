/*
 * Stand-in for ShapeView's ShapeFrameLayout (com.allen.library): a FrameLayout whose background is drawn
 * by its ShapeBuilder.
 */
package com.allen.library.shape;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

import com.allen.library.helper.ShapeBuilder;

public class ShapeFrameLayout extends FrameLayout {
    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    public ShapeFrameLayout(Context context) {
        super(context);
    }

    public ShapeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
