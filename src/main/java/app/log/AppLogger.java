package app.log;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.orhanobut.logger.Printer;

/**
 * Installs one formatted log adapter on Logger when the class is first loaded, so later log
 * calls go through that format.
 */
public abstract class AppLogger {

    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
        PrettyFormatStrategy.Builder builder = PrettyFormatStrategy.newBuilder();
        builder.methodCount(0);
        builder.methodOffset(5);
        builder.tag("DemoLogger");
        builder.showThreadInfo(true);
        PrettyFormatStrategy config = builder.build();
        AndroidLogAdapter adapter = new AndroidLogAdapter(config);
        Logger.addLogAdapter(adapter);
    }

    /**
     * Logs the message at debug level under the given tag, which applies to this message only.
     */
    public static final void log(String tag, String message) {
        Printer printer = Logger.t(tag);
        printer.d(message);
    }
}
