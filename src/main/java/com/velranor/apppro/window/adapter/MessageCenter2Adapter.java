/*
 * Fills each message-center row from a DataBean: an unread dot, an edit-mode selection icon, a
 * title, a formatted push time and the content. BaseQuickAdapter reuses view holders across rows,
 * so each row's visibility and text must be set here rather than assumed from the layout.
 */
package com.velranor.apppro.window.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.beans.MessageCenter2Bean;
import com.velranor.apppro.window.utils.SuperControllerUtils;
import com.velranor.apppro.window.utils.SuperDateUtil;

import java.util.List;

public class MessageCenter2Adapter extends BaseQuickAdapter<MessageCenter2Bean.DataBean, BaseViewHolder> {

    private static final String TAG = "MessageCenterAdapter";

    public MessageCenter2Adapter(@Nullable List<MessageCenter2Bean.DataBean> data) {
        super(R.layout.tima_message_center2_recyc_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageCenter2Bean.DataBean item) {

//------------------------------显示和隐藏未读消息红点 -----------------------------------------------------------------

        if (!item.isHasRead()) {
            // In this library setGone(id, true) makes the view visible and false makes it gone, so
            // the red dot appears only for unread messages.
            helper.setGone(R.id.tima_message_center_item_isread, true);
        } else {
            helper.setGone(R.id.tima_message_center_item_isread, false);
        }
//-------------------显示 消息编辑状态的icon-删除状态-----------------------------------------

        int isEdit = item.getIsEdit();
        // The value 0 hides the icon, while 1 and 2 show it with the unselected box or the
        // selected mark. Any other value leaves the icon as the reused view last had it.
        if (isEdit == 0) {
            helper.setGone(R.id.tima_message_center_item_icon, false);
        } else if (isEdit == 1) {
            helper.setGone(R.id.tima_message_center_item_icon, true);
            helper.setImageResource(R.id.tima_message_center_item_icon, R.drawable.timanet_super_message_edit_select_box);
        } else if (isEdit == 2) {
            helper.setGone(R.id.tima_message_center_item_icon, true);
            helper.setImageResource(R.id.tima_message_center_item_icon, R.drawable.timanet_super_message_edit_selected);
        }
//---------------消息title为空时, 取 类型值显示---------------------------------
        String msgTitle = item.getMsgTitle();
        // A null or empty title falls back to the message type, so a row always shows some
        // heading.
        helper.setText(R.id.tima_message_center_item_type, TextUtils.isEmpty(msgTitle) ? item.getMsgType() : msgTitle);

        // SuperDateUtil.getMessageCenterDate turns the raw push time into the displayed date text.
        helper.setText(R.id.tima_message_center_item_time, SuperDateUtil.getMessageCenterDate(item.getPushTime()));
        // Content appears only when SuperControllerUtils.isHtmlContent accepts it. Otherwise the
        // text is cleared to empty, which also wipes any text left from a reused row.
        helper.setText(R.id.tima_message_center_item_content, SuperControllerUtils.isHtmlContent(item.getMsgContent()) ? item.getMsgContent() : "");  // 判断格式是html


    }
}
