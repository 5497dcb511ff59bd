/*
 * Stand-in for the sticky headers library's adapter interface (timehop
 * stickyheadersrecyclerview): rows with the same header id share one header.
 */
package sticky;

public interface StickyHeaderAdapter {
    long getHeaderId(int position);
}
