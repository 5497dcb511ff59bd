/*
 * Validates the phone and code fields, then submits a code login through the view model and
 * reports the outcome with toasts. The checks run in order and stop at the first failure: a blank
 * phone, a phone not exactly 11 characters long, and a blank code.
 */
package app.ui.handlers

import com.dalbenix.nhealthywalk.databinding.FragmentPhoneAndWechatLoginBinding
import com.dalbenix.nhealthywalk.ui.user.PhoneAndWechatLoginFragment
import outcome.Failure
import outcome.Success
import util.AppUtils

internal class PhoneLoginSubmitCoroutine(
    private val fragment: PhoneAndWechatLoginFragment
) {
    suspend fun run() {
        val phone = fragment.binding.etPhone.text?.toString().orEmpty()
        val code = (fragment.binding as FragmentPhoneAndWechatLoginBinding).etCode.text?.toString().orEmpty()
        if (phone.isBlank()) {
            AppUtils.toast(fragment, "请输入手机号码")
            return
        }
        // Only the length is checked here, so any 11 characters pass, for example 12345678901.
        // SendCodeCoroutine uses a pattern instead.
        if (phone.length != 11) {
            AppUtils.toast(fragment, "手机号码格式不正确")
            return
        }
        if (code.isBlank()) {
            AppUtils.toast(fragment, "请输入验证码")
            return
        }
        val result = fragment.viewModel.loginWithCode(phone, code)
        // On Success the toast is followed by LoginActionHandler kind 2, which hides the keyboard
        // and finishes the activity. On Failure the error message is shown.
        when (result) {
            is Success -> AppUtils.toastThen(
                fragment,
                "登录成功",
                LoginActionHandler(2, fragment),
                2
            )
            is Failure -> AppUtils.toast(fragment, result.error.message)
        }
    }
}
