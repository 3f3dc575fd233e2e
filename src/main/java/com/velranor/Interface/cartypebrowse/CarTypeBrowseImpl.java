/*
 * Opens NowSaleCarActivity for the hot-selling car types entry with no login check; exceptions
 * from startActivity reach the caller.
 */
package com.velranor.Interface.cartypebrowse;

import android.content.Context;
import android.content.Intent;

import com.velranor.app.ui.salecar.NowSaleCarActivity;

/**
 * 热销车型
 */
public class CarTypeBrowseImpl implements ICarTypeBrowse {

    private CarTypeBrowseImpl() {
    }

    public static CarTypeBrowseImpl getInstance() {
        return Inner.carTypeBrowse;
    }

    /**
     * The holder class is loaded on the first getInstance call, so the instance is built once and
     * only when needed.
     */
    private static class Inner {
        static CarTypeBrowseImpl carTypeBrowse = new CarTypeBrowseImpl();
    }

    @Override
    public void carTypeBrowse(Context context) {
        Intent it = new Intent(context, NowSaleCarActivity.class);
        context.startActivity(it);
    }
}
