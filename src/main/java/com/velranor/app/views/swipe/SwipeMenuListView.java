/*
 * Extends XListView so each row can slide left to reveal a row of buttons. setAdapter wraps the
 * given adapter so every row view becomes a horizontal scroller holding the original row at full
 * list width, followed by a menu from SwipeMenuCreator when canSwipe allows that position.
 * Releasing a drag snaps the row fully open or shut. One open row is remembered, and the next
 * touch down on the list closes it. Button taps go to OnMenuItemClickListener, whose return value
 * decides whether the row stays open.
 */
package com.velranor.app.views.swipe;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import com.velranor.app.views.XListView;

/**
 * 可下拉刷新的列表，每行左滑显示 SwipeMenuCreator 建的菜单（setIsSideslip(true) 时，且
 * OnSwipeSwitchListener / BaseSwipListAdapter 允许该行时）。点菜单按钮回调 OnMenuItemClickListener，
 * 返回 false 时收起菜单
 */
public class SwipeMenuListView extends XListView {

    private SwipeMenuCreator mMenuCreator;
    private OnMenuItemClickListener mOnMenuItemClickListener;
    private OnSwipeSwitchListener mOnSwipeSwitchListener;
    /**
     * Defaults to true, so rows can swipe as soon as a menu creator is set.
     */
    private boolean isSideslip = true;
    private boolean interceptFather;
    /**
     * The row whose menu was last snapped open, or null, tracked so the next touch down on the
     * list can close it.
     */
    private SwipeRow openRow;

    public SwipeMenuListView(Context context) {
        super(context);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The superclass receives a SwipeMenuAdapter wrapper instead of the caller's adapter; null
        // is passed through unwrapped.
        super.setAdapter(adapter == null ? null : new SwipeMenuAdapter(adapter));
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.mMenuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.mOnMenuItemClickListener = onMenuItemClickListener;
    }

    public void setOnSwipeSwitchListener(OnSwipeSwitchListener onSwipeSwitchListener) {
        this.mOnSwipeSwitchListener = onSwipeSwitchListener;
    }

    /** 是否允许左滑 */
    public void setIsSideslip(boolean isSideslip) {
        this.isSideslip = isSideslip;
    }

