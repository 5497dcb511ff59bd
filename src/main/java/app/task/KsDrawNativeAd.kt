package app.task

import android.content.Context
import android.util.Size
import android.view.View
import com.kwad.sdk.api.KsDrawAd
import java.lang.ref.WeakReference

/**
 * A Kuaishou draw ad to be rendered at [renderSize]. Job 0 of [TaskRunnable] builds its view into
 * [drawView], then reports the render through [notifyRenderSuccess].
 */
class KsDrawNativeAd(
    context: Context,
    val drawAd: KsDrawAd?,
    val renderSize: Size,
    private val onRenderSuccess: (width: Int, height: Int) -> Unit,
) {
    /**
     * The Context is held weakly so the ad does not keep an Activity alive, and it may already be
     * cleared when read.
     */
    val contextRef = WeakReference(context)
    /**
     * Null until job 0 builds the view.
     */
    var drawView: View? = null

    fun notifyRenderSuccess(width: Int, height: Int) = onRenderSuccess(width, height)
}
