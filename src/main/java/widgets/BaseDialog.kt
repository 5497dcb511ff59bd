package widgets

import android.content.Context
import androidx.appcompat.app.AppCompatDialog

/** A plain dialog whose content the caller sets. */
class BaseDialog(context: Context) : AppCompatDialog(context)
