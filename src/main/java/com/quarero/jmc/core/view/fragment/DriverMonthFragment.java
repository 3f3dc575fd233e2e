/*
 * Builds a day-by-day pager for the current month, or for the previous month when TimaDateUtil
 * reports a day count of 1. initData picks the month and the tab count, creates one
 * DriverAnalysisWeekFragment per day with a type code for which month it covers, and ties the tabs
 * to a ViewPager through DriverVpPagerAdapter.
 */
package com.quarero.jmc.core.view.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.quarero.jmc.core.R;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.util.TimaDateUtil;
import com.quarero.jmc.core.view.adapter.DriverVpPagerAdapter;
import com.quarero.jmc.core.view.common.WEFragment;

import java.util.ArrayList;
import java.util.List;

public class DriverMonthFragment extends WEFragment {

    @BindView(R.id.tv_drive_month_current)
    TextView tvDriveMonthCurrent;

    @BindView(R.id.tl_driver_analysis)
    TabLayout tabLayout;

    @BindView(R.id.vp_driver_analysis)
    ViewPager viewPager;

    /**
     * Above this tab count, the tab strip scrolls instead of fitting all tabs to the width.
     */
    public static final int MOVABLE_COUNT = 4;

    private DriverVpPagerAdapter adapter;
    private List<Fragment> fragments = new ArrayList<>();

    private List<String> titles = new ArrayList<>(16);

    /**
     * One more than the number of day tabs, since both loops run from 1 to tabCount - 1.
     */
    private int tabCount = 1;

    public static DriverMonthFragment newInstance() {
        DriverMonthFragment fragment = new DriverMonthFragment();
        return fragment;
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_driver_analysis_month, null, false);
    }

    @Override
    protected void initData() {
        int month =  TimaDateUtil.getCurrentMonth();
        // 0 means the current month, 1 the previous month in the same year, and 2 a previous month
        // that is December of the prior year.
        int type = 0;
        tabCount = TimaDateUtil.getCurrentMonthCurrentDays();
        // For example, a count of 1 in January gives month 12, type 2, and day tabs 1..N for the
        // previous month's N days.
        if (tabCount == 1){
            type = 1;
            if (month == 1) {
                //如果当前是1月
                type = 2;
                month = 12;
            } else {
                month = month - 1;
            }
            tabCount =  TimaDateUtil.getPrevMonthhasDays() + 1;
        }

        tvDriveMonthCurrent.setText(String.format("%d月", month));

        for (int i = 1; i < tabCount; i++) {
            String monthStr = i + "日";
            tabLayout.addTab(tabLayout.newTab().setText(monthStr));
            titles.add(monthStr);
        }

        for (int i = 1; i < tabCount; i++) {
            fragments.add(DriverAnalysisWeekFragment.newInstance(i,type));
        }
        adapter = new DriverVpPagerAdapter(getChildFragmentManager(), fragments);
        adapter.setTitles(titles);
        viewPager.setAdapter(adapter);
        // Keeps one page on each side of the current one alive.
        viewPager.setOffscreenPageLimit(1);
        tabLayout.setTabMode(tabCount > MOVABLE_COUNT ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
        tabLayout.setupWithViewPager(viewPager);
        // ViewPager clamps index tabCount - 1 to the last page, so the latest day opens first.
        viewPager.setCurrentItem(tabCount-1);
    }
}
