package util;

import android.content.Context;

/** The application context. */
public final class AppContext {
    /** The application context, set by the Application when it starts. */
    public static Context app;

    private AppContext() {
    }

    public static Context get() {
        // Null until the Application sets it.
        return app;
    }
}
