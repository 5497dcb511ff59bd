/*
 * Packs many unrelated small jobs into one Runnable. Each instance holds a target object and an
 * integer taskId, and run() casts the target to the type that taskId expects and performs that one
 * job on it. The jobs include releasing ad loaders, delivering task results to listeners, deleting
 * a file, classifying the network connection and notifying listeners on change, draining a
 * reference queue, refreshing views, and flushing identifier statistics to a content provider.
 * Branch 17 reposts this same instance, so it runs again later. Any id not matched by a branch
 * falls into the statistics flush, which expects an IdStatsReporter target.
 */
package app.task

import android.content.ContentValues
import android.content.Context
import android.graphics.RectF
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.core.view.get
import anim.AnimationHost
import anim.AnimationTarget
import bidding.WinNoticeNativeAd
import com.necer.enumeration.CalendarState
import com.blankj.utilcode.util.NetworkUtils.NetworkChangedReceiver
import com.bytedance.sdk.openadsdk.mediation.MediationApiLog
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.dalbenix.nhealthywalk.databinding.ActivityTrainingBinding
import com.dalbenix.nhealthywalk.ui.breath.TrainingActivity
import com.kyleduo.switchbutton.SwitchButton
import com.necer.calendar.NCalendar
import com.qmuiteam.qmui.arch.QMUIFragment
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import drag.DraggableLayout
import drawing.RedrawView
import effects.EffectController
import identifier.IdStatsReporter
import logging.LottieLog
import refs.ReferenceCleaner
import refs.TrackedReference
import support.ResultTask
import support.StatsDbHelper
import widgets.TrainProgressBar
import java.io.File
import java.lang.ref.WeakReference
import java.util.ArrayList
import util.AppContext

/**
 * The target's runtime type must match what the branch for taskId casts to. A mismatch throws
 * ClassCastException when run() executes, not at construction. taskId is a var, so the same
 * instance can be pointed at another job before it is posted again.
 */
class TaskRunnable(val target: Any, var taskId:Int): Runnable {
    /**
     * Binds a SwitchButton to job 18, whose only work is to clear the button's pressed state.
     */
    constructor(button: SwitchButton):this(button,18){}

