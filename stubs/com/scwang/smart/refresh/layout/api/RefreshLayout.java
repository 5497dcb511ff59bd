/*
 * Stand-in for SmartRefreshLayout's RefreshLayout interface (com.scwang.smart.refresh): what a
 * listener calls back when its refresh or load ends.
 */
package com.scwang.smart.refresh.layout.api;

public interface RefreshLayout {
    void finishRefresh();

    void finishLoadMore();
}
