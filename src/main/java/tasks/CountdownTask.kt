/*
 * Updates the confirm button of the cancel-account dialog once per timer run. While the count is
 * above zero, the button shows the remaining seconds. At zero, it restores the plain label,
 * enables the button and cancels the timer, so no later runs follow.
 */
package tasks

import android.app.Activity
import com.dalbenix.nhealthywalk.databinding.DialogLoginOutBinding
import kotlin.jvm.internal.Ref
import java.util.Timer
import java.util.TimerTask

/** The cancel-account dialog's countdown (kind 1): one tick a run, then unlocks confirm at zero. */
class CountdownTask(
    private val activity: Activity,
    private val count: Ref.IntRef,
    private val binding: DialogLoginOutBinding,
    private val timer: Timer,
    private val kind: Int,
) : TimerTask() {
    override fun run() {
        // A Timer runs tasks on its own thread, so the button and the counter are changed only on
        // the UI thread.
        activity.runOnUiThread {
            if (count.element > 0) {
                // The post-decrement shows the current value and then lowers it. Starting from 3,
                // the runs show 3s, 2s and 1s, and the fourth run unlocks the button.
                binding.confirm.text = "确定(${count.element--}s)"
            } else {
                binding.confirm.text = "确定"
                binding.confirm.isEnabled = true
                timer.cancel()
            }
        }
    }
}
