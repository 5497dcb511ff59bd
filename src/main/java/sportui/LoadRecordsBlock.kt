package sportui

import android.view.View
import com.dalbenix.nhealthywalk.ui.sport.SportViewModel
import com.dalbenix.nhealthywalk.ui.sport.SportsRecordActivity
import com.whcy.healthstepmeter.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads the activity's page of records for its sport type: page 1 replaces the list, later pages
 * are added to it; then shows the empty view if there are none and ends the refresh or load.
 */
class LoadRecordsBlock(private val activity: SportsRecordActivity, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Read before the load so the page 1 check below matches the page that was fetched.
        val page = activity.pageIndex
        val records = (activity.`viewModel$delegate`.value as SportViewModel).loadRecords(activity.sportType, page)
        val adapter = activity.logNewAdapter
        // Page 1 replaces the list, so after a tab switch (which resets pageIndex to 1) the old
        // tab's rows never remain.
        if (page == 1) adapter.setList(records) else adapter.addData(records)
        // Checked after the update, so an empty later page still shows the earlier rows.
        activity.findViewById<View>(R.id.ll_empty_view)!!.visibility =
            if (adapter.data.isEmpty()) View.VISIBLE else View.GONE
        // Both are ended because this block serves pull-to-refresh and load-more alike;
        // refreshLayout may be null.
        activity.refreshLayout?.finishRefresh()
        activity.refreshLayout?.finishLoadMore()
    }
}
