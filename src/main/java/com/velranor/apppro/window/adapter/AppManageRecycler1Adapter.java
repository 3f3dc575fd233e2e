/*
 * Draggable adapter for menu entries, each showing a title, an icon picked by its icon code, a
 * grey background and a corner icon.
 */
package com.velranor.apppro.window.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.beans.HomeViewHolder;
import com.velranor.apppro.window.beans.SubMenusBean;
import com.velranor.apppro.window.utils.SuperImageIdUtil;

import java.util.List;

public class AppManageRecycler1Adapter extends BaseItemDraggableAdapter<SubMenusBean, HomeViewHolder> {
    public AppManageRecycler1Adapter(@Nullable List<SubMenusBean> data) {
        super(R.layout.activity_timanet_appmg_recyc_item_item, data);
    }

    @Override
    protected void convert(HomeViewHolder helper, SubMenusBean item) {
        helper.setText(R.id.tima_appmg_recitem_item_tv, item.getMenuTitle());
        // SuperImageIdUtil maps the item's icon code to a local drawable resource id.
        helper.setImageResource(R.id.tima_appmg_recitem_item_image, SuperImageIdUtil.getAppManageIdbyIconCode(item.getIconCode()));
        helper.setBackgroundColor(R.id.tima_appmg_recitem_item_bc,Color.parseColor("#D5D5D5"));
        // The corner icon is always shown and is registered as a child view, so taps on it reach
        // the item-child click listener rather than the item click listener.
        helper.setGone(R.id.tima_appmg_recitem_item_leftiv,true);
        helper.addOnClickListener(R.id.tima_appmg_recitem_item_leftiv);
    }


}
