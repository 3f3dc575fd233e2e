/*
 * View hooks for the home message list and the unread message count text.
 */
package com.velranor.app.ui.main.iview;

import com.velranor.app.entity.HomeMsgInfo;

import java.util.List;

public interface IMsgView {

    public void inboxInfoNewHomePage(List<HomeMsgInfo> datas);
    public void setNoReadMsgCount(String count);
}
