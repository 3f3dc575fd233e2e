/*
 * Lets the user pick up to three fields a search should match, for one of three modes taken from
 * the intent: driver, vehicle, or vehicle location. restoreSelection shows that mode's rows,
 * attaches the change listener to the mode's boxes and re-ticks the fields saved last time.
 * onCheckedChanged keeps selectedItems in step and enforces the limit. The right title button runs
 * submitSearch, which saves the selection under the mode's preference key, posts the typed text
 * and the selection as a sticky event, and closes the screen. The back button instead reopens
 * CommonHistroyFindActivity with the mode and the text.
 */
package coms.tima.carteam.view.activitybind;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;

import butterknife.BindView;

import coms.tima.carteam.R;
import coms.tima.carteam.arms.utils.ToastUtils2;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.component.DaggerFindActivityComponent;
import coms.tima.carteam.contract.SpareContract;
import coms.tima.carteam.di.SpareModule;
import coms.tima.carteam.model.entity.SearchDataEvent;
import coms.tima.carteam.presenter.ReportPresenter;
import coms.tima.carteam.utils.PrefsStore;
import coms.tima.carteam.view.base.LoadingBaseActivity;
import coms.tima.carteam.widget.TimaTitleView;

import java.util.HashSet;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * 查询范围
 */
public class CommonFindRangeActivity extends LoadingBaseActivity<ReportPresenter> implements CompoundButton.OnCheckedChangeListener, SpareContract.View2 {

  @BindView(com.velranor.apppro.R.id.hthsa_iv_toQCXD)
  TimaTitleView myTimaTitleView;
  @BindView(R.id.tv_car_length_palce)
  CheckBox fullName;
  @BindView(com.velranor.app.R.id.rl_car_length)
  FrameLayout lengthLayout;
  @BindView(R.id.iv_car_length_next)
  FrameLayout lengthNextLayout;
  @BindView(com.velranor.app.R.id.rl_car_type_palce)
  CheckBox phoneNum;
  @BindView(R.id.iv_car_type_next)
  CheckBox plateNum;
  @BindView(com.velranor.app.R.id.tv_car_type)
  FrameLayout typeLayout;
  @BindView(com.velranor.app.R.id.deal_order_xlv)
  FrameLayout orderLayout;
  @BindView(com.velranor.app.R.id.include_no_data)
  FrameLayout noDataLayout;
  @BindView(com.velranor.app.R.id.ll_search)
  FrameLayout searchLayout;
  @BindView(com.velranor.app.R.id.tv_condition)
  FrameLayout conditionLayout;
  @BindView(com.velranor.app.R.id.fragment_workorder_flv)
  FrameLayout workOrderLayout;
  @BindView(R.id.header)
  CheckBox brandName;
  @BindView(com.velranor.app.R.id.tv_fragment_name)
  CheckBox carName;
  @BindView(com.velranor.app.R.id.iv_clear)
  CheckBox color;
  @BindView(com.velranor.app.R.id.fragment_workorder_viewpager)
  CheckBox vin;
  @BindView(R.id.tv_date)
  EditText hisSearchEt;
  /**
   * Built in restoreSelection in the same order as keys, so checkBoxes[i] and keys[i] name the
   * same field; the two arrays must change together.
   */
  CheckBox[] checkBoxes;
  /**
   * Only 0, 1 and 2 show rows, attach listeners and have stored history. Any other value neither
   * restores nor saves a selection.
   */
  private int status = 0;
  @BindView(R.id.iv_search)
  CheckBox vehicleStatus;
  /**
   * Keys of the ticked fields. As a set, it keeps one copy when restore and the listener both add
   * the same key.
   */
  Set<String> selectedItems = new HashSet<>();
  /**
   * Field names that are stored and posted. Index i matches checkbox i and the cb(i+1) branch of
   * onCheckedChanged.
   */
  String[] keys = {"fullName", "phoneNum", "plateNum", "carName", "brandName", "vehicleStatus", "color", "vin"};

