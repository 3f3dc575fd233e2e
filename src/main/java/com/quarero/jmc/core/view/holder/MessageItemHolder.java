/*
 * Binds one message entry into a list row: the base holder injects the four row views by resource
 * id, and setData writes the title, send time and content into their text views through
 * single-value RxJava streams.
 */
package com.quarero.jmc.core.view.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.quarero.arms.base.BaseHolder;
import com.quarero.jmc.core.R;
import com.quarero.jmc.core.model.entity.response.MessageListResponse;

import rx.Observable;

public class MessageItemHolder extends BaseHolder<MessageListResponse.BasicMessage> {

    @BindView(R.id.txt_pip)
    TextView tvMsgItemContent;
    @BindView(R.id.txt_sj)
    TextView tvMsgItemTime;
    @BindView(R.id.txt_rq)
    TextView tvMsgItemTitle;
    /**
     * setData never touches this icon, so it shows whatever the row layout gives it.
     */
    @BindView(R.id.txt_dm)
    ImageView ivMsgItemIcon;

    public MessageItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(MessageListResponse.BasicMessage data) {
        //设置标题
        Observable.just(data.getTitle()).subscribe(RxTextView.text(tvMsgItemTitle));
        //设置发送时间
        Observable.just(data.getMessageTime()).subscribe(RxTextView.text(tvMsgItemTime));
        //设置内容
        Observable.just(data.getContent()).subscribe(RxTextView.text(tvMsgItemContent));
    }
}
