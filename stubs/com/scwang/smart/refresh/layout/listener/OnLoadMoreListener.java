/* Stand-in for SmartRefreshLayout's load-more listener (com.scwang.smart.refresh.layout). */
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface OnLoadMoreListener {
    void onLoadMore(SmartRefreshLayout refreshLayout);
}
