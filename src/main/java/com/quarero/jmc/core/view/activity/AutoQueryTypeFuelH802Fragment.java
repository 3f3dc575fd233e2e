/*
 * Shows a vehicle status screen: it inflates its layout, fills RecyclerView rows for selected
 * status codes, and fills fixed pressure and temperature views from a snapshot response. initData
 * builds the adapter first and then calls getVehicleSnapshotData. getCarSnapshotResult receives
 * the response and hands its result list to snapshotHandle. The state shared with the inherited
 * base includes mSnapshotInfos, mQueryAdapter, timestamps and mDb. For codes V017, P003 and P002,
 * a normal/abnormal flag is saved between calls, so a reading in the middle band keeps the
 * previous state.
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
 * 加油车(H802)
 */
public class AutoQueryTypeFuelH802Fragment extends AutoQueryTypeJHxFragment {

    /**
     * Receives either the inherited noSnapshotTime text, when the response is null, or the
     * inherited updateTime text at the end of snapshotHandle.
     */
    @BindView(R.id.fsciea_tv_s_mobile)
    TextView tvCarConditionDate;
    /**
     * initAdapter is given this view first, and it then receives the QueryJH476Adapter built in
     * initItemData.
     */
    @BindView(R.id.tv_back_car_milege)
    RecyclerView rvCarInfo;
    /**
     * This layout, imgBody2 and imgBodyLine are only set VISIBLE in initItemData, when the item
     * list contains code V021. Otherwise they keep whatever visibility the inflated layout gives
     * them.
     */
    @BindView(R.id.ll_pay)
    LinearLayout imgBody1;
    @BindView(R.id.protocol_content)
    LinearLayout imgBody2;
    @BindView(com.quarero.jmc.core.R.id.tv_gas_addr)
    LinearLayout imgBodyLine;

    /**
     * The eight llPressureValue layouts take their state through setPressureState from codes A150,
     * A153, A156, A159, A170, A174, A178 and A182, in that order.
     */
    @BindView(com.velranor.app.R.id.id_textView9)
    LinearLayout llPressureValue1;
    @BindView(R.id.fscoa_tv_plateNumber)
    LinearLayout llPressureValue2;
    @BindView(R.id.fsciea_protocol)
    LinearLayout llPressureValue3;
    @BindView(R.id.fscoa_tv_q_time)
    LinearLayout llPressureValue4;
    @BindView(R.id.tab)
    LinearLayout llPressureValue5;
    @BindView(com.quarero.jmc.core.R.id.tv_valid_code4)
    LinearLayout llPressureValue6;
    @BindView(com.quarero.jmc.core.R.id.gas_content_zhe_new)
    LinearLayout llPressureValue7;
    @BindView(com.quarero.jmc.core.R.id.tv_9293)
    LinearLayout llPressureValue8;
    /**
     * The eight llTemperatureValue layouts take their state through setTemperatureState from codes
     * A151, A154, A157, A160, A171, A175, A179 and A183, in that order.
     */
    @BindView(com.velranor.app.R.id.id_textView95)
    LinearLayout llTemperatureValue1;
    @BindView(R.id.fscra_swipeRefreshLayout)
    LinearLayout llTemperatureValue2;
    @BindView(R.id.view_pay)
    LinearLayout llTemperatureValue3;
    @BindView(R.id.fscoa_tv_jfgz_content_layout)
    LinearLayout llTemperatureValue4;
    @BindView(com.quarero.jmc.core.R.id.tv_valid_code2)
    LinearLayout llTemperatureValue5;
    @BindView(com.quarero.jmc.core.R.id.tv_gas_dlrname)
    LinearLayout llTemperatureValue6;
    @BindView(com.quarero.jmc.core.R.id.gas_content_zhe)
    LinearLayout llTemperatureValue7;
    @BindView(com.quarero.jmc.core.R.id.btn_gascontent_navigation)
    LinearLayout llTemperatureValue8;
    /**
     * The eight tvPressureValue views show values through setPressureValue for codes V021, V022,
     * V104, V101, V092, V089, V086 and V083, in that order.
     */
    @BindView(R.id.fsciea_et_remark)
    TextView tvPressureValue1;
    @BindView(R.id.fscoa_tv_store)
    TextView tvPressureValue2;
    @BindView(R.id.fsciea_btn_confirm)
    TextView tvPressureValue3;
    @BindView(R.id.fscoa_tv_q_address)
    TextView tvPressureValue4;
    @BindView(com.quarero.jmc.core.R.id.tv_valid_code1)
    TextView tvPressureValue5;
    @BindView(com.quarero.jmc.core.R.id.bmapView)
    TextView tvPressureValue6;
    @BindView(com.quarero.jmc.core.R.id.tv_gascontent_type)
    TextView tvPressureValue7;
    @BindView(com.quarero.jmc.core.R.id.tv_9597)
    TextView tvPressureValue8;
    /**
     * The eight tvTemperatureValue views show values through setTemperatureValue for codes V025,
     * V026, V103, V100, V091, V088, V085 and V082, in that order.
     */
    @BindView(R.id.tv_pay_money)
    TextView tvTemperatureValue1;
    @BindView(R.id.fscra_tv_listView)
    TextView tvTemperatureValue2;
    @BindView(R.id.fscoa_tv_jfgz_click_layout)
    TextView tvTemperatureValue3;
    @BindView(R.id.fscoa_btn_confirmApply)
    TextView tvTemperatureValue4;
    @BindView(com.quarero.jmc.core.R.id.tv_valid_code3)
    TextView tvTemperatureValue5;
    @BindView(com.quarero.jmc.core.R.id.tv_gascontent_d)
    TextView tvTemperatureValue6;
    @BindView(com.quarero.jmc.core.R.id.tv_0)
    TextView tvTemperatureValue7;
    @BindView(com.quarero.jmc.core.R.id.fl_gas_content)
    TextView tvTemperatureValue8;

