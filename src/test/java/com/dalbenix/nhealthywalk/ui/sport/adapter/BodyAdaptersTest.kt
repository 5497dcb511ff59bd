/*
 * Places AddBodyDataAdapter and BodyLogAdapter in a RecyclerView inside a fresh activity and reads
 * the bound row views. A filled value shows in bold blue at 18sp with the add button selected. An
 * empty or null value shows the 未记录 placeholder in grey at 16sp with the button unselected. Clicks
 * reach the BodyDataListener along with the row's recorded state. An adapter built without a
 * listener ignores clicks.
 */
package com.dalbenix.nhealthywalk.ui.sport.adapter

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Looper
import android.util.TypedValue
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dalbenix.nhealthywalk.entity.BodyContentEntity
import com.dalbenix.nhealthywalk.entity.BodyDataEntity
import com.whcy.healthstepmeter.R
import listener.BodyDataListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BodyAdaptersTest {
    /**
     * Setting the list as the content view and idling the main looper runs layout, so the rows
     * exist as children before the helpers read them.
     */
    private fun bind(adapter: RecyclerView.Adapter<*>): RecyclerView {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        activity.setContentView(list)
        shadowOf(Looper.getMainLooper()).idle()
        return list
    }

    /**
     * getChildAt indexes rows on screen. This matches adapter positions only because the list is
     * unscrolled and every row fits.
     */
    private fun text(list: RecyclerView, row: Int, id: Int): TextView = list.getChildAt(row).findViewById<TextView>(id)!!

    @Test
    fun addBodyDataRowsShowRecordedOrNotAndReachTheListener() {
        val recorded = BodyDataEntity("体重", "60kg")
        // An empty string counts as not recorded, the same as the null value in the next test.
        val empty = BodyDataEntity("腰围", "")
        val taps = mutableListOf<String>()
        val adapter = AddBodyDataAdapter(object : BodyDataListener {
            override fun onAddClick(item: BodyDataEntity, recorded: Boolean) {
                taps += "add ${item.title} $recorded"
            }

            override fun onContentClick(item: BodyDataEntity) {
                taps += "content ${item.title}"
            }
        })
        adapter.setList(listOf(recorded, empty))
        val list = bind(adapter)
        val metrics = list.resources.displayMetrics
        val content = text(list, 0, R.id.tv_content)
        assertEquals("体重", text(list, 0, R.id.tv_title).text.toString())
        assertEquals("60kg", content.text.toString())
        assertEquals(Color.parseColor("#008FF5"), content.currentTextColor)
        assertEquals(Typeface.BOLD, content.typeface.style)
        // Both sides scale sp through the same display metrics, so the pixel comparison holds at
        // any test density.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, metrics), content.textSize)
        assertTrue(text(list, 0, R.id.btn_add).isSelected)
        val none = text(list, 1, R.id.tv_content)
        assertEquals("未记录", none.text.toString())
        assertEquals(Color.parseColor("#8C8C8C"), none.currentTextColor)
        assertEquals(Typeface.NORMAL, none.typeface.style)
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16f, metrics), none.textSize)
        assertFalse(text(list, 1, R.id.btn_add).isSelected)

        // Row 0 is recorded and row 1 is not, so the listener must receive true for 体重 and false
        // for 腰围. A content tap passes only the item.
        text(list, 0, R.id.btn_add).performClick()
        text(list, 1, R.id.btn_add).performClick()
        text(list, 0, R.id.tv_content).performClick()
        assertEquals(listOf("add 体重 true", "add 腰围 false", "content 体重"), taps)
    }

    @Test
    fun addBodyDataClicksWithoutListenerDoNothing() {
        // Built with no listener: the clicks below must not throw and must leave the row's text
        // unchanged.
        val adapter = AddBodyDataAdapter()
        adapter.setList(listOf(BodyDataEntity("体重", null)))
        val list = bind(adapter)
        text(list, 0, R.id.btn_add).performClick()
        text(list, 0, R.id.tv_content).performClick()
        assertEquals("未记录", text(list, 0, R.id.tv_content).text.toString())
    }

    @Test
    fun bodyLogRowShowsTimeAndSixMeasures() {
        val time = 1_700_000_000_000L
        val adapter = BodyLogAdapter()
        adapter.setList(listOf(BodyContentEntity(time, 170f, 65.5f, 80f, 95f, 55f, 35.5f)))
        val list = bind(adapter)
        // The expected text is formatted in the JVM default time zone, so it matches an adapter
        // that does the same in any zone.
        val date = java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(java.util.Date(time))
        val ids = listOf(R.id.tv_log_month, R.id.tv_height, R.id.tv_weight, R.id.tv_waist, R.id.tv_hip, R.id.tv_big_leg, R.id.tv_small_leg)
        // Each float prints with one decimal, so 170f becomes 170.0. Lengths get cm and weight
        // gets kg.
        assertEquals(
            listOf(date, "170.0cm", "65.5kg", "80.0cm", "95.0cm", "55.0cm", "35.5cm"),
            ids.map { text(list, 0, it).text.toString() },
        )
    }
}
