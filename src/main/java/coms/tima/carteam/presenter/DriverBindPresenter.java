/*
 * Handles binding one car to one driver. bindCarAndDriver shows the loading indicator and hands
 * both selected list items to the model together with a callback. A reply hides the indicator and
 * passes the BaseResponse to showBindResult, while an error hides it and goes to
 * ExceptionHandler2.showError. Nothing happens unless the inherited view is non-null.
 */
package coms.tima.carteam.presenter;

import coms.tima.carteam.arms.mvp.BasePresenter2;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.contract.CarDriverBindContract;
import coms.tima.carteam.exception.ExceptionHandler2;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.entity.response.BaseResponse;
import coms.tima.carteam.model.entity.response.CarInfoResponse;
import coms.tima.carteam.model.entity.response.DriverInfoResponse;

import javax.inject.Inject;

public class DriverBindPresenter extends BasePresenter2<CarDriverBindContract.Model, CarDriverBindContract.View2> {
    @Inject
    public DriverBindPresenter(CarDriverBindContract.Model model, CarDriverBindContract.View2 rootView, ErrorHelper errorHelper) {
        super(model, rootView);
    }

    /**
     * 车机绑定
     *
     * @param carItem
     * @param driverItem
     */
    public void bindCarAndDriver(CarInfoResponse.PageVoBean.ItemsBean carItem, DriverInfoResponse.PageVoBean.ItemsBean driverItem) {
        if (view != null) {
            view.showLoading();
            // The car and driver items are passed on as received, and nothing here checks either
            // one for null before the model call.
            model.bindCarAndDriver(carItem, driverItem, new ResultCallback<BaseResponse>() {
                @Override
                public void onNext(BaseResponse baseResponse) {
                    // If the view has become null before the reply arrives, the bind result is
                    // dropped without notice and hideLoading is not called.
                    if (null != view) {
                        view.hideLoading();
                        view.showBindResult(baseResponse);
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
