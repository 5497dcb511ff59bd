package app.ui.handlers

import com.dalbenix.nhealthywalk.ui.user.PhoneAndWechatLoginFragment

class PhoneWechatCollectCoroutine(
    private val fragment: PhoneAndWechatLoginFragment,
) {
    /** Collects the fragment's UI events until cancelled. */
    suspend operator fun invoke() {
        // Returns only when the collection ends or is cancelled.
        PhoneWechatLoginFlowCollector(fragment)()
    }
}
