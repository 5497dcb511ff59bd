/*
 * Stand-in for SmartRefreshLayout's refresh listener (com.scwang.smart.refresh): told when the
 * user pulls the list down.
 */
package com.scwang.smart.refresh.layout.listener;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public interface OnRefreshListener {
    /**
     * The library's listener takes a RefreshLayout. This stub's takes a SmartRefreshLayout.
     */
    void onRefresh(SmartRefreshLayout refreshLayout);
}
