package drawing

import android.content.Context
import android.view.View

/** A view that job 22 of app.task.TaskRunnable redraws. */
class RedrawView(context: Context) : View(context)
