/*
 * Lets the user pick an air-conditioning temperature from 16 to 30 on a wheel and send it to the
 * current vehicle. The selection is kept as an op code in the op field; a click copies it into the
 * service item received from the intent and asks the presenter to check the account's services. If
 * the returned service ids include the item's code, the presenter starts PIN entry, which comes
 * back through launchActivity and onActivityResult with request code 1000. The PIN then triggers
 * the control request. On success the state icon changes and the chosen temperature is posted on
 * EventBus.
 */
package com.quarero.jmc.core.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.R;
import com.quarero.jmc.core.app.EventBusTag;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerCarTemperatureControlComponent;
import com.quarero.jmc.core.contract.CarTemperatureControlContract;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.response.ServiceAccountingResponse;
import com.quarero.jmc.core.model.entity.response.VehicleStatusResponse;
import com.quarero.jmc.core.module.CarTemperatureControlModule;
import com.quarero.jmc.core.presenter.CarTemperatureControlPresenter;
import com.quarero.jmc.core.view.common.WEActivity;
import com.quarero.jmc.core.widget.WheelView;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 温度控制Activity
 */

public class TemperatureControlActivity extends WEActivity<CarTemperatureControlPresenter>
        implements CarTemperatureControlContract.View {

    /**
     * Fifteen whole degrees; position i stands for 16 + i degrees.
     */
    private static final String[] TEMPERATURES = { "16", "17", "18", "19", "20", "21", "22", "23",
            "24", "25", "26", "27", "28", "29", "30"};
    @BindView(R.id.iv_btn_temperture_switch)
    ImageView ivBtnTempertureSwitch;
    @BindView(R.id.tv_temperature_value)
    WheelView tvTemperatureValue;
    @BindView(R.id.iv_temperature_state)
    ImageView ivTemperatureState;
    /**
     * Set from the "item" extra in initData; the click handler assumes it is present.
     */
    private CarRemoteServiceItem item = null;
    /**
     * Op codes are "T" followed by twice the degrees above 16, so "T0" is 16 and "T28" is 30.
     */
    private String op = "T0";

    @OnClick({R.id.iv_btn_temperture_switch})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_btn_temperture_switch) {
            // Overwrites the fields of the item received from the intent. The current op goes to
            // the presenter along with the fixed service code "vctl0012", which
            // serviceAccountingSuccess later looks for.
            item.setName("温度调节");
            item.setOpType("AC_TEMPERATURE");
            item.setOp(op);
            item.setCode("vctl0012");
            mPresenter.serviceAccountingCheck(UserContext.vin, item);
        }
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.tima_layout_activity_car_temperature_control_value, null, false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        item = (CarRemoteServiceItem) getIntent().getSerializableExtra("item");
        String value = getIntent().getStringExtra("TempertureValue");
        // "--" is treated as the lowest setting.
        if (value.equals("--")) {
            value = "16";
        }
        // Example: "22" gives progress 6 and op "T12"; anything below 16 is clamped to position 0
        // and "T0".
        int progress = Integer.valueOf(value) - 16;
        if (progress < 0) progress = 0;
        op = "T" + (progress * 2);
        tvTemperatureValue.setOffset(1);
        tvTemperatureValue.setSelectedColor("#209EFF");
        tvTemperatureValue.setItems(Arrays.asList(TEMPERATURES));
        tvTemperatureValue.setSeletion(progress);
        tvTemperatureValue.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // Indices 1 to 15 map to T(2n − 2), so 1 gives "T0" and 15 gives "T28"; any other
                // index leaves op unchanged.
                switch (selectedIndex) {
                    case 1:
                        op = "T0";
                        break;
                    case 2:
                        op = "T2";
                        break;
                    case 3:
                        op = "T4";
                        break;
                    case 4:
                        op = "T6";
                        break;
                    case 5:
                        op = "T8";
                        break;
                    case 6:
                        op = "T10";
                        break;
                    case 7:
                        op = "T12";
                        break;
                    case 8:
                        op = "T14";
                        break;
                    case 9:
                        op = "T16";
                        break;
                    case 10:
                        op = "T18";
                        break;
                    case 11:
                        op = "T20";
                        break;
                    case 12:
                        op = "T22";
                        break;
                    case 13:
                        op = "T24";
                        break;
                    case 14:
                        op = "T26";
                        break;
                    case 15:
                        op = "T28";
                        break;
                }
                Log.e(TAG, "selectedIndex: " + selectedIndex + ", item: " + item);
            }
        });
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerCarTemperatureControlComponent.builder()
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
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading(int resId) {
        String msg = getString(resId);
        showLoadingDialog(msg);
    }

    @Override
    public void showMessage(String message) {
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Request code 1000 is the only one onActivityResult accepts, so the PIN screen's result
        // comes back there.
        startActivityForResult(intent, 1000);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showVehicleStatus(VehicleStatusResponse vehicleStatusResponse) {

    }

    @Override
    public void showSucceed() {
        ivTemperatureState.setImageResource(R.mipmap.temperature_cool);
        // Posts the wheel's selected text, e.g. "22", under the tag "CHANGE_AIR" for EventBus
        // subscribers.
        EventBusTag eventBusTag = new EventBusTag("CHANGE_AIR", tvTemperatureValue.getSeletedItem());
        EventBus.getDefault().post(eventBusTag);
    }

    @Override
    public void serviceAccountingSuccess(ServiceAccountingResponse response, CarRemoteServiceItem carRemoteServiceItem) {
        List<ServiceAccountingResponse.ServiceAccounting> accountings = response.getSids();
        // A null or empty id list shows the service-accounting message and stops.
        if (accountings == null || accountings.size() == 0) {
            UiUtils.makeText(getString(R.string.str_tima_service_accounting));
            return;
        }
        // PIN entry starts only if some returned sid equals the item's code. The break asks for it
        // once even when several match, and with no match nothing happens.
        for (ServiceAccountingResponse.ServiceAccounting accounting : accountings) {
            if (!accounting.getSid().equals(carRemoteServiceItem.getCode())) continue;
            mPresenter.inputPinCode(this, carRemoteServiceItem);
            break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Ignores cancelled results and other request codes.
        if (resultCode == Activity.RESULT_OK &&
                requestCode == 1000) {
            CarRemoteServiceItem item = (CarRemoteServiceItem) data.getSerializableExtra("data");
            String pin = data.getStringExtra("pin");
            // The item and op come from the returned data rather than the field. The control call
            // is skipped unless item, op, op type and PIN are all non-empty.
            if (item != null &&
                    !TextUtils.isEmpty(item.getOp()) &&
                    !TextUtils.isEmpty(item.getOpType()) &&
                    !TextUtils.isEmpty(pin)) {
                mPresenter.requestControl(pin, UserContext.vin, item.getOpType(), item.getOp());
            }
        }
    }
}
