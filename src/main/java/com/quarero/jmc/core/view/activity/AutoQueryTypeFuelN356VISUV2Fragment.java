/*
 * Shows a vehicle status snapshot on one screen layout. It first builds the list rows from the
 * codes that initAdapter returns, and then applies each snapshot response to image views, pressure
 * texts and those rows. initData runs the row setup before it requests snapshot data, so the V011,
 * V012 and V013 flags and the row list exist when snapshotHandle reads them. snapshotHandle makes
 * two passes over a result. The first pass toggles the fixed views and gathers upload times. The
 * second fills each stored row by matching status codes and keeps a saved hysteresis state for two
 * codes in the local database.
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
 * Row list, code flags, timestamps, presenter, database and painting helpers all come from
 * AutoQueryTypeN35xFragment. This class decides which code drives which view.
 */
public class AutoQueryTypeFuelN356VISUV2Fragment extends AutoQueryTypeN35xFragment {
    @BindView(R.id.fsciea_ll_song_extra)
    RelativeLayout rlCarBg;
    @BindView(R.id.tv_back_car_milege)
    RecyclerView rvCarInfo;
    @BindView(R.id.fsciea_tv_s_mobile)
    TextView tvCarConditionDate;
    @BindView(R.id.fscoa_tv_s_time)
    ImageView ivLeftFrontDoor;
    @BindView(com.velranor.app.R.id.id_textView55)
    ImageView ivRightFrontDoor;
    @BindView(R.id.fscoa_tv_s_contact)
    ImageView ivLeftBackDoor;
    @BindView(R.id.fscoa_tv_s_address)
    ImageView ivRightBackDoor;
    @BindView(R.id.tv_take_car_free)
    ImageView ivBackDoor;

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
    @BindView(R.id.fscoa_tv_plateNumber)
    LinearLayout llPressureValue2;
    @BindView(R.id.fsciea_protocol)
    LinearLayout llPressureValue3;
    @BindView(R.id.fscoa_tv_q_time)
    LinearLayout llPressureValue4;

    @BindView(R.id.fsciea_et_remark)
    TextView tvPressureValue1;
    @BindView(R.id.fsciea_cb_agreement)
    TextView tvPressureValue1Kpa;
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
    @BindView(R.id.fscoa_tv_q_contact)
    TextView tvPressureValue4Kpa;
    @BindView(R.id.fscoa_tv_q_mobile)
    ImageView ivFrontFarLight;
    @BindView(R.id.fscoa_tv_storeAddress)
    ImageView ivFrontNearLight;
    @BindView(com.velranor.app.R.id.id_textView92)
    ImageView ivLeftFrontLight;
    @BindView(R.id.tv_back_car_free)
    ImageView ivRightFrontLight;
    @BindView(R.id.tv_total)
    ImageView ivSkyWindow;
    @Override
    protected View initView() {
        // The layout is inflated with a null root and attachToRoot false, so layout_ attributes on
        // the root element are not resolved against a parent here.
        return LayoutInflater.from(getActivity()).inflate(com.quarero.jmc.core.R.layout.activity_main_auto_query_fuel_s350,null,false);
    }

    @Override
    protected void initData() {
        // Order matters: snapshotHandle later reads the flags and the mSnapshotInfos rows that
        // initItemData builds, and initItemData also creates mQueryAdapter.
        super.initData();
        initItemData();
        getVehicleSnapshotData();
    }


