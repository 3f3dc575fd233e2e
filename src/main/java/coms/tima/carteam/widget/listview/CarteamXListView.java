/*
 * Extends ListView with a hidden text row as header and another as footer. onTouchEvent checks
 * each gesture: when a downward drag of more than PULL_DISTANCE pixels ends while position 0 is
 * visible, a refresh starts. onScroll starts a load-more when the last position comes into view.
 * The refreshing and loadingMore flags stop each action from firing again until the host calls
 * stopRefresh or stopLoadMore, which also hide the matching row.
 */
package coms.tima.carteam.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView that asks its listener to refresh when pulled down from the top, and, when loading
 * more is enabled, to load more when its end is reached; stopRefresh and stopLoadMore end each.
 */
public class CarteamXListView extends ListView implements AbsListView.OnScrollListener {
    /** How far, in pixels, the list must be pulled down from the top to refresh. */
    private static final int PULL_DISTANCE = 120;

    /**
     * Without a listener, neither a refresh nor a load-more ever starts.
     */
    private IXListViewListener listener;
    private final TextView headerView;
    private final TextView footerView;
    /**
     * When false, reaching the end does not trigger onLoadMore.
     */
    private boolean pullLoadEnable = true;
    private boolean refreshing;
    private boolean loadingMore;
    /**
     * Raw Y of the current gesture's ACTION_DOWN, or -1 when no down has been seen.
     */
    private float downY = -1;

    public CarteamXListView(Context context) {
        this(context, null);
    }

    public CarteamXListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public CarteamXListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        headerView = new TextView(context);
        headerView.setGravity(Gravity.CENTER);
        headerView.setText("正在刷新...");
        headerView.setVisibility(View.GONE);
        addHeaderView(holder(headerView), null, false);   // a list sizes a hidden row of its own: held in a frame, it takes no room while gone
        footerView = new TextView(context);
        footerView.setGravity(Gravity.CENTER);
        footerView.setText("正在加载...");
        footerView.setVisibility(View.GONE);
        // Like the header, the footer is wrapped in a frame and is not selectable.
        addFooterView(holder(footerView), null, false);
        // The list listens to its own scrolling to notice when the end is reached.
        setOnScrollListener(this);
    }

    private static View holder(View row) {
        FrameLayout frame = new FrameLayout(row.getContext());
        frame.addView(row);
        return frame;
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    public void setPullLoadEnable(boolean enable) {
        // Disabling hides a footer that is already shown but leaves loadingMore as it is;
        // stopLoadMore still clears that flag.
        pullLoadEnable = enable;
        if (!enable) {
            footerView.setVisibility(View.GONE);
        }
    }

    public void stopRefresh() {
        refreshing = false;
        headerView.setVisibility(View.GONE);
    }

    public void stopLoadMore() {
        loadingMore = false;
        footerView.setVisibility(View.GONE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // For example, a down at 300 and a lift at 450 give 150 px, which is over 120, so
                // with position 0 visible a refresh starts. A cancelled gesture counts the same as
                // a lift, and a gesture whose down was not seen is skipped.
                if (downY >= 0 && getFirstVisiblePosition() == 0 && ev.getRawY() - downY > PULL_DISTANCE) {
                    startRefresh();
                }
                // Reset so that each gesture is measured only from its own down.
                downY = -1;
                break;
            default:
                break;
        }
        // The event is always passed on, so ordinary scrolling and item clicks keep working
        // alongside the pull check.
        return super.onTouchEvent(ev);
    }

    private void startRefresh() {
        // A pull while a refresh is already running is ignored.
        if (refreshing || listener == null) {
            return;
        }
        refreshing = true;
        headerView.setVisibility(View.VISIBLE);
        listener.onRefresh();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // totalItemCount includes the header and the footer, so it must exceed 2 for any real row
        // to exist; an empty list never triggers loading. For example, with 10 rows the total is
        // 12, and loading starts once first plus visible reaches 12.
        int headersAndFooters = getHeaderViewsCount() + getFooterViewsCount();
        // A load-more waits while a refresh runs, and a second load waits until stopLoadMore.
        if (pullLoadEnable && !loadingMore && !refreshing && listener != null
                && totalItemCount > headersAndFooters && firstVisibleItem + visibleItemCount >= totalItemCount) {
            loadingMore = true;
            footerView.setVisibility(View.VISIBLE);
            listener.onLoadMore();
        }
    }

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
