/*
 * Lets the user pick how long the engine runs and sends that choice to the vehicle and the server.
 * The wheel is filled from one of three time lists, chosen by UserContext.seriesCode. engineTime
 * is the selected value that the methods share: a sticky EngineTimeInfo or getVehicleConfig can
 * set it, and each wheel scroll replaces it. Confirming passes item to the presenter's PIN step. A
 * result with request code 1000 then sends the control command with engineTime. showControlSucceed
 * posts the value as a sticky EventBusVehicleInfo and saves it through setVehicleConfig.
 */
package com.quarero.jmc.core.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.velranor.apppro.R;
import com.quarero.arms.utils.LogUtils;
import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.app.EngineTimeInfo;
import com.quarero.jmc.core.app.EventBusVehicleInfo;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerEngineSettingComponent;
import com.quarero.jmc.core.contract.EngineSettingContract;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.request.VehicleConfigRequest;
import com.quarero.jmc.core.model.entity.response.VehicleConfigVoResponse;
import com.quarero.jmc.core.module.EngineSettingModule;
import com.quarero.jmc.core.presenter.EngineSettingPresenter;
import com.quarero.jmc.core.view.common.WEActivity;
import com.quarero.jmc.core.widget.WheelView;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EngineSettingActivity extends WEActivity<EngineSettingPresenter> implements EngineSettingContract.View {
    /**
     * The default list runs from 5 to 30. It is held as strings so the wheel can show the values
     * and indexOf can match engineTime against them directly.
     */
    private final static String[] ENGINE_TIMES = new String[]{"5", "6", "7", "8", "9", "10", "11", "12", "13", "14",
            "15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27","28","29","30"};
    private final static String[] ENGINE_TIMES_V348MCA2 = new String[]{"4", "5", "6", "7", "8", "9", "10", "11", "12", "13",
            "14", "15"};
    private final static String[] ENGINE_TIMES_N356_VI_2 = new String[]{"4", "5", "6", "7", "8", "9", "10"};
    /**
     * The item handed to the presenter's PIN step on confirm. It is only assigned in
     * showPopUpWindowToast, so it stays null until initData has run.
     */
    private CarRemoteServiceItem item;
    @BindView(R.id.tv_weatherdetails_you_95)
    WheelView twvTimeValue;
    /**
     * The fallback used when the incoming time is empty or missing from the current list. It
     * appears in all three lists.
     */
    private final static String DEF_ENGINE_TIME = "10";
    /** 发动机启动时长 */
    private String engineTime = DEF_ENGINE_TIME;
    @Override
    protected View initView() {
        final View view = LayoutInflater.from(this).inflate(com.quarero.jmc.core.R.layout.tima_layout_layout_engine_setting, null, false);
        return view;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        showPopUpWindowToast();
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerEngineSettingComponent
                .builder()
                .appComponent(appComponent)
                .engineSettingModule(new EngineSettingModule(this))
                .build().inject(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showLoading(int resId) {
        String string = getString(resId);
        showLoadingDialog(string);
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
        // Request code 1000 must match the check in onActivityResult, or the PIN result is
        // ignored.
        startActivityForResult(intent, 1000);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The command is sent only when the returned item has op and opType and the PIN is
        // non-empty. The time sent is whatever engineTime holds at that moment.
        if (resultCode == Activity.RESULT_OK && requestCode == 1000) {
            CarRemoteServiceItem carRemoteServiceItem = (CarRemoteServiceItem) data.getSerializableExtra("data");
            String pinCode = data.getStringExtra("pin");
            if (carRemoteServiceItem != null && !TextUtils.isEmpty(carRemoteServiceItem.getOp()) && !TextUtils.isEmpty(carRemoteServiceItem.getOpType()) && !TextUtils.isEmpty(pinCode)) {
                mPresenter.requestControl(pinCode, UserContext.vin, carRemoteServiceItem.getOpType(), carRemoteServiceItem.getOp(), engineTime);
            }
        }
    }

    public void showPopUpWindowToast() {
        twvTimeValue.setSelectedColor("#209EFF");
        item = new CarRemoteServiceItem("发动机启动时长","","CONFIG_UPDATE","T3");
        List<String> list ;
        // The two N356 VI series codes share the shortest list. V348MCA2 gets the middle one, and
        // every other series gets the default list.
        if (UserContext.SeriesCode.N356_VI_PK_2.equals(UserContext.seriesCode) || UserContext.SeriesCode.N356_VI_SUV_2.equals(UserContext.seriesCode)) {
            list = Arrays.asList(ENGINE_TIMES_N356_VI_2);
        } else if(UserContext.SeriesCode.V348MCA2.equals(UserContext.seriesCode)){
            list = Arrays.asList(ENGINE_TIMES_V348MCA2);
        }else {
            list = Arrays.asList(ENGINE_TIMES);
        }
        twvTimeValue.setItems(list);
        //判断选中值
        int selection = list.indexOf(engineTime);
        if (selection ==-1){
            selection = list.indexOf(DEF_ENGINE_TIME);//10
        }
        twvTimeValue.setSeletion(selection);
        // Each scroll stores the selected string in engineTime, which onActivityResult and
        // showControlSucceed read later.
        twvTimeValue.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                LogUtils.debugInfo(TAG, "selectedIndex: " + selectedIndex + ", item: " + item);
                engineTime = item;
            }
        });
    }

    @OnClick({R.id.tv_cance, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cance://取消
                killMyself();
                break;
            case R.id.tv_ok://确定
                // The presenter runs the PIN entry; its result comes back through
                // onActivityResult.
                mPresenter.inputPinCode(this, item);
                break;
            default:
                break;
        }
    }
    @Override
    @Nullable
    protected void onCreate(Bundle savedInstanceState) {
        // Registering before super.onCreate means a sticky EngineTimeInfo is delivered during
        // register. engineTime is therefore already set before any base-class setup runs.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventVehicleInfo(EngineTimeInfo engineTimeInfo) {
        this.engineTime = engineTimeInfo.time;
        if (TextUtils.isEmpty(engineTime)){
            engineTime = DEF_ENGINE_TIME;
        }
        // Removing the sticky event means it is used once and not replayed on the next
        // registration.
        EventBus.getDefault().removeStickyEvent(engineTimeInfo);
    }

    @Override
    public void getVehicleConfig(VehicleConfigVoResponse response) {
        if (response.getVehicleConfig() != null) {
            int engineTimeNew;
            // If reading the time throws, the method returns early, leaving engineTime unchanged
            // and posting nothing.
            try {
                engineTimeNew = response.getVehicleConfig().getEngineTime();
            }catch (Exception e){
                return;
            }
            // Only the stored value and the broadcast change here; the wheel's current selection
            // is not moved.
            engineTime = engineTimeNew+"";
            //发送消息
            EventBusVehicleInfo eventBusVehicleInfo = new EventBusVehicleInfo();
            eventBusVehicleInfo.setTag("engine_time");
            eventBusVehicleInfo.setMessage(engineTime);
            EventBus.getDefault().postSticky(eventBusVehicleInfo);
            LogUtils.debugInfo("EventBusVehicleInfo","获取默认车辆信息 成功");
        }
    }

    @Override
    public void showControlSucceed() {
        //发送消息
        EventBusVehicleInfo eventBusVehicleInfo = new EventBusVehicleInfo();
        eventBusVehicleInfo.setTag("engine_time");
        eventBusVehicleInfo.setMessage(engineTime);
        EventBus.getDefault().postSticky(eventBusVehicleInfo);
        LogUtils.debugInfo("EventBusVehicleInfo","postSticky 获取默认车辆信息 成功");
        //往服务器更新设置
        VehicleConfigRequest request = new VehicleConfigRequest();
        request.setVin(UserContext.vin);
        // The time goes to the server as an int, the same value that was just posted as a string.
        request.setEngineTime(Integer.valueOf(engineTime));
        mPresenter.setVehicleConfig(request);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This pairs with the register in onCreate, so the bus no longer delivers events to the
        // finished activity.
        EventBus.getDefault().unregister(this);
    }
}
