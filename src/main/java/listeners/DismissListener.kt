package listeners

import android.content.DialogInterface
import java.util.Timer
import java.util.TimerTask

/** Stops a dialog's countdown (kind 1) when the dialog closes. */
class DismissListener(
    private val kind: Int,
    private val task: TimerTask,
    private val timer: Timer,
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        // Cancelling the timer as well ends its thread. Any dismissal does this, not only a
        // button.
        task.cancel()
        timer.cancel()
    }
}
