/*
 * Holds the ordered buttons of one row's swipe menu, filled by adding items and read back when the
 * row view is built.
 */
package com.velranor.app.views.swipe;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 一行的左滑菜单：按加入的顺序从左到右排列的按钮
 */
public class SwipeMenu {

    private final Context mContext;
    private final List<SwipeMenuItem> mItems = new ArrayList<>();

    public SwipeMenu(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public void addMenuItem(SwipeMenuItem item) {
        mItems.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        // Returns the live list, so changes made through it affect the menu.
        return mItems;
    }
}
