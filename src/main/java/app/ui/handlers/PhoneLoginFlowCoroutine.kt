/*
 * Collects the phone-login view model's uiState, passing each emitted state to LoginActionsBinding
 * with kind 1.
 */
package app.ui.handlers

import com.dalbenix.nhealthywalk.ui.user.PhoneLoginFragment

internal class PhoneLoginFlowCoroutine(
    private val fragment: PhoneLoginFragment
) {
    suspend fun run() {
        fragment.viewModel
            .uiState
            .collect(LoginActionsBinding(fragment, 1))
    }
}
