/*
 * ListView with a text header whose padding grows as the user drags down at the top, and an
 * optional text footer. Releasing once the header has reached 60dp, which takes about 108dp of
 * finger travel after the 1.8 damping, sets mPullRefreshing, holds the header at that height and
 * calls onRefresh; stopRefresh collapses it. Reaching the last row when scrolling stops, or
 * tapping the footer, sets mPullLoading and calls onLoadMore; stopLoadMore clears it. The two
 * flags block repeat callbacks while a request runs.
 */
package com.velranor.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 可下拉刷新、上拉加载更多的 ListView：下拉超过头部高度松手时调用 onRefresh()，
 * 滑到底部或点击底部时调用 onLoadMore()；数据回来后调用 stopRefresh()、stopLoadMore()
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    /** 松手刷新需要下拉的距离（dp） */
    private static final int PULL_LOAD_DISTANCE = 60;

    private final TextView mHeaderView;
    private final TextView mFooterView;
    private IXListViewListener mListViewListener;
    private boolean mEnablePullRefresh = true;
    /**
     * Off until setPullLoadEnable(true), which also attaches the footer.
     */
    private boolean mEnablePullLoad;
    private boolean mPullRefreshing;
    private boolean mPullLoading;
    private String mRefreshTime;
    /**
     * Raw y of the previous touch event, or -1 between gestures.
     */
    private float mLastY = -1;
    /**
     * Current header height in px, split evenly into top and bottom padding.
     */
    private int mHeaderHeight;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public XListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        mHeaderView = new TextView(context);
        mHeaderView.setGravity(Gravity.CENTER);
        mHeaderView.setPadding(0, 0, 0, 0);
        // Added as a non-selectable header, so it takes ListView position 0 and adapters must
        // subtract getHeaderViewsCount().
        addHeaderView(mHeaderView, null, false);
        mFooterView = new TextView(context);
        mFooterView.setGravity(Gravity.CENTER);
        mFooterView.setPadding(padding, padding, padding, padding);
        mFooterView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        // A later setOnScrollListener call replaces this listener and stops load-on-scroll.
        super.setOnScrollListener(this);
    }

    public void setPullRefreshEnable(boolean enable) {
        mEnablePullRefresh = enable;
        if (!enable) {
            setHeaderHeight(0);
        }
    }

    public void setPullLoadEnable(boolean enable) {
        mEnablePullLoad = enable;
        if (enable) {
            if (getFooterViewsCount() == 0) {
                // Guarded by the footer count so repeated calls add the footer once.
                addFooterView(mFooterView, null, false);
            }
            // Enabling also clears a load left running.
            mPullLoading = false;
            mFooterView.setText("查看更多");
        } else if (getFooterViewsCount() > 0) {
            removeFooterView(mFooterView);
        }
    }

    public void stopRefresh() {
        if (mPullRefreshing) {
            mPullRefreshing = false;
        }
        setHeaderHeight(0);
    }

    public void stopLoadMore() {
        if (mPullLoading) {
            mPullLoading = false;
            mFooterView.setText("查看更多");
        }
    }

    public void setRefreshTime(String time) {
        mRefreshTime = time;
    }

    public void setXListViewListener(IXListViewListener l) {
        mListViewListener = l;
    }

    public boolean isPullRefreshing() {
        return mPullRefreshing;
    }

    private void setHeaderHeight(int height) {
        mHeaderHeight = Math.max(height, 0);
        // Padding is half the height each side, e.g. 120 px gives 60 px top and bottom, keeping
        // the text centred.
        mHeaderView.setPadding(0, mHeaderHeight / 2, 0, mHeaderHeight / 2);
        if (mHeaderHeight == 0) {
            mHeaderView.setText("");
        } else if (mPullRefreshing) {
            mHeaderView.setText("正在刷新...");
        } else {
            // The prompt switches to the release text once the height reaches pullDistance().
            mHeaderView.setText((mHeaderHeight >= pullDistance() ? "松开刷新数据" : "下拉刷新")
                    + (mRefreshTime == null ? "" : "\n最后更新：" + mRefreshTime));
        }
    }

    private int pullDistance() {
        return (int) (PULL_LOAD_DISTANCE * getResources().getDisplayMetrics().density);
    }

    private void startLoadMore() {
        if (!mEnablePullLoad || mPullLoading) {
            return;
        }
        mPullLoading = true;
        mFooterView.setText("正在加载...");
        if (mListViewListener != null) {
            mListViewListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Seeds mLastY if the first event seen here is not ACTION_DOWN, so the first delta is 0
        // rather than a jump from -1.
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                // Grows the header only at the top of the list; once shown it also shrinks on
                // upward moves. Damped by 1.8, so a 90 px drag adds 50 px.
                if (mEnablePullRefresh && !mPullRefreshing && getFirstVisiblePosition() == 0
                        && (mHeaderHeight > 0 || deltaY > 0)) {
                    setHeaderHeight(mHeaderHeight + (int) (deltaY / 1.8f));
                }
                break;
            // ACTION_UP, ACTION_CANCEL and any other action end the drag.
            default:
                mLastY = -1;
                // Past the threshold the refresh starts, and the header stays at exactly
                // pullDistance() until stopRefresh().
                if (mEnablePullRefresh && !mPullRefreshing && mHeaderHeight >= pullDistance()) {
                    mPullRefreshing = true;
                    setHeaderHeight(pullDistance());
                    if (mListViewListener != null) {
                        mListViewListener.onRefresh();
                    }
                } else if (!mPullRefreshing) {
                    setHeaderHeight(0);
                }
                break;
        }
        // Always passes the event on, so normal list scrolling continues during the pull.
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Counts the footer when attached; startLoadMore ignores the call if loading is off or
        // already running.
        if (scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() == getCount() - 1) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    /**
     * 下拉刷新与加载更多的回调
     */
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
