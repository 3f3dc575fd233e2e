/*
 * Shows a vehicle status screen: a list of status rows in rvCarInfo, two door icons and a charging
 * banner, all filled from a snapshot response. When data is set up, initItemData places matching
 * items into fixed row slots and wraps the inherited mSnapshotInfos list in a QueryAdapter.
 * getVehicleSnapshotData then starts the snapshot request. snapshotHandle later updates those same
 * rows in place and pushes them back through mQueryAdapter, so the adapter has to exist before a
 * result is handled. A result for request 1008 with RESULT_OK is handed to the presenter as a PIN
 * check.
 */
package com.quarero.jmc.core.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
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

public class AutoQueryTypeBevN806_2Fragment extends AutoQueryTypeN35xFragment {
    /**
     * View fields bound from the layout inflated in initView; snapshotHandle updates the date
     * text, the two front door icons and the charge views.
     */
    @BindView(R.id.fsciea_tv_s_mobile)
    TextView tvCarConditionDate;
    @BindView(R.id.fscoa_tv_s_time)
    ImageView ivLeftFrontDoor;
    @BindView(com.velranor.app.R.id.id_textView55)
    ImageView ivRightFrontDoor;
    @BindView(R.id.tv_take_car_free)
    ImageView ivBackDoor;

    @BindView(R.id.fscoa_tv_q_mobile)
    ImageView ivFrontFarLight;
    @BindView(R.id.fscoa_tv_storeAddress)
    ImageView ivFrontNearLight;
    @BindView(com.velranor.app.R.id.id_textView92)
    ImageView ivLeftFrontLight;
    @BindView(R.id.tv_back_car_free)
    ImageView ivRightFrontLight;

    /**
     * Holds the status rows; initItemData sets its adapter.
     */
    @BindView(R.id.tv_back_car_milege)
    RecyclerView rvCarInfo;

    /**
     * Shown or hidden by snapshotHandle, depending on the E001 value.
     */
    @BindView(R.id.rel_select_discount)
    View rlChargeC;//充电信息
    @BindView(com.velranor.app.R.id.id_textView94)
    TextView tvChargeStatus;
    @BindView(com.velranor.app.R.id.id_textView93)
    ImageView ivChargeIcon;

    @Override
    protected View initView() {
        // Inflated without a parent container, so nothing is attached here.
        return LayoutInflater.from(getActivity())
                .inflate(com.quarero.jmc.core.R.layout.activity_main_auto_query_bev_n806_2, null, false);
    }

    @Override
    protected void initData() {
        // The order matters: the parent's setup runs first, and the adapter is built before the
        // snapshot request starts, because snapshotHandle calls mQueryAdapter.updateData.
        super.initData();
        initItemData();
        getVehicleSnapshotData();
    }

