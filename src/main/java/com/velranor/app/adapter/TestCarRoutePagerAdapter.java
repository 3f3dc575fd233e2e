/*
 * Adds nothing to RepairViewPagerAdapter; route images are paged exactly as its views are.
 */
package com.velranor.app.adapter;

import android.view.View;

import java.util.List;

/**
 * 试驾路线图：一页一张图，与 RepairViewPagerAdapter 相同
 */
public class TestCarRoutePagerAdapter extends RepairViewPagerAdapter {

    public TestCarRoutePagerAdapter(List<View> views) {
        super(views);
    }
}
