package dialogs;

/** The app's dialogs, shown from its screens. */
public final class DialogHelper {
    private DialogHelper() {
    }

    /** Shows and returns the dialog that explains a permission while it is asked for. */
    public static dialog.PermissionDialog createPermissionDialog(android.content.Context context, String title, String content) {
        dialog.PermissionDialog permissionDialog = new dialog.PermissionDialog(context, title, content);
        permissionDialog.show();
        return permissionDialog;
    }
}
