/*
 * Reserves a gap under each RecyclerView row except the last and paints the divider drawable into
 * it. getItemOffsets and onDraw both use isLast and size, so the gap left matches the band drawn;
 * the margins narrow only the drawn band.
 */
package com.dalbenix.nhealthywalk.views.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A divider below every row but the last, inset by a start and end margin. */
public class DefaultDecoration extends RecyclerView.ItemDecoration {
    private final Context context;
    public Drawable divider = new ColorDrawable(0xFFDDDDDD);
    private int size = 1;
    private int marginStart;
    private int marginEnd;

    public DefaultDecoration(Context context) {
        this.context = context;
    }

    private int px(int value, boolean dp) {
        // Scales dp by screen density and rounds, so 2 dp at density 2.75 gives 5.5, then 6 px;
        // pixel values pass through unchanged.
        return dp ? Math.round(value * context.getResources().getDisplayMetrics().density) : value;
    }

    /** The divider's thickness, in dp or pixels. */
    public void setDivider(int width, boolean dp) {
        size = px(width, dp);
    }

    /** Start and end margins in dp. */
    public static void setMarginDefault(DefaultDecoration decoration, int start, int end) {
        decoration.marginStart = decoration.px(start, true);
        decoration.marginEnd = decoration.px(end, true);
    }

    private boolean isLast(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        // With no adapter attached every row counts as last, so no gap or divider appears.
        return parent.getAdapter() == null || position == parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, isLast(view, parent) ? 0 : size);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!isLast(child, parent)) {
                int top = child.getBottom();
                // The band spans the parent's inner width less both margins and fills the gap just
                // below the child, size pixels tall.
                divider.setBounds(parent.getPaddingLeft() + marginStart, top, parent.getWidth() - parent.getPaddingRight() - marginEnd, top + size);
                divider.draw(canvas);
            }
        }
    }
}
