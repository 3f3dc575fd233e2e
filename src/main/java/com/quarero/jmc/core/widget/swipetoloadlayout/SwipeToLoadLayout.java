/*
 * Extends SwipeRefreshLayout with its own refresh listener and a load-more flag. The pull gesture
 * reaches the app's listener through the listener registered with the superclass.
 * setRefreshing(true) and setLoadingMore(true) call the listeners themselves, but only when the
 * state goes from false to true. A RecyclerView added as a child sets loading-more when it comes
 * to rest at its bottom.
 */
package com.quarero.jmc.core.widget.swipetoloadlayout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * Pull down to refresh, scroll to the end to load more. Setting refreshing or loading-more to
 * true starts the same work as the gesture: the listener is called.
 */
public class SwipeToLoadLayout extends SwipeRefreshLayout {

    /**
     * Fully qualified to keep it apart from SwipeRefreshLayout.OnRefreshListener, which the
     * superclass setter takes.
     */
    private com.quarero.jmc.core.widget.swipetoloadlayout.OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private boolean loadingMore;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (onRefreshListener != null) {
                    onRefreshListener.onRefresh();
                }
            }
        });
    }

    public void setOnRefreshListener(com.quarero.jmc.core.widget.swipetoloadlayout.OnRefreshListener listener) {
        this.onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Read before super changes the state, so calling setRefreshing(true) twice runs onRefresh
        // only once.
        boolean start = refreshing && !isRefreshing();
        super.setRefreshing(refreshing);
        if (start && onRefreshListener != null) {
            onRefreshListener.onRefresh();
        }
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    public void setLoadingMore(boolean loadingMore) {
        // Nothing here clears the flag. The caller must set it to false when loading ends, or
        // later scrolls to the end start nothing.
        boolean start = loadingMore && !this.loadingMore;
        this.loadingMore = loadingMore;
        if (start && onLoadMoreListener != null) {
            onLoadMoreListener.onLoadMore();
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // canScrollVertically(1) false means the list can move no further down. No
                    // load-more starts while a refresh is running.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)
                            && !isRefreshing()) {
                        setLoadingMore(true);
                    }
                }
            });
        }
    }
}
