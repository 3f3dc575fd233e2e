/*
 * Checkout screen that shows the amount from the PayParam extra, lets the user pick WeChat, Alipay
 * or UnionPay, and runs a chain of server calls before launching the chosen channel. Creation
 * requests a pay code; pressing pay posts the parameters for signing, merges the signed fields
 * into payParam, posts them for pay parameters, binds the returned trade id to the pay code,
 * stores that trade id and dispatches on the client type. One LoadingDialog is shown and hidden
 * around these calls, and each callback checks isFinishing() so late replies to a closing screen
 * are ignored.
 */
package com.galnovex.pay.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.icbc.a.a;
import com.icbc.paysdk.ICBCAPI;
import com.icbc.paysdk.a_2;
import com.icbc.paysdk.c.b;
import com.icbc.paysdk.c.e;
import com.icbc.paysdk.q;
import com.galnovex.pay.R;
import com.galnovex.pay.bean.PayParam;
import com.galnovex.pay.bean.SdkPayData;
import com.galnovex.pay.constant.ApiConstants;
import com.galnovex.pay.constant.GalnoVexConstants;
import com.galnovex.pay.utils.HttpManager2;
import com.galnovex.pay.utils.JsonUtils2;
import com.galnovex.pay.utils.PostCallback;
import com.galnovex.pay.utils.ResultCallback;
import com.galnovex.pay.widget.LoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostStringBuilder;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.MediaType;

