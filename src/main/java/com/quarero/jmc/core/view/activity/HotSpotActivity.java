/*
 * Shows and edits a vehicle's Wi-Fi hotspot: its name, password, security mode (WPA2-PSK or open)
 * and on/off state. The fields ssid, password, modeType/mode and wifiStatus/onoff are the single
 * shared state; updateWifiData copies them into the views, and the edit box listeners copy typed
 * text back into the labels. Each toggle, update or refresh hands a CarRemoteServiceItem to the
 * presenter's inputPinCode. A result with request code 1000 (the code launchActivity uses) returns
 * the item and PIN, and onActivityResult picks the presenter request by the item's name. The
 * contract callbacks rewrite the shared fields, redraw, and after a successful control or Wi-Fi
 * info reply send the same fields back through setVehicleConfig.
 */
package com.quarero.jmc.core.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.quarero.arms.utils.LogUtils;
import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.R;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerHotSpotComponent;
import com.quarero.jmc.core.contract.HotSpotContract;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.request.VehicleConfigRequest;
import com.quarero.jmc.core.model.entity.response.SimFlowDataResponse;
import com.quarero.jmc.core.model.entity.response.VehicleConfigVoResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlWifiResultResponse;
import com.quarero.jmc.core.module.HotSpotModule;
import com.quarero.jmc.core.presenter.HotSpotPresenter;
import com.quarero.jmc.core.util.RegExUtils;
import com.quarero.jmc.core.view.common.WEActivity;
import com.quarero.jmc.core.widget.TimaTitleView;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 描述：热点
 */

public class HotSpotActivity extends WEActivity<HotSpotPresenter> implements HotSpotContract.View {
    @BindView(R.id.album_checked)
    TextView tvHotName;
    @BindView(R.id.camera_layout)
    TextView tvHotPw;
    @BindView(R.id.media_layout)
    LinearLayout llExpandableList;
    @BindView(R.id.camera_img)
    ImageView tvArrow;
    @BindView(com.velranor.apppro.R.id.txt_content)
    EditText etSsidName;
    @BindView(com.velranor.apppro.R.id.in_app_notice_content)
    EditText etSsidPwd;
    @BindView(R.id.album_size)
    CheckBox cbHotSwitch;
    @BindView(com.velranor.apppro.R.id.iv_authentication_cancel)
    CheckBox cbSafeSwitch;
    @BindView(com.velranor.app.R.id.tv_go_authentication)
    TextView tvSafeSwitch;
    @BindView(R.id.album_shadow)
    Button btnSubmit;
    @BindView(com.velranor.apppro.R.id.tv_edit)
    TimaTitleView myTimaTitleView;
    @BindView(com.velranor.apppro.R.id.dialog_ok)
    RelativeLayout rlDataDosage;
    /**
     * Taken from UserContext in initData and sent with every presenter request.
     */
    private String vin;
    private String ssid;
    /**
     * Default password shown until a vehicle config or Wi-Fi info reply replaces it.
     */
    private String password = "12345678";
    /**
     * Only "OPEN" and "CLOSE" are assigned here; updateWifiData treats anything other than exactly
     * "OPEN", including null from the config, as closed.
     */
    private String wifiStatus = "CLOSE";
    /**
     * Numeric twin of wifiStatus ("1" open, "0" closed), sent to requestControl.
     */
    private String onoff = "0";
    /**
     * Reused for both on/off and SSID/password updates; only its name is changed before each PIN
     * request, and that name later selects the branch in onActivityResult.
     */
    private CarRemoteServiceItem item;
    private boolean isExpanded = false;
    private ScheduledExecutorService mTimer;
    /**
     * Display text of the security mode; it is what setVehicleWifiConfig sends, while mode holds
     * the numeric form ("1" WPA2-PSK, "2" open) sent to requestControl.
     */
    private String modeType = "WPA2-PSK";
    private String mode = "1";
    /**
     * Set when the user flips the hotspot switch and cleared once a valid PIN result arrives, so
     * onResume can tell that the PIN screen closed without one.
     */
    private boolean onPinBack = false;
    /**
     * These two names are matched in onActivityResult to choose the refresh or update request, so
     * they must stay equal to the names set on the items.
     */
    private String nameWifiRefresh = "刷新热点";
    private String nameWifiUpdate = "更新热点";

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerHotSpotComponent.builder().appComponent(appComponent).hotSpotModule(new HotSpotModule(this)).build().inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.tima_layout_activity_hot_spot, null, false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvArrow.setImageResource(R.mipmap.setting_detail_icon_down);
        llExpandableList.setVisibility(View.GONE);
        vin = UserContext.vin;
        item = new CarRemoteServiceItem("", "", "CONFIG_UPDATE", "T3");

