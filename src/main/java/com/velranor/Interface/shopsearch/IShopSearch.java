package com.velranor.Interface.shopsearch;

import android.content.Context;

/*
附近门店的接口

 */
public interface IShopSearch {
    /**
     * 附近门店
     *
     * @param mContext
     */
    void goShop(Context mContext);
}
