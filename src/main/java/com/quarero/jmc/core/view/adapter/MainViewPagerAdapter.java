/*
 * Shows a list of fragments as pager pages without titles; page i is fragments.get(i) and the page
 * count is the list size.
 */
package com.quarero.jmc.core.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages through the given fragments.
 */
public class MainViewPagerAdapter extends FragmentPagerAdapter {

    /**
     * Kept by reference; getCount and getItem both read it, so every position asked for must lie
     * within its size.
     */
    private final List<Fragment> fragments;

    public MainViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // An empty list gives zero pages.
        return fragments.size();
    }
}
