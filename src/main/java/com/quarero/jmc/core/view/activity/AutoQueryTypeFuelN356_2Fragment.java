/*
 * Shows a vehicle status screen by inflating a layout, building list rows for chosen status codes
 * and drawing a status response onto door icons, tire pressure views and those rows. initData
 * first builds the rows and adapter in initItemData, then calls getVehicleSnapshotData.
 * getCarSnapshotResult receives a SnapshotResponse and passes its result list to snapshotHandle.
 * That method first updates views per status code, then copies values into mSnapshotInfos and
 * saves threshold state for two codes through mDb. It finishes by refreshing the adapter and the
 * time label. mSnapshotInfos, mQueryAdapter, timestamps and the tire flags come from the parent
 * class.
 */
package com.quarero.jmc.core.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.velranor.apppro.R;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerAutoQueryComponent;
import com.quarero.jmc.core.dao.Snapshot;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.ChildrenList;
import com.quarero.jmc.core.model.entity.SnapshotInfo;
import com.quarero.jmc.core.model.entity.response.SnapshotResponse;
import com.quarero.jmc.core.module.AutoQueryModule;
import com.quarero.jmc.core.view.adapter.QueryAdapter;

import java.util.List;

/**
 * ================================================
 * 车况查询
 * ================================================
 */
public class AutoQueryTypeFuelN356_2Fragment extends AutoQueryTypeN35xFragment {

    /**
     * Each field is filled by view binding from the id in its annotation, not from its name; for
     * example, llPressureValue4 comes from fscoa_tv_q_time. A field's type must match the view
     * that id names.
     */
    @BindView(R.id.fscoa_tv_q_time)
    LinearLayout llPressureValue4;
    @BindView(R.id.tv_take_car_milege)
    ImageView ivLfTireStatus;
    @BindView(com.velranor.app.R.id.id_textView90)
    ImageView ivRfTireStatus;
    @BindView(R.id.fscoa_tv_s_mobile)
    ImageView ivLbTireStatus;
    @BindView(com.velranor.app.R.id.id_textView89)
    ImageView ivRbTireStatus;
    @BindView(com.velranor.app.R.id.id_textView9)
    LinearLayout llPressureValue1;
    @BindView(R.id.fsciea_tv_s_contact)
    ScrollView svMain;
    @BindView(R.id.fscoa_tv_s_time)
    ImageView ivLeftFrontDoor;
    @BindView(com.velranor.app.R.id.id_textView55)
    ImageView ivRightFrontDoor;
    @BindView(R.id.fscoa_tv_s_contact)
    ImageView ivLeftBackDoor;
    @BindView(R.id.fscoa_tv_s_address)
    ImageView ivRightBackDoor;

    @BindView(R.id.fsciea_et_remark)
    TextView tvPressureValue1;
    @BindView(R.id.fsciea_cb_agreement)
    TextView tvPressureValue1Kpa;
    @BindView(R.id.fsciea_protocol)
    LinearLayout llPressureValue3;
    @BindView(R.id.fscoa_tv_q_contact)
    TextView tvPressureValue4Kpa;
    @BindView(R.id.fscoa_tv_plateNumber)
    LinearLayout llPressureValue2;
    @BindView(R.id.fscoa_tv_store)
    TextView tvPressureValue2;
    @BindView(R.id.fscoa_tv_enterTime)
    TextView tvPressureValue2Kpa;
    @BindView(R.id.fsciea_btn_confirm)
    TextView tvPressureValue3;
    @BindView(R.id.fscoa_tv_carModel)
    TextView tvPressureValue3Kpa;
    @BindView(R.id.fscoa_tv_q_address)
    TextView tvPressureValue4;
    @BindView(R.id.fscoa_tv_q_mobile)
    ImageView ivFrontFarLight;
    @BindView(R.id.fscoa_tv_storeAddress)
    ImageView ivFrontNearLight;
    @BindView(R.id.tv_back_car_milege)
    RecyclerView rvCarInfo;
    @BindView(R.id.fsciea_tv_s_mobile)
    TextView tvCarConditionDate;

    @Override
    protected View initView() {
        // Inflates with no parent and attachToRoot false, so the returned view is detached and the
        // root's layout_* attributes have no parent to resolve against.
        return LayoutInflater.from(getActivity()).inflate(com.quarero.jmc.core.R.layout.activity_main_auto_query_fuel_352pk, null, false);
    }


    @Override
    protected void initData() {
        // initItemData creates mQueryAdapter, which snapshotHandle later updates, so it runs
        // before getVehicleSnapshotData.
        super.initData();
        //初始化查询结果列表的数据
        initItemData();
        getVehicleSnapshotData();
    }

