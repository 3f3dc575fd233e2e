/*
 * Shows one vehicle model's status screen. It builds the status rows that the vehicle's service
 * list supports, then fills those rows plus the door, trunk, tire-pressure and light icons from a
 * snapshot response. initData runs initItemData, which creates mQueryAdapter and sets the
 * V011/V012/V013 flags, and only then requests snapshot data. The reply arrives in
 * getCarSnapshotResult and is handed to snapshotHandle. For three temperature codes a
 * normal/abnormal state is kept in the local Snapshot store with a hysteresis band. Upload times
 * are gathered into timestamps for the date label.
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
 * Reuses inherited state and helpers such as mPresenter, vin, mDb, mSnapshotInfos, timestamps,
 * setAdapterItem and setDoorStateBy4, and binds only the views of its own layout.
 */
public class AutoQueryTypeFuel356KSFragment extends AutoQueryTypeN35xFragment {
    /**
     * ButterKnife binds these by id, and the field names, not the ids, give each view's role here;
     * a few ids come from a second R class.
     */
    @BindView(R.id.fscoa_tv_s_time) ImageView ivLeftFrontDoor;
    @BindView(com.velranor.app.R.id.id_textView55) ImageView ivRightFrontDoor;
    @BindView(R.id.fscoa_tv_s_contact) ImageView ivLeftBackDoor;
    @BindView(R.id.fscoa_tv_s_address) ImageView ivRightBackDoor;
    @BindView(R.id.tv_take_car_free) ImageView ivBackDoor;

    /**
     * The four pressure rows stay as the layout sets them until initItemData finds service V021.
     */
    @BindView(com.velranor.app.R.id.id_textView9) LinearLayout llPressureValue1;
    @BindView(R.id.fscoa_tv_plateNumber) LinearLayout llPressureValue2;
    @BindView(R.id.fsciea_protocol) LinearLayout llPressureValue3;
    @BindView(R.id.fscoa_tv_q_time) LinearLayout llPressureValue4;

    @BindView(R.id.fsciea_et_remark) TextView tvPressureValue1;
    @BindView(R.id.fscoa_tv_store) TextView tvPressureValue2;
    @BindView(R.id.fsciea_btn_confirm) TextView tvPressureValue3;
    @BindView(R.id.fscoa_tv_q_address) TextView tvPressureValue4;

    @BindView(R.id.fsciea_cb_agreement) TextView tvPressureValue1Kpa;
    @BindView(R.id.fscoa_tv_enterTime) TextView tvPressureValue2Kpa;
    @BindView(R.id.fscoa_tv_carModel) TextView tvPressureValue3Kpa;
    @BindView(R.id.fscoa_tv_q_contact) TextView tvPressureValue4Kpa;


    /**
     * Wheel status icons are revealed together with the pressure rows, and their images are
     * swapped by setPressureState.
     */
    @BindView(R.id.tv_take_car_milege) ImageView ivLfTireStatus;
    @BindView(com.velranor.app.R.id.id_textView90) ImageView ivRfTireStatus;
    @BindView(R.id.fscoa_tv_s_mobile) ImageView ivLbTireStatus;
    @BindView(com.velranor.app.R.id.id_textView89) ImageView ivRbTireStatus;


    /**
     * These light icons change only when the matching V011/V012/V013 flag was set from the service
     * list.
     */
    @BindView(R.id.fscoa_tv_q_mobile) ImageView ivFrontFarLight;//远光灯
    @BindView(R.id.fscoa_tv_storeAddress) ImageView ivFrontNearLight;//近光灯
    @BindView(com.velranor.app.R.id.id_textView92) ImageView ivLeftFrontLight;
    @BindView(R.id.tv_back_car_free) ImageView ivRightFrontLight;

    @BindView(R.id.fsciea_ll_song_extra) RelativeLayout rlCarBg;

    @BindView(R.id.tv_back_car_milege) RecyclerView rvCarInfo;

    @BindView(R.id.fsciea_tv_s_mobile) TextView tvCarConditionDate;

    @Override
    protected View initView() {
        // Inflated with no parent and attachToRoot false, so the returned view becomes the
        // fragment's root.
        return LayoutInflater.from(getActivity()).inflate(com.quarero.jmc.core.R.layout.activity_main_auto_query_fuel_s350, null, false);
    }

