package common;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dalbenix.nhealthywalk.ui.SimpleBrowserActivity;

import logging.LogStrategy;

/**
 * The app's small actions. Kind 28 is the log strategy that writes to logcat; openBrowser opens
 * a page in the app's browser screen.
 */
public final class AppActions implements LogStrategy {
    public final int kind;

    public AppActions(int kind) {
        this.kind = kind;
    }

    @Override
    public void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }

    /** Opens the url in SimpleBrowserActivity, titled with the given title when there is one. */
    public static void openBrowser(Context context, String url, String title) {
        Intent intent = new Intent(context, SimpleBrowserActivity.class)
                .putExtra(SimpleBrowserActivity.EXTRA_URL, url)
                .putExtra(SimpleBrowserActivity.EXTRA_TITLE, title);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
