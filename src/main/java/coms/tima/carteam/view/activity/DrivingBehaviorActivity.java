/*
 * Shows driving-behavior analysis in four swipeable tabs for recent, this week, this month and
 * this year. initData adds titled tabs, builds one fragment per period in the same order as
 * tabTitles, hands the list and titles to a TabPagerAdapter on the ViewPager and then links the
 * TabLayout to the pager. The back icon finishes the activity, and onStart sizes a top spacer to
 * the status-bar height.
 */
package coms.tima.carteam.view.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.galnovex.lxp.lxp_utils.utils.ScreenUtils;

import coms.tima.carteam.R;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.view.adapter.TabPagerAdapter;
import coms.tima.carteam.view.base.LoadingBaseActivity;
import coms.tima.carteam.view.fragment.DriverAnalysisMonthFragment;
import coms.tima.carteam.view.fragment.DriverAnalysisRecentlyFragment;
import coms.tima.carteam.view.fragment.DriverAnalysisWeekFragment;
import coms.tima.carteam.view.fragment.DriverAnalysisYearFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能： 驾驶行为界面
 */

public class DrivingBehaviorActivity extends LoadingBaseActivity{
    @BindView(R.id.tl_driver_analysis)
    TabLayout tabLayout;
    @BindView(R.id.vp_driver_analysis)
    ViewPager viewPager;
    @BindView(R.id.v_common_actionbar)
    View vCommonActionbar;

    /**
     * Title i belongs to the i-th fragment added in initData, so this order and the order of the
     * add calls must change together.
     */
    private String[] tabTitles = {"最近","本周","本月","本年"};
    private List<Fragment> fragmentList = new ArrayList<>();
    private TabPagerAdapter tabAdapter;
    private DriverAnalysisRecentlyFragment recentlyFragment;
    private DriverAnalysisWeekFragment weekFragment;
    private DriverAnalysisMonthFragment monthFragment;
    private DriverAnalysisYearFragment yearFragment;

    /**
     * Nothing is injected for this screen, so the component hook is left empty.
     */
    @Override
    protected void setupComponent(AppComponent2 appComponent) {

    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.tima_team_activity_driving_behavior_layout, null, false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        for (int i = 0; i < tabTitles.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTitles[i]));
        }
        recentlyFragment = new DriverAnalysisRecentlyFragment();
        weekFragment = new DriverAnalysisWeekFragment();
        monthFragment = new DriverAnalysisMonthFragment();
        yearFragment = new DriverAnalysisYearFragment();
        fragmentList.add(recentlyFragment);
        fragmentList.add(weekFragment);
        fragmentList.add(monthFragment);
        fragmentList.add(yearFragment);
        // The adapter receives the four fragments in recent, week, month, year order, which fixes
        // the page order.
        tabAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragmentList);
        tabAdapter.setTitles(tabTitles);
        viewPager.setAdapter(tabAdapter);
        // With only four pages, a limit of three or more keeps every page alive beside the current
        // one rather than just its neighbours.
        viewPager.setOffscreenPageLimit(4);
        // setupWithViewPager rebuilds the tab strip from the adapter, replacing the tabs added in
        // the loop above, and keeps tab taps and page swipes in step.
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.iv_title_back)
    public void onViewClick(View view){
        // Only the back icon is wired to this handler.
        switch (view.getId()){
            case R.id.iv_title_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The resize is skipped when the spacer is not bound; otherwise its height becomes the
        // status-bar height from ScreenUtils.
        if (vCommonActionbar != null){
            vCommonActionbar.getLayoutParams().height = ScreenUtils.getStatusHeight(this);
        }
    }
}
