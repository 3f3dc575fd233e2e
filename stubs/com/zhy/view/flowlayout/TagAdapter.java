// Stand-in for hongyang's flowlayout TagAdapter: the tags a TagFlowLayout shows, one view per item of its list.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {

    private final List<T> mTagDatas;
    private TagFlowLayout mLayout;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    void attach(TagFlowLayout layout) {
        mLayout = layout;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    /** Rebuilds the tag views from the (changed) list. */
    public void notifyDataChanged() {
        if (mLayout != null) mLayout.changeAdapter();
    }

    public abstract View getView(FlowLayout parent, int position, T t);
}
