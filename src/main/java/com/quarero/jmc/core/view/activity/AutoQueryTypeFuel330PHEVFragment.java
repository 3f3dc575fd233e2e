/*
 * Shows a vehicle status screen. initData builds the list rows from the configured child codes and
 * then asks for a snapshot, and getCarSnapshotResult takes the response. snapshotHandle matches
 * each result code to list items and to the door, trunk, light and tire views, and blanks any
 * value whose status is not "0". The inherited fields mSnapshotInfos, timestamps, mQueryAdapter
 * and the V011/V012 flags carry state from initItemData into snapshotHandle, so initItemData must
 * run before any result is handled. Remote-control results come back through onActivityResult and
 * go to the injected presenter.
 */
package com.quarero.jmc.core.view.activity;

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
 * Extends the N35x fragment and reuses its inherited adapter setup, snapshot lookup, time display
 * and door and pressure helpers, supplying its own layout and code mapping.
 */
public class AutoQueryTypeFuel330PHEVFragment extends AutoQueryTypeN35xFragment {


    /**
     * Receives the newest upload time after each handled batch, or the no-snapshot state when the
     * response is null.
     */
    @BindView(R.id.fsciea_tv_s_mobile)
    TextView tvCarConditionDate;
    @BindView(R.id.tv_back_car_milege)
    RecyclerView rvCarInfo;

    @BindView(R.id.fsciea_et_remark)
    TextView tvPressureValue1;//前左轮压
    @BindView(R.id.fscoa_tv_store)
    TextView tvPressureValue2;//前右轮压
    @BindView(R.id.fsciea_btn_confirm)
    TextView tvPressureValue3;//后左轮压
    @BindView(R.id.fscoa_tv_q_address)
    TextView tvPressureValue4;//后右轮压

    @BindView(R.id.fsciea_cb_agreement)
    TextView tvPressureValue1Kpa;//前左轮压
    @BindView(R.id.fscoa_tv_enterTime)
    TextView tvPressureValue2Kpa;//前右轮压
    @BindView(R.id.fscoa_tv_carModel)
    TextView tvPressureValue3Kpa;//后左轮压
    @BindView(R.id.fscoa_tv_q_contact)
    TextView tvPressureValue4Kpa;//后右轮压

    @BindView(R.id.tv_take_car_free)
    ImageView ivBackDoor;//后备箱
    @BindView(R.id.fscoa_tv_s_time)
    ImageView ivLeftFrontDoor;//左前门
    @BindView(R.id.fscoa_tv_s_address)
    ImageView ivRightBackDoor;//右后门
    @BindView(R.id.fscoa_tv_s_contact)
    ImageView ivLeftBackDoor;//左后门
    @BindView(com.velranor.app.R.id.id_textView55)
    ImageView ivRightFrontDoor;//右前门
    @BindView(R.id.fscoa_tv_q_mobile)
    ImageView ivFrontFarLight;//大灯
    @BindView(R.id.fscoa_tv_storeAddress)
    ImageView ivFrontNearLight;//近光灯
    @BindView(R.id.tv_take_car_milege)
    ImageView ivLfTireStatus;//左前轮压状态图标
    @BindView(com.velranor.app.R.id.id_textView89)
    ImageView ivRbTireStatus;//右后轮压状态图标
    @BindView(com.velranor.app.R.id.id_textView90)
    ImageView ivRfTireStatus;//右前轮压状态图标
    @BindView(com.velranor.app.R.id.id_textView92)
    ImageView ivLeftFrontLight;//左前灯
    @BindView(R.id.tv_back_car_free)
    ImageView ivRightFrontLight;//右前灯
    /**
     * initItemData makes each llPressureValue row visible, and each tire status icon too, only
     * when a V021 child code is configured.
     */
    @BindView(com.velranor.app.R.id.id_textView9)
    LinearLayout llPressureValue1;//前左轮压
    @BindView(R.id.fscoa_tv_plateNumber)
    LinearLayout llPressureValue2;//前右轮压
    @BindView(R.id.fsciea_protocol)
    LinearLayout llPressureValue3;//后左轮压
    @BindView(R.id.fscoa_tv_q_time)
    LinearLayout llPressureValue4;//后右轮压
    @BindView(R.id.fscoa_tv_s_mobile)
    ImageView ivLbTireStatus;//左后轮压状态图标
    @BindView(R.id.fsciea_ll_song_extra)
    RelativeLayout rlCarBg;

