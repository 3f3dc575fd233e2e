/*
 * Shows a vehicle status snapshot: it inflates a fixed layout, builds a RecyclerView list of
 * selected status items, then requests snapshot data and spreads each returned result over that
 * list and over two banks of ten text/layout pairs. The call order is initData, then initItemData,
 * which fills mSnapshotInfos and creates mQueryAdapter, then getVehicleSnapshotData. A
 * SnapshotResponse reaches getCarSnapshotResult, which hands its result list to snapshotHandle.
 * That method works on state shared with the base class (mSnapshotInfos, timestamps,
 * mQueryAdapter, mDb). It finishes by refreshing the adapter and the date label.
 */
package com.quarero.jmc.core.view.activity;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velranor.apppro.R;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerAutoQueryComponent;
import com.quarero.jmc.core.dao.Snapshot;
import com.quarero.jmc.core.model.entity.ChildrenList;
import com.quarero.jmc.core.model.entity.SnapshotInfo;
import com.quarero.jmc.core.model.entity.response.SnapshotResponse;
import com.quarero.jmc.core.module.AutoQueryModule;
import com.quarero.jmc.core.view.adapter.QueryJH476Adapter;

import java.util.List;

/**
 * Fuel-type variant of the JHx query fragment; the base class supplies initAdapter,
 * setAdapterItem, the value and state setters, and the snapshot persistence used below.
 */
public class AutoQueryTypeFuelH803NGFragment10 extends AutoQueryTypeJHxFragment {

    /**
     * Date label; it receives updateTime after each handled snapshot, or noSnapshotTime when the
     * response itself is null.
     */
    @BindView(R.id.fsciea_tv_s_mobile)
    TextView tvCarConditionDate;

    /**
     * Holds the item list built in initItemData and redrawn at the end of snapshotHandle.
     */
    @BindView(R.id.tv_back_car_milege)
    RecyclerView rvCarInfo;

    /**
     * First of ten pressure pairs. Each text view is filled by setPressureValue from one V code,
     * and the matching layout by setPressureState from one A code. For example, tvPressureValue1
     * takes V021 and llPressureValue1 takes A150.
     */
    @BindView(com.velranor.app.R.id.id_textView9)
    LinearLayout llPressureValue1;
    @BindView(R.id.fsciea_et_remark)
    TextView tvPressureValue1;

    @BindView(R.id.fscoa_tv_plateNumber)
    LinearLayout llPressureValue2;
    @BindView(R.id.fscoa_tv_store)
    TextView tvPressureValue2;

    @BindView(R.id.fsciea_protocol)
    LinearLayout llPressureValue3;
    @BindView(R.id.fsciea_btn_confirm)
    TextView tvPressureValue3;

    @BindView(R.id.fscoa_tv_q_time)
    LinearLayout llPressureValue4;
    @BindView(R.id.fscoa_tv_q_address)
    TextView tvPressureValue4;

    @BindView(R.id.tab)
    LinearLayout llPressureValue5;
    @BindView(com.quarero.jmc.core.R.id.tv_valid_code1)
    TextView tvPressureValue5;

    @BindView(com.quarero.jmc.core.R.id.tv_valid_code4)
    LinearLayout llPressureValue6;
    @BindView(com.quarero.jmc.core.R.id.bmapView)
    TextView tvPressureValue6;

    @BindView(com.quarero.jmc.core.R.id.gas_content_zhe_new)
    LinearLayout llPressureValue7;
    @BindView(com.quarero.jmc.core.R.id.tv_gascontent_type)
    TextView tvPressureValue7;

    @BindView(com.quarero.jmc.core.R.id.tv_9293)
    LinearLayout llPressureValue8;
    @BindView(com.quarero.jmc.core.R.id.tv_9597)
    TextView tvPressureValue8;

    @BindView(com.quarero.jmc.core.R.id.rlv_sale)
    LinearLayout llPressureValue9;
    @BindView(com.quarero.jmc.core.R.id.btn_go)
    TextView tvPressureValue9;
    @BindView(com.quarero.jmc.core.R.id.tv_fx)
    LinearLayout llPressureValue10;
    @BindView(com.quarero.jmc.core.R.id.weixinfenxiang)
    TextView tvPressureValue10;


