/*
 * Receives WeChat payment results and relays them inside the app. onCreate and onNewIntent pass
 * each incoming intent to handleIntent on q.a().a, with this activity as the event handler. Its
 * onResp then turns a pay response into a PayResponse, sends it as a local broadcast and closes
 * the activity. When q.a() returns null on creation, the activity finishes without handling
 * anything.
 */
package com.quarero.jmc.app.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.TextView;
import android.widget.Toast;

import com.icbc.paysdk.q;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.galnovex.pay.R;
import com.galnovex.pay.bean.PayResponse;
import com.galnovex.pay.utils.b;
import com.galnovex.pay.utils.d;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    TextView payResultView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_result_handler_layout);
        // 处理Intent，获取微信支付反馈信息

        payResultView = (TextView) findViewById(R.id.pay_result);

        // Finishing here leaves nothing to dispatch the intent to, so no result is broadcast.
        if (null == q.a()) {
            finish();
        } else {
            q.a().a.handleIntent(getIntent(), this);
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the intent being handled. When q.a() is null, the
        // new intent is ignored and the activity stays open.
        setIntent(intent);
        if (null != q.a()) {
            q.a().a.handleIntent(intent, this);
        }

    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            PayResponse response = new PayResponse();
            response.setTradeId(d.a(this, "sp_key_trade_id"));

            // Only error codes 0, -1 and -2 set a result code and message. Any other code leaves
            // both unset, and the response is still broadcast with just its trade id.
            switch (baseResp.errCode) {
                case 0:
                    response.setResultCode(10451004);
                    response.setMessage("支付成功");
                    break;
                case -1:
                    response.setResultCode(10451005);
                    response.setMessage("支付失败");
                    break;
                case -2:
                    response.setResultCode(10451001);
                    response.setMessage("支付取消");
                    break;
            }
            // The broadcast stays inside this app's process, so a receiver must register locally
            // for this exact action and read the extra param_pay_response.
            LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(
                            new Intent("com.galnovex.pay.intent.PAY_RESULT_RECEIVED").putExtra(
                                    "param_pay_response", response));

            Toast.makeText(this,"发送广播了",Toast.LENGTH_SHORT).show();
            finish();

        } else {
            // Responses of any other type produce no broadcast, only this b.a call before closing.
            b.a(this, "支付失败");
            finish();
        }
    }

}
