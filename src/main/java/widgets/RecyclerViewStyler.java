package widgets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The app's common list look. */
public final class RecyclerViewStyler {
    private RecyclerViewStyler() {
    }

    /** No over-scroll glow. */
    public static void setup(RecyclerView recyclerView) {
        // Applies to this view only; call it once for each list.
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
    }
}
