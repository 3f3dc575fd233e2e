/*
 * Activity that receives a payment result: on creation it gets an ICBCAPI from a new a helper and
 * passes the intent to ICBCAPI.a, which calls back one of the two a methods. Both build a
 * PayResponse and hand it to sendResult, which broadcasts it locally, calls the helper's b method
 * and finishes.
 */
package com.galnovex.pay.icbcPay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.icbc.a.a;
import com.icbc.paysdk.ICBCAPI;
import com.icbc.paysdk.j;
import com.icbc.paysdk.c.c;
import com.icbc.paysdk.c.d;
import com.galnovex.pay.bean.PayResponse;
import com.galnovex.pay.constant.GalnoVexConstants;
import com.galnovex.pay.utils.PreferenceUtils;

public class PayResultHandler extends Activity implements j {
	ICBCAPI icbcApi;
	private a icbcPayHelper;
	private String tradeId;
	private int resultCode;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		icbcPayHelper = new a();
		//注册应用到工行
		icbcApi = icbcPayHelper.a(this);
		// onNewIntent repeats this call for a reused activity, so each delivered intent is
		// processed.
		ICBCAPI.a(this.getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		ICBCAPI.a(intent, this);
	}

	@Override
	public final void a(d event) {
		new StringBuilder("onErr() ...... ").append(event.a);
		// The error path always reports the failure code and reads the trade id saved at checkout,
		// while the response path takes it from resp.c.
		resultCode = 10451005;
		tradeId = PreferenceUtils.getPreference(this, GalnoVexConstants.SP_KEY_TRADE_ID);
		PayResponse response = new PayResponse();
		response.setResultCode(resultCode);
		response.setMessage(event.a);
		response.setTradeId(tradeId);
		sendResult(response);
	}
	
	@Override
	public final void a(c resp) {
		String tranCode = resp.a;
		String tranMsg = resp.b;
		tradeId = resp.c;
		new StringBuilder("onResp: tranCode = ").append(tranCode).append(", tranMsg = ").append(tranMsg);
		// tranCode "1" gives the code the other result handler pairs with success, "4" the one it
		// pairs with cancellation, and any other value, null included, failure.
		if ("1".equals(tranCode))
			resultCode = 10451004;
		else if ("4".equals(tranCode))
			resultCode = 10451001;
		else
			resultCode = 10451005;
		PayResponse response = new PayResponse();
		response.setResultCode(resultCode);
		response.setTradeId(tradeId);
		response.setMessage(tranMsg);
		sendResult(response);
	}

	private void sendResult(PayResponse response) {
		LocalBroadcastManager.getInstance(this)
				.sendBroadcast(new Intent(GalnoVexConstants.ACTION_PAY_RESULT_RECEIVED)
						.putExtra(GalnoVexConstants.PARAM_PAY_RESPONSE, response));
		// icbcPayHelper is set in onCreate, so it exists whenever a callback reaches here.
		icbcPayHelper.b(this);
		finish();
	}

}
