package privacy;

import callbacks.DialogCallback;

/** The dialogs' default listeners: they do nothing until the host sets its own. */
public final class DialogCallbacks {
    /**
     * Both ignore the text they are given.
     */
    public static final DialogCallback addPlanTypeDefault = text -> { };
    public static final DialogCallback deleteConfirmDefault = text -> { };

    private DialogCallbacks() {
    }
}
