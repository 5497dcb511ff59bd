/*
 * Kind 0 finishes the activity at once. Any other kind reads both fields and, in the view's
 * lifecycle scope, calls sendCode for kind 1 or loginWithCode otherwise. A failure toasts the
 * error's message, a sent code toasts and starts the countdown, and a login toasts before
 * finishing the activity.
 */
package app.ui.handlers

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dalbenix.nhealthywalk.ui.user.PhoneLoginFragment
import kotlinx.coroutines.launch
import outcome.Failure
import outcome.Success
import util.AppUtils

/** PhoneLoginFragment's clicks: 0 closes the activity, 1 sends a code, 2 logs in with it. */
internal class PhoneLoginClickHandler(
    private val fragment: PhoneLoginFragment,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (kind == 0) {
            fragment.requireActivity().finish()
            return
        }
        // Both fields are read at click time, before the launch, and a null text becomes "".
        val phone = fragment.binding.editPhone.text?.toString().orEmpty()
        val code = fragment.binding.editVerifyCode.text?.toString().orEmpty()
        val model = fragment.viewModel
        // This scope is cancelled when the fragment's view is destroyed, which ends a request
        // still running.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            val result = if (kind == 1) model.sendCode(phone) else model.loginWithCode(phone, code)
            when (result) {
                is Failure -> AppUtils.toast(fragment, result.error.message)
                is Success -> if (kind == 1) {
                    AppUtils.toast(fragment, "验证码已成功发送到您的手机")
                    model.startCountdown()
                } else {
                    // The activity is finished from toastThen's callback, not right after the
                    // call.
                    AppUtils.toastThen(fragment, "登录成功", { fragment.requireActivity().finish() }, 2)
                }
            }
        }
    }
}
