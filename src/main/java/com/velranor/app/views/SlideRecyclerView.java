/*
 * Takes over horizontal drags on a row and scrolls that row's own content left by up to its last
 * child's width, showing the menu placed there. onInterceptTouchEvent records the row under
 * ACTION_DOWN and claims the gesture once a horizontal move passes the touch slop. onTouchEvent
 * then scrolls the row and, on release, snaps it fully open or closed. mOpenView tracks the open
 * row so that touching another row, or calling closeMenu, scrolls it back.
 */
package com.velranor.app.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 列表项可左滑显示菜单的 RecyclerView：每项是一个横向布局，最后一个子 View 为菜单（放在内容右侧、屏幕外）。
 * 左滑超过菜单一半时展开，否则收起；closeMenu() 收起展开的菜单
 */
public class SlideRecyclerView extends RecyclerView {

    /**
     * The system's minimum distance, in pixels, before a move counts as a drag.
     */
    private final int mTouchSlop;
    /**
     * The row under the current gesture. It is null when ACTION_DOWN lands outside every child.
     */
    private View mFlingView;
    private View mOpenView;
    private float mLastX;
    private float mFirstX;
    private float mFirstY;
    private boolean mIsSlide;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * A row that is not a ViewGroup, or has only one child, gives 0, so it cannot slide open.
     */
    private int menuWidth(View item) {
        if (item instanceof ViewGroup && ((ViewGroup) item).getChildCount() > 1) {
            ViewGroup group = (ViewGroup) item;
            return group.getChildAt(group.getChildCount() - 1).getWidth();
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float x = e.getX();
        float y = e.getY();
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mFirstX = mLastX = x;
                mFirstY = y;
                mIsSlide = false;
                mFlingView = findChildViewUnder(x, y);
                // A new touch on any other row, or on empty space, closes the row that is open
                // first.
                if (mOpenView != null && mOpenView != mFlingView) {
                    closeMenu();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Intercepts only when the horizontal distance beats both the slop and the
                // vertical distance. With dx 20, dy 5 and a slop of 8, it intercepts. Vertical
                // drags stay with the RecyclerView's normal scrolling.
                if (Math.abs(x - mFirstX) > mTouchSlop && Math.abs(x - mFirstX) > Math.abs(y - mFirstY) && mFlingView != null) {
                    mIsSlide = true;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mIsSlide && mFlingView != null) {
            int menuWidth = menuWidth(mFlingView);
            float x = e.getX();
            switch (e.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // Moving the finger 10 px left adds 10 to the scroll. The value is clamped to
                    // 0..menuWidth, so the row never moves right of its rest position or past the
                    // menu.
                    int scroll = (int) (mFlingView.getScrollX() + mLastX - x);
                    mFlingView.scrollTo(Math.max(0, Math.min(scroll, menuWidth)), 0);
                    mLastX = x;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Snaps open past half the menu width: with a 200 px menu, a scroll of 120
                    // opens it and 90 closes it.
                    if (mFlingView.getScrollX() > menuWidth / 2) {
                        mFlingView.scrollTo(menuWidth, 0);
                        mOpenView = mFlingView;
                    } else {
                        mFlingView.scrollTo(0, 0);
                        mOpenView = null;
                    }
                    mIsSlide = false;
                    break;
                default:
                    break;
            }
            // Every event during a slide is consumed, so the RecyclerView does not also scroll
            // vertically.
            return true;
        }
        return super.onTouchEvent(e);
    }

    /** 收起展开的菜单 */
    public void closeMenu() {
        if (mOpenView != null) {
            mOpenView.scrollTo(0, 0);
            mOpenView = null;
        }
    }
}
