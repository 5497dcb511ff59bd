/*
 * Opens the link carried by an extra-info entry in a browser through AppActions, and does nothing
 * when the entry has no link.
 */
package app.ui.handlers

import com.hncj.android.extrainfo.ExtraInfoLayout
import com.dalbenix.nhealthywalk.ui.user.AboutActivity
import common.AppActions

internal class AboutLinkHandler(
    private val activity: AboutActivity
) : (ExtraInfoLayout.ExtraInfo) -> Unit {
    override fun invoke(info: ExtraInfoLayout.ExtraInfo) {
        info.link?.let { link ->
            AppActions.openBrowser(activity, link, null)
        }
    }
}
