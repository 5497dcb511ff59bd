/*
 * Runs TaskRunnable jobs, chosen by a numeric id, against purpose-built targets and asserts what
 * each job did. The assertions cover listeners called, fields cleared, log lines written, views
 * changed, and exceptions thrown. Jobs are run synchronously on the test thread through run(). The
 * only exception is the reference cleaner, which blocks and so gets its own thread.
 */
package app.task

import android.content.Context
import android.graphics.RectF
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.util.Size
import android.view.View
import anim.AnimationHost
import anim.AnimationTarget
import bidding.WinNoticeNativeAd
import com.necer.enumeration.CalendarState
import com.bumptech.glide.p_2
import com.dalbenix.nhealthywalk.ui.breath.TrainingActivity
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.kwad.sdk.api.*
import com.kyleduo.switchbutton.SwitchButton
import com.necer.calendar.NCalendar
import com.qmuiteam.qmui.arch.QMUIFragment
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import drag.DraggableLayout
import drawing.RedrawView
import effects.EffectController
import identifier.IdStatsReporter
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkInfo
import refs.ReferenceCleaner
import refs.TrackedReference
import support.ResultTask
import support.StatsDbHelper
import widgets.TrainProgressBar
import java.io.File
import java.lang.ref.WeakReference
import java.time.Duration
import java.util.Calendar
import com.blankj.utilcode.util.NetworkUtils as Blankj
import com.didichuxing.doraemonkit.util.NetworkUtils as DoKit

@RunWith(RobolectricTestRunner::class)
class TaskRunnableTest {
    private val app: Context = RuntimeEnvironment.getApplication()
    /**
     * Builds a fresh TaskRunnable for each call and runs it inline, so every effect is visible as
     * soon as run() returns.
     */
    private fun run(target: Any, id: Int) = TaskRunnable(target, id).run()

    @Test
    fun adJobs() {
        val calls = mutableListOf<String>()
        val view = View(app)
        lateinit var draw: KsDrawNativeAd
        // lateinit lets the callback read draw.drawView, so the first entry proves the view was
        // attached before the size was reported.
        draw = KsDrawNativeAd(app, KsDrawAd { view }, Size(300, 200)) { w, h -> calls += "${draw.drawView === view} $w $h" }
        run(draw, 0)
        // A missing ad and a cleared context reference must both skip the callback, which is why
        // neither label appears in the expected list.
        run(KsDrawNativeAd(app, null, Size(1, 1)) { _, _ -> calls += "no ad" }, 0)
        run(KsDrawNativeAd(app, KsDrawAd { view }, Size(1, 1)) { _, _ -> calls += "no context" }.apply { contextRef.clear() }, 0)
        run(PendingAdCall { calls += "dispatch" }, 1)
        run(QueuedAdCall { calls += "fire" }, 2)
        val native = object : KsNativeAd {
            override fun setVideoPlayListener(l: KsNativeAd.VideoPlayListener?) { calls += "native $l" }
            override fun sendWinNotification(ecpm: Int) { calls += "win $ecpm" }
        }
        val n = KsNativeLoader(native)
        val f = KsFullVideoLoader { calls += "full $it" }
        val i = KsInterstitialLoader { calls += "inter $it" }
        val r = KsRewardVideoLoader { calls += "reward $it" }
        // Jobs 3 to 6 each pass null to their listener, and the assertion below requires every one
        // of the loaders' ad fields to be null afterwards.
        run(n, 3); run(f, 4); run(i, 5); run(r, 6)
        // The price 12.9 reaches the win notice as 12, so job 7 passes on the integer part.
        run(WinNoticeNativeAd(native, 12.9), 7)
        assertEquals(listOf("true 300 200", "dispatch", "fire", "native null", "full null", "inter null", "reward null", "win 12"), calls)
        assertNull(n.nativeAd ?: f.fullScreenVideoAd ?: i.interstitialAd ?: r.rewardVideoAd)
        // The full-video loader's job is the only one expected to log under this tag, and it logs
        // exactly once.
        assertEquals("ks_KsFullVideoLoader onDestroy", ShadowLog.getLogsForTag("TMe").single().msg)
    }

    @Test
    fun resultDeliveredToListeners() {
        val got = mutableListOf<Any?>()
        val task = ResultTask()
        // This listener adds another listener while it is being called, so delivery must survive
        // the set changing during iteration.
        task.successListeners += ResultTask.ResultListener { got += it; task.successListeners += ResultTask.ResultListener { } }
        task.taskResult = ResultTask.TaskResult("v", null)
        run(task, 8)
        val error = IllegalStateException()
        task.taskResult = ResultTask.TaskResult(null, error)
        // With an error set and no failure listeners, the job logs the throwable once under its
        // tag instead of calling anyone.
        run(task, 8)
        assertTrue(ShadowLog.getLogsForTag("LOTTIE").single().throwable === error)
        task.failureListeners += ResultTask.ResultListener { got += it }
        run(task, 8)
        // After the third run the failure listener has received the error, and the success
        // listeners were not called again, so got holds exactly two entries.
        assertEquals(listOf("v", error), got)
    }

