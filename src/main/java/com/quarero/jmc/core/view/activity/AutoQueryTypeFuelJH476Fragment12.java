/*
 * Shows one vehicle snapshot screen: a RecyclerView list of status items at positions 0 to 11,
 * plus twelve temperature and twelve pressure text views with matching state layouts. initData
 * reads the stored VIN, the base URL and the snapshot database, builds the list items from the
 * codes that initAdapter returns, and then calls getVehicleSnapshotData. A response reaches
 * getCarSnapshotResult, which passes its results to snapshotHandle. That method fills the list
 * items by status code and grades three of them against limits, where an in-between band keeps the
 * state saved in the Snapshot table. It then sends every other code to its header view;
 * mSnapshotInfos and mQueryAdapter, built in initItemData, are shared with snapshotHandle.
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
import com.quarero.arms.base.App;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerAutoQueryComponent;
import com.quarero.jmc.core.dao.Snapshot;
import com.quarero.jmc.core.dao.SnapshotDb;
import com.quarero.jmc.core.model.api.HttpContext;
import com.quarero.jmc.core.model.entity.ChildrenList;
import com.quarero.jmc.core.model.entity.SnapshotInfo;
import com.quarero.jmc.core.model.entity.response.SnapshotResponse;
import com.quarero.jmc.core.module.AutoQueryModule;
import com.quarero.jmc.core.util.TimaSpUtils;
import com.quarero.jmc.core.view.adapter.QueryJH476Adapter;

import java.util.List;

public class AutoQueryTypeFuelJH476Fragment12 extends AutoQueryTypeJHxFragment {

    /**
     * The bound views are looked up by status code in snapshotHandle. tvTemperatureValue1 to 12
     * and tvPressureValue1 to 12 show values, and llTemperatureValue1 to 12 and llPressureValue1
     * to 12 show states. imgBody1, imgBody2 and imgBodyLine are made visible only when the item
     * list contains V021.
     */
    @BindView(R.id.fscoa_tv_store)
    TextView tvPressureValue2;
    /**
     * Gets the snapshot time through updateTime, or noSnapshotTime when the response is null.
     */
    @BindView(R.id.fsciea_tv_s_mobile)
    TextView tvCarConditionDate;
    @BindView(R.id.fscoa_tv_q_address)
    TextView tvPressureValue4;
    @BindView(R.id.ll_pay)
    LinearLayout imgBody1;
    @BindView(R.id.fscra_tv_listView)
    TextView tvTemperatureValue2;
    @BindView(R.id.view_pay)
    LinearLayout llTemperatureValue3;
    @BindView(R.id.fscoa_tv_jfgz_click_layout)
    TextView tvTemperatureValue3;
    @BindView(R.id.tv_pay_money)
    TextView tvTemperatureValue1;
    @BindView(R.id.protocol_content)
    LinearLayout imgBody2;
    @BindView(R.id.fscoa_tv_jfgz_content_layout)
    LinearLayout llTemperatureValue4;
    @BindView(R.id.fscoa_btn_confirmApply)
    TextView tvTemperatureValue4;
    @BindView(com.velranor.app.R.id.id_textView9)
    LinearLayout llPressureValue1;
    @BindView(R.id.fscoa_tv_plateNumber)
    LinearLayout llPressureValue2;
    @BindView(R.id.fsciea_et_remark)
    TextView tvPressureValue1;
    @BindView(R.id.fsciea_btn_confirm)
    TextView tvPressureValue3;
    @BindView(R.id.fsciea_protocol)
    LinearLayout llPressureValue3;
    /**
     * Hosts the status list; initItemData passes it to initAdapter and then sets the
     * QueryJH476Adapter on it.
     */
    @BindView(R.id.tv_back_car_milege)
    RecyclerView rvCarInfo;
    @BindView(R.id.tab)
    LinearLayout llPressureValue5;
    @BindView(com.velranor.app.R.id.id_textView95)
    LinearLayout llTemperatureValue1;
    @BindView(com.quarero.jmc.core.R.id.tv_gas_addr)
    LinearLayout imgBodyLine;
    @BindView(R.id.fscoa_tv_q_time)
    LinearLayout llPressureValue4;
    @BindView(R.id.fscra_swipeRefreshLayout)
    LinearLayout llTemperatureValue2;
    @BindView(com.quarero.jmc.core.R.id.tv_valid_code1)
    TextView tvPressureValue5;
    @BindView(com.quarero.jmc.core.R.id.tv_valid_code2)
    LinearLayout llTemperatureValue5;
    @BindView(com.quarero.jmc.core.R.id.tv_valid_code3)
    TextView tvTemperatureValue5;
    @BindView(com.quarero.jmc.core.R.id.gas_content_zhe)
    LinearLayout llTemperatureValue7;
    @BindView(com.quarero.jmc.core.R.id.tv_gascontent_d)
    TextView tvTemperatureValue6;
    @BindView(com.quarero.jmc.core.R.id.bmapView)
    TextView tvPressureValue6;
    @BindView(com.quarero.jmc.core.R.id.tv_9597)
    TextView tvPressureValue8;
    @BindView(com.quarero.jmc.core.R.id.tv_0)
    TextView tvTemperatureValue7;
    @BindView(com.quarero.jmc.core.R.id.tv_wx)
    LinearLayout llTemperatureValue10;
    @BindView(com.quarero.jmc.core.R.id.xinlangfenxiang)
    TextView tvTemperatureValue10;
    @BindView(com.quarero.jmc.core.R.id.btn_gascontent_navigation)
    LinearLayout llTemperatureValue8;
    @BindView(com.quarero.jmc.core.R.id.tv_gascontent_type)
    TextView tvPressureValue7;
    @BindView(com.quarero.jmc.core.R.id.fl_gas_content)
    TextView tvTemperatureValue8;
    @BindView(com.quarero.jmc.core.R.id.tv_pyq)
    LinearLayout llTemperatureValue11;
    @BindView(com.quarero.jmc.core.R.id.tv_dianName_getsale)
    LinearLayout llTemperatureValue12;
    @BindView(com.quarero.jmc.core.R.id.tv_dian_addr_getsale)
    TextView tvTemperatureValue12;
    @BindView(com.quarero.jmc.core.R.id.tv_9293)
    LinearLayout llPressureValue8;
    @BindView(com.quarero.jmc.core.R.id.tv_xlfx)
    LinearLayout llPressureValue11;
    @BindView(com.quarero.jmc.core.R.id.pengyouquanfenxiang)
    TextView tvPressureValue11;
    @BindView(com.quarero.jmc.core.R.id.tv_valid_code4)
    LinearLayout llPressureValue6;
    @BindView(com.quarero.jmc.core.R.id.school_content_xiaoshoudian)
    TextView tvPressureValue12;
    @BindView(com.quarero.jmc.core.R.id.gridView)
    TextView tvTemperatureValue9;
    @BindView(com.quarero.jmc.core.R.id.rlv_sale)
    LinearLayout llPressureValue9;
    @BindView(com.quarero.jmc.core.R.id.btn_go)
    TextView tvPressureValue9;
    @BindView(com.quarero.jmc.core.R.id.tv_fx)
    LinearLayout llPressureValue10;
    @BindView(com.quarero.jmc.core.R.id.tv_kename_content)
    TextView tvTemperatureValue11;
    @BindView(com.quarero.jmc.core.R.id.tv_ke_time_getsale)
    LinearLayout llPressureValue12;
    @BindView(com.quarero.jmc.core.R.id.tv_gas_dlrname)
    LinearLayout llTemperatureValue6;
    @BindView(com.quarero.jmc.core.R.id.btn_kabao)
    LinearLayout llTemperatureValue9;
    @BindView(com.quarero.jmc.core.R.id.weixinfenxiang)
    TextView tvPressureValue10;
    @BindView(com.quarero.jmc.core.R.id.gas_content_zhe_new)
    LinearLayout llPressureValue7;


    @Override
    protected View initView() {

        // With a null parent and attachToRoot false, the inflated root comes back detached, and
        // layout parameters on its root element are not applied until a caller adds it to a
        // container.
        return LayoutInflater.from(getActivity()).inflate(com.quarero.jmc.core.R.layout.activity_main_auto_query_fuel_jh476_12, null, false);
    }

    @Override
    protected void initData() {

        // These fields are assigned before initItemData and getVehicleSnapshotData run, so both
        // can read them.
        vin = TimaSpUtils.getInstance(App.INSTANCE).getString("UserContext.vin");
        baseUrl = HttpContext.baseUrl;
        mDb = SnapshotDb.getInstance();
        // initItemData creates mQueryAdapter first, because snapshotHandle later calls
        // mQueryAdapter.updateData; this order puts the adapter in place before any snapshot
        // result is handled.
        initItemData();
        getVehicleSnapshotData();
    }

    /**
     * Turns the child codes returned by initAdapter into list items, each with a fixed position
     * and a Chinese display label, and shows the V021 layouts when that code is present.
     */
    private void initItemData() {
        List<ChildrenList.Children> list = initAdapter(rvCarInfo);

        // With no list, no adapter is created and mQueryAdapter is not assigned here.
        if (list == null) {
            return;
        }

        // Only one brake pressure item may exist at position 8: whichever of V111 or V110 comes
        // first in the list sets this flag and blocks the other. For a list ordered V110, V111,
        // the V110 branch adds an item coded V111 and the later V111 child is skipped.
        boolean hasLoop = false;
        // Every check runs for each child, but the codes are all different, so a child matches at
        // most one branch.
        for (ChildrenList.Children children : list) {

            if (children.getCode().equalsIgnoreCase("V015")) {
                setAdapterItem(children, 0, "总里程");
            }

            if (children.getCode().equalsIgnoreCase("V014")) {//门锁
                setAdapterItem(children, 1, "门锁");
            }

            if (children.getCode().equalsIgnoreCase("V006")) {//驾驶室门
                setAdapterItem(children, 2, "驾驶室门");
            }

            if (children.getCode().equalsIgnoreCase("V005")) {//副驾驶室门
                setAdapterItem(children, 3, "副驾驶室门");
            }

            if (children.getCode().equalsIgnoreCase("P003")) {
                setAdapterItem(children, 4, "发动机水温");
            }

            if (children.getCode().equalsIgnoreCase("P002")) {
                setAdapterItem(children, 5, "发动机");
            }

            if (children.getCode().equalsIgnoreCase("V017")) {
                setAdapterItem(children, 6, "车外温度");
            }

            if (children.getCode().equalsIgnoreCase("V112")) {
                setAdapterItem(children, 7, "尿素液位");
            }

            if (children.getCode().equalsIgnoreCase("V111") && !hasLoop) {
                setAdapterItem(children, 8, "制动气压");
                hasLoop = true;

            }
            // Without V111, V110 still yields the brake pressure item under code V111
            if (children.getCode().equalsIgnoreCase("V110") && !hasLoop) {
                SnapshotInfo info = new SnapshotInfo();
                info.setPosition(8);
                // Concatenating with an empty string gives the child's id in string form for the
                // item.
                info.setId(children.getId() + "");
                info.setStatusCode("V111");
                info.setStatusNameCn("制动气压");
                hasLoop = true;
                mSnapshotInfos.add(info);
            }

            if (children.getCode().equalsIgnoreCase("V118")) {//驾驶室翻转
                setAdapterItem(children, 9, "驾驶室翻转");
            }

            if (children.getCode().equalsIgnoreCase("V139")) {//机油压力
                setAdapterItem(children, 10, "机油压力");
            }

            if (children.getCode().equalsIgnoreCase("V037")) {
                setAdapterItem(children, 11, "手刹状态");
            }

            // The constant is the receiver here, so a null code simply fails this test.
            if ("V021".equalsIgnoreCase(children.getCode())) {
                imgBody1.setVisibility(View.VISIBLE);
                imgBody2.setVisibility(View.VISIBLE);
                imgBodyLine.setVisibility(View.VISIBLE);
            }

        }
        // The adapter is given mSnapshotInfos; snapshotHandle later fills that same list and
        // passes it to updateData.
        mQueryAdapter = new QueryJH476Adapter(getActivity(), mSnapshotInfos);
        rvCarInfo.setAdapter(mQueryAdapter);

    }


    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module created with this
        // fragment, then injects this fragment's members.
        DaggerAutoQueryComponent.builder()
                .appComponent(appComponent)
                .autoQueryModule(new AutoQueryModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void getCarSnapshotResult(SnapshotResponse infos) {
        // A non-null response may still hold a null or empty result list, and snapshotHandle
        // handles that case.
        if (infos != null) {
            snapshotHandle(infos.getResult());
        } else {
            // With no response there is no snapshot time to show, so the date view gets
            // noSnapshotTime instead of updateTime.
            noSnapshotTime(tvCarConditionDate);
        }

    }

    /**
     * Works in three passes: it first reads the V110 value, then matches each list item against
     * every result, then sends every result to its header view by code. A result counts only when
     * its status is "0"; otherwise its value becomes an empty string, so status "1" with value
     * "23" is shown as empty.
     */
    @Override
    protected void snapshotHandle(List<SnapshotResponse.Result> result) {

        if (result != null && result.size() > 0) {
            List<SnapshotResponse.Result> infos = result;
            // Timestamps are rebuilt from this response only, and each matched result adds its
            // upload time.
            timestamps.clear();
            // Holds the last V110 value in the response, read before the item passes. It stays
            // empty if the response has no V110 result.
            String valueV110 = "";
            for (SnapshotResponse.Result info : infos) {
                if ("V110".equalsIgnoreCase(info.getStatusCode())) {
                    valueV110 = "0".equals(info.getStatus()) ? info.getStatusVal() : "";
                }
            }
            // The nested loops compare each list item with every result, so cost grows as items
            // times results. When a code appears twice in the response, the item keeps its last
            // matching entry.
            for (int i = 0; i < mSnapshotInfos.size(); i++) {
                SnapshotInfo snapshotInfo = mSnapshotInfos.get(i);


                for (SnapshotResponse.Result info : infos) {

                    // valueV110 is refreshed as the results are walked. A V111 item therefore
                    // pairs with the nearest V110 result before it in the response; when none
                    // comes before it, it takes the last V110 value from the pre-pass or from the
                    // previous item's pass. The V110 upload time is added to timestamps on every
                    // item's pass.
                    if ("V110".equalsIgnoreCase(info.getStatusCode())) {
                        timestamps.add(Long.valueOf(info.getUploadTime()));

                        if ("0".equals(info.getStatus())) {
                            valueV110 = info.getStatusVal();
                        } else {
                            valueV110 = "";
                        }
                    }

                    // Matching ignores case. The V110 fallback item carries code V111, so it takes
                    // V111 results.
                    if (snapshotInfo.getStatusCode().equalsIgnoreCase(info.getStatusCode())) {

                        timestamps.add(Long.valueOf(info.getUploadTime()));

                        String value = info.getStatusVal();

                        if (!"0".equals(info.getStatus())) {
                            value = "";
                        }
                        // The filtered value is stored first; the code-specific steps below may
                        // then reshape it or set the item's state.
                        mSnapshotInfos.get(i).setStatusVal(value);
                        if ("V014".equalsIgnoreCase(info.getStatusCode())) {
                            // The item's index is passed along so disposeSnapshotByCode works on
                            // the same list entry.
                            disposeSnapshotByCode(info, value, i);
                        }

                        if (info.getStatusCode().equalsIgnoreCase("V111")) {
                            // The brake item's value joins both readings with a semicolon, for
                            // example "7.5;8.0". It is "7.5;" when V110 is absent or its status is
                            // not "0".
                            mSnapshotInfos.get(i).setStatusVal(value + ";" + valueV110);
                        }

                        // Low values are abnormal here, and the band between 4 and 7 keeps the
                        // state stored in the Snapshot row. A value of 3 becomes "abnormal", 8
                        // becomes "normal", and 5 stays "abnormal" only if the row already said
                        // so. The item flag is set true whenever the state is "abnormal", and a
                        // non-empty value must parse as a float or parseFloat throws
                        // NumberFormatException.
                        if ("V017".equalsIgnoreCase(info.getStatusCode())) {

                            Snapshot snapshot = getSnapshot("V017");
                            snapshot.setValue(value);
                            String normal = snapshot.getIsNormal();

                            // An empty value leaves the stored state unchanged, but the empty
                            // value is still written to the row and the item flag is cleared.
                            if (TextUtils.isEmpty(value)) {
                                mSnapshotInfos.get(i).setNormal(false);
                            } else if (Float.parseFloat(value) <= 4) {
                                snapshot.setIsNormal("abnormal");
                                mSnapshotInfos.get(i).setNormal(true);
                            } else if (4 < Float.parseFloat(value) && Float.parseFloat(value) < 7) {
                                if (normal.equals("abnormal")) {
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

                            // Saving the row keeps the state for the next response, and that saved
                            // state is what makes the 4 to 7 band hold its previous grade.
                            mDb.getDbManager().insertOrReplace(snapshot);
                        }

                        // P003 is graded the other way round: 115 or more is abnormal, 109.5 or
                        // less is normal, and a value such as 112 keeps the stored state.
                        if ("P003".equalsIgnoreCase(info.getStatusCode())) {

                            Snapshot snapshot = getSnapshot("P003");
                            snapshot.setValue(value);
                            String normal = snapshot.getIsNormal();

                            if (TextUtils.isEmpty(value)) {
                                mSnapshotInfos.get(i).setNormal(false);
                            } else if (Float.parseFloat(value) >= 115) {
                                snapshot.setIsNormal("abnormal");
                                mSnapshotInfos.get(i).setNormal(true);
                            } else if (109.5 < Float.parseFloat(value) && Float.parseFloat(value) < 115) {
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
                            mDb.getDbManager().insertOrReplace(snapshot);
                        }


                        // P002 follows the same scheme with 300 and 250 as the limits, so 280
                        // keeps the stored state and 310 marks the item abnormal.
                        if ("P002".equalsIgnoreCase(info.getStatusCode())) {

                            Snapshot snapshot = getSnapshot("P002");
                            snapshot.setValue(value);
                            String normal = snapshot.getIsNormal();
                            if (TextUtils.isEmpty(value)) {
                                mSnapshotInfos.get(i).setNormal(false);
                            } else if (Float.parseFloat(value) >= 300) {
                                snapshot.setIsNormal("abnormal");
                                mSnapshotInfos.get(i).setNormal(true);
                            } else if (250 < Float.parseFloat(value) && Float.parseFloat(value) < 300) {
                                if (normal.equals("abnormal")) {
                                    snapshot.setIsNormal("abnormal");
                                    mSnapshotInfos.get(i).setNormal(true);
                                } else {
                                    snapshot.setIsNormal("normal");
                                    mSnapshotInfos.get(i).setNormal(false);
                                }
                            } else if (Float.parseFloat(value) <= 250) {
                                snapshot.setIsNormal("normal");
                                mSnapshotInfos.get(i).setNormal(false);
                            }

                            mDb.getDbManager().insertOrReplace(snapshot);
                        }

                    }
                }
            }

            // Header values come straight from the response and do not depend on the list items.
            // Results with an empty code are skipped, and every call gets the same status-filtered
            // value.
            for (SnapshotResponse.Result info : infos) {
                if (!TextUtils.isEmpty(info.getStatusCode())) {
                    String value = info.getStatusVal();
                    if (!"0".equals(info.getStatus())) {
                        value = "";
                    }
                    // Temperature values go to tvTemperatureValue1 to 12 from V025, V026, V103 and
                    // V100, then from V091 down to V070 in steps of three.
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
                    if (info.getStatusCode().equalsIgnoreCase("V079")) {
                        setTemperatureValue(info, value, tvTemperatureValue9);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V076")) {
                        setTemperatureValue(info, value, tvTemperatureValue10);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V073")) {
                        setTemperatureValue(info, value, tvTemperatureValue11);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V070")) {
                        setTemperatureValue(info, value, tvTemperatureValue12);
                    }

                    // Pressure values follow the same pattern: V021, V022, V104 and V101, then
                    // V092 down to V071 in steps of three.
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
                    if (info.getStatusCode().equalsIgnoreCase("V080")) {
                        setPressureValue(info, value, tvPressureValue9);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V077")) {
                        setPressureValue(info, value, tvPressureValue10);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V074")) {
                        setPressureValue(info, value, tvPressureValue11);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V071")) {
                        setPressureValue(info, value, tvPressureValue12);
                    }

                    // Temperature states come from A151, A154, A157 and A160, then A171 up to A199
                    // in steps of four.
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
                    if (info.getStatusCode().equalsIgnoreCase("A187")) {
                        setTemperatureState(info, value, llTemperatureValue9);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A191")) {
                        setTemperatureState(info, value, llTemperatureValue10);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A195")) {
                        setTemperatureState(info, value, llTemperatureValue11);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A199")) {
                        setTemperatureState(info, value, llTemperatureValue12);
                    }

                    // Pressure states use A150, A153, A156 and A159, then A170 up to A198 in steps
                    // of four, each one code below its temperature counterpart.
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
                    if (info.getStatusCode().equalsIgnoreCase("A186")) {
                        setPressureState(info, value, llPressureValue9);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A190")) {
                        setPressureState(info, value, llPressureValue10);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A194")) {
                        setPressureState(info, value, llPressureValue11);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A198")) {
                        setPressureState(info, value, llPressureValue12);
                    }
                }
            }
        }
        // These calls run even for a null or empty result, so the list is redrawn from the current
        // items and the time view is refreshed. mQueryAdapter must already be set, which needs
        // initItemData to have received a non-null list.
        mQueryAdapter.updateData(mSnapshotInfos);
        updateTime(tvCarConditionDate);
    }
}