    private void initItemData() {
        // A null list returns at once, before mQueryAdapter is created and attached to rvCarInfo.
        List<ChildrenList.Children> data = initAdapter(rvCarInfo);

        if (data == null) {
            return;
        }
        // Each code is tested with a separate if rather than else-if, so every item is compared
        // against every code. The integer passed to setAdapterItem differs per code, for example 0
        // for V015 and 10 for V149, each with its own label literal.
        for (ChildrenList.Children item : data) {
            if (item.getCode().equalsIgnoreCase("V015")){//总里程
                setAdapterItem(item, 0, "\u603b\u91cc\u7a0b");
            }
            if(item.getCode().equalsIgnoreCase("V014")){//门锁
                setAdapterItem(item,1,"\u95e8\u9501");
            }

            if (item.getCode().equalsIgnoreCase("V112")){
                setAdapterItem(item,2,"\u5c3f\u7d20\u6db2\u4f4d");
            }
            // V021 adds no row. Its presence only makes the four pressure layouts and the four
            // tire status images visible; otherwise they keep the visibility set in the layout.
            if ("V021".equalsIgnoreCase(item.getCode())){
                llPressureValue1.setVisibility(View.VISIBLE);
                llPressureValue2.setVisibility(View.VISIBLE);
                llPressureValue3.setVisibility(View.VISIBLE);
                llPressureValue4.setVisibility(View.VISIBLE);
                ivLfTireStatus.setVisibility(View.VISIBLE);
                ivRfTireStatus.setVisibility(View.VISIBLE);
                ivLbTireStatus.setVisibility(View.VISIBLE);
                ivRbTireStatus.setVisibility(View.VISIBLE);
            }


            if(item.getCode().equalsIgnoreCase("V009")){
                setAdapterItem(item,8,"\u524d\u96fe\u706f");
            }
            if (item.getCode().equalsIgnoreCase("V008")){
                setAdapterItem(item,9,"\u540e\u96fe\u706f");
            }

            if(item.getCode().equalsIgnoreCase("V149")){
                setAdapterItem(item,10,"\u5929\u7a97\u72b6\u6001");
            }

            // These flags only record that a code is enabled. snapshotHandle ignores V012, V011
            // and V013 results unless the matching flag was set here.
            if ("V012".equalsIgnoreCase(item.getCode())){
                V012 = true;
            }
            if ("V011".equalsIgnoreCase(item.getCode())){
                V011 = true;
            }
            if ("V013".equalsIgnoreCase(item.getCode())){
                V013 = true;
            }
        }
        // hasTireSystem is not set in this method. When true, a synthetic V1000 row is appended
        // with position 10, and its value is computed from V020 results in snapshotHandle rather
        // than matched directly.
        if(hasTireSystem){
            SnapshotInfo mapInfo = new SnapshotInfo();
            mapInfo.setPosition(10);
            mapInfo.setStatusCode("V1000");
            mapInfo.setStatusNameCn("\u80ce\u538b\u7cfb\u7edf");
            mSnapshotInfos.add(mapInfo);
        }
        // The adapter wraps the same mSnapshotInfos list that snapshotHandle later changes and
        // passes back through updateData.
        mQueryAdapter = new QueryAdapter(getActivity(), mSnapshotInfos);
        rvCarInfo.setAdapter(mQueryAdapter);
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Passing this fragment into AutoQueryModule and calling inject is what fills mPresenter,
        // through the generated members injector.
        DaggerAutoQueryComponent
                .builder()
                .appComponent(appComponent)
                .autoQueryModule(new AutoQueryModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled. Request 1008 reads a CarRemoteServiceItem under "data" and a
        // "pin" string, then hands both, with the inherited vin, to the presenter's checkPin.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1008:
                    CarRemoteServiceItem item = (CarRemoteServiceItem) data.getSerializableExtra("data");
                    String pin = data.getStringExtra("pin");
                    mPresenter.checkPin(vin, item, pin);
                    break;
            }
        }
    }

    @Override
    public void getCarSnapshotResult(SnapshotResponse infos) {
        // A null response only shows the no-data state on the date text. A non-null response is
        // processed even when its result list is null or empty.
        if (infos != null) {
            snapshotHandle(infos.getResult());
        } else {
            noSnapshotTime(tvCarConditionDate);
        }
    }


    @Override
    protected void snapshotHandle(List<SnapshotResponse.Result> result) {
        // A null or empty list skips both passes but still reaches the adapter refresh and
        // updateTime at the end.
        if(result != null && result.size() > 0){
            List<SnapshotResponse.Result> infos = result;
            // The timestamps list and both tire-system flags are reset for each response, so
            // values from an earlier call do not carry into updateTime or the V1000 row.
            timestamps.clear();
            statusTireSystem = false;
            hasTireSystemData = false;
            for (SnapshotResponse.Result info : infos) {
                String statusVal = info.getStatusVal();
                // Any status other than the string "0" blanks the value, which sends each view
                // below into its hide or else branch; for example, status "1" with value "1" hides
                // the image.
                if (!"0".equals(info.getStatus())) {
                    statusVal = "";//状态异常时不使用该值
                }
                if ("V006".equalsIgnoreCase(info.getStatusCode())) {
                    setDoorStateBy4(info,statusVal,ivLeftFrontDoor);
                }
                if ("V005".equalsIgnoreCase(info.getStatusCode())) {
                    setDoorStateBy4(info,statusVal,ivRightFrontDoor);
                }
                if ("V004".equalsIgnoreCase(info.getStatusCode())) {
                    setDoorStateBy4(info,statusVal,ivLeftBackDoor);
                }
                if ("V003".equalsIgnoreCase(info.getStatusCode())) {
                    setDoorStateBy4(info,statusVal,ivRightBackDoor);
                }
                if ("V002".equalsIgnoreCase(info.getStatusCode())) {
                    // A locally saved Snapshot overrides the server value when its update time is
                    // positive and newer. For example, an upload time of 1000 and a saved time of
                    // 1500 use the saved value and add 1500 to timestamps.
                    Long uploadTime = info.getUploadTime();
                    Snapshot backSnapshot = getSnapshot("V002");
                    if (backSnapshot.getUpdateTime() > 0 && backSnapshot.getUpdateTime() > uploadTime) {
                        statusVal = backSnapshot.getValue();
                        uploadTime = backSnapshot.getUpdateTime();
                    }
                    timestamps.add(uploadTime);
                    if (statusVal.equalsIgnoreCase("1")) {
                        ivBackDoor.setVisibility(View.VISIBLE);
                    } else {
                        ivBackDoor.setVisibility(View.GONE);
                    }
                }


                //胎压值
                if ("V021".equalsIgnoreCase(info.getStatusCode())) {
                    // Value codes V021 to V024 and state codes A016 to A013 share the same text
                    // views, so both a value call and a state call write to tvPressureValue1 and
                    // its siblings in the order the results arrive.
                    setPressureValue(info,statusVal,tvPressureValue1);
                }
                if ("V022".equalsIgnoreCase(info.getStatusCode())) {
                    setPressureValue(info,statusVal,tvPressureValue2);
                }
                if ("V023".equalsIgnoreCase(info.getStatusCode())) {
                    setPressureValue(info,statusVal,tvPressureValue3);
                }
                if ("V024".equalsIgnoreCase(info.getStatusCode())) {
                    setPressureValue(info,statusVal,tvPressureValue4);
                }

                //胎压状态
                if(info.getStatusCode().equalsIgnoreCase("A016")){
                    setPressureState(info,statusVal,tvPressureValue1,tvPressureValue1Kpa,ivLfTireStatus,com.quarero.jmc.core.R.mipmap.tire_status_1_normal_n352,com.quarero.jmc.core.R.mipmap.tire_status_1_abnormal_n352);
                }
                if(info.getStatusCode().equalsIgnoreCase("A015")){
                    setPressureState(info,statusVal,tvPressureValue2,tvPressureValue2Kpa,ivRfTireStatus,com.quarero.jmc.core.R.mipmap.tire_status_2_normal_n352,com.quarero.jmc.core.R.mipmap.tire_status_2_abnormal_n352);
                }
                if(info.getStatusCode().equalsIgnoreCase("A014")){
                    setPressureState(info,statusVal,tvPressureValue3,tvPressureValue3Kpa,ivLbTireStatus,com.quarero.jmc.core.R.mipmap.tire_status_3_normal_n352,com.quarero.jmc.core.R.mipmap.tire_status_3_abnormal_n352);
                }
                if(info.getStatusCode().equalsIgnoreCase("A013")){
                    setPressureState(info,statusVal,tvPressureValue4,tvPressureValue4Kpa,ivRbTireStatus,com.quarero.jmc.core.R.mipmap.tire_status_4_normal_n352,com.quarero.jmc.core.R.mipmap.tire_status_4_abnormal_n352);
                }

                //胎压预警
                if(info.getStatusCode().equalsIgnoreCase("A031")){
                    // The warning, temperature and sensor groups pass no view, so all four codes
                    // in a group reach the same base method, and only the result object tells them
                    // apart.
                    setPressureWarning(info,statusVal);
                }
                if(info.getStatusCode().equalsIgnoreCase("A032")){
                    setPressureWarning(info,statusVal);
                }
                if(info.getStatusCode().equalsIgnoreCase("A033")){
                    setPressureWarning(info,statusVal);
                }
                if(info.getStatusCode().equalsIgnoreCase("A034")){
                    setPressureWarning(info,statusVal);
                }

                //胎温状态
                if(info.getStatusCode().equalsIgnoreCase("A017")){
                    setTemperatureState(info,statusVal);
                }
                if(info.getStatusCode().equalsIgnoreCase("A018")){
                    setTemperatureState(info,statusVal);
                }
                if(info.getStatusCode().equalsIgnoreCase("A019")){
                    setTemperatureState(info,statusVal);
                }
                if(info.getStatusCode().equalsIgnoreCase("A020")){
                    setTemperatureState(info,statusVal);
                }

                //传感器状态
                if(info.getStatusCode().equalsIgnoreCase("A021")){
                    setSensorState(info,statusVal);
                }
                if(info.getStatusCode().equalsIgnoreCase("A022")){
                    setSensorState(info,statusVal);
                }
                if(info.getStatusCode().equalsIgnoreCase("A023")){
                    setSensorState(info,statusVal);
                }
                if(info.getStatusCode().equalsIgnoreCase("A024")){
                    setSensorState(info,statusVal);
                }

                // V020 only feeds the synthetic V1000 row. Any V020 result marks data as present,
                // and a value of "1", "2" or "3" in any one of them sets the aggregate flag for
                // the whole response.
                if("V020".equalsIgnoreCase(info.getStatusCode())){
                    timestamps.add(info.getUploadTime());
                    hasTireSystemData = true;
                    if("1".equals(statusVal)||"2".equals(statusVal)||"3".equals(statusVal) ){
                        statusTireSystem = true;
                    }
                }

                if ("V012".equalsIgnoreCase(info.getStatusCode())&&V012) { //前远光灯
                    timestamps.add(info.getUploadTime());
                    if (statusVal.equalsIgnoreCase("1")) {
                        ivFrontFarLight.setVisibility(View.VISIBLE);
                    } else {
                        ivFrontFarLight.setVisibility(View.GONE);
                    }
                }

                if (info.getStatusCode().equalsIgnoreCase("V149")) {
                    timestamps.add(info.getUploadTime());
                    // A blank value hides the image. Otherwise the value is parsed as an integer
                    // and any positive number shows it, so "2" shows and "0" hides.
                    if (!TextUtils.isEmpty(statusVal)&& Integer.valueOf(statusVal).intValue() > 0){
                        ivSkyWindow.setVisibility(View.VISIBLE);
                    }else{
                        ivSkyWindow.setVisibility(View.GONE);
                    }
                }


                if ("V011".equalsIgnoreCase(info.getStatusCode()) && V011) {//前近光灯
                    Long uploadTime = info.getUploadTime();
                    Snapshot nearSnapshot = getSnapshot("V011");
                    // Same override rule as V002: a newer, positive saved update time replaces
                    // both the value and the timestamp added below.
                    if (nearSnapshot.getUpdateTime() > 0 && nearSnapshot.getUpdateTime() > uploadTime) {
                        statusVal = nearSnapshot.getValue();
                        uploadTime = nearSnapshot.getUpdateTime();
                    }
                    timestamps.add(uploadTime);
                    if (statusVal.equalsIgnoreCase("1")) {
                        ivFrontNearLight.setVisibility(View.VISIBLE);
                    } else {
                        ivFrontNearLight.setVisibility(View.GONE);
                    }
                }
                if ("V013".equalsIgnoreCase(info.getStatusCode()) && V013) {//前灯 1左 2右 3左右
                    timestamps.add(info.getUploadTime());
                    // "1" shows only the left image, "2" only the right, "3" both; anything else,
                    // including a blanked value, hides both.
                    if (statusVal.equalsIgnoreCase("2")) {
                        ivLeftFrontLight.setVisibility(View.GONE);
                        ivRightFrontLight.setVisibility(View.VISIBLE);
                    } else if (statusVal.equalsIgnoreCase("1")) {
                        ivLeftFrontLight.setVisibility(View.VISIBLE);
                        ivRightFrontLight.setVisibility(View.GONE);
                    } else if (statusVal.equalsIgnoreCase("3")) {
                        ivLeftFrontLight.setVisibility(View.VISIBLE);
                        ivRightFrontLight.setVisibility(View.VISIBLE);
                    } else {
                        ivLeftFrontLight.setVisibility(View.GONE);
                        ivRightFrontLight.setVisibility(View.GONE);
                    }
                }
            }

            // Second pass: every result is scanned for each stored row, so when a code appears
            // twice in the response the row keeps the value of the last match.
            for (int i = 0; i < mSnapshotInfos.size(); i++) { //循环本地存储的状态
                SnapshotInfo snapshotInfo = mSnapshotInfos.get(i);
                for (SnapshotResponse.Result info : infos) {  //循环接口返回的最新状态
                    // Reset on every inner iteration, so a non-matching result leaves the row
                    // untouched except for the V1000 case below.
                    String statusVal = "";
                    if (snapshotInfo.getStatusCode().equalsIgnoreCase(info.getStatusCode())) {
                        statusVal = info.getStatusVal();
                        if (!"0".equals(info.getStatus())) {
                            statusVal = "";//状态异常时不使用该值
                        }
                        mSnapshotInfos.get(i).setStatusVal(statusVal);
                        // Upload times of matched rows join those from the first pass before
                        // updateTime reads them.
                        timestamps.add(info.getUploadTime());
                        if ("V014".equalsIgnoreCase(info.getStatusCode())) {
                            disposeSnapshotByCode(info,statusVal,i);
                        }
                        if("P001".equalsIgnoreCase(info.getStatusCode())){
                            disposeSnapshotByCode(info,statusVal,i);
                        }
                        // 介于两个阈值之间时沿用上次保存的异常状态
                        if ("V017".equalsIgnoreCase(info.getStatusCode())) {
                            // Readings at or below 4.0 save "abnormal" and set the row flag true,
                            // and readings at or above 7.0 save "normal" and set it false. Between
                            // the two, the saved state is kept, so 5.5 stays abnormal after a 3.0
                            // reading but normal after an 8.0 reading.
                            Snapshot backSnapshot = getSnapshot("V017");
                            backSnapshot.setValue(statusVal);
                            String normal = backSnapshot.getIsNormal();
                            if (TextUtils.isEmpty(statusVal)) {
                                mSnapshotInfos.get(i).setNormal(false);
                            } else if (Float.parseFloat(statusVal) <= 4.0F) {
                                backSnapshot.setIsNormal("abnormal");
                                mSnapshotInfos.get(i).setNormal(true);
                            } else if (4.0F < Float.parseFloat(statusVal) && Float.parseFloat(statusVal) < 7.0F) {
                                if (normal.equals("abnormal")) {
                                    backSnapshot.setIsNormal("abnormal");
                                    mSnapshotInfos.get(i).setNormal(true);
                                } else {
                                    backSnapshot.setIsNormal("normal");
                                    mSnapshotInfos.get(i).setNormal(false);
                                }
                            } else if (Float.parseFloat(statusVal) >= 7.0F) {
                                backSnapshot.setIsNormal("normal");
                                mSnapshotInfos.get(i).setNormal(false);
                            }
                            // The snapshot is saved even for a blank value, so the stored value
                            // tracks the latest response while isNormal stays unchanged in that
                            // case.
                            mDb.getDbManager().insertOrReplace(backSnapshot);
                        }
                        if ("P003".equalsIgnoreCase(info.getStatusCode())) {
                            // Mirrors V017 with the thresholds reversed: 115 or above is abnormal,
                            // 109.5 or below is normal, and in between the saved state is kept, so
                            // 112 stays abnormal after a 120 reading.
                            Snapshot backSnapshot = getSnapshot("P003");
                            backSnapshot.setValue(statusVal);
                            String normal = backSnapshot.getIsNormal();
                            if (TextUtils.isEmpty(statusVal)) {
                                mSnapshotInfos.get(i).setNormal(false);
                            } else if (Float.parseFloat(statusVal) >= 115.0F) {
                                backSnapshot.setIsNormal("abnormal");
                                mSnapshotInfos.get(i).setNormal(true);
                            } else if (109.5 < Float.parseFloat(statusVal) && Float.parseFloat(statusVal) < 115.0F) {
                                if (normal.equals("abnormal")) {
                                    backSnapshot.setIsNormal("abnormal");
                                    mSnapshotInfos.get(i).setNormal(true);
                                } else {
                                    backSnapshot.setIsNormal("normal");
                                    mSnapshotInfos.get(i).setNormal(false);
                                }
                            } else if (Float.parseFloat(statusVal) <= 109.5) {
                                backSnapshot.setIsNormal("normal");
                                mSnapshotInfos.get(i).setNormal(false);
                            }
                            mDb.getDbManager().insertOrReplace(backSnapshot);
                        }
                    }
                    // Runs inside the inner loop, so the V1000 row is rewritten once per result
                    // with the same value. That value is "1" when a V020 value was flagged, "0"
                    // when V020 was seen otherwise, and blank when no V020 arrived.
                    if ("V1000".equals(snapshotInfo.getStatusCode())) {
                        statusVal = "";
                        if( hasTireSystemData){
                            if(statusTireSystem ){
                                statusVal = "1";
                            }else{
                                statusVal = "0";
                            }
                        }
                        mSnapshotInfos.get(i).setStatusVal(statusVal);
                    }
                }
            }
        }

        // Runs on every call, including empty results; updateTime receives the date view after
        // timestamps has been filled above.
        mQueryAdapter.updateData(mSnapshotInfos);
        updateTime(tvCarConditionDate);
    }



}
