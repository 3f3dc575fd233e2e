package com.velranor.app.ui.main.presenter.iml;

import android.widget.TextView;

/**
 * MessageListActivity calls getNoReadMsgCount to start every page load of its inbox.
 */
public interface IMsgPresenter {
    void getNoReadMsgCount();

    void setBlankData(TextView tv_msg_no_record, boolean isToLogin, int isFirst);

    void inboxInfoNewHomePage();
}
