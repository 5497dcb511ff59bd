package dialogs

import android.app.Dialog
import android.view.View

/** A dialog button (kind 9 cancel, 10 confirm): closes the dialog, then runs the action. */
class DialogButtonAction(
    private val action: () -> Unit,
    private val dialog: Dialog,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // The dialog is dismissed before the action runs. kind does not change the behaviour.
        dialog.dismiss()
        action()
    }
}
