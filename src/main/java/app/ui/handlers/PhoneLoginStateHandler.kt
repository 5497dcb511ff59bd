package app.ui.handlers

import com.dalbenix.nhealthywalk.ui.user.PhoneLoginFragment
import kotlinx.coroutines.coroutineScope
import util.AppUtils

internal class PhoneLoginStateHandler(
    private val fragment: PhoneLoginFragment
) {
    /** Runs PhoneLoginLaunchCoroutine in a scope of its own and waits for what it launched. */
    suspend fun run() = coroutineScope {
        // coroutineScope returns only once the launched job ends, and a failure in that job fails
        // run.
        AppUtils.launch(this, null, 0, PhoneLoginLaunchCoroutine(fragment, null), 3)
    }
}
