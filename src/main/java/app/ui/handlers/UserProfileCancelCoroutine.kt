/*
 * Calls logoff on the profile view model and toasts success for ApiSuccess or failure for
 * ApiError, ignoring any other result. It takes the same steps as CancelAccountCoroutine and is
 * launched by UserFragmentTask for case 7.
 */
package app.ui.handlers

import com.dalbenix.nhealthywalk.ui.user.UserFragment
import network.ApiError
import network.ApiSuccess
import util.AppUtils

class UserProfileCancelCoroutine(
    private val fragment: UserFragment,
) {
    suspend operator fun invoke() {
        val userProfileViewModel = fragment.viewModel.value
        val result = userProfileViewModel.logoff()
        if (result is ApiSuccess) {
            AppUtils.toast(
                fragment,
                "注销成功"
            )
        } else if (result is ApiError) {
            AppUtils.toast(
                fragment,
                "注销失败"
            )
        }
    }
}
