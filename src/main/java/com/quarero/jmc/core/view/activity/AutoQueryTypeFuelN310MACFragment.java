/*
 * Shows vehicle status as a list of labelled rows plus door images and four tire panels, all
 * filled from a snapshot response. initData builds the rows from the inherited child list,
 * attaches the adapter and then requests the snapshot; getCarSnapshotResult passes the reply to
 * snapshotHandle. snapshotHandle updates the door and tire views, copies values into the shared
 * mSnapshotInfos rows, records upload times in timestamps and refreshes the list and date label.
 * The engine water temperature row keeps a persisted normal or abnormal state between calls.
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

public class AutoQueryTypeFuelN310MACFragment extends AutoQueryTypeN35xFragment {


    /**
     * These fields are filled by view binding from resource ids in two different R classes. Each
     * declared type must match the view at its id.
     */
    @BindView(R.id.tv_back_car_milege)
    RecyclerView rvCarInfo;
    @BindView(R.id.fsciea_tv_s_mobile)
    TextView tvCarConditionDate;
    @BindView(R.id.tv_take_car_milege)
    ImageView ivLfTireStatus;
    @BindView(com.velranor.app.R.id.id_textView90)
    ImageView ivRfTireStatus;
    @BindView(com.velranor.app.R.id.id_textView89)
    ImageView ivRbTireStatus;
    @BindView(R.id.fscoa_tv_s_mobile)
    ImageView ivLbTireStatus;
    @BindView(R.id.fscoa_tv_s_contact)
    ImageView ivLeftBackDoor;
    @BindView(R.id.fscoa_tv_store)
    TextView tvPressureValue2;
    @BindView(R.id.fscoa_tv_enterTime)
    TextView tvPressureValue2Kpa;
    @BindView(R.id.fscoa_tv_carModel)
    TextView tvPressureValue3Kpa;
    @BindView(R.id.fscoa_tv_q_contact)
    TextView tvPressureValue4Kpa;
    @BindView(R.id.fscoa_tv_s_time)
    ImageView ivLeftFrontDoor;
    @BindView(com.velranor.app.R.id.id_textView55)
    ImageView ivRightFrontDoor;
    @BindView(R.id.fscoa_tv_storeAddress)
    ImageView ivFrontNearLight;
    @BindView(R.id.fscoa_tv_q_mobile)
    ImageView ivFrontFarLight;
    @BindView(R.id.fscoa_tv_s_address)
    ImageView ivRightBackDoor;

    @BindView(R.id.fscoa_tv_plateNumber)
    LinearLayout llPressureValue2;
    @BindView(R.id.fsciea_protocol)
    LinearLayout llPressureValue3;
    @BindView(R.id.fscoa_tv_q_time)
    LinearLayout llPressureValue4;
    @BindView(com.velranor.app.R.id.id_textView9)
    LinearLayout llPressureValue1;
    @BindView(R.id.fscoa_tv_q_address)
    TextView tvPressureValue4;

    @BindView(R.id.fsciea_et_remark)
    TextView tvPressureValue1;
    @BindView(R.id.fsciea_cb_agreement)
    TextView tvPressureValue1Kpa;
    @BindView(R.id.fsciea_btn_confirm)
    TextView tvPressureValue3;

    /**
     * Inflates with no parent and no attaching, so the root takes no layout parameters from a
     * container.
     */
    @Override
    protected View initView() {
        return LayoutInflater.from(getActivity()).inflate(com.quarero.jmc.core.R.layout.activity_main_auto_query_fuel_352pk, null, false);
    }

    /**
     * Order matters: the rows and adapter are built before the snapshot request whose reply
     * updates them.
     */
    @Override
    protected void initData() {
        super.initData();
        initItemData();

        getVehicleSnapshotData();
    }

    /**
     * Puts known child codes at fixed row indexes with labels: V015 total mileage at 0, V014 door
     * lock at 1, P001 engine state at 2, P003 engine water temperature at 3, V037 handbrake at 4
     * and V046 air conditioning at 5. Codes are compared ignoring case.
     */
    private void initItemData() {
        List<ChildrenList.Children> mData = initAdapter(rvCarInfo);
        // With no child list the method returns before any adapter is created, and the tire panels
        // are not made visible here.
        if (mData == null) {
            return;
        }
        for (ChildrenList.Children data : mData) {
            if (data.getCode().equalsIgnoreCase("V015")) {
                setAdapterItem(data, 0, "总里程");
            }

            if (data.getCode().equalsIgnoreCase("V014")) {
                setAdapterItem(data, 1, "门锁");
            }

            if (data.getCode().equalsIgnoreCase("P001")) {
                setAdapterItem(data, 2, "发动机状态");
            }

            if (data.getCode().equalsIgnoreCase("P003")) {
                setAdapterItem(data, 3, "发动机水温");
            }

            if (data.getCode().equalsIgnoreCase("V037")) {
                setAdapterItem(data, 4, "手刹状态");
            }

            if (data.getCode().equalsIgnoreCase("V046")) {
                setAdapterItem(data, 5, "空调状态");
            }


            // A V021 child makes all four pressure panels and tire images visible together.
            // Without one, they keep the visibility the layout gives them.
            if ("V021".equalsIgnoreCase(data.getCode())) {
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
        // The adapter is built over mSnapshotInfos, which snapshotHandle later edits by index and
        // passes to updateData.
        mQueryAdapter = new QueryAdapter(getActivity(), mSnapshotInfos);
        rvCarInfo.setAdapter(mQueryAdapter);

    }





    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only a RESULT_OK reply to request 1008 is handled; every other result or request code is
        // ignored.
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 1008:
                        // The returned Intent must carry the service under "data" and the PIN
                        // under "pin". Both go with the inherited vin to the presenter's PIN
                        // check.
                        CarRemoteServiceItem carRemoteService = (CarRemoteServiceItem) data.getSerializableExtra("data");
                        String pin = data.getStringExtra("pin");
                        mPresenter.checkPin(vin, carRemoteService, pin);

                        break;


                    default:
                        break;
                }
                break;
            default:
                break;


        }
    }
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the injection graph from the app component and a module wrapping this fragment,
        // then injects fields such as mPresenter.
        DaggerAutoQueryComponent.builder()
                .appComponent(appComponent)
                .autoQueryModule(new AutoQueryModule(this))
                .build()
                .inject(this);
    }

    //返回车辆所有快照信息
    @Override
    public void getCarSnapshotResult(SnapshotResponse infos) {
        // A null response shows the no-snapshot state. A response with a null or empty result
        // still reaches snapshotHandle, which then only refreshes the list and the date.
        if (infos != null) {
            snapshotHandle(infos.getResult());
        } else {
            noSnapshotTime(tvCarConditionDate);
        }
    }

    @Override
    protected void snapshotHandle(List<SnapshotResponse.Result> result) {
        // For a null or empty result both passes are skipped and timestamps is not cleared, so its
        // earlier entries stay.
        if (result != null && result.size() > 0) {
            timestamps.clear();
            for (SnapshotResponse.Result info : result) {
                String value = info.getStatusVal();
                // Any status other than "0" blanks the value. For example, status "1" with value
                // "230" is passed on as "".
                if (!"0".equals(info.getStatus())) {
                    value = "";
                }
                // First pass: each result updates door images or tire views by its code. The
                // checks are separate ifs, so a repeated code is applied again, in list order.
                if ("V006".equalsIgnoreCase(info.getStatusCode())) {  //左前门
                    setDoorStateBy4(info, value, ivLeftFrontDoor);

                }
                if ("V005".equalsIgnoreCase(info.getStatusCode())) {  //右前门
                    setDoorStateBy4(info, value, ivRightFrontDoor);

                }

                if ("V004".equalsIgnoreCase(info.getStatusCode())) {  //左后门
                    setDoorStateBy4(info, value, ivLeftBackDoor);

                }
                if ("V003".equalsIgnoreCase(info.getStatusCode())) {  //右后门
                    setDoorStateBy4(info, value, ivRightBackDoor);
                }

                // V021 to V024 write pressure text for tire slots 1 to 4. A016 to A013 below set
                // the state of the same slots, passing a normal and an abnormal image for each.
                if ("V021".equalsIgnoreCase(info.getStatusCode())) {  //左前胎压
                    setPressureValue(info, value, tvPressureValue1);
                }

                if ("V022".equalsIgnoreCase(info.getStatusCode())) {  //右前胎压
                    setPressureValue(info, value, tvPressureValue2);
                }
                if ("V023".equalsIgnoreCase(info.getStatusCode())) {  //左后胎压
                    setPressureValue(info, value, tvPressureValue3);
                }
                if ("V024".equalsIgnoreCase(info.getStatusCode())) {  //右后胎压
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
            }

            // Second pass: each matching result overwrites that row's value and adds its upload
            // time, so a repeated code adds two timestamps and leaves the later value. Codes with
            // no row are ignored.
            for (int i = 0; i < mSnapshotInfos.size(); i++) {
                SnapshotInfo snapshotInfo = mSnapshotInfos.get(i);
                for (SnapshotResponse.Result info : result) {
                    if (snapshotInfo.getStatusCode().equalsIgnoreCase(info.getStatusCode())) {
                        String value = info.getStatusVal();
                        if (!"0".equals(info.getStatus())) {
                            value = "";
                        }
                        mSnapshotInfos.get(i).setStatusVal(value);
                        timestamps.add(Long.valueOf(info.getUploadTime()));
                        // These rows get further handling from disposeSnapshotByCode after the
                        // plain value has been stored.
                        if ("V014".equalsIgnoreCase(info.getStatusCode())) {  //门锁
                            disposeSnapshotByCode(info, value, i);
                        }
                        if ("P001".equalsIgnoreCase(info.getStatusCode())) {  //发动机状态
                            disposeSnapshotByCode(info, value, i);
                        }
                        if ("V046".equalsIgnoreCase(info.getStatusCode())) {  //空调状态
                            disposeSnapshotByCode(info, value, i);
                        }
                        if ("P003".equalsIgnoreCase(info.getStatusCode())) {  //发动机水温 (>=115 异常, <=109.5 正常, 之间保持上次状态)
                            // The previous state comes from the stored P003 record, so the band
                            // between 109.5 and 115 depends on earlier calls. The row flag is set
                            // true for abnormal and false for normal.
                            Snapshot snapshot = getSnapshot("P003");
                            snapshot.setValue(value);
                            String normal = snapshot.getIsNormal();
                            // An empty value clears the row flag and leaves the stored state
                            // unchanged, although the empty value itself is still saved.
                            if (TextUtils.isEmpty(value)) {
                                mSnapshotInfos.get(i).setNormal(false);
                            } else {
                                // Trace: with "normal" stored, 112 stays normal with the flag
                                // false. 115 sets "abnormal" with the flag true, and a later 112
                                // stays abnormal. 109.5 returns to normal. Text that is not a
                                // number makes parseFloat throw.
                                if (Float.parseFloat(value) >= 115) {
                                    snapshot.setIsNormal("abnormal");
                                    mSnapshotInfos.get(i).setNormal(true);
                                } else if (109.5 < Float.parseFloat(value) && Float.parseFloat(value) < 115) {
                                    // In the band, any stored text other than "abnormal" is
                                    // treated as normal and rewritten as "normal".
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
                            }
                            // Saved on every P003 match, so the next response sees the state
                            // decided here.
                            mDb.getDbManager().insertOrReplace(snapshot);

                        }

                    }
                }
            }
        }
        // Runs even for a null or empty result and relies on mQueryAdapter having been set by
        // initItemData.
        mQueryAdapter.updateData(mSnapshotInfos);
        updateTime(tvCarConditionDate);
    }
}
