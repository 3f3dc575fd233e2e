/*
 * PagerAdapter over a fixed list of ready-made views, in which each page's key object is the View
 * itself.
 */
package com.velranor.app.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 一页一个 View 的 ViewPager 适配器（维修页的车辆）
 */
public class RepairViewPagerAdapter extends PagerAdapter {

    private final List<View> views;

    public RepairViewPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity check, which holds because instantiateItem returns the view it added.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        // addView throws IllegalStateException for a child that already has a parent, so the view
        // is detached first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; it stays in the list and can be added again later.
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is treated as moved, so notifyDataSetChanged rebuilds them all from the list.
        return POSITION_NONE;
    }
}
