package callbacks;

/**
 * What a dialog tells its host on confirm: the plan-type dialog hands the entered text, the
 * delete-confirm dialog has none to hand and passes null.
 */
public interface DialogCallback {
    /**
     * text may be null. Check it before use, since the delete-confirm dialog passes none.
     */
    void onConfirm(String text);
}
