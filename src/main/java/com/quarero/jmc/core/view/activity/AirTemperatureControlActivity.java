/*
 * Controls a vehicle's air conditioning: it shows the current value, sends heat, cool and off
 * commands, and opens a separate screen for setting the value. A tap configures the shared
 * CarRemoteServiceItem and records opType. Heating and cooling first go through
 * serviceAccountingCheck, whose reply reaches serviceAccountingSuccess, while turning off goes
 * straight to inputPinCode. The PIN result returns in onActivityResult under request code 1000 and
 * becomes a requestControl call, and on success showSucceed uses opType to pick the state icon.
 * EventBus events tagged CHANGE_AIR, received between onCreate and onDestroy, also update the
 * displayed value.
 */
package com.quarero.jmc.core.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.R;
import com.quarero.jmc.core.app.EventBusTag;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerCarTemperatureControlComponent;
import com.quarero.jmc.core.contract.CarTemperatureControlContract;
import com.quarero.jmc.core.model.api.ModelServiceContext;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.response.ServiceAccountingResponse;
import com.quarero.jmc.core.model.entity.response.VehicleStatusResponse;
import com.quarero.jmc.core.module.CarTemperatureControlModule;
import com.quarero.jmc.core.presenter.CarTemperatureControlPresenter;
import com.quarero.jmc.core.view.common.WEActivity;
import com.quarero.jmc.core.widget.TimaTitleView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 空调温度操作
 */
public class AirTemperatureControlActivity extends WEActivity<CarTemperatureControlPresenter> implements CarTemperatureControlContract.View {

    @BindView(R.id.iv_temperature_bg)
    ImageView ivTemperatureBg;
    @BindView(com.velranor.apppro.R.id.tv_edit)
    TimaTitleView myTimaTitleView;
    @BindView(R.id.iv_temperature_state)
    ImageView ivTemperatureState;
    @BindView(R.id.iv_btn_temperture_warm)
    ImageView ivBtnTempertureWarm;
    @BindView(R.id.iv_btn_temperture_switch)
    ImageView ivBtnTempertureSwitch;
    @BindView(R.id.iv_btn_temperture_cool)
    ImageView ivBtnTempertureCool;
    @BindView(R.id.tv_temperture_value)
    TextView tvTempertureValue;
    @BindView(R.id.ll_tv_temperture_value)
    LinearLayout llTvTempertureValue;

