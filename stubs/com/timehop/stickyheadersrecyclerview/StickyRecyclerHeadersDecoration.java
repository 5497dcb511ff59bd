/*
 * Stand-in for the sticky headers decoration (timehop stickyheadersrecyclerview): a header above
 * the first row of each group of rows sharing a header id; the top group's header stays pinned.
 */
package com.timehop.stickyheadersrecyclerview;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.timehop.stickyheadersrecyclerview.caching.HeaderViewCache;

/**
 * Pads each group's first row by its header's height and draws those headers, with the top row's
 * header pinned; unlike the library, the next group's header never pushes the pinned one up, and
 * negative header ids still get headers.
 */
public class StickyRecyclerHeadersDecoration extends RecyclerView.ItemDecoration {
    /** Where each header was last drawn, by adapter position. */
    public final SparseArray<Rect> f = new SparseArray<>();
    /** The header views. */
    public final HeaderViewCache g = new HeaderViewCache();
    private final StickyRecyclerHeadersAdapter adapter;

    public StickyRecyclerHeadersDecoration(StickyRecyclerHeadersAdapter adapter) {
        this.adapter = adapter;
    }

    private boolean startsGroup(int position) {
        return position == 0 || adapter.getHeaderId(position) != adapter.getHeaderId(position - 1);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && startsGroup(position)) {
            outRect.top = g.get(parent, adapter.getHeaderId(position)).getHeight();
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        f.clear();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || (i > 0 && !startsGroup(position))) {
                continue;
            }
            View header = g.get(parent, adapter.getHeaderId(position));
            int top = i == 0 ? Math.max(0, child.getTop() - header.getHeight()) : child.getTop() - header.getHeight();
            f.put(position, new Rect(0, top, header.getWidth(), top + header.getHeight()));
            canvas.save();
            canvas.translate(0, top);
            header.draw(canvas);
            canvas.restore();
        }
    }
}
