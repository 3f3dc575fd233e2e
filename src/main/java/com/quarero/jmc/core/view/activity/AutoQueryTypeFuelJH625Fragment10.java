/*
 * Shows a vehicle status snapshot: a RecyclerView list of rows picked from the configured child
 * codes, plus ten temperature and ten pressure readings, each with a state layout. initData builds
 * the rows in mSnapshotInfos through initItemData and creates mQueryAdapter over that list, then
 * calls getVehicleSnapshotData. The SnapshotResponse arrives in getCarSnapshotResult, which hands
 * its result list to snapshotHandle. snapshotHandle writes values into matching rows. For three
 * codes it applies two-threshold rules whose last state is kept in Snapshot records stored through
 * mDb. It then routes the remaining codes to the bound views, refreshes the adapter and updates
 * the time label. mSnapshotInfos, timestamps and mQueryAdapter are shared between these steps, so
 * the rows must exist before a result is handled.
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
 * Fragment for one vehicle layout; mSnapshotInfos, mQueryAdapter, timestamps and mDb come from
 * AutoQueryTypeJHxFragment and are shared by initItemData and snapshotHandle.
 */
public class AutoQueryTypeFuelJH625Fragment10 extends AutoQueryTypeJHxFragment {

    /**
     * The forty tv/ll Temperature/Pressure fields form four groups of ten slots, numbered 1 to 10.
     * snapshotHandle fills them by status code: TextViews through setTemperatureValue and
     * setPressureValue, LinearLayouts through setTemperatureState and setPressureState.
     */
    @BindView(R.id.fscra_tv_listView)
    TextView tvTemperatureValue2;
    @BindView(R.id.fsciea_btn_confirm)
    TextView tvPressureValue3;
    @BindView(R.id.fscra_swipeRefreshLayout)
    LinearLayout llTemperatureValue2;
    @BindView(R.id.view_pay)
    LinearLayout llTemperatureValue3;
    @BindView(R.id.fscoa_tv_jfgz_content_layout)
    LinearLayout llTemperatureValue4;
    @BindView(R.id.tab)
    LinearLayout llPressureValue5;
    @BindView(R.id.fscoa_tv_q_address)
    TextView tvPressureValue4;
    @BindView(R.id.fsciea_protocol)
    LinearLayout llPressureValue3;
    @BindView(R.id.ll_pay)
    LinearLayout imgBody1;
    @BindView(R.id.protocol_content)
    LinearLayout imgBody2;
    @BindView(R.id.fscoa_tv_jfgz_click_layout)
    TextView tvTemperatureValue3;
    @BindView(R.id.fscoa_btn_confirmApply)
    TextView tvTemperatureValue4;
    @BindView(R.id.tv_pay_money)
    TextView tvTemperatureValue1;
    @BindView(R.id.fscoa_tv_q_time)
    LinearLayout llPressureValue4;
    @BindView(R.id.fscoa_tv_store)
    TextView tvPressureValue2;
    @BindView(R.id.fscoa_tv_plateNumber)
    LinearLayout llPressureValue2;
    @BindView(R.id.fsciea_et_remark)
    TextView tvPressureValue1;
    /**
     * Receives the snapshot time through updateTime, or noSnapshotTime when the response is null.
     */
    @BindView(R.id.fsciea_tv_s_mobile)
    TextView tvCarConditionDate;
    @BindView(com.velranor.app.R.id.id_textView9)
    LinearLayout llPressureValue1;
    @BindView(com.velranor.app.R.id.id_textView95)
    LinearLayout llTemperatureValue1;
    @BindView(com.quarero.jmc.core.R.id.btn_gascontent_navigation)
    LinearLayout llTemperatureValue8;
    @BindView(com.quarero.jmc.core.R.id.bmapView)
    TextView tvPressureValue6;
    @BindView(com.quarero.jmc.core.R.id.tv_gascontent_type)
    TextView tvPressureValue7;
    @BindView(com.quarero.jmc.core.R.id.tv_gascontent_d)
    TextView tvTemperatureValue6;
    /**
     * Passed to initAdapter and later given mQueryAdapter, which shows the rows from
     * mSnapshotInfos.
     */
    @BindView(R.id.tv_back_car_milege)
    RecyclerView rvCarInfo;
    @BindView(com.quarero.jmc.core.R.id.gas_content_zhe)
    LinearLayout llTemperatureValue7;
    @BindView(com.quarero.jmc.core.R.id.gas_content_zhe_new)
    LinearLayout llPressureValue7;
    /**
     * Together with imgBody1 and imgBody2, this layout is made visible only when a V021 child is
     * configured; nothing in this class hides it again.
     */
    @BindView(com.quarero.jmc.core.R.id.tv_gas_addr)
    LinearLayout imgBodyLine;
    @BindView(com.quarero.jmc.core.R.id.tv_9293)
    LinearLayout llPressureValue8;
    @BindView(com.quarero.jmc.core.R.id.rlv_sale)
    LinearLayout llPressureValue9;
    @BindView(com.quarero.jmc.core.R.id.tv_0)
    TextView tvTemperatureValue7;
    @BindView(com.quarero.jmc.core.R.id.tv_9597)
    TextView tvPressureValue8;
    @BindView(com.quarero.jmc.core.R.id.fl_gas_content)
    TextView tvTemperatureValue8;
    @BindView(com.quarero.jmc.core.R.id.tv_valid_code1)
    TextView tvPressureValue5;
    @BindView(com.quarero.jmc.core.R.id.btn_kabao)
    LinearLayout llTemperatureValue9;
    @BindView(com.quarero.jmc.core.R.id.btn_go)
    TextView tvPressureValue9;
    @BindView(com.quarero.jmc.core.R.id.tv_valid_code2)
    LinearLayout llTemperatureValue5;
    @BindView(com.quarero.jmc.core.R.id.tv_valid_code3)
    TextView tvTemperatureValue5;
    @BindView(com.quarero.jmc.core.R.id.tv_fx)
    LinearLayout llPressureValue10;
    @BindView(com.quarero.jmc.core.R.id.gridView)
    TextView tvTemperatureValue9;
    @BindView(com.quarero.jmc.core.R.id.weixinfenxiang)
    TextView tvPressureValue10;
    @BindView(com.quarero.jmc.core.R.id.tv_wx)
    LinearLayout llTemperatureValue10;
    @BindView(com.quarero.jmc.core.R.id.xinlangfenxiang)
    TextView tvTemperatureValue10;
    @BindView(com.quarero.jmc.core.R.id.tv_valid_code4)
    LinearLayout llPressureValue6;
    @BindView(com.quarero.jmc.core.R.id.tv_gas_dlrname)
    LinearLayout llTemperatureValue6;


