/*
 * Loads the user's vehicles to choose a current VIN and updates an emergency contact, each through
 * the injected model while mRootView shows loading. getVehiclesByToken picks the vehicle marked
 * default, or the first one, and writes its VIN to the static UserContext.vin and through
 * TimaSpUtils under the key "UserContext.vin". updateLinkMan reports success or failure and closes
 * the screen only on success. Errors from both calls go to the shared ExceptionHandler.
 */
package com.quarero.jmc.core.presenter;

import android.content.Intent;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.quarero.arms.base.App;
import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.arms.mvp.BasePresenter;
import com.quarero.jmc.core.contract.LinkContract;
import com.quarero.jmc.core.exception.ExceptionHandler;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.VehicleInfo;
import com.quarero.jmc.core.model.entity.response.VehicleListResponse;
import com.quarero.jmc.core.util.TimaSpUtils;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class LinkPresenter extends BasePresenter<LinkContract.Model, LinkContract.View>{


    /**
     * RxErrorHandler and RxPermissions are taken for injection but not stored.
     */
    @Inject
    public LinkPresenter(LinkContract.Model model, LinkContract.View rootView, RxErrorHandler handler, RxPermissions rxPermissions) {
        super(model, rootView);
    }


    /**
     * 根据Token获取车辆信息列表
     */
    public void getVehiclesByToken(){
        if(mRootView != null){
            mRootView.showLoading();
            mModel.getVehiclesByToken(new BaseResponseCallback<VehicleListResponse>() {
                @Override
                public void onNext(VehicleListResponse response) {
                    if(mRootView != null) {
                        mRootView.hideLoading();

                        String status = response.getStatus();
                        // The status must match the SUCCESS code exactly, including case. Any
                        // other status, or an empty or null list, leaves the stored VIN as it was
                        // and shows no message.
                        if (status.equals(BaseResponse.Status.SUCCESS.getStatus())) {
                            VehicleInfo item = null;
                            List<VehicleInfo> vehicleInfos = response.getVehicleInfos();
                            if (vehicleInfos != null && vehicleInfos.size() > 0) {
                                boolean isHasDefaultVehicle = false;

                                // The loop does not break, so if several vehicles are marked
                                // default the last one wins. For example, defaults at index 1 and
                                // 3 pick index 3.
                                for (int i = 0; i < vehicleInfos.size(); i++) {
                                    if (vehicleInfos.get(i).getDefaultVehicle()) {
                                        isHasDefaultVehicle = true;
                                        item = vehicleInfos.get(i);
                                    }
                                }

                                // With no default, the first vehicle in the list is used.
                                if (!isHasDefaultVehicle) {
                                    item = vehicleInfos.get(0);
                                }

                                String vin = item.getVehicleVo().getVin();
                                UserContext.vin = vin;
                                TimaSpUtils.getInstance(App.INSTANCE).putString("UserContext.vin", vin);
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    if(mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(t);
                    }
                }
            });
        }
    }


    /**
     * 修改紧急联系人联系方式
     * @param vin
     * @param linkMan
     */
    public void updateLinkMan(String vin, String linkMan){
        if(mRootView != null){
            mRootView.showLoading();
            mModel.updateLinkMan(vin, linkMan, new BaseResponseCallback<BaseResponse>() {
                @Override
                public void onNext(BaseResponse response) {
                    if(mRootView != null) {
                        mRootView.hideLoading();
                        // Any status other than the SUCCESS code shows the failure text and keeps
                        // the screen open for another try.
                        if (!BaseResponse.Status.SUCCESS.getStatus().equals(response.getStatus())) {
                            mRootView.showMessage("修改紧急联系人失败");
                            return;
                        }
                        mRootView.showMessage("修改紧急联系人成功");
                        // The screen closes only after the success message, so a failed update
                        // leaves the user on it.
                        mRootView.killMyself();
                    }
                }

                @Override
                public void onError(Throwable t) {
                    if(mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(t);
                    }
                }
            });
        }
    }


    /**
     * Passes the intent to the view and does nothing after the view detaches.
     */
    public void launchActivity(Intent intent) {
        if(mRootView != null){
            mRootView.launchActivity(intent);
        }
    }
}
