/*
 * Shows each message category as a row with an icon, a title and a red dot. The icon is chosen
 * from the info type by SuperImageIdUtil, and the dot stays on while the category still has unread
 * messages.
 */
package com.velranor.apppro.window.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.beans.MessageCenterBean;
import com.velranor.apppro.window.utils.SuperImageIdUtil;

import java.util.List;

public class MessageCenterAdapter extends BaseQuickAdapter<MessageCenterBean.DataBean, BaseViewHolder> {

    private static final String TAG = "MessageCenterAdapter";

    public MessageCenterAdapter(@Nullable List<MessageCenterBean.DataBean> data) {
        super(R.layout.tima_message_center_recyc_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageCenterBean.DataBean item) {
        helper.setImageResource(R.id.tima_message_center_item_icon, SuperImageIdUtil.getMessageCenterIconId(item.getInfoType()));

        helper.setText(R.id.tima_message_center_item_type, item.getInfoTitle());

        // setVisible switches between visible and invisible, so the hidden dot still keeps its
        // space in the layout.
        if (item.isListHasAllRead()) {
            helper.setVisible(R.id.tima_message_center_item_red_dot, false);
        } else {
            helper.setVisible(R.id.tima_message_center_item_red_dot, true);
        }
    }

}
