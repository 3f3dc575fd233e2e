/*
 * Lists search results as menu entries, each with its title and an icon.
 */
package com.velranor.apppro.window.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.beans.HomeViewHolder;
import com.velranor.apppro.window.beans.SubMenusBean;
import com.velranor.apppro.window.utils.SuperImageIdUtil;

import java.util.List;

/**
 * 助手搜索列表适配器
 */

public class AppSearchRecyclerAdapter extends BaseQuickAdapter<SubMenusBean, HomeViewHolder> {
    public AppSearchRecyclerAdapter(@Nullable List<SubMenusBean> data) {
        super(R.layout.activity_timanet_search_recyc_item, data);
    }

    @Override
    protected void convert(HomeViewHolder helper, SubMenusBean item) {
        helper.setText(R.id.tima_search_item_textview, item.getMenuTitle());
        // The icon comes from SuperImageIdUtil, which maps the entry's icon code to a drawable id,
        // the same mapping the app-manage grids use.
        helper.setImageResource(R.id.tima_search_item_image, SuperImageIdUtil.getAppManageIdbyIconCode(item.getIconCode()));

    }


}
