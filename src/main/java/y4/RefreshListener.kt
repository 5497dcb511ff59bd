package y4

import com.dalbenix.nhealthywalk.ui.user.WeightRecordActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener

/** A refresh layout's listener, chosen by kind: 1 loads the weight screen's next page. */
class RefreshListener(private val owner: Any, private val kind: Int) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: SmartRefreshLayout) {
        (owner as WeightRecordActivity).refreshRecords(false)
    }
}
