package privacy

import android.view.View
import com.dalbenix.nhealthywalk.dialog.BreatheTrainDetailDeleteConfirmDialog

/** The delete-confirm dialog's buttons: kind 0 cancels, kind 1 tells the listener. */
class DeleteClickListener(
    private val dialog: BreatheTrainDetailDeleteConfirmDialog,
    private val kind: Int,
) : (View) -> Unit {

    override fun invoke(view: View) {
        if (kind == 1) {
            // The listener gets null in place of text. The dialog closes after it, whatever the
            // kind.
            dialog.listener.onConfirm(null)
        }
        dialog.dismiss()
    }
}
