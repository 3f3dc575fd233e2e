/*
 * Shows the current vehicle's status on a home-screen panel: a background image chosen by series
 * code, total mileage, battery percentage, charge method and estimated charge time, and fuel or
 * battery bar strips. Status lists arrive by two routes, an EventBus SnapshotResponse event and
 * direct calls to showVehicleStatus, and both follow the same steps: parse each status entry into
 * local values, then switch on UserContext.vehicleEnergyType to decide which panel to fill.
 * Tapping the mileage area asks the presenter for a service-accounting check. A matching result
 * opens AutoQueryActivity with the lists stored earlier through the two bind methods. When fuel is
 * down to one bar, a Timer posts alternating messages to mVsHandler to make the strip blink;
 * onDestroy stops that timer and unregisters from EventBus.
 */
package com.quarero.jmc.core.view.fragment;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.R;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerMainQueryComponent;
import com.quarero.jmc.core.contract.MainQueryContract;
import com.quarero.jmc.core.model.api.ModelServiceContext;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.ChildrenList;
import com.quarero.jmc.core.model.entity.response.ServiceAccountingResponse;
import com.quarero.jmc.core.model.entity.response.SnapshotResponse;
import com.quarero.jmc.core.model.entity.response.VehicleStatusResponse;
import com.quarero.jmc.core.module.MainQueryModule;
import com.quarero.jmc.core.presenter.MainQueryPresenter;
import com.quarero.jmc.core.view.activity.AutoQueryActivity;
import com.quarero.jmc.core.view.common.WEFragment;
import com.quarero.jmc.core.widget.ChargingStrip;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 描述: 车辆数据状态显示
 */

