/*
 * Shows vehicle-condition data with a two-row list for the V015 and V014 codes. initData builds
 * the rows and the adapter before getVehicleSnapshotData is called. getCarSnapshotResult sends a
 * response to snapshotHandle, which fills the shared mSnapshotInfos rows, collects upload times,
 * switches the charging panel from the E001 value and sets the two front door icons. It then
 * refreshes the adapter and the date text. A PIN result from another screen goes to the presenter
 * through onActivityResult.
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

/**
 * 车况界面
 */

public class AutoQueryTypeBevN800HPFragment extends AutoQueryTypeN35xFragment {
    @BindView(com.velranor.app.R.id.id_textView93)
    ImageView ivChargeIcon;
    @BindView(com.velranor.app.R.id.id_textView94)
    TextView tvChargeStatus;
    /**
     * Shown for chargeType 1, 2 or 4 and hidden for every other value.
     */
    @BindView(R.id.rel_select_discount)
    View rlChargeC;
    @BindView(R.id.fscoa_tv_s_time)
    ImageView ivLeftFrontDoor;
    @BindView(R.id.tv_back_car_free)
    ImageView ivRightFrontLight;
    @BindView(com.velranor.app.R.id.id_textView92)
    ImageView ivLeftFrontLight;
    @BindView(R.id.fscoa_tv_q_mobile)
    ImageView ivFrontFarLight;
    @BindView(com.velranor.app.R.id.id_textView55)
    ImageView ivRightFrontDoor;
    @BindView(R.id.tv_take_car_free)
    ImageView ivBackDoor;
    @BindView(R.id.fscoa_tv_storeAddress)
    ImageView ivFrontNearLight;
    @BindView(R.id.tv_back_car_milege)
    RecyclerView rvCarInfo;
    /**
     * Receives updateTime after a handled response, or noSnapshotTime for a null response.
     */
    @BindView(R.id.fsciea_tv_s_mobile)
    TextView tvCarConditionDate;

    @Override
    protected View initView() {
        return LayoutInflater.from(getActivity()).
                inflate(com.quarero.jmc.core.R.layout.activity_main_auto_query_bev_n800, null, false);
    }

    @Override
    protected void initData() {
        // Rows and the adapter must exist before getVehicleSnapshotData is called, because
        // snapshotHandle reads mSnapshotInfos and mQueryAdapter.
        super.initData();
        initItemData();
        getVehicleSnapshotData();
    }

    private void initItemData() {
        // When initAdapter returns null, no rows are labelled and no adapter is set.
        List<ChildrenList.Children> temp = initAdapter(rvCarInfo);
        if (temp != null) {
            // Only two codes get rows: V015 at position 0 and V014 at position 1. Other children
            // are skipped.
            for (ChildrenList.Children item : temp) {
                if (item.getCode().equalsIgnoreCase("V015")) {
                    setAdapterItem(item, 0, "总里程");
                }
                if (item.getCode().equalsIgnoreCase("V014")) {
                    setAdapterItem(item, 1, "门锁");
                }
            }
            // The adapter wraps mSnapshotInfos, which snapshotHandle later updates in place.
            mQueryAdapter = new QueryAdapter(getActivity(), mSnapshotInfos);
            rvCarInfo.setAdapter(mQueryAdapter);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only RESULT_OK with request code 1008 is acted on. The "data" and "pin" extras go with
        // vin to checkPin.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1008:
                    CarRemoteServiceItem item = (CarRemoteServiceItem) intent.getSerializableExtra("data");
                    String pin = intent.getStringExtra("pin");
                    mPresenter.checkPin(vin, item, pin);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Injects this fragment through a component built from the app component and a module
        // holding this fragment, which supplies mPresenter.
        DaggerAutoQueryComponent
                .builder()
                .appComponent(appComponent)
                .autoQueryModule(new AutoQueryModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void getCarSnapshotResult(SnapshotResponse infos) {
        // A non-null response with a null or empty result list still reaches snapshotHandle, which
        // then only refreshes.
        if (infos != null) {
            snapshotHandle(infos.getResult());
        } else {
            noSnapshotTime(tvCarConditionDate);
        }
    }


    @Override
    protected void snapshotHandle(List<SnapshotResponse.Result> infos) {
        // The adapter refresh and time update below run even when this block is skipped.
        if (infos != null && infos.size() > 0) {
            int chargeType = 0;
            // Emptied so that only this response's matched upload times remain.
            timestamps.clear();
            //把上传的数据取出来

            for (int k = 0; k < mSnapshotInfos.size(); k++) {
                SnapshotInfo snapshotInfo = mSnapshotInfos.get(k);
                for (SnapshotResponse.Result info : infos) {

                    String status = info.getStatus();
                    String value = info.getStatusVal();
                    // A status other than "0" empties the value, so the row shows blank and E001
                    // is not read.
                    if (!"0".equals(status)) {
                        value = "";
                    }
                    // The last E001 entry with a value wins. With no rows, chargeType stays 0 and
                    // the panel is hidden. A non-integer value throws.
                    if ("E001".equalsIgnoreCase(info.getStatusCode())) {
                        if (!TextUtils.isEmpty(value)) {
                            chargeType = Integer.valueOf(value);
                        }

                    }
                    if (snapshotInfo.getStatusCode().equalsIgnoreCase(info.getStatusCode())) {
                        mSnapshotInfos.get(k).setStatusVal(value);
                        // A non-numeric upload time throws NumberFormatException.
                        timestamps.add(Long.valueOf(info.getUploadTime()));

                        // Only the V014 row gets this extra step, with the filtered value and the
                        // row index.
                        if ("V014".equalsIgnoreCase(info.getStatusCode())) {
                            disposeSnapshotByCode(info, value, k);
                        }
                    }
                }
            }
            //如果chargeType为1或2，表示充电模式
            if (chargeType == 1 || chargeType == 2) {
                rlChargeC.setVisibility(View.VISIBLE);
                ivChargeIcon.setBackgroundResource(com.quarero.jmc.core.R.mipmap.tima_icon_charge);
                tvChargeStatus.setText("充电中...");
            } else if (chargeType == 4) {   //充电结束
                rlChargeC.setVisibility(View.VISIBLE);
                ivChargeIcon.setBackgroundResource(com.quarero.jmc.core.R.mipmap.tima_icon_charge_full);
                tvChargeStatus.setText("充电完成");
            } else {
                rlChargeC.setVisibility(View.GONE);
            }
            // A separate pass over the entries sets the front door icons from V006 and V005, using
            // the same blanking for a status other than "0".
            for (SnapshotResponse.Result info : infos) {
                String value = info.getStatusVal();
                String status = info.getStatus();
                if (!"0".equals(status)) {
                    value = "";
                }
                //手动的驾驶员门
                if ("V006".equalsIgnoreCase(info.getStatusCode())) {
                    setDoorStateBy4(info, value, ivLeftFrontDoor);
                }
                if ("V005".equalsIgnoreCase(info.getStatusCode())) {
                    setDoorStateBy4(info, value, ivRightFrontDoor);
                }
            }

        }
        // Runs for every call, even when the list was null or empty.
        mQueryAdapter.updateData(mSnapshotInfos);
        updateTime(tvCarConditionDate);
    }
}
