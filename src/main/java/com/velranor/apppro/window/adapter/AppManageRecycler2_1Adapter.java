/*
 * Binds sub-menu entries in a grid, each with a title and an icon chosen by its icon code. In edit
 * mode each entry also gets a clickable corner icon that shows whether it can be added or is
 * already added.
 */
package com.velranor.apppro.window.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.beans.HomeViewHolder;
import com.velranor.apppro.window.beans.SubMenusBean;
import com.velranor.apppro.window.utils.SuperImageIdUtil;

import java.util.List;

public class AppManageRecycler2_1Adapter extends BaseQuickAdapter<SubMenusBean, HomeViewHolder> {
    private boolean viewStatus = false;

    public AppManageRecycler2_1Adapter(@Nullable List<SubMenusBean> data) {
        super(R.layout.activity_timanet_appmg_recyc_item_item, data);
    }

    @Override
    protected void convert(HomeViewHolder helper, SubMenusBean item) {
        // A null item leaves the cell untouched.
        if (item != null) {
            helper.setText(R.id.tima_appmg_recitem_item_tv, item.getMenuTitle());
            helper.setImageResource(R.id.tima_appmg_recitem_item_image, SuperImageIdUtil.getAppManageIdbyIconCode(item.getIconCode()));
            // In edit mode the corner icon is made visible and registered as a child view. Type 1
            // gets the add icon, type 0 the added icon, and other types keep the image already
            // there; outside edit mode the icon's visibility is not changed.
            if (viewStatus) {
                helper.setGone(R.id.tima_appmg_recitem_item_leftiv, true);
                helper.addOnClickListener(R.id.tima_appmg_recitem_item_leftiv);
                if (item.getType() == 1) {
                    helper.setImageResource(R.id.tima_appmg_recitem_item_leftiv, R.drawable.timanet_super_app_edit_add_icon);
                } else if (item.getType() == 0) {
                    helper.setImageResource(R.id.tima_appmg_recitem_item_leftiv, R.drawable.timanet_super_app_edit_added_icon);
                }
            }
        }
    }

    /**
     * Must be called before cells are bound to take effect; returns the value just stored.
     */
    public boolean setViewShow(boolean showOrNot) {
        this.viewStatus = showOrNot;
        return viewStatus;
    }

}
