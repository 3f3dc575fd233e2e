/*
 * Shows and changes a vehicle's Wi-Fi hotspot (on/off, SSID, password and security mode) through
 * remote control requests that are confirmed with a PIN. Two UIWiFiStatus snapshots are shared:
 * uiWiFiStatus holds the confirmed state that the views are drawn from, and hotWiFiStatus collects
 * pending edits from the switches and the submit button. A sticky HotPotEvent seeds both
 * snapshots, and each change opens PinActivity. onActivityResult then sends the pending values and
 * polls the returned operation id every 500 ms until the result is final. Final results reach
 * mHandler as Messages, where a success copies the pending snapshot into the confirmed one and
 * saves it through setVehicleWifiConfig. hideLoading, called when a request or poll ends, redraws
 * the views from the confirmed snapshot.
 */
package com.velranor.apppro.window.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.velranor.apppro.window.R;
import com.velranor.apppro.window.beans.HotPotEvent;
import com.velranor.apppro.window.utils.SuperConfig;
import com.velranor.apppro.window.utils.SuperControllerUtils;
import com.velranor.apppro.window.utils.VechilesManager;
import com.quarero.arms.utils.LogUtils;
import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.exception.ExceptionHandler;
import com.quarero.jmc.core.exception.ExceptionItemConvertor;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResultResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlWifiResultResponse;
import com.quarero.jmc.core.util.RegExUtils;
import com.quarero.jmc.core.view.activity.DataDosageActivity;
import com.quarero.jmc.core.view.activity.PinActivity;
import com.quarero.jmc.core.widget.LoadingDialog;

import java.util.concurrent.ScheduledExecutorService;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 热点
 */
public class HotPointFragment extends Fragment {

    /**
     * Message.what codes read by mHandler: 16 carries an open, close or update result, 18 carries
     * a refresh result with hotspot data, and 32 shows a timeout toast.
     */
    public static final int TURN_ASKING_WHAT_SUCCEED_FAILED = 16;
    public static final int TURN_ASKING_WHAT_SUCCEED_FAILED_2 = 18;
    public static final int TURN_ASKING_WHAT_OUT_TIME = 32;
    
    /**
     * Operation names stored in item's name before the PIN screen; the switch statements in
     * onActivityResult, requestControl and the result toasts branch on these exact strings.
     */
    private static final String NAME_WIFI_OPEN = "开启热点";
    private static final String NAME_WIFI_CLOSE = "关闭热点";
    private static final String NAME_WIFI_UPDATE = "更新热点";
    private static final String NAME_WIFI_REFRESH = "刷新热点";

    /**
     * 开关
     */
    protected CheckBox wiFiSwitch;
    protected TextView tvHotName;
    protected ImageView tvArrow;
    protected TextView tvHotPw;
    protected ImageView ivSsidEdit;
    protected EditText etSsidName;
    protected ImageView ivPwdEdit;
    protected EditText etSsidPwd;
    protected CheckBox securitySwitch;
    protected TextView tvSafeSwitch;
    protected LinearLayout llExpandableList;
    protected RelativeLayout rlDataDosage;
    protected Button btnSubmit;

    protected View rootView;

    protected LinearLayout llHotSetting;
    /**
     * Kept in fields so the set...Checked helpers can detach and re-attach them around
     * programmatic changes.
     */
    private CompoundButton.OnCheckedChangeListener securitySwitchlistener;
    private CompoundButton.OnCheckedChangeListener wiFiSwitchlistener;

    private ScheduledExecutorService mTimer;
    


    /**
     * Wifi UI
     */
    class UIWiFiStatus {
        /**
         * One snapshot of the hotspot settings; the fragment keeps two of them, a confirmed one
         * for display and a pending one for requests.
         */
        static final String STATUS_CLOSE = "CLOSE";
        static final String STATUS_OPEN = "OPEN";
        static final String TYPE_1_WPA2_PSK = "WPA2-PSK";
        static final String TYPE_2_OPEN = "开放";



        /**
         * ssid stays null until initData fills it from the VIN; the other defaults apply until an
         * event or a refresh overwrites them.
         */
        String ssid;

        String password = "12345678";

        String wifiStatus = STATUS_CLOSE;

        String modeType = TYPE_1_WPA2_PSK;

        boolean expandList = false;