    /**
     * Received from the launching intent under "item" and changed in place by each button, so its
     * name, op type, op and code reflect the most recent tap.
     */
    private CarRemoteServiceItem item = null;
    /**
     * Records which command is pending so showSucceed can pick the icon. Empty means none, and
     * showSucceed resets it to empty after a match.
     */
    private String opType = "";

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.tima_layout_activity_car_temperature_control, null, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy bound the window in which
        // onEventMainThread receives events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Only the CHANGE_AIR tag is handled: its message becomes the displayed value and the cooling
     * icon is shown. Other tags are ignored.
     */
    @Subscribe
    public void onEventMainThread(EventBusTag eventBusTag) {

        switch (eventBusTag.getTag()) {
            case "CHANGE_AIR":
                tvTempertureValue.setText(eventBusTag.getMessage());
                ivTemperatureState.setImageResource(R.mipmap.temperature_cool);
                break;

            default:
                break;
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Every button handler writes to item without a null check, so the launching intent must
        // supply this extra.
        item = (CarRemoteServiceItem) getIntent().getSerializableExtra("item");
        tvTempertureValue.setText("--");
        // Two series codes swap in a different background image, and any other series keeps the
        // layout's default.
        if(UserContext.SeriesCode.N356_VI_PK_2.equals(UserContext.seriesCode) || UserContext.SeriesCode.N356_VI_SUV_2.equals(UserContext.seriesCode)){
            ivTemperatureBg.setImageResource(R.mipmap.iv_window_bg356);
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerCarTemperatureControlComponent
                .builder()
                .appComponent(appComponent)
                .carTemperatureControlModule(new CarTemperatureControlModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showLoading(int resId) {
        String contentMsg = getString(resId);
        showLoadingDialog(contentMsg);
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
        // 1000 is the only request code onActivityResult handles, so intents started here are the
        // ones whose PIN result can reach requestControl.
        startActivityForResult(intent, 1000);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showVehicleStatus(VehicleStatusResponse vehicleStatusResponse) {
        List<VehicleStatusResponse.VehicleStatus> result = vehicleStatusResponse.getResult();
        // A null or empty result list shows "--". Otherwise only a status whose code matches V054,
        // ignoring case, changes the text, so a list without it leaves the previous text in place.
        if (result != null && result.size() > 0) {
            for (VehicleStatusResponse.VehicleStatus vehicleStatus : result) {
                String code = vehicleStatus.getStatusCode();
                String val = vehicleStatus.getStatusVal();
                if (code.equalsIgnoreCase("V054")) {

                    if (TextUtils.isEmpty(val)) {
                        tvTempertureValue.setText("--");
                    } else {
                        if (Float.parseFloat(val) <= 4){
                        }
                        // The value is parsed as a float and rounded to a whole number, so "22.6"
                        // shows as 23 and "22.4" as 22. A non-numeric value throws
                        // NumberFormatException.
                        tvTempertureValue.setText(String.valueOf(Math.round(Float.parseFloat(val))));
                    }
                }
            }
        } else {
            tvTempertureValue.setText("--");
        }
    }


    @OnClick({R.id.iv_btn_temperture_warm, R.id.iv_btn_temperture_switch, R.id.iv_btn_temperture_cool, R.id.ll_tv_temperture_value})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_btn_temperture_warm:
                // Feature flags in ModelServiceContext gate heating, cooling and temperature
                // setting. Turning off has no such check.
                if (!ModelServiceContext.TEMPERTURE_WARM){
                    showMessage("该车型不支持一键制热服务");
                    return;
                }
                item.setName("一键制热");
                item.setOpType("OT_HEATING");
                item.setOp("OPEN");
                item.setCode("vctl0010");
                // OT_HEATING serves both as the op type sent and as the pending marker.
                opType = "OT_HEATING";
                mPresenter.serviceAccountingCheck(UserContext.vin, item);
                break;
            case R.id.iv_btn_temperture_switch:
                item.setName("关闭空调");
                item.setOpType("OT_REFRIGERATION");
                item.setOp("CLOSE");
                // The pending marker differs from the op type sent so that showSucceed can tell
                // closing apart from opening, since both use OT_REFRIGERATION.
                opType = "OT_REFRIGERATION_CLOSE";
                // Turning off goes straight to PIN entry without the service accounting check, and
                // it sets no code, so item keeps any code set by an earlier tap.
                mPresenter.inputPinCode(this, item);
                break;
            case R.id.iv_btn_temperture_cool:
                if (!ModelServiceContext.TEMPERTURE_COOL){
                    showMessage("该车型不支持一键制冷服务");
                    return;
                }
                item.setName("一键制冷");
                item.setOpType("OT_REFRIGERATION");
                item.setOp("OPEN");
                item.setCode("vctl0011");
                opType = "OT_REFRIGERATION_OPEN";
                mPresenter.serviceAccountingCheck(UserContext.vin, item);
                break;
            case R.id.ll_tv_temperture_value:
                if (!ModelServiceContext.TEMPERTURE_VALUE){
                    showMessage("该车型不支持空调调温服务");
                    return;
                }
                Intent intent = new Intent(AirTemperatureControlActivity.this, TemperatureControlActivity.class);
                intent.putExtra("item", item);
                // The current label text, which may be "--", is handed to the setting screen.
                intent.putExtra("TempertureValue", tvTempertureValue.getText().toString());

                startActivity(intent);
                break;
        }
    }

    @Override
    public void showSucceed() {

        if ("OT_HEATING".equals(opType)) {
            ivTemperatureState.setImageResource(R.mipmap.temperature_warm);
            opType = "";
        } else if ("OT_REFRIGERATION_OPEN".equals(opType)) {
            ivTemperatureState.setImageResource(R.mipmap.temperature_cool);
            opType = "";
        } else if ("OT_REFRIGERATION_CLOSE".equals(opType)) {
            ivTemperatureState.setImageDrawable(null);
            opType = "";
        }

        // The displayed value resets to "--" after any success, even when opType matched nothing,
        // and stays so until a new status or event arrives.
        tvTempertureValue.setText("--");

    }

    @Override
    public void serviceAccountingSuccess(ServiceAccountingResponse serviceAccountingResponse, CarRemoteServiceItem item) {
        List<ServiceAccountingResponse.ServiceAccounting> sids = serviceAccountingResponse.getSids();
        // With no entries, the service-accounting string resource is shown and PIN entry is
        // skipped.
        if (sids == null || sids.size() == 0){
            UiUtils.makeText(getString(R.string.str_tima_service_accounting));
            return;
        }
        for (ServiceAccountingResponse.ServiceAccounting serviceAccounting : sids) {
            // PIN entry is requested only when an entry's sid equals the item's code. The loop
            // stops at the first match and does nothing if none matches.
            if (serviceAccounting.getSid().equals(item.getCode())){
                mPresenter.inputPinCode(this, item);
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are dropped before the request code is checked.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1000:
                CarRemoteServiceItem item = ((CarRemoteServiceItem) data.getSerializableExtra("data"));
                String pinCode = data.getStringExtra("pin");
                // The control request uses the item returned in the result rather than the field,
                // and it needs that item's op and op type plus a non-empty PIN. Otherwise the
                // result is dropped silently.
                if (item != null && !TextUtils.isEmpty(item.getOp()) && !TextUtils.isEmpty(item.getOpType()) && !TextUtils.isEmpty(pinCode)) {
                    mPresenter.requestControl(pinCode, UserContext.vin, item.getOpType(), item.getOp());
                }
                break;
        }
    }

}
