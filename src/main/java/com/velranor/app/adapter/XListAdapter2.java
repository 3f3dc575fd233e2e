/*
 * Follows the same binding flow as XListAdapter, except that convert also receives the row
 * position, so subclasses can vary a row by index. getView gets a holder through XLViewHolder.get,
 * records the position, binds the item at that position and returns the holder's row view. Item
 * ids are positions, and the list is kept by reference.
 */
package com.velranor.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class XListAdapter2<T> extends BaseAdapter {
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<T> mDatas;
    protected final int mItemLayoutId;
    /**
     * Position of the latest getView call. It follows drawing order.
     */
    private int lastPosition;

    public XListAdapter2(Context context, List<T> mDatas, int itemLayoutId) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(mContext);
        this.mDatas = mDatas;
        this.mItemLayoutId = itemLayoutId;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final XLViewHolder viewHolder = getViewHolder(position, convertView,
                parent);
        lastPosition = position;
        convert(viewHolder, getItem(position), position);
        return viewHolder.getConvertView();

    }


    private XLViewHolder getViewHolder(int position, View convertView,
                                              ViewGroup parent) {
        return XLViewHolder.get(mContext, convertView, parent, mItemLayoutId, position);
    }

    public int getposition() {
        return lastPosition;
    }

    /**
     * position is the same index getView received and used for getItem.
     */
    public abstract void convert(XLViewHolder helper, T item, int position);
}
