package logging;

/** The shared log dispatcher. */
public final class LogManager {
    public static final LogDispatcher dispatcher = new LogDispatcher();

    private LogManager() {
    }
}
