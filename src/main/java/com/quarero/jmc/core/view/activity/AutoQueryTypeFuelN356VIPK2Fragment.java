/*
 * Shows one vehicle's snapshot as door, tire and sunroof icons, pressure texts and a list of
 * status rows. initData builds the rows from the inherited check items and then calls the
 * inherited getVehicleSnapshotData. getCarSnapshotResult receives a response and hands its entries
 * to snapshotHandle. snapshotHandle first drives the icons and pressure texts by status code, then
 * copies values into the rows held in the inherited mSnapshotInfos and refreshes the adapter and
 * the date text. onActivityResult forwards a PIN entered on another screen to the presenter.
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
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.ChildrenList;
import com.quarero.jmc.core.model.entity.SnapshotInfo;
import com.quarero.jmc.core.model.entity.response.SnapshotResponse;
import com.quarero.jmc.core.module.AutoQueryModule;
import com.quarero.jmc.core.view.adapter.QueryAdapter;

import java.util.Iterator;
import java.util.List;

/**
 * Describe: 轻燃N356VIPK2快照
 */
public class AutoQueryTypeFuelN356VIPK2Fragment extends AutoQueryTypeN35xFragment {

    /**
     * Butter Knife assigns these fields from the view tree returned by initView. Each field's type
     * must match the view found at its id, or binding fails, and none of them may be private.
     */
    @BindView(R.id.tv_take_car_milege)
    ImageView ivLfTireStatus;
    @BindView(com.velranor.app.R.id.id_textView89)
    ImageView ivRbTireStatus;
    @BindView(com.velranor.app.R.id.id_textView90)
    ImageView ivRfTireStatus;
    @BindView(R.id.fscoa_tv_s_mobile)
    ImageView ivLbTireStatus;
    @BindView(R.id.fscoa_tv_s_time)
    ImageView ivLeftFrontDoor;
    @BindView(R.id.fscoa_tv_s_address)
    ImageView ivRightBackDoor;
    @BindView(R.id.fscoa_tv_s_contact)
    ImageView ivLeftBackDoor;
    @BindView(com.velranor.app.R.id.id_textView55)
    ImageView ivRightFrontDoor;
    @BindView(R.id.fscoa_tv_q_address)
    TextView tvPressureValue4;
    @BindView(R.id.fscoa_tv_q_contact)
    TextView tvPressureValue4Kpa;
    @BindView(R.id.fscoa_tv_q_time)
    LinearLayout llPressureValue4;
    @BindView(R.id.fsciea_cb_agreement)
    TextView tvPressureValue1Kpa;
    @BindView(R.id.tv_back_car_milege)
    RecyclerView rvCarInfo;
    @BindView(com.velranor.app.R.id.id_textView9)
    LinearLayout llPressureValue1;
    @BindView(R.id.fscoa_tv_storeAddress)
    ImageView ivFrontNearLight;
    @BindView(R.id.fscoa_tv_plateNumber)
    LinearLayout llPressureValue2;
    @BindView(R.id.fsciea_et_remark)
    TextView tvPressureValue1;
    @BindView(R.id.fsciea_btn_confirm)
    TextView tvPressureValue3;
    @BindView(R.id.fscoa_tv_carModel)
    TextView tvPressureValue3Kpa;
    @BindView(R.id.fscoa_tv_store)
    TextView tvPressureValue2;
    @BindView(R.id.fscoa_tv_enterTime)
    TextView tvPressureValue2Kpa;
    @BindView(R.id.fscoa_tv_q_mobile)
    ImageView ivFrontFarLight;
    @BindView(R.id.fsciea_protocol)
    LinearLayout llPressureValue3;
    @BindView(R.id.fsciea_tv_s_contact)
    ScrollView svMain;
    @BindView(R.id.fsciea_tv_s_mobile)
    TextView tvCarConditionDate;

    /**
     * Shown only while a V149 entry carries a positive value; see snapshotHandle.
     */
    @BindView(R.id.tv_total)
    ImageView ivSkyWindow;


