package click;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The app's one click and visibility helper: debounced click listeners, show, hide, collapse. */
public final class ClickDebouncer {
    public static final long DEFAULT_INTERVAL = 500L;

    private ClickDebouncer() {
    }

    /** Sets a listener that ignores clicks coming within intervalMillis of the last one taken. */
    public static void setDebouncedClick(long intervalMillis, View view, Function1<? super View, Unit> listener) {
        // A one-element array lets the lambda update the last accepted time. Each call, and so
        // each view, gets its own.
        long[] last = {Long.MIN_VALUE};
        view.setOnClickListener(v -> {
            // elapsedRealtime is monotonic, so wall-clock changes can't block or release clicks.
            long now = SystemClock.elapsedRealtime();
            // MIN_VALUE means nothing taken yet, so the first click always passes. With 500 ms and
            // clicks at 0, 300 and 600, only 300 is dropped.
            if (last[0] != Long.MIN_VALUE && now - last[0] < intervalMillis) {
                return;
            }
            last[0] = now;
            listener.invoke(v);
        });
    }

    public static void setDebouncedClick(View view, Function1<? super View, Unit> listener) {
        setDebouncedClick(DEFAULT_INTERVAL, view, listener);
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void hide(View view) {
        // INVISIBLE keeps the view's layout space. collapse (GONE) gives it up.
        view.setVisibility(View.INVISIBLE);
    }

    public static void collapse(View view) {
        view.setVisibility(View.GONE);
    }

    public static void setSelected(View view, boolean selected) {
        view.setSelected(selected);
    }
}
