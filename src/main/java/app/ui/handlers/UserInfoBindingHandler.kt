/*
 * Kind 0 expects a Boolean from the confirm dialog and launches LogoutCoroutine in the activity
 * lifecycle scope. Any other kind takes the clicked View and shows the confirm dialog, whose
 * answer comes back through a kind-0 handler.
 */
package app.ui.handlers

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dalbenix.nhealthywalk.databinding.ActivityUserInfoBinding
import com.dalbenix.nhealthywalk.ui.user.UserInfoActivity
import dialogs.DialogHelper
import util.AppUtils

internal class UserInfoBindingHandler(
    private val kind: Int,
    private val activity: UserInfoActivity,
    private val binding: ActivityUserInfoBinding
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException for a non-Boolean value; the Boolean itself
                // is not used afterwards.
                value as Boolean
                AppUtils.launch(activity.lifecycleScope, null, 0, LogoutCoroutine(activity, binding, null), 3)
            }
            else -> {
                value as View
                DialogHelper.showConfirmDialog(
                    activity,
                    UserInfoBindingHandler(0, activity, binding)
                )
            }
        }
    }
}
