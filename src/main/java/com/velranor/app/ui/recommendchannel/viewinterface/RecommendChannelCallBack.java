/*
 * View contract the recommend-channel presenter reads coordinates from and drives into one of four
 * display states.
 */
package com.velranor.app.ui.recommendchannel.viewinterface;

import com.velranor.app.entity.ShopBean;

public interface RecommendChannelCallBack {

    String getLat();

    String getLng();

    void showChoosePage();

    void showErrorImg();

    void showRecommendShop(ShopBean item);

    void showChannel(String channelName);
}