        /**
         * Protocol code for the control request: "1" only for exactly OPEN (case-sensitive), "0"
         * for anything else, including CLOSE.
         */
        public String onoff() {
            return wifiStatus.equals(STATUS_OPEN) ? "1" : "0";
        }

        /**
         * Mode code: "1" for WPA2-PSK and "2" for every other value, so both the open-mode label
         * and any unknown label map to "2".
         */
        public String mode() {
            return TYPE_1_WPA2_PSK.equals(modeType) ? "1" : "2";
        }

        /**
         * Copies all five fields; used to commit pending edits after a success and to sync the
         * pending snapshot after an event or a refresh.
         */
        public void copyFrom(UIWiFiStatus from) {
            ssid = from.ssid;
            password = from.password;
            wifiStatus = from.wifiStatus;
            expandList = from.expandList;
            modeType = from.modeType;
        }


    }

    /**
     * Control descriptor passed to PinActivity; recreated in initData, and its name decides which
     * operation onActivityResult performs.
     */
    private CarRemoteServiceItem item;
    private String vin;

    /**
     * Confirmed state; updateWifiData draws the views from this snapshot only.
     */
    private final UIWiFiStatus uiWiFiStatus = new UIWiFiStatus();
    /**
     * Pending state changed by the switches and by submit; it is sent in control requests and
     * copied into uiWiFiStatus only after a SUCCEED result.
     */
    private final UIWiFiStatus hotWiFiStatus = new UIWiFiStatus();
    private LoadingDialog loadingDialog;

    public HotPointFragment() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        loadingDialog = new LoadingDialog(getContext());
        // Views must be bound before registering, because registering delivers any sticky
        // HotPotEvent at once and changedCar touches them.
        rootView = inflater.inflate(R.layout.fragment_hot_point, container, false);
        initView(rootView);
        // Guarded because onCreateView can run again for the same instance when its view is
        // rebuilt, and EventBus throws on a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return rootView;

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();

