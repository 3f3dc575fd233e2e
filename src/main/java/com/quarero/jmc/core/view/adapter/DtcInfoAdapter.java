/*
 * Lists DTC entries in a RecyclerView, each row showing its describeCn text and a red or green dot
 * chosen by its level. updateData swaps the backing list, removeItem shrinks it with row
 * animations, and getItem reads from it. Click and long-click callbacks get the row's current
 * layout position.
 */
package com.quarero.jmc.core.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarero.jmc.core.R;
import com.quarero.jmc.core.model.entity.EcuStatusVal;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class DtcInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    /**
     * The constructor and updateData replace this with the caller's raw List, so its elements are
     * assumed to be Dtc. An element of another type fails when onBindViewHolder or getItem reads
     * it.
     */
    private List<EcuStatusVal.EcuData.Dtc> dtcs = new ArrayList<>();

    public DtcInfoAdapter(Context context, List dlList) {
        this.context = context;
        this.dtcs = dlList;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a recycled holder is only
        // reused for a position with the same index.
        return position;
    }

    public void removeItem(int position) {
        // Assumes 0 <= position < size, since List.remove throws otherwise.
        dtcs.remove(position);
        //动画删除
        this.notifyItemRemoved(position);
        // After removal, the rows below shift up and are rebound. With 5 items and position 1, the
        // size becomes 4 and positions 1 to 3 are refreshed. Removing the last item skips this
        // step, because position then equals the new size.
        if (position != dtcs.size()) {
            //control bounds and deal position
            this.notifyItemRangeChanged(position, dtcs.size() - position);
        }
    }

    public void updateData(List dtcs) {
        // Takes the new list by reference and redraws every row.
        this.dtcs = dtcs;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.tima_layout_layout_car_dtc_item, parent, false);
        RecyclerView.ViewHolder holder = new ItemViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            // Both listeners are attached only when an item click listener is set, so a long-click
            // listener set on its own never fires.
            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the holder's layout position at tap time rather than the position
                        // it was bound with.
                        int position = holder.getLayoutPosition();
                        onItemClickListener.onItemClick(holder.itemView, position);
                    }
                });
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int position = holder.getLayoutPosition();
                        if (onItemLongClickListener != null) {
                            onItemLongClickListener.onItemLongClick(holder.itemView, position);
                            return true;
                        }
                        // Without a long-click listener the long press stays unconsumed, so
                        // onItemClick fires when the finger lifts.
                        return false;
                    }
                });

            }
            EcuStatusVal.EcuData.Dtc dtc = dtcs.get(position);
            ((ItemViewHolder) holder).mTitle.setText(dtc.getDescribeCn());
            // Level "3" gets the red dot; any other level, null included, gets the green one.
            if ("3".equals(dtc.getDtcLevel())) {
                ((ItemViewHolder) holder).mIvRed.setImageResource(R.mipmap.icon_common_tableview_cell_dot_red);
            } else {
                ((ItemViewHolder) holder).mIvRed.setImageResource(R.mipmap.icon_common_tableview_cell_dot_green);
            }
        }
    }

    @Override
    public int getItemCount() {
        return dtcs.size();
    }

    public EcuStatusVal.EcuData.Dtc getItem(int position) {
        return dtcs.get(position);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    static class FootViewHolder extends RecyclerView.ViewHolder {
        public FootViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Looks up the row's views once, after AutoUtils.autoSize runs on the row.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView mTitle;
        TextView mLoadingTitle;
        ImageView mIvRed;

        public ItemViewHolder(View view) {
            super(view);
            AutoUtils.autoSize(itemView);
            mTitle = view.findViewById(R.id.tv_tima_ecu_title);
            mLoadingTitle = view.findViewById(R.id.tv_tima_check_loading);
            mIvRed = view.findViewById(R.id.iv_red);
        }
    }
}
