package callbacks;

/** Told when the user confirms a submitted form's success dialog. */
public interface SubmitCallback {
    /**
     * Carries no data: the host learns only that the dialog was confirmed.
     */
    void onConfirm();
}
