/*
 * Defines a guide-overlay component. An implementer supplies its own view and places it next to a
 * target with an anchor side, an alignment along that side, and x and y pixel offsets. Shape codes
 * describe the highlight outline.
 */
package com.velranor.apppro.window.views.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * Anchor codes run from 1 to 5 and the fit codes are 16, 48 and 32, so no fit value equals an
 * anchor. The shape codes 0 and 1 overlap the anchor range and are a separate kind of value.
 */
public interface Component {
    /**
     * 半径为两端半圆的矩形
     */
    int ROUNDRECT = 0;

    /**
     * 圆形
     */
    int CIRCLE = 1;

    /**
     * 相对于目标的绝对位置(Component的左边的中点与目标的左边中点重合)，向上偏移offsetY像素
     */
    int ANCHOR_LEFT = 1;

    /**
     * 相对于目标的绝对位置(Component的底边的中点与目标的顶中点重合)，向上偏移offsetY像素
     */
    int ANCHOR_TOP = 2;

    /**
     * 相对于目标的绝对位置(Component的右边的中点与目标的右边中点重合)，向上偏移offsetY像素
     */
    int ANCHOR_RIGHT = 3;

    /**
     * 相对于目标的绝对位置(Component的顶边的中点与目标的底边中点重合)，向上偏移offsetY像素
     */
    int ANCHOR_BOTTOM = 4;

    /**
     * Component自行决定位置，用此字段时FIT_START,FIT_END,FIT_CENTER不起作用
     */
    int ANCHOR_OVER = 5;

    /**
     * 在锚定方向上，Component的布局左（上）与视图的布局左（上）对齐
     */
    int FIT_START = 1 << 4;

    /**
     * 在锚定方向上，Component的布局右（下）与视图的布局右（下）对齐
     */
    int FIT_END = 3 << 4;

    /**
     * 在锚定方向上，Component居中
     */
    int FIT_CENTER = 1 << 5;

    /**
     * 绘制的时候x坐标偏移，ANCHOR为ANCHOR_LEFT和ANCHOR_RIGHT的时候用到
     */
    int getXOffset();

    /**
     * 绘制的时候y坐标偏移，ANCHOR为ANCHOR_TOP和ANCHOR_BOTTOM的时候用到
     */
    int getYOffset();

    /**
     * 返回Component的视图
     */
    View getView(LayoutInflater inflater);

    /**
     * 锚定类型，可以让Component定位到目标的上下左右，不指定则完全由Component自行决定位置
     */
    int getAnchor();

    /**
     * 锚定位置，在锚定的前提下，让Component在锚定的上下左右对齐位置或者居中<br/>
     * ANCHOR_OVER时此字段无效
     */
    int getFitPosition();
}
