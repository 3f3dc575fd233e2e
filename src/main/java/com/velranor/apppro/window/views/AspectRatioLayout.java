/*
 * Replaces the height this frame is offered with one computed from the width it is offered, so
 * children are laid out in a box of fixed shape; the one ratio field is read on every measure
 * pass, and setting it schedules a new pass.
 */
package com.velranor.apppro.window.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose height follows its width: height = width / ratio once a width/height ratio
 * is set (0, the default, leaves the height as measured).
 */
public class AspectRatioLayout extends FrameLayout {

    private float widthHeightRatio;

    public AspectRatioLayout(Context context) {
        super(context);
    }

    public AspectRatioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AspectRatioLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setWidthHeightRatio(float widthHeightRatio) {
        this.widthHeightRatio = widthHeightRatio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Any ratio not above zero, negative ones included, skips this and keeps the parent's
        // height spec.
        if (widthHeightRatio > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // The cast truncates: width 300 with ratio 1.5 gives 200, and width 301 also gives
            // 200.
            int height = (int) (width / widthHeightRatio);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
