/*
 * Builds a month-by-month pager for the current year, reusing the month fragment's layout. The
 * header shows the year, and each tab from January to the current month opens a
 * DriverAnalysisMonthFragment for that month number.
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

public class DriverYearFragment extends WEFragment {

    @BindView(R.id.tv_drive_month_current)
    TextView tvDriveMonthCurrent;

    @BindView(R.id.tl_driver_analysis)
    TabLayout tabLayout;

    @BindView(R.id.vp_driver_analysis)
    ViewPager viewPager;

    /**
     * Above this tab count, the tabs scroll instead of being fitted to the width.
     */
    public static final int MOVABLE_COUNT = 4;

    private DriverVpPagerAdapter adapter;
    private List<Fragment> fragments = new ArrayList<>();

    private List<String> titles = new ArrayList<>(16);

    private int tabCount = 1;

    public static DriverYearFragment newInstance() {
        DriverYearFragment fragment = new DriverYearFragment();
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

        tvDriveMonthCurrent.setText(TimaDateUtil.getCurrentYear() + "年");
        // For example, if getCurrentMonth returns 3, tabCount is 4 and the loops build tabs and
        // pages for 1月, 2月 and 3月.
        tabCount = TimaDateUtil.getCurrentMonth()  + 1;
        for (int i = 1; i < tabCount; i++) {
            String month = i + "月";
            tabLayout.addTab(tabLayout.newTab().setText(month));
            titles.add(month);
        }

        for (int i = 1; i < tabCount; i++) {
            fragments.add(DriverAnalysisMonthFragment.newInstance(i));
        }
        adapter = new DriverVpPagerAdapter(getChildFragmentManager(), fragments);
        adapter.setTitles(titles);
        viewPager.setAdapter(adapter);
        // One neighbouring page is kept alive on each side.
        viewPager.setOffscreenPageLimit(1);
        tabLayout.setTabMode(tabCount > MOVABLE_COUNT ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
        tabLayout.setupWithViewPager(viewPager);
        // ViewPager clamps index tabCount - 1 to the last page, so the current month opens first.
        viewPager.setCurrentItem(tabCount - 1);
    }
}
