package com.velranor.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

/**
 * 左滑显示菜单的列表项：唯一的子布局横向放内容与菜单（最后一个子 View），内容宽度为屏幕宽。
 * 左滑超过菜单一半时展开，否则收起；同一时间只有一项展开
 */
public class SwipeView extends HorizontalScrollView {

    private static SwipeView openView;

    public SwipeView(Context context) {
        super(context);
        init();
    }

    public SwipeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setHorizontalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getChildCount() > 0 && getChildAt(0) instanceof ViewGroup) {
            ViewGroup row = (ViewGroup) getChildAt(0);
            if (row.getChildCount() > 0) {
                row.getChildAt(0).getLayoutParams().width = MeasureSpec.getSize(widthMeasureSpec);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int getMenuWidth() {
        if (getChildCount() > 0 && getChildAt(0) instanceof ViewGroup) {
            ViewGroup row = (ViewGroup) getChildAt(0);
            if (row.getChildCount() > 1) {
                return row.getChildAt(row.getChildCount() - 1).getWidth();
            }
        }
        return 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && openView != null && openView != this) {
            openView.close();
        }
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            if (getScrollX() > getMenuWidth() / 2) {
                open();
            } else {
                close();
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }

    public void open() {
        smoothScrollTo(getMenuWidth(), 0);
        openView = this;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (openView == this) {
            openView = null;
        }
        super.onDetachedFromWindow();
    }

    public void close() {
        smoothScrollTo(0, 0);
        if (openView == this) {
            openView = null;
        }
    }

    /**
     * 收起展开的菜单；有菜单被收起时返回 true（这次点击只用来收起菜单）
     */
    public static boolean closeMenu(View view) {
        if (openView != null) {
            openView.close();
            return true;
        }
        return false;
    }
}
