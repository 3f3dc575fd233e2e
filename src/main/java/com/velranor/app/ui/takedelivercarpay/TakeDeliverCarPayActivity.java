/*
 * Screen that starts a payment through an external payment library and reports its outcome.
 * Tapping the pay button builds a PayParam from fixed values plus the bill code typed in the text
 * field, then passes it with this activity to the library singleton's init call. The result comes
 * back as a local broadcast, which the receiver registered in onCreate turns into a toast of the
 * trade id and message. onDestroy unregisters that same receiver.
 */
package com.velranor.app.ui.takedelivercarpay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.velranor.app.R;
import com.galnovex.pay.bean.PayParam;
import com.galnovex.pay.bean.PayResponse;
import com.galnovex.pay.utils.GalnoVexPay;

public class TakeDeliverCarPayActivity extends AppCompatActivity {

    /**
     * Kept as a field so onDestroy can unregister the exact instance that onCreate registered.
     */
    private BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_deliver_car_pay);
        final EditText etCode = (EditText) findViewById(R.id.et_code);
        findViewById(R.id.btn_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built fresh on each tap, so the bill code is the field's text at that moment;
                // every other field is a fixed literal.
                PayParam payParam = new PayParam();
                payParam.setDealerType("10081002");
                payParam.setDealerCode("CCN03BT");
                payParam.setBillType("10101001");
                payParam.setBillCode(etCode.getText().toString());// 用户输入
                payParam.setAmount("0.01");
                payParam.setPayDevice("2");
                payParam.setGoodsName("测试支付");
                payParam.setGoodsId("123");
                payParam.setGoodsNum("2");
                payParam.setMotormasterName("张三");
                payParam.setPlateNumber("沪A12345");
                payParam.setOperator("张三");
                GalnoVexPay.getInstance().init(TakeDeliverCarPayActivity.this, payParam);
            }
        });
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The response arrives as a Serializable extra under this key and is cast back to
                // PayResponse.
                PayResponse payResponse = (PayResponse) intent.getSerializableExtra("param_pay_response");
                Toast.makeText(context, payResponse.getTradeId() + ": " + payResponse.getMessage(), Toast.LENGTH_SHORT).show();
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter("com.galnovex.pay.intent.PAY_RESULT_RECEIVED"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }
}