    private void initItemData() {
        // When initAdapter returns null, no adapter is created here and the tire views keep
        // whatever visibility the layout gives them.
        List<ChildrenList.Children> list = initAdapter(rvCarInfo);
        if (list != null) {
            for (ChildrenList.Children item : list) {
                // The checks are separate ifs, not else-if, so every check runs for every item.
                // Each matching code gets a fixed row index and label; for example, V015 goes to
                // row 0 with the total mileage label.
                if (item.getCode().equalsIgnoreCase("V015")) {
                    setAdapterItem(item, 0, "总里程");
                }
                if (item.getCode().equalsIgnoreCase("V014")) {
                    setAdapterItem(item, 1, "门锁");
                }
                if (item.getCode().equalsIgnoreCase("V017")) {
                    setAdapterItem(item, 2, "车外温度");
                }
                if (item.getCode().equalsIgnoreCase("P003")) {
                    setAdapterItem(item, 3, "发动机水温");
                }
                if (item.getCode().equalsIgnoreCase("V112")) {
                    setAdapterItem(item, 4, "尿素液位");
                }
                if (item.getCode().equalsIgnoreCase("V037")) {
                    setAdapterItem(item, 5, "手刹状态");
                }
                // The presence of V021 among the configured items turns on the tire system: it
                // sets hasTireSystem and shows all four pressure blocks and all four tire icons
                // together.
                if ("V021".equalsIgnoreCase(item.getCode())) {
                    hasTireSystem = true;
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
            // The adapter is built only after the loop has seen every item, over the shared
            // mSnapshotInfos list.
            mQueryAdapter = new QueryAdapter(getActivity(), mSnapshotInfos);
            rvCarInfo.setAdapter(mQueryAdapter);
        }
    }


    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // The component built here injects this fragment, and the MembersInjector below uses that
        // to set mPresenter.
        DaggerAutoQueryComponent.builder()
                .appComponent(appComponent)
                .autoQueryModule(new AutoQueryModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled, and only request code 1008 is acted on; every other
        // request code is ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1008://成功获取pin码之后
                    // The result intent is expected to carry a serialized CarRemoteServiceItem
                    // under "data" and the PIN under "pin". These go to the presenter together
                    // with the vin held by the parent class.
                    CarRemoteServiceItem item = (CarRemoteServiceItem) data.getSerializableExtra("data");
                    String pin = data.getStringExtra("pin");
                    mPresenter.checkPin(vin, item, pin);
                    break;
            }
        }
    }

