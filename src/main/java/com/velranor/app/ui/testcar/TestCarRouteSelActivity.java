/*
 * Lets the user page through the test-drive routes passed in as the "routeList" parcelable extra
 * and pick one. Each route image is shown in a ViewPager, with one indicator dot per route and the
 * route number and name below it. setData keeps positionData, the dots and the labels matched to
 * the selected page. Tapping btn_gobaoyang returns positionData to the caller under RESULT_CODE
 * and finishes.
 */
package com.velranor.app.ui.testcar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.app.R;
import com.velranor.app.adapter.TestCarRoutePagerAdapter;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.TestCarRouteInfo;
import com.velranor.app.utils.BitMapUtilsConfig;
import com.velranor.app.utils.Tools;
import com.lidroid.xutils.BitmapUtils;

import java.util.ArrayList;

import org.xutils.common.util.LogUtil;

public class TestCarRouteSelActivity extends BaseActivity implements View.OnClickListener{
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_by)
    TextView tvBy;
    @BindView(R.id.btn_gobaoyang)
    RelativeLayout btnGobaoyang;
    @BindView(R.id.vp_testcar_routeimg)
    ViewPager vpTestcarRouteimg;
    @BindView(R.id.lv_routeimg_spot)
    LinearLayout lvRouteimgSpot;
    @BindView(R.id.tv_testcar_route_no)
    TextView tvTestcarRouteNo;
    @BindView(R.id.tv_testcar_route)
    TextView tvTestcarRoute;
    private BitmapUtils bitmapUtils;
    private Intent intent;
    /**
     * Replaced in initViews by the "routeList" extra. getParcelableArrayListExtra returns null
     * when the extra is absent, so the caller must always supply it for the loop to run.
     */
    private ArrayList<TestCarRouteInfo> routeList = new ArrayList<TestCarRouteInfo>();
    /**
     * One ImageView per route, in the same order as routeList, so a page index is also a route
     * index.
     */
    private ArrayList<View> routeImgList = new ArrayList<View>();
    /**
     * Indicator dots, one added by Tools.addSpot for each route; setData highlights the one at the
     * current position.
     */
    private ArrayList<ImageView> tips = new ArrayList<ImageView>();
/**
 * Index of the route shown now. It starts at 0 and is returned to the caller.
 */
private int positionData = 0;
    private TestCarRoutePagerAdapter adapter;
    /**
     * Sent as the result code in place of RESULT_OK, so the caller must compare against this
     * constant.
     */
    public static final int RESULT_CODE=1000111;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_car_route_sel);
        ButterKnife.bind(this);
        bitmapUtils = BitMapUtilsConfig.getInstance(mContext);
        intent = getIntent();
        initViews();
    }

    private void initViews() {
        btnGobaoyang.setVisibility(View.VISIBLE);
        tvTitle.setText("试驾预约");
        tvBy.setText("选择");
        // 0xffffffff is opaque white in ARGB.
        tvBy.setTextColor(0xffffffff);
        tvBy.setBackgroundResource(R.drawable.bg_btn_red);
        // setPadding takes pixels; setTextSize on the next line uses sp.
        tvBy.setPadding(15, 12, 15, 12);
        tvBy.setTextSize(12);
        routeList = intent.getParcelableArrayListExtra("routeList");
        for(TestCarRouteInfo testCarRouteInfo : routeList) {
            ImageView imageView = new ImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            bitmapUtils.display(imageView, testCarRouteInfo.getRouteSrc());
            routeImgList.add(imageView);
            Tools.addSpot(mContext, tips, lvRouteimgSpot);
            LogUtil.e("!!!!!!!!!!!");
            // Runs on every pass, so once the loop ends route 1 is shown. With an empty list the
            // loop never runs and the labels stay unset.
            setData(0);
        }
        // Skips the highlight when there are no routes, since there is then no dot 0.
        if (tips.size() > 0) {
            Tools.setImageBackground(tips, 0);
        }
        adapter = new TestCarRoutePagerAdapter(routeImgList);
        vpTestcarRouteimg.setAdapter(adapter);
        vpTestcarRouteimg.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps positionData equal to the visible page, so the returned index matches what
                // the user sees.
                setData(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    /**
     * Labels are 1-based. For example, position 2 shows "路线3" with routeList.get(2)'s name.
     * position must be below routeList.size().
     */
    private void setData(int position){
        positionData = position;
        Tools.setImageBackground(tips,position);
        tvTestcarRouteNo.setText("路线"+(position+1));
        tvTestcarRoute.setText(routeList.get(position).getRouteName());

    }

    @OnClick({R.id.btn_back,R.id.btn_gobaoyang})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_gobaoyang:
                // return the selected route position to the caller
                Intent intent = new Intent();
                // The caller reads the chosen route index from the "positionData" extra.
                intent.putExtra("positionData",positionData);
                setResult(RESULT_CODE,intent);
                finish();
                break;
        }
    }
}
