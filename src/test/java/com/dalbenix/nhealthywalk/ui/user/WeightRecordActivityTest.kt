/*
 * Tests WeightRecordActivity on a 360x780 dp screen. It covers the empty state, entering height
 * and weight through InputWeightOrHeightDialog, refusing bad input, and the record list's paging
 * along with the line chart. Each step idles the main looper by one second of its clock so
 * dialogs, saves and reloads finish. enter finds the open dialog by tag, types the text and
 * confirms it. Records come from the ApiService in Koin, so records added there before open show
 * in the first page.
 */
package com.dalbenix.nhealthywalk.ui.user

import android.content.Intent
import android.os.Looper
import com.dalbenix.nhealthywalk.dialog.InputWeightOrHeightDialog
import com.dalbenix.nhealthywalk.entity.BodyContentEntity
import com.gyf.immersionbar.ImmersionBar
import api.ApiService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h780dp")
class WeightRecordActivityTest {
    private fun open(): WeightRecordActivity {
        // As the user tab opens it.
        val intent = Intent(RuntimeEnvironment.getApplication(), WeightRecordActivity::class.java)
        val activity = Robolectric.buildActivity(WeightRecordActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun enter(activity: WeightRecordActivity, text: String): InputWeightOrHeightDialog {
        // The cast fails the test if no dialog with this tag is attached, so the button that opens
        // it must be clicked and idled first.
        val dialog = activity.supportFragmentManager.findFragmentByTag("InputWeightOrHeightDialog") as InputWeightOrHeightDialog
        dialog.binding.etInput.setText(text)
        dialog.binding.btnConfirm.performClick()
        idle()
        return dialog
    }

    @Test
    fun opensEmptyUnderStatusBarAndBackCloses() {
        val activity = open()
        val binding = activity.binding
        assertTrue(binding.rlTop.paddingTop > 0)
        // The top bar is padded by exactly the status bar height ImmersionBar reports.
        assertEquals(ImmersionBar.getStatusBarHeight(activity), binding.rlTop.paddingTop)
        // With no records, both current values show "--", the chart has no data and the list is
        // empty.
        assertEquals("--", binding.tvCurrentHeight.text.toString())
        assertEquals("--", binding.tvCurrentWeight.text.toString())
        assertNull(binding.lineChart.data)
        assertEquals(0, activity.getAdapter().itemCount)
        binding.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun dialogsSaveHeightAndWeightAndRefreshTheScreen() {
        val activity = open()
        val binding = activity.binding
        binding.btnEditHeight.performClick()
        idle()
        val heightDialog = enter(activity, "170")
        assertEquals("修改身高", heightDialog.binding.tvTitle.text.toString())
        assertEquals("cm", heightDialog.binding.tvUnit.text.toString())
        // Height is shown with one decimal, so "170" becomes "170.0cm".
        assertEquals("170.0cm", binding.tvCurrentHeight.text.toString())

        binding.btnAddRecord.performClick()
        idle()
        val weightDialog = enter(activity, "65.5")
        assertEquals("kg", weightDialog.binding.tvUnit.text.toString())
        assertEquals("65.5kg", binding.tvCurrentWeight.text.toString())
        // The new record, data[0], carries the weight together with the height saved before it.
        assertEquals(65.5f, activity.getAdapter().data[0].weight)
        assertEquals(170f, activity.getAdapter().data[0].height)
        assertEquals(65.5f, binding.lineChart.data.dataSets[0].entries[0].y)
    }

    @Test
    fun emptyOrNonNumericEntryIsRefused() {
        val activity = open()
        activity.binding.btnAddRecord.performClick()
        idle()
        // An empty string and a lone dot are each refused with the toast, and the dialog stays
        // attached for another try.
        for (text in listOf("", ".")) {
            val dialog = enter(activity, text)
            assertEquals("请输入正确的数值", ShadowToast.getTextOfLatestToast())
            assertTrue(dialog.isAdded)
        }
        assertEquals(0, activity.getAdapter().itemCount)
        assertEquals("--", activity.binding.tvCurrentWeight.text.toString())
    }

    @Test
    fun recordsComeTenAPageAndChartTheLatest() {
        val server = GlobalContext.get().get<ApiService>()
        // Nine records, 60 through 68, are added on the server, one short of a ten-record page.
        runBlocking { repeat(9) { server.addWeightRecord(60f + it) } }
        val activity = open()
        val binding = activity.binding
        // A short first page ends load-more; weights added then reload it and allow load-more again.
        for (weight in listOf("69", "70", "71")) {
            binding.btnAddRecord.performClick()
            idle()
            enter(activity, weight)
        }
        assertEquals(10, activity.getAdapter().itemCount)
        assertEquals(71f, activity.getAdapter().data[0].weight)
        // The chart holds the latest page oldest first, labelled by date.
        val entries = binding.lineChart.data.dataSets[0].entries
        // The chart shows that page oldest first, from 62 to 71.
        assertEquals(listOf(62f, 71f), listOf(entries.first().y, entries.last().y))
        val label = java.text.SimpleDateFormat("MM-dd").format((activity.records[0] as BodyContentEntity).timestamp)
        // The label for x value 0 must equal the MM-dd form of records[0]'s timestamp.
        assertEquals(label, binding.lineChart.xAxis.f.getFormattedValue(0f))

        // Scrolling far past the end loads page 2, which adds the two oldest records, 61 and 60,
        // for twelve items; data[11] is the oldest, 60.
        binding.rvList.scrollBy(0, 100000)
        idle()
        assertEquals(12, activity.getAdapter().itemCount)
        assertEquals(2, activity.pageNumber)
        assertEquals(60f, activity.getAdapter().data[11].weight)
    }
}
