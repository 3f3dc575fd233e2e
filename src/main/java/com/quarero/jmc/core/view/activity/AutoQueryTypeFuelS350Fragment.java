/*
 * Shows the vehicle-condition screen for one model: a list of status rows plus door, light and
 * tire-pressure icons. initData first builds the list rows from the configured item codes, noting
 * whether a tire system and the optional lights exist, then asks for snapshot data. The response
 * reaches getCarSnapshotResult, which passes its result list to snapshotHandle. snapshotHandle
 * sets the icons from each status code, fills the matching rows, keeps hysteresis state for
 * outside and coolant temperature in stored Snapshot records, and then refreshes the adapter and
 * the update-time label. The flags, timestamps and mSnapshotInfos it uses are inherited from
 * AutoQueryTypeN35xFragment.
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
import android.widget.RelativeLayout;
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
 * Reuses the base fragment's list, door, pressure and snapshot helpers and overrides only the
 * layout, row setup, result handling and injection.
 */
public class AutoQueryTypeFuelS350Fragment extends AutoQueryTypeN35xFragment {

    /**
     * Each pressure value TextView is paired with its Kpa TextView and one tire icon in
     * setPressureState, and also receives a V021 to V024 reading through setPressureValue.
     */
    @BindView(R.id.fscoa_tv_store)
    TextView tvPressureValue2;//右前胎气压值
    @BindView(R.id.fsciea_et_remark)
    TextView tvPressureValue1;
    @BindView(R.id.fsciea_cb_agreement)
    TextView tvPressureValue1Kpa;
    @BindView(R.id.fscoa_tv_enterTime)
    TextView tvPressureValue2Kpa;
    @BindView(R.id.fsciea_btn_confirm)
    TextView tvPressureValue3;
    @BindView(R.id.fscoa_tv_carModel)
    TextView tvPressureValue3Kpa;
    @BindView(R.id.fscoa_tv_q_address)
    TextView tvPressureValue4;
    @BindView(R.id.fscoa_tv_q_contact)
    TextView tvPressureValue4Kpa;

    /**
     * The four tire icons and the four pressure rows below are made visible only when initItemData
     * finds the V021 item.
     */
    @BindView(R.id.tv_take_car_milege)
    ImageView ivLfTireStatus;//左前胎状态
    @BindView(com.velranor.app.R.id.id_textView90)
    ImageView ivRfTireStatus;//右前胎状态
    @BindView(R.id.fscoa_tv_s_mobile)
    ImageView ivLbTireStatus;//左后胎状态
    @BindView(com.velranor.app.R.id.id_textView89)
    ImageView ivRbTireStatus;//右后胎状态
    @BindView(R.id.tv_back_car_milege)
    RecyclerView rvCarInfo;
    @BindView(R.id.fsciea_ll_song_extra)
    RelativeLayout rlCarBg;
    @BindView(com.velranor.app.R.id.id_textView9)
    LinearLayout llPressureValue1;
    @BindView(R.id.fscoa_tv_plateNumber)
    LinearLayout llPressureValue2;
    @BindView(R.id.fsciea_protocol)
    LinearLayout llPressureValue3;
    @BindView(R.id.fscoa_tv_q_time)
    LinearLayout llPressureValue4;

    // 进入页面更新车况的时间
    @BindView(R.id.fsciea_tv_s_mobile)
    TextView tvCarConditionDate;
    @BindView(R.id.fscoa_tv_s_contact)
    ImageView ivLeftBackDoor; // 左后门状态
    @BindView(R.id.fscoa_tv_s_address)
    ImageView ivRightBackDoor;  //右后门状态
    @BindView(com.velranor.app.R.id.id_textView55)
    ImageView ivRightFrontDoor; //右前门状态
    @BindView(R.id.fscoa_tv_s_time)
    ImageView ivLeftFrontDoor;   //左前门状态
    /**
     * Both front light icons are driven together by the V013 value, and only if initItemData found
     * V013.
     */
    @BindView(com.velranor.app.R.id.id_textView92)
    ImageView ivLeftFrontLight;  // 左前灯状态
    @BindView(R.id.tv_back_car_free)
    ImageView ivRightFrontLight;// 右前灯状态
    @BindView(R.id.tv_take_car_free)
    ImageView ivBackDoor; // 尾门状态

