package logging;

/** Where a formatted log line is written. */
public interface LogStrategy {
    void log(int priority, String tag, String message);
}
