/*
 * Shows a vehicle status screen made of a list of readings plus door, tire and pressure
 * indicators, all filled from a snapshot response. initData first builds the list adapter from the
 * configured items, which also decides whether the tire-pressure views are shown, and then starts
 * the snapshot request. When a response arrives, getCarSnapshotResult hands its entries to
 * snapshotHandle. snapshotHandle copies matching values into the inherited mSnapshotInfos list,
 * collects upload times into timestamps, and routes door, pressure and tire-state codes to their
 * views before refreshing the adapter and the date label. A PIN result for request 1008 is
 * forwarded to the presenter together with the vehicle's vin.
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
 * Builds on AutoQueryTypeN35xFragment and uses the inherited mSnapshotInfos, timestamps,
 * mQueryAdapter, mPresenter and vin rather than declaring its own.
 */
public class AutoQueryTypeBevL500EVICAFragment extends AutoQueryTypeN35xFragment {
    /**
     * Receives the time label through updateTime after each handled snapshot, or through
     * noSnapshotTime when the response is null.
     */
    @BindView(R.id.fsciea_tv_s_mobile)
    TextView tvCarConditionDate;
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
    @BindView(R.id.fsciea_ll_song_extra)
    RelativeLayout rlCarBg;
    /**
     * Gets its QueryAdapter in initItemData only when initAdapter returns a non-null item list.
     */
    @BindView(R.id.tv_back_car_milege)
    RecyclerView rvCarInfo;
    /**
     * 车辆图标灯
     */
    @BindView(R.id.fscoa_tv_q_mobile)
    ImageView ivFrontFarLight;
    @BindView(R.id.fscoa_tv_storeAddress)
    ImageView ivFrontNearLight;
    /**
     * 车门状态
     */
    @BindView(R.id.fscoa_tv_s_contact)
    ImageView ivLeftBackDoor;
    @BindView(R.id.fscoa_tv_s_time)
    ImageView ivLeftFrontDoor;
    @BindView(R.id.fscoa_tv_s_address)
    ImageView ivRightBackDoor;
    @BindView(com.velranor.app.R.id.id_textView55)
    ImageView ivRightFrontDoor;
    /**
     * 轮胎状态图标
     */
    @BindView(R.id.tv_take_car_milege)
    ImageView ivLfTireStatus;//左前
    @BindView(com.velranor.app.R.id.id_textView90)
    ImageView ivRfTireStatus;//右前
    @BindView(R.id.fscoa_tv_s_mobile)
    ImageView ivLbTireStatus;//左后
    @BindView(com.velranor.app.R.id.id_textView89)
    ImageView ivRbTireStatus;//右后

    /**
     * The four pressure rows are made visible together only when an item with code V021 is
     * configured; otherwise they keep the visibility set in the layout.
     */
    @BindView(com.velranor.app.R.id.id_textView9)
    LinearLayout llPressureValue1;
    @BindView(R.id.fscoa_tv_plateNumber)
    LinearLayout llPressureValue2;
    @BindView(R.id.fsciea_protocol)
    LinearLayout llPressureValue3;
    @BindView(R.id.fscoa_tv_q_time)
    LinearLayout llPressureValue4;

    @Override
    protected View initView() {
        // Inflated with no parent and attachToRoot false, so the view is returned unattached.
        View rootView = LayoutInflater.from(getActivity()).inflate(com.quarero.jmc.core.R.layout.activity_main_auto_query_bev_520, null, false);
        return rootView;
    }

    @Override
    protected void initData() {
        // super.initData runs first, then the adapter is built before the snapshot request starts,
        // because snapshotHandle calls mQueryAdapter.updateData.
        super.initData();
        initItemData();
        getVehicleSnapshotData();

    }

