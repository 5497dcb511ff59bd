package com.bumptech.glide;

import kotlin.ResultKt;

/** Coroutine result check under the name the network layer calls. */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
