/*
 * Finds, for each child, its adapter position, view type and whether it sits in the grid's first
 * span, then hands these to the subclass's getItemOffsets to fill outRect. Subclasses also
 * classify view types through isPinnedHeaderType and isPinnedChildType.
 */
package com.velranor.app.views.layoutmanager;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 分组列表的间距：按项的位置、类型与是否在第一列交给 getItemOffsets(Rect, int, int, boolean)。
 * isPinnedHeaderType 的项占满一行（分组标题），isPinnedChildType 的项为组内的格子
 */
public abstract class PaddingItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A child being removed or not yet bound has no adapter position, so no offsets are set
        // for it.
        if (position == RecyclerView.NO_POSITION || parent.getAdapter() == null) {
            return;
        }
        int itemType = parent.getAdapter().getItemViewType(position);
        // Stays true for layouts other than a grid and for types that are not child types, such as
        // full-row headers.
        boolean isFirstColumn = true;
        if (parent.getLayoutManager() instanceof GridLayoutManager && isPinnedChildType(itemType)) {
            // Under a GridLayoutManager every child carries GridLayoutManager.LayoutParams, so the
            // cast holds; span index 0 is the leftmost column.
            GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            isFirstColumn = params.getSpanIndex() == 0;
        }
        getItemOffsets(outRect, position, itemType, isFirstColumn);
    }

    public abstract void getItemOffsets(Rect outRect, int position, int itemType, boolean isFirstColumn);

    public abstract boolean isPinnedHeaderType(int itemViewType);

    public abstract boolean isPinnedChildType(int itemViewType);
}