    @Test
    fun logFileDeleted() {
        val file = File.createTempFile("log", ".txt")
        run(file, 9)
        assertFalse(file.exists())
        // Deleting a file that is already gone logs the failure message instead of throwing.
        run(file, 9)
        assertEquals("delete $file failed!", ShadowLog.getLogsForTag("LogUtils").single().msg)
    }

    private fun net(type: Int, subtype: Int = 0) = ShadowNetworkInfo.newInstance(null, type, subtype, true, NetworkInfo.State.CONNECTED)

    @Test
    fun networkClassifiedAndChangesTold() {
        val cm = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        val events = mutableListOf<String>()
        val blankj = Blankj.NetworkChangedReceiver()
        val dokit = DoKit.NetworkChangedReceiver()
        blankj.b += object : Blankj.OnNetworkStatusChangedListener {
            override fun onDisconnected() { events += "off" }
            override fun onConnected(networkType: Int) { events += "$networkType" }
        }
        dokit.b += object : DoKit.OnNetworkStatusChangedListener {
            override fun onDisconnected() { events += "off" }
            override fun onConnected(networkType: Int) { events += "$networkType" }
        }
        // Each pair is a connectivity type and subtype, and a negative type makes the active
        // network null.
        val cases = listOf(1 to 0, 0 to 20, 0 to 13, 0 to 3, 0 to 1, 0 to 0, 7 to 0, 0 to -1, 0 to -2, -1 to 0)
        for ((type, subtype) in cases) {
            // The subtype name goes along with the subtype, so classification can depend on the
            // name as well as the number.
            val name = if (subtype == -1) "WCDMA" else "LTE_CA"
            cm.setActiveNetworkInfo(if (type < 0) null else net(type, subtype).apply { setSubtype(subtype, name) })
            run(blankj, 10)
            run(dokit, 13)
        }
        cm.setNetworkInfo(9, net(9))
        run(blankj, 10)
        run(dokit, 13)
        // Both receivers see the same network on every run and report through identical listeners,
        // so each expected event appears twice in a row.
        assertEquals("2 3 4 5 6 7 5 7 off 1".split(" ").flatMap { listOf(it, it) }, events)
    }

    @Test
    fun glideManagerJoinsItsLifecycle() {
        val manager = p_2()
        run(manager, 11)
        // Job 11 must leave the manager as the only member of the listener set reached through c.
        assertEquals(setOf(manager), manager.c.listeners)
    }

    @Test
    fun referenceCleanerForgetsEnqueuedReferences() {
        val cleaner = ReferenceCleaner()
        val ref = TrackedReference(Any(), cleaner.referenceQueue)
        cleaner.tracked += ref
        // The cleaner thread is a daemon, so a loop that never ends cannot keep the test JVM
        // alive.
        val thread = Thread(TaskRunnable(cleaner, 12)).apply { isDaemon = true }
        thread.start()
        // The interrupt comes before the reference is queued, so the loop has to survive it and
        // still drain the queue.
        thread.interrupt()
        ref.enqueue()
        val end = System.currentTimeMillis() + 5000
        // The wait polls for up to 5 seconds, so a slow thread does not cause a false failure.
        while (cleaner.tracked.isNotEmpty() && System.currentTimeMillis() < end) Thread.sleep(10)
        assertTrue(cleaner.tracked.isEmpty())
        // After the interrupt the loop waits on the queue again instead of spinning.
        repeat(5) {
            Thread.sleep(20)
            assertEquals(Thread.State.WAITING, thread.state)
        }
    }

    @Test
    fun trainingProgressCopiedEvery100ms() {
        val activity = Robolectric.buildActivity(TrainingActivity::class.java).setup().get()
        val binding = activity.requireBinding()
        activity.currentFlowIndex = 1
        binding.progressBar.progress = 50
        // Job 17 writes the bar's progress into the flow bar at the current flow index, and 50 is
        // expected to appear there as 0.5.
        run(activity, 17)
        val bar = binding.clFlows.getChildAt(1) as TrainProgressBar
        assertEquals(0.5f, bar.currentProgress)
        binding.progressBar.progress = 80
        // Advancing the main looper by 100 ms must repeat the copy, so the later value 80 shows up
        // as 0.8 without another run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(0.8f, bar.currentProgress)

        val fragment = QMUIFragment()
        val queued = mutableListOf<Int>()
        fragment.m = arrayListOf(Runnable { queued += 1 }, Runnable { queued += 2 })
        run(fragment, 20)
        // While the fragment is not added, job 20 leaves both queued runnables waiting.
        assertEquals(2, fragment.m.size)
        activity.supportFragmentManager.beginTransaction().add(fragment, "f").commitNow()
        run(fragment, 20)
        assertEquals(listOf(1, 2), queued)
        // Once the fragment is added, the runnables run in the order they were queued and the list
        // is set to null.
        assertNull(fragment.m)
    }

