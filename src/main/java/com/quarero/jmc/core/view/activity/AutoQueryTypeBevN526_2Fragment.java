/*
 * Shows a vehicle status snapshot for this fragment's own layout, building on
 * AutoQueryTypeN35xFragment: initData runs the parent setup, then fills list rows for selected
 * status codes, then requests snapshot data. Rows live in the inherited mSnapshotInfos, filled
 * through setAdapterItem and updated in place, and are shown by mQueryAdapter. A snapshot result
 * flows through getCarSnapshotResult into snapshotHandle, which writes row values, door images and
 * four tire-pressure views, collects upload times in the inherited timestamps list, then refreshes
 * the adapter and the date text. A PIN entered in another activity comes back through
 * onActivityResult and goes to the presenter.
 */
package com.quarero.jmc.core.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velranor.apppro.R;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerAutoQueryComponent;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.ChildrenList;
import com.quarero.jmc.core.model.entity.SnapshotInfo;
import com.quarero.jmc.core.model.entity.response.SnapshotResponse;
import com.quarero.jmc.core.module.AutoQueryModule;
import com.quarero.jmc.core.view.adapter.QueryAdapter;

import java.util.List;

/**
 * <br>类描述:　电动版 查车
 */
public class AutoQueryTypeBevN526_2Fragment extends AutoQueryTypeN35xFragment {

    @BindView(R.id.tv_pressure_value_1)
    TextView tvPressureValue1;// 左前

    @BindView(R.id.tv_pressure_value_1_kpa)
    TextView tvPressureValue1Kpa;

    @BindView(R.id.tv_pressure_value_2)
    TextView tvPressureValue2;//右前

    @BindView(R.id.tv_pressure_value_2_kpa)
    TextView tvPressureValue2Kpa;

    @BindView(R.id.tv_pressure_value_3)
    TextView tvPressureValue3;//左后

    @BindView(R.id.tv_pressure_value_3_kpa)
    TextView tvPressureValue3Kpa;

    @BindView(R.id.tv_pressure_value_4)
    TextView tvPressureValue4;//右后

    @BindView(R.id.tv_pressure_value_4_kpa)
    TextView tvPressureValue4Kpa;

    @BindView(R.id.tv_car_condition_date)
    TextView tvCarConditionDate;
    @BindView(R.id.iv_front_far_light)
    ImageView ivFrontFarLight;
    @BindView(R.id.iv_front_near_light)
    ImageView ivFrontNearLight;
    @BindView(R.id.iv_right_front_door)
    ImageView ivRightFrontDoor;
    @BindView(R.id.iv_left_front_door)
    ImageView ivLeftFrontDoor;
    @BindView(R.id.iv_right_back_door)
    ImageView ivRightBackDoor;
    @BindView(R.id.iv_left_back_door)
    ImageView ivLeftBackDoor;
    @BindView(R.id.iv_lb_tire_status)
    ImageView ivLbTireStatus;
    @BindView(R.id.iv_rb_tire_status)
    ImageView ivRbTireStatus;
    @BindView(R.id.iv_lf_tire_status)
    ImageView ivLfTireStatus;
    @BindView(R.id.iv_rf_tire_status)
    ImageView ivRfTireStatus;
    @BindView(R.id.rl_car_bg)
    RelativeLayout rlCarBg;
    @BindView(R.id.rv_car_info)
    RecyclerView rvCarInfo;
    @BindView(R.id.ll_pressure_value_1)
    LinearLayout llPressureValue1;

    @BindView(R.id.ll_pressure_value_2)
    LinearLayout llPressureValue2;

    @BindView(R.id.ll_pressure_value_3)
    LinearLayout llPressureValue3;

    @BindView(R.id.ll_pressure_value_4)
    LinearLayout llPressureValue4;

    @Override
    protected View initView() {
        // Inflating with a null parent and attachToRoot false returns the root unattached, so no
        // container is used to resolve its layout params.
        return LayoutInflater.from(getActivity()).inflate(com.quarero.jmc.core.R.layout.activity_main_auto_query_bev_520, null, false);
    }

    @Override
    protected void initData() {
        super.initData();
        // Rows and mQueryAdapter are set up before the snapshot request, so a result reaching
        // snapshotHandle finds them in place.
        initItemData();
        getVehicleSnapshotData();
    }

