package com.velranor.Interface.searchgoods;

import android.content.Context;

/*
所有搜索商品的接口

 */
public interface ISearchGoods {
    /**
     * 搜索商品
     *
     * @param mContext
     */
    void goSearchGoods(Context mContext);
}
