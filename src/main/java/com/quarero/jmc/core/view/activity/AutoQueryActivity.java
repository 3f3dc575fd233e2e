/*
 * Builds the vehicle condition screen: a tab strip over a ViewPager whose first page is a
 * condition-query fragment chosen from the user's series code. A second page, the self-check
 * AutoDiagnoseFragment, is added only for series outside a fixed list. initData fills fragments
 * and titles in the same order, hands both to DriverAnalysisViewPagerAdapter, links the tabs to
 * the pager, and then opens the page given by the intent's "type" extra. The title-bar share icon
 * refreshes whichever page is showing. For that it relies on page index 1, when present, being the
 * self-check fragment.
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
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.view.adapter.DriverAnalysisViewPagerAdapter;
import com.quarero.jmc.core.view.common.WEActivity;
import com.quarero.jmc.core.view.common.WEFragment;
import com.galnovex.lxp.lxp_utils.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：车况查询界面.
 */

public class AutoQueryActivity extends WEActivity {
    /**
     * onStart sets this view's height to the status bar height.
     */
    @BindView(R.id.rv_month)
    View vCommonActionbar;
    @BindView(com.velranor.apppro.R.id.layout_nickname)
    ViewPager viewPager;
    @BindView(R.id.tima_personal_info_name)
    TabLayout tabLayout;

    /**
     * Pages in display order: index 0 is queryTypeFragment, and index 1, when present, is
     * diagnoseFragment. titles holds the matching labels in the same order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private DriverAnalysisViewPagerAdapter adapter;
    private Fragment queryTypeFragment;
    /**
     * Stays null for the series that get no self-check page. It is only used from the share click
     * when page 1 is current, and page 1 exists only after this field is set.
     */
    private AutoDiagnoseFragment diagnoseFragment;
    /**
     * Labels for two pages; initData swaps in a single-title array when the self-check page is
     * left out.
     */
    private String[] titles = new String[]{"车况查询", "车况自检"};
    private String seriesCode;

    /**
     * Only these two ids reach the switch, and the share icon works as a refresh button for the
     * visible page.
     */
    @OnClick({R.id.iv_title_back,R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finish();
                break;
            case R.id.iv_share:
                // Reaching the first branch means page 1 exists, so diagnoseFragment has been
                // created. Any other page, and also a null pager, refreshes the query fragment,
                // which is cast to WEFragment; a query fragment that does not extend it would
                // throw ClassCastException.
                if (viewPager != null && viewPager.getCurrentItem() == 1) {
                    //自检刷新
                    diagnoseFragment.onRightRefresh();
                } else {
                    //车况查询刷新
                    ((WEFragment) queryTypeFragment).onRightRefresh();
                }
                break;
        }
    }

