package app.ui.handlers

import android.content.Intent
import com.dalbenix.nhealthywalk.ui.user.LogoffActivity
import com.dalbenix.nhealthywalk.ui.user.UserFragment

/** Cancel account while nobody is logged in: opens the cancel-account screen. */
class LogoffCheckCoroutine(private val fragment: UserFragment) {
    suspend operator fun invoke() {
        // requireContext throws if the fragment is no longer attached.
        fragment.startActivity(Intent(fragment.requireContext(), LogoffActivity::class.java))
    }
}
