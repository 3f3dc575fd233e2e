/*
 * Shows repair progress pages built from the raw JSON passed in the "data" extra. The
 * "repairProgress" array is parsed into beans, and each bean gets its own RepairProgressFragment
 * in a ViewPager. The page whose order number equals the "mrCode" extra is moved to the front, so
 * the current order opens first. A row of dots, one per page, is kept in step with the selected
 * page by a page-change listener.
 */
package com.velranor.app.ui.weixiu;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.R;
import com.velranor.app.acquisitiondata.DataAcquisitionPresenter;
import com.velranor.app.adapter.MyFragmentPageAdapter;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.RepairProgressBean;
import com.velranor.app.https.Http;
import com.velranor.app.utils.BitMapUtilsConfig;
import com.velranor.app.utils.CodeConstants;
import com.velranor.app.utils.Tools;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class RepairProgressActivity extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.tv_title)
    TextView tv_title;//标题
    /**
     * 返回键
     */
    @BindView(R.id.btn_back)
    RelativeLayout btn_back;
    /**
     * 进度轮播fragment
     */
    @BindView(R.id.vp_repairprogress_fragment)
    ViewPager vp_repairprogress_fragment;
    /**
     * 轮播原点
     */
    @BindView(R.id.lv_imgdian)
    LinearLayout lvImgdian;
    BitmapUtils bitmapUtils;
    /**
     * 轮播原点集合
     */
    private List<ImageView> tips = new ArrayList<ImageView>();
    /**
     * 维修进度数据集合
     */
    private List<RepairProgressBean> list = new ArrayList<RepairProgressBean>();
    /**
     * fragment集合
     */
    private List<Fragment> list_fragment = new ArrayList<Fragment>();
    /**
     * Parser for the progress array in init.
     */
    private Gson gson = new Gson();
    /**
     * 当前页
     */
    private int currentItem;

    private FragmentManager fragmentManager;
    private MyFragmentPageAdapter adapter;

    /**
     * 根据工单号查询信息
     */
    private String mrCode;
    private String vin;
    /**
     * intent
     */
    private Intent intent;
    private Http http = Http.getInstance();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_progress);
        ButterKnife.bind(this);
        fragmentManager = getSupportFragmentManager();
        bitmapUtils = BitMapUtilsConfig.getInstance(mContext);
        tv_title.setText("维修进度");
        intent = getIntent();
        init();
        /**
         * 添加页面记录：维修进度
         */
        DataAcquisitionPresenter.addPageRecord(CodeConstants.MAINTAIN_STATE_QUERY, mContext);
    }

    private void init() {
        String data=intent.getStringExtra("data");
        if (Tools.isArrayThereData(data, "repairProgress")) {//判断是否有repairProgress

        }
        // When parsing yields null, the list stays empty and no pages or dots are created.
        List<RepairProgressBean> progressList = gson.fromJson(Tools.getJsonStr(data, "repairProgress"),
                new TypeToken<List<RepairProgressBean>>() {
                }.getType());
        if (progressList != null) {
            list.addAll(progressList);
        }
        // mrCode must be present, because it is compared with every bean's order number below.
        mrCode=intent.getStringExtra("mrCode");
        vin=intent.getStringExtra("vin");
        for (int i = 0; i < list.size(); i++) {
            // Matches are inserted at index 0 and the others appended, so [A, B, C] with B
            // matching becomes [B, A, C]. If A and C both match, the later match ends up in front:
            // [C, A, B].
            if(mrCode.equals(list.get(i).getSrvOrderNo())){
                list_fragment.add(0,RepairProgressFragment.newInstance(mrCode,list.get(i),vin));
                LogUtils.e("============================");
            }else {
                list_fragment.add(RepairProgressFragment.newInstance(mrCode,list.get(i),vin));
            }
        }
        /**
         * 轮播原点
         */
        for (int i = 0; i < list_fragment.size(); i++) {
            Tools.addSpot(mContext, tips, lvImgdian);
        }
        // Highlights the first dot to match the initial page set below.
        Tools.setImageBackground(tips, 0);
        // Registered before the adapter is set, so later page selections update the dots.
        vp_repairprogress_fragment.addOnPageChangeListener(FragmentPage);
        adapter = new MyFragmentPageAdapter(fragmentManager, list_fragment);
        vp_repairprogress_fragment.setAdapter(adapter);
        vp_repairprogress_fragment.setCurrentItem(0);

    }

    /**
     * 轮播页面监听
     */
    private ViewPager.OnPageChangeListener FragmentPage = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        // Records the page and moves the highlight to the dot at the same index.
        @Override
        public void onPageSelected(int position) {
            currentItem = position;
            Tools.setImageBackground(tips, position);
        }
    };

    /**
     * Only the back button is bound here; any other view falls to the default branch.
     */
    @Override
    @OnClick({R.id.btn_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            default:
                break;
        }
    }
}
