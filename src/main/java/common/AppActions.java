package common;

import android.content.Context;
import android.content.Intent;

import com.dalbenix.nhealthywalk.ui.SimpleBrowserActivity;

/** The app's small actions: openBrowser opens a page in the app's browser screen. */
public final class AppActions {
    private AppActions() {
    }

    /** Opens the url in SimpleBrowserActivity, titled with the given title when there is one. */
    public static void openBrowser(Context context, String url, String title) {
        Intent intent = new Intent(context, SimpleBrowserActivity.class)
                .putExtra(SimpleBrowserActivity.EXTRA_URL, url)
                .putExtra(SimpleBrowserActivity.EXTRA_TITLE, title);
        // Starting an activity from a non-activity context, such as the application, needs a new
        // task or the system throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
