/*
 * Shows a vehicle status snapshot: door and tire images, four tire pressure readouts, and a
 * RecyclerView of status items backed by the inherited list mSnapshotInfos. initData runs the
 * parent's setup, builds the list entries and adapter, and then asks for the snapshot.
 * getCarSnapshotResult takes the response and either marks that there is no snapshot time or
 * passes the results to snapshotHandle. snapshotHandle updates the images and texts, fills in the
 * list values and timestamps, and refreshes the adapter and date label. The inherited presenter,
 * which also serves the PIN check in onActivityResult, comes from the Dagger component built in
 * setupFragmentComponent.
 */
package com.quarero.jmc.core.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.ChildrenList;
import com.quarero.jmc.core.model.entity.SnapshotInfo;
import com.quarero.jmc.core.model.entity.response.SnapshotResponse;
import com.quarero.jmc.core.module.AutoQueryModule;
import com.quarero.jmc.core.view.adapter.QueryAdapter;

import java.util.List;

public class AutoQueryTypeFuelN352pkClassicFragment extends AutoQueryTypeN35xFragment {
    @BindView(R.id.fsciea_tv_s_contact)
    ScrollView svMain;
    @BindView(R.id.tv_back_car_milege)
    RecyclerView rvCarInfo;
    @BindView(R.id.fscoa_tv_q_contact)
    TextView tvPressureValue4Kpa;
    @BindView(R.id.fscoa_tv_q_address)
    TextView tvPressureValue4;
    @BindView(R.id.fscoa_tv_carModel)
    TextView tvPressureValue3Kpa;
    @BindView(R.id.fsciea_btn_confirm)
    TextView tvPressureValue3;
    @BindView(R.id.fscoa_tv_enterTime)
    TextView tvPressureValue2Kpa;
    @BindView(R.id.fscoa_tv_store)
    TextView tvPressureValue2;
    @BindView(R.id.fsciea_cb_agreement)
    TextView tvPressureValue1Kpa;
    @BindView(R.id.fsciea_et_remark)
    TextView tvPressureValue1;

    /**
     * Some ids come from com.velranor.app.R instead of the imported R. Both must resolve to views
     * inside the layout that initView inflates.
     */
    @BindView(com.velranor.app.R.id.id_textView9)
    LinearLayout llPressureValue1;
    @BindView(R.id.fscoa_tv_plateNumber)
    LinearLayout llPressureValue2;
    @BindView(R.id.fsciea_protocol)
    LinearLayout llPressureValue3;
    @BindView(R.id.fscoa_tv_q_time)
    LinearLayout llPressureValue4;
    @BindView(R.id.fsciea_tv_s_mobile)
    TextView tvCarConditionDate;
    @BindView(com.velranor.app.R.id.id_textView55)
    ImageView ivRightFrontDoor;
    @BindView(R.id.fscoa_tv_s_time)
    ImageView ivLeftFrontDoor;
    @BindView(R.id.fscoa_tv_s_address)
    ImageView ivRightBackDoor;
    @BindView(R.id.fscoa_tv_s_contact)
    ImageView ivLeftBackDoor;
    @BindView(R.id.tv_take_car_milege)
    ImageView ivLfTireStatus;
    @BindView(com.velranor.app.R.id.id_textView90)
    ImageView ivRfTireStatus;
    @BindView(com.velranor.app.R.id.id_textView89)
    ImageView ivRbTireStatus;
    @BindView(R.id.fscoa_tv_s_mobile)
    ImageView ivLbTireStatus;
    @BindView(R.id.fscoa_tv_storeAddress)
    ImageView ivFrontNearLight;
    @BindView(R.id.fscoa_tv_q_mobile)
    ImageView ivFrontFarLight;

    /**
     * Inflates with a null root and attachToRoot false. The view is returned unattached, and its
     * root layout params are not resolved against any parent here.
     */
    @Override
    protected View initView() {
        return LayoutInflater.from(getActivity()).inflate(com.quarero.jmc.core.R.layout.activity_main_auto_query_fuel_352pk, null, false);
    }

    /**
     * The parent's setup runs first. The list and adapter are then built before the snapshot
     * request, so mQueryAdapter normally exists when results arrive.
     */
    @Override
    protected void initData() {
        super.initData();

        initItemData();
        getVehicleSnapshotData();
    }

