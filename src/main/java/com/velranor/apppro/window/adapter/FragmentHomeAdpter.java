/*
 * Binds each home-menu bean to one row holding four menu slots, so n beans show up to 4n entries.
 * For every slot the title is set, the icon code is mapped to a drawable id through
 * SuperImageIdUtil, and the slot's container view is registered for child clicks. The adapter's
 * item-child-click callback then tells the four slots apart by view id, since they all share one
 * item position.
 */
package com.velranor.apppro.window.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.beans.FragmentHomeRecycleBean;
import com.velranor.apppro.window.beans.HomeViewHolder;
import com.velranor.apppro.window.utils.SuperImageIdUtil;

import java.util.List;

public class FragmentHomeAdpter extends BaseQuickAdapter<FragmentHomeRecycleBean, HomeViewHolder> {

    private static final String TAG = "FragmentHomeAdpter";

    public FragmentHomeAdpter(@Nullable List<FragmentHomeRecycleBean> data) {
        // The layout id is inflated for every row. A null data list is accepted by
        // BaseQuickAdapter and treated as an empty list.
        super(R.layout.activity_timanet_fragment_rec_item, data);
    }

    @Override
    protected void convert(final HomeViewHolder helper, FragmentHomeRecycleBean item) {
        helper.setText(R.id.tima_main_item_tv, item.getMenuTitle());
        helper.setImageResource(R.id.tima_main_item_image, SuperImageIdUtil.getAppManageIdbyIconCode(item.getIconCode()));
        helper.addOnClickListener(R.id.tima_main_item_view1);
        helper.setText(R.id.tima_main_item_tv2, item.getMenuTitle2());
        helper.setImageResource(R.id.tima_main_item_image2, SuperImageIdUtil.getAppManageIdbyIconCode(item.getIconCode2()));
        helper.addOnClickListener(R.id.tima_main_item_view2);
        helper.setText(R.id.tima_main_item_tv3, item.getMenuTitle3());

        helper.setImageResource(R.id.tima_main_item_image3, SuperImageIdUtil.getAppManageIdbyIconCode(item.getIconCode3()));
        helper.addOnClickListener(R.id.tima_main_item_view3);
        helper.setText(R.id.tima_main_item_tv4, item.getMenuTitle4());

        helper.setImageResource(R.id.tima_main_item_image4, SuperImageIdUtil.getAppManageIdbyIconCode(item.getIconCode4()));
        helper.addOnClickListener(R.id.tima_main_item_view4);


    }

}
