/*
 * Handles the result of a permission request that is shown with an explanation dialog. Whatever
 * the outcome, the dialog is closed, and the stored action runs only on a full grant while the
 * fragment is still attached.
 */
package sportui;

import androidx.fragment.app.Fragment;

import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

import dialog.PermissionDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Closes the explanation dialog, then runs the action if every permission was granted (kind 3). */
public final class PermissionRequestCallback implements RequestCallback {
    private final PermissionDialog dialog;
    private final Function0<Unit> grantedAction;
    private final Fragment fragment;

    public PermissionRequestCallback(PermissionDialog dialog, Function0<Unit> grantedAction, Fragment fragment, int kind) {
        this.dialog = dialog;
        this.grantedAction = grantedAction;
        this.fragment = fragment;
    }

    @Override
    public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
        // The dialog is dismissed first and for every outcome, so a partial or full denial also
        // closes it.
        dialog.dismiss();
        // isAdded keeps the action from running on a fragment that left its activity while the
        // system prompt was up. A partial grant, where allGranted is false, runs nothing.
        if (allGranted && fragment.isAdded()) {
            grantedAction.invoke();
        }
    }
}
