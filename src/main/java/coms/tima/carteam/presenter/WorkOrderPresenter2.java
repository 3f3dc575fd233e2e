/*
 * Loads work-order lists in four ways that differ in their filter arguments, the model query used
 * and the view method that receives the result. All four share WorkOrderInfosReponse as the reply
 * type and follow the same flow: show the loading indicator, call the model with a callback, then
 * on reply hide the indicator and call the show method, or on error hide it and call
 * ExceptionHandler2.showError. Because each reply goes to a different show method, a maintainer
 * adding a query must pick the view method to match. Nothing happens unless the inherited view is
 * non-null.
 */
package coms.tima.carteam.presenter;

import coms.tima.carteam.arms.mvp.BasePresenter2;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.contract.WorkOrderInfosContract;
import coms.tima.carteam.exception.ExceptionHandler2;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.entity.response.WorkOrderInfosReponse;

import javax.inject.Inject;

public class WorkOrderPresenter2 extends BasePresenter2<WorkOrderInfosContract.Model, WorkOrderInfosContract.View2> {
    @Inject
    public WorkOrderPresenter2(WorkOrderInfosContract.Model model, WorkOrderInfosContract.View2 rootView, ErrorHelper errorHelper) {
        super(model, rootView);
    }

    /**
     * userid and the two coordinates are boxed and may be null. They reach the model unchanged.
     */
    public void loadWorkOrders(Long userid, int status, Double longitude, Double latitude) {
        if (null != view) {
            view.showLoading();
            // status is a primitive int and cannot be null, unlike the other three values; all
            // four go to the model in parameter order.
            model.queryWorkOrderInfos(userid, status, longitude, latitude, new ResultCallback<WorkOrderInfosReponse>() {
                @Override
                public void onNext(WorkOrderInfosReponse workOrderInfosReponse) {
                    if (null != view) {
                        view.hideLoading();
                        // Only this method reports through showWorkOrderInfos; the other loads use
                        // their own show methods even though the reply type is the same.
                        view.showWorkOrderInfos(workOrderInfosReponse);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (null != view) {
                        view.hideLoading();
                        ExceptionHandler2.showError(e);
                    }
                }
            });
        }
    }

    /**
     * 获取工单列表
     *
     * @param branchId
     * @param grab
     * @param longitude
     * @param latitude
     */
    public void loadWorkOrdersByType(Long branchId, Integer grab, double longitude, double latitude) {
        if (null != view) {
            view.showLoading();
            // The coordinates here are primitive doubles, so a null Double held by a caller throws
            // NullPointerException at the call site before this method runs; branchId and grab
            // stay boxed and may be null.
            model.queryWorkOrderInfosByPosition(branchId, grab, longitude, latitude, new ResultCallback<WorkOrderInfosReponse>() {
                @Override
                public void onNext(WorkOrderInfosReponse response) {
                    if (null != view) {
                        view.hideLoading();
                        // The reply goes to showWorkOrderDetailList, so results of this query
                        // never reach showWorkOrderInfos.
                        view.showWorkOrderDetailList(response);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (null != view) {
                        view.hideLoading();
                        ExceptionHandler2.showError(e);
                    }
                }
            });
        }
    }

    /**
     * 根据条件获取工单
     *
     * @param branchId
     * @param planStartTime
     * @param planEndTime
     * @param distance
     * @param longitude
     */
    public void loadWorkOrdersByFilter(Long branchId, Integer grab, String startLocation, String endLocation, String planStartTime, String planEndTime, double distance, double longitude, double latitude) {
        // The result goes to showWorkOrderCount. distance is a double here and is passed through
        // without rounding.
        if (null != view) {
            view.showLoading();
            // All nine values reach the model in parameter order; branchId and grab are boxed,
            // while the coordinates, like distance, are primitive.
            model.queryWorkOrderInfosByFilter(branchId, grab, startLocation, endLocation, planStartTime, planEndTime, distance, longitude, latitude, new ResultCallback<WorkOrderInfosReponse>() {
                @Override
                public void onNext(WorkOrderInfosReponse response) {
                    if (null != view) {
                        view.hideLoading();
                        view.showWorkOrderCount(response);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (null != view) {
                        view.hideLoading();
                        ExceptionHandler2.showError(e);
                    }
                }
            });
        }
    }

    /**
     * Grab and status arrive as strings, and the coordinates come longitude first (centleng,
     * centlat). The model receives them in exactly this order.
     */
    public void loadWorkOrdersByKeyword(Long driverId, String startPlace, String endPlace, String minWeight, String maxWeight,
                                        String goodsType, String grab, String status, Double centleng, Double centlat) {
        if (null != view) {
            view.showLoading();
            // The model call is queryWorkOrderInfosByRange; minWeight and maxWeight travel as
            // strings, so neither their number format nor their order is checked here.
            model.queryWorkOrderInfosByRange(driverId, startPlace, endPlace, minWeight, maxWeight, goodsType, grab, status, centleng, centlat, new ResultCallback<WorkOrderInfosReponse>() {
                @Override
                public void onNext(WorkOrderInfosReponse response) {
                    if (null != view) {
                        view.hideLoading();
                        // Keyword results are sent to showWorkOrderList, a different target from
                        // every other load in this class.
                        view.showWorkOrderList(response);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (null != view) {
                        view.hideLoading();
                        ExceptionHandler2.showError(e);
                    }
                }
            });
        }
    }
}
