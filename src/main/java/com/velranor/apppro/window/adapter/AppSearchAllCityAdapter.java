/*
 * Lists plain strings in the search result row layout, as text only.
 */
package com.velranor.apppro.window.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.beans.HomeViewHolder;

import java.util.List;

/**
 * 助手搜索列表适配器
 */

public class AppSearchAllCityAdapter extends BaseQuickAdapter<String, HomeViewHolder> {
    public AppSearchAllCityAdapter(@Nullable List<String> data) {
        super(R.layout.activity_timanet_search_recyc_item, data);
    }

    @Override
    protected void convert(HomeViewHolder helper, String item) {
        helper.setText(R.id.tima_search_item_textview, item);
        // Plain strings carry no icon, so the row's image view is made GONE.
        helper.setGone(R.id.tima_search_item_image, false);

    }


}
