/*
 * Handles the add-plan-type dialog's clicks by kind; any kind other than 1 only dismisses.
 */
package privacy

import android.view.View
import com.dalbenix.nhealthywalk.dialog.AddPlanTypeDialog
import com.whcy.healthstepmeter.R
import util.AppUtils

/** The plan-type dialog's buttons: kind 0 cancels, kind 1 hands the entered text on. */
class PlanTypeClickListener(
    private val dialog: AddPlanTypeDialog,
    private val kind: Int,
) : (View) -> Unit {

    override fun invoke(view: View) {
        if (kind == 1) {
            val text = dialog.binding!!.etInput.text.toString()
            // Blank or whitespace-only input shows the hint in a toast and returns early, leaving
            // the dialog open for another try.
            if (text.isBlank()) {
                AppUtils.toast(dialog, dialog.getString(R.string.dialogs_plan_type_hint))
                return
            }
            dialog.listener.onConfirm(text)
        }
        dialog.dismiss()
    }
}
