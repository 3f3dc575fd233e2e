package com.velranor.apppro.window.utils.core.appmanage;

import java.util.List;

/**
 * Called from the background thread in BracketConfig: startPrepare, then updates, then
 * successPrepare or failedPrepare.
 */
public interface IPrepare {

    /**
     * 开始加载数据
     */
    void startPrepare();

    /**
     * 正在加载数据
     * @param currentParse 当前所处进度
     * @param total 总进度
     */
    void updatePrepare(float currentParse, int total);

    /**
     * 加载数据成功
     * @param subApps 数据结果集
     */
    void successPrepare(List<SubAppContext> subApps);

    /**
     * 加载失败
     */
    void failedPrepare();
}
