/*
 * Drives two remote calls for the label and car-driver screen: loading a label list by flag, and
 * binding a car to a driver. Each call shows the view's loading state and hands the request to the
 * model with a ResultCallback. When the result arrives, the callback hides loading and passes the
 * response to the view. On failure it hides loading and reports the Throwable through
 * ExceptionHandler2.
 */
package coms.tima.carteam.presenter;

import coms.tima.carteam.contract.LabelContract;

import coms.tima.carteam.arms.mvp.BasePresenter2;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.exception.ExceptionHandler2;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.entity.response.BaseResponse;
import coms.tima.carteam.model.entity.response.CarInfoResponse;
import coms.tima.carteam.model.entity.response.DriverInfoResponse;
import coms.tima.carteam.model.entity.response.LabelListResponse;

import javax.inject.Inject;

public class CarDriverPresenter extends BasePresenter2<LabelContract.Model, LabelContract.View2> {

  @Inject
  public CarDriverPresenter(LabelContract.Model m, LabelContract.View2 v, ErrorHelper e) {
    super(m, v);
  }

  /**
   * Queries labels by flag; with a null view no request is sent.
   */
  public void loadLabelList(String flag) {
    if (view != null) {
      view.showLoading();
      model.queryLabelList(flag, new ResultCallback<LabelListResponse>() {
        @Override public void onNext(LabelListResponse response) {
          // view is read again inside the callback rather than captured, so if it is null when the
          // result arrives, the response is dropped and loading is not hidden.
          if (view != null) {
            view.hideLoading();
            view.showLabelList(response);
          }
        }

        @Override public void onError(Throwable t) {
          if (view != null) {
            view.hideLoading();
            ExceptionHandler2.showError(t);
          }
        }
      });
    }
  }

  public void bindCarAndDriver(CarInfoResponse.PageVoBean.ItemsBean itemsBean,
                               DriverInfoResponse.PageVoBean.ItemsBean driverBean) {
    // Without a view nothing is shown and bindLabel is not called; both beans go to the model
    // unchanged.
    if (view != null) {
      view.showLoading();
      model.bindLabel(itemsBean, driverBean, new ResultCallback<BaseResponse>() {
        @Override public void onNext(BaseResponse response) {
          if (view != null) {
            view.hideLoading();
            view.showResult(response);
          }
        }

        @Override public void onError(Throwable t) {
          if (view != null) {
            view.hideLoading();
            ExceptionHandler2.showError(t);
          }
        }
      });
    }
  }
}
