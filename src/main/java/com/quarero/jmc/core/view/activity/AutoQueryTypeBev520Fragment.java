/*
 * Query page for the N520EV and L500EV series: a list of five status rows plus door and tyre
 * graphics filled from a vehicle snapshot. initData lets the parent set up, then initItemData
 * places configured child codes into list rows and may reveal the tyre area, then
 * getVehicleSnapshotData is called. getCarSnapshotResult receives a SnapshotResponse and passes
 * its results to snapshotHandle. That method writes values into the inherited mSnapshotInfos rows,
 * updates the door and tyre views, and refreshes the adapter and the timestamp text.
 * setupFragmentComponent injects the presenter that onActivityResult uses for PIN checks.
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
 * 描述：520
 */

public class AutoQueryTypeBev520Fragment extends AutoQueryTypeN35xFragment {

    /**
     * List of status rows; initItemData gives it a QueryAdapter over mSnapshotInfos.
     */
    @BindView(R.id.tv_back_car_milege)
    RecyclerView rvCarInfo;
    @BindView(R.id.fsciea_tv_s_mobile)
    TextView tvCarConditionDate;
    /**
     * The four pressure rows and the four tyre icons below are only made visible in code when a
     * V021 child is configured; otherwise they keep their layout visibility.
     */
    @BindView(com.velranor.app.R.id.id_textView9)
    LinearLayout llPressureValue1;
    @BindView(R.id.fscoa_tv_plateNumber)
    LinearLayout llPressureValue2;
    @BindView(R.id.fsciea_protocol)
    LinearLayout llPressureValue3;
    @BindView(R.id.fscoa_tv_q_time)
    LinearLayout llPressureValue4;
    /**
     * The value texts run left front, right front, left back, right back. They are filled by the
     * V021 to V024 handlers and also passed to the A016 to A013 level handlers.
     */
    @BindView(R.id.fsciea_et_remark)
    TextView tvPressureValue1;
    @BindView(R.id.fscoa_tv_store)
    TextView tvPressureValue2;
    @BindView(R.id.fsciea_btn_confirm)
    TextView tvPressureValue3;
    @BindView(R.id.fscoa_tv_q_address)
    TextView tvPressureValue4;
    /**
     * Each kPa text is passed to setPressureState together with the value text of the same wheel.
     */
    @BindView(R.id.fsciea_cb_agreement)
    TextView tvPressureValue1Kpa;
    @BindView(R.id.fscoa_tv_enterTime)
    TextView tvPressureValue2Kpa;
    @BindView(R.id.fscoa_tv_carModel)
    TextView tvPressureValue3Kpa;
    @BindView(R.id.fscoa_tv_q_contact)
    TextView tvPressureValue4Kpa;
    @BindView(R.id.tv_take_car_milege)
    ImageView ivLfTireStatus;
    @BindView(com.velranor.app.R.id.id_textView90)
    ImageView ivRfTireStatus;
    @BindView(R.id.fscoa_tv_s_mobile)
    ImageView ivLbTireStatus;
    @BindView(com.velranor.app.R.id.id_textView89)
    ImageView ivRbTireStatus;
    @BindView(R.id.fsciea_ll_song_extra)
    RelativeLayout rlCarBg;
    /**
     * Door icons, each updated through setDoorStateBy4 from one door status code.
     */
    @BindView(R.id.fscoa_tv_s_time)
    ImageView ivLeftFrontDoor;
    @BindView(R.id.fscoa_tv_s_contact)
    ImageView ivLeftBackDoor;
    @BindView(com.velranor.app.R.id.id_textView55)
    ImageView ivRightFrontDoor;
    @BindView(R.id.fscoa_tv_s_address)
    ImageView ivRightBackDoor;
    @BindView(R.id.fscoa_tv_storeAddress)
    ImageView ivFrontNearLight;
    @BindView(R.id.fscoa_tv_q_mobile)
    ImageView ivFrontFarLight;

