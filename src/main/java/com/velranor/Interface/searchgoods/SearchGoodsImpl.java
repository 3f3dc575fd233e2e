/*
 * Provides one shared instance, created on first request; its goSearchGoods method takes a Context
 * but starts no screen.
 */
package com.velranor.Interface.searchgoods;

import android.content.Context;

/*
所有搜索商品的实现

 */
public class SearchGoodsImpl implements ISearchGoods {

    private static ISearchGoods mSearhGoodsImpl;

    private SearchGoodsImpl() {
    }

    /**
     * The return type is the interface, so callers only see goSearchGoods.
     */
    public static ISearchGoods getInstance() {
        if (mSearhGoodsImpl == null) {
            mSearhGoodsImpl = new SearchGoodsImpl();
        }
        return mSearhGoodsImpl;
    }

    @Override
    public void goSearchGoods(Context mContext) {
    }
}
