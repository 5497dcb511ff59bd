package viewmodel

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import com.dalbenix.nhealthywalk.ui.main.UserProfileViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** An activity's Koin view model: kind 5 is the user info screen's UserProfileViewModel. */
class ActivityInitializer<T : ViewModel>(
    private val activity: ComponentActivity,
    private val kind: Int,
) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = activity.getViewModel<UserProfileViewModel>() as T
}
