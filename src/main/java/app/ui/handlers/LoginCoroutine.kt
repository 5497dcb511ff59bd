package app.ui.handlers

import com.dalbenix.nhealthywalk.ui.user.LoginActivity
import data.Repository
import kotlinx.coroutines.flow.first
import org.koin.core.context.GlobalContext

internal class LoginCoroutine(
    private val activity: LoginActivity
) {
    /** Finishes LoginActivity once a user is logged in, whichever way the login went. */
    suspend fun run() {
        // Suspends until a non-guest user appears; a null or guest value keeps it waiting.
        GlobalContext.get().get<Repository>().userInfo.first { it != null && !it.isGuest }
        activity.finish()
    }
}
