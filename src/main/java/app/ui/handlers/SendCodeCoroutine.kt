/*
 * Validates the phone number and asks the view model to send a verification code. On success it
 * shows a toast and starts the resend countdown, and on failure it shows the error message.
 */
package app.ui.handlers

import com.dalbenix.nhealthywalk.ui.user.PhoneAndWechatLoginFragment
import outcome.Failure
import outcome.Success
import util.AppUtils

internal class SendCodeCoroutine(
    private val fragment: PhoneAndWechatLoginFragment
) {
    suspend fun run() {
        val phone = fragment.binding.etPhone.text?.toString().orEmpty()
        if (phone.isBlank()) {
            AppUtils.toast(fragment, "请输入手机号码")
            return
        }
        // Needs 11 digits, starting with 1 and then a digit from 3 to 9. For example, 13812345678
        // passes and 12812345678 fails.
        if (!Regex("^1[3-9]\\d{9}$").matches(phone)) {
            AppUtils.toast(fragment, "手机号码格式不正确")
            return
        }
        val result = fragment.viewModel.sendCode(phone)
        when (result) {
            is Success -> {
                AppUtils.toastThen(fragment, "验证码已成功发送到您的手机", null, 6)
                fragment.viewModel.startCountdown()
            }
            is Failure -> AppUtils.toast(fragment, result.error.message)
        }
    }
}
