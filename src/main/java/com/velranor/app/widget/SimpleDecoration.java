package com.velranor.app.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velranor.app.utils.DensityUtil;

/**
 * 列表项之间留 10dp 的间距（第一项上方不留）
 */
public class SimpleDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SimpleDecoration(Context context) {
        space = DensityUtil.dip2px(context, 10);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.top = space;
        }
    }
}
