/*
 * Passes each value of the fragment view model's uiState to a LoginStateCollector with case 0,
 * suspending while it collects.
 */
package app.ui.handlers

import com.dalbenix.nhealthywalk.ui.user.PhoneAndWechatLoginFragment

class PhoneWechatLoginFlowCollector(
    private val fragment: PhoneAndWechatLoginFragment,
) {
    suspend operator fun invoke() {
        fragment.viewModel.uiState.collect(LoginStateCollector(fragment, 0))
    }
}
