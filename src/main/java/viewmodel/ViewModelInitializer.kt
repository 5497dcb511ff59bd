package viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.dalbenix.nhealthywalk.ui.user.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** A fragment's Koin view model, kept by the producer's owner: kinds 5 and 6 are the login fragments' LoginViewModel. */
class ViewModelInitializer(
    private val fragment: Fragment,
    private val ownerProducer: OwnerProducer,
    private val kind: Int,
) : () -> ViewModel {
    override fun invoke(): ViewModel = fragment.getViewModel<LoginViewModel>(ownerProducer = ownerProducer)
}
