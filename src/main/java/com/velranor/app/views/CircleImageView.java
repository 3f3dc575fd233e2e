/*
 * A subclass of the hdodenhof CircleImageView that adds no behavior and only passes each of its
 * three constructors through to the library.
 */
package com.velranor.app.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆形头像（de.hdodenhof.circleimageview.CircleImageView）
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
