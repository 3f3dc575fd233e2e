/*
 * Declares two requests for a repair order, its details and its questionnaire, each answering
 * through ICallBack.
 */
package com.velranor.app.ui.weixiu.model;

import android.content.Context;

import com.velranor.app.base.ICallBack;

public interface IRepairModel {
    /**
     * 根据工单号获取工单信息
     */
    void getMaintainOrderInfo(Context mContext, ICallBack<String> iCallBack, String orderNo, String mrDate);

    void searchWorkOrderQuestionnaire(Context mContext, String orderNo, ICallBack<String> iCallBack);
}
