/*
 * Stand-in for SmartRefreshLayout's load-more listener (com.scwang.smart.refresh): told when the
 * user pulls up at the end of the list.
 */
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(RefreshLayout refreshLayout);
}
