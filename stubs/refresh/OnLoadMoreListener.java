/*
 * Stand-in for SmartRefreshLayout's load-more listener (com.scwang.smart.refresh): told when the
 * user pulls up at the end of the list.
 */
package refresh;

import refreshcore.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