    /** 为 true 时触摸期间不让父布局拦截事件 */
    public void setInterceptFather(boolean interceptFather) {
        this.interceptFather = interceptFather;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Asks the parent on every intercepted event, not just the first, so the parent stays out
        // of the gesture while this flag is set.
        if (interceptFather && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // A new touch anywhere in the list starts closing the open menu, even a touch on the open
        // row itself. The event still goes on to normal handling.
        if (ev.getAction() == MotionEvent.ACTION_DOWN && openRow != null) {
            openRow.close();
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Three gates must all pass: swiping is on and a creator exists; a BaseSwipListAdapter, if
     * used, enables the position; and the optional switch listener agrees. With no listener, the
     * last gate always passes.
     */
    private boolean canSwipe(ListAdapter adapter, int position) {
        if (!isSideslip || mMenuCreator == null) {
            return false;
        }
        if (adapter instanceof BaseSwipListAdapter && !((BaseSwipListAdapter) adapter).getSwipEnableByPosition(position)) {
            return false;
        }
        return mOnSwipeSwitchListener == null || mOnSwipeSwitchListener.onSwipeSwitch(position);
    }

    /**
     * 一行：内容占满列表宽度，菜单在右侧
     */
    private class SwipeRow extends HorizontalScrollView {

        /**
         * The scroller's single child holds the content view followed by the menu, side by side,
         * so scrolling right by the menu's width reveals the menu.
         */
        private final LinearLayout row;
        private final LinearLayout menuView;
        private View contentView;
        /**
         * Adapter position of the bound item, read at click time so a recycled row reports its
         * current position.
         */
        private int position;

        SwipeRow(Context context) {
            super(context);
            setHorizontalScrollBarEnabled(false);
            setOverScrollMode(OVER_SCROLL_NEVER);
            row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            menuView = new LinearLayout(context);
            menuView.setOrientation(LinearLayout.HORIZONTAL);
            addView(row);
        }

        void bind(View content, int position, SwipeMenu menu) {
            this.position = position;
            // The content is re-added only when the wrapped adapter returned a different view; a
            // reused view just has its width refreshed to the list's current width.
            if (contentView != content) {
                row.removeAllViews();
                contentView = content;
                // Content is sized to the list width so the menu starts just off-screen to the
                // right.
                row.addView(contentView, new LinearLayout.LayoutParams(SwipeMenuListView.this.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT));
                row.addView(menuView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            } else {
                contentView.getLayoutParams().width = SwipeMenuListView.this.getWidth();
            }
            // Buttons are rebuilt on every bind because getView creates a fresh menu object each
            // time.
            menuView.removeAllViews();
            // A null menu leaves menuView empty, which turns swiping off for this row through the
            // child-count checks in the touch handlers.
            if (menu == null) {
                return;
            }
            for (int i = 0; i < menu.getMenuItems().size(); i++) {
                // Copied into finals so each click listener keeps its own button index and menu.
                final int index = i;
                final SwipeMenu swipeMenu = menu;
                SwipeMenuItem item = menu.getMenuItems().get(i);
                TextView button = new TextView(getContext());
                button.setGravity(Gravity.CENTER);
                button.setText(item.getTitle());
                if (item.getTitleSize() > 0) {
                    button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
                }
                button.setTextColor(item.getTitleColor());
                // Background 0 means none is set, so the button has no background of its own.
                if (item.getBackground() != 0) {
                    button.setBackgroundResource(item.getBackground());
                }
                button.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // keepOpen is true only when a listener exists and returns true; in every
                        // other case the row scrolls shut after the click.
                        boolean keepOpen = mOnMenuItemClickListener != null
                                && mOnMenuItemClickListener.onMenuItemClick(SwipeRow.this.position, swipeMenu, index);
                        if (!keepOpen) {
                            close();
                        }
                    }
                });
                menuView.addView(button, new LinearLayout.LayoutParams(item.getWidth(), ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            // Rows without menu buttons never intercept, so their touches go straight to the
            // content view.
            if (menuView.getChildCount() == 0) {
                return false;
            }
            return super.onInterceptTouchEvent(ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            // Returning false lets events fall through to the list for rows that cannot swipe.
            if (menuView.getChildCount() == 0) {
                return false;
            }
            if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
                // Snap rule: past half the menu width the row opens fully, otherwise it closes.
                // With a 300px menu, releasing at scrollX 180 opens to 300, and releasing at 120
                // scrolls back to 0.
                if (getScrollX() > menuView.getWidth() / 2) {
                    smoothScrollTo(menuView.getWidth(), 0);
                    // Remembered so a later touch down on the list closes this row.
                    openRow = this;
                } else {
                    close();
                }
                // Consuming the release without calling super keeps HorizontalScrollView from
                // running its own fling on top of the snap.
                return true;
            }
            return super.onTouchEvent(ev);
        }

        void close() {
            smoothScrollTo(0, 0);
            // Clears the record only if it points at this row, so closing some other row keeps the
            // open one tracked.
            if (openRow == this) {
                openRow = null;
            }
        }
    }

    /**
     * 把原来的每一行包进 SwipeRow
     */
    private class SwipeMenuAdapter implements WrapperListAdapter {

        private final ListAdapter mAdapter;

        SwipeMenuAdapter(ListAdapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return mAdapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled SwipeRow when the list supplies one, so its old content view can
            // be recycled as well.
            SwipeRow swipeRow = convertView instanceof SwipeRow ? (SwipeRow) convertView : new SwipeRow(getContext());
            // The row's previous content is handed to the wrapped adapter as its convertView.
            // Because view types are delegated below, the list only recycles rows of the same
            // type, so that content matches what the adapter expects.
            View content = mAdapter.getView(position, swipeRow.contentView, parent);
            SwipeMenu menu = null;
            // A fresh SwipeMenu is filled by the creator on every call, and the creator is not
            // given the position; rows differ only in whether canSwipe lets them have a menu.
            if (canSwipe(mAdapter, position)) {
                menu = new SwipeMenu(getContext());
                mMenuCreator.create(menu);
            }
            // Resets the scroll so a recycled row never appears with a menu still open from its
            // previous item.
            swipeRow.scrollTo(0, 0);
            swipeRow.bind(content, position, menu);
            return swipeRow;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return mAdapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return mAdapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            // Observers register on the wrapped adapter, so its notifyDataSetChanged refreshes
            // this list directly.
            mAdapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            mAdapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return mAdapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return mAdapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return mAdapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return mAdapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            // Delegated so recycling groups rows by the wrapped adapter's types, which keeps
            // reused content views compatible.
            return mAdapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return mAdapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return mAdapter.isEmpty();
        }
    }

    /**
     * Return true to keep the row open after the click, false to close it. position is the row's
     * adapter position, and index is the button's place in the menu.
     */
    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    /**
     * Return false to keep the given position from getting a menu.
     */
    public interface OnSwipeSwitchListener {
        boolean onSwipeSwitch(int position);
    }
}
