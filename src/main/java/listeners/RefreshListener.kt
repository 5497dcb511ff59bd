package listeners

import com.dalbenix.nhealthywalk.ui.user.WeightRecordActivity
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.api.RefreshLayout

/** A refresh layout's listener, chosen by kind: 1 loads the weight screen's next page. */
class RefreshListener(private val owner: Any, private val kind: Int) : OnLoadMoreListener {
    /**
     * Whatever the kind, owner must be a WeightRecordActivity, or the cast throws.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        (owner as WeightRecordActivity).refreshRecords(false)
    }
}
