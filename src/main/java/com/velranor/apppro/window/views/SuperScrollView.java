/*
 * Extends ScrollView to pass each scroll position change to one listener of the app's own
 * OnScrollChangeListener type; calling the setter again replaces the earlier listener.
 */
package com.velranor.apppro.window.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports its scroll offsets to an OnScrollChangeListener.
 */
public class SuperScrollView extends ScrollView {

    // Named in full: a View subclass would otherwise see View.OnScrollChangeListener.
    private com.velranor.apppro.window.interfaces.OnScrollChangeListener onScrollChangeListener;

    public SuperScrollView(Context context) {
        super(context);
    }

    public SuperScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollChangeListener(com.velranor.apppro.window.interfaces.OnScrollChangeListener listener) {
        this.onScrollChangeListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // ScrollView's own handling runs first; the listener then receives only the new left and
        // top, and the old offsets are dropped.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangeListener != null) {
            onScrollChangeListener.onScrollChanged(l, t);
        }
    }
}
