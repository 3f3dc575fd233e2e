/*
 * Adapts MyButtonItem entries for a tag list. The row layout is not fixed; the caller passes it in
 * as a layout resource id.
 */
package com.velranor.apppro.window.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velranor.apppro.window.beans.HomeViewHolder;
import com.quarero.jmc.core.model.entity.MyButtonItem;

import java.util.List;

/**
 * All Question Tags Adapter
 */

public class AllTagsAdapter extends BaseQuickAdapter<MyButtonItem, HomeViewHolder> {

    /**
     * blueTextviewItem is handed to the base adapter as the row layout resource.
     */
    public AllTagsAdapter(int blueTextviewItem, @Nullable List<MyButtonItem> data) {
        super(blueTextviewItem, data);
    }

    @Override
    protected void convert(HomeViewHolder helper, MyButtonItem item) {



    }
}
