/*
 * Shows a vehicle's latest status snapshot for one truck layout: a list of fixed status rows, plus
 * tyre pressure and temperature panels. initData reads the VIN and base URL and opens the snapshot
 * database. It then builds the rows from the child codes returned by initAdapter, and after that
 * calls getVehicleSnapshotData. getCarSnapshotResult receives the SnapshotResponse and passes its
 * result list to snapshotHandle, which fills each row from its matching status code and writes
 * tyre codes straight into their views. The fields mSnapshotInfos, timestamps, mDb and
 * mQueryAdapter are not declared here; they come from AutoQueryTypeJHxFragment and are shared by
 * these steps.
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

public class AutoQueryTypeFuelJH476Fragment6 extends AutoQueryTypeJHxFragment {
    /**
     * Shows the snapshot time: updateTime writes it after every handled response, and
     * noSnapshotTime writes it when the response is null.
     */
    @BindView(R.id.fsciea_tv_s_mobile)
    TextView tvCarConditionDate;
    /**
     * Row list of status items; initAdapter prepares it, and initItemData attaches the
     * QueryJH476Adapter to it.
     */
    @BindView(R.id.tv_back_car_milege)
    RecyclerView rvCarInfo;
    /**
     * The six temperature and six pressure text views receive tyre values from the second loop of
     * snapshotHandle, one view per code: V025, V026, V103, V100, V097, V094 for temperature and
     * V021, V022, V104, V101, V098, V095 for pressure.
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

    /**
     * These twelve layouts receive tyre alarm states: A151 to A167 go through setTemperatureState,
     * and A150 to A166 go through setPressureState.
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
    /**
     * The two body layouts and the separator are made visible only when the child list contains
     * V021; no code in this class hides them again.
     */
    @BindView(R.id.ll_pay)
    LinearLayout imgBody1;
    @BindView(R.id.protocol_content)
    LinearLayout imgBody2;
    @BindView(com.quarero.jmc.core.R.id.tv_gas_addr)
    LinearLayout imgBodyLine;
    @Override
    protected View initView() {
        // Inflated with a null parent and attachToRoot false, so the root keeps no layout params
        // from a container; the base fragment receives the returned view.
        return LayoutInflater.from(getActivity()).inflate(com.quarero.jmc.core.R.layout.activity_main_auto_query_fuel_jh476_6, null, false);
    }

    @Override
    protected void initData() {
        // vin, baseUrl and mDb are assigned before anything else, so snapshotHandle can write to
        // mDb once results arrive.
        vin = TimaSpUtils.getInstance(App.INSTANCE).getString("UserContext.vin");
        baseUrl = HttpContext.baseUrl;
        mDb = SnapshotDb.getInstance();
        // Rows are built before the snapshot call, so mSnapshotInfos already holds the positions
        // that results are matched against.
        initItemData();
        getVehicleSnapshotData();
    }

    private void initItemData() {
        // A null list skips all row setup, including creating the adapter.
        List<ChildrenList.Children> datas = initAdapter(rvCarInfo);
        // Ensures slot 8 holds only one brake air pressure row, whether it came from V111 or V110.
        boolean isAddBrake = false;
        if (datas != null) {
            for (ChildrenList.Children item : datas) {
                // Each known child code goes to a fixed slot from 0 to 11 with its own display
                // label; codes not listed here are ignored.
                if (item.getCode().equalsIgnoreCase("V015")) {
                    setAdapterItem(item, 0, "\u603b\u91cc\u7a0b");
                }
                if (item.getCode().equalsIgnoreCase("V014")) {
                    setAdapterItem(item, 1, "\u95e8\u9501");
                }
                if (item.getCode().equalsIgnoreCase("V006")) {
                    setAdapterItem(item, 2, "\u9a7e\u9a76\u5ba4\u95e8");
                }
                if (item.getCode().equalsIgnoreCase("V005")) {
                    setAdapterItem(item, 3, "\u526f\u9a7e\u9a76\u5ba4\u95e8");
                }
                if (item.getCode().equalsIgnoreCase("P003")) {
                    setAdapterItem(item, 4, "\u53d1\u52a8\u673a\u6c34\u6e29");
                }
                if (item.getCode().equalsIgnoreCase("P002")) {
                    setAdapterItem(item, 5, "\u53d1\u52a8\u673a");
                }
                if (item.getCode().equalsIgnoreCase("V017")) {
                    setAdapterItem(item, 6, "\u8f66\u5916\u6e29\u5ea6");
                }
                if (item.getCode().equalsIgnoreCase("V112")) {
                    setAdapterItem(item, 7, "\u5c3f\u7d20\u6db2\u4f4d");
                }
                // Whichever of V111 and V110 appears first in the list wins slot 8. For example,
                // with [V110, V111] the row is built from the V110 item and V111 is skipped; with
                // [V111, V110] setAdapterItem handles V111 and V110 is skipped.
                if (item.getCode().equalsIgnoreCase("V111") && !isAddBrake) {
                    setAdapterItem(item, 8, "\u5236\u52a8\u6c14\u538b");
                    isAddBrake = true;
                }
                if (item.getCode().equalsIgnoreCase("V110") && !isAddBrake) {
                    // The row is given status code V111 rather than V110, so snapshotHandle
                    // matches it against V111 values and appends the V110 value after a semicolon.
                    SnapshotInfo snapshotInfo = new SnapshotInfo();
                    snapshotInfo.setPosition(8);
                    snapshotInfo.setId(item.getId() + "");
                    snapshotInfo.setStatusCode("V111");
                    snapshotInfo.setStatusNameCn("\u5236\u52a8\u6c14\u538b");
                    isAddBrake = true;
                    mSnapshotInfos.add(snapshotInfo);
                }
                if (item.getCode().equalsIgnoreCase("V118")) {
                    setAdapterItem(item, 9, "\u9a7e\u9a76\u5ba4\u7ffb\u8f6c");
                }
                if (item.getCode().equalsIgnoreCase("V139")) {
                    setAdapterItem(item, 10, "\u673a\u6cb9\u538b\u529b");
                }
                if (item.getCode().equalsIgnoreCase("V037")) {
                    setAdapterItem(item, 11, "\u624b\u5239\u72b6\u6001");
                }
                if ("V021".equalsIgnoreCase(item.getCode())) {
                    imgBody1.setVisibility(View.VISIBLE);
                    imgBody2.setVisibility(View.VISIBLE);
                    imgBodyLine.setVisibility(View.VISIBLE);
                }
            }
            // Created after the loop, over mSnapshotInfos, so the adapter sees every row added
            // during it.
            mQueryAdapter = new QueryJH476Adapter(getActivity(), mSnapshotInfos);
            rvCarInfo.setAdapter(mQueryAdapter);
        }
    }

    /**
     * dagger2 注入对应组件
     *
     * @param appComponent
     */
    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component from the app component and a module bound to this fragment.
        // inject(this) then sets the presenter field through
        // AutoQueryTypeFuelJH476Fragment6_MembersInjector.
        DaggerAutoQueryComponent
                .builder()
                .appComponent(appComponent)
                .autoQueryModule(new AutoQueryModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void getCarSnapshotResult(SnapshotResponse infos) {
        // A null response shows the no-snapshot time instead; a response whose result list is null
        // or empty still reaches snapshotHandle.
        if (infos != null) {
            snapshotHandle(infos.getResult());
        } else {
            noSnapshotTime(tvCarConditionDate);
        }
    }

    @Override
    protected void snapshotHandle(List<SnapshotResponse.Result> infos) {

        // With no results, rows keep their previous values, but the adapter refresh and updateTime
        // at the end still run.
        if (infos != null && infos.size() > 0) {
            // Cleared per non-empty response, so the upload times gathered are only those of
            // matched codes in this response.
            timestamps.clear();
            String valueV110 = "";
            // 更新一般状态
            for (int j = 0; j < mSnapshotInfos.size(); j++) {
                SnapshotInfo info = mSnapshotInfos.get(j);
                for (SnapshotResponse.Result snapShot : infos) {
                    // This runs for every row. The V110 upload time is added once per row, and
                    // valueV110 carries over between rows. The V111 row therefore joins the V110
                    // value seen in this or an earlier pass.
                    if ("V110".equalsIgnoreCase(snapShot.getStatusCode())) {
                        timestamps.add(Long.valueOf(snapShot.getUploadTime()));
                        if ("0".equals(snapShot.getStatus())) {
                            valueV110 = snapShot.getStatusVal();
                        } else {
                            valueV110 = "";
                        }
                    }
                    // Rows and results are compared by status code, ignoring case. Every matching
                    // result overwrites the row, so with duplicate codes the last one in the list
                    // wins.
                    if (info.getStatusCode().equalsIgnoreCase(snapShot.getStatusCode())) {
                        timestamps.add(Long.valueOf(snapShot.getUploadTime()));
                        String result = snapShot.getStatusVal();
                        // A status other than "0" blanks the value, so the row shows nothing
                        // rather than the raw reading.
                        if (!"0".equals(snapShot.getStatus())) {
                            result = "";
                        }
                        mSnapshotInfos.get(j).setStatusVal(result);
                        // Door lock handling is left to disposeSnapshotByCode, which receives the
                        // blanked or raw value and the row index.
                        if ("V014".equalsIgnoreCase(snapShot.getStatusCode())) {

                            disposeSnapshotByCode(snapShot, result, j);
                        }
                        // The row value becomes "pressure;V110 value", e.g. "0.8;0.7", or "0.8;"
                        // when no valid V110 result has been seen yet.
                        if (snapShot.getStatusCode().equalsIgnoreCase("V111")) {
                            mSnapshotInfos.get(j).setStatusVal(result + ";" + valueV110);
                        }
                        if ("V017".equalsIgnoreCase(snapShot.getStatusCode())) {
                            Snapshot snapshot = getSnapshot("V017");
                            snapshot.setValue(result);
                            // The state stored before this response is read first, so a value
                            // inside the dead band keeps whatever state the previous reading left.
                            String abnormal = snapshot.getIsNormal();
                            // An empty value only clears the row flag; the stored state is left as
                            // it was, and the empty value is still saved.
                            if (TextUtils.isEmpty(result)) {
                                mSnapshotInfos.get(j).setNormal(false);
                            } else if (Float.parseFloat(result) <= 4.0f) {
                                snapshot.setIsNormal("abnormal");
                                mSnapshotInfos.get(j).setNormal(true);
                            } else if (4.0f < Float.parseFloat(result) && Float.parseFloat(result) < 7.0f) {
                                if (abnormal.equals("abnormal")) {
                                    snapshot.setIsNormal("abnormal");
                                    mSnapshotInfos.get(j).setNormal(true);
                                } else {
                                    snapshot.setIsNormal("normal");
                                    mSnapshotInfos.get(j).setNormal(false);
                                }
                            } else if (Float.parseFloat(result) >= 7.0f) {

                                snapshot.setIsNormal("normal");
                                mSnapshotInfos.get(j).setNormal(false);
                            }
                            // Written back after every match, so the hysteresis state carries over
                            // between responses and app runs.
                            mDb.getDbManager().insertOrReplace(snapshot);
                        }
                        // P003 uses the same dead-band scheme: 115 or above is abnormal, 109.5 or
                        // below is normal, and 110 keeps the stored state.
                        if ("P003".equalsIgnoreCase(snapShot.getStatusCode())) {
                            Snapshot snapshot = getSnapshot("P003");
                            snapshot.setValue(result);
                            String abnormal = snapshot.getIsNormal();
                            if (TextUtils.isEmpty(result)) {
                                mSnapshotInfos.get(j).setNormal(false);
                            } else if (Float.parseFloat(result) >= 115.0f) {
                                snapshot.setIsNormal("abnormal");
                                mSnapshotInfos.get(j).setNormal(true);
                            } else if (109.5f < Float.parseFloat(result) && Float.parseFloat(result) < 115.0f) {
                                if (abnormal.equals("abnormal")) {
                                    snapshot.setIsNormal("abnormal");
                                    mSnapshotInfos.get(j).setNormal(true);
                                } else {
                                    snapshot.setIsNormal("normal");
                                    mSnapshotInfos.get(j).setNormal(false);
                                }
                            } else if (Float.parseFloat(result) <= 109.5f) {
                                snapshot.setIsNormal("normal");
                                mSnapshotInfos.get(j).setNormal(false);
                            }
                            mDb.getDbManager().insertOrReplace(snapshot);
                        }
                        // P002 uses the same scheme with limits 300 and 250; for example 280 stays
                        // abnormal only if the previous reading had reached 300.
                        if ("P002".equalsIgnoreCase(snapShot.getStatusCode())) {
                            Snapshot snapshot = getSnapshot("P002");
                            snapshot.setValue(result);
                            String abnormal = snapshot.getIsNormal();
                            if (TextUtils.isEmpty(result)) {
                                mSnapshotInfos.get(j).setNormal(false);
                            } else if (Float.parseFloat(result) >= 300.0f) {
                                snapshot.setIsNormal("abnormal");
                                mSnapshotInfos.get(j).setNormal(true);
                            } else if (250f < Float.parseFloat(result) && Float.parseFloat(result) < 300.0f) {
                                if (abnormal.equals("abnormal")) {
                                    snapshot.setIsNormal("abnormal");
                                    mSnapshotInfos.get(j).setNormal(true);
                                } else {
                                    snapshot.setIsNormal("normal");
                                    mSnapshotInfos.get(j).setNormal(false);
                                }
                            } else if (Float.parseFloat(result) <= 250f) {
                                snapshot.setIsNormal("normal");
                                mSnapshotInfos.get(j).setNormal(false);
                            }
                            mDb.getDbManager().insertOrReplace(snapshot);
                        }

                    }
                }
            }
            //更新胎压和胎温
            for (SnapshotResponse.Result snapShot : infos) {
                // Results with an empty status code are skipped here; the row loop above does not
                // skip them.
                if (TextUtils.isEmpty(snapShot.getStatusCode())) {
                    continue;
                }
                String result = snapShot.getStatusVal();
                // As in the row loop, any status other than "0" passes an empty value to the view
                // setters.
                if (!"0".equals(snapShot.getStatus())) {
                    result = "";
                }
                if (snapShot.getStatusCode().equalsIgnoreCase("V025")) {
                    setTemperatureValue(snapShot, result, tvTemperatureValue1);
                }
                if (snapShot.getStatusCode().equalsIgnoreCase("V026")) {
                    setTemperatureValue(snapShot, result, tvTemperatureValue2);
                }
                if (snapShot.getStatusCode().equalsIgnoreCase("V103")) {
                    setTemperatureValue(snapShot, result, tvTemperatureValue3);
                }
                if (snapShot.getStatusCode().equalsIgnoreCase("V100")) {
                    setTemperatureValue(snapShot, result, tvTemperatureValue4);
                }
                if (snapShot.getStatusCode().equalsIgnoreCase("V097")) {
                    setTemperatureValue(snapShot, result, tvTemperatureValue5);
                }
                if (snapShot.getStatusCode().equalsIgnoreCase("V094")) {
                    setTemperatureValue(snapShot, result, tvTemperatureValue6);
                }
                if (snapShot.getStatusCode().equalsIgnoreCase("V021")) {
                    setPressureValue(snapShot, result, tvPressureValue1);
                }
                if (snapShot.getStatusCode().equalsIgnoreCase("V022")) {
                    setPressureValue(snapShot, result, tvPressureValue2);
                }
                if (snapShot.getStatusCode().equalsIgnoreCase("V104")) {
                    setPressureValue(snapShot, result, tvPressureValue3);
                }
                if (snapShot.getStatusCode().equalsIgnoreCase("V101")) {
                    setPressureValue(snapShot, result, tvPressureValue4);
                }
                if (snapShot.getStatusCode().equalsIgnoreCase("V098")) {
                    setPressureValue(snapShot, result, tvPressureValue5);
                }
                if (snapShot.getStatusCode().equalsIgnoreCase("V095")) {
                    setPressureValue(snapShot, result, tvPressureValue6);
                }
                if (snapShot.getStatusCode().equalsIgnoreCase("A151")) {
                    setTemperatureState(snapShot, result, llTemperatureValue1);
                }
                if (snapShot.getStatusCode().equalsIgnoreCase("A154")) {
                    setTemperatureState(snapShot, result, llTemperatureValue2);
                }
                if (snapShot.getStatusCode().equalsIgnoreCase("A157")) {
                    setTemperatureState(snapShot, result, llTemperatureValue3);
                }
                if (snapShot.getStatusCode().equalsIgnoreCase("A160")) {
                    setTemperatureState(snapShot, result, llTemperatureValue4);
                }
                if (snapShot.getStatusCode().equalsIgnoreCase("A163")) {
                    setTemperatureState(snapShot, result, llTemperatureValue5);
                }
                if (snapShot.getStatusCode().equalsIgnoreCase("A167")) {
                    setTemperatureState(snapShot, result, llTemperatureValue6);
                }
                if (snapShot.getStatusCode().equalsIgnoreCase("A150")) {
                    setPressureState(snapShot, result, llPressureValue1);
                }
                if (snapShot.getStatusCode().equalsIgnoreCase("A153")) {
                    setPressureState(snapShot, result, llPressureValue2);
                }
                if (snapShot.getStatusCode().equalsIgnoreCase("A156")) {
                    setPressureState(snapShot, result, llPressureValue3);
                }
                if (snapShot.getStatusCode().equalsIgnoreCase("A159")) {
                    setPressureState(snapShot, result, llPressureValue4);
                }
                if (snapShot.getStatusCode().equalsIgnoreCase("A162")) {
                    setPressureState(snapShot, result, llPressureValue5);
                }
                if (snapShot.getStatusCode().equalsIgnoreCase("A166")) {
                    setPressureState(snapShot, result, llPressureValue6);
                }
            }
        }
        // Runs even when infos is null or empty, so the list is redrawn from the current rows and
        // the time label is refreshed either way.
        mQueryAdapter.updateData(mSnapshotInfos);
        updateTime(tvCarConditionDate);
    }
}
