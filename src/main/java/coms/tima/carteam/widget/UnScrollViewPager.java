/*
 * ViewPager whose swipe paging is off by default. While noScroll is true, both touch handlers
 * return false, so gestures neither change the page nor are claimed by the pager, and
 * setNoScroll(false) restores normal swiping. setCurrentItem(int) jumps without animation, while
 * the two-argument form keeps the caller's choice.
 */
package coms.tima.carteam.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class UnScrollViewPager extends ViewPager {

    /**
     * Defaults to true, so a new pager ignores swipes until setNoScroll(false) is called.
     */
    private boolean noScroll = true;

    public UnScrollViewPager(Context context) {
        super(context);
    }

    public UnScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (noScroll) {
            return false;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false lets child views keep receiving the touch events instead of the pager
        // intercepting them.
        if (noScroll) {
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public void setCurrentItem(int item) {
        // Page changes made in code still work while noScroll is true, because only touch handling
        // is blocked.
        super.setCurrentItem(item, false);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }
}
