/*
 * Reacts to each event emitted into it. A countdown tick disables get-code, greys its text and
 * shows the seconds left. The finish event restores the label and calls the fragment's
 * updateLoginButton, while this branch itself neither enables get-code nor resets its colour.
 * Success toasts a fixed message, Failure toasts the error's message, and other values are
 * ignored.
 */
package app.ui.handlers

import com.dalbenix.nhealthywalk.ui.user.PhoneAndWechatLoginFragment
import kotlinx.coroutines.flow.FlowCollector
import outcome.Failure
import outcome.Success
import util.AppUtils

/**
 * PhoneAndWechatLoginFragment's UI events (kind 0 is the only one): the countdown on get-code, and
 * the WeChat login's result.
 */
class LoginStateCollector(
    private val fragment: PhoneAndWechatLoginFragment,
    private val kind: Int,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val getCode = fragment.binding.tvGetCode
        when (value) {
            is CountdownTick -> {
                getCode.isEnabled = false
                // An opaque ARGB grey; toInt keeps its bit pattern as a negative Int.
                getCode.setTextColor(0xFF999999.toInt())
                getCode.text = "${value.seconds}s"
            }
            CountdownFinished -> {
                getCode.text = "获取验证码"
                PhoneAndWechatLoginFragment.updateLoginButton(fragment)
            }
            is Success -> AppUtils.toast(fragment, "登录成功")
            is Failure -> AppUtils.toast(fragment, value.error.message)
        }
    }
}
