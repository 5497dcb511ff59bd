/*
 * repeatOnLifecycle starts PhoneLoginStateHandler each time the fragment reaches CREATED and
 * cancels it when the lifecycle drops below that state. It suspends until the lifecycle is
 * destroyed.
 */
package app.ui.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dalbenix.nhealthywalk.ui.user.PhoneLoginFragment

internal class PhoneLoginRepeatCoroutine(
    private val fragment: PhoneLoginFragment
) {
    suspend fun run() {
        val state = Lifecycle.State.CREATED
        fragment.repeatOnLifecycle(state) {
            PhoneLoginStateHandler(fragment).run()
        }
    }
}
