/*
 * Grid layout manager that reports it cannot scroll vertically, so vertical drags are left to an
 * enclosing scroll container, and that asks for a very large extra layout space so cells beyond
 * the visible area are laid out as well.
 */
package com.velranor.app.views.layoutmanager;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 不能竖向滚动的 GridLayoutManager，用在可滚动的页面中显示全部格子
 */
public class MyGridLayoutManager extends GridLayoutManager {

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    /** 在 ScrollView 中测量时只给出屏幕剩下的高度：格子不随滚动补出，一次全部布局 */
    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        return Integer.MAX_VALUE / 2;
    }
}
