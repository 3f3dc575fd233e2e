/*
 * Lists submitted feedback. Each row shows its text, a formatted creation time, and two marker
 * views whose visibility depends on the app type and on whether a reply exists.
 */
package com.velranor.apppro.window.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.beans.Feedback2RecycleBean;
import com.velranor.apppro.window.utils.SuperDateUtil;

import java.util.List;

public class FeedbackRecyclerAdapter extends BaseQuickAdapter<Feedback2RecycleBean.DataBean, BaseViewHolder> {
    public FeedbackRecyclerAdapter(@Nullable List<Feedback2RecycleBean.DataBean> data) {
        super(R.layout.activity_timanet_feedback2_recyc_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Feedback2RecycleBean.DataBean item) {
        String appType = item.getAppType();
        // Only app type "3" shows the first marker, and shows the reply marker only when hasReply
        // is true. A type "3" item without a reply shows one marker; any other type shows neither,
        // including null, since the literal is on the left.
        if ("3".equals(appType)) {
            boolean hasReply = item.isHasReply();
            helper.getView(R.id.tima_feedback2_recyc_backview).setVisibility(View.VISIBLE);
            helper.getView(R.id.tima_feedback2_recyc_rebackview).setVisibility(hasReply ? View.VISIBLE : View.GONE);
        } else {
            // Both views are set in every branch, so a reused row never keeps the previous item's
            // visibility.
            helper.getView(R.id.tima_feedback2_recyc_rebackview).setVisibility(View.GONE);
            helper.getView(R.id.tima_feedback2_recyc_backview).setVisibility(View.GONE);
        }

        helper.setText(R.id.tima_feedback2_recyc_itemtext, item.getAdviceContent());
        // The creation time is passed through SuperDateUtil.getMessageCenterDate before display.
        helper.setText(R.id.tima_feedback2_recyc_comtime, SuperDateUtil.getMessageCenterDate(item.getCreateTime()));
    }


}
