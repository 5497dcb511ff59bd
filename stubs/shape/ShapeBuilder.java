/*
 * Stand-in for ShapeView's shape builder (com.allen.library): the solid colour and corner
 * radius of a view's background, applied with into(view).
 */
package shape;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public final class ShapeBuilder {
    public int solidColor;
    public float cornerRadius;

    /** Sets the view's background to a shape of this colour and radius. */
    public void into(View view) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solidColor);
        drawable.setCornerRadius(cornerRadius);
        view.setBackground(drawable);
    }
}
