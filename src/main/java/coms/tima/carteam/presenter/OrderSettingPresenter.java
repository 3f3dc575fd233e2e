/*
 * Loads and saves a driver's order-grabbing settings through the model and reports the outcome to
 * the view. Both calls show loading first and hide it in either callback. Loading hands the
 * OrderSettingResponse to showOrderSetting. Saving echoes the requested switch state back to the
 * view together with a numeric result code.
 */
package coms.tima.carteam.presenter;

import coms.tima.carteam.contract.LootOrderSettingContract;

import coms.tima.carteam.arms.mvp.BasePresenter2;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.exception.ExceptionHandler2;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.entity.LootOrderSetInfoVo;
import coms.tima.carteam.model.entity.response.BaseResponse;
import coms.tima.carteam.model.entity.response.OrderSettingResponse;

import javax.inject.Inject;

public class OrderSettingPresenter
    extends BasePresenter2<LootOrderSettingContract.Model, LootOrderSettingContract.View2> {

  @Inject
  public OrderSettingPresenter(LootOrderSettingContract.Model model, LootOrderSettingContract.View2 view, ErrorHelper helper) {
    super(model, view);
  }

  /**
   * 抢单设置详情
   */
  public void loadOrderSetting(Long driverId) {
    // Nothing is requested and no loading is shown when the view is null.
    if (view != null) {
      view.showLoading();
      model.queryOrderSetting(driverId, new ResultCallback<OrderSettingResponse>() {
        @Override
        public void onNext(OrderSettingResponse response) {
          if (view != null){
            view.hideLoading();
            view.showOrderSetting(response);
          }
        }

        @Override
        public void onError(Throwable t) {
          if (view != null){
            view.hideLoading();
            ExceptionHandler2.showError(t);
          }
        }
      });
    }
  }

  /**
   * 保存抢单设置，结果以 0（成功）或 1（失败）回传给视图
   */
  public void saveOrderSetting(final boolean status, Long driverId, LootOrderSetInfoVo settingBean) {
    if (view != null) {
      view.showLoading();
      // status is final so the anonymous callback can capture it; it is not sent to the model,
      // only handed back to showSwitchState.
      model.saveOrderSetting(driverId, settingBean, new ResultCallback<BaseResponse>() {
        @Override
        public void onNext(BaseResponse response) {
          if (view != null) {
            view.hideLoading();
            view.showSwitchState(status,0);
          }
        }

        @Override
        public void onError(Throwable t) {
          if (view != null) {
            view.hideLoading();
            // On failure the switch state is reported with code 1 before the error is shown; for
            // example, status true yields showSwitchState(true, 1).
            view.showSwitchState(status,1);
            ExceptionHandler2.showError(t);
          }
        }
      });
    }
  }
}
