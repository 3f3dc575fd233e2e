package com.velranor.apppro.window.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves a margin of MARGIN_DP around each item of a list or grid, so the items stand apart.
 */
public class SuperMarginDecoration extends RecyclerView.ItemDecoration {

    private static final int MARGIN_DP = 4;
    private final int margin;

    public SuperMarginDecoration(Context context) {
        margin = (int) (MARGIN_DP * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(margin, margin, margin, margin);
    }
}
