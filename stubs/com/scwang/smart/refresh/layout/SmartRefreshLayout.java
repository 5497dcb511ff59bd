/*
 * Stand-in for SmartRefreshLayout (com.scwang.smart.refresh.layout): a FrameLayout around a
 * scrolling list that asks its load-more listener for more when the list is scrolled to its end.
 * No pull gestures, headers or footers are drawn.
 */
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout {
    /** Load-more on. */
    public boolean B;
    /** Load-more starts by itself when the list reaches its end. */
    public boolean V;
    /** Pull-to-refresh on. */
    public boolean C;
    /** Told when more should be loaded. */
    public OnLoadMoreListener W;
    private boolean loading;
    private boolean noMoreData;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                        autoLoadMore();
                    }
                }
            });
        }
    }

    private void autoLoadMore() {
        if (B && V && W != null && !loading && !noMoreData) {
            loading = true;
            W.onLoadMore(this);
        }
    }

    /** Ends a load-more; more may follow. */
    public void finishLoadMore() {
        loading = false;
        noMoreData = false;
    }

    /** Ends a load-more that found the last of the data: no more load-more until a refresh. */
    public void finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
    }
}
