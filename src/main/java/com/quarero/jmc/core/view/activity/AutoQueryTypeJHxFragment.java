/*
 * Base fragment for a vehicle condition screen that shows one vehicle's status values and their
 * latest update time. initData reads the vin, base URL and snapshot database. initAdapter sets up
 * a two-column grid and returns the status items, taken from the activity intent or from
 * UserContext. Subclasses turn those items into rows with setAdapterItem, then pass server results
 * to disposeSnapshotByCode and the set helpers. Each of these appends an upload time to
 * timestamps, and updateTime shows the largest. A refresh opens PinActivity, and the returned PIN
 * goes to the presenter's checkPin.
 */
package com.quarero.jmc.core.view.activity;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarero.arms.base.App;
import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.R;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.contract.AutoQueryContract;
import com.quarero.jmc.core.dao.Snapshot;
import com.quarero.jmc.core.dao.SnapshotDb;
import com.quarero.jmc.core.model.api.HttpContext;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.ChildrenList;
import com.quarero.jmc.core.model.entity.SnapshotInfo;
import com.quarero.jmc.core.model.entity.response.SnapshotResponse;
import com.quarero.jmc.core.presenter.AutoQueryPresenter;
import com.quarero.jmc.core.util.TimaDateUtil;
import com.quarero.jmc.core.util.TimaSpUtils;
import com.quarero.jmc.core.view.adapter.QueryJH476Adapter;
import com.quarero.jmc.core.view.common.WEFragment;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AutoQueryTypeJHxFragment extends WEFragment<AutoQueryPresenter> implements AutoQueryContract.View {

  /**
   * Empty until initData reads it from preferences; it is one part of the key for local snapshot
   * lookups.
   */
  protected String              vin               = "";
  protected QueryJH476Adapter   mQueryAdapter;
  protected List<SnapshotInfo>  mSnapshotInfos    = new ArrayList<>();
  /**
   * Null until initData runs; getSnapshot uses it as the environment part of the cache key.
   */
  protected String              baseUrl           = null;
  protected SnapshotDb          mDb;
  /**
   * Entries are only ever appended in this class; updateTime reads their maximum.
   */
  protected List<Long>          timestamps        = new ArrayList<>(); //参数的上一次更新时间，用于在APP界面右上角显示当前车辆参数时间
  /**
   * Zero means no update time has been shown yet; noSnapshotTime relies on that.
   */
  protected long                timestamp         = 0;                 //最近一次显示的车况更新时间

  @Override protected View      initView() {
    return null;
  }

  @Override protected void setupFragmentComponent(AppComponent appComponent) {

  }

  /**
   * Must run before getSnapshot or disposeSnapshotByCode, since both depend on mDb, vin and
   * baseUrl being set here.
   */
  @Override protected void initData() {
    vin = TimaSpUtils.getInstance(App.INSTANCE).getString("UserContext.vin");
    baseUrl = HttpContext.baseUrl;
    mDb = SnapshotDb.getInstance();
  }

  /**
   * Gives the adapter the mSnapshotInfos list that setAdapterItem fills. The item list comes from
   * the "SnapshotList" intent extra, or from UserContext.snapShotList when that extra is missing
   * or empty, and it may still be null.
   */
  protected List<ChildrenList.Children> initAdapter(RecyclerView rvCarInfo) {
    rvCarInfo.setLayoutManager(new GridLayoutManager(getActivity(), 2));
    rvCarInfo.setHasFixedSize(true);
    rvCarInfo.setItemAnimator(new DefaultItemAnimator());
    mQueryAdapter = new QueryJH476Adapter(getActivity(), mSnapshotInfos);
    rvCarInfo.setAdapter(mQueryAdapter);

    // The cast is unchecked, so a wrongly typed extra only fails when its elements are used.
    List<ChildrenList.Children> snapShotList = (List<ChildrenList.Children>) getActivity().getIntent().getSerializableExtra("SnapshotList");
    if (snapShotList == null || snapShotList.isEmpty()) {
      snapShotList = UserContext.snapShotList;
    }
    return snapShotList;
  }

  /**
   * The rows are appended in call order, while disposeSnapshotByCode looks them up by list index;
   * position should therefore equal the row's index in mSnapshotInfos.
   */
  protected void setAdapterItem(ChildrenList.Children children, int position, String name) {
    SnapshotInfo snapShotInfo = new SnapshotInfo();
    snapShotInfo.setPosition(position);
    snapShotInfo.setId(children.getId() + "");
    snapShotInfo.setStatusCode(children.getCode());
    snapShotInfo.setStatusNameCn(name);
    mSnapshotInfos.add(snapShotInfo);
  }
  /**
   * Request code 1008 is the one onActivityResult checks for before sending the PIN to the
   * presenter.
   */
  @Override public void onRightRefresh() {
    CarRemoteServiceItem item = new CarRemoteServiceItem("车况查询", "vquy0", "STATUS_QUERY", "OPEN");
    Intent intent = new Intent(getActivity(), PinActivity.class);
    intent.putExtra("item", item);
    startActivityForResult(intent, 1008);
  }

  /**
   * Returns the cached row for this environment, vin and code. On a miss it returns a new "normal"
   * snapshot with update time 0, which this method does not store.
   */
  protected Snapshot getSnapshot(String code) {
    Snapshot snapshot = mDb.querySnapshot(baseUrl, vin, code);
    if (null == snapshot) {
      snapshot = new Snapshot();
      snapshot.setEnv(baseUrl);
      snapshot.setVin(vin);
      snapshot.setCode(code);
      snapshot.setIsNormal("normal");
      snapshot.setUpdateTime(0L);
    }
    return snapshot;
  }

  @Override public void getVehicleSnapshotData() {
    mPresenter.getVehicleSnapshotData(vin, "", "");
  }

  @Override public void killMyself() {

  }

  @Override public void showLoading() {
    showLoadingDialog();
  }

  @Override public void showLoading(int resId) {
    String str = getString(resId);
    showLoadingDialog(str);
  }

  @Override public void hideLoading() {
    dismissLoadingDialog();
  }

  @Override public void showMessage(String message) {
    UiUtils.makeText(message);
  }

  @Override public void launchActivity(Intent intent) {
    startActivity(intent);
  }

  @Override public void getCarSnapshotResult(SnapshotResponse infos) {}

  /**
   * Only a RESULT_OK reply to request 1008 is handled; data must then be non-null and carry the
   * "data" item and the "pin".
   */
  @Override public void onActivityResult(int requestCode, int resultCode, final Intent data) {
    switch (resultCode) {
      case AppCompatActivity.RESULT_OK:
        switch (requestCode) {
          case 1008:
            CarRemoteServiceItem item = (CarRemoteServiceItem) data.getSerializableExtra("data");
            String pin = data.getStringExtra("pin");
            mPresenter.checkPin(vin, item, pin);
            break;
          default:
            break;
        }
    }
  }

  /**
   * 处理车况数据的方法，子类需要根据数据具体实现
   *
   * @param snapshotList 车况结果集合
   */
  protected void snapshotHandle(List<SnapshotResponse.Result> snapshotList) {

  }

  /**
   * 从来没有车况数据时需要显示的参数信息
   */
  protected void noSnapshotTime(TextView tvCarConditionDate) {
    // Zero here means updateTime has never found a real time, so the error text is shown.
    if (timestamp == 0) {
      tvCarConditionDate.setText(R.string.data_update_date_time_error);
    } else {
      // For example, a timestamp from 14:05 on March 7 is shown as "03-07 14:05".
      String formatTimeShort = TimaDateUtil.formatTimeShort(timestamp, "MM-dd HH:mm");
      tvCarConditionDate.setText(getString(R.string.data_update_date_time, formatTimeShort));
    }
  }

  /**
   * 获得所有参数的最新更新时间
   */
  protected void updateTime(TextView tvCarConditionDate) {
    // A MOCK login shows the current time, whatever times were collected.
    if (!UserContext.loginType.equals(UserContext.LoginType.MOCK)) {
      long updateTime = 0;
      if (timestamps.size() > 0) {
        // Takes the newest recorded time; for [1000, 5000, 3000] updateTime is 5000.
        updateTime = Collections.max(timestamps);
      }

      // When nothing was recorded, or every time is 0, it shows "--" and leaves timestamp as it
      // was.
      if (updateTime == 0) {
        tvCarConditionDate.setText(getString(R.string.data_update_date_time, "--"));
      } else {
        // Remembered so that noSnapshotTime can show it later.
        timestamp = updateTime;
        String formatTimeShort = TimaDateUtil.formatTimeShort(timestamp, "MM-dd HH:mm");
        tvCarConditionDate.setText(getString(R.string.data_update_date_time, formatTimeShort));
      }
    } else {
      String formatTimeShort = TimaDateUtil.formatTimeShort(System.currentTimeMillis(), "MM-dd HH:mm");
      tvCarConditionDate.setText(getString(R.string.data_update_date_time, formatTimeShort));
    }
  }

  /**
   * 根据车况代码处理车况数据的公用方法
   */
  protected void disposeSnapshotByCode(SnapshotResponse.Result snapshot, String statusVal, int position) {
    long updateTime = snapshot.getUploadTime();
    Snapshot localSnapshot = getSnapshot(snapshot.getStatusCode());
    // The cached value wins only if it has a time and that time is strictly newer. For example,
    // server 1000 and cache 2000 gives the cached value and 2000, while equal times keep the
    // server value.
    if ((localSnapshot.getUpdateTime() > 0) && (localSnapshot.getUpdateTime() > updateTime)) {
      statusVal = localSnapshot.getValue();
      updateTime = localSnapshot.getUpdateTime();
    }

    //存入集合里，用于获取最新的数据更新时间
    timestamps.add(updateTime);
    // position is used as a list index, so it must be below mSnapshotInfos.size() or this throws.
    mSnapshotInfos.get(position).setStatusVal(statusVal);
  }

  /**
   * 设置四门的数据
   */
  protected void setDoorStateBy4(SnapshotResponse.Result snapshot, String statusVal, ImageView imageView) {
    //存入集合里，用于获取最新的数据更新时间
    timestamps.add(snapshot.getUploadTime());
    // Only "1", in any case, shows the image; any other value hides it, and statusVal must be
    // non-null.
    if (statusVal.equalsIgnoreCase("1")) {
      imageView.setVisibility(View.VISIBLE);
    } else {
      imageView.setVisibility(View.GONE);
    }
  }

  /**
   * 设置温度值方法
   */
  protected void setTemperatureValue(SnapshotResponse.Result snapshot, String statusVal, TextView textView) {
    //存入集合里，用于获取最新的数据更新时间
    timestamps.add(snapshot.getUploadTime());
    // An empty or null value shows the unknown text. Otherwise the value is parsed and rounded to
    // the nearest integer, so "23.6" shows as 24; non-numeric text throws NumberFormatException.
    textView.setText(TextUtils.isEmpty(statusVal) ? getResources().getText(R.string.str_tima_unknown_center_short1) : Math.round(Float.parseFloat(statusVal)) + "");
  }

  /**
   * 设置压力值
   */
  protected void setPressureValue(SnapshotResponse.Result snapshot, String statusVal, TextView textView) {
    //存入集合里，用于获取最新的数据更新时间
    timestamps.add(snapshot.getUploadTime());
    // The value is divided by 100, then rounded half-up to one decimal through BigDecimal. For
    // example, "235" becomes 2.35 and shows as "2.4", and an empty value shows the unknown text.
    textView.setText(TextUtils.isEmpty(statusVal) ? getResources().getText(R.string.str_tima_unknown_center_short1) : new BigDecimal(Float.parseFloat(statusVal) / 100 + "").setScale(1, RoundingMode.HALF_UP) + "");
  }

  /**
   * 设置压力的背景
   *
   * @param snapshot   数据
   * @param statusVal  值
   * @param background 背景
   */
  protected void setPressureState(SnapshotResponse.Result snapshot, String statusVal, LinearLayout background) {
    //存入集合里，用于获取最新的数据更新时间
    timestamps.add(snapshot.getUploadTime());
    // "0" or "4" turns the background red and "1" or "3" turns it yellow; any other value,
    // including null, gets the dark grey default.
    if ("0".equals(statusVal) || "4".equals(statusVal)) {
      background.setBackgroundColor(getResources().getColor(R.color.tima_colors_red));
    } else if ("1".equals(statusVal) || "3".equals(statusVal)) {
      background.setBackgroundColor(getResources().getColor(R.color.tima_colors_color_progress_yellow));
    } else {
      background.setBackgroundColor(getResources().getColor(R.color.tima_colors_color_tima_3e3e3e));
    }
  }

  /**
   * 设置温度背景
   *
   * @param snapshot   数据
   * @param statusVal  值
   * @param background 背景
   */
  protected void setTemperatureState(SnapshotResponse.Result snapshot, String statusVal, LinearLayout background) {
    //存入集合里，用于获取最新的数据更新时间
    timestamps.add(snapshot.getUploadTime());
    // Only "1" turns the background red; every other value, including null, gets the dark grey
    // default.
    if ("1".equals(statusVal)) {
      background.setBackgroundColor(getResources().getColor(R.color.tima_colors_red));
    } else {
      background.setBackgroundColor(getResources().getColor(R.color.tima_colors_color_tima_3e3e3e));
    }
  }
}
