package com.bumptech.glide;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks and the application context, under the names the app's code calls. */
public final class d {
    /** The application context, set by the Application when it starts. */
    public static Context app;

    private d() {
    }

    public static void m(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void l(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void j(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static boolean e(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static Context y() {
        return app;
    }
}
