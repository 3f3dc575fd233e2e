/*
 * ViewPager adapter over the caller's fragment list, which it reads on each call without copying.
 */
package com.velranor.app.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * 一页一个 Fragment 的 ViewPager 适配器；列表变化后 notifyDataSetChanged 会重建各页
 */
public class MyFragmentPageAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> list_fragment;

    public MyFragmentPageAdapter(FragmentManager fm, List<Fragment> list_fragment) {
        super(fm);
        this.list_fragment = list_fragment;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the list's own instance, so each fragment object is handed to the pager as it
        // is.
        return list_fragment.get(position);
    }

    @Override
    public int getCount() {
        return list_fragment.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager destroy and re-create every page on notifyDataSetChanged,
        // so changes to the list become visible.
        return POSITION_NONE;
    }
}