    /**
     * First of ten temperature pairs: tvTemperatureValue1..10 take V025 down to V082, and
     * llTemperatureValue1..10 take A151 up to A183.
     */
    @BindView(com.velranor.app.R.id.id_textView95)
    LinearLayout llTemperatureValue1;
    @BindView(R.id.tv_pay_money)
    TextView tvTemperatureValue1;

    @BindView(R.id.fscra_swipeRefreshLayout)
    LinearLayout llTemperatureValue2;
    @BindView(R.id.fscra_tv_listView)
    TextView tvTemperatureValue2;

    @BindView(R.id.view_pay)
    LinearLayout llTemperatureValue3;
    @BindView(R.id.fscoa_tv_jfgz_click_layout)
    TextView tvTemperatureValue3;


    @BindView(R.id.fscoa_tv_jfgz_content_layout)
    LinearLayout llTemperatureValue4;
    @BindView(R.id.fscoa_btn_confirmApply)
    TextView tvTemperatureValue4;

    @BindView(com.quarero.jmc.core.R.id.tv_valid_code2)
    LinearLayout llTemperatureValue5;
    @BindView(com.quarero.jmc.core.R.id.tv_valid_code3)
    TextView tvTemperatureValue5;

    @BindView(com.quarero.jmc.core.R.id.tv_gas_dlrname)
    LinearLayout llTemperatureValue6;
    @BindView(com.quarero.jmc.core.R.id.tv_gascontent_d)
    TextView tvTemperatureValue6;


    @BindView(com.quarero.jmc.core.R.id.gas_content_zhe)
    LinearLayout llTemperatureValue7;
    @BindView(com.quarero.jmc.core.R.id.tv_0)
    TextView tvTemperatureValue7;

    @BindView(com.quarero.jmc.core.R.id.btn_gascontent_navigation)
    LinearLayout llTemperatureValue8;
    @BindView(com.quarero.jmc.core.R.id.fl_gas_content)
    TextView tvTemperatureValue8;

    @BindView(com.quarero.jmc.core.R.id.btn_kabao)
    LinearLayout llTemperatureValue9;
    @BindView(com.quarero.jmc.core.R.id.gridView)
    TextView tvTemperatureValue9;
    @BindView(com.quarero.jmc.core.R.id.tv_wx)
    LinearLayout llTemperatureValue10;
    @BindView(com.quarero.jmc.core.R.id.xinlangfenxiang)
    TextView tvTemperatureValue10;

    /**
     * These three views are only ever made visible, and only when the item list contains code
     * V021. Nothing here hides them, so any other state comes from the layout.
     */
    @BindView(R.id.ll_pay)
    LinearLayout imgBody1;
    @BindView(R.id.protocol_content)
    LinearLayout imgBody2;
    @BindView(com.quarero.jmc.core.R.id.tv_gas_addr)
    LinearLayout imgBodyLine;

    /**
     * Inflates with a null parent and attachToRoot false; the base class decides where the
     * returned view is placed.
     */
    @Override
    protected View initView() {
        return LayoutInflater.from(getActivity())
                .inflate(com.quarero.jmc.core.R.layout.activity_main_auto_query_fuel_jh476_10, null, false);
    }

    @Override
    protected void initData() {
        // Base setup runs first, then the item list and adapter are built before any snapshot is
        // requested, so snapshotHandle has an adapter to update.
        super.initData();

        initItemData();

        getVehicleSnapshotData();
    }