    @Override
    protected View initView() {
        // Passes a null root with attachToRoot false, so the inflated view is returned unattached
        // for the caller to place.
        return LayoutInflater.from(getActivity()).inflate(com.quarero.jmc.core.R.layout.activity_main_auto_query_fuel_s350, null, false);
    }

    @Override
    protected void initData() {
        // The parent's setup runs first, then the rows and flags are built before the snapshot is
        // requested, so results find mSnapshotInfos and the flags ready.
        super.initData();
        initItemData();
        getVehicleSnapshotData();
    }

    private void initItemData() {
        //调用父类初始化adapter的方法
        List<ChildrenList.Children> childrens = initAdapter(rvCarInfo);
        if (childrens != null) {
            // Codes are matched ignoring case. The number passed to setAdapterItem is the row
            // position, 0 to 4, and the escaped string goes in unchanged as that row's label.
            for (ChildrenList.Children children : childrens) {
                if (children.getCode().equalsIgnoreCase("V015")) {
                    setAdapterItem(children, 0, "\u603b\u91cc\u7a0b");
                }
                if (children.getCode().equalsIgnoreCase("V014")) {
                    setAdapterItem(children, 1, "\u95e8\u9501");
                }
                if (children.getCode().equalsIgnoreCase("P001")) {
                    setAdapterItem(children, 2, "\u53d1\u52a8\u673a\u72b6\u6001");
                }
                if (children.getCode().equalsIgnoreCase("V017")) {
                    setAdapterItem(children, 3, "\u8f66\u5916\u6e29\u5ea6");
                }
                if (children.getCode().equalsIgnoreCase("P003")) {
                    setAdapterItem(children, 4, "\u53d1\u52a8\u673a\u6c34\u6e29");
                }
                // Tire pressure rows and icons are shown only for vehicles whose configuration
                // lists V021; otherwise they keep the layout's own visibility.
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
                // These flags are only ever set to true in this class, and snapshotHandle reads
                // V012 and V011 to decide whether to handle the headlight results.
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
            // The adapter wraps mSnapshotInfos, the same list snapshotHandle edits in place before
            // calling updateData.
            mQueryAdapter = new QueryAdapter(getActivity(), mSnapshotInfos);
            rvCarInfo.setAdapter(mQueryAdapter);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Canceled results and any request code other than 1008 do nothing.
        if (resultCode == android.app.Activity.RESULT_OK) {
            switch (requestCode) {
                case 1008:
                    final CarRemoteServiceItem carRemoteServiceItem = (CarRemoteServiceItem) data.getSerializableExtra("data");
                    final String pin = data.getStringExtra("pin");
                    // A control request is sent only when the item, its op, its opType and the pin
                    // are all non-empty; if any is missing the result is dropped silently.
                    if (carRemoteServiceItem != null && !TextUtils.isEmpty(carRemoteServiceItem.getOp())
                            && !TextUtils.isEmpty(carRemoteServiceItem.getOpType())
                            && !TextUtils.isEmpty(pin)) {
                        // vin is an inherited field, so it must already hold the current vehicle
                        // when this runs.
                        mPresenter.requestControl(pin, vin, carRemoteServiceItem.getOpType(), carRemoteServiceItem.getOp());
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app component and a module holding this fragment, then
        // inject fills the fragment's presenter field.
        DaggerAutoQueryComponent
                .builder()
                .appComponent(appComponent)
                .autoQueryModule(new AutoQueryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getCarSnapshotResult(SnapshotResponse infos) {
        // A null response only shows the no-snapshot state. A non-null response with a null result
        // list still reaches snapshotHandle, which then only refreshes the adapter and the time.
        if (infos != null) {
            List<SnapshotResponse.Result> result = infos.getResult();
            snapshotHandle(result);
        } else {
            noSnapshotTime(tvCarConditionDate);
        }
    }

    @Override
    protected void snapshotHandle(List<SnapshotResponse.Result> result) {

        // For a null or empty list all matching is skipped and timestamps is not cleared, so
        // updateTime then sees whatever the earlier batch left.
        if (result != null && result.size() > 0) {
            List<SnapshotResponse.Result> infos = result;
            timestamps.clear();
            // Each list item is compared with every result. If two results share a code, the later
            // value wins and both upload times are recorded.
            for (int i = 0; i < mSnapshotInfos.size(); i++) {
                SnapshotInfo snapshotInfo = mSnapshotInfos.get(i);
                for (SnapshotResponse.Result info : infos) {
                    if (snapshotInfo.getStatusCode().equalsIgnoreCase(info.getStatusCode())) {
                        String value = info.getStatusVal();
                        // Only status "0" keeps the value. For example, statusVal "25" with status
                        // "1" becomes "", and the checks below then treat it as empty.
                        if (!"0".equals(info.getStatus())) {
                            value = "";
                        }
                        mSnapshotInfos.get(i).setStatusVal(value);
                        timestamps.add(info.getUploadTime());
                        //处理门锁
                        if ("V014".equalsIgnoreCase(info.getStatusCode())) {
                            disposeSnapshotByCode(info, value, i);
                        }
                        //处理发动机状态
                        if ("P001".equalsIgnoreCase(info.getStatusCode())) {
                            disposeSnapshotByCode(info, value, i);
                        }

                        // This is a two-threshold check. A value of 4 or less marks the snapshot
                        // "abnormal", 7 or more marks it "normal", and anything between keeps the
                        // stored state. Readings 3, 5.5, 8 give abnormal, abnormal, normal.
                        // Whenever "abnormal" is stored the item's flag is set true. A non-empty
                        // value must parse as a float, or parseFloat throws NumberFormatException.
                        if ("V017".equalsIgnoreCase(info.getStatusCode())) {

                            Snapshot snapshot = getSnapshot("V017");
                            snapshot.setValue(value);
                            String isNormal = snapshot.getIsNormal();
                            if (TextUtils.isEmpty(value)) {
                                mSnapshotInfos.get(i).setNormal(false);
                            } else if (Float.parseFloat(value) <= 4) {
                                snapshot.setIsNormal("abnormal");
                                mSnapshotInfos.get(i).setNormal(true);

                            } else if ((4 < Float.parseFloat(value)) && (Float.parseFloat(value) < 7)) {
                                if (isNormal.equals("abnormal")) {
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
                            // The snapshot is written back after every update, because the middle
                            // band depends on the isNormal the snapshot holds when it is fetched
                            // next time.
                            mDb.getDbManager().insertOrReplace(snapshot);
                        }


                        // The thresholds run the other way here. A value of 115 or more is
                        // "abnormal", 109.5 or less is "normal", and the band between keeps the
                        // stored state. For example, 112 after 116 stays abnormal, but 112 after
                        // 100 stays normal.
                        if ("P003".equalsIgnoreCase(info.getStatusCode())) {

                            Snapshot snapshot = getSnapshot("P003");
                            snapshot.setValue(value);
                            String isNormal = snapshot.getIsNormal();
                            if (TextUtils.isEmpty(value)) {
                                mSnapshotInfos.get(i).setNormal(false);
                            } else if (Float.parseFloat(value) >= 115) {
                                snapshot.setIsNormal("abnormal");
                                mSnapshotInfos.get(i).setNormal(true);

                            } else if ((109.5 < Float.parseFloat(value)) && (Float.parseFloat(value) < 115)) {
                                if (isNormal.equals("abnormal")) {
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
                            mDb.getDbManager().insertOrReplace(snapshot);
                        }

                    }

                }
            }

            // A second pass over the results drives the views that are not list rows, blanking
            // values by the same status rule.
            for (SnapshotResponse.Result info : infos) {
                String value = info.getStatusVal();
                if (!"0".equals(info.getStatus())) {
                    value = "";
                }
                //处理左前车门
                if ("V006".equalsIgnoreCase(info.getStatusCode())) {
                    setDoorStateBy4(info, value, ivLeftFrontDoor);
                }
                //处理右前车门
                if ("V005".equalsIgnoreCase(info.getStatusCode())) {
                    setDoorStateBy4(info, value, ivRightFrontDoor);

                }
                //处理左后车门
                if ("V004".equalsIgnoreCase(info.getStatusCode())) {
                    setDoorStateBy4(info, value, ivLeftBackDoor);
                }
                //处理右后车门
                if ("V003".equalsIgnoreCase(info.getStatusCode())) {
                    setDoorStateBy4(info, value, ivRightBackDoor);
                }
                //处理后备箱
                if ("V002".equalsIgnoreCase(info.getStatusCode())) {
                    // A stored snapshot overrides the server value only when its update time is
                    // positive and newer. For example, an upload at 1000 against a stored time of
                    // 1500 uses the stored value and adds 1500 to timestamps.
                    Long timestamp = info.getUploadTime();
                    Snapshot snapshot = getSnapshot("V002");
                    if (((snapshot.getUpdateTime()) > 0) && (snapshot.getUpdateTime() > timestamp)) {
                        value = snapshot.getValue();
                        timestamp = snapshot.getUpdateTime();
                    }
                    timestamps.add(timestamp);
                    // Only "1" shows the trunk icon. An empty or any other value hides it.
                    if (value.equalsIgnoreCase("1")) {
                        ivBackDoor.setVisibility(View.VISIBLE);
                    } else {
                        ivBackDoor.setVisibility(View.GONE);
                    }
                }

                {
                    // V021 to V024 feed the four pressure texts, and A016 to A013 set the state of
                    // the same texts, their Kpa labels and the matching normal or abnormal icon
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
                    if ((info.getStatusCode()).equalsIgnoreCase("A016")) {
                        setPressureState(info, value, tvPressureValue1, tvPressureValue1Kpa, ivLfTireStatus
                                , com.quarero.jmc.core.R.mipmap.tire_status_1_normal_n352, com.quarero.jmc.core.R.mipmap.tire_status_1_abnormal_n352);
                    }
                    if ((info.getStatusCode()).equalsIgnoreCase("A015")) {

                        setPressureState(info, value, tvPressureValue2, tvPressureValue2Kpa, ivRfTireStatus
                                , com.quarero.jmc.core.R.mipmap.tire_status_2_normal_n352, com.quarero.jmc.core.R.mipmap.tire_status_2_abnormal_n352);
                    }
                    if ((info.getStatusCode()).equalsIgnoreCase("A014")) {
                        setPressureState(info, value, tvPressureValue3, tvPressureValue3Kpa, ivLbTireStatus
                                , com.quarero.jmc.core.R.mipmap.tire_status_3_normal_n352, com.quarero.jmc.core.R.mipmap.tire_status_3_abnormal_n352);
                    }
                    if ((info.getStatusCode()).equalsIgnoreCase("A013")) {
                        setPressureState(info, value, tvPressureValue4, tvPressureValue4Kpa, ivRbTireStatus
                                , com.quarero.jmc.core.R.mipmap.tire_status_4_normal_n352, com.quarero.jmc.core.R.mipmap.tire_status_4_abnormal_n352);

                    }

                    //处理大灯
                    if ("V012".equalsIgnoreCase(info.getStatusCode()) && V012) {
                        timestamps.add(info.getUploadTime());
                        if (value.equalsIgnoreCase("1")) {
                            ivFrontFarLight.setVisibility(View.VISIBLE);
                        } else {
                            ivFrontFarLight.setVisibility(View.GONE);
                        }
                    }
                    //处理近光灯
                    if ("V011".equalsIgnoreCase(info.getStatusCode()) && V011) {
                        // The same stored-snapshot override as the trunk applies here, picking the
                        // newer of the stored and uploaded values.
                        Long timestamp = info.getUploadTime();
                        Snapshot snapshot = getSnapshot("V011");
                        if (snapshot.getUpdateTime() > 0 && snapshot.getUpdateTime() > timestamp) {
                            value = snapshot.getValue();
                            timestamp = snapshot.getUpdateTime();
                        }
                        timestamps.add(timestamp);
                        if (value.equalsIgnoreCase("1")) {
                            ivFrontNearLight.setVisibility(View.VISIBLE);
                        } else {
                            ivFrontNearLight.setVisibility(View.GONE);
                        }
                    }
                }

            }
        }
        // This runs even when the result list was null or empty, pushing the current
        // mSnapshotInfos to the adapter created in initItemData.
        mQueryAdapter.updateData(mSnapshotInfos);
        //找到最新时间并显示
        updateTime(tvCarConditionDate);

    }
}
