package logging;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** Passes each log call to its adapters, with the tag set for that one call. */
public final class LogDispatcher {
    public final List<LogAdapter> adapters = new ArrayList<>();
    /** The tag for the next call on this thread; used once. */
    public final ThreadLocal<String> explicitTag = new ThreadLocal<>();

    public void log(int priority, Throwable throwable, String message) {
        String tag = explicitTag.get();
        explicitTag.remove();
        if (throwable != null) {
            message = (message == null ? "" : message + " : ") + Log.getStackTraceString(throwable);
        }
        if (message == null || message.isEmpty()) {
            message = "Empty/NULL log message";
        }
        for (LogAdapter adapter : adapters) {
            if (adapter.isLoggable(priority, tag)) {
                adapter.log(priority, tag, message);
            }
        }
    }
}
