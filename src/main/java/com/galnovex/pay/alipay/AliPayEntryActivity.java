/*
 * Activity that receives a payment state code, turns it into a PayResponse carrying the trade id
 * saved at checkout, broadcasts it locally under ACTION_PAY_RESULT_RECEIVED and closes. The
 * launching intent, and any later one, is handed to the object returned by a_2.a(), which then
 * calls a(String); when that object is null, creation ends at once.
 */
package com.galnovex.pay.alipay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.icbc.paysdk.a_2;
import com.icbc.paysdk.f;
import com.galnovex.pay.bean.PayResponse;
import com.galnovex.pay.constant.GalnoVexConstants;
import com.galnovex.pay.utils.PreferenceUtils;

public class AliPayEntryActivity extends Activity implements f {

    private String tradeId;
    private int resultCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (a_2.a() != null)
            a_2.a().a(getIntent(), this);
        else finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntent() returns the newest one once the activity is
        // reused.
        setIntent(intent);
        if (a_2.a() != null) a_2.a().a(intent, this);
    }

    /**
     * 支付宝支付结果回调
     */
    @Override
    public final void a(String stateCode) {
        PayResponse response = new PayResponse();
        tradeId = PreferenceUtils.getPreference(this, GalnoVexConstants.SP_KEY_TRADE_ID);
        response.setTradeId(tradeId);
        // Codes are compared as strings, so a null code is allowed: "9000" gives the success
        // message, "6001" the cancel message, anything else the failure message.
        if ("9000".equals(stateCode)) {
            resultCode = 10451004;
            response.setMessage("支付成功");
        } else if ("6001".equals(stateCode)) {
            resultCode = 10451001;
            response.setMessage("支付取消");
        } else {
            resultCode = 10451005;
            response.setMessage("支付失败");
        }
        response.setResultCode(resultCode);
        LocalBroadcastManager.getInstance(this)
                .sendBroadcast(new Intent(GalnoVexConstants.ACTION_PAY_RESULT_RECEIVED)
                        .putExtra(GalnoVexConstants.PARAM_PAY_RESPONSE, response));
        // Finishing right after the broadcast means each result is delivered once and the screen
        // never stays open.
        finish();
    }
}
