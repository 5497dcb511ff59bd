/*
 * Kind 0 builds and shows the logout confirmation dialog, and any other kind acts as back
 * navigation. A java.util.Timer drives a CountdownTask over a counter starting at 10. The dialog's
 * dismiss listener is given both the task and the timer.
 */
package app.ui.handlers

import android.view.View
import click.ClickDebouncer
import com.allen.library.shape.ShapeTextView
import com.dalbenix.nhealthywalk.databinding.DialogLoginOutBinding
import com.dalbenix.nhealthywalk.ui.user.UserInfoActivity
import dialogs.DialogButtonAction
import dialogs.EmptyAction
import kotlin.jvm.internal.Ref
import listeners.DismissListener
import tasks.CountdownTask
import widgets.BaseDialog
import java.util.Timer

internal class LogoutDialogHandler(
    private val kind: Int,
    private val activity: UserInfoActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                // Confirm runs UserInfoLogoutAction kind 0, which launches the
                // account-cancellation coroutine; cancel runs an empty action.
                val onConfirm = UserInfoLogoutAction(0, activity)
                val onCancel = EmptyAction.INSTANCE
                val dialog = BaseDialog(activity)
                val binding = DialogLoginOutBinding.inflate(activity.getLayoutInflater())
                val confirm = binding.confirm
                // Confirm stays disabled until the countdown task enables it
                confirm.setEnabled(false)
                val cancle: ShapeTextView = binding.cancel
                // Both buttons go through ClickDebouncer with a 200 ms interval, and each
                // DialogButtonAction also receives the dialog.
                ClickDebouncer.setDebouncedClick(200L, cancle, DialogButtonAction(onCancel, dialog, 9))
                ClickDebouncer.setDebouncedClick(200L, confirm, DialogButtonAction(onConfirm, dialog, 10))
                // Ref.IntRef lets CountdownTask change the counter in place, and 10 is its
                // starting value.
                val count = Ref.IntRef()
                count.element = 10
                val timer = Timer()
                val task = CountdownTask(activity, count, binding, timer, 1)
                // The listener is attached before the timer is scheduled, so closing the dialog at
                // any point hands the listener the running task and timer.
                dialog.setOnDismissListener(DismissListener(1, task, timer))
                // With a delay of 0 the first tick runs at once, then every 1000 ms on the Timer's
                // own background thread, not on the UI thread.
                timer.schedule(task, 0L, 1000L)
                dialog.setContentView(binding.root)
                dialog.setCanceledOnTouchOutside(true)
                dialog.setCancelable(true)
                dialog.show()
            }
            else -> activity.onBackPressed()
        }
    }
}
