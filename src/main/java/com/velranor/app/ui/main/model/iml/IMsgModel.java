/*
 * Groups message operations: callback requests for the inbox, hint status and unread count, per-id
 * read and delete calls, an int-flagged reminder switch, and a synchronous getter and setter for
 * the last fetch time string.
 */
package com.velranor.app.ui.main.model.iml;

import android.content.Context;

import com.velranor.app.base.ICallBack;

public interface IMsgModel {
    void inboxInfoNewHomePage(Context context,ICallBack<String> callBack);

    void getHintStatus(Context context, ICallBack<String> callBack);

    void getNoReadMsgCount(Context context, ICallBack<String> callBack);

    String getLastMsgTime(Context context);

    void saveLastGetMsgTime(Context context, String lastUpdateTime);

    void readMessage(Context context,String id, ICallBack<String> callBack);

    void delMessage(Context context,String id, ICallBack<String> callBack);

    void messageNotRemind(Context context, int Operation, ICallBack<String> callBack);
}
