/*
 * Plain settings for one swipe menu button, read by the list row when it builds the button's view.
 */
package com.velranor.app.views.swipe;

import android.content.Context;

/**
 * 左滑菜单的一个按钮：背景色资源、宽度（px）、文字、字号（sp）与文字颜色
 */
public class SwipeMenuItem {

    private final Context mContext;
    /**
     * Resource id for the background; 0 leaves the button without a background.
     */
    private int background;
    /**
     * Button width in pixels, used directly as its layout width; 0 gives a zero-width button.
     */
    private int width;
    private String title;
    /**
     * Text size in sp; 0 or less keeps the TextView's default size.
     */
    private int titleSize;
    /**
     * A colour value, not a resource id, passed to setTextColor; left at 0, the text is fully
     * transparent.
     */
    private int titleColor;

    public SwipeMenuItem(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public int getBackground() {
        return background;
    }

    /** 背景颜色的资源 id */
    public void setBackground(int resId) {
        this.background = resId;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }
}
