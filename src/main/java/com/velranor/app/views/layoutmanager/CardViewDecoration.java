/*
 * Item decoration that spaces each RecyclerView child by 8dp at the sides and 4dp above and below,
 * and strokes a rectangle on each child's bounds with the given color and width. The rectangle is
 * drawn in onDraw, before the children, so it lies under their own content.
 */
package com.velranor.app.views.layoutmanager;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 卡片式列表的装饰：每项四周留 8dp，画 strokeWidth 宽、color 色的边框（strokeWidth 为 0 时画 1px 的细线）
 */
public class CardViewDecoration extends RecyclerView.ItemDecoration {

    private final int margin;
    private final Paint paint;

    public CardViewDecoration(Resources resources, int color, float strokeWidth) {
        margin = (int) (8 * resources.getDisplayMetrics().density);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Half the margin vertically, so two adjacent cards end up a full 8dp apart.
        outRect.set(margin, margin / 2, margin, margin / 2);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            c.drawRect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom(), paint);
        }
    }
}
