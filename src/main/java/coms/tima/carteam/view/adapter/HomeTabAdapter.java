/*
 * Serves a fixed list of fragments to a ViewPager and builds a custom tab view for each page.
 * Fragments, titles and icons are parallel collections read at the same position, and getCount
 * follows the fragment list only.
 */
package coms.tima.carteam.view.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import coms.tima.carteam.R;

import java.util.List;

public class HomeTabAdapter extends FragmentPagerAdapter {
    Context context;
    List<Fragment> fragments;
    List<String> titles;
    int[] icons;

    public HomeTabAdapter(Context context,FragmentManager fm,List<Fragment> fragmentList,List<String> titleList,int[] iconList) {
        super(fm);
        this.context=context;
        this.fragments=fragmentList;
        this.titles=titleList;
        this.icons=iconList;
    }

    /**
     * Inflates a new view with no parent on every call; titles and icons must each have an entry
     * at position, or the list get or array access throws.
     */
    public View getTabView(int position) {
        View tabView = LayoutInflater.from(context).inflate(R.layout.tima_item_home_tab, null);
        TextView tv_name = (TextView) tabView.findViewById(R.id.tv_name);
        ImageView iv_icon = (ImageView) tabView.findViewById(R.id.iv_icon);
        tv_name.setText(titles.get(position));
        iv_icon.setImageResource(icons[position]);
        return tabView;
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
        return titles.get(position);
    }
}
