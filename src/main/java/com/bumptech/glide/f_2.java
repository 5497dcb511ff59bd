package com.bumptech.glide;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Runs an action on the activity's main thread, under the name the About screen calls. */
public final class f_2 {
    private f_2() {
    }

    public static void E(Activity activity, Function0<Unit> action) {
        activity.runOnUiThread(action::invoke);
    }
}