  /**
   * Listeners are attached before the saved boxes are ticked, so ticking a box of this mode also
   * fires onCheckedChanged. The explicit add covers boxes without a listener. Mode 0 listens only
   * on fullName, phoneNum and plateNum; modes 1 and 2 listen on every field except phoneNum.
   */
  private void restoreSelection() {
    String initData = "";
    checkBoxes = new CheckBox[]{fullName, phoneNum, plateNum, carName, brandName, vehicleStatus, color, vin};
    switch (status) {
      case 0:
        myTimaTitleView.setTitle("查询范围");
        //司机
        lengthLayout.setVisibility(View.VISIBLE);
        lengthNextLayout.setVisibility(View.VISIBLE);
        typeLayout.setVisibility(View.VISIBLE);
        fullName.setOnCheckedChangeListener(this);
        phoneNum.setOnCheckedChangeListener(this);
        plateNum.setOnCheckedChangeListener(this);
        initData = PrefsStore.getInstance(this).getString("tima_team_driver_r_histroy");
        break;
      case 1:
        myTimaTitleView.setTitle("查询范围");
        //车辆
        lengthLayout.setVisibility(View.VISIBLE);
        typeLayout.setVisibility(View.VISIBLE);
        orderLayout.setVisibility(View.VISIBLE);
        noDataLayout.setVisibility(View.VISIBLE);
        searchLayout.setVisibility(View.VISIBLE);
        conditionLayout.setVisibility(View.VISIBLE);
        workOrderLayout.setVisibility(View.VISIBLE);
        fullName.setOnCheckedChangeListener(this);
        plateNum.setOnCheckedChangeListener(this);
        carName.setOnCheckedChangeListener(this);
        brandName.setOnCheckedChangeListener(this);
        vehicleStatus.setOnCheckedChangeListener(this);
        color.setOnCheckedChangeListener(this);
        vin.setOnCheckedChangeListener(this);
        initData = PrefsStore.getInstance(this).getString("tima_team_car_r_histroy");
        break;
      case 2:
        myTimaTitleView.setTitle("查询范围");
        //车辆位置
        lengthLayout.setVisibility(View.VISIBLE);
        typeLayout.setVisibility(View.VISIBLE);
        orderLayout.setVisibility(View.VISIBLE);
        noDataLayout.setVisibility(View.VISIBLE);
        searchLayout.setVisibility(View.VISIBLE);
        conditionLayout.setVisibility(View.VISIBLE);
        workOrderLayout.setVisibility(View.VISIBLE);
        fullName.setOnCheckedChangeListener(this);
        plateNum.setOnCheckedChangeListener(this);
        carName.setOnCheckedChangeListener(this);
        brandName.setOnCheckedChangeListener(this);
        vehicleStatus.setOnCheckedChangeListener(this);
        color.setOnCheckedChangeListener(this);
        vin.setOnCheckedChangeListener(this);
        initData = PrefsStore.getInstance(this).getString("tima_team_car_location_r_histroy");
        break;
    }
    // With no stored history, or an unknown mode, every box stays unticked.
    if (TextUtils.isEmpty(initData)) return;
    // History holds key names joined by "☆". For example, "fullName☆vin" ticks boxes 0 and 7;
    // names not in keys are ignored.
    String[] split = initData.split("☆");
    for (String s : split) {
      for (int i = 0; i < keys.length; i++) {
        if (keys[i].equals(s)) {
          checkBoxes[i].setChecked(true);
          selectedItems.add(keys[i]);
        }
      }
    }
  }

  /**
   * Joins the selection with "☆" and drops the trailing separator: {fullName, vin} gives
   * "fullName☆vin☆", then "fullName☆vin", in the set's iteration order. An empty selection stores
   * and posts "".
   */
  private void submitSearch() {
    StringBuilder stringBuilder = new StringBuilder();
    for (String key : selectedItems) {
      stringBuilder.append(key).append("☆");
    }
    String s = stringBuilder.toString();
    if (!TextUtils.isEmpty(s)) {
      s = s.substring(0, s.length() - 1);
    }
    switch (status) {
      case 0:
        PrefsStore.getInstance(this).putString("tima_team_driver_r_histroy", s);
        break;
      case 1:
        PrefsStore.getInstance(this).putString("tima_team_car_r_histroy", s);
        break;
      case 2:
        PrefsStore.getInstance(this).putString("tima_team_car_location_r_histroy", s);
        break;
    }
    // Posted sticky, so a subscriber that registers after this screen closes still receives the
    // latest search text and field list.
    SearchDataEvent searchDataEvent = new SearchDataEvent();
    searchDataEvent.searchData = hisSearchEt.getText().toString().trim();
    searchDataEvent.searchBand = s;
    EventBus.getDefault().postSticky(searchDataEvent);
    killMyself();
  }

