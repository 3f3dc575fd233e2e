/*
 * Binds each sub-menu bean to a grid cell showing its title and the drawable that SuperImageIdUtil
 * maps from its icon code. LoveCarManageAdapter creates one instance per row and handles its item
 * clicks.
 */
package com.velranor.apppro.window.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.beans.HomeViewHolder;
import com.velranor.apppro.window.beans.SubMenusBean;
import com.velranor.apppro.window.utils.SuperImageIdUtil;

import java.util.List;

public class LoveCarManage2_1Adapter extends BaseQuickAdapter<SubMenusBean, HomeViewHolder> {

    private boolean viewStatus = false;

    public LoveCarManage2_1Adapter(@Nullable List<SubMenusBean> data) {
        super(R.layout.activity_timanet_appmg_recyc_item_item , data);
    }

    @Override
    protected void convert(HomeViewHolder helper, SubMenusBean item) {
        helper.setText(R.id.tima_appmg_recitem_item_tv, item.getMenuTitle());
        helper.setImageResource(R.id.tima_appmg_recitem_item_image,
                SuperImageIdUtil.getAppManageIdbyIconCode(item.getIconCode()));

    }
}