    //初始化数据
    private void initItemData() {
        // initAdapter comes from the parent class; when it returns null, no rows are added and
        // mQueryAdapter is not assigned here.
        List<ChildrenList.Children> list = initAdapter(rvCarInfo);
        if(list != null){
            // The checks are independent ifs, so a code matching none is ignored and a repeated
            // code calls setAdapterItem again for the same position (0 to 5).
            for (ChildrenList.Children children : list) {
                if (children.getCode().equalsIgnoreCase("V015")) {
                    setAdapterItem(children, 0, "\u603b\u91cc\u7a0b");
                }
                if (children.getCode().equalsIgnoreCase("P001")) {
                    setAdapterItem(children, 1, "\u53d1\u52a8\u673a\u72b6\u6001");
                }
                if (children.getCode().equalsIgnoreCase("P003")) {
                    setAdapterItem(children, 2, "\u53d1\u52a8\u673a\u6c34\u6e29");
                }
                if (children.getCode().equalsIgnoreCase("V017")) {
                    setAdapterItem(children, 3, "\u8f66\u5916\u6e29\u5ea6");
                }
                if (children.getCode().equalsIgnoreCase("V112")) {
                    setAdapterItem(children, 4, "\u5c3f\u7d20\u6db2\u4f4d");
                }
                if (children.getCode().equalsIgnoreCase("V037")) {
                    setAdapterItem(children, 5, "\u624b\u5239\u72b6\u6001");
                }
                // The single code V021 reveals all four pressure blocks and all four tire images;
                // nothing here hides them, so otherwise their visibility is whatever the layout
                // sets.
                if ("V021".equalsIgnoreCase(children.getCode())) {
                    llPressureValue1.setVisibility(View.VISIBLE);
                    llPressureValue2.setVisibility(View.VISIBLE);
                    llPressureValue3.setVisibility(View.VISIBLE);
                    llPressureValue4.setVisibility(View.VISIBLE);
                    ivLfTireStatus.setVisibility(View.VISIBLE);
                    ivRfTireStatus.setVisibility(View.VISIBLE);
                    ivLbTireStatus.setVisibility(View.VISIBLE);
                    ivRbTireStatus.setVisibility(View.VISIBLE);
                }
            }
            // Created after the loop, so the adapter starts with every row setAdapterItem added.
            mQueryAdapter = new QueryAdapter(getActivity(), mSnapshotInfos);
            rvCarInfo.setAdapter(mQueryAdapter);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled; any other result, and any request code other than 1008, does
        // nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1008:
                    // 校验PIN码
                    CarRemoteServiceItem carRemoteServiceItem = (CarRemoteServiceItem) data.getSerializableExtra("data");
                    String pin = data.getStringExtra("pin");
                    mPresenter.checkPin(vin, carRemoteServiceItem, pin);
                    break;
            }
        }
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app component and a module bound to this fragment, then
        // injects this fragment through it.
        DaggerAutoQueryComponent.builder()
                .appComponent(appComponent)
                .autoQueryModule(new AutoQueryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getCarSnapshotResult(SnapshotResponse infos) {
        // A null response shows the no-snapshot state on the date view; a non-null one passes its
        // result list on, even if that list is null.
        if (infos != null) {
            snapshotHandle(infos.getResult());
        } else {
            noSnapshotTime(tvCarConditionDate);
        }
    }

    @Override
    protected void snapshotHandle(List<SnapshotResponse.Result> result) {
        // A null or empty list skips all mapping, but the adapter refresh and updateTime below
        // still run.
        if (result != null && result.size() > 0) {
            List<SnapshotResponse.Result> resultList = result;
            // Cleared so the list holds only upload times from this response.
            timestamps.clear();

            // Each row is compared with every result by status code, case-insensitively; if two
            // results share a code, the later one in resultList wins the row value.
            for (int i = 0; i < mSnapshotInfos.size(); i++) {
                SnapshotInfo snapshotInfo = mSnapshotInfos.get(i);

                for (SnapshotResponse.Result resultListBean : resultList) {
                    if (snapshotInfo.getStatusCode().equalsIgnoreCase(resultListBean.getStatusCode())) {
                        String statusVal = resultListBean.getStatusVal();
                        // Only a status of exactly "0" keeps the reading; any other status, null
                        // included, stores an empty value instead.
                        if (!"0".equals(resultListBean.getStatus())) {
                            statusVal = "";
                        }
                        mSnapshotInfos.get(i).setStatusVal(statusVal);
                        // One timestamp is added per matching row and result pair, so a result
                        // that matches no row adds none.
                        timestamps.add(Long.valueOf(resultListBean.getUploadTime()));

                        // 发动机状态
                        if ("P001".equalsIgnoreCase(resultListBean.getStatusCode())) {
                            // The row index is passed so the P001 row can get handling beyond the
                            // plain value set above.
                            disposeSnapshotByCode(resultListBean, statusVal, i);
                        }
                    }
                }
            }
            // A second pass over every result, independent of the rows, drives the views outside
            // the list; the same "0" status rule blanks the value.
            for (SnapshotResponse.Result resultListBean : resultList) {
                String statusVal = resultListBean.getStatusVal();
                if (!"0".equals(resultListBean.getStatus())) {
                    statusVal = "";
                }
                // 左前门
                if ("V006".equalsIgnoreCase(resultListBean.getStatusCode())) {
                    setDoorStateBy4(resultListBean, statusVal, ivLeftFrontDoor);
                }
                // 右前门
                if ("V005".equalsIgnoreCase(resultListBean.getStatusCode())) {
                    setDoorStateBy4(resultListBean, statusVal, ivRightFrontDoor);
                }
                if ("V003".equalsIgnoreCase(resultListBean.getStatusCode())) {
                    setDoorStateBy4(resultListBean, statusVal, ivRightBackDoor);
                }
                if ("V004".equalsIgnoreCase(resultListBean.getStatusCode())) {
                    setDoorStateBy4(resultListBean, statusVal, ivLeftBackDoor);
                }
                // V021 to V024 fill pressure texts 1 to 4, the same TextViews the A016 to A013
                // checks below use, so both kinds of result act on one view in resultList order.
                if ("V021".equalsIgnoreCase(resultListBean.getStatusCode())) {
                    setPressureValue(resultListBean, statusVal, tvPressureValue1);
                }
                if ("V022".equalsIgnoreCase(resultListBean.getStatusCode())) {
                    setPressureValue(resultListBean, statusVal, tvPressureValue2);
                }
                if ("V023".equalsIgnoreCase(resultListBean.getStatusCode())) {
                    setPressureValue(resultListBean, statusVal, tvPressureValue3);
                }
                if ("V024".equalsIgnoreCase(resultListBean.getStatusCode())) {
                    setPressureValue(resultListBean, statusVal, tvPressureValue4);
                }
                //左前胎压
                if (resultListBean.getStatusCode().equalsIgnoreCase("A016")) {
                    setPressureState(resultListBean, statusVal, tvPressureValue1, tvPressureValue1Kpa,
                            ivLfTireStatus, com.quarero.jmc.core.R.mipmap.tire_status_1_normal_n520, com.quarero.jmc.core.R.mipmap.tire_status_1_abnormal_n520);
                }
                //右前胎压
                if (resultListBean.getStatusCode().equalsIgnoreCase("A015")) {
                    setPressureState(resultListBean, statusVal, tvPressureValue2, tvPressureValue2Kpa,
                            ivRfTireStatus, com.quarero.jmc.core.R.mipmap.tire_status_2_normal_n520, com.quarero.jmc.core.R.mipmap.tire_status_2_abnormal_n520);
                }
                //左后胎压
                if (resultListBean.getStatusCode().equalsIgnoreCase("A014")) {
                    setPressureState(resultListBean, statusVal, tvPressureValue3, tvPressureValue3Kpa,
                            ivLbTireStatus, com.quarero.jmc.core.R.mipmap.tire_status_3_normal_n520, com.quarero.jmc.core.R.mipmap.tire_status_3_abnormal_n520);
                }
                //右后胎压
                if (resultListBean.getStatusCode().equalsIgnoreCase("A013")) {
                    setPressureState(resultListBean, statusVal, tvPressureValue4, tvPressureValue4Kpa,
                            ivRbTireStatus, com.quarero.jmc.core.R.mipmap.tire_status_4_normal_n520, com.quarero.jmc.core.R.mipmap.tire_status_4_abnormal_n520);
                }
            }
        }
        // Runs whether or not any result was mapped, so the list always redraws from
        // mSnapshotInfos.
        mQueryAdapter.updateData(mSnapshotInfos);
        updateTime(tvCarConditionDate);
    }
}