  @Override
  public void launchActivity(Intent intent) {
    startActivity(intent);
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    // Read under "Status", and forwarded so by the back button. The default 5 matches no mode.
    status = getIntent().getIntExtra("Status", 5);
    // A search text passed in is restored with the cursor at its end.
    String searchData = getIntent().getStringExtra("searchData");
    if (!TextUtils.isEmpty(searchData)) {
      hisSearchEt.setText(searchData);
      hisSearchEt.setSelection(searchData.length());
    }
    restoreSelection();
    myTimaTitleView.setOnBackClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Reopens the history search screen with the current mode and trimmed text, then finishes
        // this one. The selection is not written to preferences on this path.
        CommonFindRangeActivity.this.startActivity(new Intent(CommonFindRangeActivity.this,
            CommonHistroyFindActivity.class)
            .putExtra("Status", status).putExtra("searchData", hisSearchEt.getText().toString().trim()));
        killMyself();
      }
    });

    myTimaTitleView.setRightText("完成");
    myTimaTitleView.setOnRightClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        submitSearch();
      }
    });
  }

  @Override
  protected void setupComponent(AppComponent2 appComponent) {
    // Injects this screen's dependencies through the Dagger component, with a SpareModule built
    // around this view.
    DaggerFindActivityComponent.newBuilder().setAppComponent(appComponent).setFindModule(new SpareModule(this)).build().inject(this);
  }

  @Override
  public void showMessage(String message) {
    ToastUtils2.showToast(message);
  }

  @Override
  public void showLoading() {
    super.showLoading();
  }

  @Override
  public void hideLoading() {
    super.hideLoading();
  }

  @Override
  protected View createContentView() {
    return LayoutInflater.from(this).inflate(R.layout.tima_team_rangefind_activity, null, false);
  }

  @Override
  public void killMyself() {
    finish();
  }


  /**
   * Rejects a fourth tick: with three keys already held, size 3 > 2, so the box is unticked and a
   * toast shown. That setChecked(false) re-enters this method with isChecked false and removes a
   * key that was never added, leaving three. Unticking is always accepted.
   */
  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked && selectedItems.size() > 2) {
      buttonView.setChecked(false);
      showMessage("最多只能选择3项！");
    } else {
      // Box IDs cb1 to cb8 map to keys[0] to keys[7]; a box with any other ID changes nothing.
      int id = buttonView.getId();
      if (id == R.id.cb1) {
        if (isChecked) {
          selectedItems.add(keys[0]);
        } else {
          selectedItems.remove(keys[0]);
        }
      } else if (id == R.id.cb2) {
        if (isChecked) {
          selectedItems.add(keys[1]);
        } else {
          selectedItems.remove(keys[1]);
        }
      } else if (id == R.id.cb3) {
        if (isChecked) {
          selectedItems.add(keys[2]);
        } else {
          selectedItems.remove(keys[2]);
        }
      } else if (id == R.id.cb4) {
        if (isChecked) {
          selectedItems.add(keys[3]);
        } else {
          selectedItems.remove(keys[3]);
        }
      } else if (id == R.id.cb5) {
        if (isChecked) {
          selectedItems.add(keys[4]);
        } else {
          selectedItems.remove(keys[4]);
        }

      } else if (id == R.id.cb6) {
        if (isChecked) {
          selectedItems.add(keys[5]);
        } else {
          selectedItems.remove(keys[5]);
        }

      } else if (id == R.id.cb7) {
        if (isChecked) {
          selectedItems.add(keys[6]);
        } else {
          selectedItems.remove(keys[6]);
        }

      } else if (id == R.id.cb8) {
        if (isChecked) {
          selectedItems.add(keys[7]);
        } else {
          selectedItems.remove(keys[7]);
        }
      }
    }
  }
}
