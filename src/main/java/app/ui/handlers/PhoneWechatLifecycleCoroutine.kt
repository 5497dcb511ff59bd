/*
 * Runs PhoneWechatCollectCoroutine while the login fragment is at least CREATED, cancels it below
 * that state and restarts it when the state returns.
 */
package app.ui.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dalbenix.nhealthywalk.ui.user.PhoneAndWechatLoginFragment

class PhoneWechatLifecycleCoroutine(
    private val fragment: PhoneAndWechatLoginFragment,
) {
    suspend operator fun invoke() {
        fragment.repeatOnLifecycle(
            Lifecycle.State.CREATED
        ) {
            PhoneWechatCollectCoroutine(fragment)()
        }
    }
}
