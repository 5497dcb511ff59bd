/*
 * Stand-in for the sticky headers touch listener (timehop stickyheadersrecyclerview). With no
 * header click listener set, taps go on to the rows.
 */
package com.timehop.stickyheadersrecyclerview;

import androidx.recyclerview.widget.RecyclerView;

public class StickyRecyclerHeadersTouchListener extends RecyclerView.SimpleOnItemTouchListener {
    /**
     * Both arguments are ignored and header taps are never handled, unlike the library, which
     * routes them to its header click listener.
     */
    public StickyRecyclerHeadersTouchListener(RecyclerView recyclerView, StickyRecyclerHeadersDecoration decoration) {
    }
}
