/*
 * Hosts the four driving-analysis pages (recent, last seven days, this month, this year) under a
 * tab strip. initData relies on the bound tab and pager views. It adds one tab per title, creates
 * the pages in the same order, hands them to a pager adapter on the child fragment manager, and
 * then links the tabs to the pager.
 */
package com.quarero.jmc.core.view.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import com.quarero.jmc.core.R;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.view.adapter.DriverAnalysisViewPagerAdapter;
import com.quarero.jmc.core.view.common.WEFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：REMOTE-驾驶分析fragment
 */
public class DriverAnalysisFragment extends WEFragment {

    @BindView(R.id.tv_check_title)
    TabLayout tabLayout;
    @BindView(R.id.wv)
    ViewPager viewPager;

    private DriverAnalysisViewPagerAdapter adapter;
    private DriverAnalysisRecentlyFragment recentlyFragment;//最近;
    private DriverAnalysisWeekFragment weekFragment;//近七天;
    private DriverAnalysisMonthFragment monthFragment;//本月;
    private DriverAnalysisYearFragment yearFragment; //本年;

    /**
     * Index i labels fragments.get(i), so the titles and the pages added in initData must stay in
     * the same order.
     */
    private String[] titles = {"最近", "近七天", "本月", "本年"};

    private List<String> contentList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected View initView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.tima_layout_fragment_driver_analysis, null, false);
    }

    @Override
    protected void initData() {
        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(titles[i]));
        }

        recentlyFragment = new DriverAnalysisRecentlyFragment();
        weekFragment = new DriverAnalysisWeekFragment();
        monthFragment = new DriverAnalysisMonthFragment();
        yearFragment = new DriverAnalysisYearFragment();

        fragments.add(recentlyFragment);
        fragments.add(weekFragment);
        fragments.add(monthFragment);
        fragments.add(yearFragment);
        // The child fragment manager is used because the pages are nested inside this fragment.
        adapter = new DriverAnalysisViewPagerAdapter(getChildFragmentManager(), fragments);
        adapter.setTitles(titles);
        // A limit of four covers the three pages beside any current one, so switching tabs never
        // destroys a page.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(adapter);
        //将TabLayout和ViewPager关联起来
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {

    }
}
