/*
 * Shows a vehicle status snapshot as door images, four tire-pressure panels and a RecyclerView
 * list of status items. It builds on AutoQueryTypeN35xFragment and shares its inherited state:
 * mSnapshotInfos, mQueryAdapter, timestamps, vin and the tire flags. initData first builds the
 * list rows from the codes that initAdapter returns, then requests the snapshot. The response
 * comes into getCarSnapshotResult, and snapshotHandle writes it into the images, the pressure text
 * and the row values, then refreshes the adapter and the date text. PIN results come back through
 * onActivityResult and go to the presenter's checkPin.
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

public class AutoQueryTypeV348MCA2Fragment extends AutoQueryTypeN35xFragment {

    /**
     * The four LinearLayouts are the pressure panels; initItemData makes them visible when the
     * item list holds code V021, and nothing in this class hides them again.
     */
    @BindView(com.velranor.app.R.id.id_textView9)
    LinearLayout llPressureValue1;
    @BindView(R.id.fscoa_tv_plateNumber)
    LinearLayout llPressureValue2;
    @BindView(R.id.fsciea_protocol)
    LinearLayout llPressureValue3;
    @BindView(R.id.fscoa_tv_q_time)
    LinearLayout llPressureValue4;
    /**
     * Holds the snapshot time: updateTime fills it after each handled snapshot, and noSnapshotTime
     * fills it when the response is null.
     */
    @BindView(R.id.fsciea_tv_s_mobile)
    TextView tvCarConditionDate;
    /**
     * Each numbered value view gets text from setPressureValue for codes V021 to V024, and it also
     * goes with its Kpa view to setPressureState for codes A016 to A013.
     */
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
    @BindView(R.id.tv_back_car_milege)
    RecyclerView rvCarInfo;
    /**
     * The door images are set by setDoorStateBy4 from codes V004, V006, V005 and V003.
     */
    @BindView(R.id.fscoa_tv_s_contact)
    ImageView ivLeftBackDoor;//左后门
    @BindView(R.id.fscoa_tv_s_mobile)
    ImageView ivLbTireStatus;//左后胎
    @BindView(R.id.fscoa_tv_s_address)
    ImageView ivRightBackDoor;//右后门
    @BindView(com.velranor.app.R.id.id_textView55)
    ImageView ivRightFrontDoor;//右前门
    @BindView(R.id.fscoa_tv_s_time)
    ImageView ivLeftFrontDoor;//左前门
    @BindView(R.id.tv_take_car_milege)
    ImageView ivLfTireStatus;//左前胎
    @BindView(R.id.fscoa_tv_q_mobile)
    ImageView ivFrontFarLight;//远光灯
    @BindView(R.id.fscoa_tv_storeAddress)
    ImageView ivFrontNearLight;//近光灯
    @BindView(com.velranor.app.R.id.id_textView89)
    ImageView ivRbTireStatus;//右后胎
    @BindView(com.velranor.app.R.id.id_textView90)
    ImageView ivRfTireStatus;//右前胎


    @Override
    protected View initView() {
        // The layout is inflated with no parent, so the layout parameters on its root are not
        // applied at this point.
        return LayoutInflater.from(getActivity()).inflate(com.quarero.jmc.core.R.layout.activity_main_auto_query_bev_520, null, false);
    }

    @Override
    protected void initData() {
        super.initData();
        // initItemData must run before the snapshot request, because snapshotHandle writes into
        // mSnapshotInfos and calls mQueryAdapter.updateData, and that adapter is created only in
        // initItemData.
        initItemData();
        getVehicleSnapshotData();
    }

    private void initItemData() {
        // When initAdapter returns null, no rows are placed and no adapter is assigned in this
        // method.
        List<ChildrenList.Children> list = initAdapter(rvCarInfo);
        if (list != null) {
            // Codes are matched without regard to case, and each known code puts its row at a
            // fixed slot from 0 to 4 with its own label; for example, a child coded "v014" goes to
            // slot 1.
            for (ChildrenList.Children children : list) {
                if (children.getCode().equalsIgnoreCase("V015")) {
                    setAdapterItem(children, 0, "\u603b\u91cc\u7a0b");
                }
                if (children.getCode().equalsIgnoreCase("V014")) {
                    setAdapterItem(children, 1, "\u95e8\u9501");
                }
                if (children.getCode().equalsIgnoreCase("V112")) {
                    setAdapterItem(children, 2, "\u5c3f\u7d20\u6db2\u4f4d");
                }
                if (children.getCode().equalsIgnoreCase("V006")) {
                    setAdapterItem(children, 3, "\u9a7e\u9a76\u5ba4\u95e8");
                }
                if (children.getCode().equalsIgnoreCase("V005")) {
                    setAdapterItem(children, 4, "\u526f\u9a7e\u9a76\u95e8");
                }
                // If any child carries V021, all four pressure panels and all four tire images are
                // shown.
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
            }
            hasTireSystem = false;
            if (hasTireSystem) {
                SnapshotInfo info = new SnapshotInfo();
                info.setPosition(5);
                info.setStatusCode("V1000");
                info.setStatusNameCn("\u80ce\u538b\u7cfb\u7edf");
                mSnapshotInfos.add(info);
            }
            // The adapter wraps mSnapshotInfos, the same list that snapshotHandle later changes
            // and passes back to updateData.
            mQueryAdapter = new QueryAdapter(getActivity(), mSnapshotInfos);
            rvCarInfo.setAdapter(mQueryAdapter);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK result with request code 1008 is handled; for that case data must be
        // non-null, or the extra lookups throw.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1008:
                    // Reads the service item from the "data" extra and the entered PIN from "pin",
                    // then sends both to the presenter with the inherited vin.
                    final CarRemoteServiceItem item = (CarRemoteServiceItem) data.getSerializableExtra("data");
                    String pin = data.getStringExtra("pin");
                    mPresenter.checkPin(vin, item, pin);
                    break;
            }
        }
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app component and a module that wraps this fragment, then
        // injects the fragment so that mPresenter is ready before it is used.
        DaggerAutoQueryComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .autoQueryModule(new AutoQueryModule(this))
                .build()
                .inject(this);
    }

    /**
     * 车辆检控信息
     *
     * @param infos 车况快照
     */
    @Override
    public void getCarSnapshotResult(SnapshotResponse infos) {
        // A null response only updates the date view; a non-null one passes on its result list,
        // which may still be null or empty.
        if (infos != null) {
            snapshotHandle(infos.getResult());
        } else {
            noSnapshotTime(tvCarConditionDate);
        }

    }

    @Override
    protected void snapshotHandle(List<SnapshotResponse.Result> result) {
        List<SnapshotResponse.Result> infos = result;
        // A null or empty result skips both passes, but the adapter refresh and the time update at
        // the end still run, so rows keep their earlier values.
        if (result != null && result.size() > 0) {
            // Clears timestamps and the tire flags so that they reflect only this response; the
            // second pass reads the flags for the V1000 row.
            timestamps.clear();
            statusTireSystem = false;
            hasTireSystemData = false;
            for (SnapshotResponse.Result info : infos) {

                String value = info.getStatusVal();
                // A value is kept only when the status is exactly "0"; any other status, null
                // included, blanks it. For example, status "1" with value "35" becomes "".
                if (!"0".equals(info.getStatus())) {
                    value = "";
                }
                // These checks are separate ifs with case-insensitive literals, so each result
                // updates every view whose code matches it.
                if ("V006".equalsIgnoreCase(info.getStatusCode())) {
                    setDoorStateBy4(info, value, ivLeftFrontDoor);
                }
                if ("V005".equalsIgnoreCase(info.getStatusCode())) {
                    setDoorStateBy4(info, value, ivRightFrontDoor);
                }
                if ("V003".equalsIgnoreCase(info.getStatusCode())) {
                    setDoorStateBy4(info, value, ivRightBackDoor);
                }
                if ("V004".equalsIgnoreCase(info.getStatusCode())) {
                    setDoorStateBy4(info, value, ivLeftBackDoor);
                }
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
                // Panel and image pairs run in reverse code order: A016 goes with panel 1 and the
                // left-front image, and A013 with panel 4 and the right-back image. Each call
                // passes a normal and an abnormal mipmap.
                if (info.getStatusCode().equalsIgnoreCase("A016")) {
                    setPressureState(info, value, tvPressureValue1, tvPressureValue1Kpa, ivLfTireStatus, com.quarero.jmc.core.R.mipmap.tire_status_1_normal_n520, com.quarero.jmc.core.R.mipmap.tire_status_1_abnormal_n520);
                }
                if (info.getStatusCode().equalsIgnoreCase("A015")) {
                    setPressureState(info, value, tvPressureValue2, tvPressureValue2Kpa, ivRfTireStatus, com.quarero.jmc.core.R.mipmap.tire_status_2_normal_n520, com.quarero.jmc.core.R.mipmap.tire_status_2_abnormal_n520);
                }
                if (info.getStatusCode().equalsIgnoreCase("A014")) {
                    setPressureState(info, value, tvPressureValue3, tvPressureValue3Kpa, ivLbTireStatus, com.quarero.jmc.core.R.mipmap.tire_status_3_normal_n520, com.quarero.jmc.core.R.mipmap.tire_status_3_abnormal_n520);
                }
                if (info.getStatusCode().equalsIgnoreCase("A013")) {
                    setPressureState(info, value, tvPressureValue4, tvPressureValue4Kpa, ivRbTireStatus, com.quarero.jmc.core.R.mipmap.tire_status_4_normal_n520, com.quarero.jmc.core.R.mipmap.tire_status_4_abnormal_n520);
                }
            }
            // Second pass: each row takes the value of every result with the same code, blanked by
            // the same status rule, so when several results share a code the last one wins. Each
            // match adds its upload time, which must parse as a long or Long.valueOf throws.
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
                    }
                    // The V1000 row is set to "1" or "0" from statusTireSystem when
                    // hasTireSystemData is true, and to "" otherwise; for example, data present
                    // but the flag false gives "0". This runs once for each result, with the same
                    // outcome each time.
                    if ("V1000".equals(snapshotInfo.getStatusCode())) {
                        if (hasTireSystemData) {
                            String statusTire = "";
                            if (statusTireSystem) {
                                statusTire = "1";
                            } else {
                                statusTire = "0";
                            }
                            mSnapshotInfos.get(i).setStatusVal(statusTire);
                        } else {
                            mSnapshotInfos.get(i).setStatusVal("");
                        }
                    }
                }
            }

        }
        // mQueryAdapter must already exist here, because it is refreshed even when the result was
        // empty.
        mQueryAdapter.updateData(mSnapshotInfos);
        updateTime(tvCarConditionDate);
    }
}
