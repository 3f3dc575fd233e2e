/*
 * Status screen for one vehicle type. It inflates its own layout, puts codes V015, V014, V017 and
 * V037 into the grid, requests a snapshot when it starts, and draws the doors and charge state
 * from the reply. Control runs from initData to initItemData to getVehicleSnapshotData. The
 * presenter then calls getCarSnapshotResult, which passes the result list to snapshotHandle or
 * falls back to noSnapshotTime. snapshotHandle fills item values, keeps a stored
 * outside-temperature state in the snapshot database, and ends by refreshing the adapter and the
 * update time.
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
import com.quarero.jmc.core.dao.Snapshot;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.ChildrenList;
import com.quarero.jmc.core.model.entity.SnapshotInfo;
import com.quarero.jmc.core.model.entity.response.SnapshotResponse;
import com.quarero.jmc.core.module.AutoQueryModule;
import com.quarero.jmc.core.view.adapter.QueryAdapter;

import java.util.List;

public class AutoQueryTypeN801EVHPFragment extends AutoQueryTypeN35xFragment {

    @BindView(R.id.tv_back_car_milege)
    RecyclerView rvCarInfo;

    //当前车辆状况更新时间
    @BindView(R.id.fsciea_tv_s_mobile)
    TextView tvCarConditionDate;
    //左侧竖方向车图标车门
    @BindView(com.velranor.app.R.id.id_textView55)
    ImageView ivRightFrontDoor;
    @BindView(R.id.fscoa_tv_s_time)
    ImageView ivLeftFrontDoor;
    @BindView(R.id.tv_take_car_free)
    ImageView ivBackDoor;

    //右侧竖方向车灯
    @BindView(R.id.fscoa_tv_q_mobile)
    ImageView ivFrontFarLight;
    @BindView(R.id.fscoa_tv_storeAddress)
    ImageView ivFrontNearLight;
    @BindView(com.velranor.app.R.id.id_textView92)
    ImageView ivLeftFrontLight;
    @BindView(R.id.tv_back_car_free)
    ImageView ivRightFrontLight;
    //充电状态
    @BindView(R.id.rel_select_discount)
    View rlChargeC;
    @BindView(com.velranor.app.R.id.id_textView93)
    ImageView ivChargeIcon;
    @BindView(com.velranor.app.R.id.id_textView94)
    TextView tvChargeStatus;


    @Override
    protected View initView() {
        return LayoutInflater.from(getActivity()).inflate(com.quarero.jmc.core.R.layout.activity_main_auto_query_bev_n800, null, false);
    }

    /**
     * The order matters: super.initData sets vin and the database first, and the items must exist
     * before the request so a reply has something to fill.
     */
    @Override
    protected void initData() {
        super.initData();
        initItemData();
        getVehicleSnapshotData();
    }

    /**
     * Items are appended in the order their codes appear in the list, each with a fixed position
     * from 0 to 3, and codes are matched ignoring case. A second adapter over the same list then
     * replaces the one initAdapter set.
     */
    private void initItemData() {
        List<ChildrenList.Children> mList = initAdapter(rvCarInfo);
        if (null != mList) {
            for (ChildrenList.Children data : mList) {
                if (data.getCode().equalsIgnoreCase("V015")) {
                    setAdapterItem(data, 0, "总里程");
                }
                if (data.getCode().equalsIgnoreCase("V014")) {
                    setAdapterItem(data, 1, "门锁");
                }
                if (data.getCode().equalsIgnoreCase("V017")) {
                    setAdapterItem(data, 2, "车外温度");
                }
                if (data.getCode().equalsIgnoreCase("V037")) {
                    setAdapterItem(data, 3, "手刹状态");
                }
            }
            mQueryAdapter = new QueryAdapter(getActivity(), mSnapshotInfos);
            rvCarInfo.setAdapter(mQueryAdapter);
        }
    }

    /**
     * Handles only a successful return with request code 1008 from the PIN screen started by
     * onRightRefresh; the returned item and PIN go to the presenter for checking.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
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

    /**
     * Builds the component with this fragment as the module's view, which injects mPresenter.
     */
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerAutoQueryComponent
                .builder()
                .appComponent(appComponent)
                .autoQueryModule(new AutoQueryModule(this))
                .build()
                .inject(this);
    }

    /**
     * A null reply keeps the last shown time through noSnapshotTime; a non-null one, even with an
     * empty result, goes to snapshotHandle.
     */
    @Override
    public void getCarSnapshotResult(SnapshotResponse infos) {
        if (infos != null) {
            snapshotHandle(infos.getResult());
        } else {
            noSnapshotTime(tvCarConditionDate);
        }
    }

    @Override
    protected void snapshotHandle(List<SnapshotResponse.Result> result) {
        // With a null or empty result this block is skipped and timestamps keep their old entries,
        // but the adapter refresh and time display below still run.
        if (result != null && result.size() > 0) {
            timestamps.clear();
            int currentIndex = 0;
            // Each item is checked against every result by code, ignoring case; a matching value
            // is blanked when its status is not "0".
            for (int i = 0; i < mSnapshotInfos.size(); i++) {
                SnapshotInfo snapshotInfo = mSnapshotInfos.get(i);
                for (SnapshotResponse.Result snap : result) {
                    String status = snap.getStatus();
                    String value = snap.getStatusVal();
                    if (!"0".equals(status)) {
                        value = "";
                    }
                    if (snapshotInfo.getStatusCode().equalsIgnoreCase(snap.getStatusCode())) {
                        // The temperature logic below uses this unblanked value, so it reads the
                        // number even when the status is not "0".
                        String rawValue = snap.getStatusVal();
                        mSnapshotInfos.get(i).setStatusVal(value);
                        // 车况更新时间
                        timestamps.add(snap.getUploadTime());

                        //门锁
                        if ("V014".equalsIgnoreCase(snap.getStatusCode()))
                            disposeSnapshotByCode(snap, value, i);

                        //车外温度
                        if ("V017".equalsIgnoreCase(snap.getStatusCode())) {
                            // The stored state gives hysteresis: at or below 4.0 it becomes
                            // abnormal, at or above 7.0 it becomes normal, and between the two it
                            // keeps the stored state. Example: stored abnormal and 5.5 read stays
                            // abnormal, and stored normal and 5.5 read stays normal. The item flag
                            // is true exactly while the state is abnormal.
                            Snapshot snapshotV017 = getSnapshot("V017");
                            snapshotV017.setValue(rawValue);
                            String isNormalSnapshotV017 = snapshotV017.getIsNormal();
                            // An empty value clears the item flag but leaves the stored state
                            // unchanged; a value that is not a number throws
                            // NumberFormatException.
                            if (TextUtils.isEmpty(rawValue)) {
                                mSnapshotInfos.get(i).setNormal(false);
                            } else if (Float.parseFloat(rawValue) <= 4.0) {
                                snapshotV017.setIsNormal("abnormal");
                                mSnapshotInfos.get(i).setNormal(true);
                            } else if (4.0 < Float.parseFloat(rawValue) && Float.parseFloat(rawValue) < 7.0) {
                                if (isNormalSnapshotV017.equals("abnormal")) {
                                    snapshotV017.setIsNormal("abnormal");
                                    mSnapshotInfos.get(i).setNormal(true);
                                } else {
                                    snapshotV017.setIsNormal("normal");
                                    mSnapshotInfos.get(i).setNormal(false);
                                }
                            } else if (Float.parseFloat(rawValue) >= 7.0) {
                                snapshotV017.setIsNormal("normal");
                                mSnapshotInfos.get(i).setNormal(false);
                            }
                            // Written back on every match, even for an empty value, so the next
                            // reply compares against the updated state.
                            mDb.getDbManager().insertOrReplace(snapshotV017);
                        }
                    }
                }
            }
            // Among several E001 entries the last non-empty one decides. Without one, currentIndex
            // stays 0 and the charge row is hidden, and a value that is not a number throws
            // NumberFormatException.
            for (SnapshotResponse.Result snap : result) {
                String value = snap.getStatusVal();
                if (!"0".equals(snap.getStatus())) {
                    value = "";
                }
                //充电状态
                if ("E001".equalsIgnoreCase(snap.getStatusCode())) {
                    if (!TextUtils.isEmpty(value)) {
                        currentIndex = Integer.valueOf(value);
                    }
                }
            }
            // 1、2：充电中；4：充电完成
            if (currentIndex == 1 || currentIndex == 2) {
                rlChargeC.setVisibility(View.VISIBLE);
                ivChargeIcon.setBackgroundResource(com.quarero.jmc.core.R.mipmap.tima_icon_charge);
                tvChargeStatus.setText("充电中...");
            } else if (currentIndex == 4) {
                rlChargeC.setVisibility(View.VISIBLE);
                ivChargeIcon.setBackgroundResource(com.quarero.jmc.core.R.mipmap.tima_icon_charge_full);
                tvChargeStatus.setText("充电完成");
            } else {
                rlChargeC.setVisibility(View.GONE);
            }
            // V006 drives the left front door image and V005 the right one; a blanked value hides
            // the image, and each call adds that upload time again.
            for (SnapshotResponse.Result snap : result) {
                String value = snap.getStatusVal();
                if (!"0".equals(snap.getStatus())) {
                    value = "";
                }
                //左竖方向车门
                if ("V006".equalsIgnoreCase(snap.getStatusCode())) {
                    setDoorStateBy4(snap, value, ivLeftFrontDoor);
                }
                if ("V005".equalsIgnoreCase(snap.getStatusCode())) {
                    setDoorStateBy4(snap, value, ivRightFrontDoor);
                }
            }
        }
        // Runs even when there were no results, so the grid and the time are redrawn every time.
        mQueryAdapter.updateData(mSnapshotInfos);
        updateTime(tvCarConditionDate);
    }
}
