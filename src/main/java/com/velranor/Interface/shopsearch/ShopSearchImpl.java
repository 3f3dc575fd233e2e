/*
 * Opens the nearby-store search screen directly, with no login check, through one shared instance.
 */
package com.velranor.Interface.shopsearch;

import android.content.Context;
import android.content.Intent;

import com.velranor.app.ui.school.ShopSearchActivity;

/*
附近门店的实现

 */
public class ShopSearchImpl implements IShopSearch {

    /**
     * The holder class builds the instance when getInstance first touches it, so construction is
     * lazy and happens only once.
     */
    private static class Inner {
        static ShopSearchImpl shopSearchImp = new ShopSearchImpl();
    }

    private ShopSearchImpl() {
    }

    public static ShopSearchImpl getInstance() {
        return Inner.shopSearchImp;
    }

    @Override
    public void goShop(Context mContext) {
        Intent intent = new Intent(mContext, ShopSearchActivity.class);
        mContext.startActivity(intent);
    }
}
