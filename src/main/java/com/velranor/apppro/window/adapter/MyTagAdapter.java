/*
 * Binds each tag's name into the txt_tag view. The caller supplies the layout, which must contain
 * a view with that id.
 */
package com.velranor.apppro.window.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.beans.HomeViewHolder;
import com.velranor.apppro.window.beans.TagBean;

import java.util.List;

public class MyTagAdapter extends BaseQuickAdapter<TagBean.DataBean, HomeViewHolder> {
    public MyTagAdapter(int layoutResId, @Nullable List<TagBean.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Only the tag name is shown; other fields of the bean are not read here.
     */
    @Override
    protected void convert(HomeViewHolder helper, TagBean.DataBean item) {

        helper.setText(R.id.txt_tag, item.getTagName());
    }
}