    /**
     * Turns the children returned by initAdapter into list entries. If that result is null,
     * nothing is built and no adapter is set here.
     */
    private void initItemData() {
        List<ChildrenList.Children> childrenList = initAdapter(rvCarInfo);
        if (childrenList != null) {
            for (ChildrenList.Children item : childrenList) {
                // This form calls equalsIgnoreCase on getCode(), so a child with a null code
                // throws here. The V021 check below is written the other way round and simply
                // returns false for null.
                if (item.getCode().equalsIgnoreCase("V015")) {
                    setAdapterItem(item, 0, "总里程");
                }
                if (item.getCode().equalsIgnoreCase("V014")) {
                    setAdapterItem(item, 1, "门锁");
                }
                // A V021 child marks the vehicle as having a tire system and makes all four
                // pressure rows and tire images visible.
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
            // When a tire system is present, an extra entry with code V1000 and position 2 is
            // appended. No result carries that code; its value is computed in the second pass of
            // snapshotHandle.
            if (hasTireSystem) {
                SnapshotInfo info = new SnapshotInfo();
                info.setPosition(2);
                info.setStatusCode("V1000");
                info.setStatusNameCn("胎压系统");
                mSnapshotInfos.add(info);
            }
            // A single adapter wraps the shared list. Later refreshes go through updateData
            // instead of creating a new adapter.
            mQueryAdapter = new QueryAdapter(getActivity(), mSnapshotInfos);
            rvCarInfo.setAdapter(mQueryAdapter);
        }
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerAutoQueryComponent
                .builder()
                .appComponent(appComponent)
                .autoQueryModule(new AutoQueryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK with request code 1008 does anything. That branch reads the serialized
        // item under "data" and the string "pin" and passes them, with vin, to checkPin. Any other
        // code is ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1008:
                    CarRemoteServiceItem carRemoteServiceItem = (CarRemoteServiceItem) data.getSerializableExtra("data");
                    String pin = data.getStringExtra("pin");
                    mPresenter.checkPin(vin, carRemoteServiceItem, pin);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void getCarSnapshotResult(SnapshotResponse infos) {
        // A null response leaves the images untouched and only updates the date label through
        // noSnapshotTime.
        if (infos != null) {
            snapshotHandle(infos.getResult());
        } else {
            noSnapshotTime(tvCarConditionDate);
        }
    }

    /**
     * Works in two passes over the results: first it drives the images and texts, then it copies
     * values into the list entries.
     */
    @Override
    protected void snapshotHandle(List<SnapshotResponse.Result> result) {
        if (result != null && result.size() > 0) {
            List<SnapshotResponse.Result> infos = result;
            // Per-response state is reset so values from an earlier snapshot do not carry over
            // into this one.
            timestamps.clear();
            statusTireSystem = false;
            hasTireSystemData = false;
            for (SnapshotResponse.Result info : infos) {
                String value = info.getStatusVal();
                // A value counts only when its status is "0". For example, status "1" with
                // statusVal "230" is passed on as "".
                if (!"0".equals(info.getStatus())) {
                    value = "";
                }
                // Door codes V006, V005, V004 and V003 each drive one door image through
                // setDoorStateBy4.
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
                // V021 to V024 write the readings into pressure slots 1 to 4. A016 down to A013
                // set the slot 1 to 4 tire images, each with its own normal and abnormal mipmap
                // pair.
                if ("V021".equalsIgnoreCase(info.getStatusCode())) {
                    setPressureValue(info, value, tvPressureValue1);
                }
                if ("V022".equalsIgnoreCase(info.getStatusCode())) {
                    setPressureValue(info, value, tvPressureValue2);
                }
                if ("V023".equalsIgnoreCase(info.getStatusCode())) {
                    setPressureValue(info, value, tvPressureValue3);
                }
                if ("V024".equalsIgnoreCase(info.getStatusCode())) {
                    setPressureValue(info, value, tvPressureValue4);
                }
                if (info.getStatusCode().equalsIgnoreCase("A016")) {
                    setPressureState(info, value, tvPressureValue1, tvPressureValue1Kpa, ivLfTireStatus, com.quarero.jmc.core.R.mipmap.tire_status_1_normal_n352pk, com.quarero.jmc.core.R.mipmap.tire_status_1_abnormal_n352pk);
                }
                if (info.getStatusCode().equalsIgnoreCase("A015")) {
                    setPressureState(info, value, tvPressureValue2, tvPressureValue2Kpa, ivRfTireStatus, com.quarero.jmc.core.R.mipmap.tire_status_2_normal_n352pk, com.quarero.jmc.core.R.mipmap.tire_status_2_abnormal_n352pk);
                }
                if (info.getStatusCode().equalsIgnoreCase("A014")) {
                    setPressureState(info, value, tvPressureValue3, tvPressureValue3Kpa, ivLbTireStatus, com.quarero.jmc.core.R.mipmap.tire_status_3_normal_n352pk, com.quarero.jmc.core.R.mipmap.tire_status_3_abnormal_n352pk);
                }
                if (info.getStatusCode().equalsIgnoreCase("A013")) {
                    setPressureState(info, value, tvPressureValue4, tvPressureValue4Kpa, ivRbTireStatus, com.quarero.jmc.core.R.mipmap.tire_status_4_normal_n352pk, com.quarero.jmc.core.R.mipmap.tire_status_4_abnormal_n352pk);
                }
                // The A031 to A034 codes all go to the same warning handler, and A017 to A020 all
                // go to the same temperature handler, with no slot passed.
                if (info.getStatusCode().equalsIgnoreCase("A031")) {
                    setPressureWarning(info, value);
                }
                if (info.getStatusCode().equalsIgnoreCase("A032")) {
                    setPressureWarning(info, value);
                }
                if (info.getStatusCode().equalsIgnoreCase("A033")) {
                    setPressureWarning(info, value);
                }
                if (info.getStatusCode().equalsIgnoreCase("A034")) {
                    setPressureWarning(info, value);
                }
                if (info.getStatusCode().equalsIgnoreCase("A017")) {
                    setTemperatureState(info, value);
                }
                if (info.getStatusCode().equalsIgnoreCase("A018")) {
                    setTemperatureState(info, value);
                }
                if (info.getStatusCode().equalsIgnoreCase("A019")) {
                    setTemperatureState(info, value);
                }
                if (info.getStatusCode().equalsIgnoreCase("A020")) {
                    setTemperatureState(info, value);
                }
            }
            // For each list entry, every result is scanned. A matching code copies the filtered
            // value and adds that result's upload time to timestamps. A V014 match also goes to
            // disposeSnapshotByCode with the entry's index.
            for (int i = 0; i < mSnapshotInfos.size(); i++) {
                SnapshotInfo snapshotInfo = mSnapshotInfos.get(i);
                for (SnapshotResponse.Result info : infos) {
                    if (snapshotInfo.getStatusCode().equalsIgnoreCase(info.getStatusCode())) {
                        String value = info.getStatusVal();
                        if (!"0".equals(info.getStatus())) {
                            value = "";
                        }
                        mSnapshotInfos.get(i).setStatusVal(value);
                        timestamps.add(Long.valueOf(info.getUploadTime()));
                        if ("V014".equalsIgnoreCase(info.getStatusCode())) {
                            disposeSnapshotByCode(info, value, i);
                        }
                    }
                    // The V1000 entry gets "" when no tire data was seen, "1" when
                    // statusTireSystem is set, and "0" otherwise. It is written on every pass of
                    // the inner loop, but each write gives the same value.
                    if ("V1000".equals(snapshotInfo.getStatusCode())) {
                        String status = "";
                        if (hasTireSystemData) {
                            if (statusTireSystem) {
                                status = "1";
                            } else {
                                status = "0";
                            }
                        }
                        mSnapshotInfos.get(i).setStatusVal(status);
                    }
                }
            }
        }
        // This runs even when result is null or empty. In that case both loops are skipped, so the
        // list is redrawn and the time updated with the previous values and timestamps, which are
        // only cleared for a non-empty result.
        mQueryAdapter.updateData(mSnapshotInfos);
        updateTime(tvCarConditionDate);
    }
}
