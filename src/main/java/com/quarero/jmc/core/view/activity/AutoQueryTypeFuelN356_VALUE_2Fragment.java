/*
 * Shows the condition of one vehicle: door images, four tire pressure panels and a list of status
 * rows. initData inflates nothing itself; it builds the list rows from the configured child codes
 * and then calls getVehicleSnapshotData. Results arrive in getCarSnapshotResult, which passes them
 * to snapshotHandle. That method makes two passes over the same entries. The first updates the
 * door and tire views through inherited helpers. The second copies values into the rows, applies
 * threshold rules to outside and engine water temperature, and stores those two readings in the
 * local database.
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
import android.widget.ScrollView;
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

public class AutoQueryTypeFuelN356_VALUE_2Fragment extends AutoQueryTypeN35xFragment {

  /**
   * ButterKnife assigns these package-private fields from the resource ids in the annotations,
   * which come from two different R classes. Each view must exist in the inflated layout and match
   * the declared type.
   */
  @BindView(R.id.fsciea_tv_s_mobile)
  TextView tvCarConditionDate;

  @BindView(com.velranor.app.R.id.id_textView55)
  ImageView ivRightFrontDoor;
  @BindView(R.id.fscoa_tv_s_time)
  ImageView ivLeftFrontDoor;
  @BindView(R.id.fscoa_tv_s_address)
  ImageView ivRightBackDoor;
  @BindView(R.id.fscoa_tv_s_contact)
  ImageView ivLeftBackDoor;
  @BindView(R.id.fscoa_tv_s_mobile)
  ImageView ivLbTireStatus;
  @BindView(com.velranor.app.R.id.id_textView89)
  ImageView ivRbTireStatus;
  @BindView(com.velranor.app.R.id.id_textView90)
  ImageView ivRfTireStatus;
  @BindView(R.id.tv_take_car_milege)
  ImageView ivLfTireStatus;
  @BindView(R.id.fscoa_tv_q_mobile)
  ImageView ivFrontFarLight;
  @BindView(R.id.fscoa_tv_storeAddress)
  ImageView ivFrontNearLight;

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

  @BindView(R.id.tv_back_car_milege)
  RecyclerView rvCarInfo;

  @BindView(com.velranor.app.R.id.id_textView9)
  LinearLayout llPressureValue1;
  @BindView(R.id.fscoa_tv_plateNumber)
  LinearLayout llPressureValue2;
  @BindView(R.id.fsciea_protocol)
  LinearLayout llPressureValue3;
  @BindView(R.id.fscoa_tv_q_time)
  LinearLayout llPressureValue4;
  @BindView(R.id.fsciea_tv_s_contact)
  ScrollView svMain;

  /**
   * Inflates with no parent and attachToRoot false, so the returned view is detached and the
   * caller decides where it goes.
   */
  @Override protected View initView() {
    return LayoutInflater.from(getActivity()).inflate(com.quarero.jmc.core.R.layout.activity_main_auto_query_fuel_352pk, null, false);
  }

  /**
   * initItemData runs before the snapshot request because snapshotHandle writes into
   * mSnapshotInfos and calls mQueryAdapter.
   */
  @Override protected void initData() {
    super.initData();
    initItemData();
    getVehicleSnapshotData();
  }

  /**
   * Gives each known child code a fixed row position and a label through setAdapterItem. For
   * example, code V017 goes to position 2 with the outside temperature label. Codes are compared
   * without regard to case, and codes that match none of the tests are skipped.
   */
  private void initItemData() {
    List<ChildrenList.Children> children = initAdapter(rvCarInfo);
    if (children != null) {
      for (ChildrenList.Children item : children) {
        if (item.getCode().equalsIgnoreCase("V015")) {
          //总里程
          setAdapterItem(item, 0, "总里程");
        }
        if (item.getCode().equalsIgnoreCase("V014")) {
          //门锁状态
          setAdapterItem(item, 1, "门锁");
        }
        if (item.getCode().equalsIgnoreCase("V017")) {
          //车外温度
          setAdapterItem(item, 2, "车外温度");
        }
        if (item.getCode().equalsIgnoreCase("P003")) {
          //发动机水温
          setAdapterItem(item, 3, "发动机水温");
        }
        if (item.getCode().equalsIgnoreCase("V112")) {
          //尿素液位
          setAdapterItem(item, 4, "尿素液位");
        }
        if (item.getCode().equalsIgnoreCase("V037")) {
          //手刹状态
          setAdapterItem(item, 5, "手刹状态");
        }
        // A V021 child shows the four pressure panels and the four tire status images and sets
        // hasTireSystem. Nothing here clears the flag, so it stays true once it has been set.
        if ("V021".equalsIgnoreCase(item.getCode())) {
          hasTireSystem = true;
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
      // The adapter is built over the same mSnapshotInfos list that snapshotHandle later changes.
      // It is created only when initAdapter returned children.
      mQueryAdapter = new QueryAdapter(getActivity(), mSnapshotInfos);
      rvCarInfo.setAdapter(mQueryAdapter);
    }
  }

  /**
   * Builds the dependency component from the shared app component and a module given this
   * fragment, then injects this fragment's fields.
   */
  @Override protected void setupFragmentComponent(AppComponent appComponent) {
    DaggerAutoQueryComponent //如找不到该类,请编译一下项目
        .builder()
        .appComponent(appComponent)
        .autoQueryModule(new AutoQueryModule(this))
        .build()
        .inject(this);
  }

  /**
   * Only request code 1008 with RESULT_OK is handled. The serializable "data" extra and the "pin"
   * extra go, with the current vin, to the presenter's checkPin. Every other result is ignored.
   */
  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode == Activity.RESULT_OK) {
      switch (requestCode) {
        case 1008:
          CarRemoteServiceItem carRemoteServiceItem =
              (CarRemoteServiceItem) data.getSerializableExtra("data");
          String pin = data.getStringExtra("pin");
          mPresenter.checkPin(vin, carRemoteServiceItem, pin);
          break;
      }
    }
  }

  /**
   * A null response skips all processing and lets noSnapshotTime update the date view.
   */
  @Override public void getCarSnapshotResult(SnapshotResponse list) {
    if (list != null) {
      snapshotHandle(list.getResult());
    } else {
      noSnapshotTime(tvCarConditionDate);
    }
  }

  /**
   * A null or empty list skips both passes, but the adapter and the time view are still refreshed
   * at the end.
   */
  @Override protected void snapshotHandle(List<SnapshotResponse.Result> result) {
    if (result != null && result.size() > 0) {
      List<SnapshotResponse.Result> infos = result;
      // These are reset before the first pass so that timestamps and the tire flags reflect only
      // this response.
      timestamps.clear();
      statusTireSystem = false;
      hasTireSystemData = false;
      for (SnapshotResponse.Result info : infos) {
        String statusVal = info.getStatusVal();
        // Any status other than "0" blanks the value. A reading with status "1" and value "230"
        // reaches every helper and row as an empty string.
        if (!"0".equals(info.getStatus())) {
          statusVal = "";
        }

        if ("V006".equalsIgnoreCase(info.getStatusCode())) {
          //左前门
          setDoorStateBy4(info, statusVal, ivLeftFrontDoor);
        }
        if ("V005".equalsIgnoreCase(info.getStatusCode())) {
          //右前门
          setDoorStateBy4(info, statusVal, ivRightFrontDoor);
        }
        if ("V004".equalsIgnoreCase(info.getStatusCode())) {
          //左后门
          setDoorStateBy4(info, statusVal, ivLeftBackDoor);
        }
        if ("V003".equalsIgnoreCase(info.getStatusCode())) {
          //右后门
          setDoorStateBy4(info, statusVal, ivRightBackDoor);
        }

        if ("V021".equalsIgnoreCase(info.getStatusCode())) {
          setPressureValue(info, statusVal, tvPressureValue1);
        }
        if ("V022".equalsIgnoreCase(info.getStatusCode())) {
          setPressureValue(info, statusVal, tvPressureValue2);
        }
        if ("V023".equalsIgnoreCase(info.getStatusCode())) {
          setPressureValue(info, statusVal, tvPressureValue3);
        }
        if ("V024".equalsIgnoreCase(info.getStatusCode())) {
          setPressureValue(info, statusVal, tvPressureValue4);
        }

        if (info.getStatusCode().equalsIgnoreCase("A016")) {
          //左前轮胎状态
          setPressureState(info, statusVal, tvPressureValue1, tvPressureValue1Kpa, ivLfTireStatus, com.quarero.jmc.core.R.mipmap.tire_status_1_normal_n352pk, com.quarero.jmc.core.R.mipmap.tire_status_1_abnormal_n352pk);
        }
        if (info.getStatusCode().equalsIgnoreCase("A015")) {
          //右前轮胎状态
          setPressureState(info, statusVal, tvPressureValue2, tvPressureValue2Kpa, ivRfTireStatus, com.quarero.jmc.core.R.mipmap.tire_status_2_normal_n352pk, com.quarero.jmc.core.R.mipmap.tire_status_2_abnormal_n352pk);
        }
        if (info.getStatusCode().equalsIgnoreCase("A014")) {
          //左后轮胎状态
          setPressureState(info, statusVal, tvPressureValue3, tvPressureValue3Kpa, ivLbTireStatus, com.quarero.jmc.core.R.mipmap.tire_status_3_normal_n352pk, com.quarero.jmc.core.R.mipmap.tire_status_3_abnormal_n352pk);
        }
        if (info.getStatusCode().equalsIgnoreCase("A013")) {
          //右后轮胎状态
          setPressureState(info, statusVal, tvPressureValue4, tvPressureValue4Kpa, ivRbTireStatus, com.quarero.jmc.core.R.mipmap.tire_status_4_normal_n352pk, com.quarero.jmc.core.R.mipmap.tire_status_4_abnormal_n352pk);
        }

        // All four warning codes share one handler, which is given no wheel-specific view. The
        // same holds for the four tire temperature codes below.
        if (info.getStatusCode().equalsIgnoreCase("A031")) {
          //左前轮胎压力低预警
          setPressureWarning(info, statusVal);
        }
        if (info.getStatusCode().equalsIgnoreCase("A032")) {
          //右前轮胎压力低预警
          setPressureWarning(info, statusVal);
        }
        if (info.getStatusCode().equalsIgnoreCase("A033")) {
          //左后轮胎压力低预警
          setPressureWarning(info, statusVal);
        }
        if (info.getStatusCode().equalsIgnoreCase("A034")) {
          //右后轮胎压力低预警
          setPressureWarning(info, statusVal);
        }

        if (info.getStatusCode().equalsIgnoreCase("A017")) {
          //左前轮胎温度
          setTemperatureState(info, statusVal);
        }
        if (info.getStatusCode().equalsIgnoreCase("A018")) {
          //右前轮胎温度
          setTemperatureState(info, statusVal);
        }
        if (info.getStatusCode().equalsIgnoreCase("A019")) {
          //左后轮胎温度
          setTemperatureState(info, statusVal);
        }
        if (info.getStatusCode().equalsIgnoreCase("A020")) {
          //右后轮胎温度
          setTemperatureState(info, statusVal);
        }
      }
      // Second pass: each row takes the value of every entry whose status code matches, ignoring
      // case, and each match adds its upload time to timestamps. If a code appears twice in the
      // response, the last entry wins.
      for (int i = 0; i < mSnapshotInfos.size(); i++) {
        SnapshotInfo snapshotInfo = mSnapshotInfos.get(i);
        for (SnapshotResponse.Result info : infos) {
          if (snapshotInfo.getStatusCode().equalsIgnoreCase(info.getStatusCode())) {

            String statusVal = info.getStatusVal();
            if (!"0".equals(info.getStatus())) {
              statusVal = "";
            }
            mSnapshotInfos.get(i).setStatusVal(statusVal);
            timestamps.add(Long.valueOf(info.getUploadTime()));

            if ("V014".equalsIgnoreCase(info.getStatusCode())) {
              //门锁
              disposeSnapshotByCode(info, statusVal, i);
            }
            // Outside temperature uses a band with memory. A value of 4 or below is abnormal, 7 or
            // above is normal, and anything strictly between keeps the previous stored state. So
            // 5.5 stays abnormal after a reading of 3 but stays normal after a reading of 8. The
            // row flag is true for abnormal. A blank value clears only the row flag. A non-numeric
            // value throws NumberFormatException.
            if ("V017".equalsIgnoreCase(info.getStatusCode())) {
              //车外温度
              Snapshot snapshot = getSnapshot("V017");
              snapshot.setValue(statusVal);
              String isNormal_pre = snapshot.getIsNormal();
              if (TextUtils.isEmpty(statusVal)) {
                mSnapshotInfos.get(i).setNormal(false);
              } else if (Float.parseFloat(statusVal) <= 4) {
                //车外温度
                snapshot.setIsNormal("abnormal");
                mSnapshotInfos.get(i).setNormal(true);
              } else if (4 < Float.parseFloat(statusVal) && Float.parseFloat(statusVal) < 7) {
                //车外温度
                if (isNormal_pre.equals("abnormal")) {
                  snapshot.setIsNormal("abnormal");
                  mSnapshotInfos.get(i).setNormal(true);
                } else {
                  snapshot.setIsNormal("normal");
                  mSnapshotInfos.get(i).setNormal(false);
                }
              } else if (Float.parseFloat(statusVal) >= 7) {
                //车外温度
                snapshot.setIsNormal("normal");
                mSnapshotInfos.get(i).setNormal(false);
              }
              // Written back for every matching entry, blank or not, with the value and state set
              // above.
              mDb.getDbManager().insertOrReplace(snapshot);
            }
            // Engine water temperature follows the same kind of band. A value of 115 or above is
            // abnormal, 109.5 or below is normal, and a value strictly between, such as 112, keeps
            // the previous state.
            if ("P003".equalsIgnoreCase(info.getStatusCode())) {
              Snapshot snapshot = getSnapshot("P003");
              //发动机水温
              snapshot.setValue(statusVal);
              String isNormal_pre = snapshot.getIsNormal();
              if (TextUtils.isEmpty(statusVal)) {
                mSnapshotInfos.get(i).setNormal(false);
              } else if (Float.parseFloat(statusVal) >= 115) {
                snapshot.setIsNormal("abnormal");
                mSnapshotInfos.get(i).setNormal(true);
              } else if (109.5 < Float.parseFloat(statusVal) && Float.parseFloat(statusVal) < 115) {
                if (isNormal_pre.equals("abnormal")) {
                  //发动机水温
                  snapshot.setIsNormal("abnormal");
                  mSnapshotInfos.get(i).setNormal(true);
                } else {
                  //发动机水温
                  snapshot.setIsNormal("normal");
                  mSnapshotInfos.get(i).setNormal(false);
                }
              } else if (Float.parseFloat(statusVal) <= 109.5) {
                //发动机水温
                snapshot.setIsNormal("normal");
                mSnapshotInfos.get(i).setNormal(false);
              }
              mDb.getDbManager().insertOrReplace(snapshot);
            }
          }
          // The V1000 row has no entry of its own. It gets "1" or "0" from statusTireSystem when
          // hasTireSystemData is true after the first pass, and otherwise an empty string. The
          // check sits inside the inner loop, so it runs once per entry and gives the same result
          // each time.
          if ("V1000".equals(snapshotInfo.getStatusCode())) {
            String statusVal = "";
            if (hasTireSystemData) {
              statusVal = statusTireSystem ? "1" : "0";

            }
            mSnapshotInfos.get(i).setStatusVal(statusVal);
          }
        }
      }
    }
    // Also runs for empty results, pushing the current rows to the adapter and letting updateTime
    // refresh the date view.
    mQueryAdapter.updateData(mSnapshotInfos);
    updateTime(tvCarConditionDate);
  }
}
