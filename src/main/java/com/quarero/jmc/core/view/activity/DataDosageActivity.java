package com.quarero.jmc.core.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarero.arms.utils.LogUtils;
import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.R;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerDataDosageComponent;
import com.quarero.jmc.core.contract.DataDosageContract;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.entity.response.DataDosageResponse;
import com.quarero.jmc.core.module.DataDosageModule;
import com.quarero.jmc.core.presenter.DataDosagePresenter;
import com.quarero.jmc.core.view.common.WEActivity;
import com.quarero.jmc.core.widget.ColorfulRingProgressView;
import com.quarero.jmc.core.widget.TimaTitleView;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.List;

import org.xutils.common.util.LogUtil;

/**
 * Shows how much of each data package the current vehicle has used, with one ring and label per
 * SKU. initData asks the presenter for usage by UserContext.vin, and the presenter answers through
 * getDataUsageByVin, which converts the quota numbers and fills either the "WIFIBASIC" panel or
 * the other panel. The title bar's refresh button repeats the same request, and the mall button
 * opens DataMallWebViewActivity.
 */
public class DataDosageActivity extends WEActivity<DataDosagePresenter> implements DataDosageContract.View {

    @BindView(R.id.rlRichpushTitleBar)
    TextView tvBasicData;
    @BindView(R.id.tvRichpushTitle)
    ColorfulRingProgressView crpvBasic;
    @BindView(R.id.tv_myaddr)
    ColorfulRingProgressView crpvWifi;
    @BindView(R.id.outmost_container)
    TextView tvWifiData;
    @BindView(R.id.fullWebView)
    TextView tvBasicExpirationTime;
    @BindView(R.id.content_container)
    TextView tvWifiExpirationTme;
    @BindView(R.id.imgRichpushBtnBack)
    LinearLayout ll_nodata;
    @BindView(R.id.imgView)
    RelativeLayout rlBasic;
    @BindView(R.id.tv_addr_nub)
    RelativeLayout rlWifi;
    @BindView(com.velranor.apppro.R.id.tv_edit)
    TimaTitleView myTimaTitleView;//标题栏


    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.tima_layout_activity_data_dosage, null, false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // mPresenter must already be injected by setupActivityComponent at this point, or this
        // call throws NullPointerException.
        mPresenter.getDataUsageByVin(UserContext.vin, true);

        myTimaTitleView.setOnRightRefreshListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //刷新界面
                mPresenter.getDataUsageByVin(UserContext.vin, true);

            }
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and a module holding this view. inject then
        // fills mPresenter.
        DaggerDataDosageComponent.builder().appComponent(appComponent)
                .dataDosageModule(new DataDosageModule(this))
                .build().inject(this);
    }

    @Override
    public void getDataUsageByVin(DataDosageResponse dataDosageResponse) {
        // A null response and an empty data list both show only the no-data layout; neither panel
        // is changed.
        if (dataDosageResponse == null) {
            ll_nodata.setVisibility(View.VISIBLE);
        } else {
            List<DataDosageResponse.DataDosageBean> data = dataDosageResponse.getData();
            if (data.size() == 0) {
                ll_nodata.setVisibility(View.VISIBLE);
            } else {

                ll_nodata.setVisibility(View.GONE);

                //1.根据SKU判断，
                //2.更新界面

                List<DataDosageResponse.DataDosageBean> dataDosageBeans = data;

                LogUtils.debugInfo(dataDosageBeans.toString());
                LogUtil.d(dataDosageBeans.toString());


                // Each bean whose SKU equals "WIFIBASIC" fills the basic panel, and any other SKU
                // fills the wifi panel. If two beans map to the same panel, the later one wins.
                for (int i = 0; i < dataDosageBeans.size(); i++) {
                    DataDosageResponse.DataDosageBean dataDosageBean = new DataDosageResponse.DataDosageBean();
                    //bean对象
                    dataDosageBean = dataDosageBeans.get(i);
                    NumberFormat numberInstance = NumberFormat.getNumberInstance();
                    //设置为2位小数
                    numberInstance.setMaximumFractionDigits(2);


                    // getSku must not return null here, since equals is called on it.
                    if (dataDosageBean.getSku().equals("WIFIBASIC")) {
                        ll_nodata.setVisibility(View.GONE);
                        LogUtils.debugInfo(dataDosageBean.toString());
                        rlBasic.setVisibility(View.VISIBLE);
                        //过期时间
                        tvBasicExpirationTime.setText("套餐过期时间："+dataDosageBean.getExpirationTime());
                        //流量数据除以1024，再除以1024

                        Double quotaUsage = (Double.parseDouble(dataDosageBean.getQuotaUsage())) / 1024 / 1024;
                        // new BigDecimal(double) keeps the exact binary value before HALF_UP
                        // rounding to one decimal. So 1.25 becomes 1.3, but 0.15 (stored slightly
                        // below) becomes 0.1.
                        quotaUsage = new BigDecimal(quotaUsage).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();

                        Double quota = (Double.parseDouble(dataDosageBean.getQuota())) / 1024 / 1024;

                        quota = new BigDecimal(quota).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();

                        //设置环形图占比
                        Double basicPercent = (quotaUsage / quota) * 100;
                        int basicPercentInt = basicPercent.intValue();

                        LogUtils.debugInfo("环行图比例", "=" + basicPercentInt);

                        crpvBasic.setPercent(basicPercentInt);

                        tvBasicData.setText(quotaUsage + "GB" + "/" + quota + "GB");


                    } else {
                        ll_nodata.setVisibility(View.GONE);
                        LogUtils.debugInfo(dataDosageBean.toString());
                        rlWifi.setVisibility(View.VISIBLE);
                        //过期时间
                        tvWifiExpirationTme.setText("套餐过期时间："+dataDosageBean.getExpirationTime());
                        //流量数据除以1024，再除以1024

                        Double quotaUsage = (Double.parseDouble(dataDosageBean.getQuotaUsage())) / 1024 / 1024;
                        quotaUsage = new BigDecimal(quotaUsage).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                        Double quota = (Double.parseDouble(dataDosageBean.getQuota())) / 1024 / 1024;

                        quota = new BigDecimal(quota).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
                        //设置环形图占比
                        Double wifiPercent = (quotaUsage / quota) * 100;
                        int wifiPercentInt = wifiPercent.intValue();

                        LogUtils.debugInfo("环行图比例", "=" + wifiPercentInt);

                        crpvWifi.setPercent(wifiPercentInt);

                        tvWifiData.setText(quotaUsage + "GB" + "/" + quota + "GB");

                    }

                }


            }
        }
    }




    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showLoading(int i) {
        // i is a string resource id, resolved to its text before the dialog is shown.
        String str = getString(i);
        showLoadingDialog(str);
    }


    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String s) {
        UiUtils.makeText(s);
    }

    @Override
    public void launchActivity(Intent intent) {
    }

    @Override
    public void killMyself() {
    }


    /**
     * Only one id is handled, so the switch takes just one case.
     */
    @OnClick({R.id.btn_go_mall})
    public void onClick(View view) {
        switch (view.getId()) {
            case  R.id.btn_go_mall:
                //进入数据流量商城
                startActivity(new Intent(this,DataMallWebViewActivity.class));
                break;
        }

    }
}