public class MainQueryFragment extends WEFragment<MainQueryPresenter> implements MainQueryContract.View {
    /**
     * Root view of the panel; initData sets its background to a vehicle image picked from the
     * current series code.
     */
    @BindView(R.id.driver)
    LinearLayout all;
    @BindView(R.id.tv_order_type)
    TextView tvTotalDistance; //总里程
    @BindView(com.velranor.app.R.id.rvShow)
    ImageView ivElectricIcon;  //纯电状态图标
    @BindView(R.id.maincar)
    TextView tvElectricChargeMethod; //充电方式
    @BindView(R.id.des_palce_tv)
    LinearLayout layoutElectricCharge; //电动车 正在充电提示框
    @BindView(R.id.tv_cargo_weight)
    TextView tvElectricChargeTime;       //电动车 正在充电剩余时间
    @BindView(R.id.search_des_palce_et)
    TextView tvElectricChargeTimePrefix; //电动车 正在充电剩余时间前缀
    @BindView(R.id.search_tv_cargo_weight_low)
    TextView tvElectricChargeTimeSuffix; //电动车 正在充电剩余时间后缀
    /**
     * Battery strip for electric vehicles; it is given the bar count n, which runs from 0 to 10
     * (one bar for every 10 percent of charge).
     */
    @BindView(R.id.depart_palce_tv)
    ChargingStrip chargingStripElectric;
    /**
     * Fuel strip for fuel vehicles; it shows a fixed bar count, or switches between 0 and 1 bar
     * while the WHAT_STATE_0 blink is running.
     */
    @BindView(R.id.tv_cargo_type)
    ChargingStrip chargingStripFuel;
    /**
     * Strip shown in the hybrid panel; it is fed the fuel bar count, not the battery value, and
     * blinks through WHAT_STATE_1.
     */
    @BindView(R.id.tv_order_state)
    ChargingStrip chargingStripHybrid;
    @BindView(R.id.car)
    LinearLayout rlDistanceState;    //总里程，电量，汽油量根布局
    @BindView(R.id.search_depart_palce_et)
    TextView tvElectricPercent; //电池电量百分比
    @BindView(R.id.ll_select_type)
    TextView tvHybridPercent;//混动电量百分比
    @BindView(R.id.ll_FailureAlarm)
    LinearLayout layoutElectric; //电车充电信息
    @BindView(R.id.search_tv_cargo_weight_high)
    LinearLayout layoutFuel; //油车加油信息
    @BindView(R.id.et_cargo_type)
    LinearLayout llHybridState; //混动信息
    /**
     * Stays null until bindViewSnapShotList is called; launchActivity sends it as the
     * "SnapshotList" extra.
     */
    private List<ChildrenList.Children> snapShotList = null;
    /**
     * Set by bindViewDtcList and sent as the "ECUList" extra; null if it was never bound.
     */
    private List<ChildrenList.Children> dtcList = null;
    /**
     * Name of the current series enum, refreshed on every initData call and compared against the
     * SeriesCode names there.
     */
    private String seriesCode;
    /**
     * At most one blink timer is kept here: turnsAsking cancels the previous one before creating a
     * new one, and the status handlers cancel it whenever fuel is not exactly one bar.
     */
    private Timer mTimer;
    /**
     * Message codes that pick which strip a blink tick redraws; StatusTask maps tag 0 to this one
     * and tag 1 to the next.
     */
    public static final int WHAT_STATE_0 = 0;
    public static final int WHAT_STATE_1 = 1;
    /**
     * Built with the no-argument constructor, so it is tied to the looper of the thread that
     * constructs the fragment; ticks sent from the Timer thread are therefore handled on that
     * thread rather than on the Timer thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mVsHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // arg1 alternates between 0 and 1 on each tick, so the chosen strip switches between
            // empty and one bar every 500 ms.
            switch (msg.what) {
                case WHAT_STATE_0:
                    int fuelBars = msg.arg1;
                    // A null strip reference makes the tick do nothing, so a pending tick cannot
                    // throw here.
                    if (chargingStripFuel != null) {
                        // The animation is closed and restarted before the count is set, the same
                        // order used when the strip is redrawn from status data.
                        chargingStripFuel.closeAnimation();
                        chargingStripFuel.startAnimation();
                        chargingStripFuel.setStart(fuelBars);
                    }
                    break;
                case WHAT_STATE_1:
                    int hybridBars = msg.arg1;
                    if (chargingStripHybrid != null) {
                        chargingStripHybrid.closeAnimation();
                        chargingStripHybrid.startAnimation();
                        chargingStripHybrid.setStart(hybridBars);
                    }
                    break;
            }
        }
    };

    @OnClick({R.id.rl_distance_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_distance_state:
                // When the snapshot flag is off, a toast is shown and no request is sent.
                // Otherwise the presenter checks the VIN against the given item code, and the
                // answer comes back through serviceAccountingSuccess, which compares the returned
                // sids with that same code.
                if (!ModelServiceContext.SNAPSHOT) {
                    UiUtils.makeText("该车型不支持车况查询服务");
                } else {
                    mPresenter.serviceAccountingCheck(UserContext.vin, new CarRemoteServiceItem("vquy0"));
                }
                break;
        }
    }

    @Override
    protected View initView() {
        // Inflated with no parent and attachToRoot false, so the inflated root's own layout params
        // are not resolved against a container here.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.tima_layout_layout_vp_query, null, false);
        return view;
    }

    /**
     * 车型切换
     */
    public void changeDate() {
        // Hides every panel and zeroes every strip so values from the previous vehicle do not stay
        // on screen. initData then shows the panel for the new energy type; the charging box stays
        // GONE until a status update reports charging.
        layoutElectric.setVisibility(View.GONE);
        layoutElectricCharge.setVisibility(View.GONE);
        layoutFuel.setVisibility(View.GONE);
        llHybridState.setVisibility(View.GONE);
        chargingStripElectric.setStart(0);
        chargingStripFuel.setStart(0);
        chargingStripHybrid.setStart(0);
        // Mileage goes back to the unknown placeholder until the next V052 entry arrives.
        tvTotalDistance.setText(R.string.str_tima_unknown_center);
        initData();
    }