    /**
     * Maps each child returned by initAdapter to a fixed slot and label by case-insensitive code
     * match. For example, code "p003" matches P003 and goes to slot 2 with its label. Codes
     * outside these ten are not placed.
     */
    private void initItemData() {
        List<ChildrenList.Children> mRestRemind = initAdapter(rvCarInfo);
        // With a null list, no items are placed and no new adapter is set on rvCarInfo.
        if (mRestRemind != null) {
            for (ChildrenList.Children item : mRestRemind) {
                if (item.getCode().equalsIgnoreCase("V015"))
                    setAdapterItem(item, 0, "总里程");
                if (item.getCode().equalsIgnoreCase("V014"))
                    setAdapterItem(item, 1, "门锁");
                if (item.getCode().equalsIgnoreCase("P003"))
                    setAdapterItem(item, 2, "发动机水温");
                if (item.getCode().equalsIgnoreCase("V017"))
                    setAdapterItem(item, 3, "车外温度");
                if (item.getCode().equalsIgnoreCase("T045"))
                    setAdapterItem(item, 4, "总气耗");
                if (item.getCode().equalsIgnoreCase("P007"))
                    setAdapterItem(item, 5, "总油耗");
                if (item.getCode().equalsIgnoreCase("V116"))
                    setAdapterItem(item, 6, "发动机时长");
                if (item.getCode().equalsIgnoreCase("V118"))
                    setAdapterItem(item, 7, "驾驶室翻转");
                if (item.getCode().equalsIgnoreCase("V006"))
                    setAdapterItem(item, 8, "驾驶室门");
                if (item.getCode().equalsIgnoreCase("V005"))
                    setAdapterItem(item, 9, "副驾驶门");
                // V021 does not take a list slot; it only reveals the body image rows declared
                // above.
                if ("V021".equalsIgnoreCase(item.getCode())){
                    imgBody1.setVisibility(View.VISIBLE);
                    imgBody2.setVisibility(View.VISIBLE);
                    imgBodyLine.setVisibility(View.VISIBLE);
                }
            }
            // The adapter is created once, after every matching item has been placed, and is given
            // mSnapshotInfos.
            mQueryAdapter = new QueryJH476Adapter(getActivity(), mSnapshotInfos);
            rvCarInfo.setAdapter(mQueryAdapter);
        }
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the injection graph from the app component and a module bound to this fragment,
        // then injects this fragment's members, including the presenter.
        DaggerAutoQueryComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .autoQueryModule(new AutoQueryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getCarSnapshotResult(SnapshotResponse infos) {
        // A null response only marks the date label as having no snapshot. A non-null one passes
        // its result list, which may itself be null, to snapshotHandle.
        if (infos != null) {
            snapshotHandle(infos.getResult());
        } else {
            noSnapshotTime(tvCarConditionDate);
        }
    }

    @Override
    protected void snapshotHandle(List<SnapshotResponse.Result> infos) {
        if (infos != null && infos.size() > 0) {
            // Upload times are collected anew for each non-empty response before updateTime reads
            // the shared state.
            timestamps.clear();
            // Holds the V110 value. It is reset to "" when V110's status is not "0", and it
            // persists across outer iterations. V111 appends it after a ";". Example: V110 status
            // "0" value "A" and V111 value "12" give "12;A".
            String completedStatus = null;
            for (int i = 0; i < mSnapshotInfos.size(); i++) {
                SnapshotInfo mSnapshotInfo = mSnapshotInfos.get(i);
                for (SnapshotResponse.Result result : infos) {
                    // V110 is checked for every entry of mSnapshotInfos, so its upload time is
                    // added once per entry, not once per response.
                    if ("V110".equalsIgnoreCase(result.getStatusCode())) {
                        timestamps.add(Long.valueOf(result.getUploadTime()));
                        if ("0".equals(result.getStatus())) {
                            completedStatus = result.getStatusVal();
                        } else {
                            completedStatus = "";
                        }
                    }
                    if (mSnapshotInfo.getStatusCode().equalsIgnoreCase(result.getStatusCode())) {
                        timestamps.add(Long.valueOf(result.getUploadTime()));
                        String statusVal = result.getStatusVal();
                        // Only status "0" keeps the reported value; any other status stores an
                        // empty string, which the threshold blocks below treat as not alarmed.
                        if (!"0".equals(result.getStatus())) {
                            statusVal = "";
                        }
                        mSnapshotInfos.get(i).setStatusVal(statusVal);
                        // V014 gets additional handling by list index after its plain value is
                        // stored.
                        if ("V014".equalsIgnoreCase(result.getStatusCode())) {
                            disposeSnapshotByCode(result, statusVal, i);
                        }
                        // Overwrites the value just stored with the combined form. If V111
                        // precedes V110 on the first outer pass, completedStatus is still null and
                        // the text ends in "null".
                        if (result.getStatusCode().equalsIgnoreCase("V111")) {
                            mSnapshotInfos.get(i).setStatusVal(statusVal + ";" + completedStatus);
                        }
                        //车外温度
                        if ("V017".equalsIgnoreCase(result.getStatusCode())) {
                            Snapshot outsideTemperature = getSnapshot("V017");
                            outsideTemperature.setValue(statusVal);
                            String isNormal = outsideTemperature.getIsNormal();
                            // An empty value clears the row flag but leaves the stored isNormal
                            // unchanged, so the previous state still governs the next in-band
                            // reading.
                            if (TextUtils.isEmpty(statusVal)) {
                                mSnapshotInfos.get(i).setNormal(false);
                            } else {
                                if (Float.parseFloat(statusVal) <= 4) {
                                    outsideTemperature.setIsNormal("abnormal");
                                    mSnapshotInfos.get(i).setNormal(true);
                                } else if (4 < Float.parseFloat(statusVal) && Float.parseFloat(statusVal) < 7) {
                                    if (isNormal.equals("abnormal")) {
                                        outsideTemperature.setIsNormal("abnormal");
                                        mSnapshotInfos.get(i).setNormal(true);
                                    } else {
                                        outsideTemperature.setIsNormal("normal");
                                        mSnapshotInfos.get(i).setNormal(false);
                                    }
                                } else if (Float.parseFloat(statusVal) >= 7) {
                                    outsideTemperature.setIsNormal("normal");
                                    mSnapshotInfos.get(i).setNormal(false);
                                }
                            }
                            // Persisting the snapshot keeps the latest state for the hysteresis
                            // check on the next response.
                            mDb.getDbManager().insertOrReplace(outsideTemperature);
                        }

                        // Same hysteresis for P003, with bounds 109.5 and 115. Example: a reading
                        // of 116 sets "abnormal", and a following 112 stays "abnormal" until a
                        // reading of 109.5 or less.
                        if ("P003".equalsIgnoreCase(result.getStatusCode())) {
                            Snapshot coolantTemperature = getSnapshot("P003");
                            coolantTemperature.setValue(statusVal);
                            String isNormal = coolantTemperature.getIsNormal();
                            if (TextUtils.isEmpty(statusVal)) {
                                mSnapshotInfos.get(i).setNormal(false);
                            } else {
                                if (Float.parseFloat(statusVal) >= 115) {
                                    coolantTemperature.setIsNormal("abnormal");
                                    mSnapshotInfos.get(i).setNormal(true);
                                } else if (109.5 < Float.parseFloat(statusVal) && Float.parseFloat(statusVal) < 115) {
                                    if (isNormal.equals("abnormal")) {
                                        coolantTemperature.setIsNormal("abnormal");
                                        mSnapshotInfos.get(i).setNormal(true);
                                    } else {
                                        coolantTemperature.setIsNormal("normal");
                                        mSnapshotInfos.get(i).setNormal(false);
                                    }
                                } else if (Float.parseFloat(statusVal) <= 109.5) {
                                    coolantTemperature.setIsNormal("normal");
                                    mSnapshotInfos.get(i).setNormal(false);
                                }
                            }
                            mDb.getDbManager().insertOrReplace(coolantTemperature);
                        }
                        // Same scheme for P002, with bounds 250 and 300. For example, 280 keeps
                        // whichever state was stored last, and the snapshot is persisted under
                        // "P002".
                        if ("P002".equalsIgnoreCase(result.getStatusCode())) {
                            Snapshot coolantTemperature = getSnapshot("P002");
                            coolantTemperature.setValue(statusVal);
                            String isNormal = coolantTemperature.getIsNormal();
                            if (TextUtils.isEmpty(statusVal)) {
                                mSnapshotInfos.get(i).setNormal(false);
                            } else {
                                if (Float.parseFloat(statusVal) >= 300) {
                                    coolantTemperature.setIsNormal("abnormal");
                                    mSnapshotInfos.get(i).setNormal(true);
                                } else if (250 < Float.parseFloat(statusVal) && Float.parseFloat(statusVal) < 300) {
                                    if (isNormal.equals("abnormal")) {
                                        coolantTemperature.setIsNormal("abnormal");
                                        mSnapshotInfos.get(i).setNormal(true);
                                    } else {
                                        coolantTemperature.setIsNormal("normal");
                                        mSnapshotInfos.get(i).setNormal(false);
                                    }
                                } else if (Float.parseFloat(statusVal) <= 250) {
                                    coolantTemperature.setIsNormal("normal");
                                    mSnapshotInfos.get(i).setNormal(false);
                                }
                            }
                            mDb.getDbManager().insertOrReplace(coolantTemperature);
                        }

                    }
                }
            }

            // Second pass: results with an empty code are skipped. The rest are routed by code to
            // fixed views, independent of what mSnapshotInfos contains.
            for (SnapshotResponse.Result item : infos) {
                if (!TextUtils.isEmpty(item.getStatusCode())) {
                    String statusVal = item.getStatusVal();
                    // The status rule is the same as in the first pass: anything other than "0"
                    // blanks the displayed value.
                    if (!"0".equals(item.getStatus())) {
                        statusVal = "";
                    }

                    // Temperature values: codes step down by three from V103 to V082, and
                    // V025/V026 take slots 1 and 2.
                    if (item.getStatusCode().equalsIgnoreCase("V025")) {
                        setTemperatureValue(item, statusVal, tvTemperatureValue1);
                    }
                    if (item.getStatusCode().equalsIgnoreCase("V026")) {
                        setTemperatureValue(item, statusVal, tvTemperatureValue2);
                    }
                    if (item.getStatusCode().equalsIgnoreCase("V103")) {
                        setTemperatureValue(item, statusVal, tvTemperatureValue3);
                    }
                    if (item.getStatusCode().equalsIgnoreCase("V100")) {
                        setTemperatureValue(item, statusVal, tvTemperatureValue4);
                    }
                    if (item.getStatusCode().equalsIgnoreCase("V097")) {
                        setTemperatureValue(item, statusVal, tvTemperatureValue5);
                    }
                    if (item.getStatusCode().equalsIgnoreCase("V094")) {
                        setTemperatureValue(item, statusVal, tvTemperatureValue6);
                    }
                    if (item.getStatusCode().equalsIgnoreCase("V091")) {
                        setTemperatureValue(item, statusVal, tvTemperatureValue7);
                    }
                    if (item.getStatusCode().equalsIgnoreCase("V088")) {
                        setTemperatureValue(item, statusVal, tvTemperatureValue8);
                    }
                    if (item.getStatusCode().equalsIgnoreCase("V085")) {
                        setTemperatureValue(item, statusVal, tvTemperatureValue9);
                    }
                    if (item.getStatusCode().equalsIgnoreCase("V082")) {
                        setTemperatureValue(item, statusVal, tvTemperatureValue10);
                    }

                    /**
                     *检查项
                     */
                    if (item.getStatusCode().equalsIgnoreCase("V021")) {
                        setPressureValue(item, statusVal, tvPressureValue1);
                    }
                    if (item.getStatusCode().equalsIgnoreCase("V022")) {
                        setPressureValue(item, statusVal, tvPressureValue2);
                    }
                    if (item.getStatusCode().equalsIgnoreCase("V104")) {
                        setPressureValue(item, statusVal, tvPressureValue3);
                    }
                    if (item.getStatusCode().equalsIgnoreCase("V101")) {
                        setPressureValue(item, statusVal, tvPressureValue4);
                    }
                    if (item.getStatusCode().equalsIgnoreCase("V098")) {
                        setPressureValue(item, statusVal, tvPressureValue5);
                    }
                    if (item.getStatusCode().equalsIgnoreCase("V095")) {
                        setPressureValue(item, statusVal, tvPressureValue6);
                    }
                    if (item.getStatusCode().equalsIgnoreCase("V092")) {
                        setPressureValue(item, statusVal, tvPressureValue7);
                    }
                    if (item.getStatusCode().equalsIgnoreCase("V089")) {
                        setPressureValue(item, statusVal, tvPressureValue8);
                    }
                    if (item.getStatusCode().equalsIgnoreCase("V086")) {
                        setPressureValue(item, statusVal, tvPressureValue9);
                    }
                    if (item.getStatusCode().equalsIgnoreCase("V083")) {
                        setPressureValue(item, statusVal, tvPressureValue10);
                    }
                    /**
                     *检查项 状态
                     */
                    if (item.getStatusCode().equalsIgnoreCase("A151")) {
                        setTemperatureState(item, statusVal, llTemperatureValue1);
                    }
                    if (item.getStatusCode().equalsIgnoreCase("A154")) {
                        setTemperatureState(item, statusVal, llTemperatureValue2);
                    }
                    if (item.getStatusCode().equalsIgnoreCase("A157")) {
                        setTemperatureState(item, statusVal, llTemperatureValue3);
                    }
                    if (item.getStatusCode().equalsIgnoreCase("A160")) {
                        setTemperatureState(item, statusVal, llTemperatureValue4);
                    }
                    if (item.getStatusCode().equalsIgnoreCase("A163")) {
                        setTemperatureState(item, statusVal, llTemperatureValue5);
                    }
                    if (item.getStatusCode().equalsIgnoreCase("A167")) {
                        setTemperatureState(item, statusVal, llTemperatureValue6);
                    }
                    if (item.getStatusCode().equalsIgnoreCase("A171")) {
                        setTemperatureState(item, statusVal, llTemperatureValue7);
                    }
                    if (item.getStatusCode().equalsIgnoreCase("A175")) {
                        setTemperatureState(item, statusVal, llTemperatureValue8);
                    }
                    if (item.getStatusCode().equalsIgnoreCase("A179")) {
                        setTemperatureState(item, statusVal, llTemperatureValue9);
                    }
                    if (item.getStatusCode().equalsIgnoreCase("A183")) {
                        setTemperatureState(item, statusVal, llTemperatureValue10);
                    }

                    /**
                     *检查项
                     */
                    if (item.getStatusCode().equalsIgnoreCase("A150")) {
                        setPressureState(item, statusVal, llPressureValue1);
                    }
                    if (item.getStatusCode().equalsIgnoreCase("A153")) {
                        setPressureState(item, statusVal, llPressureValue2);
                    }
                    if (item.getStatusCode().equalsIgnoreCase("A156")) {
                        setPressureState(item, statusVal, llPressureValue3);
                    }
                    if (item.getStatusCode().equalsIgnoreCase("A159")) {
                        setPressureState(item, statusVal, llPressureValue4);
                    }
                    if (item.getStatusCode().equalsIgnoreCase("A162")) {
                        setPressureState(item, statusVal, llPressureValue5);
                    }
                    if (item.getStatusCode().equalsIgnoreCase("A166")) {
                        setPressureState(item, statusVal, llPressureValue6);
                    }
                    if (item.getStatusCode().equalsIgnoreCase("A170")) {
                        setPressureState(item, statusVal, llPressureValue7);
                    }
                    if (item.getStatusCode().equalsIgnoreCase("A174")) {
                        setPressureState(item, statusVal, llPressureValue8);
                    }
                    if (item.getStatusCode().equalsIgnoreCase("A178")) {
                        setPressureState(item, statusVal, llPressureValue9);
                    }
                    if (item.getStatusCode().equalsIgnoreCase("A182")) {
                        setPressureState(item, statusVal, llPressureValue10);
                    }
                }
            }
        }

        // Runs even when the first-pass block was skipped. The list then redraws the values
        // already held, and timestamps keeps its previous contents for updateTime.
        mQueryAdapter.updateData(mSnapshotInfos);
        updateTime(tvCarConditionDate);
    }

}
