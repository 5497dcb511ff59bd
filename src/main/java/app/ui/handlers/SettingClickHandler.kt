package app.ui.handlers

import android.content.Intent
import click.ClickDebouncer
import com.dalbenix.nhealthywalk.dialog.ContactServiceDialog
import com.dalbenix.nhealthywalk.ui.user.AboutActivity
import com.dalbenix.nhealthywalk.ui.user.FeedbackActivity
import com.dalbenix.nhealthywalk.ui.user.SettingFragment

/**
 * The settings tab's actions: 0 opens feedback, 1 about, 2 the contact dialog; 3 is the banner's
 * report, which shows the ad container once the banner is in it.
 */
class SettingClickHandler(
    private val fragment: SettingFragment,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(param: Any?) {
        // Any kind outside 0 to 2 runs the banner branch.
        when (kind) {
            0 -> fragment.startActivity(Intent(fragment.activity, FeedbackActivity::class.java))
            1 -> fragment.startActivity(Intent(fragment.activity, AboutActivity::class.java))
            // Shown through the child fragment manager, so the dialog belongs to this fragment.
            2 -> ContactServiceDialog().show(fragment.childFragmentManager, "ContactServiceDialog")
            else -> ClickDebouncer.show(fragment.binding.adContainer)
        }
    }
}
