/*
 * Drives the vehicle's remote air conditioning: one-touch heating, one-touch cooling, setting a
 * target temperature, and switching the system off. Each action fills the shared item with a name,
 * op type, op and service code. Heating, cooling and temperature setting first run checkAccount to
 * confirm that the service code is activated. Then PinActivity collects a PIN, and
 * onActivityResult sends the command through requestControl. After one second, queryResult polls
 * every 500 ms until the status is SUCCEED or FAILED. It then passes the result to mHandler, which
 * dismisses the loading dialog, shows a toast and refreshes the displayed temperature.
 */
package com.velranor.apppro.window.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.utils.VechilesManager;
import com.velranor.apppro.window.views.AspectRatioLayout;
import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.exception.ExceptionHandler;
import com.quarero.jmc.core.exception.ExceptionItemConvertor;
import com.quarero.jmc.core.model.api.ModelServiceContext;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.ServiceAccountingResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResultResponse;
import com.quarero.jmc.core.view.activity.PinActivity;
import com.quarero.jmc.core.widget.LoadingDialog;

import java.util.HashMap;
import java.util.List;

public class TempratureActivity extends AppCompatActivity {
    protected ImageView timaNewcommonBack;
    protected TextView timaNewcommonTitle;
    protected AspectRatioLayout imgBgPanel;
    protected ImageView imgBg;
    protected ImageView imgTemp;
    protected TextView txtNowTemp;
    protected CardView cardHot;
    protected CardView cardCool;
    protected TextView txtSetTemp;
    protected CardView cardTemp;
    protected TextView txtClose;
    private LoadingDialog loadingDialog;
    private AlertDialog settingDialog;
    /**
     * Shared request descriptor, overwritten by every action before it is passed to PinActivity;
     * it starts with all four fields empty.
     */
    private CarRemoteServiceItem item = new CarRemoteServiceItem("", "", "", "");
    private String opType = "";
    /**
     * Step code built by the temperature dialog's confirm button; the initial "T0" matches what
     * that formula gives for 16 degrees.
     */
    private String op = "T0";
    /**
     * Temperature passed in the launching intent under "temp"; it may be null, in which case both
     * labels show "--".
     */
    private String strCurrentTemp;
    /**
     * Temperature chosen in the dialog; it becomes strCurrentTemp only when an AC_TEMPERATURE
     * command reports SUCCEED.
     */
    private String strNextTemp;

