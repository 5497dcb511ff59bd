/*
 * Stand-in for SmartRefreshLayout (com.scwang.smart.refresh.layout): a FrameLayout around a list.
 * Pulling down while the list is at its top calls the refresh listener; pulling up while it is at
 * its end, or scrolling the list to its end, calls the load-more listener. Each stays busy until
 * finishRefresh / finishLoadMore; finishLoadMoreWithNoMoreData stops loading more until a refresh
 * starts or finishes.
 */
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    /** Load-more listener. */
    public OnLoadMoreListener W;
    /** Load more enabled. */
    public boolean B;
    /** B was set by hand; otherwise a load-more listener enables load more by itself. */
    public boolean V;
    /** Pull to refresh enabled. */
    public boolean C = true;
    private OnRefreshListener refreshListener;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private float downY;

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the refresh listener. */
    public void s(OnRefreshListener listener) {
        refreshListener = listener;
    }

    /** 1 for a pull down that refreshes, -1 for a pull up that loads more, else 0. */
    private int pull(float dy) {
        View content = getChildAt(0);
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        if (dy > slop && C && refreshListener != null && (content == null || !content.canScrollVertically(-1))) {
            return 1;
        }
        if (dy < -slop && canLoadMore() && (content == null || !content.canScrollVertically(1))) {
            return -1;
        }
        return 0;
    }

    private boolean canLoadMore() {
        return (V ? B : B || W != null) && W != null && !noMoreData;
    }

    /** A list added as content loads more by itself when it is scrolled to its end. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && !recyclerView.canScrollVertically(1) && canLoadMore() && !loading) {
                        loading = true;
                        W.onLoadMore(SmartRefreshLayout.this);
                    }
                }
            });
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && pull(event.getY() - downY) != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int direction = pull(event.getY() - downY);
            if (direction > 0 && !refreshing) {
                refreshing = true;
                noMoreData = false;
                refreshListener.onRefresh(this);
            } else if (direction < 0 && !loading) {
                loading = true;
                W.onLoadMore(this);
            }
        }
        return true;
    }

    @Override
    public void finishRefresh() {
        refreshing = false;
        noMoreData = false;
    }

    @Override
    public void finishLoadMore() {
        loading = false;
    }

    /** Ends a load-more that found the last of the data. */
    public void finishLoadMoreWithNoMoreData() {
        loading = false;
        noMoreData = true;
    }
}
