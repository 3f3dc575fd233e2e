/*
 * A GridView set up in code with seven stretched columns, 1-pixel spacing and a white background,
 * filling its parent's width.
 */
package com.velranor.app.views;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.GridView;
import android.widget.LinearLayout;

/**
 * 月历的网格：7 列，宽度占满
 */
public class CalendarGridView extends GridView {

    public CalendarGridView(Context context) {
        super(context);
        setNumColumns(7);
        setStretchMode(STRETCH_COLUMN_WIDTH);
        setGravity(Gravity.CENTER_VERTICAL);
        setVerticalSpacing(1);
        setHorizontalSpacing(1);
        setBackgroundColor(Color.WHITE);
        // The layout params are LinearLayout ones, so this view expects a LinearLayout parent.
        setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }
}
