/*
 * Handles actions on the logoff screen, chosen by case id. For case 0 a click closes the activity.
 * For any id other than 0 or 1, a click opens a LogoffConfirmDialog whose result goes to a new
 * handler with case 1, which closes the activity only when the result is true.
 */
package app.ui.handlers

import android.view.View
import com.dalbenix.nhealthywalk.dialog.LogoffConfirmDialog
import com.dalbenix.nhealthywalk.ui.user.LogoffActivity

class LogoffActivityClickHandler(
    private val activity: LogoffActivity,
    private val caseId: Int,
) : (Any?) -> Unit {

    override operator fun invoke(param: Any?) {
        when (caseId) {
            0 -> onLogoffClick(param as View)
            1 -> {
                // Case 1 expects the dialog's Boolean result, so any other argument type throws.
                if (param as Boolean) {
                    activity.finish()
                }
            }
            else -> onLogoffClick(param as View)
        }
    }

    private fun onLogoffClick(param1: View) {
        when (caseId) {
            0 -> {
                activity.finish()
            }
            else -> {
                val logoffConfirmDialog = LogoffConfirmDialog()
                logoffConfirmDialog.onResult = LogoffActivityClickHandler(
                    activity = activity,
                    caseId = 1
                )
                val supportFragmentManager = activity.supportFragmentManager
                logoffConfirmDialog.show(supportFragmentManager, null)
            }
        }
    }
}
