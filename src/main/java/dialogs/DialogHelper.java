package dialogs;

/** The app's dialogs, shown from its screens. */
public final class DialogHelper {
    private DialogHelper() {
    }
}