    private void initItemData() {
        // On a null list nothing here is set up, and mQueryAdapter keeps whatever value it had.
        List<ChildrenList.Children> list = initAdapter(rvCarInfo);
        if (list != null) {
            // Each recognised code goes to a fixed slot from 0 to 5 with a fixed label, and codes
            // that match none are skipped. A repeated code calls setAdapterItem again for the same
            // slot. getCode must not be null, or equalsIgnoreCase throws.
            for (ChildrenList.Children entity : list) {
                if (entity.getCode().equalsIgnoreCase("V015")) {
                    setAdapterItem(entity, 0, "总里程");
                }
                if (entity.getCode().equalsIgnoreCase("V014")) {
                    setAdapterItem(entity, 1, "门锁");//门锁
                }
                if (entity.getCode().equalsIgnoreCase("P003")) {
                    setAdapterItem(entity, 2, "发动机水温");
                }
                if (entity.getCode().equalsIgnoreCase("P002")) {
                    setAdapterItem(entity, 3, "发动机");
                }
                if (entity.getCode().equalsIgnoreCase("V017")) {
                    setAdapterItem(entity, 4, "车外温度");
                }
                if (entity.getCode().equalsIgnoreCase("V112")) {
                    setAdapterItem(entity, 5, "尿素液位");
                }
            }
            // Created only after every slot is set, over the shared mSnapshotInfos list that
            // snapshotHandle later updates.
            mQueryAdapter = new QueryAdapter(getActivity(), mSnapshotInfos);
            rvCarInfo.setAdapter(mQueryAdapter);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than RESULT_OK is ignored, as is any request code other than 1008.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1008:
                    // data must be non-null here. The item comes back under the extra "data" and
                    // the PIN under "pin", and both go to the presenter together with the
                    // inherited vin.
                    CarRemoteServiceItem carRemoteServiceItem = (CarRemoteServiceItem) data.getSerializableExtra("data");
                    String sendPin = data.getStringExtra("pin");
                    mPresenter.checkPin(vin, carRemoteServiceItem, sendPin);
                    break;
            }
        }
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with this fragment passed to AutoQueryModule, then injects this
        // fragment.
        DaggerAutoQueryComponent
                .builder()
                .appComponent(appComponent)
                .autoQueryModule(new AutoQueryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getCarSnapshotResult(SnapshotResponse data) {
        // A null response shows the no-snapshot state on the date text. A response whose result
        // list is null still reaches snapshotHandle, which then only refreshes the adapter and the
        // time.
        if (data != null) {
            snapshotHandle(data.getResult());
        } else {
            noSnapshotTime(tvCarConditionDate);
        }

    }

    @Override
    protected void snapshotHandle(List<SnapshotResponse.Result> result) {
        // A null or empty list skips all matching, but the adapter refresh and time update at the
        // end still run.
        if (result != null && result.size() > 0) {
            List<SnapshotResponse.Result> snapshots = result;
            //如果“充电状态”是充电中则显示，如果是充电完成则显示充电完成
            int chargeState = 0;
            // Cleared on each response, so it holds only this response's upload times, one for
            // each row-and-snapshot pair whose codes match.
            timestamps.clear();
            for (int i = 0; i < mSnapshotInfos.size(); i++) {
                SnapshotInfo snapshotInfo = mSnapshotInfos.get(i);
                for (SnapshotResponse.Result snapshot : snapshots) {
                    String status = snapshot.getStatus();
                    String val = snapshot.getStatusVal();
                    // A value counts only when its status is "0". Any other status blanks it, so
                    // the row shows empty and chargeState is left unchanged.
                    if (!"0".equals(status)) {
                        val = "";
                    }
                    // This check sits inside the row loop, so E001 is parsed once per row and the
                    // last E001 seen wins; with three rows and E001 "4", chargeState is set to 4
                    // three times. A non-numeric value makes Integer.valueOf throw.
                    if ("E001".equalsIgnoreCase(snapshot.getStatusCode())) {
                        if (!TextUtils.isEmpty(val)) {
                            chargeState = Integer.valueOf(val);
                        }
                    }
                    // Rows and snapshots are paired by status code, ignoring case. A row whose
                    // code is absent from the response keeps its earlier value.
                    if (snapshotInfo.getStatusCode().equalsIgnoreCase(snapshot.getStatusCode())) {
                        mSnapshotInfos.get(i).setStatusVal(val);
                        timestamps.add(Long.valueOf(snapshot.getUploadTime()));
                        // V014 rows also go through disposeSnapshotByCode, which gets the row
                        // index.
                        if ("V014".equalsIgnoreCase(snapshot.getStatusCode())) {
                            disposeSnapshotByCode(snapshot, val, i);
                        }
                    }
                }
            }
            // 1 or 2 shows the charging icon and text, and 4 shows the full icon. 0 and any other
            // value hide the banner, and 0 is also what remains when E001 is absent, blank or has
            // a non-"0" status.
            if (chargeState == 1 || chargeState == 2) {
                rlChargeC.setVisibility(View.VISIBLE);
                ivChargeIcon.setBackgroundResource(com.quarero.jmc.core.R.mipmap.tima_icon_charge);
                tvChargeStatus.setText("充电中...");

            } else if (chargeState == 4) {
                rlChargeC.setVisibility(View.VISIBLE);
                ivChargeIcon.setBackgroundResource(com.quarero.jmc.core.R.mipmap.tima_icon_charge_full);
                tvChargeStatus.setText("充电完成");
            } else {
                rlChargeC.setVisibility(View.GONE);
            }

            String val = "";
            // A second pass over the snapshots sets the door icons, with the same status rule for
            // blanking values: V006 drives ivLeftFrontDoor and V005 drives ivRightFrontDoor.
            for (SnapshotResponse.Result snapshot : snapshots) {
                val = snapshot.getStatusVal();
                if (!"0".equals(snapshot.getStatus())) {
                    val = "";
                }
                if ("V006".equalsIgnoreCase(snapshot.getStatusCode())) {
                    setDoorStateBy4(snapshot, val, ivLeftFrontDoor);
                }
                if ("V005".equalsIgnoreCase(snapshot.getStatusCode())) {
                    setDoorStateBy4(snapshot, val, ivRightFrontDoor);
                }

            }

        }
        // Runs even for an empty result, so mQueryAdapter must already exist or this throws.
        mQueryAdapter.updateData(mSnapshotInfos);
        updateTime(tvCarConditionDate);
    }
}
