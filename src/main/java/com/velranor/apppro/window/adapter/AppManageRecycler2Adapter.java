/*
 * Shows menu groups, each a title over a nested four-column grid of its sub-menus, bound by
 * AppManageRecycler2_1Adapter. The viewStatus flag, set through setViewShow, chooses the mode at
 * bind time. In edit mode only taps on the inner corner icons are reported; in normal mode item
 * taps and long presses are. Each report goes to its registered listener with the group's position
 * and the tapped entry's position, so that listener must be registered before the user can tap.
 */
package com.velranor.apppro.window.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.beans.AllMenusLocalBean;
import com.velranor.apppro.window.beans.HomeViewHolder;
import com.velranor.apppro.window.interfaces.AppManageItemChildClickListener;
import com.velranor.apppro.window.interfaces.AppManageItemLongClickListener;
import com.velranor.apppro.window.interfaces.LoveCarItemClickListener;
import com.velranor.apppro.window.utils.SuperLogUtils;

import java.util.List;

public class AppManageRecycler2Adapter extends BaseQuickAdapter<AllMenusLocalBean, HomeViewHolder> {
    private static final String TAG = "AppManageRecycler2Adapt";
    /**
     * Read in convert, so a change affects only groups bound afterwards; rows already on screen
     * keep their mode until they are rebound.
     */
    private boolean viewStatus = false;
    private LoveCarItemClickListener itemClickListener;
    private AppManageItemChildClickListener itemChildClickListener;
    private AppManageItemLongClickListener itemLongClickListener;

    public AppManageRecycler2Adapter(@Nullable List<AllMenusLocalBean> data) {
        super(R.layout.activity_timanet_appmg_recyc_item, data);
    }

    @Override
    protected void convert(final HomeViewHolder helper, AllMenusLocalBean item) {
        helper.setText(R.id.tima_appmg_rec2item_title, item.getMenuTitle());
        // A new grid manager and inner adapter are created on every bind, so a reused row never
        // keeps a previous group's entries or listeners.
        RecyclerView view = helper.getView(R.id.tima_appmg_recyc2_item_recycler);
        // Registers the nested list as a child view, so taps on it can reach this adapter's
        // item-child click listener.
        helper.addOnClickListener(R.id.tima_appmg_recyc2_item_recycler);
        view.setLayoutManager(new GridLayoutManager(view.getContext(), 4));
        AppManageRecycler2_1Adapter appManageRecycler2_1Adapter = new AppManageRecycler2_1Adapter(item.getSubMenusList());
        if (viewStatus) {
            appManageRecycler2_1Adapter.setViewShow(true);
            appManageRecycler2_1Adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // getAdapterPosition() is read at tap time, giving the group's current
                    // position; tapping the corner of the third entry in the second group reports
                    // (1, 2).
                    itemChildClickListener.AppManageChildItemClick(helper.getAdapterPosition(), position);
                }
            });
        } else {
            appManageRecycler2_1Adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                    // Returning true consumes the long press, so the same gesture does not also
                    // fire the item click.
                    itemLongClickListener.appManageItemLongClickListener(helper.getAdapterPosition(), position);
                    SuperLogUtils.e(TAG, "收到一个长按事件");
                    return true;
                }
            });
            appManageRecycler2_1Adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    itemClickListener.AppManageItemClick(helper.getAdapterPosition(), position);
                }
            });
        }
        view.setAdapter(appManageRecycler2_1Adapter);
    }

    public boolean setViewShow(boolean showOrNot) {
        this.viewStatus = showOrNot;
        return viewStatus;
    }

    public void setAppManageItemClickListener(LoveCarItemClickListener appManageItemClickListener) {
        this.itemClickListener = appManageItemClickListener;
    }

    public void setAppManageItemChildClickListener(AppManageItemChildClickListener appManageItemChildClickListener) {
        this.itemChildClickListener = appManageItemChildClickListener;
    }

    public void setAppManageItemLongClickListener(AppManageItemLongClickListener appManageItemLongClickListener) {
        this.itemLongClickListener = appManageItemLongClickListener;
    }

}