        // Paired with the registration in onCreateView.
        EventBus.getDefault().unregister(this);

    }

    /**
     * Sticky, so an event posted before this fragment registered is still delivered when it
     * registers; runs on the main thread because it touches views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void changedCar(HotPotEvent event) {
        // initData runs first because it resets the SSID to the VIN suffix and installs the
        // listeners; the event values below then override those defaults.
        initData();
        uiWiFiStatus.ssid = event.getSsid();
        uiWiFiStatus.wifiStatus = event.getWifiStatus();
        uiWiFiStatus.password = event.getPassword();
        uiWiFiStatus.modeType = event.getModeType();
        // Both snapshots start equal, including the collapsed expandList, so nothing is pending.
        hotWiFiStatus.copyFrom(uiWiFiStatus);
        updateWifiData();
        // Removed so that a later registration does not replay this state over newer values.
        EventBus.getDefault().removeStickyEvent(event);
    }

    private void initView(View rootView) {
        wiFiSwitch = (CheckBox) rootView.findViewById(R.id.cb_hot_switch);
        tvHotName = (TextView) rootView.findViewById(R.id.tv_hot_name);
        tvArrow = (ImageView) rootView.findViewById(R.id.tv_arrow);
        tvHotPw = (TextView) rootView.findViewById(R.id.tv_hot_pw);
        ivSsidEdit = (ImageView) rootView.findViewById(R.id.iv_ssid_edit);
        etSsidName = (EditText) rootView.findViewById(R.id.et_ssid_name);
        ivPwdEdit = (ImageView) rootView.findViewById(R.id.iv_pwd_edit);
        etSsidPwd = (EditText) rootView.findViewById(R.id.et_ssid_pwd);
        securitySwitch = (CheckBox) rootView.findViewById(R.id.cb_safe_switch);
        tvSafeSwitch = (TextView) rootView.findViewById(R.id.tv_safe_switch);
        llExpandableList = (LinearLayout) rootView.findViewById(R.id.ll_expandable_list);
        rlDataDosage = (RelativeLayout) rootView.findViewById(R.id.rl_data_dosage);

        btnSubmit = (Button) rootView.findViewById(R.id.btn_submit);

        llHotSetting = (LinearLayout) rootView.findViewById(R.id.ll_hot_setting);


        btnSubmit.setOnClickListener(v -> {
            submit();
        });
        rlDataDosage.setOnClickListener(v -> {
            startActivity(new Intent(getActivity(), DataDosageActivity.class));
        });
        // The edit icons only select the existing text, so typing replaces it.
        ivSsidEdit.setOnClickListener(v -> {
            etSsidName.selectAll();
        });
        ivPwdEdit.setOnClickListener(v -> {
            etSsidPwd.selectAll();
        });

        // Toggles the expandable section, which also shows or hides the submit button and the
        // data-dosage row. expandList is mirrored into the pending snapshot so that copyFrom after
        // a success keeps the same value.
        tvArrow.setOnClickListener(v -> {
            uiWiFiStatus.expandList = !uiWiFiStatus.expandList;
            hotWiFiStatus.expandList = uiWiFiStatus.expandList;
            if (uiWiFiStatus.expandList) {
                tvArrow.setImageResource(com.quarero.jmc.core.R.mipmap.setting_detail_icon_up);
                tvArrow.setContentDescription("收起");
                llExpandableList.setVisibility(View.VISIBLE);
                btnSubmit.setVisibility(View.VISIBLE);
                rlDataDosage.setVisibility(View.VISIBLE);
            } else {
                tvArrow.setImageResource(com.quarero.jmc.core.R.mipmap.setting_detail_icon_down);
                tvArrow.setContentDescription("展开");
                llExpandableList.setVisibility(View.GONE);
                btnSubmit.setVisibility(View.GONE);
                rlDataDosage.setVisibility(View.GONE);
            }


        });

    }

    private void submit() {
        // The whole submit is skipped when isFastDoubleClick reports a repeated tap on this button
        // id.
        if (!SuperControllerUtils.isFastDoubleClick(R.id.btn_submit)) {
            String ssid = etSsidName.getText().toString();
            String password = etSsidPwd.getText().toString();
            // The SSID must be 1 to 32 letters or digits, so an empty SSID fails. The password
            // pattern allows 8 to 20 letters, digits and the listed ASCII and full-width
            // punctuation, so a seven-character password can never meet the {8,20} count and gets
            // the second toast.
            if (!RegExUtils.match("[\\da-zA-Z]{1,32}", ssid)) {
                Toast.makeText(getActivity(), "SSID由1-32位字母或数字组成", Toast.LENGTH_SHORT).show();
            } else if (!RegExUtils.match("[\\da-zA-Z`~·`!@#￥$%^……&*()\\-_=+\\[\\]{}\\|\\\\;:‘'“”\",<.>/?]{8,20}",
                    password)) {
                Toast.makeText(getActivity(), "SSID密码由8-20位英文字符组成", Toast.LENGTH_SHORT).show();
            } else {
                // Only the SSID and password come from the fields; the on/off and mode values are
                // whatever the pending snapshot already holds, so the update request resends them.
                hotWiFiStatus.ssid = ssid;
                hotWiFiStatus.password = password;
                item.setName(NAME_WIFI_UPDATE);
                Intent intent = new Intent(getActivity(), PinActivity.class);
                intent.putExtra("item", item);
                // The PIN result comes back to onActivityResult under HOT_POINT_PIN.
                startActivityForResult(intent, SuperConfig.HOT_POINT_PIN);
            }
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the PIN request is handled; any other request code falls through to the reset
        // below.
        if (requestCode == SuperConfig.HOT_POINT_PIN) {

            if (resultCode == Activity.RESULT_OK) {
                // With RESULT_OK, data is expected to carry the pin extra.
                String pin = data.getStringExtra("pin");

                // The op, opType, pin and name must all be non-empty, otherwise the pending switch
                // change is undone below.
                if (item != null && !TextUtils.isEmpty(item.getOp()) && !TextUtils.isEmpty(item.getOpType())
                        && !TextUtils.isEmpty(pin) && !TextUtils.isEmpty(item.getName())) {

                    switch (item.getName()) {
                        case NAME_WIFI_OPEN://开启
                        case NAME_WIFI_CLOSE://关闭
                        case NAME_WIFI_UPDATE://更新
                            // Open, close and update share one request built from the pending
                            // snapshot; for example, opening with WPA2-PSK sends onoff "1" and
                            // mode "1". The return skips the reset, so the switch keeps its new
                            // position while the request runs.
                            requestControl(item.getName(), pin, vin, item.getOpType(), item.getOp(), hotWiFiStatus.onoff(), hotWiFiStatus.ssid, hotWiFiStatus.password, hotWiFiStatus.mode());
                            return;
                        case NAME_WIFI_REFRESH:
                            // Refresh asks the vehicle for its current hotspot data instead of
                            // sending values.
                            handleRefreshWiFi(pin);
                            return;
                        default:
                            // Unknown names also return without the reset.
                            return;
                    }

                }
            }

        }

        // Reached when the PIN screen is cancelled or the item does not qualify. Redrawing from
        // the confirmed state flips the switch back, and the pending on/off value is reset to match.
        hotWiFiStatus.wifiStatus = uiWiFiStatus.wifiStatus;
        updateWifiData();//进来后更新表示
    }

    /**
     * Sends the refresh command through requestControl2. On a SUCCESS status it polls the returned
     * operation id after 500 ms via pollingControlResultT2; any other status stops here, and
     * errors go to ExceptionHandler.
     */
    private void handleRefreshWiFi(String pin) {
        requestControl(pin, vin, item.getOpType(), item.getOp(), new BaseResponseCallback<VehicleControlResponse>() {
            @Override
            public void onNext(VehicleControlResponse baseResponse) {
                if (baseResponse.getStatus().equalsIgnoreCase(BaseResponse.Status.SUCCESS.getStatus())) {
                    final String operationId = baseResponse.getOperationId();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pollingControlResultT2(operationId);
                        }
                    }, 500);
                }
            }

            @Override
            public void onError(Throwable e) {
                ExceptionHandler.handleException(getActivity(), e);
            }
        });
    }


    /**
     * Resets the panel to collapsed and rebinds the VIN, a fresh control item and all listeners;
     * runs for each HotPotEvent.
     */
    private void initData() {
        uiWiFiStatus.expandList = false;
        tvArrow.setImageResource(com.quarero.jmc.core.R.mipmap.setting_detail_icon_down);
        tvArrow.setContentDescription("展开");
        llExpandableList.setVisibility(View.GONE);

        btnSubmit.setVisibility(View.GONE);
        rlDataDosage.setVisibility(View.GONE);

        vin = UserContext.vin;
        item = new CarRemoteServiceItem("", "", "CONFIG_UPDATE", "T3");

        // The default SSID is the VIN's last six characters; a 17-character VIN gives
        // substring(11), so the VIN must have at least six characters.
        uiWiFiStatus.ssid = vin.substring(vin.length() - 6);

        updateWifiData();

        securitySwitchlistener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only updates the pending mode and its label; nothing is sent until the next
                // open, close or update request carries it through mode().
                hotWiFiStatus.modeType = isChecked ? UIWiFiStatus.TYPE_1_WPA2_PSK : UIWiFiStatus.TYPE_2_OPEN;
                tvSafeSwitch.setText(hotWiFiStatus.modeType);
            }
        };

        wiFiSwitchlistener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Records the pending on/off value and names the operation, then asks for a PIN;
                // if the PIN screen is cancelled, onActivityResult restores the switch.
                hotWiFiStatus.wifiStatus = isChecked ? UIWiFiStatus.STATUS_OPEN : UIWiFiStatus.STATUS_CLOSE;
                item.setName(isChecked ? NAME_WIFI_OPEN : NAME_WIFI_CLOSE);

                Intent intent = new Intent(getActivity(), PinActivity.class);
                intent.putExtra("item", item);
                startActivityForResult(intent, SuperConfig.HOT_POINT_PIN);
            }
        };
        securitySwitch.setOnCheckedChangeListener(securitySwitchlistener);
        wiFiSwitch.setOnCheckedChangeListener(wiFiSwitchlistener);
        etSsidName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirrors the typed SSID into the summary label; the next redraw from uiWiFiStatus
                // overwrites it.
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

    /**
     * Detaches the listener while setting the state, so programmatic redraws don't open the PIN
     * screen; the listener is re-attached from the field afterwards.
     */
    private void setHotSwitchChecked(boolean checked) {
        wiFiSwitch.setOnCheckedChangeListener(null);
        wiFiSwitch.setChecked(checked);
        wiFiSwitch.setOnCheckedChangeListener(wiFiSwitchlistener);
    }

    /**
     * Same detach, set and re-attach pattern, so a redraw doesn't overwrite the pending mode
     * through the listener.
     */
    private void setSecuritySwitchChecked(boolean checked) {
        securitySwitch.setOnCheckedChangeListener(null);
        securitySwitch.setChecked(checked);
        securitySwitch.setOnCheckedChangeListener(securitySwitchlistener);
    }


    /**
     * Redraws every view from the confirmed snapshot only, discarding unsubmitted field edits.
     * Setting the edit texts also fires the watchers, which write the same values into the labels.
     */
    private void updateWifiData() {
        tvHotName.setText(uiWiFiStatus.ssid);

        etSsidName.setText(uiWiFiStatus.ssid);

        tvHotPw.setText(uiWiFiStatus.password);

        etSsidPwd.setText(uiWiFiStatus.password);

        // The mode is compared ignoring case and the on/off value exactly; any mode other than
        // WPA2-PSK shows the security switch off.
        if (uiWiFiStatus.modeType.equalsIgnoreCase(UIWiFiStatus.TYPE_1_WPA2_PSK)) {
            setSecuritySwitchChecked(true);
        } else {
            setSecuritySwitchChecked(false);
        }

        if (uiWiFiStatus.wifiStatus.equals(UIWiFiStatus.STATUS_OPEN)) {
            setHotSwitchChecked(true);
        } else {
            setHotSwitchChecked(false);
        }
    }



    /**
     * Picks a loading message by operation name (null for other names, which keeps the dialog's
     * current text) and sends the control command. On a SUCCESS status it polls the operation
     * after 500 ms; a non-success status or an error only hides the dialog, which also redraws the
     * confirmed state.
     */
    private void requestControl(final String name, final String pin, final String vin, final String opType, final String op, String onoff, String ssid, String pwd, String mode) {
        String msg = null;
        switch (name) {
            case NAME_WIFI_OPEN://开启
                msg = "正在开启Wi-Fi热点";
                break;
            case NAME_WIFI_CLOSE://关闭
                msg = "正在关闭Wi-Fi热点";
                break;
            case NAME_WIFI_UPDATE://更新
                msg = "正在更新Wi-Fi热点";
                break;
            default:
        }
        showLoading(msg);
        VechilesManager.getInstance().requestControl(pin, vin, opType, op, onoff, ssid, pwd, mode, new BaseResponseCallback<VehicleControlResponse>() {
            @Override
            public void onNext(VehicleControlResponse baseResponse) {
                if (baseResponse.getStatus().equalsIgnoreCase(BaseResponse.Status.SUCCESS.getStatus())) {
                    final String operationId = baseResponse.getOperationId();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pollingControlResult(name, operationId);
                        }
                    }, 500);
                } else {
                    hideLoading();
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                ExceptionHandler.handleException(getActivity(), e);
            }
        });
    }

    /**
     * Overload without the on/off, SSID, password and mode values, used for refresh; the caller
     * supplies the callback.
     */
    private void requestControl(String pin, String vin, String opType, String op, BaseResponseCallback<VehicleControlResponse> callback) {
        VechilesManager.getInstance().requestControl2(pin, vin, opType, op, callback);
    }

    /*poll callback*/
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Receives final poll results; the operation name travels in the Bundle so the toasts
            // can name the operation.
            Bundle data = msg.getData();
            switch (msg.what) {

                // Any status other than SUCCEED is handled as a failure; the message converted
                // from the error code takes precedence over the per-operation text.
                case TURN_ASKING_WHAT_SUCCEED_FAILED:
                    VehicleControlResultResponse.Result result = (VehicleControlResultResponse.Result) msg.obj;
                    String status = result.getStatus();
                    if (status != null) {
                        String name = data.getString("name");
                        if (status.equalsIgnoreCase("SUCCEED")) {
                            onControlSucceed(name);
                        } else {
                            String toast = ExceptionItemConvertor.getExceptionMsgCN(result.getErrCode());
                            onControlFailed(toast, name);
                        }
                    }

                    break;
                case TURN_ASKING_WHAT_OUT_TIME:
                    UiUtils.makeText("远程指令下发超时");
                    break;

                // Refresh result: on success the returned values become the confirmed state; on
                // failure a converted message, or a generic refresh-failed toast, is shown.
                case TURN_ASKING_WHAT_SUCCEED_FAILED_2:
                    final VehicleControlWifiResultResponse.Result wifiResult = (VehicleControlWifiResultResponse.Result) msg.obj;
                    String wifiResultStatus = wifiResult.getStatus();
                    if (wifiResultStatus != null) {
                        if (wifiResultStatus.equalsIgnoreCase("SUCCEED")) {
                            UiUtils.makeText("刷新成功");
                            onWifiInfoSucceed(wifiResult);
                        } else {
                            String toast = ExceptionItemConvertor.getExceptionMsgCN(wifiResult.getErrCode());
                            if (TextUtils.isEmpty(toast)) {
                                toast = "刷新失败";
                            }
                            UiUtils.makeText(toast);
                        }
                    }
                    break;
            }

            // Runs after every message type. Because hideLoading redraws from uiWiFiStatus, a
            // failed change puts the switches back to the confirmed state, while a success,
            // already committed above, shows the new one.
            hideLoading();
        }
    };



    /**
     * Polls the refresh operation. A SUCCEED or FAILED status goes to mHandler as code 18, any
     * other status schedules another poll 500 ms later, and a missing result or status stops
     * polling and hides the dialog.
     */
    public void pollingControlResultT2(final String operationId) {
        VechilesManager.getInstance().requestpolling(operationId, new BaseResponseCallback<VehicleControlWifiResultResponse>() {
            @Override
            public void onNext(VehicleControlWifiResultResponse vehicleControlResultResponse) {
                VehicleControlWifiResultResponse.Result result = vehicleControlResultResponse.getResult();
                if (result != null) {
                    String status = result.getStatus();
                    if (status != null) {
                        if (status.equalsIgnoreCase("SUCCEED") || status.equalsIgnoreCase("FAILED")) {
                            //结算结果
                            Message msg = mHandler.obtainMessage();
                            msg.what = TURN_ASKING_WHAT_SUCCEED_FAILED_2;
                            Bundle data = new Bundle();
                            msg.setData(data);
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                            return;
                        }
                        //继续轮询
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Stops the loop once the fragment is no longer added, so no
                                // further requests are made for it.
                                if (isAdded()) {
                                    pollingControlResultT2(operationId);
                                }
                            }
                        }, 500);
                        return;
                    }
                }
                //异常情况
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                //轮询异常
                hideLoading();
                ExceptionHandler.handleException(getActivity(), e);
            }
        });
    }

    /**
     * Same loop for open, close and update operations; it forwards with code 16 and the operation
     * name so the final toast matches the operation.
     */
    public void pollingControlResult(final String name, final String operationId) {
        VechilesManager.getInstance().requestpolling2(operationId, new BaseResponseCallback<VehicleControlResultResponse>() {
            @Override
            public void onNext(VehicleControlResultResponse vehicleControlResultResponse) {
                VehicleControlResultResponse.Result result = vehicleControlResultResponse.getResult();
                if (result != null) {
                    String status = result.getStatus();
                    if (status != null) {
                        if (status.equalsIgnoreCase("SUCCEED") || status.equalsIgnoreCase("FAILED")) {
                            //结算结果
                            Message msg = mHandler.obtainMessage();
                            msg.what = TURN_ASKING_WHAT_SUCCEED_FAILED;
                            Bundle data = new Bundle();
                            data.putString("name", name);
                            msg.setData(data);
                            msg.obj = result;
                            mHandler.sendMessage(msg);

                            return;
                        }
                        //继续轮询
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isAdded()) {
                                    pollingControlResult(name, operationId);
                                }
                            }
                        }, 500);
                        return;
                    }
                }
                //异常情况
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                //轮询异常
                hideLoading();
                ExceptionHandler.handleException(getActivity(), e);
            }
        });
    }


    /**
     * Shows a toast per operation, then commits the pending snapshot as confirmed and passes it to
     * setVehicleWifiConfig. It runs before hideLoading's redraw, so the switches show the new
     * state.
     */
    public void onControlSucceed(String name) {

        String toast = "远程指令执行成功";
        if (!TextUtils.isEmpty(name)) {
            switch (name) {
                case NAME_WIFI_OPEN://开启
                    toast = "Wi-Fi热点开启成功";
                    break;
                case NAME_WIFI_CLOSE://关闭
                    toast = "Wi-Fi热点关闭成功";
                    break;
                case NAME_WIFI_UPDATE://更新
                    toast = "Wi-Fi热点修改成功";
                    break;
                default:
            }
        }
        UiUtils.makeText(toast);

        uiWiFiStatus.copyFrom(hotWiFiStatus);//操作成功了，才是最后结果
        setVehicleWifiConfig();
    }

    /**
     * An empty converted message falls back to operation-specific text, or to the generic failure
     * text when the name is empty or unknown. The pending snapshot is left as it is, and the
     * redraw in hideLoading restores the views.
     */
    public void onControlFailed(String toast, String name) {
        if (TextUtils.isEmpty(toast)) {
            toast = "远程指令执行失败";
            if (!TextUtils.isEmpty(name)) {
                switch (name) {
                    case NAME_WIFI_OPEN://开启
                        toast = "Wi-Fi热点开启失败";
                        break;
                    case NAME_WIFI_CLOSE://关闭
                        toast = "Wi-Fi热点关闭失败";
                        break;
                    case NAME_WIFI_UPDATE://更新
                        toast = "Wi-Fi热点修改失败";
                        break;
                    default:
                }
            }
        }
        UiUtils.makeText(toast);
    }

    /**
     * Stores the confirmed state through VechilesManager, sending the mode and status labels
     * rather than the codes used by control requests. Success is ignored, and errors go to
     * ExceptionHandler.
     */
    private void setVehicleWifiConfig() {
        VechilesManager.getInstance().setVehicleWifiConfig(vin, uiWiFiStatus.ssid, uiWiFiStatus.password, uiWiFiStatus.modeType, uiWiFiStatus.wifiStatus, new BaseResponseCallback<BaseResponse>() {
            @Override
            public void onNext(BaseResponse baseResponse) {

            }

            @Override
            public void onError(Throwable e) {

                ExceptionHandler.handleException(getActivity(), e);
            }
        });
    }
    /**
     * Applies the refreshed values field by field and keeps the current value wherever the
     * returned one is empty. All spaces are removed, so " My Car " becomes "MyCar".
     */
    public void onWifiInfoSucceed(VehicleControlWifiResultResponse.Result wifiResult) {

        if(wifiResult != null && wifiResult.getResponseData() != null) {
            VehicleControlWifiResultResponse.Result.ResponseData responseData = wifiResult.getResponseData();
            LogUtils.debugInfo(responseData.toString()+"刷新数据Test-test");
            if (!TextUtils.isEmpty( responseData.getSsid().getVal() )) {
                uiWiFiStatus.ssid = responseData.getSsid().getVal().replace(" ", "").trim();
                LogUtils.debugInfo(uiWiFiStatus.ssid+"ssid测试");
            }
            if (!TextUtils.isEmpty( responseData.getPassword().getVal() )) {
                uiWiFiStatus.password = responseData.getPassword().getVal().replace(" ", "").trim();
                LogUtils.debugInfo(uiWiFiStatus.ssid+"password测试");
            }
            if (!TextUtils.isEmpty( responseData.getMode().getVal() ) ) {
                // Mode code 1 maps to WPA2-PSK and code 2 to the open label; status 1 and 0 map to
                // OPEN and CLOSE. Any other code leaves the field unchanged.
                if ("1".equals(responseData.getMode().getVal())) {
                    uiWiFiStatus.modeType = "WPA2-PSK";
                } else  if ("2".equals(responseData.getMode().getVal())) {
                    uiWiFiStatus.modeType = "开放";
                }
            }
            if (!TextUtils.isEmpty( responseData.getStatus().getVal() ) ) {
                if ("1".equals(responseData.getStatus().getVal())) {
                    uiWiFiStatus.wifiStatus = "OPEN";
                } else  if ("0".equals(responseData.getStatus().getVal())) {
                    uiWiFiStatus.wifiStatus = "CLOSE";
                }
            }
            // Syncs the pending snapshot so nothing stays pending, then saves the refreshed state.
            hotWiFiStatus.copyFrom(uiWiFiStatus);
            setVehicleWifiConfig();
        }

    }
    /**
     * Does nothing before onCreateView has created the dialog; an empty message keeps the dialog's
     * current text.
     */
    private void showLoading(String msg) {
        if (loadingDialog != null) {
            loadingDialog.show(false);
            if (!TextUtils.isEmpty(msg)) {
                loadingDialog.setLoadingMessage(msg);
            }
        }
    }

    /**
     * Besides closing the dialog, redraws from the confirmed snapshot while the fragment is added;
     * this is how failed changes return to the confirmed state on screen.
     */
    private void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if(isAdded()) {
            updateWifiData();
        }
    }
}
