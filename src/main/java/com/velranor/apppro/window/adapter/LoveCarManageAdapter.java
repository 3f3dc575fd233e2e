/*
 * Shows each menu group as a titled row holding a four-column grid of its sub-menus. Every bind
 * creates a new LoveCarManage2_1Adapter for the row's sub-menus. It wires that adapter's item
 * clicks to the listener stored by setLoveCarItemClickListener, reporting both the row position
 * and the cell position.
 */
package com.velranor.apppro.window.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.beans.HomeViewHolder;
import com.velranor.apppro.window.beans.LoveCarManageBean;
import com.velranor.apppro.window.interfaces.LoveCarItemClickListener;

import java.util.List;

public class LoveCarManageAdapter extends BaseQuickAdapter<LoveCarManageBean.AllMenusBean, HomeViewHolder> {


    private static final String TAG = "AppManageRecycler2Adapt";
    private boolean viewStatus = false;
    private LoveCarItemClickListener itemClickListener;

    public LoveCarManageAdapter(@Nullable List<LoveCarManageBean.AllMenusBean> data) {
        super(R.layout.activity_timanet_appmg_recyc_item, data);
    }

    @Override
    protected void convert(final HomeViewHolder helper, LoveCarManageBean.AllMenusBean item) {

        // Appending an empty string turns a null title into the text "null" rather than passing
        // null to setText.
        helper.setText(R.id.tima_appmg_rec2item_title, item.getMenuTitle() + "");

        RecyclerView recyclerView = helper.getView(R.id.tima_appmg_recyc2_item_recycler);
        helper.addOnClickListener(R.id.tima_appmg_recyc2_item_recycler);
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
        LoveCarManage2_1Adapter appManageRecycler2_1Adapter = new LoveCarManage2_1Adapter(item.getSubMenus());
        appManageRecycler2_1Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row position is read when the click happens, not when the row was bound. The
                // listener must be set before any cell is clicked, otherwise this call throws
                // NullPointerException.
                itemClickListener.AppManageItemClick(helper.getAdapterPosition(), position);
            }
        });
        recyclerView.setAdapter(appManageRecycler2_1Adapter);


    }

    /**
     * <p>针对item的recyclerView接口</p>
     */
    public void setLoveCarItemClickListener(LoveCarItemClickListener itemClickListener) {
        // Inner adapters read this field at click time, so a listener set after binding still
        // receives clicks.
        this.itemClickListener = itemClickListener;
    }
}
