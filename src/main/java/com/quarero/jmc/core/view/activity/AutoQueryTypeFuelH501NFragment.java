/*
 * Shows a vehicle status snapshot screen: a list of status items plus tire pressure, temperature
 * and alarm views. initData reads the stored VIN and base URL, builds the list slots from the item
 * list, then requests the snapshot. getCarSnapshotResult passes the returned results to
 * snapshotHandle. That method fills slot values by status code and persists normal or abnormal
 * flags for three readings. It then routes tire codes to their views and refreshes the adapter and
 * the time label. The slot list, timestamps, adapter and database handle are inherited shared
 * state.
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

/**
 * <pre>
 *     desc   : H501N
 * </pre>
 */

public class AutoQueryTypeFuelH501NFragment extends AutoQueryTypeJHxFragment {

  /**
   * The pressure and temperature text views and their LinearLayout containers come in groups of
   * six, numbered 1 to 6. In snapshotHandle each one is updated only from its own status or alarm
   * code.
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
  @BindView(R.id.fsciea_tv_s_mobile)
  TextView tvCarConditionDate;
  @BindView(R.id.tv_back_car_milege)
  RecyclerView rvCarInfo;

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
  @BindView(R.id.ll_pay)
  LinearLayout imgBody1;//车身图1
  @BindView(R.id.protocol_content)
  LinearLayout imgBody2;//车身图2
  /**
   * Made visible together with imgBody1 and imgBody2 when the item list contains code V021.
   */
  @BindView(com.quarero.jmc.core.R.id.tv_gas_addr)
  LinearLayout imgBodyLine;

  /**
   * Inflated with no parent and attachToRoot false, so the returned view is not yet attached to
   * any container.
   */
  @Override protected View initView() {
    return LayoutInflater.from(getActivity())
        .inflate(com.quarero.jmc.core.R.layout.activity_main_auto_query_fuel_h501n, null, false);
  }

  /**
   * vin, baseUrl and mDb are assigned before the request starts. initItemData runs first so the
   * slots already exist when getCarSnapshotResult fills them.
   */
  @Override protected void initData() {
    vin = TimaSpUtils.getInstance(App.INSTANCE).getString("UserContext.vin");
    baseUrl = HttpContext.baseUrl;
    mDb = SnapshotDb.getInstance();
    initItemData();
    getVehicleSnapshotData();
  }

  /**
   * Walks the item list returned by initAdapter, adds one slot per recognised code at a fixed
   * position from 0 to 11, and then attaches a fresh adapter. If initAdapter returns null, no
   * slots are added and no adapter is set here.
   */
  private void initItemData() {
    /*
    * V015总里程
    * V014门锁
    * V006驾驶室门
    * V005副驾驶室门
    * P003发动机水温
    * P002 发动机转速
    * V017车外温度
    * V111 制动气压
    * V110 制动气压
    * V118 驾驶室翻转
    * V139 机油压力
    * V037 手刹状态
    * T045 总气耗
    * */
    List<ChildrenList.Children> autoList = initAdapter(rvCarInfo);
    // Ensures position 7 is filled only once, whichever of V111 or V110 comes first in the list.
    boolean isAddBrake = false;
    if (autoList != null) {
      for (ChildrenList.Children item : autoList) {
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
        // Takes slot 7 only if a V110 item has not already taken it.
        if (item.getCode().equalsIgnoreCase("V111") && !isAddBrake) {
          setAdapterItem(item, 7, "制动气压");
          isAddBrake = true;
        }
        // A V110 item, when it comes first, still creates a slot with status code V111 but keeps
        // the id of the V110 item. As a result, snapshotHandle fills this slot from the V111
        // result.
        if (item.getCode().equalsIgnoreCase("V110") && !isAddBrake) {
          SnapshotInfo snapshotInfo = new SnapshotInfo();
          snapshotInfo.setPosition(7);
          snapshotInfo.setId(item.getId() + "");
          snapshotInfo.setStatusCode("V111");
          snapshotInfo.setStatusNameCn("制动气压");
          isAddBrake = true;
          mSnapshotInfos.add(snapshotInfo);
        }
        if (item.getCode().equalsIgnoreCase("V118")) {
          setAdapterItem(item, 8, "驾驶室翻转");
        }
        if (item.getCode().equalsIgnoreCase("V139")) {
          setAdapterItem(item, 9, "机油压力");
        }
        if (item.getCode().equalsIgnoreCase("V037")) {
          setAdapterItem(item, 10, "手刹状态");
        }
        if (item.getCode().equalsIgnoreCase("T045")) {
          setAdapterItem(item, 11, "总气耗");
        }
        // The body images appear whenever V021 is in the item list, regardless of the snapshot
        // values.
        if ("V021".equalsIgnoreCase(item.getCode())) {
          imgBody1.setVisibility(View.VISIBLE);
          imgBody2.setVisibility(View.VISIBLE);
          imgBodyLine.setVisibility(View.VISIBLE);
        }
      }
      // The adapter receives the same list object that snapshotHandle later mutates and passes to
      // updateData.
      mQueryAdapter = new QueryJH476Adapter(getActivity(), mSnapshotInfos);
      rvCarInfo.setAdapter(mQueryAdapter);
    }
  }