public class CheckOutActivity extends AppCompatActivity {
    private ImageView ivBack;
    private TextView tvAmount;
    private LinearLayout llModePay;
    private Button btnPay;
    /**
     * Stays null until the order-number request succeeds; the pay button refuses to proceed while
     * it is empty.
     */
    String payCode;
    /**
     * Taken from the launching intent; selectPayMode sets its client type and the sign reply fills
     * in the signed fields before the pay-parameter request.
     */
    PayParam payParam;
    /**
     * Created on the first showLoading call and reused afterwards.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_out);
        // Shown before the views are looked up; the order-number callback hides it on success or
        // error.
        showLoading();
        // The PayParam extra is required: its amount is read right away and initPayModes writes
        // its client type.
        payParam = (PayParam) getIntent().getSerializableExtra(GalnoVexConstants.PARAM_PAY);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvAmount = (TextView) findViewById(R.id.tv_unpaid_amount);
        llModePay = (LinearLayout) findViewById(R.id.ll_mode_pay);
        btnPay = (Button) findViewById(R.id.btn_pay);
        tvAmount.setText("¥ " + payParam.getAmount());
        // Must follow the assignments above, since selectPayMode touches both llModePay and
        // payParam.
        initPayModes();

        //订单号获取
        HttpManager2.getInstance().get(ApiConstants.GET_ORDER_NO, new ResultCallback() {
                    @Override
                    public final void onSuccess(String response) {
                        // A late reply after the screen starts closing neither touches views nor
                        // stores a pay code.
                        if (!isFinishing()) {
                            hideLoading();
                            // Only a resultCode field equal to "200" counts as success, and its
                            // data field holds the pay code; otherwise the server's message is
                            // shown and payCode stays empty.
                            if(JsonUtils2.jsonFieldEquals(response, "resultCode", "200")){
                                payCode = JsonUtils2.getJsonString(response, "data");
                            }else{
                                String msg = JsonUtils2.getErrorMessage(response);
                                JsonUtils2.showToast(CheckOutActivity.this, msg);
                            }
                        }
                    }

                    @Override
                    public final void onError() {
                        // A failed request leaves payCode unset, so the pay button later shows the
                        // order-number failure toast.
                        hideLoading();
                    }
                }
        );
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });
        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (!TextUtils.isEmpty(payCode)) {
                    // Set first so the pay code is part of the map sent for signing.
                    payParam.setPayCode(payCode);
                    Map<String, Object> map = JsonUtils2.toMap(payParam);
                    // occurtime and serialVersionUID are dropped from the sign request; occurtime
                    // is instead taken from the sign reply below.
                    map.remove("occurtime");
                    map.remove("serialVersionUID");
                    //获取签名字段和支付信息
                    HttpManager2 httpManager = HttpManager2.getInstance();
                    String signUrl = ApiConstants.GET_SIGN;
                    // Only defined here; it runs when the sign request built further down
                    // completes.
                    ResultCallback signCallback = new ResultCallback() {
                        @Override
                        public final void onSuccess(String response) {
                            if (!isFinishing()) {
                                final String sdkUrl;
                                // Success again means resultCode "200", and the data string is
                                // itself JSON parsed as a PayParam.
                                if(JsonUtils2.jsonFieldEquals(response, "resultCode", "200")){
                                    sdkUrl = JsonUtils2.getJsonString(response, "data");
                                    PayParam pay = new Gson().fromJson(sdkUrl, PayParam.class);
                                    // Only these signed fields are copied, so the amount, client
                                    // type and pay code set earlier are kept.
                                    payParam.setChannel(pay.getChannel());
                                    payParam.setCurType(pay.getCurType());
                                    payParam.setGroupCode(pay.getGroupCode());
                                    payParam.setMsgSrc(pay.getMsgSrc());
                                    payParam.setOccurtime(pay.getOccurtime());
                                    payParam.setPaySeq(pay.getPaySeq());
                                    payParam.setSign(pay.getSign());
                                    payParam.setOrderLanguage(pay.getOrderLanguage());
                                    Map<String, Object> payMap = JsonUtils2.toMap(payParam);
                                    // The pay code is left out of this request; it is bound to the
                                    // trade id in a separate call afterwards.
                                    payMap.remove("payCode");
                                    payMap.remove("serialVersionUID");
                                    HttpManager2.getInstance().post(ApiConstants.GET_PAY_PARAM, payMap, new ResultCallback() {
                                        @Override
                                        public final void onSuccess(String response) {
                                            if (!isFinishing()) {
                                                // Loading is hidden as soon as this reply arrives,
                                                // before the binding request is sent.
                                                hideLoading();
                                                // This endpoint signals success with a code field of
                                                // "91200", not resultCode "200"; its data holds the
                                                // SdkPayData JSON with the channel form and the
                                                // trade id.
                                                if(JsonUtils2.jsonFieldEquals(response, "code", "91200")){
                                                    String payDataJson = JsonUtils2.getJsonString(response, "data");
                                                    final SdkPayData payData = new Gson().fromJson(payDataJson, SdkPayData.class);
                                                    final SdkPayData.IcbcFormBean icbcForm = payData.getIcbcForm();
                                                    // The trade id is needed for both the binding
                                                    // request and the stored preference, hence final for
                                                    // the nested callback.
                                                    final String tradeId = payData.getTradeId();
                                                    //绑定支付单号
                                                    final Map<String, Object> params = new HashMap<>();
                                                    params.put("payCode", payCode);
                                                    params.put("tradeId", tradeId);
                                                    // The channel launches only once the binding succeeds;
                                                    // a failed binding leaves the screen open with its error.
                                                    HttpManager2.getInstance().post(
                                                            ApiConstants.BIND_ORDER_NO,
                                                            params,
                                                            new ResultCallback() {
                                                                @Override
                                                                public final void onSuccess(String response) {
                                                                    if (!isFinishing()) {
                                                                        if(JsonUtils2.jsonFieldEquals(response, "resultCode", "200")){
                                                                            // Written to the private "GalnoVexPay" preferences
                                                                            // with apply(), which saves in the background; a
                                                                            // null trade id leaves any earlier stored value in
                                                                            // place.
                                                                            SharedPreferences.Editor editor = getSharedPreferences("GalnoVexPay", MODE_PRIVATE).edit();
                                                                            if (tradeId != null) {
                                                                                editor.putString(GalnoVexConstants.SP_KEY_TRADE_ID, tradeId);
                                                                            }
                                                                            editor.apply();
                                                                            // A missing form shows the gateway's return message
                                                                            // instead and keeps the screen open.
                                                                            if (null != icbcForm) {
                                                                                // A String switch compares with equals, so a null
                                                                                // client type throws NullPointerException; an
                                                                                // unknown value hits default, launches nothing, and
                                                                                // the screen still finishes.
                                                                                switch (icbcForm.getClientType()) {
                                                                                    // Client type "0": the form fields go into a b
                                                                                    // request sent through the ICBCAPI from a new
                                                                                    // helper, whose b method is then called.
                                                                                    case GalnoVexConstants.CLIENT_TYPE_UNIONPAY:
                                                                                        a icbcPayHelper = new a();
                                                                                        ICBCAPI icbcApi =
                                                                                                icbcPayHelper.a(CheckOutActivity.this);
                                                                                        b req = new b();
                                                                                        req.a = icbcForm.getInterfaceName();
                                                                                        req.b = icbcForm.getInterfaceVersion();
                                                                                        req.c = icbcForm.getTranData();
                                                                                        req.e = icbcForm.getMerCert();
                                                                                        req.d = icbcForm.getMerSignMsg();
                                                                                        icbcApi.a(CheckOutActivity.this, req);
                                                                                        icbcPayHelper.b(CheckOutActivity.this);
                                                                                        break;
                                                                                    // Client type "23": q is first given the application
                                                                                    // context and WX_APPID, then the request, with f set
                                                                                    // to this client type, goes to q.a().
                                                                                    case GalnoVexConstants.CLIENT_TYPE_WECHAT:
                                                                                        q.a(getApplicationContext(), GalnoVexConstants.WX_APPID);
                                                                                        e wechatReq = new e();
                                                                                        wechatReq.a = icbcForm.getInterfaceName();
                                                                                        wechatReq.b = icbcForm.getInterfaceVersion();
                                                                                        wechatReq.c = icbcForm.getTranData();
                                                                                        wechatReq.d = icbcForm.getMerSignMsg();
                                                                                        wechatReq.e = icbcForm.getMerCert();
                                                                                        wechatReq.f = GalnoVexConstants.CLIENT_TYPE_WECHAT;
                                                                                        q.a().a(CheckOutActivity.this, wechatReq);
                                                                                        break;
                                                                                    // Client type "24": same form fields with f set to
                                                                                    // this type, sent through the same a_2.a() object
                                                                                    // that AliPayEntryActivity hands its intents to.
                                                                                    case GalnoVexConstants.CLIENT_TYPE_ALIPAY:
                                                                                        e aliReq = new e();
                                                                                        aliReq.a = icbcForm.getInterfaceName();
                                                                                        aliReq.b = icbcForm.getInterfaceVersion();
                                                                                        aliReq.c = icbcForm.getTranData();
                                                                                        aliReq.e = icbcForm.getMerCert();
                                                                                        aliReq.d = icbcForm.getMerSignMsg();
                                                                                        aliReq.f = GalnoVexConstants.CLIENT_TYPE_ALIPAY;
                                                                                        a_2.a().a(CheckOutActivity.this, aliReq);
                                                                                        break;
                                                                                    default:
                                                                                        break;
                                                                                }
                                                                            // Checkout closes after any branch of the switch,
                                                                            // including default.
                                                                            finish();
                                                                            } else {
                                                                                JsonUtils2.showToast(CheckOutActivity.this, payData.getGateReturnMessage());
                                                                            }
                                                                        }else{
                                                                            String msg = JsonUtils2.getErrorMessage(response);
                                                                            JsonUtils2.showToast(CheckOutActivity.this, msg);
                                                                        }
                                                                    }
                                                                }

                                                                // A failed binding request shows nothing, and the
                                                                // loading dialog is already hidden at this point.
                                                                @Override
                                                                public final void onError() {
                                                                }
                                                            });
                                                }else{
                                                    String msg = JsonUtils2.getErrorMessage(response);
                                                    JsonUtils2.showToast(CheckOutActivity.this, msg);
                                                }
                                            }
                                        }

                                        @Override
                                        public final void onError() {
                                            // Hides loading so the user can press pay again; no
                                            // message is shown.
                                            hideLoading();
                                        }
                                    });
                                }else{
                                    String msg = JsonUtils2.getErrorMessage(response);
                                    JsonUtils2.showToast(CheckOutActivity.this, msg);
                                    // Loading is hidden only on this path; the success path hides
                                    // it when the pay-parameter reply arrives.
                                    hideLoading();
                                }
                            }
                        }

                        @Override
                        public final void onError() {
                            hideLoading();
                        }
                    };
                    // Lets the filtering and request below run with an empty body if toMap returns
                    // null.
                    if (map == null) {
                        map = new HashMap<>();
                    }
                    //去掉值为null的参数
                    Iterator<Map.Entry<String, Object>> iterator = map.entrySet().iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().getValue() == null) {
                            iterator.remove();
                        }
                    }
                    new StringBuilder("request param--->").append(map.toString());
                    ((PostStringBuilder) HttpManager2.addHeaders(OkHttpUtils.postString().url(signUrl)))
                            .content(new Gson().toJson(map))
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .build()
                            .execute(new PostCallback(httpManager, signCallback, signUrl));
                    // Shown after the request is queued; the callbacks' hideLoading calls close
                    // it.
                    showLoading();
                } else {
                    // Reached while payCode is null or empty, whether the order-number request is
                    // still pending, failed, or returned a non-"200" result.
                    JsonUtils2.showToast(CheckOutActivity.this, "订单号获取失败,请返回重新支付");
                }
            }
        });
    }

    /**
     * The names array must hold at least three entries; its order has to match the fixed logo
     * order, which matches the indices selectPayMode maps to WeChat, Alipay and UnionPay codes.
     */
    private void initPayModes() {
        String[] payModeNames = getResources().getStringArray(R.array.pay_mode_name);
        int[] payModeLogos = new int[3];
        payModeLogos[0] = R.drawable.ic_wxpay;
        payModeLogos[1] = R.drawable.ic_alipay;
        payModeLogos[2] = R.drawable.ic_unionpay;
        for (int index = 0; index < 3; index++) {
            View viewModel = View.inflate(this, R.layout.item_mode_pay, null);
            final TextView tvMode = (TextView) viewModel.findViewById(R.id.tv_mode);
            ImageView ivLogo = (ImageView) viewModel.findViewById(R.id.iv_logo);
            tvMode.setText(payModeNames[index]);
            ivLogo.setImageResource(payModeLogos[index]);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (60 * getResources().getDisplayMetrics().density + 0.5f));
            llModePay.addView(viewModel, layoutParams);
            // Runs after each row is added, so every new row starts unchecked; after the loop the
            // first row, WeChat, is checked and payParam holds "23".
            selectPayMode(0);

            // Copied into a final local so each row's listener keeps its own index.
            final int modeIndex = index;
            viewModel.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    selectPayMode(modeIndex);
                }
            });
        }
    }

    /**
     * Checks only the row at index and sets the client type: 0 gives "23", 1 gives "24", 2 gives
     * "0"; any other index unchecks every row and leaves the client type as it was.
     */
    private void selectPayMode(int index) {
        for (int i = 0; i < llModePay.getChildCount(); i++) {
            // Every row inflated from item_mode_pay must contain iv_check, or this cast and call
            // fail.
            ImageView ivCheck = (ImageView) llModePay.getChildAt(i).findViewById(R.id.iv_check);
            ivCheck.setImageResource(i == index ? R.drawable.ic_checked : R.drawable.ic_uncheck);
        }
        switch (index) {
            case 0:
                payParam.setClientType(GalnoVexConstants.CLIENT_TYPE_WECHAT);
                break;
            case 1:
                payParam.setClientType(GalnoVexConstants.CLIENT_TYPE_ALIPAY);
                break;
            case 2:
                payParam.setClientType(GalnoVexConstants.CLIENT_TYPE_UNIONPAY);
                break;
        }
    }

    final void showLoading() {
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(this);
         }
        // Non-cancelable, so back presses can't dismiss it while a request is running.
        loadingDialog.setCancelable(false);
        // Skipped while already showing, so repeated calls don't stack dialogs, and skipped for a
        // finishing activity.
        if (!loadingDialog.isShowing() && !isFinishing())
            loadingDialog.show();
    }

    final void hideLoading() {
        if (!isFinishing() && null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // cancel() follows dismiss() so any cancel listener on the dialog also runs.
            loadingDialog.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        hideLoading();
    }
}
