/*
 * Tracks the horizontal scroll total from onScrolled deltas and, when the list comes to rest,
 * smooth-scrolls it to a multiple of its width. A drag that moves more than a quarter of the width
 * from where it began turns one page that way; a shorter one returns to the starting page. Page
 * changes go to the listener, and scrollToFirstPos resets the tracked state together with the
 * list.
 */
package com.velranor.app.views.calendar;

import android.support.v7.widget.RecyclerView;

/**
 * 让横向 RecyclerView 按整屏翻页：停下时对齐到最近的一页，并回调当前页码
 */
public class PagingScrollHelper {

    private RecyclerView mRecyclerView;
    private onPageChangeListener mOnPageChangeListener;
    /**
     * Sum of every dx seen, i.e. the current scroll x in px.
     */
    private int offsetX;
    private int startX;
    private int currentPage;

    public void setUpRecycleView(RecyclerView recycleView) {
        mRecyclerView = recycleView;
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Records where this drag began.
                    startX = offsetX;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int width = recyclerView.getWidth();
                    if (width <= 0) {
                        return;
                    }
                    // E.g. width 1000, start 2000, end 2300: move 300 exceeds 250, so page 2
                    // becomes 3 and the list scrolls 700 px on.
                    int page = startX / width;
                    int move = offsetX - startX;
                    if (Math.abs(move) > width / 4) {
                        page += move > 0 ? 1 : -1;
                    }
                    page = Math.max(page, 0);
                    int target = page * width;
                    if (target != offsetX) {
                        // This scroll ends in a second IDLE; with startX unchanged it computes the
                        // same page, finds target equal to offsetX and stops.
                        recyclerView.smoothScrollBy(target - offsetX, 0);
                    }
                    if (page != currentPage) {
                        currentPage = page;
                        if (mOnPageChangeListener != null) {
                            mOnPageChangeListener.onPageChange(page);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                offsetX += dx;
            }
        });
    }

    /**
     * 回到第一页；index 不小于 0 时把页码 index 告诉监听者
     */
    public void scrollToFirstPos(int index) {
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPosition(0);
        }
        offsetX = 0;
        startX = 0;
        currentPage = 0;
        // Reports index, not 0, even though currentPage is reset to 0.
        if (index >= 0 && mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageChange(index);
        }
    }

    public void setOnPageChangeListener(onPageChangeListener listener) {
        mOnPageChangeListener = listener;
    }

    public interface onPageChangeListener {
        void onPageChange(int index);
    }
}
