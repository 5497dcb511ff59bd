package com.bumptech.glide;

import android.view.View;

import click.ClickDebouncer;

/** The debounced click setter under the name the dialogs call. */
public final class e_2 {
    private e_2() {
    }

    public static void H(View view, View.OnClickListener listener) {
        ClickDebouncer.setDebouncedClick(view, listener);
    }
}
