/*
 * Shows the repair-appointment list as three swipeable tabs, each backed by a MyRepairFragment
 * that is given a label and a status code of 1, 2 or 3. initView fills the title list and the
 * fragment list in matching order, hands both to MyRepairAdapter on the ViewPager, and links the
 * TabLayout to that pager. onCreate then passes the CodeConstants.MY_APPOINTMENT page code and the
 * context to DataAcquisitionPresenter.addPageRecord.
 */
package com.velranor.app.ui.my;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.app.R;
import com.velranor.app.acquisitiondata.DataAcquisitionPresenter;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.ui.baoyang.MyRepairFragment;
import com.velranor.app.ui.baoyang.adapter.MyRepairAdapter;
import com.velranor.app.utils.CodeConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 我的维修预约
 */
public class MyYuyueActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_my_yy)
    TabLayout tabMyYy;
    @BindView(R.id.vp_my_repair)
    ViewPager vpMyRepair;

    /**
     * Tab titles, index-aligned with mFragments; both lists must keep the same length and order.
     */
    private List<String> mTabList = new ArrayList<>();
    private List<Fragment> mFragments = new ArrayList<>();
    private MyRepairAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_yuyue);
        ButterKnife.bind(this);
        initView();
        DataAcquisitionPresenter.addPageRecord(CodeConstants.MY_APPOINTMENT, mContext);
    }

    private void initView() {
        tvTitle.setText("我的维修预约");
        mTabList.add("待进站");
        mTabList.add("已进站");
        mTabList.add("已取消");
        // The second argument is the status code each fragment receives: 1, 2 and 3 for the first,
        // second and third tab.
        mFragments.add(MyRepairFragment.newInstance("待进站", "1"));
        mFragments.add(MyRepairFragment.newInstance("已成功", "2"));
        mFragments.add(MyRepairFragment.newInstance("已取消", "3"));

        mAdapter = new MyRepairAdapter(getSupportFragmentManager(), mFragments, mTabList);
        vpMyRepair.setAdapter(mAdapter);
        // Called after setAdapter so the TabLayout follows the pager that already has its adapter.
        tabMyYy.setupWithViewPager(vpMyRepair);
    }


    /**
     * Only the back button is bound, so this switch handles that single id.
     */
    @OnClick(R.id.btn_back)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }
}
