package com.velranor.app.views.layoutmanager;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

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
}
