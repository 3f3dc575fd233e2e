/*
 * Shows a vehicle status snapshot in the same way as AutoQueryTypeBevN800Fragment, but with a
 * different layout and a five-row list (V015, V014, V017, V112, V037). initData builds the rows
 * before it requests the snapshot. getCarSnapshotResult passes the result list to snapshotHandle,
 * which fills the rows, drives the charging banner and the door icons, and for V017 loads and
 * saves a Snapshot record through getSnapshot and mDb, so a flag carries over from one result to
 * the next. onActivityResult forwards a returned item and PIN to the presenter.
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

public class AutoQueryTypeBevN800HP3_2Fragment extends AutoQueryTypeN35xFragment {

    @BindView(R.id.fsciea_tv_s_mobile)
    TextView tvCarConditionDate;
    @BindView(com.velranor.app.R.id.id_textView55)
    ImageView ivRightFrontDoor;
    @BindView(R.id.fscoa_tv_s_time)
    ImageView ivLeftFrontDoor;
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
    @BindView(R.id.tv_back_car_milege)
    RecyclerView rvCarInfo;
    @BindView(R.id.rel_select_discount)
    View rlChargeC;
    @BindView(com.velranor.app.R.id.id_textView94)
    TextView tvChargeStatus;
    @BindView(com.velranor.app.R.id.id_textView93)
    ImageView          ivChargeIcon;

    @Override
    protected View initView() {
        // Inflated detached (null parent, attachToRoot false), so the caller receives the root
        // without container layout params.
        View view = LayoutInflater.from(getActivity()).inflate(com.quarero.jmc.core.R.layout.activity_main_auto_query_bev_n806_2, null, false);
        return view;
    }

    @Override
    protected void initData() {
        // The base setup runs first; the rows are built next and the snapshot request goes last,
        // so results always find their rows.
        super.initData();
        initItemData();
        getVehicleSnapshotData();
    }

    /**
     * Matches each row with every result by status code, ignoring case. A status other than "0"
     * blanks the stored value. chargeType ends as the last non-empty E001 value seen across the
     * rows × results loop. Upload times are collected for each match. A null or empty list skips
     * to the refresh at the end.
     */
    @Override
    protected void snapshotHandle(List<SnapshotResponse.Result> result) {
        if (result!=null&&result.size()>0) {
            List<SnapshotResponse.Result> infos = result;
            int chargeType=0;
            // Cleared first, so only this result's upload times remain.
            timestamps.clear();
            for (int i = 0; i < mSnapshotInfos.size(); i++) {
                String status;
                String value;
                SnapshotInfo snapshotInfo=mSnapshotInfos.get(i);
                for (SnapshotResponse.Result info : infos) {
                    status=info.getStatus();
                    value=info.getStatusVal();
                    if (!"0".equals(status))
                        value = "";
                    // Integer.valueOf throws NumberFormatException for a non-integer E001 value;
                    // only blank values are skipped.
                    if ("E001".equalsIgnoreCase(info.getStatusCode())&&!TextUtils.isEmpty(value))
                        chargeType=Integer.valueOf(value);
                    if (snapshotInfo.getStatusCode().equalsIgnoreCase(info.getStatusCode())) {
                        // rawValue keeps the reported value even when a non-zero status has
                        // blanked value. Only the V017 handling uses it, so that record follows
                        // the raw reading whatever the status is.
                        String rawValue=info.getStatusVal();
                        mSnapshotInfos.get(i).setStatusVal(value);
                        // Long.valueOf throws NumberFormatException for a null or non-numeric
                        // upload time.
                        timestamps.add(Long.valueOf(info.getUploadTime()));
                        if ("V014".equalsIgnoreCase(info.getStatusCode()))
                            disposeSnapshotByCode(info,value, i);
                        // V017 uses a band that remembers its last state. A reading of 4 or less
                        // stores "abnormal" and sets the row flag true; 7 or more stores "normal"
                        // and sets it false. In between, the stored flag decides. Example:
                        // readings 3, 5, 8, 5 give abnormal/true, abnormal/true, normal/false,
                        // normal/false. The row flag is true exactly when the stored string is
                        // "abnormal". A non-numeric raw value makes Float.parseFloat throw
                        // NumberFormatException.
                        if ("V017".equalsIgnoreCase(info.getStatusCode())) {
                            Snapshot snapshot = getSnapshot("V017");
                            snapshot.setValue(rawValue);
                            // isNormal is the flag saved after the previous result, read before
                            // this branch may overwrite it.
                            String isNormal = snapshot.getIsNormal();
                            // between 4 and 7 the previously stored state is kept
                            if (TextUtils.isEmpty(rawValue)) {
                                // An empty raw value clears the row flag but leaves the stored
                                // flag as loaded.
                                mSnapshotInfos.get(i).setNormal(false);
                            } else if (Float.parseFloat(rawValue) <= 4) {
                                snapshot.setIsNormal("abnormal");
                                mSnapshotInfos.get(i).setNormal(true);
                            } else if (4 < Float.parseFloat(rawValue) && Float.parseFloat(rawValue) < 7) {
                                if (isNormal.equals("abnormal")) {
                                    snapshot.setIsNormal("abnormal");
                                    mSnapshotInfos.get(i).setNormal(true);
                                } else {
                                    snapshot.setIsNormal("normal");
                                    mSnapshotInfos.get(i).setNormal(false);
                                }
                            } else if (Float.parseFloat(rawValue) >= 7) {
                                snapshot.setIsNormal("normal");
                                mSnapshotInfos.get(i).setNormal(false);
                            }
                            // Saved on every V017 match, so the stored value follows the latest
                            // raw reading. For an empty reading or NaN, which fails every
                            // comparison, isNormal is saved unchanged.
                            mDb.getDbManager().insertOrReplace(snapshot);
                        }
                    }
                }
            }
            // Values 1 and 2 show the charging icon and "charging", 4 shows the full icon and
            // "charge complete", and any other value, including 0 when no usable E001 value was
            // found, hides the banner.
            if (chargeType==1||chargeType==2){
                rlChargeC.setVisibility(View.VISIBLE);
                ivChargeIcon.setBackgroundResource(com.quarero.jmc.core.R.mipmap.tima_icon_charge);
                tvChargeStatus.setText("充电中...");
            }else {
                if (chargeType==4) {
                    rlChargeC.setVisibility(View.VISIBLE);
                    ivChargeIcon.setBackgroundResource(com.quarero.jmc.core.R.mipmap.tima_icon_charge_full);
                    tvChargeStatus.setText("充电完成");
                }else
                    rlChargeC.setVisibility(View.GONE);
            }

            // A separate pass over the results for the door icons only, with the same status "0"
            // rule applied to the value passed to setDoorStateBy4.
            for (SnapshotResponse.Result info : infos) {
                String value=info.getStatusVal();
                if (!"0".equals(info.getStatus()))
                    value = "";


                if ("V006".equalsIgnoreCase(info.getStatusCode())) {
                    setDoorStateBy4(info,value,ivLeftFrontDoor);
                }
                if ("V005".equalsIgnoreCase(info.getStatusCode())) {
                    setDoorStateBy4(info,value,ivRightFrontDoor);
                }

            }
        }
        // Runs for empty or null results too, refreshing the list and the time label with the
        // current rows.
        mQueryAdapter.updateData(mSnapshotInfos);
        updateTime(tvCarConditionDate);
    }

    /**
     * Places V015 at position 0 ("total mileage"), V014 at 1 ("door lock"), V017 at 2 ("outside
     * temperature"), V112 at 3 ("urea level") and V037 at 4 ("handbrake status"), matched ignoring
     * case; other codes are skipped. A null return from initAdapter leaves the adapter unset here.
     */
    private void initItemData() {
        List<ChildrenList.Children> childrens = initAdapter(rvCarInfo);
        if (childrens != null) {
            for (ChildrenList.Children item : childrens) {
                if (item.getCode().equalsIgnoreCase("V015"))
                    setAdapterItem(item, 0, "总里程");
                if (item.getCode().equalsIgnoreCase("V014"))
                    setAdapterItem(item, 1, "门锁");
                if (item.getCode().equalsIgnoreCase("V017"))
                    setAdapterItem(item, 2, "车外温度");
                if (item.getCode().equalsIgnoreCase("V112"))
                    setAdapterItem(item, 3, "尿素液位");
                if (item.getCode().equalsIgnoreCase("V037"))
                    setAdapterItem(item, 4, "手刹状态");
            }
            mQueryAdapter = new QueryAdapter(getActivity(), mSnapshotInfos);
            rvCarInfo.setAdapter(mQueryAdapter);
        }
    }

    /**
     * Only RESULT_OK with request code 1008 is acted on: the returned item and PIN are checked by
     * the presenter against this fragment's vin.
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
     * The component takes the app component and a module built from this fragment, then injects
     * this fragment, which fills mPresenter.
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
     * A null response only shows the no-snapshot time; any other response is parsed, even when its
     * result list is null.
     */
    @Override
    public void getCarSnapshotResult(SnapshotResponse info) {
        if (info!=null)
            snapshotHandle(info.getResult());
        else
            noSnapshotTime(tvCarConditionDate);
    }


}