    /**
     * Inflates with a null parent and attachToRoot set to false, so the returned root is detached
     * and its own layout_ attributes have no parent to apply them.
     */
    @Override
    protected View initView() {
        return LayoutInflater.from(getActivity()).inflate(com.quarero.jmc.core.R.layout.activity_main_auto_query_fuel_352pk, null, false);
    }

    @Override
    protected void initData() {
        super.initData();

        // Rows are built before the snapshot fetch, so snapshotHandle finds mSnapshotInfos and
        // mQueryAdapter already set up.
        initItemData();

        getVehicleSnapshotData();

    }

    /**
     * Describe: 检查信息适配器
     */
    private void initItemData() {
        // When initAdapter returns null, no rows, flags or adapter are set up here, and
        // mQueryAdapter keeps its earlier value.
        List<ChildrenList.Children> childrenLists = initAdapter(rvCarInfo);
        if (childrenLists != null) {
            // The Iterator is raw, so each element is cast back to Children.
            Iterator iterator = childrenLists.iterator();
            while (iterator.hasNext()) {
                ChildrenList.Children children = (ChildrenList.Children) iterator.next();
                // Each test compares against a different literal, so one item triggers at most one
                // branch. setAdapterItem receives a row slot and a display label; the slots used
                // here are 0, 1, 2, 8, 9 and 10.
                if (children.getCode().equalsIgnoreCase("V015")) {
                    setAdapterItem(children, 0, "总里程");
                }
                if (children.getCode().equalsIgnoreCase("V014")) {
                    setAdapterItem(children, 1, "门锁");
                }
                if (children.getCode().equalsIgnoreCase("V112")) {
                    setAdapterItem(children, 2, "尿素液位");
                }

                // A V021 item makes all four pressure rows and all four tire icons visible.
                // Without it they keep the visibility the layout gives them.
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
                if (children.getCode().equalsIgnoreCase("V009")) {
                    setAdapterItem(children, 8, "前雾灯");
                }
                if (children.getCode().equalsIgnoreCase("V008")) {
                    setAdapterItem(children, 9, "后雾灯");
                }
                if (children.getCode().equalsIgnoreCase("V149")) {
                    setAdapterItem(children, 10, "天窗状态");
                }
                // These inherited flags are only ever set to true in this class and are never
                // reset here.
                if ("V012".equalsIgnoreCase(children.getCode())) {
                    V012 = true;
                }
                if ("V011".equalsIgnoreCase(children.getCode())) {
                    V011 = true;
                }
                if ("V013".equalsIgnoreCase(children.getCode())) {
                    V013 = true;
                }
            }
            // hasTireSystem is inherited and not set in this class. When it is true, a synthetic
            // row with code V1000 and position 2 is appended. Its value is later derived in
            // snapshotHandle rather than read from a response entry.
            if (hasTireSystem) {
                SnapshotInfo snapshotInfo = new SnapshotInfo();
                snapshotInfo.setPosition(2);
                snapshotInfo.setStatusCode("V1000");
                snapshotInfo.setStatusNameCn("胎压系统");
                mSnapshotInfos.add(snapshotInfo);
            }
            // The adapter is built after the V1000 row has been added, so that row is part of its
            // data.
            mQueryAdapter = new QueryAdapter(getActivity(), mSnapshotInfos);
            rvCarInfo.setAdapter(mQueryAdapter);
        }
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the injection component from the app-wide component plus a module holding this
        // fragment. inject(this) then fills the fragment's injected members, such as the
        // mPresenter used in onActivityResult.
        DaggerAutoQueryComponent
                .builder()
                .appComponent(appComponent)
                .autoQueryModule(new AutoQueryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results with request code 1008 are handled; any other code falls through
        // the switch and is ignored.
        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case 1008:
                    // Expects the returning screen to put a serializable CarRemoteServiceItem
                    // under "data" and the PIN string under "pin". The inherited vin is passed
                    // along with them to checkPin.
                    CarRemoteServiceItem carRemoteServiceItem = (CarRemoteServiceItem) data.getSerializableExtra("data");
                    String pin = data.getStringExtra("pin");

                    mPresenter.checkPin(vin, carRemoteServiceItem, pin);
                    break;
            }
        }
    }

    @Override
    public void getCarSnapshotResult(SnapshotResponse infos) {

        // A null response only shows the no-snapshot state on the date text. A non-null response
        // goes on to snapshotHandle even if its result list is null or empty.
        if (infos != null) {
            snapshotHandle(infos.getResult());
        } else {
            noSnapshotTime(tvCarConditionDate);
        }
    }

    @Override
    protected void snapshotHandle(List<SnapshotResponse.Result> result) {

        // With a null or empty list, every icon and row update is skipped. The adapter is still
        // refreshed with its current rows, and the date text is still updated below.
        if (result != null && result.size() > 0) {
            List<SnapshotResponse.Result> infos = result;

            // The timestamps and both tire flags are reset for each response. The flags feed the
            // V1000 row below, so values from an earlier snapshot cannot leak into this one.
            timestamps.clear();
            statusTireSystem = false;
            hasTireSystemData = false;
            for (SnapshotResponse.Result info : infos) {
                // A reading counts only when its status is exactly "0"; otherwise the value is
                // blanked. For example, status "1" with value "240" passes "" to the setters.
                String statusFlag = info.getStatusVal();
                if (!"0".equals(info.getStatus())) {
                    statusFlag = "";
                }

                // Codes V006, V005, V004 and V003 drive the left-front, right-front, left-back and
                // right-back door icons, in that order.
                if ("V006".equalsIgnoreCase(info.getStatusCode())) {
                    setDoorStateBy4(info, statusFlag, ivLeftFrontDoor);
                }
                if ("V005".equalsIgnoreCase(info.getStatusCode())) {
                    setDoorStateBy4(info, statusFlag, ivRightFrontDoor);
                }
                if ("V004".equalsIgnoreCase(info.getStatusCode())) {
                    setDoorStateBy4(info, statusFlag, ivLeftBackDoor);
                }
                if ("V003".equalsIgnoreCase(info.getStatusCode())) {
                    setDoorStateBy4(info, statusFlag, ivRightBackDoor);
                }
                // V021 to V024 write into the four pressure texts. The A016 to A013 codes below
                // pass the same texts, so both can touch one view within a single response.
                if ("V021".equalsIgnoreCase(info.getStatusCode())) {
                    setPressureValue(info, statusFlag, tvPressureValue1);
                }
                if ("V022".equalsIgnoreCase(info.getStatusCode())) {
                    setPressureValue(info, statusFlag, tvPressureValue2);
                }
                if ("V023".equalsIgnoreCase(info.getStatusCode())) {
                    setPressureValue(info, statusFlag, tvPressureValue3);
                }
                if ("V024".equalsIgnoreCase(info.getStatusCode())) {
                    setPressureValue(info, statusFlag, tvPressureValue4);
                }
                // The sunroof entry's upload time is recorded. Long.valueOf throws
                // NumberFormatException if that time is not a plain integer string.
                if (info.getStatusCode().equalsIgnoreCase("V149")) {
                    //天窗状态
                    timestamps.add(Long.valueOf(info.getUploadTime()));
                    // The icon shows only for a non-empty value that parses above zero. "1" shows
                    // it, while "0" or a blanked "" hides it. Integer.valueOf throws on a
                    // non-numeric value.
                    if (!TextUtils.isEmpty(statusFlag) && Integer.valueOf(statusFlag) > 0) {
                        ivSkyWindow.setVisibility(View.VISIBLE);
                    } else {
                        ivSkyWindow.setVisibility(View.GONE);
                    }
                }
                // A016, A015, A014 and A013 each pair one tire's value and kPa texts with one tire
                // icon and that tire's normal and abnormal images, for positions 1 to 4.
                if (info.getStatusCode().equalsIgnoreCase("A016")) {
                    setPressureState(info, statusFlag, tvPressureValue1, tvPressureValue1Kpa, ivLfTireStatus, com.quarero.jmc.core.R.mipmap.tire_status_1_normal_n352pk, com.quarero.jmc.core.R.mipmap.tire_status_1_abnormal_n352pk);
                }
                if (info.getStatusCode().equalsIgnoreCase("A015")) {
                    setPressureState(info, statusFlag, tvPressureValue2, tvPressureValue2Kpa, ivRfTireStatus, com.quarero.jmc.core.R.mipmap.tire_status_2_normal_n352pk, com.quarero.jmc.core.R.mipmap.tire_status_2_abnormal_n352pk);
                }
                if (info.getStatusCode().equalsIgnoreCase("A014")) {
                    setPressureState(info, statusFlag, tvPressureValue3, tvPressureValue3Kpa, ivLbTireStatus, com.quarero.jmc.core.R.mipmap.tire_status_3_normal_n352pk, com.quarero.jmc.core.R.mipmap.tire_status_3_abnormal_n352pk);
                }
                if (info.getStatusCode().equalsIgnoreCase("A013")) {
                    setPressureState(info, statusFlag, tvPressureValue4, tvPressureValue4Kpa, ivRbTireStatus, com.quarero.jmc.core.R.mipmap.tire_status_4_normal_n352pk, com.quarero.jmc.core.R.mipmap.tire_status_4_abnormal_n352pk);
                }
                // The four warning codes share one handler and the four temperature codes below
                // share another. Each handler receives only the entry and its filtered value, no
                // view.
                if (info.getStatusCode().equalsIgnoreCase("A031")) {
                    setPressureWarning(info, statusFlag);
                }
                if (info.getStatusCode().equalsIgnoreCase("A032")) {
                    setPressureWarning(info, statusFlag);
                }
                if (info.getStatusCode().equalsIgnoreCase("A033")) {
                    setPressureWarning(info, statusFlag);
                }
                if (info.getStatusCode().equalsIgnoreCase("A034")) {
                    setPressureWarning(info, statusFlag);
                }
                if (info.getStatusCode().equalsIgnoreCase("A017")) {
                    setTemperatureState(info, statusFlag);
                }
                if (info.getStatusCode().equalsIgnoreCase("A018")) {
                    setTemperatureState(info, statusFlag);
                }
                if (info.getStatusCode().equalsIgnoreCase("A019")) {
                    setTemperatureState(info, statusFlag);
                }
                if (info.getStatusCode().equalsIgnoreCase("A020")) {
                    setTemperatureState(info, statusFlag);
                }
            }
            // In the second pass, each row is matched against every entry by code, ignoring case.
            // A row with no matching entry keeps its previous value.
            for (int i = 0; i < mSnapshotInfos.size(); i++) {
                SnapshotInfo snapshotInfo = mSnapshotInfos.get(i);
                for (SnapshotResponse.Result info : infos) {
                    if (snapshotInfo.getStatusCode().equalsIgnoreCase(info.getStatusCode())) {
                        String statusFlag = info.getStatusVal();
                        if (!"0".equals(info.getStatus())) {
                            statusFlag = "";
                        }
                        mSnapshotInfos.get(i).setStatusVal(statusFlag);
                        // The upload time of every matched row is added, so timestamps gathers the
                        // times of all shown rows along with the sunroof time.
                        timestamps.add(Long.valueOf(info.getUploadTime()));

                        // Only the V014 row gets extra handling, with its index passed so the
                        // helper can reach that row.
                        if ("V014".equalsIgnoreCase(info.getStatusCode())) {
                            disposeSnapshotByCode(info, statusFlag, i);
                        }
                    }
                    // 胎压系统状态
                    if ("V1000".equals(snapshotInfo.getStatusCode())) {
                        // The V1000 row has no entry of its own, so its value is rebuilt from the
                        // tire flags. It is "" when no tire data was seen, "1" when
                        // statusTireSystem is set, and "0" otherwise. This runs once per entry in
                        // the inner loop and writes the same value each time.
                        String tireStatusFlag = "";
                        if (hasTireSystemData) {
                            if (statusTireSystem) {
                                tireStatusFlag = "1";
                            } else {
                                tireStatusFlag = "0";
                            }
                        }
                        mSnapshotInfos.get(i).setStatusVal(tireStatusFlag);
                    }

                }
            }
        }

        // Runs even when the result list was null or empty.
        mQueryAdapter.updateData(mSnapshotInfos);

        // The date text is refreshed last, after both passes have filled timestamps.
        updateTime(tvCarConditionDate);
    }

}
