/*
 * Shows the open state of four car windows and sends remote commands to open, vent or close them.
 * initData builds the button panel and, only for the N352 and S350 series, asks the presenter for
 * the four-window snapshot, which returns through showVehicleStatus and is drawn by windowState. A
 * button click runs the presenter's service accounting check; on a matching service id the
 * presenter asks for a PIN, and the result comes back through onActivityResult as a control
 * request. Both the snapshot path and successCode share SharedPreferences keys: one last-update
 * timestamp and one stored percentage per window.
 */
package com.quarero.jmc.core.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.R;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerCarWindowControlComponent;
import com.quarero.jmc.core.contract.CarWindowControlContract;
import com.quarero.jmc.core.model.api.ModelServiceContext;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.response.CarWindowResponse;
import com.quarero.jmc.core.model.entity.response.ServiceAccountingResponse;
import com.quarero.jmc.core.module.CarWindowControlModule;
import com.quarero.jmc.core.presenter.CarWindowControlPresenter;
import com.quarero.jmc.core.util.TimaSpUtils;
import com.quarero.jmc.core.view.common.WEActivity;
import com.quarero.jmc.core.widget.TimaTitleView;

import java.util.List;

/**
 * 车窗控制
 */

public class CarWindowControlActivity extends WEActivity<CarWindowControlPresenter> implements CarWindowControlContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(com.velranor.apppro.R.id.tv_edit)
    TimaTitleView myTimaTitleView;
    @BindView(R.id.tv_fleld_name_3)
    ImageView ivWindowBg;
    @BindView(R.id.lv_type_3)
    SwipeRefreshLayout timaCwSwipe;
    @BindView(R.id.edt_value_3)
    LinearLayout llWindowControlContent;
    private ImageView ivWindowDrop;
    private ImageView ivWindowDrop80;
    private ImageView ivWindowUp;
    private TextView tvDrivel;
    private TextView tvBackr;
    private TextView tvDriver;
    private TextView tvBackl;

    private String vin = null;
    /**
     * Request template from the "item" intent extra. onClick overwrites its name, opType, op and
     * code before each check, so all three buttons reuse this one instance.
     */
    private CarRemoteServiceItem item = null;
    /**
     * True only for the N352 and S350 series. Only these show the window-state panel, fetch a
     * snapshot on start and keep pull-to-refresh enabled after loading.
     */
    private boolean isN352 = false;
    @BindView(R.id.super_luck_draw_srl)
    View refresh;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Injects mPresenter, with the module wired to this activity as its contract view.
        DaggerCarWindowControlComponent.builder()
                .appComponent(appComponent)
                .carWindowControlModule(new CarWindowControlModule(this))
                .build().inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.tima_layout_activity_car_window_control, null,
                false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        vin = UserContext.vin;
        isN352 = UserContext.SeriesCode.N352.equals(UserContext.seriesCode) || UserContext.SeriesCode.S350.equals(UserContext.seriesCode);
        // The N356_VI_PK_2 and N356_VI_SUV_2 series get the iv_window_bg356 background; all other
        // series keep the layout's default image.
        if (UserContext.SeriesCode.N356_VI_PK_2.equals(UserContext.seriesCode) || UserContext.SeriesCode.N356_VI_SUV_2.equals(UserContext.seriesCode))
            ivWindowBg.setImageResource(R.mipmap.iv_window_bg356);
        item = (CarRemoteServiceItem) getIntent().getSerializableExtra("item");
        myTimaTitleView.setOnRightRefreshListener(this);
        timaCwSwipe.setOnRefreshListener(this);
        View controlView = LayoutInflater.from(this).inflate(R.layout.tima_layout_layout_car_window_newcontrol, null, false);
        ivWindowDrop = (ImageView) controlView.findViewById(R.id.iv_window_drop);
        ivWindowDrop80 = (ImageView) controlView.findViewById(R.id.iv_window_drop_80);
        ivWindowUp = (ImageView) controlView.findViewById(R.id.iv_window_up);
        ivWindowDrop.setOnClickListener(this);
        ivWindowDrop80.setOnClickListener(this);
        ivWindowUp.setOnClickListener(this);
        tvDrivel = (TextView) controlView.findViewById(R.id.layout_window_driverl);
        tvDriver = (TextView) controlView.findViewById(R.id.layout_window_driverr);
        tvBackl = (TextView) controlView.findViewById(R.id.layout_window_backl);
        tvBackr = (TextView) controlView.findViewById(R.id.layout_window_backr);
        View vDrop = controlView.findViewById(R.id.layout_window_drop);
        View vDrop80 = controlView.findViewById(R.id.layout_window_drop_80);
        View vUp = controlView.findViewById(R.id.layout_window_up);
        // A disabled service hides its button with INVISIBLE rather than GONE, so the other
        // buttons keep their places; onClick checks the same flags again.
        if (!ModelServiceContext.WINDOW_DROP)
            vDrop.setVisibility(View.INVISIBLE);
        if (!ModelServiceContext.WINDOW_DROP_80)
            vDrop80.setVisibility(View.INVISIBLE);
        if (!ModelServiceContext.WINDOW_UP)
            vUp.setVisibility(View.INVISIBLE);
        llWindowControlContent.addView(controlView);
        // Other series hide the state panel and refresh view and lose pull-to-refresh. The four
        // codes ask for the four windows that showVehicleStatus maps to the text views.
        if (!isN352) {
            controlView.findViewById(R.id.ll_car).setVisibility(View.GONE);
            refresh.setVisibility(View.GONE);
            timaCwSwipe.setEnabled(false);
        } else
            mPresenter.getVehicleSnapshotByCode(UserContext.vin, "V145,V146,V147,V148");
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showLoading(int stringId) {
        final String tip = getString(stringId);
        showLoadingDialog(tip);
        // Pull-to-refresh stays disabled while a request is running; hideLoading turns it back on
        // for the series that have it.
        timaCwSwipe.setEnabled(false);
    }

    @Override
    public void showVehicleStatus(CarWindowResponse response) {
        // Only the first result is read. A report newer than the stored timestamp is drawn and
        // saved; an older or equal one is ignored and the saved values are drawn instead.
        try {
            final List<CarWindowResponse.ResultBean> result = response.getResult();
            CarWindowResponse.ResultBean resultBean = result.get(0);
            long lastUpdate = TimaSpUtils.getInstance(getApplicationContext()).getLong("last_update_car_window", 0);
            // After successCode stamps the current time, a report taken before the command lands
            // in the else branch, so the assumed state wins over the older vehicle reading.
            if (resultBean.getUpdate_ts() > lastUpdate) {
                TimaSpUtils.getInstance(getApplicationContext()).putLong("last_update_car_window", resultBean.getUpdate_ts());

                CarWindowResponse.ResultBean.V145Bean v145 = resultBean.getV145();//后右车窗
                CarWindowResponse.ResultBean.V146Bean v146 = resultBean.getV146();
                CarWindowResponse.ResultBean.V147Bean v147 = resultBean.getV147();
                CarWindowResponse.ResultBean.V148Bean v148 = resultBean.getV148();
                int v145val;
                int v146val;
                int v147val;
                int v148val;
                // sts 0 means val holds a reading; it is parsed as a float and truncated, e.g.
                // "80.0" gives 80. Other sts values show the unknown dash and leave the stored
                // value unchanged.
                if (v145.getSts() == 0) {
                    float v = Float.parseFloat(v145.getVal());
                    v145val = (int) v;
                    TimaSpUtils.getInstance(getApplicationContext()).putInt("car_window_v145_val", v145val);

                    windowState(tvBackr, (int) v);
                } else
                    windowState(tvBackr, 101);
                if (v146.getSts() == 0) {
                    float v = Float.parseFloat(v146.getVal());
                    v146val = (int) v;
                    TimaSpUtils.getInstance(getApplicationContext()).putInt("car_window_v146_val", v146val);

                    windowState(tvBackl, (int) v);
                } else
                    windowState(tvBackl, 101);
                if (v147.getSts() == 0) {
                    float v = Float.parseFloat(v147.getVal());
                    v147val = (int) v;
                    TimaSpUtils.getInstance(getApplicationContext()).putInt("car_window_v147_val", v147val);

                    windowState(tvDriver, (int) v);
                } else
                    windowState(tvDriver, 101);
                if (v148.getSts() == 0) {
                    float v = Float.parseFloat(v148.getVal());
                    v148val = (int) v;
                    TimaSpUtils.getInstance(getApplicationContext()).putInt("car_window_v148_val", v148val);

                    windowState(tvDrivel, (int) v);
                } else
                    windowState(tvDrivel, 101);


            } else {
                // 101 is the default when nothing is stored. For example, after a successful
                // close, changeBdData has written 0 to all four keys, so every window shows "全关".
                windowState(tvBackr, (TimaSpUtils.getInstance(getApplicationContext()).getInt("car_window_v145_val", 101)));
                windowState(tvBackl, (TimaSpUtils.getInstance(getApplicationContext()).getInt("car_window_v146_val", 101)));
                windowState(tvDriver, (TimaSpUtils.getInstance(getApplicationContext()).getInt("car_window_v147_val", 101)));
                windowState(tvDrivel, (TimaSpUtils.getInstance(getApplicationContext()).getInt("car_window_v148_val", 101)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void windowState(final TextView tv, final int code) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (code == 0) {
                    tv.setText("全关");
                    tv.setTextColor(getResources().getColor(R.color.tima_colors_cw_stat2));
                    tv.setBackgroundResource(R.drawable.tima_drawable_cw_window_close);

                } else if (code == 100) {
                    tv.setText("全开");
                    tv.setTextColor(getResources().getColor(R.color.tima_colors_cw_stat3));
                    tv.setBackgroundResource(R.drawable.tima_drawable_cw_window_open);
                } else if (code > 100) {
                    tv.setText("- -");
                    tv.setTextColor(getResources().getColor(R.color.tima_colors_cw_textcolor));
                    tv.setBackgroundResource(R.color.translucent);
                } else {
                    tv.setText("开" + code + "%");
                    tv.setTextColor(getResources().getColor(R.color.tima_colors_cw_stat3));
                    tv.setBackgroundResource(R.drawable.tima_drawable_cw_window_open80);
                }
            }
        });
    }

    @Override
    public void hideLoading() {
        // Re-enables pull-to-refresh only for the series that have it. It also stops any running
        // refresh spinner.
        dismissLoadingDialog();
        timaCwSwipe.setEnabled(isN352);
        if (timaCwSwipe.isRefreshing()) {
            timaCwSwipe.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(String message) {
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Request code 1000 is the one onActivityResult accepts. PIN entry started through this
        // method returns there.
        startActivityForResult(intent, 1000);

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // Each branch sets the op and code the backend expects: vctl0009/OPEN, vctl0015/P80,
        // vctl0008/CLOSE. successCode matches these same codes afterward.
        int id = v.getId();
        if (id == R.id.iv_window_drop) {
            if (!ModelServiceContext.WINDOW_DROP)
                showMessage("该车型不支持车窗降服务");
            else {
                item.setName("车窗全开");
                item.setOpType("WINDOW");
                item.setOp("OPEN");
                item.setCode("vctl0009");
                mPresenter.serviceAccountingCheck(vin, item);
            }
        } else if (id == R.id.iv_window_drop_80) {
            if (!ModelServiceContext.WINDOW_DROP_80)
                showMessage("该车型不支持车窗升80%服务");
            else {
                item.setName("车窗透气");
                item.setOpType("WINDOW");
                item.setOp("P80");
                item.setCode("vctl0015");
                mPresenter.serviceAccountingCheck(vin, item);
            }
        } else if (id == R.id.iv_window_up) {
            if (!ModelServiceContext.WINDOW_UP)
                showMessage("该车型不支持车窗升服务");
            else {
                item.setName("车窗全关");
                item.setOpType("WINDOW");
                item.setOp("CLOSE");
                item.setCode("vctl0008");
                mPresenter.serviceAccountingCheck(vin, item);
            }
        } else if (id == R.id.iv_refresh) {
            // Manual refresh uses the same fetch as pull-to-refresh.
            getWindowData();
        }
    }

    @Override
    public void dropWindow() {
        ivWindowBg.setVisibility(View.INVISIBLE);
    }

    @Override
    public void upWindow() {
        ivWindowBg.setVisibility(View.VISIBLE);
    }

    @Override
    public void serviceAccountingSuccess(ServiceAccountingResponse response, CarRemoteServiceItem item) {
        // An empty or null sid list shows the accounting message. Otherwise PIN entry starts only
        // if some sid equals the item's code; with no match nothing happens.
        List<ServiceAccountingResponse.ServiceAccounting> sids = response.getSids();
        if (sids == null || sids.size() == 0) {
            UiUtils.makeText(getString(R.string.str_tima_service_accounting));
        } else {
            for (ServiceAccountingResponse.ServiceAccounting serviceAccounting : sids) {
                if (serviceAccounting.getSid().equals(item.getCode())) {
                    mPresenter.inputPinCode(this, item);
                    break;
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The control request is sent only when the PIN screen returned OK with an item that has
        // op and opType and a non-empty pin. It uses this activity's vin, not one from the
        // returned data.
        if (resultCode == RESULT_OK && requestCode == 1000) {
            CarRemoteServiceItem item = (CarRemoteServiceItem) data.getSerializableExtra("data");
            String pin = data.getStringExtra("pin");
            if (item != null && !TextUtils.isEmpty(item.getOp()) && !TextUtils.isEmpty(item.getOpType()) && !TextUtils.isEmpty(pin))
                mPresenter.requestControl(pin, vin, item.getOpType(), item.getOp(), item.getCode());
        }
    }

    @Override
    public void onRefresh() {
        getWindowData();
    }

    @Override
    public void getWindowData() {
        // Pull-to-refresh is disabled until hideLoading turns it back on, so a second swipe cannot
        // overlap a running fetch.
        timaCwSwipe.setEnabled(false);
        mPresenter.getVehicleSnapshotByCode(UserContext.vin, "V145,V146,V147,V148");

    }

    @Override
    public void successCode(String code) {
        // On a known command code, the timestamp is moved to now and an assumed percentage is
        // stored for all four windows (close 0, vent 80, open 100). Any code then refetches, and
        // showVehicleStatus shows the assumed value unless the report is newer.
        if ("vctl0008".equalsIgnoreCase(code)) {
            saveCurrentTime();
            changeBdData(0);
        } else if ("vctl0015".equalsIgnoreCase(code)) {
            saveCurrentTime();
            changeBdData(80);
        } else if ("vctl0009".equalsIgnoreCase(code)) {
            saveCurrentTime();
            changeBdData(100);
        }
        getWindowData();
    }

    public void saveCurrentTime() {
        // Stamps the current time as the last update. showVehicleStatus then treats snapshots with
        // an update_ts at or before it as stale.
        TimaSpUtils.getInstance(getApplicationContext()).putLong("last_update_car_window", System.currentTimeMillis());
    }

    public void changeBdData(int codes) {
        // All four windows get the same value, since each command acts on every window at once.
        TimaSpUtils.getInstance(getApplicationContext()).putInt("car_window_v145_val", codes);
        TimaSpUtils.getInstance(getApplicationContext()).putInt("car_window_v146_val", codes);
        TimaSpUtils.getInstance(getApplicationContext()).putInt("car_window_v147_val", codes);
        TimaSpUtils.getInstance(getApplicationContext()).putInt("car_window_v148_val", codes);

    }
}
