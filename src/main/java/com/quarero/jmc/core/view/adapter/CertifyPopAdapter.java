/*
 * Binds each CertifyPopBean to one row of a draggable list from the BaseRecyclerViewAdapterHelper
 * library, showing the bean's title and a separator line below it.
 */
package com.quarero.jmc.core.view.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.velranor.apppro.window.beans.HomeViewHolder;
import com.quarero.jmc.core.R;
import com.quarero.jmc.core.model.entity.CertifyPopBean;

import java.util.List;

public class CertifyPopAdapter extends BaseItemDraggableAdapter<CertifyPopBean, HomeViewHolder> {

    public static final int SELECT_SEX = 0;

    public static final int SELECT_IDTYPE = 1;

    public static final int SELECT_PIC = 2;

    public CertifyPopAdapter(@Nullable List<CertifyPopBean> data) {
        super(R.layout.tima_layout_cerify_pop_item, data);
    }

    @Override
    protected void convert(HomeViewHolder helper, CertifyPopBean item) {
        helper.setText(R.id.tv_pick_title, item.getTitle());
        // setGone takes a "visible" flag, so the separator shows for every item except one whose
        // isEnd is true, which leaves no line under that row.
        helper.setGone(R.id.tv_pick_line, !item.isEnd());
    }
}
