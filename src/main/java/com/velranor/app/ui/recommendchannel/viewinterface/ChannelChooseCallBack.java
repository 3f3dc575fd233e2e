/*
 * View contract for the channel choose screen: receive the parsed channel list and show or hide
 * the error page.
 */
package com.velranor.app.ui.recommendchannel.viewinterface;

import com.velranor.app.ui.recommendchannel.ChannelInfo;

import java.util.ArrayList;

public interface ChannelChooseCallBack {
    void reflashList(ArrayList<ChannelInfo> list);

    void showErrorPage(boolean isShow);
}
