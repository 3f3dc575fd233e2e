/*
 * Shows one vehicle's status screen. initData builds table rows from the children returned by
 * initAdapter, then asks for a snapshot, and the reply arrives in getCarSnapshotResult.
 * snapshotHandle fills those rows' values by matching status codes. For three codes it applies
 * threshold rules against a state kept through mDb. It then routes forty further codes to the
 * bound temperature and pressure views. The rows in mSnapshotInfos, mQueryAdapter and the
 * timestamps list belong to the base class and must be built by initItemData before any snapshot
 * is handled.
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
 * Builds on AutoQueryTypeJHxFragment, which supplies mSnapshotInfos, mQueryAdapter, timestamps,
 * mDb and the helper methods called here. This class only chooses which codes become rows and
 * which views show which codes.
 */
public class AutoQueryTypeFuelJH476Fragment10 extends AutoQueryTypeJHxFragment {

    /**
     * Butter Knife binds each field to the view whose id is in its annotation once the layout from
     * initView is inflated. The id, not the field name, decides the view, and snapshotHandle is
     * what ties each field to a status code.
     */
    @BindView(com.quarero.jmc.core.R.id.rlv_sale)
    LinearLayout llPressureValue9;
    @BindView(com.quarero.jmc.core.R.id.gas_content_zhe_new)
    LinearLayout llPressureValue7;
    @BindView(com.velranor.app.R.id.id_textView9)
    LinearLayout llPressureValue1;
    @BindView(com.quarero.jmc.core.R.id.bmapView)
    TextView tvPressureValue6;
    @BindView(com.quarero.jmc.core.R.id.fl_gas_content)
    TextView tvTemperatureValue8;
    @BindView(R.id.fscoa_tv_q_address)
    TextView tvPressureValue4;
    @BindView(R.id.fscoa_tv_plateNumber)
    LinearLayout llPressureValue2;
    @BindView(R.id.fscoa_tv_q_time)
    LinearLayout llPressureValue4;
    /**
     * initItemData passes this list to initAdapter and then gives it the QueryJH476Adapter built
     * over mSnapshotInfos.
     */
    @BindView(R.id.tv_back_car_milege)
    RecyclerView rvCarInfo;
    @BindView(R.id.fscoa_tv_jfgz_content_layout)
    LinearLayout llTemperatureValue4;
    @BindView(R.id.fscoa_tv_jfgz_click_layout)
    TextView tvTemperatureValue3;
    @BindView(R.id.fscoa_btn_confirmApply)
    TextView tvTemperatureValue4;
    @BindView(com.quarero.jmc.core.R.id.tv_valid_code4)
    LinearLayout llPressureValue6;
    @BindView(R.id.fscra_swipeRefreshLayout)
    LinearLayout llTemperatureValue2;
    @BindView(com.quarero.jmc.core.R.id.tv_9597)
    TextView tvPressureValue8;
    @BindView(R.id.fscoa_tv_store)
    TextView tvPressureValue2;
    @BindView(com.quarero.jmc.core.R.id.gas_content_zhe)
    LinearLayout llTemperatureValue7;
    @BindView(com.quarero.jmc.core.R.id.tv_9293)
    LinearLayout llPressureValue8;
    @BindView(com.quarero.jmc.core.R.id.tv_gascontent_type)
    TextView tvPressureValue7;
    @BindView(R.id.tv_pay_money)
    TextView tvTemperatureValue1;
    @BindView(R.id.tab)
    LinearLayout llPressureValue5;
    @BindView(com.quarero.jmc.core.R.id.tv_valid_code2)
    LinearLayout llTemperatureValue5;
    @BindView(com.quarero.jmc.core.R.id.tv_gas_dlrname)
    LinearLayout llTemperatureValue6;
    @BindView(com.quarero.jmc.core.R.id.btn_kabao)
    LinearLayout llTemperatureValue9;
    @BindView(com.quarero.jmc.core.R.id.tv_0)
    TextView tvTemperatureValue7;
    @BindView(R.id.view_pay)
    LinearLayout llTemperatureValue3;
    @BindView(com.quarero.jmc.core.R.id.tv_fx)
    LinearLayout llPressureValue10;
    @BindView(com.quarero.jmc.core.R.id.tv_wx)
    LinearLayout llTemperatureValue10;
    @BindView(R.id.fscra_tv_listView)
    TextView tvTemperatureValue2;
    @BindView(com.quarero.jmc.core.R.id.gridView)
    TextView tvTemperatureValue9;
    @BindView(R.id.fsciea_protocol)
    LinearLayout llPressureValue3;
    @BindView(R.id.fsciea_et_remark)
    TextView tvPressureValue1;
    @BindView(com.quarero.jmc.core.R.id.xinlangfenxiang)
    TextView tvTemperatureValue10;
    @BindView(com.quarero.jmc.core.R.id.weixinfenxiang)
    TextView tvPressureValue10;
    @BindView(com.velranor.app.R.id.id_textView95)
    LinearLayout llTemperatureValue1;
    @BindView(com.quarero.jmc.core.R.id.btn_gascontent_navigation)
    LinearLayout llTemperatureValue8;
    /**
     * initItemData makes these three layouts visible only when it finds a child with code V021;
     * otherwise they keep the visibility set in the layout.
     */
    @BindView(com.quarero.jmc.core.R.id.tv_gas_addr)
    LinearLayout imgBodyLine;
    @BindView(R.id.ll_pay)
    LinearLayout imgBody1;
    @BindView(R.id.protocol_content)
    LinearLayout imgBody2;
    /**
     * After a response it receives the snapshot time through updateTime, or noSnapshotTime when
     * the response is null.
     */
    @BindView(R.id.fsciea_tv_s_mobile)
    TextView tvCarConditionDate;
    @BindView(R.id.fsciea_btn_confirm)
    TextView tvPressureValue3;
    @BindView(com.quarero.jmc.core.R.id.tv_valid_code1)
    TextView tvPressureValue5;
    @BindView(com.quarero.jmc.core.R.id.btn_go)
    TextView tvPressureValue9;
    @BindView(com.quarero.jmc.core.R.id.tv_valid_code3)
    TextView tvTemperatureValue5;
    @BindView(com.quarero.jmc.core.R.id.tv_gascontent_d)
    TextView tvTemperatureValue6;

