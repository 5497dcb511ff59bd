package app.ui.handlers

import com.dalbenix.nhealthywalk.ui.user.WeightRecordActivity
import com.dalbenix.nhealthywalk.ui.user.WeightViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads one page of weight records into the list: a refresh replaces it, otherwise the page is
 * added. The page becomes the activity's pageNumber; a refresh allows load-more again and a short
 * page ends it. [completion] is unused: launch gives its own.
 */
class RecordsRefreshCoroutine(
    private val activity: WeightRecordActivity,
    private val page: Int,
    private val refresh: Boolean,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val records = (activity.viewModel.value as WeightViewModel).weightRecords(page, activity.pageSize)
        val adapter = activity.getAdapter()
        if (refresh) adapter.setList(records) else adapter.addData(records)
        // pageNumber changes only once the page has loaded, so a failed load keeps the old page
        // for the next load-more.
        activity.pageNumber = page
        val refreshLayout = activity.binding.refreshLayout
        if (refresh) refreshLayout.finishRefresh()
        // A short page ends loading, e.g. with pageSize 20, 12 records mean no more data, while
        // exactly 20 allow another load-more.
        if (records.size < activity.pageSize) refreshLayout.finishLoadMoreWithNoMoreData() else refreshLayout.finishLoadMore()
    }
}
