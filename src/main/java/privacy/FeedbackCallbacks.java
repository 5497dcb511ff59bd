package privacy;

import callbacks.SubmitCallback;

/** The feedback success dialog's listeners. */
public final class FeedbackCallbacks {
    /** The default listener: nothing more to do on confirm. */
    public static final SubmitCallback defaultCallback = () -> {
    };

    /**
     * This class holds only constants and cannot be instantiated.
     */
    private FeedbackCallbacks() {
    }
}
