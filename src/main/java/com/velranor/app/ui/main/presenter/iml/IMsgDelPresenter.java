package com.velranor.app.ui.main.presenter.iml;

import com.velranor.app.entity.PushMessage;

/**
 * In MessageListActivity, readMessage is passed the clicked list view position.
 */
public interface IMsgDelPresenter {
    void delMessage(PushMessage message);

    void getHintStatus();//获取年轻版消息提醒

    void messageNotRemind(int is_hint);//年轻版消息提醒设置

    void readMessage(PushMessage message, int position);//已读

}