    @Override
    protected void initData() {
        // UserContext.seriesCode is an enum, so the branches below compare constant names. Several
        // series share one image: S350, N352 and any series not listed use the n352 image; N800,
        // N800HP and N806_2 share n800; L500EV and L500EVICA share the l500ev image.
        seriesCode = UserContext.seriesCode.name();
        if (seriesCode.equals(UserContext.SeriesCode.N520EV.name())) {
            all.setBackgroundResource(R.mipmap.home_car_ev);
        } else if (seriesCode.equals(UserContext.SeriesCode.S350.name())) {
            all.setBackgroundResource(R.mipmap.home_car_n352);
        } else if (seriesCode.equals(UserContext.SeriesCode.N356KS.name())) {
            all.setBackgroundResource(R.mipmap.home_car_n356ks);
        } else if (seriesCode.equals(UserContext.SeriesCode.N352.name())) {
            all.setBackgroundResource(R.mipmap.home_car_n352);
        } else if (seriesCode.equals(UserContext.SeriesCode.N600.name())) {
            all.setBackgroundResource(R.mipmap.home_car_n600);
        } else if (seriesCode.equals(UserContext.SeriesCode.N800.name())) {
            all.setBackgroundResource(R.mipmap.home_car_n800);
        } else if (seriesCode.equals(UserContext.SeriesCode.N800HP.name())) {
            all.setBackgroundResource(R.mipmap.home_car_n800);
        } else if (seriesCode.equals(UserContext.SeriesCode.N806_2.name())) {
            all.setBackgroundResource(R.mipmap.home_car_n800);
        } else if (seriesCode.equals(UserContext.SeriesCode.JH476.name())) {
            UserContext.modelShortName.name();
            all.setBackgroundResource(R.mipmap.home_car_jh476);
        } else if (seriesCode.equals(UserContext.SeriesCode.N352_PK.name())) {
            all.setBackgroundResource(R.mipmap.home_car_n352pk);
        } else if (seriesCode.equals(UserContext.SeriesCode.N352_PK_CLASSIC.name())) {
            all.setBackgroundResource(R.mipmap.home_car_n352pk_classic);
        } else if (seriesCode.equals(UserContext.SeriesCode.L500EV.name())) {
            all.setBackgroundResource(R.mipmap.change_l500ev_car);
        } else if (seriesCode.equals(UserContext.SeriesCode.L500EVICA.name())) {
            all.setBackgroundResource(R.mipmap.change_l500ev_car);
        } else if (seriesCode.equals(UserContext.SeriesCode.T500EV.name())) {
            all.setBackgroundResource(R.mipmap.change_t500ev_car);
        } else if (seriesCode.equals(UserContext.SeriesCode.N330PHEV.name())) {//330PHEV
            all.setBackgroundResource(R.mipmap.home_car_330phev);
        } else {
            all.setBackgroundResource(R.mipmap.home_car_n352);
        }
        // Chooses the panel from the energy type's name. Any name other than ELECTRIC, FUEL or
        // HYBRID falls back to the fuel panel. Hidden panels are set INVISIBLE, so they keep their
        // space in the layout, unlike the GONE used in changeDate.
        String vehicleEnergyType = UserContext.vehicleEnergyType.name();
        switch (vehicleEnergyType) {
            case "ELECTRIC":
                layoutElectric.setVisibility(View.VISIBLE);
                layoutFuel.setVisibility(View.INVISIBLE);
                llHybridState.setVisibility(View.INVISIBLE);
                break;
            case "FUEL":
                layoutElectric.setVisibility(View.INVISIBLE);
                layoutFuel.setVisibility(View.VISIBLE);
                llHybridState.setVisibility(View.INVISIBLE);
                break;
            case "HYBRID":
                layoutElectric.setVisibility(View.INVISIBLE);
                layoutFuel.setVisibility(View.INVISIBLE);
                llHybridState.setVisibility(View.VISIBLE);
                break;
            default:
                layoutElectric.setVisibility(View.INVISIBLE);
                layoutFuel.setVisibility(View.VISIBLE);
                llHybridState.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // The generated Dagger component is built from the app component and a module that holds
        // this view, and it injects this fragment. It must run before any code that uses injected
        // fields such as mPresenter.
        DaggerMainQueryComponent //如找不到该类,请编译一下工程
                .builder()
                .appComponent(appComponent)
                .mainQueryModule(new MainQueryModule(this))
                .build()
                .inject(this);
    }

    /**
     * Starts the given activity, passing the snapshot and ECU lists.
     *
     * @param activity activity class to start
     */
    public void launchActivity(Class<?> activity) {
        // The casts need the bound lists to be Serializable at runtime, or a ClassCastException is
        // thrown; a list that was never bound goes through as a null extra.
        Intent intent = new Intent(getActivity(), activity);
        intent.putExtra("SnapshotList", (Serializable) snapShotList);
        intent.putExtra("ECUList", (Serializable) dtcList);
        startActivity(intent);
    }

    @Override
    public void serviceAccountingSuccess(ServiceAccountingResponse data, CarRemoteServiceItem params) {
        // Looks for a returned sid equal to the requested item's code. For example, requesting
        // "vquy0" and receiving sids [x, vquy0] sets matched and opens AutoQueryActivity. A null
        // or empty list shows the accounting toast, and a non-empty list with no match does
        // nothing.
        List<ServiceAccountingResponse.ServiceAccounting> list = data.getSids();
        boolean matched = false;
        if (list == null || list.size() == 0) {
            UiUtils.makeText(getString(R.string.str_tima_service_accounting));
        } else {
            for (ServiceAccountingResponse.ServiceAccounting sid : list) {
                if (sid.getSid().equals(params.getCode())) {
                    matched = true;
                    break;
                }
            }
        }
        if (matched) {
            launchActivity(AutoQueryActivity.class);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        //注册Eventbus事件
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and unregistered in onDestroy, so SnapshotResponse
        // events reach this fragment only between those two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops new blink ticks, and clearing the handler removes ticks
        // already queued, so neither one redraws a strip after the fragment is destroyed.
        EventBus.getDefault().unregister(this);
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mVsHandler != null) {
            mVsHandler.removeCallbacksAndMessages(null);
        }
    }

    @Subscribe
    public void onEventMainThread(SnapshotResponse response) {
        // One pass over the results fills the local values; a code that appears twice is
        // overwritten by its later entry. A null or empty result list changes nothing on screen.
        List<SnapshotResponse.Result> list = response.getResult();
        if (list != null && list.size() > 0) {
            // -1 marks an unknown charge level; it is shown as the unknown placeholder, and n then
            // stays 0 unless a valid value arrives.
            int soc = -1; //电池能量百分比
            int n = 0; //电量分格
            int fuel = 0;
            int iState = 0; //充电状态
            int chargeMethod = 0; //充电方式 0:保留 1:快充 2:慢充（16A） 3.慢充（32A）
            for (SnapshotResponse.Result result : list) {
                String statusValue = result.getStatusVal();
                String statusCode = result.getStatusCode();
                String statusState = result.getStatus();
                // An entry counts only when its status is exactly "0"; any other status, null
                // included, blanks the value, and the entry is then handled like a missing
                // reading.
                if (!"0".equals(statusState)) {
                    statusValue = "";
                }
                if ("E001".equals(statusCode)) {//充电状态
                    if (!TextUtils.isEmpty(statusValue)) {
                        // Integer.valueOf needs a whole-number string; a value such as "1.5"
                        // throws NumberFormatException and ends the handler before any view is
                        // updated.
                        iState = Integer.valueOf(statusValue);
                    }
                }
                if ("E010".equals(statusCode)) {//电池电量百分比
                    if (!TextUtils.isEmpty(statusValue)) {
                        // The percentage is truncated and bars come from tenths: "57.8" gives soc
                        // 57 and n 5, and "100" gives soc 100 and n 10.
                        float soc_f = Float.valueOf(statusValue);
                        soc = (int) soc_f;
                        n = (int) (soc_f / 10);
                    } else {
                        soc = -1;
                        n = 0;
                    }
                }
                // A blank value becomes -1 (shown as unknown), and an unrecognised value is
                // treated like 0, for which no charge time is shown.
                if ("V063".equals(statusCode)) {//充电方式
                    if (TextUtils.isEmpty(statusValue)) {
                        chargeMethod = -1;
                    } else if (statusValue.equals("0")) {//Reserved
                        chargeMethod = 0;
                    } else if (statusValue.equals("1")) {//Quick-charge(Charging from DC)
                        chargeMethod = 1;
                    } else if (statusValue.equals("2")) {//Slow charge(16A)
                        chargeMethod = 2;
                    } else if (statusValue.equals("3")) {//Slow charge(32A)
                        chargeMethod = 3;
                    } else {
                        chargeMethod = 0;
                    }
                }
                if ("V067".equals(statusCode)) {//油箱格数
                    if (!TextUtils.isEmpty(statusValue)) {
                        float fuel_f = Float.valueOf(statusValue);
                        // Reads the value as a level out of 100 and rounds it to tenths. Examples:
                        // "15" gives round(1.5) = 2 bars; "120" gives 12, capped to 10; "4" gives
                        // 0, raised to 1 so a tank that is not empty never shows empty. A blank
                        // value leaves fuel at 0.
                        fuel = Math.round(fuel_f * 0.1f);
                        if (fuel > 10) {
                            fuel = 10;
                        }
                        if (fuel_f > 0 && fuel == 0) {//为了体验更好
                            fuel = 1;
                        }
                    }
                }
                if ("V052".equals(statusCode)) {//总里程
                    if (TextUtils.isEmpty(statusValue)) {
                        tvTotalDistance.setText(R.string.str_tima_unknown_center);
                    } else {
                        // Rounds half-up to whole units, so "1234.5" becomes 1235. The counter
                        // then animates linearly from 600 to that value over two seconds, counting
                        // down if the value is below 600. The animator starts inside the loop, as
                        // soon as the entry is read.
                        int distance = new BigDecimal(statusValue).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
                        ValueAnimator va = ValueAnimator.ofInt(600, distance);
                        va.setDuration(2000);
                        va.setInterpolator(new LinearInterpolator());
                        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                Integer value = (Integer) va.getAnimatedValue();
                                tvTotalDistance.setText(value + "");
                            }
                        });
                        va.start();
                    }
                }
            }
            // Energy types other than these three leave every panel as it was; only the mileage
            // set in the loop changes.
            switch (UserContext.vehicleEnergyType) {
                case ELECTRIC:
                    layoutElectric.setVisibility(View.VISIBLE);
                    layoutFuel.setVisibility(View.INVISIBLE);
                    llHybridState.setVisibility(View.INVISIBLE);
                    switch (chargeMethod) {
                        case -1:
                            tvElectricChargeMethod.setText(R.string.str_tima_unknown_center);
                            break;
                        case 0:
                            tvElectricChargeMethod.setText("保留");
                            break;
                        case 1:
                            tvElectricChargeMethod.setText("快充");
                            break;
                        case 2:
                            tvElectricChargeMethod.setText("慢充(16A)");
                            break;
                        case 3:
                            tvElectricChargeMethod.setText("慢充(32A)");
                            break;
                    }
                    // Charge states 1 and 2 both count as charging: the charging box is shown, the
                    // strip switches to charging style, and the icon is replaced.
                    if (iState == 1 || iState == 2) {
                        layoutElectricCharge.setVisibility(View.VISIBLE);
                        chargingStripElectric.setChargeType(ChargingStrip.ChargeType.CHARGING);
                        ivElectricIcon.setImageResource(R.mipmap.home_icon_battery_charging);
                        if (soc == 100) {
                            tvElectricChargeTimePrefix.setVisibility(View.INVISIBLE);
                            tvElectricChargeTimeSuffix.setVisibility(View.INVISIBLE);
                            tvElectricChargeTime.setVisibility(View.VISIBLE);
                            tvElectricChargeTime.setText("已充满");
                        } else {
                            // Estimates the minutes left by assuming a full charge takes 150
                            // minutes on fast charging and 510 on slow charging, scaled by the
                            // missing share. Example: soc 50 on fast gives 0.5 × 150 = 75, and on
                            // slow gives 0.5 × 510 = 255.
                            int t = 0; //剩余时间
                            switch (chargeMethod) {
                                case 0:
                                    break;
                                case 1:
                                    t = (int) ((1 - soc / 100f) * 150);
                                    break;
                                case 2:
                                case 3:
                                    t = (int) ((1 - soc / 100f) * 510);
                                    break;
                            }
                            // Splits the minutes into hours and minutes, dropping any part that is
                            // zero: 75 shows "1小时15分钟", 60 shows "1小时", and 0 leaves the text
                            // empty, which is then replaced with "0分钟".
                            int h = t / 60; //时间（小时）
                            int m = t % 60; //时间（分钟）
                            StringBuilder sbTime = new StringBuilder();
                            String hourText = h == 0 ? "" : (h + "小时");
                            sbTime.append(hourText);
                            String minuteText = m == 0 ? "" : (m + "分钟");
                            sbTime.append(minuteText);
                            tvElectricChargeTimePrefix.setVisibility(View.VISIBLE);
                            tvElectricChargeTimeSuffix.setVisibility(View.VISIBLE);
                            tvElectricChargeTime.setVisibility(View.VISIBLE);
                            tvElectricChargeTime.setText(TextUtils.isEmpty(sbTime.toString()) ? "0分钟" : sbTime.toString());
                            // Charge method 0 keeps t at 0, and here the time views are hidden
                            // again, so no estimate is shown for it.
                            if (chargeMethod == 0) {//保留不显示
                                tvElectricChargeTimePrefix.setVisibility(View.INVISIBLE);
                                tvElectricChargeTimeSuffix.setVisibility(View.INVISIBLE);
                                tvElectricChargeTime.setVisibility(View.INVISIBLE);
                            }
                        }
                    } else {
                        layoutElectricCharge.setVisibility(View.GONE);
                        chargingStripElectric.setChargeType(ChargingStrip.ChargeType.NORMAL);
                        // n > 1 means at least 20 percent, since n is soc divided by 10 and
                        // truncated; 19.9 percent gives n 1 and the low-battery icon.
                        if (n > 1) {//电量大于一格
                            ivElectricIcon.setImageResource(R.mipmap.home_icon_battery_90);
                        } else {
                            ivElectricIcon.setImageResource(R.mipmap.home_icon_battery_low);
                        }
                        tvElectricChargeTimePrefix.setVisibility(View.INVISIBLE);
                        tvElectricChargeTimeSuffix.setVisibility(View.INVISIBLE);
                        tvElectricChargeTime.setVisibility(View.INVISIBLE);
                    }
                    // Only 0 to 10 bars are drawn; a value such as "120" percent gives n 12, which
                    // keeps the previous count while the animation is still restarted.
                    if (n >= 0 && n <= 10) {
                        chargingStripElectric.setStart(n);
                    }
                    chargingStripElectric.closeAnimation();
                    chargingStripElectric.startAnimation();
                    if (soc == -1) {
                        tvElectricPercent.setText(R.string.str_tima_unknown_center);
                    } else {
                        tvElectricPercent.setText(soc + "");
                    }
                    break;
                case FUEL:
                    // Exactly one bar starts the blink timer instead of drawing a fixed count, so
                    // the strip is left to the timer's ticks. Any other count cancels a running
                    // blink first, so a stale tick cannot overwrite the new value.
                    if (fuel == 1) {
                        turnsAsking(0);
                    } else {
                        if (mTimer != null) {
                            mTimer.cancel();
                        }
                        chargingStripFuel.closeAnimation();
                        chargingStripFuel.startAnimation();
                        chargingStripFuel.setStart(fuel);
                    }
                    layoutElectric.setVisibility(View.INVISIBLE);
                    layoutFuel.setVisibility(View.VISIBLE);
                    llHybridState.setVisibility(View.INVISIBLE);
                    break;
                case HYBRID:
                    // The hybrid panel shows the battery percentage as text but feeds the fuel bar
                    // count to its strip.
                    if (soc == -1) {
                        tvHybridPercent.setText(R.string.str_tima_unknown_center);
                    } else {
                        tvHybridPercent.setText(soc + "");
                    }
                    if (fuel == 1) {
                        turnsAsking(1);
                    } else {
                        if (mTimer != null) {
                            mTimer.cancel();
                        }
                        chargingStripHybrid.closeAnimation();
                        chargingStripHybrid.startAnimation();
                        chargingStripHybrid.setStart(fuel);
                    }
                    layoutElectric.setVisibility(View.INVISIBLE);
                    layoutFuel.setVisibility(View.INVISIBLE);
                    llHybridState.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Keeps the caller's list reference as it is; launchActivity reads it only when the service
     * check succeeds.
     */
    public void bindViewSnapShotList(List<ChildrenList.Children> GroupList) {
        snapShotList = GroupList;
    }

    public void bindViewDtcList(List<ChildrenList.Children> GroupList) {
        dtcList = GroupList;
    }

    /**
     * Same parsing and panel logic as the event handler, with two differences. The codes form an
     * else-if chain, so each entry matches at most one code; E010, V063 and V067 are compared
     * ignoring case. index decides whether the mileage animates. A null status code that is not
     * "E001" throws NullPointerException at the first equalsIgnoreCase call.
     */
    public void showVehicleStatus(VehicleStatusResponse data, int index) {
        List<VehicleStatusResponse.VehicleStatus> list = data.getResult();
        if (list != null && list.size() > 0) {
            String statusValue;
            String statusCode;
            String statusState;
            int soc = -1;
            int fuel = 0;
            int n = 0;
            int iState = 0; //充电状态
            int chargeMethod = 0; //充电方式 0:保留 1:快充 2:慢充（16A） 3.慢充（32A）
            for (VehicleStatusResponse.VehicleStatus vehicleStatus : list) {
                statusCode = vehicleStatus.getStatusCode();
                statusValue = vehicleStatus.getStatusVal();
                statusState = vehicleStatus.getStatus();
                if (!"0".equals(statusState)) {
                    statusValue = "";
                }
                if ("E001".equals(statusCode)) {
                    if (!TextUtils.isEmpty(statusValue)) {
                        iState = Integer.valueOf(statusValue);
                    }
                } else if (statusCode.equalsIgnoreCase("E010")) {
                    if (!TextUtils.isEmpty(statusValue)) {
                        float soc_f = Float.valueOf(statusValue);
                        soc = (int) soc_f;
                        n = (int) (soc_f / 10);
                    } else {
                        soc = -1;
                        n = 0;
                    }
                } else if (statusCode.equalsIgnoreCase("V063")) {
                    if (TextUtils.isEmpty(statusValue)) {
                        chargeMethod = -1;
                    } else if (statusValue.equals("0")) {
                        chargeMethod = 0; //0:保留 1:快充 2:慢充（16A） 3.慢充（32A）
                    } else if (statusValue.equals("1")) {
                        chargeMethod = 1;
                    } else if (statusValue.equals("2")) {
                        chargeMethod = 2;
                    } else if (statusValue.equals("3")) {
                        chargeMethod = 3;
                    } else {
                        chargeMethod = 0;
                    }
                } else if (statusCode.equalsIgnoreCase("V067")) {
                    if (!TextUtils.isEmpty(statusValue)) {
                        float fuel_f = Float.valueOf(statusValue);
                        fuel = Math.round(fuel_f * 0.1f);
                        if (fuel > 10) {
                            fuel = 10;
                        }
                        if (fuel_f > 0 && fuel == 0) {//为了体验更好
                            fuel = 1;
                        }
                    }
                } else if (statusCode.equals("V052")) {
                    if (TextUtils.isEmpty(statusValue)) {
                        tvTotalDistance.setText(R.string.str_tima_unknown_center);
                    } else {
                        // Only index 0 plays the 600-to-value animation; any other index writes
                        // the rounded mileage straight away, so "8765.4" shows 8765 with no
                        // counting.
                        if (index == 0) {
                            int distance = new BigDecimal(statusValue).setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
                            ValueAnimator va = ValueAnimator.ofInt(600, distance);
                            va.setDuration(2000);
                            va.setInterpolator(new LinearInterpolator());
                            va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                                @Override
                                public void onAnimationUpdate(ValueAnimator animation) {
                                    Integer value = (Integer) va.getAnimatedValue();
                                    tvTotalDistance.setText(value + "");
                                }
                            });
                            va.start();
                        } else {
                            tvTotalDistance.setText(new BigDecimal(statusValue).setScale(0, BigDecimal.ROUND_HALF_UP).intValue() + "");
                        }

                    }
                }
            }
            // Fills the panels from the parsed values exactly as onEventMainThread does; see the
            // worked charge-time and bar examples there.
            switch (UserContext.vehicleEnergyType) {
                case ELECTRIC:
                    layoutElectric.setVisibility(View.VISIBLE);
                    layoutFuel.setVisibility(View.INVISIBLE);
                    llHybridState.setVisibility(View.INVISIBLE);
                    switch (chargeMethod) {
                        case -1:
                            tvElectricChargeMethod.setText(R.string.str_tima_unknown_center);
                            break;
                        case 0:
                            tvElectricChargeMethod.setText("保留");
                            break;
                        case 1:
                            tvElectricChargeMethod.setText("快充");
                            break;
                        case 2:
                            tvElectricChargeMethod.setText("慢充(16A)");
                            break;
                        case 3:
                            tvElectricChargeMethod.setText("慢充(32A)");
                            break;
                    }
                    if (iState == 1 || iState == 2) {
                        layoutElectricCharge.setVisibility(View.VISIBLE);
                        chargingStripElectric.setChargeType(ChargingStrip.ChargeType.CHARGING);
                        ivElectricIcon.setImageResource(R.mipmap.home_icon_battery_charging);
                        if (soc == 100) {
                            tvElectricChargeTimePrefix.setVisibility(View.INVISIBLE);
                            tvElectricChargeTimeSuffix.setVisibility(View.INVISIBLE);
                            tvElectricChargeTime.setVisibility(View.VISIBLE);
                            tvElectricChargeTime.setText("已充满");
                        } else {
                            int t = 0; //剩余时间
                            switch (chargeMethod) {
                                case 0:
                                    break;
                                case 1:
                                    t = (int) ((1 - soc / 100f) * 150);
                                    break;
                                case 2:
                                case 3:
                                    t = (int) ((1 - soc / 100f) * 510);
                                    break;
                            }
                            int h = t / 60; //时间（小时）
                            int m = t % 60; //时间（分钟）
                            StringBuilder sbTime = new StringBuilder();
                            String hourText = h == 0 ? "" : (h + "小时");
                            sbTime.append(hourText);
                            String minuteText = m == 0 ? "" : (m + "分钟");
                            sbTime.append(minuteText);
                            tvElectricChargeTimePrefix.setVisibility(View.VISIBLE);
                            tvElectricChargeTimeSuffix.setVisibility(View.VISIBLE);
                            tvElectricChargeTime.setVisibility(View.VISIBLE);
                            tvElectricChargeTime.setText(TextUtils.isEmpty(sbTime.toString()) ? "0分钟" : sbTime.toString());
                            if (chargeMethod == 0) {//保留不显示
                                tvElectricChargeTimePrefix.setVisibility(View.INVISIBLE);
                                tvElectricChargeTimeSuffix.setVisibility(View.INVISIBLE);
                                tvElectricChargeTime.setVisibility(View.INVISIBLE);
                            }
                        }
                    } else {
                        layoutElectricCharge.setVisibility(View.GONE);
                        chargingStripElectric.setChargeType(ChargingStrip.ChargeType.NORMAL);
                        if (n > 1) {//电量大于一格
                            ivElectricIcon.setImageResource(R.mipmap.home_icon_battery_90);
                        } else {
                            ivElectricIcon.setImageResource(R.mipmap.home_icon_battery_low);
                        }
                        tvElectricChargeTimePrefix.setVisibility(View.INVISIBLE);
                        tvElectricChargeTimeSuffix.setVisibility(View.INVISIBLE);
                        tvElectricChargeTime.setVisibility(View.INVISIBLE);
                    }
                    if (n >= 0 && n <= 10) {
                        chargingStripElectric.setStart(n);
                    }
                    chargingStripElectric.closeAnimation();
                    chargingStripElectric.startAnimation();
                    if (soc == -1) {
                        tvElectricPercent.setText(R.string.str_tima_unknown_center);
                    } else {
                        tvElectricPercent.setText(soc + "");
                    }
                    break;
                case FUEL:
                    if (fuel == 1) {
                        turnsAsking(0);
                    } else {
                        if (mTimer != null) {
                            mTimer.cancel();
                        }
                        chargingStripFuel.closeAnimation();
                        chargingStripFuel.startAnimation();
                        chargingStripFuel.setStart(fuel);
                    }
                    layoutElectric.setVisibility(View.INVISIBLE);
                    layoutFuel.setVisibility(View.VISIBLE);
                    llHybridState.setVisibility(View.INVISIBLE);
                    break;
                case HYBRID:
                    if (soc == -1) {
                        tvHybridPercent.setText(R.string.str_tima_unknown_center);
                    } else {
                        tvHybridPercent.setText(soc + "");
                    }
                    if (fuel == 1) {
                        turnsAsking(1);
                    } else {
                        if (mTimer != null) {
                            mTimer.cancel();
                        }
                        chargingStripHybrid.closeAnimation();
                        chargingStripHybrid.startAnimation();
                        chargingStripHybrid.setStart(fuel);
                    }
                    layoutElectric.setVisibility(View.INVISIBLE);
                    layoutFuel.setVisibility(View.INVISIBLE);
                    llHybridState.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * 油量仅一格时闪烁显示
     */
    private void turnsAsking(int tag) {
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        mTimer.scheduleAtFixedRate(new StatusTask(tag, 0, this.mVsHandler), 500L, 500L);
    }

    /**
     * Runs on the Timer's own thread and only sends messages; all view changes happen in
     * mVsHandler.
     */
    private class StatusTask extends TimerTask {
        private Handler mHandler;
        private int value;
        private int mTag;

        public StatusTask(int tag, int value, Handler handler) {
            this.mHandler = handler;
            this.value = value;
            this.mTag = tag;
        }

        @Override
        public void run() {
            // obtainMessage returns a cleared message with what 0, so a tag other than 0 or 1 ends
            // up as WHAT_STATE_0.
            Message msg = this.mHandler.obtainMessage();
            if (mTag == 0) {
                msg.what = MainQueryFragment.WHAT_STATE_0;
            } else if (mTag == 1) {
                msg.what = MainQueryFragment.WHAT_STATE_1;
            }
            // The counter starts at 0, so the first tick sends arg1 0, the second 1, the third 0,
            // and so on, which produces the on-off blink.
            ++this.value;
            if (this.value % 2 == 0) {
                msg.arg1 = 1;
            } else {
                msg.arg1 = 0;
            }
            this.mHandler.sendMessage(msg);
        }
    }
}
