package util

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.whcy.healthstepmeter.R
import data.Repository
import org.koin.core.context.GlobalContext

/** Cancel-account steps: whether someone is logged in, and the confirm dialog. */
object LogoffHelper {
    /** Tells onChecked whether a user (not a guest) is logged in. */
    @JvmStatic
    fun check(context: Context, onChecked: (Boolean) -> Unit) {
        // Read once from the Koin repository. No user and a guest user both count as not logged
        // in.
        val user = GlobalContext.get().get<Repository>().userInfo.value
        onChecked(user != null && !user.isGuest)
    }

    /** Asks to confirm the cancellation: confirming runs onConfirm, cancelling runs onCancel. */
    @JvmStatic
    fun showConfirm(context: Context, onConfirm: () -> Unit, onCancel: () -> Unit) {
        // Each button runs only its own callback. Closing the dialog any other way, such as with
        // back, runs neither.
        AlertDialog.Builder(context)
            .setMessage(R.string.user_logoff_confirm)
            .setPositiveButton(R.string.user_confirm) { _, _ -> onConfirm() }
            .setNegativeButton(R.string.user_cancel) { _, _ -> onCancel() }
            .show()
    }
}
