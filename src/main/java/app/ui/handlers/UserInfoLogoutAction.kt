/*
 * Kind 0 launches the account-cancellation coroutine in the activity lifecycle scope, and every
 * other kind finishes the activity. After a successful cancellation, UserInfoLogoutCoroutine calls
 * it with kind 3.
 */
package app.ui.handlers

import androidx.lifecycle.lifecycleScope
import com.dalbenix.nhealthywalk.ui.user.UserInfoActivity
import kotlinx.coroutines.launch

internal class UserInfoLogoutAction(
    private val kind: Int,
    private val activity: UserInfoActivity
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                activity.lifecycleScope.launch {
                    UserInfoLogoutCoroutine(activity).run()
                }
            }
            2 -> {
                activity.finish()
            }
            else -> {
                activity.finish()
            }
        }
    }
}
