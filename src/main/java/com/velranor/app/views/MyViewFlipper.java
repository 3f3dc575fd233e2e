/*
 * A ViewFlipper subclass with only the two standard constructors and no behavior of its own.
 */
package com.velranor.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * 月历翻页用的 ViewFlipper
 */
public class MyViewFlipper extends ViewFlipper {

    public MyViewFlipper(Context context) {
        super(context);
    }

    public MyViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
