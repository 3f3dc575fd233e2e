/*
 * Contract that the repair screen calls with an order number and date.
 */
package com.velranor.app.ui.weixiu.presenter;

public interface IRepairPresenter {
    /**
     * 获取维修工单信息，判断工单是否已评价
     */
    void getMaintainOrderInfo(String orderNo, String mrDate);
}
