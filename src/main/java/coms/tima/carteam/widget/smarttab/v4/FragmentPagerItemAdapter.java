/*
 * Serves the pages of a FragmentPagerItems list: getItem builds the fragment for a position from
 * its item using the list's context, and getPageTitle supplies the tab titles.
 * FragmentPagerAdapter calls getItem only when its FragmentManager does not already hold a
 * fragment for that position.
 */
package coms.tima.carteam.widget.smarttab.v4;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Builds each page's fragment from its FragmentPagerItem and gives the page titles to the tabs.
 */
public class FragmentPagerItemAdapter extends FragmentPagerAdapter {
    private final FragmentPagerItems pages;

    public FragmentPagerItemAdapter(FragmentManager fm, FragmentPagerItems pages) {
        super(fm);
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        return pages.get(position).instantiate(pages.getContext());
    }

    @Override
    public int getCount() {
        // The page count always follows the current list size.
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).getTitle();
    }
}