    @Override
    protected View initView() {
        // Uses the core module's R for the layout, not the app R imported at the top, and inflates
        // without a parent.
        return LayoutInflater.from(getActivity()).inflate(com.quarero.jmc.core.R.layout.activity_main_auto_query_bev_520, null, false);
    }

    @Override
    protected void initData() {
        // initItemData creates mQueryAdapter before getVehicleSnapshotData is called.
        // snapshotHandle later calls updateData on that adapter unconditionally.
        super.initData();
        initItemData();
        getVehicleSnapshotData();
    }

    private void initItemData() {

        // initAdapter, from the parent, returns the configured children for this list. When it
        // returns null nothing below runs: no adapter is created and the tyre area keeps its
        // layout visibility.
        List<ChildrenList.Children> list = initAdapter(rvCarInfo);
        if (list != null) {
            // Each child code is compared case-insensitively and mapped to a fixed row and label,
            // so V014 always lands at row 4 labelled 门锁. Codes not listed add no row, and a
            // repeated code calls setAdapterItem again for the same index.
            for (ChildrenList.Children children : list) {
                if (children.getCode().equalsIgnoreCase("V015")) {
                    setAdapterItem(children, 0, "总里程");
                }
                if (children.getCode().equalsIgnoreCase("P001")) {
                    setAdapterItem(children, 1,  "发动机状态");
                }
                if (children.getCode().equalsIgnoreCase("V139")) {
                    setAdapterItem(children, 2, "机油压力");
                }
                if (children.getCode().equalsIgnoreCase("V066")) {
                    setAdapterItem(children, 3, "制动液位");
                }
                if (children.getCode().equalsIgnoreCase("V014")) {
                    setAdapterItem(children, 4,  "门锁");
                }

                // 有胎压数据时显示胎压区域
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
            // Created after the loop, over mSnapshotInfos as it stands at that point.
            mQueryAdapter = new QueryAdapter(getActivity(), mSnapshotInfos);
            rvCarInfo.setAdapter(mQueryAdapter);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled; a cancelled result, or any request code other than 1008, is
        // ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1008:
                    // Request 1008 returns the chosen remote service item and the PIN as extras.
                    // Both go, with the inherited vin, to the presenter's checkPin.
                    CarRemoteServiceItem carRemoteServiceItem = (CarRemoteServiceItem)
                            data.getSerializableExtra("data");
                    String pin = data.getStringExtra("pin");
                    mPresenter.checkPin(vin, carRemoteServiceItem, pin);
                    break;

                default:
                    break;

            }
        }
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds a component from the app component and an AutoQueryModule bound to this fragment,
        // then injects this instance, which sets mPresenter through
        // AutoQueryTypeBev520Fragment_MembersInjector.
        DaggerAutoQueryComponent
                .builder()
                .appComponent(appComponent)
                .autoQueryModule(new AutoQueryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getCarSnapshotResult(SnapshotResponse infos) {
        // A null response shows the no-snapshot state on the date text instead of running
        // snapshotHandle.
        if (infos != null) {
            snapshotHandle(infos.getResult());
        } else {
            noSnapshotTime(tvCarConditionDate);
        }
    }

    @Override
    protected void snapshotHandle(List<SnapshotResponse.Result> result) {
        //  快照
        if (result != null && result.size() > 0) {
            List<SnapshotResponse.Result> infos = result;
            // timestamps is cleared only when there are results. It is then refilled with one
            // upload time per row-and-result match.
            timestamps.clear();
            // The outer loop runs over rows and the inner loop over every result. If two results
            // share a status code, the later value wins, but both upload times are kept.
            for (int i = 0; i < mSnapshotInfos.size(); i++) {
                SnapshotInfo snapshotInfo = mSnapshotInfos.get(i);
                for (SnapshotResponse.Result info : infos) {
                    if (snapshotInfo.getStatusCode().equalsIgnoreCase(info.getStatusCode())) {
                        String value = info.getStatusVal();
                        // Any status other than "0" blanks the value: a result with status "1" and
                        // value "230" shows as an empty row.
                        if (!"0".equals(info.getStatus())) {
                            value = "";
                        }
                        mSnapshotInfos.get(i).setStatusVal(value);
                        timestamps.add(Long.valueOf(info.getUploadTime()));
                        // P001 gets extra handling with its row index i, using the value after
                        // blanking.
                        if ("P001".equalsIgnoreCase(info.getStatusCode())) {
                            disposeSnapshotByCode(info, value, i);
                        }
                    }
                }
            }

            // This second pass works on the results alone, without the list rows, so door and tyre
            // views update even for codes that have no row.
            for (SnapshotResponse.Result info : infos) {
                String value = info.getStatusVal();
                // 只有状态返回为有效值才显示
                if (!"0".equals(info.getStatus())) {
                    value = "";
                }

                // 左前车门状态
                if ("V006".equalsIgnoreCase(info.getStatusCode())) {
                    setDoorStateBy4(info, value, ivLeftFrontDoor);
                }


                // 左后车门状态
                if ("V004".equalsIgnoreCase(info.getStatusCode())) {
                    setDoorStateBy4(info, value, ivLeftBackDoor);
                }

                // 右前车门状态
                if ("V005".equalsIgnoreCase(info.getStatusCode())) {
                    setDoorStateBy4(info, value, ivRightFrontDoor);
                }

                // 右后车门状态
                if ("V003".equalsIgnoreCase(info.getStatusCode())) {
                    setDoorStateBy4(info, value, ivRightBackDoor);
                }


                // 左前轮压
                if ("V021".equalsIgnoreCase(info.getStatusCode())) {
                    setPressureValue(info, value, tvPressureValue1);
                }


                // 右前轮压
                if ("V022".equalsIgnoreCase(info.getStatusCode())) {
                    setPressureValue(info, value, tvPressureValue2);
                }

                // 左后轮压
                if ("V023".equalsIgnoreCase(info.getStatusCode())) {
                    setPressureValue(info, value, tvPressureValue3);
                }


                // 右后轮压
                if ("V024".equalsIgnoreCase(info.getStatusCode())) {
                    setPressureValue(info, value, tvPressureValue4);
                }

                // 左前胎压等级
                if (info.getStatusCode().equalsIgnoreCase("A016")) {
                    // Each level call also receives the value text, the kPa text and the icon for
                    // the same wheel, plus that wheel's normal and abnormal images.
                    setPressureState(info, value, tvPressureValue1, tvPressureValue1Kpa, ivLfTireStatus,
                            com.quarero.jmc.core.R.mipmap.tire_status_1_normal_n520, com.quarero.jmc.core.R.mipmap.tire_status_1_abnormal_n520);
                }

                // 右前胎压等级
                if (info.getStatusCode().equalsIgnoreCase("A015")) {

                    setPressureState(info, value, tvPressureValue2, tvPressureValue2Kpa, ivRfTireStatus,
                            com.quarero.jmc.core.R.mipmap.tire_status_2_normal_n520, com.quarero.jmc.core.R.mipmap.tire_status_2_abnormal_n520);
                }

                // 左后胎压等级
                if (info.getStatusCode().equalsIgnoreCase("A014")) {
                    setPressureState(info, value, tvPressureValue3, tvPressureValue3Kpa, ivLbTireStatus,
                            com.quarero.jmc.core.R.mipmap.tire_status_3_normal_n520, com.quarero.jmc.core.R.mipmap.tire_status_3_abnormal_n520);
                }
                // 右后胎压等级
                if (info.getStatusCode().equalsIgnoreCase("A013")) {
                    setPressureState(info, value, tvPressureValue4, tvPressureValue4Kpa,
                            ivRbTireStatus, com.quarero.jmc.core.R.mipmap.tire_status_4_normal_n520, com.quarero.jmc.core.R.mipmap.tire_status_4_abnormal_n520);
                }
            }
        }

        // Runs even when result is null or empty, so the list and the date text are refreshed with
        // whatever mSnapshotInfos already held.
        mQueryAdapter.updateData(mSnapshotInfos);
        updateTime(tvCarConditionDate);

    }

}
