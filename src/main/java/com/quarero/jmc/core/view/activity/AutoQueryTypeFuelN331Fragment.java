/*
 * Shows a vehicle's condition for one fuel model: door and tailgate images, four tire-pressure
 * readings with their status icons, and a list of other readings in a RecyclerView. initData
 * builds the list entries from the item codes returned by initAdapter, then asks for a vehicle
 * snapshot. getCarSnapshotResult hands the response to snapshotHandle, which first updates the
 * fixed views by status code, then fills matching list entries and saves some readings as local
 * Snapshot records. mSnapshotInfos, mQueryAdapter, timestamps and mPresenter come from the parent
 * class, and onActivityResult forwards a remote-control request to the presenter.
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

public class AutoQueryTypeFuelN331Fragment extends AutoQueryTypeN35xFragment {
    /**
     * Ids come from both com.velranor.apppro.R and com.velranor.app.R. Every id must exist in the layout
     * inflated by initView, or binding fails.
     */
    @BindView(R.id.fsciea_tv_s_mobile)
    TextView tvCarConditionDate;
    @BindView(R.id.fsciea_ll_song_extra)
    RelativeLayout rlCarBg;
    //门锁+灯光
    @BindView(com.velranor.app.R.id.id_textView55)
    ImageView ivRightFrontDoor;
    @BindView(R.id.fscoa_tv_s_time)
    ImageView ivLeftFrontDoor;
    @BindView(R.id.fscoa_tv_s_contact)
    ImageView ivLeftBackDoor;
    @BindView(R.id.fscoa_tv_s_address)
    ImageView ivRightBackDoor;
    @BindView(com.velranor.app.R.id.id_textView92)
    ImageView ivLeftFrontLight;
    @BindView(R.id.tv_back_car_free)
    ImageView ivRightFrontLight;
    @BindView(R.id.tv_take_car_free)
    ImageView ivBackDoor;
    @BindView(R.id.fscoa_tv_s_mobile)
    ImageView ivLbTireStatus;
    @BindView(R.id.tv_take_car_milege)
    ImageView ivLfTireStatus;
    @BindView(R.id.fscoa_tv_q_mobile)
    ImageView ivFrontFarLight;
    @BindView(R.id.fscoa_tv_storeAddress)
    ImageView ivFrontNearLight;
    @BindView(R.id.tv_back_car_milege)
    RecyclerView rvCarInfo;
    @BindView(com.velranor.app.R.id.id_textView89)
    ImageView ivRbTireStatus;
    @BindView(com.velranor.app.R.id.id_textView90)
    ImageView ivRfTireStatus;
    @BindView(com.velranor.app.R.id.id_textView9)
    LinearLayout llPressureValue1;
    @BindView(R.id.fscoa_tv_plateNumber)
    LinearLayout llPressureValue2;
    @BindView(R.id.fsciea_protocol)
    LinearLayout llPressureValue3;
    @BindView(R.id.fscoa_tv_q_time)
    LinearLayout llPressureValue4;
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

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is not yet added to any
     * container.
     */
    @Override
    protected View initView() {
        return LayoutInflater.from(getActivity()).inflate(com.quarero.jmc.core.R.layout.activity_main_auto_query_fuel_s350, null, false);
    }

    /**
     * The parent's setup runs first. initItemData must come before the snapshot request, because
     * snapshotHandle later calls updateData on the adapter created there.
     */
    @Override
    protected void initData() {
        super.initData();
        initItemData();
        getVehicleSnapshotData();
    }
    /**
     * Walks every item returned for the list and fills fixed slots 0 to 5 by code, matched
     * case-insensitively; codes not listed here get no slot from this loop. The adapter is created
     * and attached only when initAdapter returns a non-null list; otherwise mQueryAdapter keeps
     * whatever value it had.
     */
    private void initItemData() {
        List<ChildrenList.Children> allData = initAdapter(rvCarInfo);
        if (allData != null) {
            for (ChildrenList.Children allDatum : allData) {
                final ChildrenList.Children bean = allDatum;
                if (bean.getCode().equalsIgnoreCase("V015")) {
                    // The second argument is the item's fixed position in the list, and the third
                    // is the label shown for it.
                    setAdapterItem(bean, 0, "\u603b\u91cc\u7a0b");
                }
                if (bean.getCode().equalsIgnoreCase("V014")) {
                    setAdapterItem(bean, 1, "\u95e8\u9501");
                }
                if (bean.getCode().equalsIgnoreCase("P001")) {
                    setAdapterItem(bean, 2, "\u53d1\u52a8\u673a\u72b6\u6001");
                }
                if (bean.getCode().equalsIgnoreCase("V017")) {
                    setAdapterItem(bean, 3, "\u8f66\u5916\u6e29\u5ea6");
                }
                if (bean.getCode().equalsIgnoreCase("P003")) {
                    setAdapterItem(bean, 4, "\u53d1\u52a8\u673a\u6c34\u6e29");
                }
                if (bean.getCode().equalsIgnoreCase("V037")) {
                    setAdapterItem(bean, 5, "\u624b\u5239\u72b6\u6001");
                }
                // The pressure rows and tire icons appear only when V021 is among the items;
                // without it they keep the visibility set in the layout.
                if ("V021".equalsIgnoreCase(bean.getCode())) {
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
            // Created after the loop, so the adapter receives mSnapshotInfos as filled by the
            // setAdapterItem calls above.
            mQueryAdapter = new QueryAdapter(getActivity(), mSnapshotInfos);
            rvCarInfo.setAdapter(mQueryAdapter);
        }
    }

    /**
     * Handles only request code 1008 with RESULT_OK. The result must carry a serializable
     * CarRemoteServiceItem under "data" and a pin under "pin". The request is sent only when the
     * item exists and its op, its op type and the pin are all non-empty; otherwise the result is
     * dropped without notice.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1008:
                    CarRemoteServiceItem serviceItem = (CarRemoteServiceItem) data.getSerializableExtra("data");
                    String pin = data.getStringExtra("pin");
                    if (serviceItem != null
                            && !TextUtils.isEmpty(serviceItem.getOp())
                            && !TextUtils.isEmpty(serviceItem.getOpType())
                            && !TextUtils.isEmpty(pin)) {
                        // vin is the parent's vehicle id field, and the pin is passed on as given.
                        mPresenter.requestControl(pin, vin, serviceItem.getOpType(), serviceItem.getOp());
                    }
                    break;
            }
        }
    }

    /**
     * Builds the Dagger component with this fragment passed to AutoQueryModule and injects it.
     * This is what sets mPresenter before any requestControl call.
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

    ///////////////////////////////////////////////////////////////////////
    // 具体车型要针对每条状态单独分析写代码
    ///////////////////////////////////////////////////////////////////////

    @Override
    public void getCarSnapshotResult(SnapshotResponse infos) {
        // A null response shows the no-snapshot state on the date text instead of handling any
        // results.
        if (infos != null) {
            snapshotHandle(infos.getResult());
        } else {
            noSnapshotTime(tvCarConditionDate);
        }
    }

    /**
     * 返回状态更新
     */
    @Override
    protected void snapshotHandle(List<SnapshotResponse.Result> result) {
        // The first loop maps status codes to the fixed views, and the second copies values into
        // the list entries whose status code matches. A result whose status is not "0" contributes
        // an empty value: for example, status "1" with value "32" is treated as "".
        if (result != null && result.size() > 0) {
            List<SnapshotResponse.Result> infos = result;
            // Cleared so that the times collected below come only from this response.
            timestamps.clear();
            for (SnapshotResponse.Result info : infos) {
                String value = info.getStatusVal();
                if (!"0".equals(info.getStatus())) {
                    value = "";
                }
                if ("V006".equalsIgnoreCase(info.getStatusCode())) {
                    setDoorStateBy4(info, value, ivLeftFrontDoor);
                }
                if ("V005".equalsIgnoreCase(info.getStatusCode())) {
                    setDoorStateBy4(info, value, ivRightFrontDoor);
                }
                if ("V004".equalsIgnoreCase(info.getStatusCode())) {
                    setDoorStateBy4(info, value, ivLeftBackDoor);
                }
                if ("V003".equalsIgnoreCase(info.getStatusCode())) {
                    setDoorStateBy4(info, value, ivRightBackDoor);
                }
                if ("V002".equalsIgnoreCase(info.getStatusCode())) {
                    // Example: an upload time of 1500 with a stored V002 record updated at 2000
                    // gives the stored value and records time 2000. A stored time of 0 never
                    // overrides.
                    Long time = info.getUploadTime();
                    Snapshot snapshot = getSnapshot("V002");
                    // a newer locally stored value overrides the reported one
                    if (snapshot.getUpdateTime() > 0 && snapshot.getUpdateTime() > time) {
                        value = snapshot.getValue();
                        time = snapshot.getUpdateTime();
                    }
                    timestamps.add(time);
                    // Only "1" shows the tailgate image; any other value, including the empty one
                    // from a non-"0" status, hides it.
                    if (value.equalsIgnoreCase("1")) {
                        ivBackDoor.setVisibility(View.VISIBLE);
                    } else {
                        ivBackDoor.setVisibility(View.GONE);
                    }
                }
                // Codes V021 to V024 carry the pressure numbers. A013 to A016 below set the
                // matching tire's state and icon using the same text views.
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
                if (info.getStatusCode().equalsIgnoreCase("A016")) {
                    // Each pair of mipmaps is the normal and abnormal icon for one tire. The
                    // tire's icon view is passed along with its value and unit text views.
                    setPressureState(info, value, tvPressureValue1, tvPressureValue1Kpa, ivLfTireStatus
                            , com.quarero.jmc.core.R.mipmap.tire_status_1_normal_n352
                            , com.quarero.jmc.core.R.mipmap.tire_status_1_abnormal_n352);
                }
                if (info.getStatusCode().equalsIgnoreCase("A015")) {
                    setPressureState(info, value, tvPressureValue2, tvPressureValue2Kpa, ivRfTireStatus
                            , com.quarero.jmc.core.R.mipmap.tire_status_2_normal_n352
                            , com.quarero.jmc.core.R.mipmap.tire_status_2_abnormal_n352);
                }
                if (info.getStatusCode().equalsIgnoreCase("A014")) {
                    setPressureState(info, value, tvPressureValue3, tvPressureValue3Kpa, ivLbTireStatus
                            , com.quarero.jmc.core.R.mipmap.tire_status_3_normal_n352
                            , com.quarero.jmc.core.R.mipmap.tire_status_3_abnormal_n352);
                }
                if (info.getStatusCode().equalsIgnoreCase("A013")) {
                    setPressureState(info, value, tvPressureValue4, tvPressureValue4Kpa, ivRbTireStatus
                            , com.quarero.jmc.core.R.mipmap.tire_status_4_normal_n352
                            , com.quarero.jmc.core.R.mipmap.tire_status_4_abnormal_n352);
                }
            }
            // Each list entry is compared with every result, so a code that appears twice in the
            // response is applied twice and the later one wins.
            for (int i = 0; i < mSnapshotInfos.size(); i++) {
                SnapshotInfo snapshotInfo = mSnapshotInfos.get(i);
                for (SnapshotResponse.Result info : infos) {
                    if (snapshotInfo.getStatusCode().equalsIgnoreCase(info.getStatusCode())) {
                        String value = info.getStatusVal();
                        if (!"0".equals(info.getStatus())) {
                            value = "";
                        }
                        mSnapshotInfos.get(i).setStatusVal(value);
                        // Every matched result adds its upload time, including a V002 time already
                        // added in the first loop.
                        timestamps.add(info.getUploadTime());
                        Snapshot snapshot;
                        if ("V014".equalsIgnoreCase(info.getStatusCode())) {
                            disposeSnapshotByCode(info, value, i);
                        }
                        if ("P001".equalsIgnoreCase(info.getStatusCode())) {
                            disposeSnapshotByCode(info, value, i);
                        }
                        // V017 uses hysteresis: 4 or below is abnormal, 7 or above is normal, and
                        // between the two the stored state is kept. Example: a stored "normal"
                        // with value 5 stays normal, but after a reading of 3 sets "abnormal", a
                        // later 5 stays abnormal until a reading reaches 7.
                        if ("V017".equalsIgnoreCase(info.getStatusCode())) {
                            snapshot = getSnapshot("V017");
                            snapshot.setValue(value);
                            String isNormal = snapshot.getIsNormal();
                            if (TextUtils.isEmpty(value)) {
                                // An empty value clears the entry's flag but leaves the stored
                                // isNormal unchanged.
                                mSnapshotInfos.get(i).setNormal(false);
                            } else if (Float.parseFloat(value) <= 4) {
                                snapshot.setIsNormal("abnormal");
                                // setNormal(true) is paired with the "abnormal" state, here and in
                                // the P003 branch below.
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
                            // Saved after every V017 result so that the next response can read the
                            // last state.
                            mDb.getDbManager().insertOrReplace(snapshot);
                        }
                        // P003 uses the same hysteresis with the direction reversed: 115 or above
                        // is abnormal, 109.5 or below is normal, and values strictly between keep
                        // the stored state. Example: a stored "abnormal" with 112 stays abnormal,
                        // and 109.5 clears it.
                        if ("P003".equalsIgnoreCase(info.getStatusCode())) {
                            snapshot = getSnapshot("P003");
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
                    }
                }
            }
        }
        // Runs even when result is null or empty, so the list and the date refresh on every call.
        mQueryAdapter.updateData(mSnapshotInfos);
        updateTime(tvCarConditionDate);
    }
}
