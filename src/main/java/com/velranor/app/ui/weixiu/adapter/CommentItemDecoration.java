/*
 * Supplies the padding decoration with layout rules for the repair comment list. Cells in the
 * first column get a 20dp left inset. Answer rows report as pinned children, and every other row
 * type reports as a pinned header.
 */
package com.velranor.app.ui.weixiu.adapter;

import android.content.Context;
import android.graphics.Rect;

import com.velranor.app.utils.DensityUtil;
import com.velranor.app.views.layoutmanager.PaddingItemDecoration;

public class CommentItemDecoration extends PaddingItemDecoration {

    private Context context;

    public CommentItemDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void getItemOffsets(Rect outRect, int position, int itemType, boolean isFirstColumn) {
        // The inset is converted from dp with the stored context, so it scales with screen
        // density. Other sides, and cells outside the first column, keep whatever outRect already
        // holds.
        if (isFirstColumn)
            outRect.left = DensityUtil.dip2px(context, 20);
    }

    @Override
    public boolean isPinnedHeaderType(int itemViewType) {
        return itemViewType != RepairCommentAdapter.REPAIR_ANSWER;
    }

    @Override
    public boolean isPinnedChildType(int itemViewType) {
        return itemViewType == RepairCommentAdapter.REPAIR_ANSWER;
    }

}