    @Override
    public void getCarSnapshotResult(SnapshotResponse infos) {
        // A null response only marks the date view as having no last query. A response whose
        // result is null or empty still reaches snapshotHandle, which then skips straight to the
        // adapter and time update.
        if (infos != null) {
            snapshotHandle(infos.getResult());
        }else{
            //上次查询结果  空值
            noSnapshotTime(tvCarConditionDate);
        }
    }
    @Override
    protected void snapshotHandle(List<SnapshotResponse.Result> result) {

        // With a null or empty result both loops are skipped, but the adapter refresh and
        // updateTime at the end still run.
        if (result != null && result.size() > 0) {

            List<SnapshotResponse.Result> infos = result;
            // Reset before each response so that timestamps and the tire flags used by the V1000
            // row below carry nothing over from an earlier response.
            timestamps.clear();
            statusTireSystem = false;
            hasTireSystemData = false;
            for (SnapshotResponse.Result info : infos) {
                String statusValue = info.getStatusVal();
                // A value is kept only when its status is "0"; for example, status "1" with value
                // "230" becomes "", so the views treat it as having no data.
                statusValue  = ( "0".equals(info.getStatus()) ) ? statusValue : "";
                // V006, V005, V004 and V003 each drive one door icon, for the left front, right
                // front, left rear and right rear doors.
                if ("V006".equalsIgnoreCase(info.getStatusCode())) {//左前门
                    setDoorStateBy4(info,statusValue,ivLeftFrontDoor);                }
                if ("V005".equalsIgnoreCase(info.getStatusCode())) {//右前门
                    setDoorStateBy4(info,statusValue,ivRightFrontDoor);
                }
                if ("V004".equalsIgnoreCase(info.getStatusCode())) {//左后门
                    setDoorStateBy4(info,statusValue,ivLeftBackDoor);
                }
                if ("V003".equalsIgnoreCase(info.getStatusCode())) {//右后门
                    setDoorStateBy4(info,statusValue,ivRightBackDoor);
                }
                // V021 to V024 set the pressure text for the four tires, in the order left front,
                // right front, left rear, right rear.
                if ("V021".equalsIgnoreCase(info.getStatusCode())) {//左前胎
                    setPressureValue(info,statusValue,tvPressureValue1);
                }
                if ("V022".equalsIgnoreCase(info.getStatusCode())) {//右前胎
                    setPressureValue(info,statusValue,tvPressureValue2);
                }
                if ("V023".equalsIgnoreCase(info.getStatusCode())) {//左后胎
                    setPressureValue(info,statusValue,tvPressureValue3);
                }
                if ("V024".equalsIgnoreCase(info.getStatusCode())) {//右后胎
                    setPressureValue(info,statusValue,tvPressureValue4);
                }
                // The pressure-state codes run in the opposite order: A016 is the left front tire
                // and A013 the right rear. Each call receives that tire's text views, icon and its
                // normal and abnormal images.
                if (info.getStatusCode().equalsIgnoreCase("A016")) {//左前轮胎压力值
                    setPressureState(info,statusValue,tvPressureValue1,tvPressureValue1Kpa,ivLfTireStatus,com.quarero.jmc.core.R.mipmap.tire_status_1_normal_n352pk,com.quarero.jmc.core.R.mipmap.tire_status_1_abnormal_n352pk);
                }
                if (info.getStatusCode().equalsIgnoreCase("A015")) {//右前轮胎压力值
                    setPressureState(info,statusValue,tvPressureValue2,tvPressureValue2Kpa,ivRfTireStatus,com.quarero.jmc.core.R.mipmap.tire_status_2_normal_n352pk,com.quarero.jmc.core.R.mipmap.tire_status_2_abnormal_n352pk);
                }
                if (info.getStatusCode().equalsIgnoreCase("A014")) {//左后轮胎压力值
                    setPressureState(info,statusValue,tvPressureValue3,tvPressureValue3Kpa,ivLbTireStatus,com.quarero.jmc.core.R.mipmap.tire_status_3_normal_n352pk,com.quarero.jmc.core.R.mipmap.tire_status_3_abnormal_n352pk);
                }
                if (info.getStatusCode().equalsIgnoreCase("A013")) {//右后轮胎压力值
                    setPressureState(info,statusValue,tvPressureValue4,tvPressureValue4Kpa,ivRbTireStatus,com.quarero.jmc.core.R.mipmap.tire_status_4_normal_n352pk,com.quarero.jmc.core.R.mipmap.tire_status_4_abnormal_n352pk);
                }
                // All four warning codes go to the same helper with no view argument, and the four
                // temperature codes below do the same with setTemperatureState.
                if (info.getStatusCode().equalsIgnoreCase("A031")) {//前左轮胎状态
                    setPressureWarning(info,statusValue);
                }
                if (info.getStatusCode().equalsIgnoreCase("A032")) {//前右轮胎状态
                    setPressureWarning(info,statusValue);
                }
                if (info.getStatusCode().equalsIgnoreCase("A033")) {//后左轮胎状态
                    setPressureWarning(info,statusValue);
                }
                if (info.getStatusCode().equalsIgnoreCase("A034")) {//后右轮胎状态
                    setPressureWarning(info,statusValue);
                }
                if (info.getStatusCode().equalsIgnoreCase("A017")) {//前左轮胎温度
                    setTemperatureState(info,statusValue);
                }
                if (info.getStatusCode().equalsIgnoreCase("A018")) {//前右轮胎温度
                    setTemperatureState(info,statusValue);

                }
                if (info.getStatusCode().equalsIgnoreCase("A019")) {//后左轮胎温度
                    setTemperatureState(info,statusValue);
                }
                if (info.getStatusCode().equalsIgnoreCase("A020")) {//后右轮胎温度
                    setTemperatureState(info,statusValue);

                }
            }
            // 数据库保存
            for (int i = 0; i < mSnapshotInfos.size(); i++) {
                // For each list row, every result is scanned for a matching status code. On a
                // match the filtered value is copied into the row and the upload time is added to
                // timestamps.
                SnapshotInfo snapshotInfo = mSnapshotInfos.get(i);
                for (SnapshotResponse.Result info : infos) {
                    if (snapshotInfo.getStatusCode().equalsIgnoreCase(info.getStatusCode())) {

                        String statusValue = info.getStatusVal();
                        statusValue  = ( "0".equals(info.getStatus()) ) ? statusValue : "";
                        mSnapshotInfos.get(i).setStatusVal(statusValue);
                        // Long.valueOf throws NumberFormatException on a non-numeric upload time.
                        // A code repeated in the response adds one timestamp per copy.
                        timestamps.add(Long.valueOf(info.getUploadTime()));
                        // V014 rows are handled by disposeSnapshotByCode, which also receives the
                        // row index.
                        if ("V014".equalsIgnoreCase(info.getStatusCode())) {
                            disposeSnapshotByCode(info, statusValue, i);
                        }

                        // Uses hysteresis on the stored snapshot. At 4.0 or below the snapshot is
                        // abnormal, at 7.0 or above it is normal, and in between the previous
                        // stored state is kept. For example, 5.5 after an abnormal reading stays
                        // abnormal, and 8 then turns it normal. The row's normal flag is set true
                        // exactly when the snapshot is marked abnormal.
                        if ("V017".equalsIgnoreCase(info.getStatusCode())) {
                            Snapshot snapshot = getSnapshot("V017");
                            snapshot.setValue(statusValue);
                            String isNormal = snapshot.getIsNormal();
                            // An empty value clears the row flag and leaves isNormal unchanged,
                            // but the empty value is still saved below. A non-numeric value makes
                            // Float.parseFloat throw.
                            if (TextUtils.isEmpty(statusValue)) {
                                mSnapshotInfos.get(i).setNormal(false);
                            } else if (Float.parseFloat(statusValue) <= 4.0) {
                                snapshot.setIsNormal("abnormal");
                                mSnapshotInfos.get(i).setNormal(true);
                            } else if (4.0 < (Float.parseFloat(statusValue)) && (Float.parseFloat(statusValue)) < 7.0) {
                                if (isNormal.equals("abnormal")) {
                                    snapshot.setIsNormal("abnormal");
                                    mSnapshotInfos.get(i).setNormal(true);
                                } else {
                                    snapshot.setIsNormal("normal");
                                    mSnapshotInfos.get(i).setNormal(false);
                                }
                            } else if (Float.parseFloat(statusValue) >= 7.0) {
                                snapshot.setIsNormal("normal");
                                mSnapshotInfos.get(i).setNormal(false);
                            }
                            // The snapshot is written back, so the next response sees this
                            // isNormal when its value falls in the middle band.
                            mDb.getDbManager().insertOrReplace(snapshot);
                        }

                        // Same hysteresis with the direction reversed. At 115 or above the
                        // snapshot is abnormal, at 109.5 or below it is normal, and in between the
                        // previous state is kept. For example, 112 after a reading of 116 stays
                        // abnormal.
                        if ("P003".equalsIgnoreCase(info.getStatusCode())) {
                            Snapshot snapshot = getSnapshot("P003");
                            snapshot.setValue(statusValue);
                            String isNormal = snapshot.getIsNormal();
                            if (TextUtils.isEmpty(statusValue)) {
                                mSnapshotInfos.get(i).setNormal(false);
                            } else if (Float.parseFloat(statusValue) >= 115) {
                                snapshot.setIsNormal("abnormal");
                                mSnapshotInfos.get(i).setNormal(true);
                            } else if (109.5 < (Float.parseFloat(statusValue)) && (Float.parseFloat(statusValue)) < 115) {
                                if (isNormal.equals("abnormal")) {
                                    snapshot.setIsNormal("abnormal");
                                    mSnapshotInfos.get(i).setNormal(true);
                                } else {
                                    snapshot.setIsNormal("normal");
                                    mSnapshotInfos.get(i).setNormal(false);
                                }
                            } else if (Float.parseFloat(statusValue) <= 109.5) {
                                snapshot.setIsNormal("normal");
                                mSnapshotInfos.get(i).setNormal(false);
                            }
                            mDb.getDbManager().insertOrReplace(snapshot);
                        }
                    }
                    // The V1000 row is derived rather than read from the response. It is "" unless
                    // hasTireSystemData is set, and otherwise "1" when statusTireSystem is true
                    // and "0" when it is not. Because this sits inside the results loop, it is set
                    // once per result, always to the same value.
                    if ("V1000".equals(snapshotInfo.getStatusCode())) {
                        String statusValue = "";
                        if (hasTireSystemData) {
                            if (statusTireSystem) {//有胎压
                                statusValue = "1";
                            } else {
                                statusValue = "0";
                            }
                        }
                        mSnapshotInfos.get(i).setStatusVal(statusValue);
                    }
                }
            }
        }
        // Runs for null or empty results too, so the list and tvCarConditionDate are refreshed
        // after every call that gets this far.
        mQueryAdapter.updateData(mSnapshotInfos);
        updateTime(tvCarConditionDate);
    }

}
