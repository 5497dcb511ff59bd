/*
 * Stand-in for the maker's ad SDK logger (sdk.AdLog): writes the message to logcat at debug level.
 */
package sdk;

import android.util.Log;

public final class AdLog {
    private AdLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
