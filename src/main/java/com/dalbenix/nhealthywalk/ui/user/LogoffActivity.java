/*
 * Sets the cancel-account layout and connects two views to one click handler class. The int passed
 * with the activity tells the views apart: 0 for the close icon and 2 for the cancel-account text.
 * Both clicks use the same 200 debounce value.
 */
package com.dalbenix.nhealthywalk.ui.user;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.whcy.healthstepmeter.R;

import app.ui.handlers.LogoffActivityClickHandler;
import click.ClickDebouncer;

/** The cancel-account screen: close, or cancel the account through LogoffConfirmDialog. */
public final class LogoffActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logoff);
        ClickDebouncer.setDebouncedClick(200L, findViewById(R.id.iv_close), new LogoffActivityClickHandler(this, 0));
        ClickDebouncer.setDebouncedClick(200L, findViewById(R.id.tv_logoff), new LogoffActivityClickHandler(this, 2));
    }
}
