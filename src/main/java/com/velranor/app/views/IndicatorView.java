/*
 * A LinearLayout that always lays out horizontally. Both constructors set the orientation after
 * super, so this overrides any orientation given in XML.
 */
package com.velranor.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 页面指示器的容器（横向排列）
 */
public class IndicatorView extends LinearLayout {

    public IndicatorView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
