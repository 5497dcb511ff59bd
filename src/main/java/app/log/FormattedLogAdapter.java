package app.log;

import logging.FormatConfig;
import logging.LogAdapter;

/**
 * Writes each message through the config's log strategy under the config's tag (joined with the
 * call's own tag when one is set), after a thread line and the caller's method lines when asked.
 */
public final class FormattedLogAdapter implements LogAdapter {
    private final FormatConfig config;

    public FormattedLogAdapter(FormatConfig config) {
        this.config = config;
    }

    @Override
    public boolean isLoggable(int priority, String tag) {
        return true;
    }

    @Override
    public void log(int priority, String tag, String message) {
        String fullTag = tag == null || tag.isEmpty() || tag.equals(config.tag) ? config.tag : config.tag + "-" + tag;
        if (config.showThreadInfo) {
            config.logStrategy.log(priority, fullTag, "Thread: " + Thread.currentThread().getName());
        }
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        int first = Math.min(config.methodOffset, trace.length);
        for (int i = Math.min(first + config.methodCount, trace.length) - 1; i >= first; i--) {
            StackTraceElement element = trace[i];
            config.logStrategy.log(priority, fullTag, element.getClassName() + "." + element.getMethodName()
                    + " (" + element.getFileName() + ":" + element.getLineNumber() + ")");
        }
        for (String line : message.split("\n")) {
            config.logStrategy.log(priority, fullTag, line);
        }
    }
}