    /**
     * These icons change only if initItemData found V012 (far light) or V011 (near light).
     */
    @BindView(R.id.fscoa_tv_q_mobile)
    ImageView ivFrontFarLight;    // 前远光灯状态
    @BindView(R.id.fscoa_tv_storeAddress)
    ImageView ivFrontNearLight;   // 前近光灯状态


    /**
     * Rows must exist before data is requested, because snapshotHandle ends with
     * mQueryAdapter.updateData and matches results against mSnapshotInfos.
     */
    @Override
    protected void initData() {
        super.initData();
        initItemData();
        getVehicleSnapshotData();
    }

    /**
     * Inflated with no parent and attachToRoot false, so the returned root is left for the base
     * class to place.
     */
    @Override
    protected View initView() {
        return LayoutInflater.from(getActivity()).inflate(com.quarero.jmc.core.R.layout.activity_main_auto_query_fuel_s350, null, false);
    }

    /**
     * Turns the configured child items into rows at fixed positions, sets the tire and light flags
     * that snapshotHandle checks, and builds the adapter over mSnapshotInfos. A null list from
     * initAdapter returns before the adapter is built.
     */
    private void initItemData() {
        List<ChildrenList.Children> mDatas = initAdapter(rvCarInfo);
        if (mDatas == null) {
            return;
        }
        for (ChildrenList.Children item : mDatas) {
            // Each recognised code gets a fixed row position, 0 to 9, and a Chinese label. Codes
            // are compared ignoring case, so "v015" matches too.
            if (item.getCode().equalsIgnoreCase("V015")) {  //总里程
                setAdapterItem(item, 0, "总里程");
            }
            if (item.getCode().equalsIgnoreCase("V014")) {  //门锁
                setAdapterItem(item, 1, "门锁");
            }
            if (item.getCode().equalsIgnoreCase("P001")) {
                setAdapterItem(item, 2, "发动机状态");        //发动机状态

            }
            if (item.getCode().equalsIgnoreCase("V139")) {// 机油压力
                setAdapterItem(item, 3, "机油压力");
            }
            if (item.getCode().equalsIgnoreCase("V066")) {// 制动液位
                setAdapterItem(item, 4, "制动液位");
            }
            if (item.getCode().equalsIgnoreCase("V017")) { // 车外温度
                setAdapterItem(item, 5, "车外温度");
            }
            if (item.getCode().equalsIgnoreCase("P003")) { // 发动机水温
                setAdapterItem(item, 6, "发动机水温");
            }
            if (item.getCode().equalsIgnoreCase("V010")) { // 仪表位置灯
                setAdapterItem(item, 7, "仪表位置灯");
            }
            if (item.getCode().equalsIgnoreCase("V009")) { // 前雾灯
                setAdapterItem(item, 8, "前雾灯");
            }
            if (item.getCode().equalsIgnoreCase("V008")) { // 后雾灯
                setAdapterItem(item, 9, "后雾灯");
            }
            // The literal comes first here, so an item with a null code just fails this check and
            // the ones below. V021 marks the vehicle as having a tire system and reveals all eight
            // pressure views.
            if ("V021".equalsIgnoreCase(item.getCode())){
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
            // These flags later gate the V012, V011 and V013 light handling in snapshotHandle;
            // codes outside the configured items are ignored there.
            if ("V012".equalsIgnoreCase(item.getCode())) {
                V012 = true;
            }
            if ("V011".equalsIgnoreCase(item.getCode())) {
                V011 = true;
            }
            if ("V013".equalsIgnoreCase(item.getCode())) {
                V013 = true;
            }
        }
            // Adds one extra row at position 10 with the code "V1000". snapshotHandle fills it
            // from the V020 tire-system status, not from a result with the same code.
            if(hasTireSystem) {
                SnapshotInfo info = new SnapshotInfo();
                info.setPosition(10);
                info.setStatusCode("V1000");
                info.setStatusNameCn("胎压系统");
                mSnapshotInfos.add(info);
            }
        // The adapter holds the same mSnapshotInfos list that snapshotHandle later edits and
        // passes back through updateData.
        mQueryAdapter = new QueryAdapter(getActivity(), mSnapshotInfos);
        rvCarInfo.setAdapter(mQueryAdapter);
    }

    /**
     * Sets the fragment component.
     * <p>
     * To be used to inject dependencies to the fragment
     *
     * @param appComponent an app component.
     */
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Building the component with an AutoQueryModule for this fragment and calling inject
        // fills mPresenter through AutoQueryTypeFuelS350Fragment_MembersInjector.
        DaggerAutoQueryComponent.builder().appComponent(appComponent)
                .autoQueryModule(new AutoQueryModule(this))
                .build().inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request code 1008 is handled. Its "data" extra must be a
        // serialized CarRemoteServiceItem, and it goes with the "pin" extra and the vehicle's vin
        // to mPresenter.checkPin. All other results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1008:
                    CarRemoteServiceItem mOperationStatus = (CarRemoteServiceItem) data.getSerializableExtra("data");
                    String pin = data.getStringExtra("pin");
                    mPresenter.checkPin(vin, mOperationStatus, pin);
                    break;
            }
        }
    }


    @Override
    public void getCarSnapshotResult(SnapshotResponse infos) {
        // A null response shows the no-snapshot time state. A response whose result list is null
        // or empty still goes through snapshotHandle, which then only refreshes the adapter and
        // the time label.
        if (infos != null) {
            snapshotHandle(infos.getResult());
        } else {
            noSnapshotTime(tvCarConditionDate);
        }
    }

    @Override
    protected void snapshotHandle(List<SnapshotResponse.Result> result) {
        // Resetting the timestamps and tire flags makes each non-empty response rebuild them from
        // scratch. An empty result keeps the previous values.
        if (result != null && result.size() > 0) {
            timestamps.clear();
            statusTireSystem = false;
            hasTireSystemData = false;
            for (SnapshotResponse.Result info : result) {
                // 处理车身状态
                String value = info.getStatusVal();
                // Any status other than "0" blanks the value, so icons fall back to their off
                // state and rows show an empty value.
                if (!"0".equals(info.getStatus())) {
                    value = "";
                }
                if ("V006".equalsIgnoreCase(info.getStatusCode())) {
                    setDoorStateBy4(info, value, ivLeftFrontDoor);
                }
                if ("V005".equalsIgnoreCase(info.getStatusCode())) {
                    setDoorStateBy4(info, value, ivRightFrontDoor);
                }
                if ("V004".equalsIgnoreCase(info.getStatusCode())) {
                    setDoorStateBy4(info, value, ivLeftBackDoor);
                }
                if ("V003".equalsIgnoreCase(info.getStatusCode())) {
                    setDoorStateBy4(info, value, ivRightBackDoor);
                }
                if ("V002".equalsIgnoreCase(info.getStatusCode())) {
                    // A stored Snapshot newer than the upload wins. For example, an upload time of
                    // 1000 with a stored update time of 1500 uses the stored value and adds 1500
                    // to timestamps. A stored time of 0 is ignored.
                    Long time = info.getUploadTime();
                    Snapshot snapshot = getSnapshot("V002");
                    if (snapshot.getUpdateTime() > 0 && snapshot.getUpdateTime() > time) {
                        value = snapshot.getValue();
                        time = snapshot.getUpdateTime();
                    }
                    timestamps.add(time);
                    if (value.equalsIgnoreCase("1")) {
                        ivBackDoor.setVisibility(View.VISIBLE);
                    } else {
                        ivBackDoor.setVisibility(View.GONE);
                    }
                }

                if ("V021".equalsIgnoreCase(info.getStatusCode())){
                    setPressureValue(info, value, tvPressureValue1);
                }
                if ("V022".equalsIgnoreCase(info.getStatusCode())){
                    setPressureValue(info, value, tvPressureValue2);
                }
                if ("V023".equalsIgnoreCase(info.getStatusCode())){
                    setPressureValue(info, value, tvPressureValue3);
                }
                if ("V024".equalsIgnoreCase(info.getStatusCode())){
                    setPressureValue(info, value, tvPressureValue4);
                }

                // 左前轮压图标
                if (info.getStatusCode().equalsIgnoreCase("A016")) {
                    setPressureState(info, value, tvPressureValue1, tvPressureValue1Kpa, ivLfTireStatus,
                            com.quarero.jmc.core.R.mipmap.tire_status_1_normal_n352, com.quarero.jmc.core.R.mipmap.tire_status_1_abnormal_n352);
                }

                // 右前轮压图标
                if (info.getStatusCode().equalsIgnoreCase("A015")) {
                    setPressureState(info, value, tvPressureValue2, tvPressureValue2Kpa, ivRfTireStatus,
                            com.quarero.jmc.core.R.mipmap.tire_status_2_normal_n352, com.quarero.jmc.core.R.mipmap.tire_status_2_abnormal_n352);
                }

                // 左后轮压图标
                if (info.getStatusCode().equalsIgnoreCase("A014")) {
                    setPressureState(info, value, tvPressureValue3, tvPressureValue3Kpa, ivLbTireStatus,
                            com.quarero.jmc.core.R.mipmap.tire_status_3_normal_n352, com.quarero.jmc.core.R.mipmap.tire_status_3_abnormal_n352);
                }

                // 右后轮压图标
                if (info.getStatusCode().equalsIgnoreCase("A013")) {
                    setPressureState(info, value, tvPressureValue4, tvPressureValue4Kpa, ivRbTireStatus,
                            com.quarero.jmc.core.R.mipmap.tire_status_4_normal_n352, com.quarero.jmc.core.R.mipmap.tire_status_4_abnormal_n352);
                }

                //A031 左前轮气压报警
                if (info.getStatusCode().equalsIgnoreCase("A031")) {
                    setPressureWarning(info, value);
                }
                //A032 右前轮气压报警
                if (info.getStatusCode().equalsIgnoreCase("A032")) {
                    setPressureWarning(info, value);
                }
                //A033 左后轮气压报警
                if (info.getStatusCode().equalsIgnoreCase("A033")) {
                    setPressureWarning(info, value);
                }
                //A034 右后轮气压报警
                if (info.getStatusCode().equalsIgnoreCase("A034")) {
                    setPressureWarning(info, value);
                }

                //A017 左前轮胎温报警
                if (info.getStatusCode().equalsIgnoreCase("A017")) {
                    setTemperatureState(info, value);
                }

                //A018 右前轮胎温报警
                if (info.getStatusCode().equalsIgnoreCase("A018")) {
                    setTemperatureState(info, value);
                }

                //A019 左后轮胎温报警
                if (info.getStatusCode().equalsIgnoreCase("A019")) {
                    setTemperatureState(info, value);
                }

                //A020 右后轮胎温报警
                if (info.getStatusCode().equalsIgnoreCase("A020")) {
                    setTemperatureState(info, value);
                }

                //A021 左前传感器故障
                if (info.getStatusCode().equalsIgnoreCase("A021")) {
                    setSensorState(info, value);
                }

                //A022 右前传感器故障
                if (info.getStatusCode().equalsIgnoreCase("A022")) {
                    setSensorState(info, value);
                }

                //A023 左后传感器故障
                if (info.getStatusCode().equalsIgnoreCase("A023")) {
                    setSensorState(info, value);
                }

                //A024 右后传感器故障
                if (info.getStatusCode().equalsIgnoreCase("A024")) {
                    setSensorState(info, value);
                }

                // Any V020 entry shows that tire data arrived. Only the values "1", "2" or "3"
                // count as an active tire-system status, and a blanked value counts as inactive.
                if (info.getStatusCode().equalsIgnoreCase("V020")) {
                    timestamps.add(info.getUploadTime());
                    hasTireSystemData = true;
                    //胎压系统
                    if ("1".equals(value) || "2".equals(value) || "3".equals(value)) {
                        statusTireSystem = true;
                    }
                }

                // The uploads of lights that were not found among the configured items are not
                // added to timestamps.
                if ("V012".equalsIgnoreCase(info.getStatusCode()) && V012) {
                    // 前远光
                    timestamps.add(info.getUploadTime());
                    if (value.equalsIgnoreCase("1")) {
                        ivFrontFarLight.setVisibility(View.VISIBLE);
                    } else {
                        ivFrontFarLight.setVisibility(View.GONE);
                    }
                }
                if ("V011".equalsIgnoreCase(info.getStatusCode()) && V011) { // 前近光
                    Long time = info.getUploadTime();
                    Snapshot snapshot = getSnapshot("V011");
                    if (snapshot.getUpdateTime() > 0 && snapshot.getUpdateTime() > time) {
                        value = snapshot.getValue();
                        time = snapshot.getUpdateTime();
                    }
                    timestamps.add(time);
                    if (value.equalsIgnoreCase("1")) {
                        ivFrontNearLight.setVisibility(View.VISIBLE);
                    } else {
                        ivFrontNearLight.setVisibility(View.GONE);
                    }
                }
                if ("V013".equalsIgnoreCase(info.getStatusCode()) && V013) { // 左右前灯状态
                    timestamps.add(info.getUploadTime());
                    // "1" shows only the left light, "2" only the right, "3" both. Any other
                    // value, including a blanked one, hides both.
                    if (value.equalsIgnoreCase("2")) { // 仅右侧
                        ivLeftFrontLight.setVisibility(View.GONE);
                        ivRightFrontLight.setVisibility(View.VISIBLE);
                    } else if (value.equalsIgnoreCase("1")) { // 仅左侧
                        ivLeftFrontLight.setVisibility(View.VISIBLE);
                        ivRightFrontLight.setVisibility(View.GONE);
                    } else if (value.equalsIgnoreCase("3")) { // 两侧
                        ivLeftFrontLight.setVisibility(View.VISIBLE);
                        ivRightFrontLight.setVisibility(View.VISIBLE);
                    } else { // 关闭
                        ivLeftFrontLight.setVisibility(View.GONE);
                        ivRightFrontLight.setVisibility(View.GONE);
                    }
                }
            }
            // Second pass: for each row, scan every result with the same code, store its possibly
            // blanked value and record its upload time.
            for (int i = 0; i < mSnapshotInfos.size(); i++) {
                SnapshotInfo snapshotInfo = mSnapshotInfos.get(i);
                for (SnapshotResponse.Result info : result) {
                    if (snapshotInfo.getStatusCode().equalsIgnoreCase(info.getStatusCode())) {
                        String value = info.getStatusVal();
                        if (!"0".equals(info.getStatus())) {
                            value = "";
                        }
                        mSnapshotInfos.get(i).setStatusVal(value);
                        timestamps.add(info.getUploadTime());
                        if ("V014".equalsIgnoreCase(info.getStatusCode())) { //V014 门锁
                            disposeSnapshotByCode(info, value, i);
                        }
                        if ("P001".equalsIgnoreCase(info.getStatusCode())) { // 发动机状态
                            disposeSnapshotByCode(info, value, i);
                        }
                        // Outside temperature uses hysteresis kept in the stored Snapshot. A value
                        // of 4 or less becomes abnormal and 7 or more becomes normal; between them
                        // the previous state stays. For example, 3 then 5 stays abnormal, while 8
                        // then 5 stays normal. The row flag is set true exactly when the state is
                        // abnormal.
                        if ("V017".equalsIgnoreCase(info.getStatusCode())) {
                            // 车外温度
                            Snapshot snapshot = getSnapshot("V017");
                            snapshot.setValue(value);
                            String normal = snapshot.getIsNormal();
                            if (TextUtils.isEmpty(value)) {
                                mSnapshotInfos.get(i).setNormal(false);
                            } else {
                                // A value that is not a number makes Float.parseFloat throw
                                // NumberFormatException here.
                                if (Float.parseFloat(value) <= 4F) {
                                    snapshot.setIsNormal("abnormal");
                                    mSnapshotInfos.get(i).setNormal(true);
                                } else if (4 < (Float.parseFloat(value)) && (Float.parseFloat(value)) < 7) {
                                    if (normal.equals("abnormal")) {
                                        snapshot.setIsNormal("abnormal");
                                        mSnapshotInfos.get(i).setNormal(true);
                                    } else {
                                        snapshot.setIsNormal("normal");
                                        mSnapshotInfos.get(i).setNormal(false);
                                    }
                                } else if ((Float.parseFloat(value)) >= 7F) {
                                    snapshot.setIsNormal("normal");
                                    mSnapshotInfos.get(i).setNormal(false);
                                }
                            }
                            // Saving the snapshot carries the hysteresis state into the next
                            // refresh. It is saved even when the value is empty.
                            mDb.getDbManager().insertOrReplace(snapshot);
                        }
                        // Engine coolant temperature works the same way: 115 or more is abnormal
                        // and 109.5 or less is normal. For example, 116 then 112 stays abnormal.
                        if ("P003".equalsIgnoreCase(info.getStatusCode())) {
                            // 发动机水温
                            Snapshot snapshot = getSnapshot("P003");
                            snapshot.setValue(value);
                            String normal = snapshot.getIsNormal();
                            if (TextUtils.isEmpty(value)) {
                                mSnapshotInfos.get(i).setNormal(false);
                            } else {
                                if ((Float.parseFloat(value)) >= 115F) {
                                    snapshot.setIsNormal("abnormal");
                                    mSnapshotInfos.get(i).setNormal(true);
                                } else if (109.5 < (Float.parseFloat(value)) && (Float.parseFloat(value)) < 115F) {
                                    if (normal.equals("abnormal")) {
                                        snapshot.setIsNormal("abnormal");
                                        mSnapshotInfos.get(i).setNormal(true);
                                    } else {
                                        snapshot.setIsNormal("normal");
                                        mSnapshotInfos.get(i).setNormal(false);
                                    }
                                } else if ((Float.parseFloat(value)) <= 109.5) {
                                    snapshot.setIsNormal("normal");
                                    mSnapshotInfos.get(i).setNormal(false);
                                }
                            }
                            mDb.getDbManager().insertOrReplace(snapshot);
                        }
                    }
                    // This check sits inside the results loop, so it runs once per result with the
                    // same outcome. The row gets "" when no V020 arrived, "1" for an active status
                    // and "0" otherwise.
                    if ("V1000".equals(snapshotInfo.getStatusCode())) {
                        String value = "";
                        if(hasTireSystemData){
                            if(statusTireSystem){
                                value = "1";
                            }
                            else{
                                value = "0";
                            }
                        }
                        mSnapshotInfos.get(i).setStatusVal(value);
                    }
                }
            }
        }
        // Runs even when the result was null or empty, so the list and time label refresh on every
        // response that is not null.
        mQueryAdapter.updateData(mSnapshotInfos);
        updateTime(tvCarConditionDate);
    }
}