    @Override
    protected View initView() {
        return LayoutInflater.from(getActivity()).inflate(com.quarero.jmc.core.R.layout.activity_main_auto_query_fuel_jh476_10, null, false);
    }

    @Override
    protected void initData() {
        // Order matters: the base setup runs first, initItemData then builds the rows and the
        // adapter, and only afterwards does getVehicleSnapshotData ask for data, so the rows exist
        // before any result is requested.
        super.initData();
        initItemData();
        getVehicleSnapshotData();
    }

    /**
     * Turns the children from initAdapter into rows: each known code goes to setAdapterItem with a
     * fixed row position from 0 to 11 and a display label, and unknown codes add no row. If
     * initAdapter returns null, nothing is added and no adapter is set.
     */
    private void initItemData() {

        List<ChildrenList.Children> result = initAdapter(rvCarInfo);
        if (result != null) {
            // Guards position 8 so that whichever of V111 or V110 comes first creates the single
            // brake row and the other is skipped. For example, children V110 then V111 yield one
            // row, built from the V110 child.
            boolean isAddBrake = false;
            for (ChildrenList.Children children : result) {
                // Each code is tested with its own if, so a child adds at most the one row its
                // code equals. getCode must not be null here, because equalsIgnoreCase is called
                // on it.
                if (children.getCode().equalsIgnoreCase("V015")) {
                    setAdapterItem(children, 0, "\u603b\u91cc\u7a0b");
                }
                if (children.getCode().equalsIgnoreCase("V014")) {
                    setAdapterItem(children, 1, "\u95e8\u9501");
                }
                if (children.getCode().equalsIgnoreCase("V006")) {
                    setAdapterItem(children, 2, "\u9a7e\u9a76\u5ba4\u95e8");
                }
                if (children.getCode().equalsIgnoreCase("V005")) {
                    setAdapterItem(children, 3, "\u526f\u9a7e\u9a76\u5ba4\u95e8");
                }
                if (children.getCode().equalsIgnoreCase("P003")) {
                    setAdapterItem(children, 4, "\u53d1\u52a8\u673a\u6c34\u6e29");
                }
                if (children.getCode().equalsIgnoreCase("P002")) {
                    setAdapterItem(children, 5, "\u53d1\u52a8\u673a");
                }
                if (children.getCode().equalsIgnoreCase("V017")) {
                    setAdapterItem(children, 6, "\u8f66\u5916\u6e29\u5ea6");
                }
                if (children.getCode().equalsIgnoreCase("V112")) {
                    setAdapterItem(children, 7, "\u5c3f\u7d20\u6db2\u4f4d");
                }
                if (children.getCode().equalsIgnoreCase("V111") && !isAddBrake) {
                    setAdapterItem(children, 8, "\u5236\u52a8\u6c14\u538b");
                    isAddBrake = true;
                }
                // Only V110 present: still show the brake pressure row under code V111
                if (children.getCode().equalsIgnoreCase("V110") && !isAddBrake) {
                    // The row is built by hand with status code V111 rather than V110, so
                    // snapshotHandle later matches it against V111 entries. Its id is taken from
                    // the V110 child.
                    SnapshotInfo snapshotInfo = new SnapshotInfo();
                    snapshotInfo.setPosition(8);
                    snapshotInfo.setId(children.getId() + "");
                    snapshotInfo.setStatusCode("V111");
                    snapshotInfo.setStatusNameCn("\u5236\u52a8\u6c14\u538b");
                    isAddBrake = true;
                    mSnapshotInfos.add(snapshotInfo);
                }
                if (children.getCode().equalsIgnoreCase("V118")) {
                    setAdapterItem(children, 9, "\u9a7e\u9a76\u5ba4\u7ffb\u8f6c");
                }
                if (children.getCode().equalsIgnoreCase("V139")) {
                    setAdapterItem(children, 10, "\u673a\u6cb9\u538b\u529b");
                }
                if (children.getCode().equalsIgnoreCase("V037")) {
                    setAdapterItem(children, 11, "\u624b\u5239\u72b6\u6001");
                }
                // A V021 child adds no row; it only reveals the three layouts. The literal comes
                // first, so a null code is tolerated on this check.
                if ("V021".equalsIgnoreCase(children.getCode())) {
                    imgBody1.setVisibility(View.VISIBLE);
                    imgBody2.setVisibility(View.VISIBLE);
                    imgBodyLine.setVisibility(View.VISIBLE);
                }

            }
            // The adapter is created once, after all rows are added, over the same mSnapshotInfos
            // list that snapshotHandle later updates in place.
            mQueryAdapter = new QueryJH476Adapter(getActivity(), mSnapshotInfos);
            rvCarInfo.setAdapter(mQueryAdapter);
        }

    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module created with this
        // fragment. inject then fills this fragment's injected members through the members
        // injector below.
        DaggerAutoQueryComponent.builder()
                .appComponent(appComponent)
                .autoQueryModule(new AutoQueryModule(this))
                .build().inject(this);
    }

