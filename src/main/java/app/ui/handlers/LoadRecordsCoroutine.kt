package app.ui.handlers

import com.dalbenix.nhealthywalk.ui.user.WeightRecordActivity
import com.dalbenix.nhealthywalk.ui.user.WeightViewModel
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.whcy.healthstepmeter.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Charts the latest page of weight records, oldest first; activity.records keeps them in chart
 * order for the x labels. [completion] is unused: launch gives its own.
 */
class LoadRecordsCoroutine(
    private val activity: WeightRecordActivity,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The page arrives newest first, so reversing puts the oldest at x = 0. E.g. three records
        // get x 0, 1 and 2, with the newest at 2.
        val records = (activity.viewModel.value as WeightViewModel).weightRecords(1, activity.pageSize).reversed()
        activity.records.clear()
        activity.records.addAll(records)
        val entries = records.mapIndexed { i, record -> Entry(i.toFloat(), record.weight) }
        // With no records, null is set instead of empty data, so the chart shows its no-data
        // state.
        activity.binding.lineChart.setData(
            if (entries.isEmpty()) null
            else LineData(LineDataSet(entries, "体重").apply { setColor(activity.getColor(R.color.mainColor)) })
        )
    }
}
