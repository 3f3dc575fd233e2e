/*
 * Splits the list's measured height evenly among the rows currently attached as children, writing
 * each row's share into its layout params after the normal list measurement.
 */
package com.velranor.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class AverageListView extends ListView {
    public AverageListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AverageListView(Context context) {
        super(context);
    }

    public AverageListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int childCount = getChildCount();
        if (childCount != 0) {
            System.out.println(childCount);
            // Integer division drops the remainder: 601 px over 4 rows gives 150 each, leaving 1
            // px unused; the zero-child check above keeps this from dividing by zero.
            int averageH = height / childCount;
            for (int i = 0; i < childCount; i++) {
                View childAt = getChildAt(i);
                LayoutParams layoutParams = (LayoutParams) childAt.getLayoutParams();
                layoutParams.height = averageH;
            }
        }
    }
}
