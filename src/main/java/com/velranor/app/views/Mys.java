/*
 * Before passing each touch event to the normal scroll handling, checks whether the last child is
 * taller than the view and, if so, asks the parent to stop intercepting touches, so this view
 * keeps the gesture.
 */
package com.velranor.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

import org.xutils.common.util.LogUtil;

/**
 * ScrollView that keeps its parent from intercepting touch events while its content is taller than itself.
 */
public class Mys extends ScrollView {

    public Mys(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Mys(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Mys(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Needs at least one child; the last one is taken as the scrolled content.
        View child =  getChildAt(getChildCount()-1);
        LogUtil.e(getScrollY()+"====="+child.getHeight() + "=="+ getHeight());
        if((getHeight() <child.getHeight())){
            // 不允许父布局中断触摸事件
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }
}
