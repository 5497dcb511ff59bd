package logging;

/** Receives each log call that the dispatcher passes on. */
public interface LogAdapter {
    boolean isLoggable(int priority, String tag);

    void log(int priority, String tag, String message);
}