    /**
     * No injection is done for the activity itself; the Bev520 query fragment builds its own
     * Dagger component.
     */
    @Override
    protected void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.tima_layout_activity_auto_query, null, false);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (vCommonActionbar != null) {
            // Runs on every start, not once, and writes the height straight into the view's
            // existing layout params; the null check skips this when the view was not bound.
            vCommonActionbar.getLayoutParams().height = ScreenUtils.getStatusHeight(this);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //根据车型显示不同的viewpager界面
        seriesCode = UserContext.seriesCode.name();
        // seriesCode is the enum constant's name, so each label is matched with exact,
        // case-sensitive equality. Several series share one fragment, for example N352 reuses the
        // S350 fragment, and any name not listed falls to the default S350 fragment.
        switch (seriesCode) {
            case "N520EV":
            case "L500EV":
                queryTypeFragment = new AutoQueryTypeBev520Fragment();
                break;
            case "S350":
                queryTypeFragment = new AutoQueryTypeFuelS350Fragment();
                break;
            case "N352":
                queryTypeFragment = new AutoQueryTypeFuelS350Fragment();
                break;
            case "N356_VI_PK_2":
                queryTypeFragment = new AutoQueryTypeFuelN356VIPK2Fragment();
                break;
            case "N356_VI_SUV_2":
                queryTypeFragment = new AutoQueryTypeFuelN356VISUV2Fragment();
                break;
            case "N356KS":
                queryTypeFragment = new AutoQueryTypeFuel356KSFragment();
                break;
            case "N800HP":
                queryTypeFragment = new AutoQueryTypeFuelN800HPFragment();
                break;
            case "H501N":
                queryTypeFragment = new AutoQueryTypeFuelH501NFragment();
                break;
            case "H802":
                queryTypeFragment = new AutoQueryTypeFuelH802Fragment();
                break;
            case "L500EVICA":
                queryTypeFragment = new AutoQueryTypeBevL500EVICAFragment();
                break;
            case "N600":
            case "N725":
                queryTypeFragment = new AutoQueryTypeBevN600Fragment();
                break;
            case "N352_PK":
            case "T500EV":
                queryTypeFragment = new AutoQueryTypeFuelN352pkFragment();
                break;
            case "N352_PK_CLASSIC":
                queryTypeFragment = new AutoQueryTypeFuelN352pkClassicFragment();
                break;
            case "N800":
                queryTypeFragment = new AutoQueryTypeBevN800Fragment();
                break;
            case "N526_2":
                queryTypeFragment = new AutoQueryTypeBevN526_2Fragment();
                break;
            case "N806_2":
                queryTypeFragment = new AutoQueryTypeBevN806_2Fragment();
                break;
            case "N356_2":
                queryTypeFragment = new AutoQueryTypeFuelN356_2Fragment();
                break;
            case "N356_VALUE_2":
                queryTypeFragment = new AutoQueryTypeFuelN356_VALUE_2Fragment();
                break;
            case "JX493":
                queryTypeFragment = new AutoQueryTypeBevJX493Fragment();
                break;
            case "N800HP3_2":
                queryTypeFragment = new AutoQueryTypeBevN800HP3_2Fragment();
                break;
            case "N800HP3_2YN":
                queryTypeFragment = new AutoQueryTypeBevN800HP3_2YNFragment();
                break;
            case "JH625":
            case "JH625PH1.5":
            case "JH625P1.5_2":
                queryTypeFragment = new AutoQueryTypeFuelJH625Fragment10();
                break;
            case "H803NG":
                queryTypeFragment = new AutoQueryTypeFuelH803NGFragment10();
                break;
            case "N620YN":
                queryTypeFragment = new AutoQueryTypeBevN620YNFragment();
                break;
            case "N330PHEV"://N330PHEV
            case "330PHEV"://330PHEV
                queryTypeFragment = new AutoQueryTypeFuel330PHEVFragment();
                break;
            case "V348MCA2":
                queryTypeFragment = new AutoQueryTypeV348MCA2Fragment();
                break;
            case "N310MCA":
                queryTypeFragment = new AutoQueryTypeFuelN310MACFragment();
                break;
            // The fragment is picked by drive layout from the model short code. A code other than
            // MT4X2, MT6X4 or MT8X4 falls back to AutoQueryTypeFuelJH476Fragment6.
            case "JH476":
               String modelShortCode = UserContext.modelShortCode.name();
                if (UserContext.ModelShortCode.MT4X2.name().equals(modelShortCode)) {//4X2
                    queryTypeFragment = new AutoQueryTypeFuelJH476Fragment6();
                } else if (UserContext.ModelShortCode.MT6X4.name().equals(modelShortCode)) {//6X4
                    queryTypeFragment = new AutoQueryTypeFuelJH476Fragment10();
                } else if (UserContext.ModelShortCode.MT8X4.name().equals(modelShortCode)) {//8X4
                    queryTypeFragment = new AutoQueryTypeFuelJH476Fragment12();
                }else {//默认4X2
                    queryTypeFragment = new AutoQueryTypeFuelJH476Fragment6();
                }
                break;
            case "JH476_2":
                // Same three-way choice as JH476, but the fallback differs: an unmatched model
                // short code gives AutoQueryTypeFuelJH476Fragment10 (6X4), not Fragment6.
                String modelShortCodeNew = UserContext.modelShortCode.name();
                if (UserContext.ModelShortCode.MT4X2.name().equals(modelShortCodeNew)) {//4X2
                    queryTypeFragment = new AutoQueryTypeFuelJH476Fragment6();
                } else if (UserContext.ModelShortCode.MT6X4.name().equals(modelShortCodeNew)) {//6X4
                    queryTypeFragment = new AutoQueryTypeFuelJH476Fragment10();
                } else if (UserContext.ModelShortCode.MT8X4.name().equals(modelShortCodeNew)) {//8X4
                    queryTypeFragment = new AutoQueryTypeFuelJH476Fragment12();
                }else {
                    queryTypeFragment = new AutoQueryTypeFuelJH476Fragment10();
                }
                break;
            case "N800HPBEV":
                queryTypeFragment = new AutoQueryTypeBevN800HPFragment();
                break;
            case "N331":
                queryTypeFragment = new AutoQueryTypeFuelN331Fragment();
                break;
            case "N801EV":
                queryTypeFragment = new AutoQueryTypeN801EVHPFragment();
                break;
            default:
                queryTypeFragment = new AutoQueryTypeFuelS350Fragment();
                break;
        }
        // The default branch guarantees the switch sets queryTypeFragment, so index 0 is never
        // null.
        fragments.add(queryTypeFragment);

        // This compares the enum constants directly rather than the name string. For these eight
        // series no second page is created and titles shrinks to one entry, so titles and
        // fragments both end up with length one.
        if (UserContext.SeriesCode.N806_2.equals(UserContext.seriesCode) ||
                UserContext.SeriesCode.N526_2.equals(UserContext.seriesCode) ||
                UserContext.SeriesCode.N356_VI_SUV_2.equals(UserContext.seriesCode) ||
                UserContext.SeriesCode.N356_VALUE_2.equals(UserContext.seriesCode) ||
                UserContext.SeriesCode.N356_VI_PK_2.equals(UserContext.seriesCode) ||
                UserContext.SeriesCode.N356_2.equals(UserContext.seriesCode) ||
                UserContext.SeriesCode.JX493.equals(UserContext.seriesCode) ||
                UserContext.SeriesCode.N620YN.equals(UserContext.seriesCode) ) {
            //这些车型无车况自检页面
            titles = new String[]{"车况查询"};
        } else {
            diagnoseFragment = new AutoDiagnoseFragment();
            fragments.add(diagnoseFragment);
        }

        // One tab per title, so the tab count follows whichever titles array was settled on above.
        for (int i = 0; i < titles.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(titles[i]));
        }
        //设置适配器
        adapter = new DriverAnalysisViewPagerAdapter(getSupportFragmentManager(), fragments);
        // The adapter gets the same titles array as the tabs, so page labels and tab labels match.
        adapter.setTitles(titles);
        viewPager.setAdapter(adapter);

        //设置viewpager和tablayout互相联动
        tabLayout.setupWithViewPager(viewPager);

        //根据type切换页面，type为1时跳转到车况自检并跳过自检
        if (getIntent() != null) {
            // A missing extra reads as 0, which is the query page.
            int type = getIntent().getIntExtra("type",0);
            if(type == 1){
                // The flag is set on the class, so it is shared by every AutoDiagnoseFragment
                // instance; this activity only ever sets it to true.
                AutoDiagnoseFragment.handSkip = true;
            }
            if(type == 3){
                // Type 3 is sent to the query page. Every other value goes straight to
                // setCurrentItem, so type 1 opens the self-check page when it exists.
                type = 0;
            }
            viewPager.setCurrentItem(type);
        }
    }
}
