package com.velranor.Interface.news;

import android.content.Context;
import android.support.v4.app.Fragment;

import java.util.Map;

/**
 * Entry points for the news list, news details, lucky draw and the news screen.
 */
public interface INews {
    /**
     * 资讯列表
     *
     * @param city
     * @return
     */
    Fragment newsListView(String city);

    /**
     * 资讯详情
     *
     * @param mContext
     * @param params
     */
    void newsDetails(Context mContext, Map<String, String> params);

    /**
     * 抽奖
     *
     * @param mContext
     * @param params
     */
    void luckDraw(Context mContext, Map<String, String> params);
    /**
     * 资讯列表
     * */
    void newsActivity(Context mContext);
}
