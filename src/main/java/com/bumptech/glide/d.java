package com.bumptech.glide;

import android.content.Context;

/** The application context, under the name the app's code calls. */
public final class d {
    /** The application context, set by the Application when it starts. */
    public static Context app;

    private d() {
    }

    public static Context y() {
        return app;
    }
}
