package app.ui.handlers

import browser.BrowserLauncher
import com.hncj.android.extrainfo.ExtraInfoLayout
import com.dalbenix.nhealthywalk.ui.user.AboutActivity

internal class AboutLinkHandler(
    private val activity: AboutActivity
) : (ExtraInfoLayout.ExtraInfo) -> Unit {
    /**
     * Entries without a link are ignored, so tapping them does nothing.
     */
    override fun invoke(info: ExtraInfoLayout.ExtraInfo) {
        info.link?.let { link ->
            BrowserLauncher.open(activity, link, null)
        }
    }
}
