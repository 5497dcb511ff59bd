package app.log;

import common.AppActions;

import logging.FormatConfig;
import logging.LogDispatcher;
import logging.LogManager;

/**
 * Installs one formatted log adapter on the shared dispatcher when the class is first loaded, so
 * later log calls go through that format.
 */
public abstract class AppLogger {

    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
        FormatConfig builder = new FormatConfig();
        builder.methodCount = 0;
        builder.methodOffset = 5;
        builder.tag = "DemoLogger";
        builder.showThreadInfo = true;
        if (builder.logStrategy == null) {
            builder.logStrategy = new AppActions(28);
        }
        FormatConfig config = new FormatConfig(builder);
        FormattedLogAdapter adapter = new FormattedLogAdapter(config);
        LogManager.dispatcher.adapters.add(adapter);
    }

    /**
     * Sets the explicit tag before logging, so the tag applies to this message; priority 3 is
     * passed with no throwable.
     */
    public static final void log(String tag, String message) {
        LogDispatcher dispatcher = LogManager.dispatcher;
        dispatcher.explicitTag.set(tag);
        dispatcher.log(3, null, message);
    }
}