    @Override
    protected void initData() {
        super.initData();
        // Must run before the snapshot request, because it creates mQueryAdapter, which
        // snapshotHandle later updates.
        initItemData();
        getVehicleSnapshotData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled, and any request code other than 1008 is ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1008://服务列表输入pin码返回
                    // The PIN screen returns the chosen service item and the entered PIN, which go
                    // with the inherited vin to the presenter's checkPin.
                    CarRemoteServiceItem mCurServiceItem = (CarRemoteServiceItem) data.getSerializableExtra("data");
                    String pin = data.getStringExtra("pin");
                    mPresenter.checkPin(vin, mCurServiceItem, pin);
                    break;
            }
        }
    }

    /**
     * Each supported code is put into a fixed slot, 0 to 6, so row order does not depend on the
     * order of the service list. The checks are independent ifs, and a code that matches none of
     * them is ignored.
     */
    private void initItemData() {
        List<ChildrenList.Children> serviceList = initAdapter(rvCarInfo);
        if (serviceList != null) {
            for (ChildrenList.Children service : serviceList) {
                if (service.getCode().equalsIgnoreCase("V015")) {
                    setAdapterItem(service, 0, "总里程");
                }
                if (service.getCode().equalsIgnoreCase("V014")) {
                    setAdapterItem(service, 1, "门锁");
                }
                if (service.getCode().equalsIgnoreCase("P001")) {
                    setAdapterItem(service, 2, "发动机状态");
                }
                if (service.getCode().equalsIgnoreCase("V046")) {
                    setAdapterItem(service, 3, "空调状态");
                }
                if (service.getCode().equalsIgnoreCase("P003")) {
                    setAdapterItem(service, 4, "发动机水温");
                }
                if (service.getCode().equalsIgnoreCase("V017")) {
                    setAdapterItem(service, 5, "车外温度");
                }
                if (service.getCode().equalsIgnoreCase("V016")) {
                    setAdapterItem(service, 6, "车内温度");
                }
                // A single service, V021, reveals all four pressure rows and all four wheel icons
                // at once.
                if ("V021".equalsIgnoreCase(service.getCode())) {
                    llPressureValue1.setVisibility(View.VISIBLE);
                    llPressureValue2.setVisibility(View.VISIBLE);
                    llPressureValue3.setVisibility(View.VISIBLE);
                    llPressureValue4.setVisibility(View.VISIBLE);
                    ivLfTireStatus.setVisibility(View.VISIBLE);
                    ivRfTireStatus.setVisibility(View.VISIBLE);
                    ivLbTireStatus.setVisibility(View.VISIBLE);
                    ivRbTireStatus.setVisibility(View.VISIBLE);
                }

                // These flags gate the light handling in snapshotHandle; they are only ever set to
                // true here, never cleared.
                if ("V012".equalsIgnoreCase(service.getCode())) {//远光灯
                    V012 = true;
                }
                if ("V011".equalsIgnoreCase(service.getCode())) {//近光灯
                    V011 = true;
                }
                if ("V013".equalsIgnoreCase(service.getCode())) {//示廓灯/前位置灯
                    V013 = true;
                }

            }
            // The adapter wraps mSnapshotInfos, the same list snapshotHandle mutates and passes to
            // updateData; no adapter is created here when the service list is null.
            mQueryAdapter = new QueryAdapter(getActivity(), mSnapshotInfos);
            rvCarInfo.setAdapter(mQueryAdapter);

        }
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // The module is built around this fragment, and inject sets mPresenter through the
        // generated members injector.
        DaggerAutoQueryComponent
                .builder()
                .appComponent(appComponent)
                .autoQueryModule(new AutoQueryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getCarSnapshotResult(SnapshotResponse infos) {
        // A null response only marks the date label as having no snapshot time; no rows or icons
        // are touched.
        if (infos != null) {
            snapshotHandle(infos.getResult());
        } else {
            noSnapshotTime(tvCarConditionDate);
        }
    }

    @Override
    protected void snapshotHandle(List<SnapshotResponse.Result> result) {
        // A null or empty result skips both passes, but the adapter refresh and time update at the
        // end still run.
        if (result != null && result.size() > 0) {
            List<SnapshotResponse.Result> infos = result;
            // Cleared so that only this response's upload times reach updateTime.
            timestamps.clear();

            // First pass: each row is matched against every result by status code, ignoring case.
            // If several results match one row, the last one's value wins, but every match adds a
            // timestamp.
            for (int i = 0; i < mSnapshotInfos.size(); i++) {
                SnapshotInfo info = mSnapshotInfos.get(i);
                for (final SnapshotResponse.Result snapshotResult : infos) {
                    if (info.getStatusCode().equalsIgnoreCase(snapshotResult.getStatusCode())) {
                        String value = snapshotResult.getStatusVal();
                        // Any status other than "0" blanks the value, which the code treats as
                        // unavailable.
                        if (!"0".equals(snapshotResult.getStatus())) {
                            value = "";
                        }
                        mSnapshotInfos.get(i).setStatusVal(value);
                        timestamps.add(Long.valueOf(snapshotResult.getUploadTime()));

                        if ("V014".equalsIgnoreCase(snapshotResult.getStatusCode())) {//门锁
                            disposeSnapshotByCode(snapshotResult, value, i);
                        }
                        if ("P001".equalsIgnoreCase(snapshotResult.getStatusCode())) {//发动机状态
                            disposeSnapshotByCode(snapshotResult, value, i);

                        }
                        if ("V046".equalsIgnoreCase(snapshotResult.getStatusCode())) {//空调状态
                            disposeSnapshotByCode(snapshotResult, value, i);

                        }
                        if ("P003".equalsIgnoreCase(snapshotResult.getStatusCode())) {//发动机水温
                            // Hysteresis: a value of 115 or more is abnormal and 109.5 or less is
                            // normal; values in between keep the stored state. For example, 112
                            // stays abnormal after an earlier 116 but stays normal after an
                            // earlier 100. An empty value clears the row flag but leaves the
                            // stored state.
                            Snapshot snapshot = getSnapshot("P003");
                            snapshot.setValue(value);
                            String normal = snapshot.getIsNormal();
                            if (TextUtils.isEmpty(value)) {
                                mSnapshotInfos.get(i).setNormal(false);
                            } else if (Float.parseFloat(value) >= 115) {
                                snapshot.setIsNormal("abnormal");
                                // setNormal(true) is what the row receives in the abnormal case,
                                // and false in the normal case.
                                mSnapshotInfos.get(i).setNormal(true);
                            } else if (109.5 < Float.parseFloat(value) && Float.parseFloat(value) < 115) {
                                if (normal.equals("abnormal")) {
                                    snapshot.setIsNormal("abnormal");
                                    mSnapshotInfos.get(i).setNormal(true);
                                } else {
                                    snapshot.setIsNormal("normal");
                                    mSnapshotInfos.get(i).setNormal(false);
                                }
                            } else if (Float.parseFloat(value) <= 109.5) {
                                snapshot.setIsNormal("normal");
                                mSnapshotInfos.get(i).setNormal(false);
                            }
                            // The state is persisted so the next response can apply the in-between
                            // rule against it.
                            mDb.getDbManager().insertOrReplace(snapshot);
                        }
                        if ("V017".equalsIgnoreCase(snapshotResult.getStatusCode())) {//车外温度
                            // Same pattern, but it triggers on low readings: 4 or less is abnormal
                            // and 7 or more is normal, with 4 to 7 exclusive keeping the previous
                            // state. After 3, a reading of 5 stays abnormal until it reaches 7.
                            Snapshot snapshot = getSnapshot("V017");
                            snapshot.setValue(value);
                            String normal = snapshot.getIsNormal();
                            if (TextUtils.isEmpty(value)) {
                                mSnapshotInfos.get(i).setNormal(false);
                            } else if (Float.parseFloat(value) <= 4) {
                                snapshot.setIsNormal("abnormal");
                                mSnapshotInfos.get(i).setNormal(true);
                            } else if (4 < Float.parseFloat(value) && Float.parseFloat(value) < 7) {
                                if (normal.equals("abnormal")) {
                                    snapshot.setIsNormal("abnormal");
                                    mSnapshotInfos.get(i).setNormal(true);
                                } else {
                                    snapshot.setIsNormal("normal");
                                    mSnapshotInfos.get(i).setNormal(false);
                                }
                            } else if (Float.parseFloat(value) >= 7) {
                                snapshot.setIsNormal("normal");
                                mSnapshotInfos.get(i).setNormal(false);
                            }
                            mDb.getDbManager().insertOrReplace(snapshot);
                        }
                        if ("V016".equalsIgnoreCase(snapshotResult.getStatusCode())) {//车内温度
                            // Uses the same thresholds and persisted-state rule as V017, kept
                            // under its own snapshot key.
                            Snapshot snapshot = getSnapshot("V016");
                            snapshot.setValue(value);
                            String normal = snapshot.getIsNormal();
                            if (TextUtils.isEmpty(value)) {
                                mSnapshotInfos.get(i).setNormal(false);
                            } else if (Float.parseFloat(value) <= 4) {
                                snapshot.setIsNormal("abnormal");
                                mSnapshotInfos.get(i).setNormal(true);
                            } else if (4 < Float.parseFloat(value) && Float.parseFloat(value) < 7) {
                                if (normal.equals("abnormal")) {
                                    snapshot.setIsNormal("abnormal");
                                    mSnapshotInfos.get(i).setNormal(true);
                                } else {
                                    snapshot.setIsNormal("normal");
                                    mSnapshotInfos.get(i).setNormal(false);
                                }
                            } else if (Float.parseFloat(value) >= 7) {
                                snapshot.setIsNormal("normal");
                                mSnapshotInfos.get(i).setNormal(false);
                            }
                            mDb.getDbManager().insertOrReplace(snapshot);
                        }
                    }
                }
            }
            // Second pass: drives the icons and pressure labels straight from the results, whether
            // or not a row exists for them, again blanking values whose status is not "0".
            for (final SnapshotResponse.Result snapshotResult : infos) {
                String statusValue = snapshotResult.getStatusVal();
                if (!"0".equals(snapshotResult.getStatus())) {
                    statusValue = "";
                }
                // The four door codes feed the four door icons through the inherited
                // setDoorStateBy4.
                if ("V006".equalsIgnoreCase(snapshotResult.getStatusCode())) {//主驾门锁
                    setDoorStateBy4(snapshotResult, statusValue, ivLeftFrontDoor);
                }
                if ("V005".equalsIgnoreCase(snapshotResult.getStatusCode())) {//副驾驶门锁
                    setDoorStateBy4(snapshotResult, statusValue, ivRightFrontDoor);
                }
                if ("V004".equalsIgnoreCase(snapshotResult.getStatusCode())) {
                    setDoorStateBy4(snapshotResult, statusValue, ivLeftBackDoor);
                }
                if ("V003".equalsIgnoreCase(snapshotResult.getStatusCode())) {
                    setDoorStateBy4(snapshotResult, statusValue, ivRightBackDoor);
                }
                if ("V002".equalsIgnoreCase(snapshotResult.getStatusCode())) {//后备箱
                    // A locally stored value replaces the server's when its update time is later.
                    // With an upload time of 1000 and a stored time of 1200, the stored value and
                    // 1200 are used. The value "1" shows the icon; anything else, including blank,
                    // hides it.
                    Long value1Time = snapshotResult.getUploadTime();
                    Snapshot snapshot = getSnapshot("V002");
                    if (snapshot.getUpdateTime() > 0 && snapshot.getUpdateTime() > value1Time) {
                        statusValue = snapshot.getValue();
                        value1Time = snapshot.getUpdateTime();
                    }
                    timestamps.add(value1Time);
                    if (statusValue.equalsIgnoreCase("1")) {
                        ivBackDoor.setVisibility(View.VISIBLE);
                    } else {
                        ivBackDoor.setVisibility(View.GONE);
                    }
                }
                // V021 to V024 write the pressure values. A016 to A013 then set each wheel's
                // state, choosing between its normal and abnormal images.
                if ("V021".equalsIgnoreCase(snapshotResult.getStatusCode())) {
                    setPressureValue(snapshotResult, statusValue, tvPressureValue1);
                }
                if ("V022".equalsIgnoreCase(snapshotResult.getStatusCode())) {
                    setPressureValue(snapshotResult, statusValue, tvPressureValue2);
                }
                if ("V023".equalsIgnoreCase(snapshotResult.getStatusCode())) {
                    setPressureValue(snapshotResult, statusValue, tvPressureValue3);
                }
                if ("V024".equalsIgnoreCase(snapshotResult.getStatusCode())) {
                    setPressureValue(snapshotResult, statusValue, tvPressureValue4);
                }
                if (snapshotResult.getStatusCode().equalsIgnoreCase("A016")) {
                    setPressureState(snapshotResult, statusValue, tvPressureValue1, tvPressureValue1Kpa, ivLfTireStatus, com.quarero.jmc.core.R.mipmap.tire_status_1_normal_n352, com.quarero.jmc.core.R.mipmap.tire_status_1_abnormal_n352);
                }
                if (snapshotResult.getStatusCode().equalsIgnoreCase("A015")) {
                    setPressureState(snapshotResult, statusValue, tvPressureValue2, tvPressureValue2Kpa, ivRfTireStatus, com.quarero.jmc.core.R.mipmap.tire_status_2_normal_n352, com.quarero.jmc.core.R.mipmap.tire_status_2_abnormal_n352);
                }
                if (snapshotResult.getStatusCode().equalsIgnoreCase("A014")) {
                    setPressureState(snapshotResult, statusValue, tvPressureValue3, tvPressureValue3Kpa, ivLbTireStatus, com.quarero.jmc.core.R.mipmap.tire_status_3_normal_n352, com.quarero.jmc.core.R.mipmap.tire_status_3_abnormal_n352);
                }
                if (snapshotResult.getStatusCode().equalsIgnoreCase("A013")) {
                    setPressureState(snapshotResult, statusValue, tvPressureValue4, tvPressureValue4Kpa, ivRbTireStatus, com.quarero.jmc.core.R.mipmap.tire_status_4_normal_n352, com.quarero.jmc.core.R.mipmap.tire_status_4_abnormal_n352);
                }

                // The light codes are handled only when the service list enabled them; otherwise
                // their results are skipped and add no timestamp.
                if ("V012".equalsIgnoreCase(snapshotResult.getStatusCode()) && V012) {//远光灯
                    timestamps.add(Long.valueOf(snapshotResult.getUploadTime()));
                    if (statusValue.equalsIgnoreCase("1")) {
                        ivFrontFarLight.setVisibility(View.VISIBLE);
                    } else {
                        ivFrontFarLight.setVisibility(View.GONE);
                    }
                }
                if ("V011".equalsIgnoreCase(snapshotResult.getStatusCode()) && V011) {//近光灯
                    // Uses the same rule as the trunk, so a stored value with a later update time
                    // overrides the server value.
                    Long value1Time = snapshotResult.getUploadTime();
                    Snapshot snapshot = getSnapshot("V011");
                    if (snapshot.getUpdateTime() > 0 && snapshot.getUpdateTime() > value1Time) {
                        statusValue = snapshot.getValue();
                        value1Time = snapshot.getUpdateTime();
                    }
                    timestamps.add(value1Time);
                    if (statusValue.equalsIgnoreCase("1")) {
                        ivFrontNearLight.setVisibility(View.VISIBLE);
                    } else {
                        ivFrontNearLight.setVisibility(View.GONE);
                    }
                }
                if ("V013".equalsIgnoreCase(snapshotResult.getStatusCode()) && V013) {//示廓灯/前位置灯
                    timestamps.add(Long.valueOf(snapshotResult.getUploadTime()));
                    // "1" shows only the left lamp, "2" only the right, and "3" both; any other
                    // value, blank included, hides both.
                    if (statusValue.equalsIgnoreCase("2")) {
                        ivLeftFrontLight.setVisibility(View.GONE);
                        ivRightFrontLight.setVisibility(View.VISIBLE);
                    } else if (statusValue.equalsIgnoreCase("1")) {
                        ivLeftFrontLight.setVisibility(View.VISIBLE);
                        ivRightFrontLight.setVisibility(View.GONE);
                    } else if (statusValue.equalsIgnoreCase("3")) {
                        ivLeftFrontLight.setVisibility(View.VISIBLE);
                        ivRightFrontLight.setVisibility(View.VISIBLE);
                    } else {
                        ivLeftFrontLight.setVisibility(View.GONE);
                        ivRightFrontLight.setVisibility(View.GONE);
                    }
                }
            }

        }

        // Runs even with an empty result, so the rows redraw, and updateTime reads the timestamps
        // collected above.
        mQueryAdapter.updateData(mSnapshotInfos);
        updateTime(tvCarConditionDate);

    }

}
