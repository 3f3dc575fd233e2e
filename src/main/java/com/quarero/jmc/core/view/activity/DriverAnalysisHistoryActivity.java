/*
 * Shows a two-tab history screen: each entry in titles gets a tab, and a pager backed by
 * DriverAnalysisViewPagerAdapter holds one fragment per tab. The tab strip and the pager are
 * linked, so changing either one moves the other. ButterKnife supplies the views, initView
 * supplies the content layout, and initData fills the tabs and pages. A back icon closes the
 * screen, and each start resizes the bar view to the status bar height.
 */
package com.quarero.jmc.core.view.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarero.jmc.core.R;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.view.adapter.DriverAnalysisViewPagerAdapter;
import com.quarero.jmc.core.view.common.WEActivity;
import com.quarero.jmc.core.view.fragment.DriverMonthFragment;
import com.quarero.jmc.core.view.fragment.DriverYearFragment;
import com.galnovex.lxp.lxp_utils.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class DriverAnalysisHistoryActivity extends WEActivity {

    @BindView(R.id.tima_personal_info_name)
    TabLayout tabLayout;
    @BindView(com.velranor.apppro.R.id.layout_nickname)
    ViewPager viewPager;
    @BindView(R.id.rv_month)
    View vCommonActionbar;
    /**
     * Positions must line up with titles: index 0 pairs with the first title and
     * DriverMonthFragment, index 1 with the second title and DriverYearFragment.
     */
    private List<Fragment> fragments = new ArrayList();
    private String[] titles = {"每日统计", "每月统计"};
    private DriverAnalysisViewPagerAdapter adapter;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }



    /**
     * Only the back icon has a case here; finish() closes this screen and returns to the previous
     * one.
     */
    @OnClick({R.id.iv_title_back, R.id.in_titlebar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
        }
    }

    @Override
    protected View initView() {
        // Inflated without a parent, so the root's own layout parameters are not applied at this
        // point.
        return LayoutInflater.from(this).inflate(R.layout.tima_layout_activity_driver_history_statistics, null, false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Sets the bar's height to the status bar height every time the screen starts; the null
        // check skips this when the view is absent.
        if(vCommonActionbar!=null){
            vCommonActionbar.getLayoutParams().height = ScreenUtils.getStatusHeight(this);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(titles[i]));
        }
        fragments.add(DriverMonthFragment.newInstance());
        fragments.add(DriverYearFragment.newInstance());

        // Built on the support fragment manager, so the pager's fragments are attached to this
        // activity.
        adapter = new DriverAnalysisViewPagerAdapter(getSupportFragmentManager(), fragments);
        //每页标题
        adapter.setTitles(titles);
        // setupWithViewPager runs after setAdapter and links tab selection and page swiping in
        // both directions.
        viewPager.setAdapter(adapter);
        //tablayout关联viewpager
        tabLayout.setupWithViewPager(viewPager);
    }

}
