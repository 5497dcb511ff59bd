/*
 * Collects the view model's user info flow with collectLatest. When newer user info arrives, the
 * UserInfoRefreshCoroutine still handling the previous value is cancelled.
 */
package app.ui.handlers

import com.dalbenix.nhealthywalk.ui.user.UserInfoActivity
import com.hncj.android.repository.network.api.model.UserInfo
import kotlinx.coroutines.flow.collectLatest

internal class UserInfoLoadCoroutine(
    private val activity: UserInfoActivity
) {
    suspend fun run() {
        activity.viewModel.value
            .userInfo
            .collectLatest(UserInfoRefreshCoroutine(activity, null) as suspend (UserInfo?) -> Unit)
    }
}
