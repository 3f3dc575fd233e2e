/*
 * Message presenter contract: unread count, empty-view setup from login state and car count, and
 * home-page inbox info.
 */
package com.velranor.app.ui.main.presenter.iml;

import android.widget.TextView;

public interface IMsgPresenter {
    void getNoReadMsgCount();

    void setBlankData(TextView emptyView, boolean isLogin, int carCount);

    void inboxInfoNewHomePage();
}
