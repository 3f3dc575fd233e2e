/*
 * Shows one RescueFragment page per entry of the host JiuYuanAvtivity's rescueList_map_screen in a
 * ViewPager. onCreateView binds the views and installs an adapter that reads the shared pages
 * list. initMap refills that list and tells the adapter to reload, so it must run only after
 * onCreateView has set mViewPage.
 */
package com.velranor.app.ui.jiuyuan;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velranor.app.R;
import com.velranor.app.base.BaseFragment;
import com.velranor.app.entity.RescueInfo;
import com.velranor.app.views.IndicatorView;

import java.util.ArrayList;
import java.util.List;

/**
 * 救援点地图列表: one map page (RescueFragment) for each rescue point the activity picked for the
 * map, swiped through in a pager.
 */
public class JYMapListFragment extends BaseFragment {
    @BindView(R.id.viewPager)
    ViewPager mViewPage;
    @BindView(R.id.indicator)
    IndicatorView mIndicatorView;

    /**
     * Read by the adapter on every getItem and getCount call; it stays empty until initMap runs,
     * so the pager starts with no pages.
     */
    private final List<Fragment> pages = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jy_map_list, container, false);
        ButterKnife.bind(this, view);
        mViewPage.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public int getItemPosition(Object object) {
                // Pages are rebuilt on every initMap, so none is kept.
                return PagerAdapter.POSITION_NONE;
            }
        });
        return view;
    }

    /**
     * Builds the pages again from JiuYuanAvtivity.rescueList_map_screen, in its order.
     */
    public void initMap() {
        pages.clear();
        // Casts the host to JiuYuanAvtivity, so initMap only works inside that activity; an empty
        // list leaves the pager with zero pages.
        for (RescueInfo info : ((JiuYuanAvtivity) getActivity()).rescueList_map_screen) {
            pages.add(RescueFragment.newInstance(info, ""));
        }
        // Together with POSITION_NONE, this makes the pager drop its current pages and call
        // getItem again for each position.
        mViewPage.getAdapter().notifyDataSetChanged();
        mViewPage.setCurrentItem(0);
    }
}
