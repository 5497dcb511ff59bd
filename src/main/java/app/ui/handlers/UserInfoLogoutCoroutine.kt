/*
 * Cancels the account through the view model. Only a Success result shows a toast and then runs
 * UserInfoLogoutAction kind 3, which finishes the activity.
 */
package app.ui.handlers

import com.dalbenix.nhealthywalk.ui.user.UserInfoActivity
import outcome.Failure
import outcome.Success
import util.AppUtils

internal class UserInfoLogoutCoroutine(
    private val activity: UserInfoActivity
) {
    suspend fun run() {
        val result = activity.viewModel.value.cancelAccount()
        if (result is Success) {
            AppUtils.toastThen(activity, "注销成功", 0L, UserInfoLogoutAction(3, activity), 6)
        } else {
            result is Failure
        }
    }
}
