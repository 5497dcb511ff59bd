package viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.dalbenix.nhealthywalk.ui.main.UserProfileViewModel
import com.dalbenix.nhealthywalk.ui.user.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * A fragment's Koin view model, kept by the producer's owner: kinds 5 and 6 are the login fragments'
 * LoginViewModel, kind 7 the user tab's UserProfileViewModel.
 */
class ViewModelInitializer<T : ViewModel>(
    private val fragment: Fragment,
    private val ownerProducer: OwnerProducer,
    private val kind: Int,
) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        // Only 7 maps to UserProfileViewModel; every other kind, 5 and 6 included, gives
        // LoginViewModel. The cast is unchecked, so T must match.
        7 -> fragment.getViewModel<UserProfileViewModel>(ownerProducer = ownerProducer)
        else -> fragment.getViewModel<LoginViewModel>(ownerProducer = ownerProducer)
    } as T
}
