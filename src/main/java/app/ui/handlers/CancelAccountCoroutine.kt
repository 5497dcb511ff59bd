/*
 * Calls logoff on the fragment's profile view model and shows a success toast for ApiSuccess or a
 * failure toast for ApiError; any other result shows nothing.
 */
package app.ui.handlers

import com.dalbenix.nhealthywalk.ui.user.UserFragment
import network.ApiError
import network.ApiSuccess
import util.AppUtils

class CancelAccountCoroutine(
    private val fragment: UserFragment,
) {
    suspend operator fun invoke() {
        val userProfileViewModel = fragment.viewModel.value
        val result = userProfileViewModel.logoff()
        if (result is ApiSuccess) {
            AppUtils.toast(fragment, "注销成功")
        } else if (result is ApiError) {
            AppUtils.toast(fragment, "注销失败")
        }
    }
}
