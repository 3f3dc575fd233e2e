/*
 * Starts NowSaleCarActivity through a lazily created shared instance, with no login check.
 */
package com.velranor.Interface.carmodel;

import android.content.Context;
import android.content.Intent;

import com.velranor.app.ui.salecar.NowSaleCarActivity;

public class CarImpl implements ICar {

    private static CarImpl instance;

    private CarImpl() {
    }

    public static CarImpl getInstance() {
        if (instance == null) {
            instance = new CarImpl();
        }
        return instance;
    }

    @Override
    public void goCar(Context context) {
        // Any exception from building or starting the intent is printed and swallowed, so callers
        // never see a failure.
        try {
            Intent it = new Intent(context, NowSaleCarActivity.class);
            context.startActivity(it);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
