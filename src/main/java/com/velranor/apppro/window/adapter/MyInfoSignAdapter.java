/*
 * Adapter for sign rows that uses the aaaa_item_tima_myinfo_sign layout. convert binds nothing, so
 * every row shows the layout exactly as inflated, and item contents have no effect on the display.
 */
package com.velranor.apppro.window.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.beans.HomeViewHolder;
import com.velranor.apppro.window.beans.ItemMyinfoSignBean;

import java.util.List;

public class MyInfoSignAdapter extends BaseQuickAdapter<ItemMyinfoSignBean, HomeViewHolder> {

    private static final String TAG = "MyInfoSignAdapter";

    public MyInfoSignAdapter(List<ItemMyinfoSignBean> data) {
        super(R.layout.aaaa_item_tima_myinfo_sign, data);
    }

    @Override
    protected void convert(HomeViewHolder helper, ItemMyinfoSignBean item) {

    }


}
