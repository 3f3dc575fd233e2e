/*
 * Shows a swipeable pager of SSP maintenance plans, one SSPPageFragment per SSPBean in the
 * launching Intent's "list" extra, with the "page_type" extra deciding which buttons appear.
 * getData must run before init, because init reads list_ssp and pageYype to build the fragments
 * and set visibility. The first page loads its own data, since its fragment receives index "0",
 * and later pages load when selected. The next button opens the appointment flow for the current
 * page's VIN, and the other-car button opens SSPQueryActivity.
 */
package com.velranor.app.ui.sspbaoyang;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.Interface.GalnoVexManage;
import com.velranor.Interface.appoint.AppointModelRequestParam;
import com.velranor.app.R;
import com.velranor.app.adapter.MyFragmentPageAdapter;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.MaintainBean;
import com.velranor.app.entity.SSPBean;
import com.velranor.app.ui.main.iview.IFunctionView;
import com.velranor.app.ui.main.presenter.FunctionPresenter;

import java.util.ArrayList;
import java.util.List;

public class SSPActivity extends BaseActivity implements View.OnClickListener, IFunctionView, SSPPageFragment.OnFragmentInteractionListener {

    @BindView(R.id.vp_ssp)
    ViewPager vp_ssp;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.ssp_othercar_query)
    View otherCarQuery;

    private View contentView;
    private FunctionPresenter functionPresenter;
    private List<SSPBean> list_ssp;
    private MyFragmentPageAdapter adapter;
    /**
     * Fragments are kept in the same order as list_ssp, so one pager position indexes both lists.
     */
    public List<Fragment> list_fragment = new ArrayList<Fragment>();
    private FragmentManager fragmentManager;
    private String pageYype = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contentView = getLayoutInflater().inflate(R.layout.activity_ssp, null);
        setContentView(contentView);
        ButterKnife.bind(this);
        fragmentManager = getSupportFragmentManager();
        // The presenter receives this activity as its IFunctionView.
        functionPresenter = new FunctionPresenter(mContext, this);
        getData();
        init();
    }

    private void getData() {
        Intent intent = getIntent();
        pageYype = intent.getStringExtra("page_type");
        // A missing page_type becomes an empty string, so later mode checks compare against ""
        // instead of null.
        pageYype = pageYype == null ? "":pageYype;
        // Unchecked cast of the serializable extra. A missing list becomes empty, so init builds
        // zero pages and the next button skips the VIN lookup.
        list_ssp = (List<SSPBean>) intent.getSerializableExtra("list");
        if(list_ssp == null){
            list_ssp = new ArrayList<>();
        }
    }

    private void init() {
        tv_title.setText("SSP保养套餐");
        // In SSPQuery mode both the other-car entry and the appointment button are hidden.
        // Otherwise only the query entry is made visible, and btnNext keeps its layout visibility.
        if ("SSPQuery".equals(pageYype)) {
            otherCarQuery.setVisibility(View.GONE);
            btnNext.setVisibility(View.GONE);
        } else {
            otherCarQuery.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < list_ssp.size(); i++) {
            // The index string becomes the fragment's second argument. With two beans the
            // fragments get "0" and "1", and only "0" loads on creation.
            list_fragment.add(SSPPageFragment.newInstance(list_ssp.get(i), "" + i, pageYype));
        }
        adapter = new MyFragmentPageAdapter(fragmentManager, list_fragment);
        vp_ssp.setAdapter(adapter);
        vp_ssp.setCurrentItem(0);
        // The listener is added after setCurrentItem(0), so page 0 gets no selection call at
        // start-up and must load itself.
        vp_ssp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Each selection reloads the chosen page's data, even for pages already visited.
                SSPPageFragment sspPageFragment = (SSPPageFragment) list_fragment.get(i);
                sspPageFragment.getData();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick({R.id.ssp_othercar_query, R.id.btn_next, R.id.btn_back})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_next:
                //跳到预约页面
                MaintainBean bean = new MaintainBean();
                // A fixed maintain item, id 1 with its name, is sent to the appointment module
                // with the VIN.
                bean.setMI_ID(1);
                bean.setMI_NAME("保养预约");
                AppointModelRequestParam requestParam = new AppointModelRequestParam();
                requestParam.setMaintainBean(bean);
                // The pager index matches list_ssp because the fragments were built one-to-one
                // from it. An empty list sends no VIN.
                if (!list_ssp.isEmpty()) {
                    requestParam.setVin(list_ssp.get(vp_ssp.getCurrentItem()).getVIN());
                }
                GalnoVexManage.appoint().goAppoint(mContext,requestParam);
                break;
            case R.id.ssp_othercar_query:
                startActivity(new Intent(this,SSPQueryActivity.class));
                break;
        }
    }

    @Override
    public void onFragmentInteraction(Uri uri) {

    }
}
