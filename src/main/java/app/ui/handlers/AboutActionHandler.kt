/*
 * Starts the about-screen task: kind 0 executes AboutTask on the calling thread, and any other
 * kind reposts a kind-0 handler onto the UI thread.
 */
package app.ui.handlers

import about.AboutTask
import com.dalbenix.nhealthywalk.ui.user.AboutActivity

internal class AboutActionHandler(
    private val kind: Int,
    private val activity: AboutActivity
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> AboutTask(activity).execute()
            else -> activity.runOnUiThread(AboutActionHandler(0, activity)::invoke)
        }
    }
}
