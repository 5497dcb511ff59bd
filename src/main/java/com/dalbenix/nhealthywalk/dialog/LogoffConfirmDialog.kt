/*
 * Builds a two-button AlertDialog from string resources and passes the user's choice to onResult;
 * when onResult is unset, the choice is dropped.
 */
package com.dalbenix.nhealthywalk.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.whcy.healthstepmeter.R

/** Asks to confirm the account's cancellation; onResult gets true on confirm, false on cancel. */
class LogoffConfirmDialog : DialogFragment() {
    /**
     * Not kept with saved state, so a dialog the system recreates reports nothing until this is
     * set again.
     */
    var onResult: ((Boolean) -> Unit)? = null

    /**
     * Dismissing with back or an outside touch presses neither button, so onResult is not called
     * at all.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.user_logoff_confirm)
            .setPositiveButton(R.string.user_confirm) { _, _ -> onResult?.invoke(true) }
            .setNegativeButton(R.string.user_cancel) { _, _ -> onResult?.invoke(false) }
            .create()
}
