/*
 * Draws the whole view as a track, then overlays a progress fill from the left edge whose width is
 * the view's width times currentProgress.
 */
package widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.whcy.healthstepmeter.R

/** One training flow's bar: [currentProgress] is the share done, from 0 to 1. */
class TrainProgressBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    var currentProgress = 0f
    private val trackPaint = Paint().apply { color = ContextCompat.getColor(context, R.color.trainTrackColor) }
    private val progressPaint = Paint().apply { color = ContextCompat.getColor(context, R.color.mainColor) }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), trackPaint)
        // Values outside 0 to 1 are clamped. On a 400-wide bar, 0.5 fills 200 pixels, 1.7 fills
        // all 400, and -0.2 fills nothing.
        canvas.drawRect(0f, 0f, width * currentProgress.coerceIn(0f, 1f), height.toFloat(), progressPaint)
    }
}
