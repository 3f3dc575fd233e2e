/*
 * Drives a vehicle-information screen with seven load methods, each asking the model for one kind
 * of fleet data. Each method shows the loading indicator, then passes the model a ResultCallback.
 * When the result arrives, onNext hides the indicator and hands the response to the matching show
 * method on the view; onError hides the indicator and passes the throwable to
 * ExceptionHandler2.showError. The model and view fields come from BasePresenter2 and are read
 * again at every use. Nothing here counts outstanding requests, so with two loads in flight the
 * first reply calls hideLoading while the second is still pending.
 */
package coms.tima.carteam.presenter;

import coms.tima.carteam.arms.mvp.BasePresenter2;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.contract.VehicleInfoContract;
import coms.tima.carteam.exception.ExceptionHandler2;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.entity.response.AlarmTitleResponse;
import coms.tima.carteam.model.entity.response.CarCondtionResponse;
import coms.tima.carteam.model.entity.response.CarCountBeanResponse;
import coms.tima.carteam.model.entity.response.CarHisBeanResponse;
import coms.tima.carteam.model.entity.response.CarInfoResponse;
import coms.tima.carteam.model.entity.response.CarLocationInfoResponse;
import coms.tima.carteam.model.entity.response.DriverInfoResponse;

import java.util.Map;

import javax.inject.Inject;

public class CarPresenter extends BasePresenter2<VehicleInfoContract.Model, VehicleInfoContract.View2> {
    @Inject
    public CarPresenter(VehicleInfoContract.Model model, VehicleInfoContract.View2 rootView, ErrorHelper errorHelper) {
        // Hands model and view to BasePresenter2, the only supertype, which holds the model and
        // view fields that every load method reads.
        super(model, rootView);
    }

    /**
     * 获取车辆的状态
     * @param vin
     */
    public void loadCarCondition(String vin) {
        // Without a view the method returns at once, with no loading indicator and no model call.
        if (null != view) {
            view.showLoading();
            // vin goes to the model unchanged, and the answer comes back later through this
            // callback rather than as a return value.
            model.queryCarCondition(vin, new ResultCallback<CarCondtionResponse>() {
                @Override
                public void onNext(CarCondtionResponse response) {
                    // view is read again because it may have become null by the time the reply
                    // arrives; then the response is dropped and hideLoading is skipped as well.
                    if (null != view) {
                        view.hideLoading();
                        // hideLoading runs before the data is handed over, so the indicator is
                        // cleared before showCarCondition is called.
                        view.showCarCondition(response);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (null != view) {
                        view.hideLoading();
                        // The error goes to the static ExceptionHandler2 rather than to the view,
                        // so the view is only told that loading ended.
                        ExceptionHandler2.showError(e);
                    }
                }
            });
        }
    }

    /**
     * 获取车辆信息
     * @param map
     */
    public void loadCarInfo(Map<String, String> map) {
        if (null != view) {
            view.showLoading();
            // The parameter map is passed to the model by reference; this presenter neither reads
            // its keys nor checks it for null.
            model.queryCarInfo(map, new ResultCallback<CarInfoResponse>() {
                @Override
                public void onNext(CarInfoResponse response) {
                    if (null != view) {
                        view.hideLoading();
                        view.showCarInfo(response);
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
     * 获取报警信息
     * @param paramName
     */
    public void loadAlarmTitle(String paramName) {
        // Alarm titles are fetched by paramName. A null paramName is passed on as is.
        if (null != view) {
            view.showLoading();
            model.queryAlarmTitle(paramName, new ResultCallback<AlarmTitleResponse>() {
                @Override
                public void onNext(AlarmTitleResponse response) {
                    if (null != view) {
                        view.hideLoading();
                        // A null view at reply time drops the alarm titles in the same way as in
                        // the other load methods.
                        view.showAlarmTitle(response);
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
     * 获取司机信息
     * @param map
     */
    public void loadDriverInfo(Map<String, String> map) {
        if (null != view) {
            view.showLoading();
            // Driver info is requested with the caller's map, exactly as loadCarInfo requests car
            // info, but the reply goes to showDriverInfo.
            model.queryDriverInfo(map, new ResultCallback<DriverInfoResponse>() {
                @Override
                public void onNext(DriverInfoResponse response) {
                    if (null != view) {
                        view.hideLoading();
                        view.showDriverInfo(response);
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
     * 获取车辆位置
     * @param map
     */
    public void loadCarLocation(Map<String, String> map) {
        if (null != view) {
            view.showLoading();
            // Position data for the map query reaches the view through showCarLocation, not
            // through showCarHistory, which is used for track points.
            model.queryCarLocation(map, new ResultCallback<CarLocationInfoResponse>() {
                @Override
                public void onNext(CarLocationInfoResponse response) {
                    if (null != view) {
                        view.hideLoading();
                        view.showCarLocation(response);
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
     * 获取车辆轨迹点
     * @param map
     */
    public void loadCarHistory(Map<String, String> map) {
        if (null != view) {
            view.showLoading();
            // Track points come back as one CarHisBeanResponse passed whole to showCarHistory;
            // nothing here splits or orders them.
            model.queryCarHistory(map, new ResultCallback<CarHisBeanResponse>() {
                @Override
                public void onNext(CarHisBeanResponse response) {
                    if (null != view) {
                        view.hideLoading();
                        view.showCarHistory(response);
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
     * 获取车辆数
     */
    public void loadCarCount(Map<String, String> map) {
        if (null != view) {
            view.showLoading();
            // Same flow as the other loads; only the model query, queryCarCount, and the show
            // method, showCarCount, differ.
            model.queryCarCount(map, new ResultCallback<CarCountBeanResponse>() {
                @Override
                public void onNext(CarCountBeanResponse response) {
                    if (null != view) {
                        view.hideLoading();
                        view.showCarCount(response);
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