    @Test
    fun calendarLaidOutForWeekMode() {
        val calendar = NCalendar(app).apply { c_3 = 100; d_3 = 600; e = 300; f = CalendarState.WEEK }
        val px = { n: Int -> View.MeasureSpec.makeMeasureSpec(n, View.MeasureSpec.EXACTLY) }
        calendar.a.measure(px(400), px(100))
        calendar.b.measure(px(400), px(600))
        calendar.a.firstDate.set(2024, Calendar.MAY, 15)
        // The expected rectangles reuse the measured width 400 with heights 600, 100 and 300, the
        // values given to d_3, c_3 and e before the run.
        run(calendar, 19)
        assertEquals(listOf(View.VISIBLE, View.INVISIBLE), listOf(calendar.a.visibility, calendar.b.visibility))
        assertEquals(listOf(RectF(0f, 0f, 400f, 600f), RectF(0f, 0f, 400f, 100f), RectF(0f, 0f, 400f, 300f)), listOf(calendar.i, calendar.j, calendar.k))
        assertEquals(listOf(-200f, 100f), listOf(calendar.b.y, calendar.g.y))
        assertTrue(calendar.n)
    }

    @Test
    fun viewJobs() {
        val button = SwitchButton(app).apply { isPressed = true }
        // The one-argument constructor picks a default job, and for this target it releases the
        // pressed state.
        TaskRunnable(button).run()
        assertFalse(button.isPressed)
        val drag = DraggableLayout(app).apply { setDragState(2) }
        run(drag, 21)
        assertEquals(0, drag.dragState)
        val redraw = RedrawView(app)
        run(redraw, 22)
        assertTrue(shadowOf(redraw).wasInvalidated())
        run(object : AnimationHost {}, 23)
        // Job 23 works on an AnimationHost, but given another view it fails with a
        // ClassCastException.
        assertThrows(ClassCastException::class.java) { run(redraw, 23) }
    }

    @Test
    fun dateDeliveredAndWrittenThrows() {
        val picker = DateWheelLayout(app).apply { j = 2024; k = 5; l = 15 }
        // With no listener set, delivering the date throws, so the listener is required.
        assertThrows(NullPointerException::class.java) { run(picker, 14) }
        var date = ""
        picker.onDateSelectedListener = DateWheelLayout.OnDateSelectedListener { y, m, d -> date = "$y-$m-$d" }
        run(picker, 14)
        // The year, month and day stored on the picker are delivered unchanged, with 5 staying 5.
        assertEquals("2024-5-15", date)
        val animationTarget = object : AnimationTarget {}
        for ((target, id) in listOf(EffectController() to 15, EffectController() to 16, WeakReference(animationTarget) to 24, QMUIBottomSheet(app) to 25))
            assertThrows(NullPointerException::class.java) { run(target, id) }
        // The fence keeps the weakly referenced target reachable until after job 24 has run, so
        // the exception comes from the job and not from a cleared reference.
        java.lang.ref.Reference.reachabilityFence(animationTarget)
        // A weak reference that holds null is allowed and runs without throwing.
        run(WeakReference<Any>(null), 24)
    }

    @Test
    fun idStatsWrittenThenReset() {
        IdStatsReporter.dataHelper = StatsDbHelper(app)
        IdStatsReporter.oaidRequests = 3
        IdStatsReporter.oaidResults = 2
        IdStatsReporter.vaidFailures = 1
        IdStatsReporter.aaidEmpty = 4
        val reporter = IdStatsReporter()
        run(reporter, 99)
        // Two runs yield exactly one insert, because the first run resets the counters and the
        // second run finds nothing to write.
        run(reporter, 99)
        val insert = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo", insert.uri.toString())
        val row = insert.bulkContentValues.single()
        // Each column holds four comma-separated counts. The oaid column carries the requests and
        // results, the vaid column ends with the failure count, and the aaid column has the empty
        // count in its third place.
        assertEquals(listOf("3,2,0,0", "0,0,0,1", "0,0,4,0"), listOf("oaid", "vaid", "aaid").map { row.getAsString(it) })
    }
}
