package viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/** The owner of a fragment's Koin view model: the fragment itself (kinds 7 and 8, one per login fragment; 9 the user tab). */
class OwnerProducer(private val fragment: Fragment, private val kind: Int) : () -> ViewModelStoreOwner {
    /**
     * Always the fragment, whatever the kind, so the view model lives as long as the fragment.
     */
    override fun invoke(): ViewModelStoreOwner = fragment
}
