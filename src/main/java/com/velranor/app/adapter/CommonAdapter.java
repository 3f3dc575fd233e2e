/*
 * Generic RecyclerView adapter. Every row is inflated from mLayoutId through ViewHolder.get, and
 * subclasses fill it in convert. When a listener is set, binding also attaches click and
 * long-click handlers that report the row's current adapter position.
 */
package com.velranor.app.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * RecyclerView 的通用适配器：每项用 layoutId 的布局，由 convert 填数据；点击与长按交给 OnItemClickLitener
 */
public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;
    private OnItemClickLitener mOnItemClickLitener;

    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        mContext = context;
        mLayoutId = layoutId;
        mDatas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so all rows share one layout.
        return ViewHolder.get(mContext, parent, mLayoutId);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        convert(holder, mDatas.get(position), position);
        // Rows bound before a listener is set get no handlers until they are bound again.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it follows moves made since binding.
                    mOnItemClickLitener.onItemClick(holder.itemView, holder.getAdapterPosition());
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    mOnItemClickLitener.onItemLongClick(holder.itemView, holder.getAdapterPosition());
                    // Returning false leaves the long press unconsumed, so releasing the finger
                    // also fires the click handler.
                    return false;
                }
            });
        }
    }

    public abstract void convert(ViewHolder helper, T item, int position);

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
