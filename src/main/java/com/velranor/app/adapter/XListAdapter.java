/*
 * Base adapter that binds a List to rows built from one layout. getView gets a recycled or new
 * XLViewHolder through XLViewHolder.get and records the position. It then passes the holder and
 * the item at that position to the subclass's convert and returns the holder's row view. Item ids
 * are the positions, and the list is kept by reference rather than copied.
 */
package com.velranor.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class XListAdapter<T> extends BaseAdapter {
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<T> mDatas;
    protected final int mItemLayoutId;
    /**
     * Position of the most recent getView call, read through getposition. It follows drawing
     * order, not selection.
     */
    private int lastPosition;

    public XListAdapter(Context context, List<T> mDatas, int itemLayoutId) {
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
        convert(viewHolder, getItem(position));
        return viewHolder.getConvertView();

    }


    private XLViewHolder getViewHolder(int position, View convertView,
                                              ViewGroup parent) {
        return XLViewHolder.get(mContext, convertView, parent, mItemLayoutId, position);
    }

    public int getposition() {
        return lastPosition;
    }

    public abstract void convert(XLViewHolder helper, T item);

    /**
     * Returns the same list the adapter reads, so edits made through it change what getCount and
     * getItem return.
     */
    public List<T> getmDatas() {
        return mDatas;
    }
}
