/*
 * Pages through a given list of fragments, page i being fragments.get(i), and takes tab titles
 * from an optional list of strings set after construction.
 */
package com.quarero.jmc.core.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages through the given fragments; the titles, when set, name the tabs.
 */
public class DriverVpPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;
    /**
     * Null until setTitles is called; kept by reference, so later edits to the list show up in the
     * titles.
     */
    private List<String> titles;

    public DriverVpPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count follows the fragment list, not the titles.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions past the end of a shorter title list, or any position while titles is null,
        // fall back below; two titles and three fragments leave page 2 untitled.
        if (titles != null && position < titles.size()) {
            return titles.get(position);
        }
        // The base adapter returns null here.
        return super.getPageTitle(position);
    }
}