    /**
     * Values of msg.what for mHandler: a finished poll whose obj is the Result, and a timeout,
     * which maps to a timeout toast.
     */
    public static final int TURN_ASKING_WHAT_SUCCEED_FAILED = 0x10;
    public static final int TURN_ASKING_WHAT_OUT_TIME = 0x20;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            String strError = null;
            switch (msg.what) {
                case TURN_ASKING_WHAT_SUCCEED_FAILED: {
                    final VehicleControlResultResponse.Result result = (VehicleControlResultResponse.Result) msg.obj;
                    String status = result.getStatus();
                    if (status != null) {
                        if (status.equalsIgnoreCase("SUCCEED")) {
                            strError = "远程指令执行成功";
                            if ("AC_TEMPERATURE".equals(item.getOpType())) {
                                strCurrentTemp = strNextTemp;
                            }
                        } else {
                            String errorCode = result.getErrCode();
                            // On failure the error code is mapped to a message, and the generic
                            // failure text is used when the mapping is empty.
                            strError = ExceptionItemConvertor.getExceptionMsgCN(errorCode);
                            if (TextUtils.isEmpty(strError)) {
                                strError = "远程指令执行失败";
                            }
                        }
                    }
                    break;
                }
                case TURN_ASKING_WHAT_OUT_TIME:
                    strError = "远程指令下发超时";
                    break;
            }
            // Loading is dismissed even while finishing, but the toast and label refresh run only
            // while the activity is alive.
            hideLoading();
            if (!isFinishing()) {
                UiUtils.makeText(strError);
                // After a failure this shows the unchanged temperature again; after a successful
                // adjustment it shows the new one.
                updateCruuentTemp();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tempreture);
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // Created once here; showLoading and hideLoading assume it is non-null, so they must not
        // run before onCreate.
        loadingDialog = new LoadingDialog(this);
        strCurrentTemp = getIntent().getStringExtra("temp");
        initView();
        // For these two 356 series codes, the background panel uses a different aspect ratio and
        // image.
        if (UserContext.SeriesCode.N356_VI_PK_2.equals(UserContext.seriesCode) || UserContext.SeriesCode.N356_VI_SUV_2.equals(UserContext.seriesCode)) {//356
            imgBgPanel.setWidthHeightRatio(1.2121212f);
            imgBg.setImageResource(com.quarero.jmc.core.R.mipmap.iv_window_bg356);
        }
    }

    @Override
    protected void onDestroy() {
        // Dialogs are dismissed before the activity is destroyed so no window stays attached to
        // it.
        hideSettingDialog();
        hideLoading();
        super.onDestroy();
    }

    /** ========================== 加载等待框 ==================== */
    private void showLoading(String msg) {
        // Hiding first means repeated calls leave a single dialog; a null or empty msg keeps
        // whatever text the dialog already has.
        hideLoading();
        loadingDialog.show();
        if (!TextUtils.isEmpty(msg)) {
            loadingDialog.setLoadingMessage(msg);
        }
    }

    private void hideLoading() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void initView() {
        timaNewcommonBack = (ImageView) findViewById(R.id.tima_newcommon_back);
        timaNewcommonTitle = (TextView) findViewById(R.id.tima_newcommon_title);
        imgBgPanel = (AspectRatioLayout) findViewById(R.id.img_bg_panel);
        imgBg = (ImageView) findViewById(R.id.img_bg);
        imgTemp = (ImageView) findViewById(R.id.img_temp);
        txtNowTemp = (TextView) findViewById(R.id.txt_now_temp);
        cardHot = (CardView) findViewById(R.id.card_hot);
        cardCool = (CardView) findViewById(R.id.card_cool);
        txtSetTemp = (TextView) findViewById(R.id.txt_set_temp);
        cardTemp = (CardView) findViewById(R.id.card_temp);
        txtClose = (TextView) findViewById(R.id.txt_close);
        updateCruuentTemp();
        timaNewcommonTitle.setText("远程空调");
        timaNewcommonBack.setOnClickListener(v -> finish());
        cardHot.setOnClickListener(v -> {
            // Each action is gated by a capability flag from ModelServiceContext; when the flag is
            // false, only a toast appears and no request is sent.
            if (!ModelServiceContext.TEMPERTURE_WARM) {
                UiUtils.makeText("该车型不支持制热服务");
            } else {
                showLoading("执行制热命令");
                // Arguments are the display name, op type, op, the service code checked against
                // activated services, and the value stored in opType.
                changeTempratuer("一键制热", "OT_HEATING", "OPEN", "vctl0010", "OT_HEATING");
            }
        });
        cardCool.setOnClickListener(v -> {
            if (!ModelServiceContext.TEMPERTURE_COOL) {
                UiUtils.makeText("该车型不支持制冷服务");
            } else {
                showLoading("执行制冷命令");
                changeTempratuer("一键制冷", "OT_REFRIGERATION", "OPEN", "vctl0011", "OT_REFRIGERATION_OPEN");
            }

        });
        cardTemp.setOnClickListener(v -> {
            if (!ModelServiceContext.TEMPERTURE_VALUE) {
                UiUtils.makeText("该车型不支持空调调温服务");
            } else {
                showSettingDialog();
            }

        });
        // Closing skips the account check and goes straight to PIN entry, with an empty service
        // code.
        txtClose.setOnClickListener(v -> {
            showLoading("执行关闭命令");
            item.setName("关闭空调");
            item.setCode("");
            item.setOpType("OT_REFRIGERATION");
            item.setOp("CLOSE");
            opType = "OT_REFRIGERATION_CLOSE";
            Intent intent = new Intent(this, PinActivity.class);
            intent.putExtra("item", item);
            // Request code 10000 is shared by every PIN launch and is the only code
            // onActivityResult handles.
            startActivityForResult(intent, 10000);
        });
    }

    private void updateCruuentTemp() {
        if (TextUtils.isEmpty(strCurrentTemp)) {
            txtNowTemp.setText("--");
            txtSetTemp.setText("--");
        } else {
            txtNowTemp.setText(strCurrentTemp);
            txtSetTemp.setText(strCurrentTemp);
        }
    }

    /**
     * Copies the arguments into the shared item, then runs the account check with the vehicle VIN
     * and the item's code.
     */
    private void changeTempratuer(String name, String optype, String type, String code, String typeString) {
        item.setName(name);
        item.setOpType(optype);
        item.setOp(type);
        item.setCode(code);
        opType = typeString;
        HashMap<String, String> queryParams = new HashMap<>();
        queryParams.put("vin", UserContext.vin);
        queryParams.put("sids", item.getCode());
        checkAccount(UserContext.vin, item.getCode());
    }

    /**
     * Asks VechilesManager which services are activated for the vehicle. If an entry's sid equals
     * the item's code, PinActivity opens and the loading dialog stays up. An empty list gives a
     * toast, and no match closes loading silently.
     */
    private void checkAccount(String vin, String sids) {
        showLoading(null);
        VechilesManager.getInstance().checkAccount(vin, sids, new BaseResponseCallback<ServiceAccountingResponse>() {
            @Override
            public void onNext(ServiceAccountingResponse baseResponse) {
                List<ServiceAccountingResponse.ServiceAccounting> sids = baseResponse.getSids();
                if (sids == null || sids.size() == 0) {
                    //查询不到已开通的服务
                    hideLoading();
                    UiUtils.makeText(getString(com.quarero.jmc.core.R.string.str_tima_service_accounting));
                } else {
                    for (ServiceAccountingResponse.ServiceAccounting sid : sids) {
                        if (sid.getSid().equals(item.getCode())) {
                            //进行下一步操作
                            Intent intent = new Intent(TempratureActivity.this, PinActivity.class);
                            intent.putExtra("item", item);
                            startActivityForResult(intent, 10000);
                            // Returning here skips the hideLoading below, so the dialog stays
                            // visible until the PIN result arrives.
                            return;
                        }
                    }
                }
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                ExceptionHandler.handleException(TempratureActivity.this, e);
            }
        });
    }

    /**
     * Sends the command. On a SUCCESS status it waits 1000 ms and then polls with the returned
     * operation id. Any other status hides loading and shows a failure toast.
     */
    private void requestControl(String pin, String vin, String optype, String op) {
        VechilesManager.getInstance().requestControl2(pin, vin, optype, op, new BaseResponseCallback<VehicleControlResponse>() {
            @Override
            public void onNext(VehicleControlResponse baseResponse) {
                if (baseResponse.getStatus().equalsIgnoreCase(BaseResponse.Status.SUCCESS.getStatus())) {
                    final String operationId = baseResponse.getOperationId();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            queryResult(operationId);
                        }
                    }, 1000);
                } else {
                    hideLoading();
                    UiUtils.makeText("远程指令执行失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                ExceptionHandler.handleException(TempratureActivity.this, e);
            }
        });
    }

    /**
     * Poll loop for one operation id; it stops scheduling further polls once the activity is
     * finishing.
     */
    private void queryResult(final String operationid) {
        if (!isFinishing()) {
            VechilesManager.getInstance().requestpolling2(operationid, new BaseResponseCallback<VehicleControlResultResponse>() {
                @Override
                public void onNext(VehicleControlResultResponse baseResponse) {
                    final VehicleControlResultResponse.Result result = baseResponse.getResult();
                    if (result != null) {
                        String status = result.getStatus();
                        if (status != null) {
                            // Compared case-insensitively; any other non-null status, such as a
                            // pending one, schedules another poll after 500 ms.
                            if (status.equalsIgnoreCase("SUCCEED") || status.equalsIgnoreCase("FAILED")) {
                                Message msg = mHandler.obtainMessage();
                                msg.what = TURN_ASKING_WHAT_SUCCEED_FAILED;
                                msg.obj = result;
                                mHandler.sendMessage(msg);
                            } else {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        queryResult(operationid);
                                    }
                                }, 500);
                            }
                        } else {
                            // A null status or null result ends polling with no toast.
                            hideLoading();
                        }
                    } else {
                        hideLoading();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    hideLoading();
                    ExceptionHandler.handleException(TempratureActivity.this, e);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10000) {
            if (resultCode == RESULT_OK) {
                // Uses the item returned by PinActivity under "data", which shadows the field.
                CarRemoteServiceItem item = (CarRemoteServiceItem) data.getSerializableExtra("data");
                String pin = data.getStringExtra("pin");
                // A missing op, op type or PIN aborts silently, as does a cancelled PIN screen
                // below.
                if (item == null || TextUtils.isEmpty(item.getOp()) || TextUtils.isEmpty(item.getOpType()) || TextUtils.isEmpty(pin)) {
                    hideLoading();
                } else {
                    requestControl(pin, UserContext.vin, item.getOpType(), item.getOp());
                }
            } else {
                hideLoading();
            }
        }
    }

    /**
     * Builds a fresh dialog each time. The minus and plus buttons keep the value within 16 to 30
     * and show a toast at either bound. Cancel restores the labels, and confirm encodes the value
     * and starts the account check.
     */
    private void showSettingDialog() {
        hideSettingDialog();
        View contentView = RelativeLayout.inflate(this, R.layout.layout_dialog_temp, null);
        TextView txtTemp = contentView.findViewById(R.id.txt_newtemp);
        contentView.findViewById(R.id.img_reduce).setOnClickListener(v -> {
            // The label always holds an integer, because this method only ever sets it from
            // integers.
            int temp = Integer.parseInt(txtTemp.getText().toString()) - 1;
            if (temp >= 16) {
                txtTemp.setText(String.valueOf(temp));
            } else {
                UiUtils.makeText("最低温度为16度");
            }
        });
        contentView.findViewById(R.id.img_plus).setOnClickListener(v -> {
            int temp = Integer.parseInt(txtTemp.getText().toString()) + 1;
            if (temp <= 30) {
                txtTemp.setText(String.valueOf(temp));
            } else {
                UiUtils.makeText("最高温度为30度");
            }
        });
        contentView.findViewById(R.id.txt_cancle).setOnClickListener(v -> {
            settingDialog.dismiss();
            updateCruuentTemp();
        });
        contentView.findViewById(R.id.txt_sure).setOnClickListener(v -> {
            int temp = Integer.parseInt(txtTemp.getText().toString());
            // 从16度起，每度对应两档
            op = "T" + (temp - 16) * 2;
            item.setName("温度调节");
            item.setOpType("AC_TEMPERATURE");
            item.setOp(op);
            item.setCode("vctl0012");
            strNextTemp = String.valueOf(temp);
            showLoading("正在重置温度");
            checkAccount(UserContext.vin, item.getCode());
            // Only the setting dialog closes here; the loading dialog stays up through the account
            // check.
            settingDialog.dismiss();
        });
        // A null or non-integer current temperature, such as "--" or "25.5", makes parseInt throw,
        // so the dialog starts at 24.
        try {
            int temp = Integer.parseInt(strCurrentTemp);
            txtTemp.setText(String.valueOf(temp));
        } catch (Exception e) {
            txtTemp.setText("24");
        }
        settingDialog = new android.support.v7.app.AlertDialog.Builder(this).setView(contentView).show();
    }

    private void hideSettingDialog() {
        // settingDialog is null until the first showSettingDialog call.
        if (settingDialog != null && settingDialog.isShowing()) {
            settingDialog.dismiss();
        }
    }
}
