/*
 * A TextView subclass with only the two standard constructors and no behavior of its own.
 */
package com.velranor.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 标签文字
 */
public class LabelView extends TextView {

    public LabelView(Context context) {
        super(context);
    }

    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
