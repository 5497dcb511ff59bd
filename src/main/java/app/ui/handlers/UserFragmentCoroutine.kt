package app.ui.handlers

import com.dalbenix.nhealthywalk.ui.user.UserFragment
import com.hncj.android.repository.network.api.model.UserInfo
import kotlinx.coroutines.flow.collectLatest

/** Redraws the user tab through UserFragmentRefreshCoroutine for each logged-in user (or null). */
class UserFragmentCoroutine(private val fragment: UserFragment) {
    suspend fun run() {
        // collectLatest cancels a redraw still running when the next user arrives; run suspends
        // for as long as the flow lasts.
        fragment.viewModel.value
            .userInfo
            .collectLatest(UserFragmentRefreshCoroutine(fragment, null) as suspend (UserInfo?) -> Unit)
    }
}
