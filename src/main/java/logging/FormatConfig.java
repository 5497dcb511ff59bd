package logging;

/** How log lines are formatted: tag, thread line, method lines, and where they are written. */
public final class FormatConfig {
    public int methodCount = 2;
    public int methodOffset;
    public boolean showThreadInfo = true;
    public LogStrategy logStrategy;
    public String tag = "LOGGER";

    public FormatConfig() {
    }

    /** A copy of the builder's settings. */
    public FormatConfig(FormatConfig builder) {
        methodCount = builder.methodCount;
        methodOffset = builder.methodOffset;
        showThreadInfo = builder.showThreadInfo;
        logStrategy = builder.logStrategy;
        tag = builder.tag;
    }
}