    @Override
    public void getCarSnapshotResult(SnapshotResponse carModels) {
        // A null response skips snapshotHandle entirely and lets noSnapshotTime mark the date view
        // instead.
        if (carModels != null) {
            snapshotHandle(carModels.getResult());
        } else {
            noSnapshotTime(tvCarConditionDate);
        }
    }

    @Override
    protected void snapshotHandle(List<SnapshotResponse.Result> carModels) {
        if (carModels != null && carModels.size() > 0) {
            List<SnapshotResponse.Result> result = carModels;
            // Holds the last V110 value in the response, read up front so every row sees it. It
            // stays null when the response has no V110 entry.
            String valueV110 = null;
            for (SnapshotResponse.Result info : result) {
                if ("V110".equalsIgnoreCase(info.getStatusCode())) {
                    // Only status "0" keeps the reported value; any other status turns it into an
                    // empty string, the same filter used for every value below.
                    valueV110 = "0".equals(info.getStatus()) ? info.getStatusVal() : "";
                }
            }
            // Cleared on each call, so only upload times from this response remain in the list.
            timestamps.clear();
            // For each row every entry is checked, so an entry whose code matches several rows
            // sets all of them, and when several entries share a row's code the last one in the
            // list wins.
            for (int i = 0; i < mSnapshotInfos.size(); i++) {
                SnapshotInfo snapshotInfo = mSnapshotInfos.get(i);
                for (SnapshotResponse.Result info : result) {
                    // When the V111 entry comes before the V110 entry in the list, the value taken
                    // in the pre-read above is the one that gets appended.
                    if ("V110".equalsIgnoreCase(info.getStatusCode())) {
                        timestamps.add(Long.valueOf(info.getUploadTime()));
                        if ("0".equals(info.getStatus())) {
                            valueV110 = info.getStatusVal();
                        } else {
                            valueV110 = "";
                        }
                    }
                    if (snapshotInfo.getStatusCode().equalsIgnoreCase(info.getStatusCode())) {
                        timestamps.add(Long.valueOf(info.getUploadTime()));
                        String value = info.getStatusVal();
                        if (!"0".equals(info.getStatus())) {
                            value = "";
                        }

                        mSnapshotInfos.get(i).setStatusVal(value);
                        // disposeSnapshotByCode receives the entry, the filtered value and the row
                        // index, so it can adjust that row for V014.
                        if ("V014".equalsIgnoreCase(info.getStatusCode())) {
                            disposeSnapshotByCode(info, value, i);
                        }
                        // The brake pressure row shows the V111 and V110 values together
                        if (info.getStatusCode().equalsIgnoreCase("V111")) {
                            // For example, V111 value 7.5 with V110 value 8.0 gives "7.5;8.0", no
                            // V110 entry gives "7.5;", and a non-zero V111 status gives ";8.0".
                            mSnapshotInfos.get(i).setStatusVal(value + ";" + (valueV110 == null ? "" : valueV110));
                        }
                        // A three-band rule with a stored state: 4 or below sets the state to
                        // abnormal, 7 or above sets it to normal, and values strictly between keep
                        // the stored state. The row flag is true exactly when the state is
                        // abnormal, and false for an empty value, which leaves the state
                        // unchanged. For example, a stored abnormal state with value 5 stays
                        // abnormal, flag true.
                        if ("V017".equalsIgnoreCase(info.getStatusCode())) {
                            Snapshot snapshot = getSnapshot("V017");
                            snapshot.setValue(value);
                            String isNormal = snapshot.getIsNormal();
                            if (TextUtils.isEmpty(value)) {
                                mSnapshotInfos.get(i).setNormal(false);
                            } else if (Float.parseFloat(value) <= 4) {
                                snapshot.setIsNormal("abnormal");
                                mSnapshotInfos.get(i).setNormal(true);
                            } else if (4 < Float.parseFloat(value) && Float.parseFloat(value) < 7) {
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
                            // Saved on every match, even for an empty value, so the next response
                            // starts its middle band from this state.
                            mDb.getDbManager().insertOrReplace(snapshot);
                        }
                        // Same rule with the bands reversed: 115 or above is abnormal, 109.5 or
                        // below is normal, and the stored state holds strictly between. For
                        // example, 112 after a stored abnormal state stays abnormal with the row
                        // flag true.
                        if ("P003".equalsIgnoreCase(info.getStatusCode())) {
                            Snapshot snapshot = getSnapshot("P003");
                            snapshot.setValue(value);
                            String isNormal = snapshot.getIsNormal();
                            if (TextUtils.isEmpty(value)) {
                                mSnapshotInfos.get(i).setNormal(false);
                            } else if (Float.parseFloat(value) >= 115) {
                                snapshot.setIsNormal("abnormal");

                                mSnapshotInfos.get(i).setNormal(true);
                            } else if (109.5 < Float.parseFloat(value) && Float.parseFloat(value) < 115) {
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
                        // Same pattern with 300 or above abnormal and 250 or below normal.
                        // Strictly between, the stored state holds, so 260 after a stored normal
                        // state stays normal with the flag false.
                        if ("P002".equalsIgnoreCase(info.getStatusCode())) {
                            Snapshot snapshot = getSnapshot("P002");
                            snapshot.setValue(value);
                            String isNormal = snapshot.getIsNormal();
                            if (TextUtils.isEmpty(value)) {
                                mSnapshotInfos.get(i).setNormal(false);
                            } else if (Float.parseFloat(value) >= 300) {
                                snapshot.setIsNormal("abnormal");
                                mSnapshotInfos.get(i).setNormal(true);
                            } else if (250 < Float.parseFloat(value) && Float.parseFloat(value) < 300) {
                                if (isNormal.equals("abnormal")) {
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

            // A third pass that ignores the rows: each entry with a non-empty code is checked
            // against the fixed table of codes below, using the same status "0" filter, and codes
            // not in the table are ignored.
            for (SnapshotResponse.Result info : result) {

                if (!TextUtils.isEmpty(info.getStatusCode())) {
                    String value = info.getStatusVal();
                    if (!"0".equals(info.getStatus())) {
                        value = "";
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V025")) {
                        // Each helper receives the entry, the filtered value and the one view that
                        // code is routed to.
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
                    if (info.getStatusCode().equalsIgnoreCase("V097")) {
                        setTemperatureValue(info, value, tvTemperatureValue5);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V094")) {
                        setTemperatureValue(info, value, tvTemperatureValue6);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V091")) {
                        setTemperatureValue(info, value, tvTemperatureValue7);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V088")) {
                        setTemperatureValue(info, value, tvTemperatureValue8);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V085")) {
                        setTemperatureValue(info, value, tvTemperatureValue9);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V082")) {
                        setTemperatureValue(info, value, tvTemperatureValue10);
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
                    if (info.getStatusCode().equalsIgnoreCase("V098")) {
                        setPressureValue(info, value, tvPressureValue5);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V095")) {
                        setPressureValue(info, value, tvPressureValue6);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V092")) {
                        setPressureValue(info, value, tvPressureValue7);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V089")) {
                        setPressureValue(info, value, tvPressureValue8);
                    }

                    if (info.getStatusCode().equalsIgnoreCase("V086")) {
                        setPressureValue(info, value, tvPressureValue9);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("V083")) {
                        setPressureValue(info, value, tvPressureValue10);
                    }

                    // From here on, the codes drive the LinearLayout views through
                    // setTemperatureState and setPressureState rather than text views.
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
                    if (info.getStatusCode().equalsIgnoreCase("A163")) {
                        setTemperatureState(info, value, llTemperatureValue5);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A167")) {
                        setTemperatureState(info, value, llTemperatureValue6);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A171")) {
                        setTemperatureState(info, value, llTemperatureValue7);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A175")) {
                        setTemperatureState(info, value, llTemperatureValue8);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A179")) {
                        setTemperatureState(info, value, llTemperatureValue9);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A183")) {
                        setTemperatureState(info, value, llTemperatureValue10);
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
                    if (info.getStatusCode().equalsIgnoreCase("A162")) {
                        setPressureState(info, value, llPressureValue5);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A166")) {
                        setPressureState(info, value, llPressureValue6);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A170")) {
                        setPressureState(info, value, llPressureValue7);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A174")) {
                        setPressureState(info, value, llPressureValue8);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A178")) {
                        setPressureState(info, value, llPressureValue9);
                    }
                    if (info.getStatusCode().equalsIgnoreCase("A182")) {
                        setPressureState(info, value, llPressureValue10);
                    }
                }
            }
        }
        // Runs even for a null or empty list, so rows keep the values that earlier responses left
        // in mSnapshotInfos.
        mQueryAdapter.updateData(mSnapshotInfos);

        updateTime(tvCarConditionDate);
    }
}
