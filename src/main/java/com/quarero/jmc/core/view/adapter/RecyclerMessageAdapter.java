/*
 * Binds SelectBasicMessage entries to message rows showing title, time, a content preview and a
 * read or unread icon, with a checkbox instead of the arrow while MessageCenterActivity's static
 * edit-mode flag is on. The adapter works on the list passed to its constructor, not a copy, so
 * removeItem also shrinks the caller's list. Checkbox toggles, taps and long presses reach three
 * optional listeners with the position captured when the row was bound.
 */
package com.quarero.jmc.core.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarero.jmc.core.R;
import com.quarero.jmc.core.model.entity.SelectBasicMessage;
import com.quarero.jmc.core.view.activity.MessageCenterActivity;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class RecyclerMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The only view type; RecyclerView's default getItemViewType returns 0, so every row uses it.
     */
    private static final int VIEW_TYPE_ITEM = 0;
    private List<SelectBasicMessage> mSelectBasicMessages = new ArrayList<>();
    private OnItemSelectListener onItemSelectListener;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    public RecyclerMessageAdapter(List<SelectBasicMessage> selectBasicMessages) {
        mSelectBasicMessages = selectBasicMessages;
    }

    /**
     * Every row after the removed one is marked changed so it is rebound and its listeners capture
     * the new position. Example: with 5 items, removing position 2 leaves 4 and rebinds positions
     * 2 and 3; removing position 4 leaves size 4, equal to position, so no range is sent.
     */
    public void removeItem(int position) {
        mSelectBasicMessages.remove(position);
        notifyItemRemoved(position);
        if (position != mSelectBasicMessages.size()) {
            notifyItemRangeChanged(position, mSelectBasicMessages.size() - position);
        }
    }

    public SelectBasicMessage getItem(int position) {
        return mSelectBasicMessages.get(position);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == VIEW_TYPE_ITEM) {
            // attachToRoot is false because RecyclerView adds the row itself; the parent is still
            // passed so its layout params apply.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.tima_layout_layout_msg_item, parent, false);

            holder = new ItemViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolder) {

            SelectBasicMessage selectBasicMessage = mSelectBasicMessages.get(position);

            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.tvMsgTitle.setText(selectBasicMessage.getTitle());
            itemViewHolder.tvMsgTime.setText(selectBasicMessage.getMessageTime());
            // HTML and URL content, in any letter case, is not shown as text, leaving the preview
            // blank; with the literal first, a null content type falls through to showing the
            // content.
            if ("HTML".equalsIgnoreCase(selectBasicMessage.getContentType()) || "URL"
                    .equalsIgnoreCase(selectBasicMessage.getContentType())) {
                itemViewHolder.tvMsgContent.setText("");
            } else {
                itemViewHolder.tvMsgContent.setText(selectBasicMessage.getContent());
            }
            /*
             *  防止view重用的解决方案
             * */
            itemViewHolder.cb.setOnCheckedChangeListener(null);
            // The old listener was cleared just above, so restoring this item's selection on a
            // recycled holder is not reported for the row the holder showed before.
            itemViewHolder.cb.setChecked(selectBasicMessage.isSelected);

            // A true message status means read and gets the read icon.
            if (selectBasicMessage.isMessageStatus()) {
                itemViewHolder.ivMsgIcon.setImageResource(R.mipmap.icon_msg_read);
            } else {
                itemViewHolder.ivMsgIcon.setImageResource(R.mipmap.icon_msg_unread);
            }

            // The flag is read at bind time, so rows reflect a change of it only once they are
            // rebound.
            if (MessageCenterActivity.isEditMode) {
                itemViewHolder.cb.setVisibility(View.VISIBLE);
                itemViewHolder.ivArrow.setVisibility(View.GONE);
            } else {
                itemViewHolder.cb.setVisibility(View.GONE);
                itemViewHolder.ivArrow.setVisibility(View.VISIBLE);
            }

            itemViewHolder.cb.setOnCheckedChangeListener(new CompoundButton
                    .OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean
                        isChecked) {
                    if (onItemSelectListener != null) {
                        onItemSelectListener.onItemSelect(isChecked, position);
                    }
                }
            });

            // Click and long-click handlers are attached only if the listener was set before this
            // row was bound.
            if (onItemClickListener != null) {

                holder.itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        onItemClickListener.onItemClick(holder.itemView, position);
                    }
                });
            }

            if (onItemLongClickListener != null) {

                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {

                    @Override
                    public boolean onLongClick(View v) {

                        onItemLongClickListener.onItemLongClick(holder.itemView, position);
                        // Returning true consumes the long press, so the row's click handler does
                        // not also fire.
                        return true;
                    }

                });
            }


        }
    }

    @Override
    public int getItemCount() {
        return mSelectBasicMessages.size() == 0 ? 0 : mSelectBasicMessages.size();
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView ivMsgIcon;
        TextView tvMsgTitle;
        TextView tvMsgTime;
        TextView tvMsgContent;
        ImageView ivArrow;
        CheckBox cb;

        public ItemViewHolder(View view) {
            super(view);
            // Rescales the inflated row through AutoUtils before its children are looked up.
            AutoUtils.autoSize(itemView);
            ivMsgIcon = (ImageView) view.findViewById(R.id.iv_msg_item_icon);
            tvMsgTitle = (TextView) view.findViewById(R.id.tv_msg_item_title);
            tvMsgTime = (TextView) view.findViewById(R.id.tv_msg_item_time);
            tvMsgContent = (TextView) view.findViewById(R.id.tv_msg_item_content);
            ivArrow = (ImageView) view.findViewById(R.id.iv_msg_item_arrow);
            cb = (CheckBox) view.findViewById(R.id.cb_msg_item);
        }
    }

    /**
     * The checkbox handler reads this field when a toggle fires, so unlike the click listeners it
     * also works for rows bound before it was set.
     */
    public void setOnItemSelectListener(OnItemSelectListener onItemSelectListener) {
        this.onItemSelectListener = onItemSelectListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public interface OnItemSelectListener {

        void onItemSelect(boolean isChecked, int position);
    }

    public interface OnItemClickListener {

        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {

        void onItemLongClick(View view, int position);
    }

}
