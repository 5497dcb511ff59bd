package privacy

import android.view.View
import about.AboutTask
import com.dalbenix.nhealthywalk.databinding.FragmentUserBinding
import com.dalbenix.nhealthywalk.ui.user.UserFragment

/** The user tab's clear-cache row (kind 13): empties the app's cache, as the About screen does. */
class ClearCacheAction(
    private val kind: Int,
    private val fragment: UserFragment,
    private val binding: FragmentUserBinding,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // requireActivity throws if the fragment is detached. kind and binding are not read.
        AboutTask(fragment.requireActivity()).execute()
    }
}
