/*
 * Frame layout that takes over a touch gesture once it moves horizontally more than four touch
 * slops and further than vertically, then reports its direction on ACTION_UP. Until then children
 * get the events, so taps and vertical scrolls inside still work.
 */
package com.velranor.app.views.calendar.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 识别左右滑动的容器：向右滑回调 rightSwipe，向左滑回调 leftSwipe；点击照常交给子 View
 */
public class GestureView extends FrameLayout {

    private final int minDistance;
    private float downX;
    private float downY;
    private OnSwipeListener onSwipeListener;

    public GestureView(Context context) {
        this(context, null);
    }

    public GestureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Four times the system touch slop, already scaled for screen density.
        minDistance = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    public void setOnSwipeListener(OnSwipeListener onSwipeListener) {
        this.onSwipeListener = onSwipeListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // Returning true sends the rest of the gesture to onTouchEvent and a cancel to the
                // child.
                return Math.abs(dx) > minDistance && Math.abs(dx) > Math.abs(ev.getY() - downY);
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // downX is set by onInterceptTouchEvent, which sees each ACTION_DOWN; later events can
            // arrive here without passing through it.
            float dx = ev.getX() - downX;
            if (Math.abs(dx) > minDistance && onSwipeListener != null) {
                if (dx > 0) {
                    onSwipeListener.rightSwipe();
                } else {
                    onSwipeListener.leftSwipe();
                }
            }
        }
        // Consumes the gesture so its ACTION_UP arrives here.
        return true;
    }

    public interface OnSwipeListener {
        void rightSwipe();

        void leftSwipe();
    }
}