        // The default SSID is the last six characters of the VIN, e.g. a VIN ending in "A12345"
        // gives "A12345"; a VIN shorter than six characters makes substring throw.
        ssid = vin.substring(vin.length() - 6);
        updateWifiData();
        // Passing true makes the getVehicleConfig callback run checkIsRealName after the config is
        // applied.
        mPresenter.getVehicleConfig(true, vin);

        //刷新热点
        myTimaTitleView.setOnRightRefreshListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Refresh uses its own item with op type "T2", so it never changes the shared
                // item's name.
                CarRemoteServiceItem refreshItem = new CarRemoteServiceItem(nameWifiRefresh, "", "CONFIG_UPDATE", "T2");
                mPresenter.inputPinCode(HotSpotActivity.this, refreshItem);
            }
        });


        cbSafeSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed is true only for a user touch, so the setChecked calls in
                // updateWifiData do not reach this code. A change here only updates the local mode
                // fields; it takes effect on the vehicle at the next submit.
                if (buttonView.isPressed()) {
                    if (isChecked) {
                        mode = "1";
                        modeType = "WPA2-PSK";
                    } else {
                        mode = "2";
                        modeType = "开放";
                    }
                    tvSafeSwitch.setText(modeType);
                }
            }
        });
        cbHotSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The same isPressed guard keeps programmatic setChecked calls in updateWifiData,
                // onResume and showControlFailed from sending a new PIN request.
                if (buttonView.isPressed()) {
                    if (isChecked) {
                        onoff = "1";
                        wifiStatus = "OPEN";
                        item.setName("开启热点");
                    } else {
                        onoff = "0";
                        wifiStatus = "CLOSE";
                        item.setName("关闭热点");

                    }
                    // The state fields already hold the new value before the PIN is entered;
                    // onResume reverts the switch if no valid PIN result comes back.
                    onPinBack = true;
                    mPresenter.inputPinCode(HotSpotActivity.this, item);
                }
            }
        });
        etSsidName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the edited text into the summary label as it is typed, without touching
                // ssid until submit.
                tvHotName.setText(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etSsidPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvHotPw.setText(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void checkIsRealName() {
        Intent intent = getIntent();
        if (intent != null) {
            // A missing extra defaults to 0, which checkRealNameStatus treats as needing the
            // prompt.
            int isRealName = intent.getIntExtra("isRealName", 0);
            boolean needPopup = checkRealNameStatus(isRealName);
            if (needPopup) {
                showPopUpWindowToast(this);
            }
        }
    }

    /**
     * 检查实名认证状态，返回是否需要弹出实名认证提示框
     *
     * @param isRealName
     */
    private boolean checkRealNameStatus(int isRealName) {
        // Mapping: 0 and 3 return true (prompt shown, 3 with a message first); 1 shows a message,
        // finishes the activity and returns false; 2 and any other value return false.
        boolean result = true;
        if (isRealName != 0) {
            switch (isRealName) {
                case 1:
                    showMessage("实名认证资料正在审核中，请稍后再试！");
                    killMyself();
                    result = false;
                    break;
                case 2:
                    showMessage("您已完成实名认证！");
                    result = false;
                    break;
                case 3://未通过
                    showMessage("您的身份认证未通过,请再次进行身份认证！");
                    break;
                default:
                    result = false;
                    break;
            }
        }
        return result;
    }

    /**
     * 是否跳转到实名认证PopUpWindow提示框
     *
     * @param pContext
     */
    private void showPopUpWindowToast(Context pContext) {
        final View view = LayoutInflater.from(pContext).inflate(R.layout.tima_jmc_layout_window_check_authentication, null);
        TextView tvCancel = (TextView) view.findViewById(R.id.iv_authentication_cance);
        TextView tvGo = (TextView) view.findViewById(R.id.tv_go_authentication);
        // Full-screen popup that ignores outside touches, so the user must choose one of its two
        // buttons; both dismiss it and finish this activity.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setTouchable(true);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                killMyself();
            }
        });
        tvGo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                startActivity(new Intent(HotSpotActivity.this, CertifyServiceActivity.class));
                killMyself();
            }
        });
    }

    /**
     * 显示dialog
     */
    private void showDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(R.string.str_tima_jmc_unicom_4_4_2_notice)
                .setCancelable(false)
                .setPositiveButton("去在线客服", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Opens online service without finishing, while the negative button
                        // finishes the activity.
                        SuperCommonImplUtils.getSuperCommon().gotoServiceOnline(HotSpotActivity.this);
                    }
                }).setNegativeButton("知道了", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        killMyself();
                    }
                }).create();
        dialog.show();
    }

    private void updateWifiData() {
        tvHotName.setText(ssid);
        etSsidName.setText(ssid);
        tvHotPw.setText(password);
        etSsidPwd.setText(password);
        // Matching ignores case, e.g. "wpa2-psk" from the server counts as WPA2-PSK and sets mode
        // "1"; any other value is shown as open with mode "2".
        if (modeType.equalsIgnoreCase("WPA2-PSK")) {
            mode = "1";
            // These setChecked calls do not fire the user-action code because the listeners
            // require isPressed.
            cbSafeSwitch.setChecked(true);
            tvSafeSwitch.setText(modeType);
        } else {
            mode = "2";
            cbSafeSwitch.setChecked(false);
            tvSafeSwitch.setText("开放");
        }
        if ("OPEN".equals(wifiStatus)) {
            onoff = "1";
            cbHotSwitch.setChecked(true);
        } else {
            onoff = "0";
            cbHotSwitch.setChecked(false);
        }
    }

    /**
     * 每2分钟请求一次流量查询数据
     */
    private void startFlowTask() {
        // First query runs at once with true; later ones pass false.
        mPresenter.getFlowDataByVin(vin, true);
        mTimer = new ScheduledThreadPoolExecutor(1);
        // Runs on the executor's single worker thread every 2 minutes after a 2-minute delay, not
        // on the UI thread.
        mTimer.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                mPresenter.getFlowDataByVin(vin, false);
            }
        }, 2, 2, TimeUnit.MINUTES);
    }

    /**
     * 停止流量查询
     */
    private void stopFlowTask() {
        if (mTimer != null) {
            // shutdown stops further periodic runs; setting the field to null makes repeated calls
            // no-ops.
            mTimer.shutdown();
            mTimer = null;
        }
    }

    @OnClick({2131757400, 2131757407, 2131757409, 2131757411, 2131757415})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_arrow) {
            // isExpanded tracks whether the panel is expanded. Expanding reloads the config with
            // false, so no real-name check runs.
            if (!isExpanded) {
                isExpanded = true;
                tvArrow.setImageResource(R.mipmap.setting_detail_icon_up);
                tvArrow.setContentDescription("收起");
                llExpandableList.setVisibility(View.VISIBLE);
                btnSubmit.setVisibility(View.VISIBLE);
                rlDataDosage.setVisibility(View.VISIBLE);
                mPresenter.getVehicleConfig(false, vin);
            } else {
                isExpanded = false;
                tvArrow.setImageResource(R.mipmap.setting_detail_icon_down);
                tvArrow.setContentDescription("展开");
                llExpandableList.setVisibility(View.GONE);
                btnSubmit.setVisibility(View.GONE);
                rlDataDosage.setVisibility(View.GONE);
                //停止刷新流量查询
                stopFlowTask();
            }
        } else if (viewId == R.id.btn_submit) {
            // ssid and password are overwritten before validation, so they hold the edited text
            // even when a check below fails.
            ssid = etSsidName.getText().toString();
            password = etSsidPwd.getText().toString();
            // The SSID pattern allows only 1 to 32 letters or digits, e.g. "Car01" passes and "my
            // car" fails on the space.
            if (!RegExUtils.match("[\\da-zA-Z]{1,32}", ssid)) {
                Toast.makeText(this, "SSID由1-32位字母或数字组成", Toast.LENGTH_SHORT).show();
            } else if (!RegExUtils.match("[\\da-zA-Z`~·`!@#￥$%^……&*()\\-_=+\\[\\]{}\\|\\\\;:‘'“”\",<.>/?]{8,20}", password)) {
                Toast.makeText(this, "SSID密码由8-20位英文字符组成", Toast.LENGTH_SHORT).show();
            } else {
                item.setName(nameWifiUpdate);
                mPresenter.inputPinCode(this, item);
            }
        } else if (viewId == R.id.iv_ssid_edit) {
            etSsidName.selectAll();
        } else if (viewId == R.id.iv_pwd_edit) {
            etSsidPwd.selectAll();
        } else if (viewId == R.id.rl_data_dosage) {
            startActivity(new Intent(this, DataDosageActivity.class));
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showLoading(int resId) {
        String message = getString(resId);
        showLoadingDialog(message);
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
        // Request code 1000 is the one onActivityResult handles; results with other codes are
        // ignored.
        startActivityForResult(intent, 1000);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the flow timer so its runnable does not keep calling the presenter after the
        // activity is gone.
        stopFlowTask();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onActivityResult runs before onResume, so a valid PIN result has already cleared
        // onPinBack; reaching here with it set means the PIN screen returned without one, and the
        // switch and its fields are flipped back.
        if (onPinBack) {
            if (cbHotSwitch.isChecked()) {
                cbHotSwitch.setChecked(false);
                onoff = "0";
                wifiStatus = "CLOSE";
            } else {
                cbHotSwitch.setChecked(true);
                onoff = "1";
                wifiStatus = "OPEN";
            }
            onPinBack = false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1000:
                    CarRemoteServiceItem item = (CarRemoteServiceItem) data.getSerializableExtra("data");
                    String pin = data.getStringExtra("pin");
                    // All of item, op, op type, name and PIN must be non-empty, otherwise nothing
                    // is sent and onPinBack stays set for onResume.
                    if (item != null && !TextUtils.isEmpty(item.getOp()) && !TextUtils.isEmpty(item.getOpType())
                            && !TextUtils.isEmpty(pin) && !TextUtils.isEmpty(item.getName())) {
                        onPinBack = false;
                        // The update and toggle calls differ only in the boolean flag; both send
                        // the current onoff, ssid, password and mode fields.
                        if (nameWifiUpdate.equals(item.getName())) {// 修改热点
                            mPresenter.requestControl(item.getName(), false, pin, vin, item.getOpType(), onoff, item.getOp(), ssid, password, mode);
                        } else if (nameWifiRefresh.equals(item.getName())) {// 刷新热点
                            // Refresh sends only the PIN, VIN and operation codes, with no Wi-Fi
                            // fields.
                            mPresenter.requestControl(pin, vin, item.getOpType(), item.getOp());
                        } else {// 开启/关闭热点
                            mPresenter.requestControl(item.getName(), true, pin, vin, item.getOpType(), onoff, item.getOp(), ssid, password, mode);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void getVehicleConfig(boolean showRealName, VehicleConfigVoResponse response) {
        if (response != null &&response.getVehicleConfig()!= null ) {

            VehicleConfigVoResponse.VehicleConfig config=  response.getVehicleConfig();

            // An empty SSID keeps every current value, and returning here also skips the real-name
            // check below.
            if(TextUtils.isEmpty(config.getSsid())){
                return;
            }
            LogUtils.debugInfo(TAG, "VehicleConfigVoResponse:" + config.toString());
            // All spaces are removed, e.g. " JMC 01 " becomes "JMC01"; a null password becomes an
            // empty string.
            ssid = config.getSsid().replace(" ", "").trim();
            password = config.getWifiPwd() == null ? "" : config.getWifiPwd().replace(" ", "").trim();

            // 如果为null或空 保留默认值
            if(!TextUtils.isEmpty(config.getPwdEnCodeType())){
                modeType = config.getPwdEnCodeType();
            }
            // Copied as is, so a null status is shown as closed by updateWifiData.
            wifiStatus = config.getWifiStatus();
            updateWifiData();
        }

        if (showRealName) {
            checkIsRealName();
        }
    }

    @Override
    public void showControlSucceed(String state) {
        String toast="远程指令执行成功";
        // Maps the reported state to a toast; any other state keeps the generic success text.
        if ("OPEN".equals(state)) {
            toast="WIFI热点开启成功";
        } else if ("CLOSE".equals(state)) {
            toast="WIFI热点关闭成功";
        } else if ("UPDATE".equals(state)) {
            toast="WIFI热点修改成功";
        }
        showMessage(toast);
        //同步热点配置
        setVehicleWifiConfig();
    }

    /**
     * 更新车辆热点配置
     */
    private void setVehicleWifiConfig() {

        VehicleConfigRequest request = new VehicleConfigRequest();

        request.setVin(vin);
        request.setSsid(ssid);
        request.setWifiPwd(password);
        // The request carries the display mode text and "OPEN"/"CLOSE", not the numeric mode and
        // onoff codes.
        request.setPwdEnCodeType(modeType);
        request.setWifiStatus(wifiStatus);
        mPresenter.setVehicleConfig(request);
    }

    @Override
    public void showControlFailed() {
        // Flips the switch back programmatically, so the isPressed guard keeps it from sending
        // another PIN request.
        if (cbHotSwitch.isChecked()) {
            cbHotSwitch.setChecked(false);
        } else {
            cbHotSwitch.setChecked(true);
        }
    }

    @Override
    public void getFlowDataByVin(SimFlowDataResponse response) {
        // response must not be null, since getData is called on it directly.
        if (response.getData() == null) {
        }
    }

    @Override
    public void onWifiInfoSucceed(VehicleControlWifiResultResponse.Result response) {
        if( response != null &&  response.getResponseData() != null ){

            LogUtils.debugInfo(TAG,"WIFI info: "+response.toString());
            VehicleControlWifiResultResponse.Result.ResponseData data  =   response.getResponseData();
            LogUtils.debugInfo(data.toString()+"刷新数据Test-test");


            // getSsid, getPassword, getMode and getStatus must each return an object, since getVal
            // is called on them without a null check; only non-empty values replace the current
            // ones.
            if(!TextUtils.isEmpty(data.getSsid().getVal())){
                ssid =data.getSsid().getVal().replace(" ","").trim();
                LogUtils.debugInfo(ssid+"ssid测试");
            }
            if(!TextUtils.isEmpty(data.getPassword().getVal())){
                password = data.getPassword().getVal().replace(" ","").trim();
                LogUtils.debugInfo(ssid+"password测试");
            }
            if(!TextUtils.isEmpty(data.getMode().getVal())){
                // Only "1" and "2" are recognised; any other mode value leaves modeType and mode
                // unchanged.
                if("1".equals(data.getMode().getVal())){
                    modeType = "WPA2-PSK";
                    mode= data.getMode().getVal();

                }else if("2".equals(data.getMode().getVal())){
                    modeType = "开放";
                    mode= data.getMode().getVal();
                }
            }
            if(!TextUtils.isEmpty(data.getStatus().getVal())){
                // Status "1" opens and "0" closes; any other value leaves the switch state
                // unchanged.
                if("1".equals(data.getStatus().getVal())){
                    wifiStatus = "OPEN";
                    onoff = data.getStatus().getVal();

                }else if("0".equals(data.getStatus().getVal())){
                    wifiStatus = "CLOSE";
                    onoff = data.getStatus().getVal();
                }
            }
            updateWifiData();

            // After redrawing, the refreshed values are written back to the server through the
            // same path used after a successful control.
            setVehicleWifiConfig();

        }
    }
}