  /**
   * Builds the injection component from the app component and a module holding this fragment, then
   * injects into this fragment.
   */
  @Override
  protected void setupFragmentComponent(AppComponent appComponent) {
    DaggerAutoQueryComponent.builder()
        .appComponent(appComponent)
        .autoQueryModule(new AutoQueryModule(this))
        .build()
        .inject(this);
  }

  /**
   * A null response only marks the time label as having no snapshot. A non-null response with a
   * null or empty result still reaches snapshotHandle, which then skips all parsing.
   */
  @Override public void getCarSnapshotResult(SnapshotResponse infos) {
    if (infos != null) {
      snapshotHandle(infos.getResult());
    } else {
      noSnapshotTime(tvCarConditionDate);
    }
  }

  /**
   * Runs three passes over result: find the V110 value, fill list slots by status code, then
   * update the tire views by code. Slot values that no result matches keep their earlier contents.
   * The adapter refresh and the time update run even when result is null or empty.
   */
  @Override protected void snapshotHandle(List<SnapshotResponse.Result> result) {
    if (result != null && result.size() > 0) {
      // Clearing first means timestamps only holds upload times from this response.
      timestamps.clear();
      // valueV110 is not reset per slot. It starts as the last V110 value in result, or an empty
      // string when there is none. The V110 upload time is added once per slot, so it repeats in
      // timestamps.
      String valueV110 = "";
      // A V110 result whose status is not "0" gives an empty value, the same rule used for every
      // other code.
      for (SnapshotResponse.Result item : result) {
        if ("V110".equalsIgnoreCase(item.getStatusCode())) {
          valueV110 = "0".equals(item.getStatus()) ? item.getStatusVal() : "";
        }
      }
      // For each slot, every result is scanned, so the work grows with slots times results. A slot
      // matched by several results ends with the value of the last one.
      for (int i = 0; i < mSnapshotInfos.size(); i++) {
        SnapshotInfo snapshotInfo = mSnapshotInfos.get(i);
        for (SnapshotResponse.Result item : result) {
          // 如果是制动气压（下标位置为7 ） 进行制动气压赋值
          if ("V110".equalsIgnoreCase(item.getStatusCode())) {
            timestamps.add(Long.valueOf(item.getUploadTime()));
            if ("0".equals(item.getStatus())) {
              valueV110 = item.getStatusVal();
            } else {
              valueV110 = "";
            }
          }
          // Codes are compared ignoring case, so "v017" matches "V017".
          if (snapshotInfo.getStatusCode().equalsIgnoreCase(item.getStatusCode())) {
            timestamps.add(Long.valueOf(item.getUploadTime()));
            String value;
            // Only status "0" carries a usable value. Any other status blanks the slot, for
            // example status "1" with value "30" shows "".
            if ("0".equals(item.getStatus())) {
              value = item.getStatusVal();
            } else {
              value = "";
            }
            mSnapshotInfos.get(i).setStatusVal(value);

            // Only the door-lock code gets this extra handling after its value is set.
            if ("V014".equalsIgnoreCase(item.getStatusCode())) {
              disposeSnapshotByCode(item, value, i);
            }

            // Overwrites the plain value with both pressures joined by ';'. For example, V111 =
            // "800" and V110 = "750" give "800;750", and a V110 with non-zero status gives "800;".
            if (item.getStatusCode().equalsIgnoreCase("V111")) {
              mSnapshotInfos.get(i).setStatusVal(value+";"+valueV110);
            }

            // Uses a band that keeps the last state. At or below 4 the state is abnormal, and at
            // or above 7 it is normal. Between them the stored state is kept only if it was
            // abnormal, otherwise it becomes normal. So 3 then 5 stays abnormal, and 8 then 5 is
            // normal. setNormal(true) goes with the "abnormal" state. A non-numeric value makes
            // Float.parseFloat throw.
            if ("V017".equalsIgnoreCase(item.getStatusCode())) {// 车外温度
              Snapshot snapshot = getSnapshot("V017");
              snapshot.setValue(value);
              // Read before any change, so the decision uses the state stored by an earlier
              // snapshot.
              String statusDescribe = snapshot.getIsNormal();
              if (TextUtils.isEmpty(value)) {
                mSnapshotInfos.get(i).setNormal(false);
              } else if (Float.parseFloat(value) <= 4) {
                snapshot.setIsNormal("abnormal");
                mSnapshotInfos.get(i).setNormal(true);
              } else if ((4 < Float.parseFloat(value)) && Float.parseFloat(value) < 7) {
                if (statusDescribe.equals("abnormal")) {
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
              // Saving the snapshot lets the next refresh see this state in its middle band.
              mDb.getDbManager().insertOrReplace(snapshot);
            }
            // Same banding with the direction reversed: 115 or more is abnormal and 109.5 or less
            // is normal. For example, 112 stays abnormal only if the stored state was abnormal.
            if ("P003".equalsIgnoreCase(item.getStatusCode())) {// 发动机水温
              Snapshot snapshot = getSnapshot("P003");
              snapshot.setValue(value);
              String statusDescribe = snapshot.getIsNormal();
              if (TextUtils.isEmpty(value)) {
                mSnapshotInfos.get(i).setNormal(false);
              } else if (Float.parseFloat(value) >= 115) {
                snapshot.setIsNormal("abnormal");
                mSnapshotInfos.get(i).setNormal(true);
              } else if ((109.5 < Float.parseFloat(value)) && Float.parseFloat(value) < 115) {
                if (statusDescribe.equals("abnormal")) {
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
            // Same scheme with limits 300 and 250, so 280 keeps an earlier abnormal state and 260
            // after a normal state stays normal.
            if ("P002".equalsIgnoreCase(item.getStatusCode())) {// 发动机转数
              Snapshot snapshot = getSnapshot("P002");
              snapshot.setValue(value);
              String statusDescribe = snapshot.getIsNormal();
              if (TextUtils.isEmpty(value)) {
                mSnapshotInfos.get(i).setNormal(false);
              } else if (Float.parseFloat(value) >= 300) {
                snapshot.setIsNormal("abnormal");
                mSnapshotInfos.get(i).setNormal(true);
              } else if ((250 < Float.parseFloat(value)) && Float.parseFloat(value) < 300) {
                if (statusDescribe.equals("abnormal")) {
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

      // Third pass: each result goes straight to the tire view for its code. These views are not
      // slots in the list, so no slot is needed.
      for (SnapshotResponse.Result item : result) {
        // Results with an empty status code are skipped before any comparison with the codes
        // below.
        if (!TextUtils.isEmpty(item.getStatusCode())) {
          String value;
          if ("0".equals(item.getStatus())) {
            value = item.getStatusVal();
          } else {
            value = "";
          }
          // tire temperature values
          if (item.getStatusCode().equalsIgnoreCase("V025")) {
            setTemperatureValue(item, value, tvTemperatureValue1);
          }
          if (item.getStatusCode().equalsIgnoreCase("V026")) {
            setTemperatureValue(item, value, tvTemperatureValue2);
          }
          if (item.getStatusCode().equalsIgnoreCase("V103")) {
            setTemperatureValue(item, value, tvTemperatureValue3);
          }
          if (item.getStatusCode().equalsIgnoreCase("V100")) {
            setTemperatureValue(item, value, tvTemperatureValue4);
          }
          if (item.getStatusCode().equalsIgnoreCase("V097")) {
            setTemperatureValue(item, value, tvTemperatureValue5);
          }
          if (item.getStatusCode().equalsIgnoreCase("V094")) {
            setTemperatureValue(item, value, tvTemperatureValue6);
          }
          // tire pressure values
          if (item.getStatusCode().equalsIgnoreCase("V021")) {
            setPressureValue(item, value, tvPressureValue1);
          }
          if (item.getStatusCode().equalsIgnoreCase("V022")) {
            setPressureValue(item, value, tvPressureValue2);
          }
          if (item.getStatusCode().equalsIgnoreCase("V104")) {
            setPressureValue(item, value, tvPressureValue3);
          }
          if (item.getStatusCode().equalsIgnoreCase("V101")) {
            setPressureValue(item, value, tvPressureValue4);
          }
          if (item.getStatusCode().equalsIgnoreCase("V098")) {
            setPressureValue(item, value, tvPressureValue5);
          }
          if (item.getStatusCode().equalsIgnoreCase("V095")) {
            setPressureValue(item, value, tvPressureValue6);
          }
          // tire temperature alarm states
          if (item.getStatusCode().equalsIgnoreCase("A151")) {
            setTemperatureState(item, value, llTemperatureValue1);
          }
          if (item.getStatusCode().equalsIgnoreCase("A154")) {
            setTemperatureState(item, value, llTemperatureValue2);
          }
          if (item.getStatusCode().equalsIgnoreCase("A157")) {
            setTemperatureState(item, value, llTemperatureValue3);
          }
          if (item.getStatusCode().equalsIgnoreCase("A160")) {
            setTemperatureState(item, value, llTemperatureValue4);
          }
          if (item.getStatusCode().equalsIgnoreCase("A163")) {
            setTemperatureState(item, value, llTemperatureValue5);
          }
          if (item.getStatusCode().equalsIgnoreCase("A167")) {
            setTemperatureState(item, value, llTemperatureValue6);
          }
          // tire pressure alarm states
          if (item.getStatusCode().equalsIgnoreCase("A150")) {
            setPressureState(item, value, llPressureValue1);
          }
          if (item.getStatusCode().equalsIgnoreCase("A153")) {
            setPressureState(item, value, llPressureValue2);
          }
          if (item.getStatusCode().equalsIgnoreCase("A156")) {
            setPressureState(item, value, llPressureValue3);
          }
          if (item.getStatusCode().equalsIgnoreCase("A159")) {
            setPressureState(item, value, llPressureValue4);
          }
          if (item.getStatusCode().equalsIgnoreCase("A162")) {
            setPressureState(item, value, llPressureValue5);
          }
          if (item.getStatusCode().equalsIgnoreCase("A166")) {
            setPressureState(item, value, llPressureValue6);
          }
        }
      }
    }
    // Passes the mutated slot list to the adapter and refreshes the time label, including when no
    // results were processed.
    mQueryAdapter.updateData(mSnapshotInfos);
    updateTime(tvCarConditionDate);
  }
}