    /**
     * Each call performs the one job selected by taskId. Branch 12 never returns, and branch 17
     * schedules this runnable again before it returns.
     */
    override fun run() {
        when(taskId){
            0->with(target as KsDrawNativeAd) {
                // Returns early when there is no ad or the context reference has been cleared, so
                // nothing is rendered for a released host.
                val ad = drawAd ?: return

                val context: Context = contextRef.get() as Context? ?: return
                val view: View = ad.getDrawView(context)
                drawView = view
                // The created view is stored in drawView before the size is reported, so code
                // handling the success notification can already read it.
                notifyRenderSuccess(renderSize.width, renderSize.height)
            }
            1->(target as PendingAdCall).dispatch()
            2->(target as QueuedAdCall).fire()
            3->with(target as KsNativeLoader){
                // Copying the field to a local lets the null check and the listener removal act on
                // one value. The listener is detached before the reference is dropped, so no
                // listener stays registered on an ad the loader has let go.
                val ksNativeAd = nativeAd
                if (ksNativeAd != null) {
                    ksNativeAd.setVideoPlayListener(null)
                    nativeAd = null
                }
            }
            4->with(target as KsFullVideoLoader){
                MediationApiLog.i(
                    "TMe",
                    "ks_KsFullVideoLoader onDestroy"
                )
                // Same release order as branch 3: detach the interaction listener, then clear the
                // field. A second run finds null and does nothing.
                val videoAd = fullScreenVideoAd
                if (videoAd != null) {
                    videoAd.setFullScreenVideoAdInteractionListener(null)
                    fullScreenVideoAd = null
                }
            }
            5->with(target as KsInterstitialLoader){
                // Same release pattern as branch 3. Repeating it is harmless because the field is
                // already null.
                val ad = interstitialAd
                if (ad != null) {
                    ad.setAdInteractionListener(null)
                    interstitialAd = null
                }
            }
            6->with(target as KsRewardVideoLoader){
                // Same release pattern as branch 3, applied to the reward ad and its reward
                // interaction listener.
                val ad = rewardVideoAd
                if (ad != null) {
                    ad.setRewardAdInteractionListener(null)
                    rewardVideoAd = null
                }
            }
            7->with(target as WinNoticeNativeAd){
                adData.sendWinNotification(cpm.toInt())
            }
            8->with(target as ResultTask) {
                // Nothing is delivered until a result exists. A non-null value goes to the success
                // listeners; otherwise the exception goes to the failure listeners.
                val result = taskResult ?: return
                val value = result.value
                if (value != null) {
                    synchronized(target) {
                        // Iterating over a copy made under the lock means a listener that adds or
                        // removes listeners inside onResult does not modify the list being walked,
                        // which avoids ConcurrentModificationException.
                        for (listener in ArrayList(
                            successListeners
                        )) {
                            listener.onResult(value)
                        }
                    }
                } else {
                    val exception = result.exception
                    synchronized(target) {
                        val listenersCopy =
                            ArrayList(failureListeners)
                        // With no failure listener the error is only logged as a warning, so it is
                        // not dropped silently.
                        if (listenersCopy.isEmpty()) {
                            LottieLog.warn(
                                "Lottie encountered an error but no failure listener was added:",
                                exception
                            )
                        } else {
                            for (listener in listenersCopy) {
                                listener.onResult(exception)
                            }
                        }
                    }
                }
            }
            9->with(target as File){
                // File.delete() reports failure by returning false rather than throwing, so the
                // result is checked and the path is logged.
                if(!target.delete()) {
                    Log.e("LogUtils","delete $target failed!")
                }
            }
            10-> with(target as NetworkChangedReceiver){
                // Codes: 1 ethernet, 2 wifi, 3 5G, 4 4G, 5 3G, 6 2G, 7 unknown, 8 none
                val connectivityManager =
                    AppContext.get().getSystemService("connectivity") as ConnectivityManager?
                val ethernetState = connectivityManager?.getNetworkInfo(9)?.state
                // Ethernet wins when it is connecting or connected, even if another network is
                // active. Only otherwise is the active network examined.
                val networkType = if (ethernetState == NetworkInfo.State.CONNECTED
                    || ethernetState == NetworkInfo.State.CONNECTING
                ) {
                    1
                } else {
                    val info = (AppContext.get()
                        .getSystemService("connectivity") as ConnectivityManager?)?.activeNetworkInfo
                    // No active network, or one reported as unavailable, yields 8. Mobile subtypes
                    // are bucketed by the listed sets. An unlisted subtype falls back to its name:
                    // TD-SCDMA, WCDMA or CDMA2000 give 5, and anything else gives 7. For example,
                    // type 0 with subtype 13 gives 4, and type 0 with an unlisted subtype named
                    // WCDMA gives 5.
                    if (info != null && info.isAvailable) {
                        when (info.type) {
                            1 -> 2
                            0 -> when (info.subtype) {
                                1, 2, 4, 7, 11, 16 -> 6
                                3, 5, 6, 8, 9, 10, 12, 14, 15, 17 -> 5
                                13, 18 -> 4
                                20 -> 3
                                else -> {
                                    val subtypeName: String = info.subtypeName
                                    if (subtypeName.equals("TD-SCDMA", ignoreCase = true)
                                        || subtypeName.equals("WCDMA", ignoreCase = true)
                                        || subtypeName.equals("CDMA2000", ignoreCase = true)
                                    ) 5 else 7
                                }
                            }
                            else -> 7
                        }
                    } else {
                        8
                    }
                }
                // Listeners hear only changes. The new code is compared with a and stored in it
                // before notifying, so a repeated run with the same result notifies nobody. Going
                // from 2 to 4 calls onConnected(4) on each listener in b, while reaching 8 calls
                // onDisconnected() instead.
                if (a != networkType) {
                    a = networkType
                    if (networkType == 8) {
                        for (listener in b) {
                            listener.onDisconnected()
                        }
                    } else {
                        for (listener in b) {
                            listener.onConnected(networkType)
                        }
                    }
                }
            }
            11->with(target as com.bumptech.glide.p_2) {
                c.g(this)
            }
            12->with(target as ReferenceCleaner) {
                // Blocks on referenceQueue.remove() and hands each dequeued reference to cleanup.
                // The loop has no exit, so this job occupies its thread permanently and needs a
                // thread of its own.
                while (true) {
                    try {
                        // Each queued reference is cast to TrackedReference, so only references of
                        // that type may be registered with this queue.
                        cleanup(referenceQueue.remove() as TrackedReference)
                    } catch (e: InterruptedException) {
                        // The interrupt is taken as a wake-up; keep waiting.
                    }
                }
            }
            // Same classification and change notification as branch 10, applied to a different
            // receiver type with its own a and b.
            13->with(target as com.didichuxing.doraemonkit.util.NetworkUtils.NetworkChangedReceiver) {
                // Codes: 1 ethernet, 2 wifi, 3 5G, 4 4G, 5 3G, 6 2G, 7 unknown, 8 none
                val connectivityManager =
                    AppContext.get().getSystemService("connectivity") as ConnectivityManager?
                val ethernetState = connectivityManager?.getNetworkInfo(9)?.state
                val networkType = if (ethernetState == NetworkInfo.State.CONNECTED
                    || ethernetState == NetworkInfo.State.CONNECTING
                ) {
                    1
                } else {
                    val info = (AppContext.get()
                        .getSystemService("connectivity") as ConnectivityManager?)?.activeNetworkInfo
                    if (info != null && info.isAvailable) {
                        when (info.type) {
                            1 -> 2
                            0 -> when (info.subtype) {
                                1, 2, 4, 7, 11, 16 -> 6
                                3, 5, 6, 8, 9, 10, 12, 14, 15, 17 -> 5
                                13, 18 -> 4
                                20 -> 3
                                else -> {
                                    val subtypeName: String = info.subtypeName
                                    if (subtypeName.equals("TD-SCDMA", ignoreCase = true)
                                        || subtypeName.equals("WCDMA", ignoreCase = true)
                                        || subtypeName.equals("CDMA2000", ignoreCase = true)
                                    ) 5 else 7
                                }
                            }
                            else -> 7
                        }
                    } else {
                        8
                    }
                }
                if (a != networkType) {
                    a = networkType
                    if (networkType == 8) {
                        for (listener in b) {
                            listener.onDisconnected()
                        }
                    } else {
                        for (listener in b) {
                            listener.onConnected(networkType)
                        }
                    }
                }

            }
            14->with(target as DateWheelLayout){
                // Without a date listener this fails with a NullPointerException.
                onDateSelectedListener!!.onDateSelected(j.toInt(), k.toInt(), l.toInt())
            }
            15->with(target as EffectController){
                // The callback has no receiver here, so it always fails.
                throw NullPointerException()
            }
            16->with(target as EffectController){
                throw NullPointerException()
            }
            17->with(target as TrainingActivity){
                // Takes the child of clFlows at currentFlowIndex, which must be a
                // TrainProgressBar, and sets its fill to progress divided by max. With progress 30
                // and max 120 the fraction is 0.25. Converting progress to Float first avoids
                // integer division, which would give 0 here.
                val tlProgress = (requireBinding() as ActivityTrainingBinding).clFlows.get(currentFlowIndex) as TrainProgressBar
                tlProgress.currentProgress =
                    (requireBinding() as ActivityTrainingBinding).progressBar.progress.toFloat() /
                        (requireBinding() as ActivityTrainingBinding).progressBar.max
                // postInvalidate requests a redraw and can be called from off the UI thread.
                tlProgress.postInvalidate()
                // Reposting this same runnable makes the bar refresh every 100 ms until the
                // callback is removed from the handler.
                uiHandler().postDelayed(this@TaskRunnable,100)
            }
            18->with(target as SwitchButton){isPressed = false}
            19-> with(target as NCalendar) {
                // Only the view matching state f is visible. The other is made INVISIBLE rather
                // than GONE, so it keeps its layout and measured size for the rectangles computed
                // next.
                b.visibility = if (f === CalendarState.MONTH) View.VISIBLE else View.INVISIBLE
                a.visibility = if (f === CalendarState.WEEK) View.VISIBLE else View.INVISIBLE
                // The rectangles use measured sizes, which are zero before measurement, so this
                // job has to run after layout.
                i = RectF(0F, 0F, b.measuredWidth.toFloat(), b.measuredHeight.toFloat())
                j = RectF(0F, 0F, a.measuredWidth.toFloat(), a.measuredHeight.toFloat())
                k = RectF(0F, 0F, b.measuredWidth.toFloat(), e.toFloat())

                b.y = if (f !== CalendarState.MONTH) j(a.firstDate) else 0F
                g.y = (if (f === CalendarState.MONTH) d_3 else c_3).toFloat()


                n = true
            }
            20-> with(target as QMUIFragment) {
                    // Queued runnables run only while the fragment is resumed; otherwise the queue
                    // is left untouched for a later run. After they run, m is set to null so a
                    // later call does not run them again.
                    if (isResumed) {
                        val runQueueWhenStarted = m ?: return
                        for (runnable in runQueueWhenStarted) {
                            runnable!!.run()
                        }
                        m = null
                    }
                }
            21->(target as DraggableLayout).setDragState(0)
            22->(target as RedrawView).invalidate()
            23->target as AnimationHost
            24-> with(target as WeakReference<*>){
                if ((get() as AnimationTarget?) != null) {
                    throw NullPointerException()
                }
            }
            25-> with(target as QMUIBottomSheet) {
                throw NullPointerException()
            }
            else->{
                // The twelve counters are summed so that a flush happens only when at least one
                // request, result, empty or failure has been recorded since the last reset.
                if (IdStatsReporter.oaidRequests + IdStatsReporter.oaidResults + IdStatsReporter.oaidEmpty + IdStatsReporter.oaidFailures
                    + IdStatsReporter.vaidRequests + IdStatsReporter.vaidResults + IdStatsReporter.vaidEmpty + IdStatsReporter.vaidFailures
                    + IdStatsReporter.aaidRequests + IdStatsReporter.aaidResults + IdStatsReporter.aaidEmpty + IdStatsReporter.aaidFailures > 0) {
                    val array = arrayOfNulls<ContentValues>(1)
                    // One row carries three columns. Each column holds the value formatStats
                    // builds from the four counters of one identifier kind.
                    val cv = ContentValues()
                    cv.put(
                        "oaid",
                        IdStatsReporter.formatStats(target as IdStatsReporter,
                            IdStatsReporter.oaidRequests,
                            IdStatsReporter.oaidResults,
                            IdStatsReporter.oaidEmpty,
                            IdStatsReporter.oaidFailures
                        )
                    ) //oaid
                    cv.put(
                        "vaid",
                        IdStatsReporter.formatStats(target as IdStatsReporter,
                            IdStatsReporter.vaidRequests,
                            IdStatsReporter.vaidResults,
                            IdStatsReporter.vaidEmpty,
                            IdStatsReporter.vaidFailures
                        )
                    ) //vaid
                    cv.put(
                        "aaid",
                        IdStatsReporter.formatStats(target as IdStatsReporter,
                            IdStatsReporter.aaidRequests,
                            IdStatsReporter.aaidResults,
                            IdStatsReporter.aaidEmpty,
                            IdStatsReporter.aaidFailures
                        )
                    ) //aaid
                    array[0] = cv
                    // 调用批插接口
                    val vivoDataHelper: StatsDbHelper =
                        IdStatsReporter.dataHelper
                    // The row is sent with bulkInsert through the content resolver of the helper's
                    // context. On success the log shows the count bulkInsert returns; any
                    // exception is caught and only logged.
                    val vivoUri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo")
                    if (vivoUri != null) {
                        try {
                            Log.d("VMS_SDK_DB", "insert:" + vivoDataHelper.context.getContentResolver()
                                .bulkInsert(vivoUri, array))
                        } catch (e: Exception) {
                            Log.e("VMS_SDK_DB", "return insert is error")
                        }
                    }
                    // All counters are reset after the attempt whether or not the insert
                    // succeeded, so each flush reports only what was counted since the previous
                    // one.
                    IdStatsReporter.aaidResults = 0
                    IdStatsReporter.aaidRequests = 0
                    IdStatsReporter.vaidResults = 0
                    IdStatsReporter.vaidRequests = 0
                    IdStatsReporter.oaidResults = 0
                    IdStatsReporter.oaidRequests = 0
                    IdStatsReporter.aaidFailures = 0
                    IdStatsReporter.aaidEmpty = 0
                    IdStatsReporter.vaidFailures = 0
                    IdStatsReporter.vaidEmpty = 0
                    IdStatsReporter.oaidFailures = 0
                    IdStatsReporter.oaidEmpty = 0
                }
            }
        }
    }
}
