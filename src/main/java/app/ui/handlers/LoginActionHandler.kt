/*
 * Resumes a login after the user accepts the agreement dialog, or closes the screen after a
 * successful login. Kinds 0 and 1 tick the agreement box first, so later taps pass the agreement
 * check in PhoneAndWechatClickHandler.
 */
package app.ui.handlers

import androidx.lifecycle.lifecycleScope
import com.dalbenix.nhealthywalk.ui.user.PhoneAndWechatLoginFragment
import keyboard.KeyboardUtils
import kotlinx.coroutines.launch

internal class LoginActionHandler(
    private val kind: Int,
    private val fragment: PhoneAndWechatLoginFragment
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                fragment.binding.cbAgreement.isChecked = true
                fragment.viewModel.loginWithWechat()
            }
            1 -> {
                fragment.binding.cbAgreement.isChecked = true
                // Tied to the view lifecycle, so the submit is cancelled if the fragment's view is
                // destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    PhoneLoginSubmitCoroutine(fragment).run()
                }
            }
            else -> {
                KeyboardUtils.hideKeyboard(fragment.binding.etCode)
                fragment.requireActivity().finish()
            }
        }
    }
}