    @Override
    protected View initView() {
        // Inflates with a null parent and attachToRoot false, so the root element's layout_
        // attributes are not resolved against a container here.
        return LayoutInflater.from(getActivity()).inflate(com.quarero.jmc.core.R.layout.activity_main_auto_query_fuel_h802, null, false);
    }

    @Override
    protected void initData() {
        // The base initData runs first, then the adapter is created, and only after that is the
        // snapshot requested. snapshotHandle calls mQueryAdapter.updateData, so it relies on the
        // adapter having been assigned beforehand.
        super.initData();
        initItemData();
        getVehicleSnapshotData();
    }

    /**
     * Asks the base class for the item list of rvCarInfo and gives each known code a fixed row
     * position and label through setAdapterItem. It only assigns mQueryAdapter when that list is
     * non-null.
     */
    private void initItemData() {
        List<ChildrenList.Children> list = initAdapter(rvCarInfo);
        if(list != null) {
            for (ChildrenList.Children children : list) {
                // Each code is tested with its own if rather than else-if, so every child is
                // checked against all ten codes. A child gets a row only when its code is one of
                // these. getCode is called on each child, so a child whose code is null makes
                // equalsIgnoreCase throw.
                if (children.getCode().equalsIgnoreCase("V015")) {
                    setAdapterItem(children, 0, "总里程");
                }
                if (children.getCode().equalsIgnoreCase("V014")) {
                    setAdapterItem(children, 1, "门锁");
                }
                if (children.getCode().equalsIgnoreCase("V006")) {
                    setAdapterItem(children, 2, "驾驶室门");
                }
                if (children.getCode().equalsIgnoreCase("V005")) {
                    setAdapterItem(children, 3, "副驾驶室门");
                }
                if (children.getCode().equalsIgnoreCase("P003")) {
                    setAdapterItem(children, 4, "发动机水温");
                }
                if (children.getCode().equalsIgnoreCase("V116")) {
                    setAdapterItem(children, 5, "发动机运转时间");
                }
                if (children.getCode().equalsIgnoreCase("V017")) {
                    setAdapterItem(children, 6, "车外温度");
                }
                if (children.getCode().equalsIgnoreCase("V112")) {
                    setAdapterItem(children, 7, "尿素液位");
                }
                if (children.getCode().equalsIgnoreCase("V118")) {
                    setAdapterItem(children, 8, "驾驶室翻转");
                }
                if (children.getCode().equalsIgnoreCase("V037")) {
                    setAdapterItem(children, 9, "手刹状态");
                }

                // This check only toggles the three body layouts and adds no adapter row.
                if ("V021".equalsIgnoreCase(children.getCode())) {
                    imgBody1.setVisibility(View.VISIBLE);
                    imgBody2.setVisibility(View.VISIBLE);
                    imgBodyLine.setVisibility(View.VISIBLE);
                }

            }
            // Built after the loop so the adapter wraps mSnapshotInfos once the rows for this list
            // have been placed. The same list object is later passed to updateData.
            mQueryAdapter = new QueryJH476Adapter(getActivity(), mSnapshotInfos);
            rvCarInfo.setAdapter(mQueryAdapter);
        }
    }


    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Dagger builds the component from the app component and an AutoQueryModule bound to this
        // fragment, then injects this instance.
        DaggerAutoQueryComponent
                .builder()
                .appComponent(appComponent)
                .autoQueryModule(new AutoQueryModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void getCarSnapshotResult(SnapshotResponse infos) {
        // A null response only shows the no-snapshot time. A non-null response with a null result
        // list still reaches snapshotHandle, which then only refreshes the adapter and the time.
        if (infos != null) {
            snapshotHandle(infos.getResult());
        } else {
            noSnapshotTime(tvCarConditionDate);
        }
    }

    @Override
    protected void snapshotHandle(List<SnapshotResponse.Result> result) {
        // Updates rows in two passes. The first pass matches adapter rows against the codes in the
        // result and applies the saved thresholds. The second pass sends the fixed pressure and
        // temperature codes to their views. Both passes are skipped for a null or empty list.
        if (result != null && result.size() > 0) {
            List<SnapshotResponse.Result> infos = result;
            // Cleared only when there are results, so an empty response leaves the earlier
            // timestamps in place.
            timestamps.clear();
            // Declared outside both loops, so it keeps the latest V110 value seen, including
            // values from earlier rows' passes.
            String valueV110 = "";
            // For each row, every result entry is compared with it. With n rows and m results this
            // takes n·m steps, and entries that match nothing are ignored.
            for (int i = 0; i < mSnapshotInfos.size(); i++) {
                SnapshotInfo snapshotInfo = mSnapshotInfos.get(i);
                for (SnapshotResponse.Result info : infos) {
                    // Checked inside the row loop, so each V110 entry adds its upload time once
                    // per row. Example: status "0" with statusVal "12" stores "12", and any other
                    // status stores "".
                    if ("V110".equalsIgnoreCase(info.getStatusCode())) {
                        timestamps.add(Long.valueOf(info.getUploadTime()));
                        if ("0".equals(info.getStatus())) {
                            valueV110 = info.getStatusVal();
                        } else {
                            valueV110 = "";
                        }
                    }
                    // Every result whose code matches this row adds its upload time and overwrites
                    // the row value. If a code appears twice, the last entry wins.
                    if (snapshotInfo.getStatusCode().equalsIgnoreCase(info.getStatusCode())) {
                        timestamps.add(Long.valueOf(info.getUploadTime()));
                        String value = info.getStatusVal();
                        // Only status "0" keeps the reported value. Any other status blanks it, so
                        // the row shows no value.
                        if (!"0".equals(info.getStatus())) {
                            value = "";
                        }
                        mSnapshotInfos.get(i).setStatusVal(value);
                        if ("V014".equalsIgnoreCase(info.getStatusCode())) {
                            disposeSnapshotByCode(info, value, i);
                        }
                        // Combines this row's value with the remembered V110 value. Example: "35"
                        // and "12" give "35;12", and a blank V110 gives "35;".
                        if (info.getStatusCode().equalsIgnoreCase("V111")) {
                            mSnapshotInfos.get(i).setStatusVal(value + ";" + valueV110);
                        }
                        // Uses a hysteresis band. A value of 4 or less is abnormal, 7 or more is
                        // normal, and anything between keeps the state getSnapshot returned.
                        // Example: the previous state is abnormal and 5.5 arrives, so it stays
                        // abnormal; then 7.0 makes it normal, and a later 5.5 stays normal. The
                        // row flag is true exactly when the state is abnormal. A non-numeric value
                        // makes Float.parseFloat throw.
                        if ("V017".equalsIgnoreCase(info.getStatusCode())) {
                            Snapshot snapshot = getSnapshot("V017");
                            snapshot.setValue(value);
                            String isNormal = snapshot.getIsNormal();
                            // An empty value clears the row flag but leaves the saved state
                            // unchanged. The empty value is still saved below.
                            if (TextUtils.isEmpty(value)) {
                                mSnapshotInfos.get(i).setNormal(false);
                            } else if (Float.parseFloat(value) <= 4) {//异常
                                snapshot.setIsNormal("abnormal");
                                mSnapshotInfos.get(i).setNormal(true);
                            } else if (4 < Float.parseFloat(value) && Float.parseFloat(value) < 7) {//保持上次状态
                                if (isNormal.equals("abnormal")) {
                                    snapshot.setIsNormal("abnormal");
                                    mSnapshotInfos.get(i).setNormal(true);
                                } else {
                                    snapshot.setIsNormal("normal");
                                    mSnapshotInfos.get(i).setNormal(false);
                                }
                            } else if (Float.parseFloat(value) >= 7) {//正常
                                snapshot.setIsNormal("normal");
                                mSnapshotInfos.get(i).setNormal(false);
                            }
                            // Saved so the next response's middle band can fall back on this
                            // state.
                            mDb.getDbManager().insertOrReplace(snapshot);
                        }//水温
                        // Same band logic as V017, but reversed: 115 or more is abnormal and 109.5
                        // or less is normal. Example: after 116, a reading of 112 stays abnormal,
                        // and a reading of 109.5 becomes normal.
                        if ("P003".equalsIgnoreCase(info.getStatusCode())) {
                            Snapshot snapshot = getSnapshot("P003");
                            snapshot.setValue(value);
                            String isNormal = snapshot.getIsNormal();
                            if (TextUtils.isEmpty(value)) {
                                mSnapshotInfos.get(i).setNormal(false);
                            } else if (Float.parseFloat(value) >= 115) {//异常
                                snapshot.setIsNormal("abnormal");
                                mSnapshotInfos.get(i).setNormal(true);
                            } else if (109.5 < Float.parseFloat(value) && Float.parseFloat(value) < 115) {//发动机水温当110-115之间的值,保持上次状态
                                if (isNormal.equals("abnormal")) {
                                    snapshot.setIsNormal("abnormal");
                                    mSnapshotInfos.get(i).setNormal(true);
                                } else {
                                    snapshot.setIsNormal("normal");
                                    mSnapshotInfos.get(i).setNormal(false);
                                }
                            } else if (Float.parseFloat(value) <= 109.5) {//正常
                                snapshot.setIsNormal("normal");
                                mSnapshotInfos.get(i).setNormal(false);
                            }
                            mDb.getDbManager().insertOrReplace(snapshot);
                        }
                        // Same band logic: 300 or more is abnormal, 250 or less is normal, and
                        // values strictly between keep the previous state. Example: 260 after a
                        // normal state stays normal.
                        if ("P002".equalsIgnoreCase(info.getStatusCode())) {
                            Snapshot snapshot = getSnapshot("P002");
                            snapshot.setValue(value);
                            String isNormal = snapshot.getIsNormal();
                            if (TextUtils.isEmpty(value)) {
                                mSnapshotInfos.get(i).setNormal(false);
                            } else if (Float.parseFloat(value) >= 300) { // 异常
                                snapshot.setIsNormal("abnormal");
                                mSnapshotInfos.get(i).setNormal(true);
                            } else if (250 < Float.parseFloat(value) && Float.parseFloat(value) < 300) { // 保持上次状态
                                if (isNormal.equals("abnormal")) {
                                    snapshot.setIsNormal("abnormal");
                                    mSnapshotInfos.get(i).setNormal(true);
                                } else {
                                    snapshot.setIsNormal("normal");
                                    mSnapshotInfos.get(i).setNormal(false);
                                }
                            } else if (Float.parseFloat(value) <= 250) { // 正常
                                snapshot.setIsNormal("normal");
                                mSnapshotInfos.get(i).setNormal(false);
                            }
                            mDb.getDbManager().insertOrReplace(snapshot);
                        }
                    }
                }
            }

            // Runs once over the results, separately from the rows, to fill the fixed views that
            // are not adapter rows. The same status "0" rule blanks the value first.
            for (SnapshotResponse.Result info : infos) {
                // Entries with an empty code are skipped here, which also keeps the
                // equalsIgnoreCase calls below from running on a null code.
                if (!TextUtils.isEmpty(info.getStatusCode())) {
                    String value = info.getStatusVal();
                    if (!"0".equals(info.getStatus())) {
                        value = "";
                    }

                    // Each code maps to exactly one view. The inherited setTemperatureValue,
                    // setPressureValue, setTemperatureState and setPressureState calls apply the
                    // value.
                    if (info.getStatusCode().equalsIgnoreCase("V025")) {
                        setTemperatureValue(info, value, tvTemperatureValue1);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V026")) {
                        setTemperatureValue(info, value, tvTemperatureValue2);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V103")) {
                        setTemperatureValue(info, value, tvTemperatureValue3);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V100")) {
                        setTemperatureValue(info, value, tvTemperatureValue4);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V091")) {
                        setTemperatureValue(info, value, tvTemperatureValue5);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V088")) {
                        setTemperatureValue(info, value, tvTemperatureValue6);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V085")) {
                        setTemperatureValue(info, value, tvTemperatureValue7);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V082")) {
                        setTemperatureValue(info, value, tvTemperatureValue8);
                    }

                    if (info.getStatusCode().equalsIgnoreCase("V021")) {
                        setPressureValue(info, value, tvPressureValue1);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V022")) {
                        setPressureValue(info, value, tvPressureValue2);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V104")) {
                        setPressureValue(info, value, tvPressureValue3);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V101")) {
                        setPressureValue(info, value, tvPressureValue4);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V092")) {
                        setPressureValue(info, value, tvPressureValue5);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V089")) {
                        setPressureValue(info, value, tvPressureValue6);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V086")) {
                        setPressureValue(info, value, tvPressureValue7);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V083")) {
                        setPressureValue(info, value, tvPressureValue8);
                    }

                    if (info.getStatusCode().equalsIgnoreCase("A151")) {
                        setTemperatureState(info, value, llTemperatureValue1);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A154")) {
                        setTemperatureState(info, value, llTemperatureValue2);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A157")) {
                        setTemperatureState(info, value, llTemperatureValue3);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A160")) {
                        setTemperatureState(info, value, llTemperatureValue4);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A171")) {
                        setTemperatureState(info, value, llTemperatureValue5);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A175")) {
                        setTemperatureState(info, value, llTemperatureValue6);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A179")) {
                        setTemperatureState(info, value, llTemperatureValue7);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A183")) {
                        setTemperatureState(info, value, llTemperatureValue8);
                    }

                    if (info.getStatusCode().equalsIgnoreCase("A150")) {
                        setPressureState(info, value, llPressureValue1);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A153")) {
                        setPressureState(info, value, llPressureValue2);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A156")) {
                        setPressureState(info, value, llPressureValue3);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A159")) {
                        setPressureState(info, value, llPressureValue4);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A170")) {
                        setPressureState(info, value, llPressureValue5);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A174")) {
                        setPressureState(info, value, llPressureValue6);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A178")) {
                        setPressureState(info, value, llPressureValue7);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A182")) {
                        setPressureState(info, value, llPressureValue8);
                    }
                }
            }

        } //result
        // Runs whether or not the result had entries, so the adapter and the time are refreshed
        // even on an empty response.
        mQueryAdapter.updateData(mSnapshotInfos);
        updateTime(tvCarConditionDate);
    }
}
