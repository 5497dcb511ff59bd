/*
 * Shows a single centered TextView with the sport's name, an optional target distance and the
 * elapsed time. A main-thread handler redraws it once a second from onResume until onPause.
 * Elapsed time counts from when the fragment object was created, not from each resume.
 */
package com.dalbenix.nhealthywalk.ui.timing

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/** The timing screen: the sport started on TimeActivity and the time since it started. */
class TimingFragment : Fragment() {
    private val handler = Handler(Looper.getMainLooper())
    /**
     * elapsedRealtime keeps counting during sleep and ignores wall-clock changes. Because it is
     * read at construction, a recreated fragment restarts from zero.
     */
    private val startedAt = SystemClock.elapsedRealtime()
    private lateinit var text: TextView
    private val tick = object : Runnable {
        override fun run() {
            val seconds = (SystemClock.elapsedRealtime() - startedAt) / 1000
            val intent = requireActivity().intent
            // The type extra is 1-based: 1 gives 户外跑 and 5 gives 骑行. A missing extra counts as 1,
            // and an out-of-range value falls back to the first sport.
            val name = SPORTS.getOrElse(intent.getIntExtra("type", 1) - 1) { SPORTS[0] }
            // Only mode 2 adds a target line, which shows the target extra as given.
            val target = if (intent.getIntExtra("mode", 1) == 2) "\n目标${intent.getStringExtra("target")}公里" else ""
            // For example, 3725 seconds shows as 01:02:05. Hours above 99 take more digits rather
            // than wrapping.
            text.text = String.format("%s%s\n%02d:%02d:%02d", name, target, seconds / 3600, seconds % 3600 / 60, seconds % 60)
            handler.postDelayed(this, 1000)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        text = TextView(inflater.context)
        text.gravity = Gravity.CENTER
        text.textSize = 28f
        return text
    }

    override fun onResume() {
        super.onResume()
        // Draws once immediately; the tick then reschedules itself every second.
        tick.run()
    }

    override fun onPause() {
        // Stops the loop so that no tick updates the view or calls requireActivity while the
        // fragment is paused.
        handler.removeCallbacks(tick)
        super.onPause()
    }

    private companion object {
        val SPORTS = listOf("户外跑", "室内跑", "健走", "徒步", "骑行")
    }
}