    @Override
    protected View initView() {
        // With a null parent and attachToRoot false, the inflated view is not attached here and is
        // returned as is.
        View v = LayoutInflater.from(getActivity()).inflate(com.quarero.jmc.core.R.layout.activity_main_auto_query_fuel_jh476_10, null, false);
        return v;
    }

    @Override
    protected void initData() {
        // Order matters: initItemData fills mSnapshotInfos and creates mQueryAdapter before
        // getVehicleSnapshotData, because snapshotHandle matches results against those rows and
        // calls mQueryAdapter.updateData.
        super.initData();
        initItemData();
        getVehicleSnapshotData();
    }

    /**
     * Builds one list row per known child code, with its fixed position and label, then binds the
     * adapter. Codes are compared case-insensitively, and each child's getCode must be non-null,
     * because it is dereferenced directly.
     */
    private void initItemData() {
        // A null list skips the loop and adapter creation entirely, so mQueryAdapter is not set
        // here.
        List<ChildrenList.Children> children = initAdapter(rvCarInfo);
        // Ensures only one brake air pressure row at position 8, whichever of V111 or V110 comes
        // first in children.
        boolean isAddBrake = false;
        if (children != null) {
            for (ChildrenList.Children item : children) {
                if (item.getCode().equalsIgnoreCase("V015")) {
                    setAdapterItem(item, 0, "总里程");
                }
                if (item.getCode().equalsIgnoreCase("V014")) {
                    setAdapterItem(item, 1, "门锁");
                }
                if (item.getCode().equalsIgnoreCase("V006")) {
                    setAdapterItem(item, 2, "驾驶室门");
                }
                if (item.getCode().equalsIgnoreCase("V005")) {
                    setAdapterItem(item, 3, "副驾驶室门");
                }
                if (item.getCode().equalsIgnoreCase("P003")) {
                    setAdapterItem(item, 4, "发动机水温");
                }
                if (item.getCode().equalsIgnoreCase("P002")) {
                    setAdapterItem(item, 5, "发动机");
                }
                if (item.getCode().equalsIgnoreCase("V017")) {
                    setAdapterItem(item, 6, "车外温度");
                }
                if (item.getCode().equalsIgnoreCase("V112")) {
                    setAdapterItem(item, 7, "尿素液位");
                }
                // If V111 precedes V110, the V110 branch below is skipped; if V110 comes first,
                // this branch is skipped instead.
                if (item.getCode().equalsIgnoreCase("V111") && !isAddBrake) {
                    setAdapterItem(item, 8, "制动气压");
                    isAddBrake = true;
                }
                // V110 alone still yields the brake air pressure item, shown under code V111
                if (item.getCode().equalsIgnoreCase("V110") && !isAddBrake) {
                    // The row is built directly rather than through setAdapterItem so that its
                    // status code is V111. snapshotHandle then fills it from the V111 result and
                    // appends the V110 value.
                    SnapshotInfo info = new SnapshotInfo();
                    info.setPosition(8);
                    // Converts the numeric id to a String by concatenation.
                    info.setId(item.getId() + "");
                    info.setStatusCode("V111");
                    info.setStatusNameCn("制动气压");
                    isAddBrake = true;
                    mSnapshotInfos.add(info);
                }
                if (item.getCode().equalsIgnoreCase("V118")) {
                    setAdapterItem(item, 9, "驾驶室翻转");
                }
                if (item.getCode().equalsIgnoreCase("V139")) {
                    setAdapterItem(item, 10, "机油压力");
                }
                if (item.getCode().equalsIgnoreCase("V037")) {
                    setAdapterItem(item, 11, "手刹状态");
                }
                if ("V021".equalsIgnoreCase(item.getCode())) {
                    // Only the presence of V021 in the configuration matters here; its reading is
                    // shown later in tvPressureValue1.
                    imgBody1.setVisibility(View.VISIBLE);
                    imgBody2.setVisibility(View.VISIBLE);
                    imgBodyLine.setVisibility(View.VISIBLE);
                }
            }
            // Created after the loop so the adapter sees the complete row list; snapshotHandle
            // later hands the same list back through updateData.
            mQueryAdapter = new QueryJH476Adapter(getActivity(), mSnapshotInfos);
            rvCarInfo.setAdapter(mQueryAdapter);
        }
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app component and an AutoQueryModule bound to this
        // fragment, then injects it. injectMembers in the members injector sets the presenter.
        DaggerAutoQueryComponent
                .builder()
                .appComponent(appComponent)
                .autoQueryModule(new AutoQueryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getCarSnapshotResult(SnapshotResponse infos) {
        // A non-null response whose result is null still goes to snapshotHandle, which then skips
        // to the adapter refresh and time update.
        if (infos != null) {
            snapshotHandle(infos.getResult());
        } else {
            noSnapshotTime(tvCarConditionDate);
        }
    }

    @Override
    protected void snapshotHandle(List<SnapshotResponse.Result> result) {
        // For a null or empty list all passes are skipped, timestamps keeps its old entries, and
        // only the two calls at the end run.
        if (result != null && result.size() > 0) {
            List<SnapshotResponse.Result> infos = result;
            // Cleared only when there is data, so the upload times collected below belong to this
            // result.
            timestamps.clear();
            // Pre-scan so the V110 value is known even when V111 comes before V110 in the list. If
            // several V110 entries exist, the last one wins, and a status other than "0" gives an
            // empty string.
            String valueV110 = "";
            for (SnapshotResponse.Result info : infos) {
                if ("V110".equalsIgnoreCase(info.getStatusCode())) {
                    valueV110 = "0".equals(info.getStatus()) ? info.getStatusVal() : "";
                }
            }
            // Every row scans the full result list, so the work is rows times results; several
            // results with the same code overwrite one another, and the last one wins.
            for (int s = 0; s < mSnapshotInfos.size(); s++) {
                SnapshotInfo snapInfo = mSnapshotInfos.get(s);
                for (SnapshotResponse.Result info : infos) {
                    // The V110 value is kept in valueV110 so it can be attached to the V111 row. It
                    // is blanked when its status is not "0". valueV110 lives outside both loops, so
                    // it carries over between rows.
                    if ("V110".equalsIgnoreCase(info.getStatusCode())) {
                        timestamps.add(Long.valueOf(info.getUploadTime()));
                        if ("0".equals(info.getStatus())) {
                            valueV110 = info.getStatusVal();
                        } else {
                            valueV110 = "";
                        }
                    }
                    // The row built from V110 carries code V111, so it matches here against V111
                    // results.
                    if (snapInfo.getStatusCode().equalsIgnoreCase(info.getStatusCode())) {
                        timestamps.add(Long.valueOf(info.getUploadTime()));
                        String value = info.getStatusVal();
                        // Any status other than "0" blanks the value, and every later step sees
                        // that empty string.
                        if (!"0".equals(info.getStatus())) {
                            value = "";
                        }
                        mSnapshotInfos.get(s).setStatusVal(value);
                        if ("V014".equalsIgnoreCase(info.getStatusCode())) {
                            // Called after the row value is set, with the row index, so
                            // disposeSnapshotByCode can change that same row.
                            disposeSnapshotByCode(info, value, s);
                        }
                        if (info.getStatusCode().equalsIgnoreCase("V111")) {
                            // For example, V111 value "7.5" with V110 value "8.0" at status "0"
                            // gives "7.5;8.0"; a blanked V110 gives "7.5;".
                            mSnapshotInfos.get(s).setStatusVal(value + ";" + valueV110);
                        }
                        if ("V017".equalsIgnoreCase(info.getStatusCode())) {//车外温度
                            // Two thresholds with a band between them. The previous state read
                            // from the stored Snapshot decides values inside the band, and
                            // insertOrReplace saves the new state for the next call. A non-empty
                            // value must parse as a float, or Float.parseFloat throws
                            // NumberFormatException.
                            Snapshot snapshot = getSnapshot("V017");
                            snapshot.setValue(value);
                            String isNormal = snapshot.getIsNormal();
                            // An empty value clears the row flag but leaves the stored state
                            // unchanged; the Snapshot is still saved with the empty value.
                            if (TextUtils.isEmpty(value)) {
                                mSnapshotInfos.get(s).setNormal(false);
                            } else if (Float.parseFloat(value) <= 4) {
                                snapshot.setIsNormal("abnormal");
                                mSnapshotInfos.get(s).setNormal(true);
                            } else if (4 < Float.parseFloat(value) && Float.parseFloat(value) < 7) {
                                if (isNormal.equals("abnormal")) {
                                    snapshot.setIsNormal("abnormal");
                                    mSnapshotInfos.get(s).setNormal(true);
                                } else {
                                    snapshot.setIsNormal("normal");
                                    mSnapshotInfos.get(s).setNormal(false);
                                }
                            } else if (Float.parseFloat(value) >= 7) {
                                snapshot.setIsNormal("normal");
                                mSnapshotInfos.get(s).setNormal(false);
                            }
                            mDb.getDbManager().insertOrReplace(snapshot);
                        }
                        if ("P003".equalsIgnoreCase(info.getStatusCode())) {//发动机水温
                            // Same scheme with limits 109.5 and 115: a reading of 116 marks
                            // abnormal, then 112 stays abnormal until a reading at or below 109.5.
                            Snapshot snapshot = getSnapshot("P003");
                            snapshot.setValue(value);
                            String isNormal = snapshot.getIsNormal();
                            if (TextUtils.isEmpty(value)) {
                                mSnapshotInfos.get(s).setNormal(false);
                            } else if (Float.parseFloat(value) >= 115) {
                                snapshot.setIsNormal("abnormal");
                                mSnapshotInfos.get(s).setNormal(true);
                            } else if (109.5 < Float.parseFloat(value) && Float.parseFloat(value) < 115) {
                                if (isNormal.equals("abnormal")) {
                                    snapshot.setIsNormal("abnormal");
                                    mSnapshotInfos.get(s).setNormal(true);
                                } else {
                                    snapshot.setIsNormal("normal");
                                    mSnapshotInfos.get(s).setNormal(false);
                                }
                            } else if (Float.parseFloat(value) <= 109.5) {
                                snapshot.setIsNormal("normal");
                                mSnapshotInfos.get(s).setNormal(false);
                            }
                            mDb.getDbManager().insertOrReplace(snapshot);
                        }
                        if ("P002".equalsIgnoreCase(info.getStatusCode())) {
                            // Same scheme with limits 250 and 300: 320 marks abnormal, 280 keeps
                            // the prior state, and 250 or below marks normal.
                            Snapshot snapshot = getSnapshot("P002");
                            snapshot.setValue(value);
                            String isNormal = snapshot.getIsNormal();
                            if (TextUtils.isEmpty(value)) {
                                mSnapshotInfos.get(s).setNormal(false);
                            } else if (Float.parseFloat(value) >= 300) {
                                snapshot.setIsNormal("abnormal");
                                mSnapshotInfos.get(s).setNormal(true);
                            } else if (250 < Float.parseFloat(value) && Float.parseFloat(value) < 300) {
                                if (isNormal.equals("abnormal")) {
                                    snapshot.setIsNormal("abnormal");
                                    mSnapshotInfos.get(s).setNormal(true);
                                } else {
                                    snapshot.setIsNormal("normal");
                                    mSnapshotInfos.get(s).setNormal(false);
                                }
                            } else if (Float.parseFloat(value) <= 250) {
                                snapshot.setIsNormal("normal");
                                mSnapshotInfos.get(s).setNormal(false);
                            }
                            mDb.getDbManager().insertOrReplace(snapshot);
                        }
                    }

                }
            }
            // Routes codes to fixed view slots independently of the list rows. Results with an
            // empty code are skipped, and the status value is blanked unless the status is "0".
            for (SnapshotResponse.Result info : infos) {
                if (!TextUtils.isEmpty(info.getStatusCode())) {
                    String status = info.getStatusVal();
                    if (!"0".equals(info.getStatus())) {
                        status = "";
                    }
                    // Temperature slots 1 to 10 take V025, V026, then V103 down to V082 in steps
                    // of three.
                    if (info.getStatusCode().equalsIgnoreCase("V025")) {
                        setTemperatureValue(info, status, tvTemperatureValue1);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V026")) {
                        setTemperatureValue(info, status, tvTemperatureValue2);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V103")) {
                        setTemperatureValue(info, status, tvTemperatureValue3);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V100")) {
                        setTemperatureValue(info, status, tvTemperatureValue4);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V097")) {
                        setTemperatureValue(info, status, tvTemperatureValue5);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V094")) {
                        setTemperatureValue(info, status, tvTemperatureValue6);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V091")) {
                        setTemperatureValue(info, status, tvTemperatureValue7);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V088")) {
                        setTemperatureValue(info, status, tvTemperatureValue8);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V085")) {
                        setTemperatureValue(info, status, tvTemperatureValue9);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V082")) {
                        setTemperatureValue(info, status, tvTemperatureValue10);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V021")) {
                        // Pressure slots 1 to 10 take V021, V022, then V104 down to V083 in steps
                        // of three.
                        setPressureValue(info, status, tvPressureValue1);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V022")) {
                        setPressureValue(info, status, tvPressureValue2);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V104")) {
                        setPressureValue(info, status, tvPressureValue3);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V101")) {
                        setPressureValue(info, status, tvPressureValue4);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V098")) {
                        setPressureValue(info, status, tvPressureValue5);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V095")) {
                        setPressureValue(info, status, tvPressureValue6);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V092")) {
                        setPressureValue(info, status, tvPressureValue7);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V089")) {
                        setPressureValue(info, status, tvPressureValue8);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V086")) {
                        setPressureValue(info, status, tvPressureValue9);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V083")) {
                        setPressureValue(info, status, tvPressureValue10);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A151")) {
                        // State layouts take A-codes: temperature uses A151, A154, A157, A160,
                        // A163, A167, A171, A175, A179, A183, and pressure uses the code one lower
                        // in each case.
                        setTemperatureState(info, status, llTemperatureValue1);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A154")) {
                        setTemperatureState(info, status, llTemperatureValue2);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A157")) {
                        setTemperatureState(info, status, llTemperatureValue3);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A160")) {
                        setTemperatureState(info, status, llTemperatureValue4);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A163")) {
                        setTemperatureState(info, status, llTemperatureValue5);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A167")) {
                        setTemperatureState(info, status, llTemperatureValue6);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A171")) {
                        setTemperatureState(info, status, llTemperatureValue7);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A175")) {
                        setTemperatureState(info, status, llTemperatureValue8);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A179")) {
                        setTemperatureState(info, status, llTemperatureValue9);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A183")) {
                        setTemperatureState(info, status, llTemperatureValue10);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A150")) {
                        setPressureState(info, status, llPressureValue1);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A153")) {
                        setPressureState(info, status, llPressureValue2);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A156")) {
                        setPressureState(info, status, llPressureValue3);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A159")) {
                        setPressureState(info, status, llPressureValue4);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A162")) {
                        setPressureState(info, status, llPressureValue5);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A166")) {
                        setPressureState(info, status, llPressureValue6);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A170")) {
                        setPressureState(info, status, llPressureValue7);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A174")) {
                        setPressureState(info, status, llPressureValue8);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A178")) {
                        setPressureState(info, status, llPressureValue9);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A182")) {
                        setPressureState(info, status, llPressureValue10);
                    }
                }
            }
        }
        // Runs even for a null or empty result, so the adapter redraws with whatever values the
        // rows already hold.
        mQueryAdapter.updateData(mSnapshotInfos);
        updateTime(tvCarConditionDate);
    }


}