    private void initItemData() {

        // A null item list skips all item setup and leaves the adapter creation below unreached.
        List<ChildrenList.Children> children = initAdapter(rvCarInfo);
        if (children != null) {

            for (ChildrenList.Children item : children) {
                // Every item is tested against each code independently, with a case-insensitive
                // match, so an item coded "v052" still lands at index 1 with its label.
                if (item.getCode().equalsIgnoreCase("V015")) {
                    setAdapterItem(item, 0, "总里程");
                }
                if (item.getCode().equalsIgnoreCase("V052")) {
                    setAdapterItem(item, 1, "续航里程");
                }
                if (item.getCode().equalsIgnoreCase("E010")) {
                    setAdapterItem(item, 2, "电池电量");
                }
                // V021 is the single switch that shows all four pressure rows and all four tire
                // icons together.
                if ("V021".equalsIgnoreCase(item.getCode())) {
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
            // The adapter is created over mSnapshotInfos only after the loop has placed the items.
            mQueryAdapter = new QueryAdapter(getActivity(), mSnapshotInfos);
            rvCarInfo.setAdapter(mQueryAdapter);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK is ignored, and among OK results only request code 1008
        // is handled.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1008:
                    // The chosen service comes back as the serializable "data" extra and the
                    // entered PIN as "pin"; both are checked by the presenter against vin.
                    CarRemoteServiceItem service = (CarRemoteServiceItem) data.getSerializableExtra("data");
                    String pin = data.getStringExtra("pin");
                    mPresenter.checkPin(vin, service, pin);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app component and a module bound to this fragment, then
        // injects this fragment's members.
        DaggerAutoQueryComponent.builder()
                .appComponent(appComponent)
                .autoQueryModule(new AutoQueryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getCarSnapshotResult(SnapshotResponse infos) {
        // A null response only updates the date label through noSnapshotTime; a non-null response
        // whose result list is null is still passed on and handled in snapshotHandle.
        if (infos != null) {
            List<SnapshotResponse.Result> result = infos.getResult();
            snapshotHandle(result);
        } else {
            noSnapshotTime(tvCarConditionDate);
        }
    }

    @Override
    protected void snapshotHandle(List<SnapshotResponse.Result> result) {
        // A null or empty list skips both passes, but the adapter refresh and the time update at
        // the end still run.
        if (result != null && result.size() > 0) {
            List<SnapshotResponse.Result> infos = result;
            // Cleared first so that timestamps holds only the upload times from this response.
            timestamps.clear();

            // The first pass matches each list entry against every result by status code. A
            // duplicate code overwrites the value and adds another time: results with times 100
            // and 200 leave the second value and timestamps [100, 200].
            for (int i = 0; i < mSnapshotInfos.size(); i++) {
                SnapshotInfo snapshotInfo = mSnapshotInfos.get(i);
                for (SnapshotResponse.Result info : infos) {
                    if (snapshotInfo.getStatusCode().equalsIgnoreCase(info.getStatusCode())) {
                        String statusVal = info.getStatusVal();
                        // Any status other than "0", including null, blanks the value: status "1"
                        // with value "230" stores "".
                        if (!"0".equals(info.getStatus())) statusVal = "";
                        mSnapshotInfos.get(i).setStatusVal(statusVal);
                        // The upload time must parse as a long; otherwise Long.valueOf throws
                        // NumberFormatException.
                        timestamps.add(Long.valueOf(info.getUploadTime()));
                        // P001 gets extra handling with the list index i, so disposeSnapshotByCode
                        // can address that row.
                        if ("P001".equalsIgnoreCase(info.getStatusCode())) {
                            disposeSnapshotByCode(info, statusVal, i);
                        }
                    }
                }
            }
            // The second pass covers every result regardless of mSnapshotInfos, so door and tire
            // codes are handled even without a list entry.
            for (SnapshotResponse.Result info : infos) {
                String statusVal = info.getStatusVal();

                if (!"0".equals(info.getStatus())) statusVal = "";
                // Door codes: V006 left front, V005 right front, V003 right back, V004 left back.
                if ("V006".equalsIgnoreCase(info.getStatusCode())) {
                    setDoorStateBy4(info, statusVal, ivLeftFrontDoor);
                }
                if ("V005".equalsIgnoreCase(info.getStatusCode())) {
                    setDoorStateBy4(info, statusVal, ivRightFrontDoor);
                }

                if ("V003".equalsIgnoreCase(info.getStatusCode())) {
                    setDoorStateBy4(info, statusVal, ivRightBackDoor);
                }
                if ("V004".equalsIgnoreCase(info.getStatusCode())) {
                    setDoorStateBy4(info, statusVal, ivLeftBackDoor);
                }

                // V021 to V024 write the pressure value into the matching text for each of the
                // four positions.
                if ("V021".equalsIgnoreCase(info.getStatusCode())) {
                    setPressureValue(info,statusVal, tvPressureValue1);
                }
                if ("V022".equalsIgnoreCase(info.getStatusCode())) {
                    setPressureValue(info,statusVal, tvPressureValue2);
                }
                if ("V023".equalsIgnoreCase(info.getStatusCode())) {
                    setPressureValue(info,statusVal, tvPressureValue3);
                }
                if ("V024".equalsIgnoreCase(info.getStatusCode())) {
                    setPressureValue(info,statusVal, tvPressureValue4);
                }

                // The A013 to A016 codes set tire state: each call gets the value and unit texts,
                // the tire icon, and a normal and abnormal image pair.
                if (info.getStatusCode().equalsIgnoreCase("A016")) {//左前胎
                    setPressureState(info,statusVal, tvPressureValue1, tvPressureValue1Kpa, ivLfTireStatus,
                            com.quarero.jmc.core.R.mipmap.tire_status_1_normal_n520, com.quarero.jmc.core.R.mipmap.tire_status_1_abnormal_n520);
                }
                if (info.getStatusCode().equalsIgnoreCase("A015")) {//右前胎
                    setPressureState(info,statusVal, tvPressureValue2, tvPressureValue2Kpa, ivRfTireStatus,
                            com.quarero.jmc.core.R.mipmap.tire_status_2_normal_n520, com.quarero.jmc.core.R.mipmap.tire_status_2_abnormal_n520);
                }
                if (info.getStatusCode().equalsIgnoreCase("A014")) {//左后胎
                    setPressureState(info,statusVal, tvPressureValue3, tvPressureValue3Kpa, ivLbTireStatus,
                            com.quarero.jmc.core.R.mipmap.tire_status_3_normal_n520, com.quarero.jmc.core.R.mipmap.tire_status_3_abnormal_n520);
                }
                if (info.getStatusCode().equalsIgnoreCase("A013")) {//右后胎
                    setPressureState(info,statusVal, tvPressureValue4, tvPressureValue4Kpa, ivRbTireStatus,
                            com.quarero.jmc.core.R.mipmap.tire_status_4_normal_n520, com.quarero.jmc.core.R.mipmap.tire_status_4_abnormal_n520);
                }
            }
        }

        // Runs on every call, including an empty result, pushing the possibly unchanged list to
        // the adapter.
        mQueryAdapter.updateData(mSnapshotInfos);
        updateTime(tvCarConditionDate);
    }


}
