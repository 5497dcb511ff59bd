package com.bumptech.glide;

import android.view.View;

import click.ClickDebouncer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The debounced click setter under the name the dialogs call. */
public final class e_2 {
    private e_2() {
    }

    public static void H(View view, Function1<? super View, Unit> listener) {
        ClickDebouncer.setDebouncedClick(view, listener);
    }
}
