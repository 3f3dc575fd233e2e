/*
 * Pages through a fixed list of fragments, with optional tab titles supplied later through
 * setTitles.
 */
package coms.tima.carteam.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private String[] titles;

    public TabPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public void setTitles(String[] titles){
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no titles array or a null entry, the title falls back to the base class, and an
        // array shorter than getCount would throw here.
        if (titles != null && titles[position] != null){
            return titles[position];
        }else{
            return super.getPageTitle(position);
        }
    }
}
