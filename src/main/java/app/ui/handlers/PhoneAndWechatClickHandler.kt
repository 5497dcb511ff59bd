/*
 * Routes login-screen clicks by kind: 0 closes the activity, 1 starts WeChat login, 3 sends a
 * verification code, and any other kind submits the phone login. Both logins require the agreement
 * checkbox. When it is unchecked, the agreement dialog is shown with a LoginActionHandler that
 * ticks the box and then resumes that same login.
 */
package app.ui.handlers

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.dalbenix.nhealthywalk.ui.user.PhoneAndWechatLoginFragment
import dialogs.DialogHelper
import kotlinx.coroutines.launch

internal class PhoneAndWechatClickHandler(
    private val fragment: PhoneAndWechatLoginFragment,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> fragment.requireActivity().finish()
            1 -> {
                if (fragment.binding.cbAgreement.isChecked) {
                    fragment.viewModel.loginWithWechat()
                } else {
                    DialogHelper.showAgreementDialog(fragment.requireContext(), LoginActionHandler(0, fragment))
                }
            }
            3 -> {
                // Sending a code skips the agreement check, and this coroutine runs in the view
                // lifecycle scope.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    SendCodeCoroutine(fragment).run()
                }
            }
            else -> {
                if (fragment.binding.cbAgreement.isChecked) {
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        PhoneLoginSubmitCoroutine(fragment).run()
                    }
                } else {
                    DialogHelper.showAgreementDialog(fragment.requireContext(), LoginActionHandler(1, fragment))
                }
            }
        }
    }
}
