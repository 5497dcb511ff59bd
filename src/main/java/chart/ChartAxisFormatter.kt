package chart

import com.dalbenix.nhealthywalk.entity.BodyContentEntity
import com.dalbenix.nhealthywalk.ui.user.WeightRecordActivity
import com.github.mikephil.charting.formatter.ValueFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Chart axis labels, chosen by kind: 3 the month and day of the weight screen's record at x. */
class ChartAxisFormatter(private val owner: Any, private val kind: Int) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        // x is truncated to an index into records. Past either end, negative included, the label
        // is empty rather than an exception. For example, 2.7 labels record 2.
        val record = (owner as WeightRecordActivity).records.getOrNull(value.toInt()) as BodyContentEntity?
            ?: return ""
        // timestamp is read as epoch milliseconds.
        return SimpleDateFormat("MM-dd", Locale.CHINA).format(Date(record.timestamp))
    }
}
