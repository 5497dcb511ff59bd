/*
 * Drives the send-code button from the countdown. Each CountdownTick disables it and shows the
 * seconds left, so 42 appears as "42s". CountdownFinished enables it again with its label, and
 * other values are ignored.
 */
package app.ui.handlers

import com.dalbenix.nhealthywalk.ui.user.PhoneLoginFragment
import kotlinx.coroutines.flow.FlowCollector

/** PhoneLoginFragment's UI events (kind 1 is the only one): the countdown on send-code. */
class LoginActionsBinding(
    private val fragment: PhoneLoginFragment,
    private val kind: Int,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val sendCode = fragment.binding.btnSendCode
        if (value is CountdownTick) {
            sendCode.isEnabled = false
            sendCode.text = "${value.seconds}s"
        } else if (value == CountdownFinished) {
            sendCode.isEnabled = true
            sendCode.text = "获取验证码"
        }
    }
}
