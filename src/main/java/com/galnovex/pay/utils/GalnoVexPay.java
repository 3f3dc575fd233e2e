/*
 * Opens the checkout screen. init keeps the caller's context in a static field, then starts
 * CheckOutActivity with the PayParam as the extra "param_pay". When the param is null it shows a
 * parameter-error toast instead.
 */
package com.galnovex.pay.utils;

import android.content.Context;
import android.content.Intent;

import com.galnovex.pay.R;
import com.galnovex.pay.bean.PayParam;
import com.galnovex.pay.ui.CheckOutActivity;

public class GalnoVexPay {

    private static Context context;

    private static GalnoVexPay instance;

    public static GalnoVexPay getInstance() {
        if (instance == null) {
            instance = new GalnoVexPay();
        }
        return instance;
    }

    public void init(Context context, PayParam payParam) {
        GalnoVexPay.context = context;
        if (payParam != null) {
            context.startActivity(new Intent(context, CheckOutActivity.class)
                    .putExtra("param_pay", payParam)
            );
        } else {
            JsonUtils2.showToast(context,context.getString(R.string.param_error));
        }

    }


    /**
     * Returns the context from the latest init call, or null before the first init; HttpManager2
     * reads it to show error toasts.
     */
    public static Context getContext(){
        return context;
    }


}
