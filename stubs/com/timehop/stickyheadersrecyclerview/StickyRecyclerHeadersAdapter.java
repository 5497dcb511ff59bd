/*
 * Stand-in for the sticky headers library's adapter interface (timehop
 * stickyheadersrecyclerview): rows with the same header id share one header.
 */
package com.timehop.stickyheadersrecyclerview;

public interface StickyRecyclerHeadersAdapter {
    /**
     * The library's adapter interface also creates and binds header views. Here HeaderViewCache
     * makes them.
     */
    long getHeaderId(int position);
}
