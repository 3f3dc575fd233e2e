package com.velranor.Interface.repair;

import android.content.Context;

import java.util.Map;

/*
维修记录的接口

 */
public interface IRepair {
    /**
     * 维修历史
     *
     * @param mContext 上下文
     */
    void goRepairHistory(Context mContext);

    /**
     * 维修进度
     *
     * @param mContext 上下文
     * @param params   参数
     */
    void goRepairProgress(Context mContext, Map<String, String> params);

    /**
     * 维修详情
     *
     * @param mContext 上下文
     */
    void goRepairDetails(Context mContext);

    /**
     * 维修评价
     *
     * @param mContext 上下文
     */
    void goRepairEvaluate(Context mContext);
}
