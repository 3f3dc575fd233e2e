/*
 * Drives vehicle binding for a view: searching branch lists by keyword, binding a vehicle by VIN
 * and engine number or by a parameter map, listing a user's bound VINs, and unbinding a VIN. Each
 * method forwards its arguments to the matching model call with a ResultCallback. That callback's
 * onNext hides loading and hands the response to a view method, and its onError hides loading.
 * Every method first checks that the view is non-null and sends nothing otherwise. The callbacks
 * check again because they run only when the result arrives.
 */
package coms.tima.carteam.presenter;

import coms.tima.carteam.contract.BindVehicleContract;

import android.content.Intent;

import coms.tima.carteam.arms.mvp.BasePresenter2;
import coms.tima.carteam.error.core.ErrorHelper;
import coms.tima.carteam.exception.ExceptionHandler2;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.entity.BindVehicleInfo;
import coms.tima.carteam.model.entity.response.BaseResponse;
import coms.tima.carteam.model.entity.response.BindVinListResponse;
import coms.tima.carteam.model.entity.response.BranchListResponse;

import java.util.Map;

import javax.inject.Inject;

/**
 * 车辆绑定
 */
public class VehiclePresenter extends BasePresenter2<BindVehicleContract.Model, BindVehicleContract.View2> {

    @Inject
    public VehiclePresenter(BindVehicleContract.Model model, BindVehicleContract.View2 view, ErrorHelper helper) {
        super(model, view);
    }

    /**
     * 复合查询车厂列表
     */
    public void loadBranchList(String keyword) {
        if (view != null) {
            // Failures in this search reach no error handler; the callback only hides loading.
            model.queryBranchList(keyword, new ResultCallback<BranchListResponse>() {
                @Override
                public void onNext(BranchListResponse response) {
                    if (view != null){
                        view.hideLoading();
                        view.showBranchList(response);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    if (view != null){
                        view.hideLoading();
                    }
                }
            });
        }
    }

    /**
     * 车辆绑定
     */
    public void bindVehicle(String vin, String engineNumber) {
        if (view != null) {
            view.showLoading();
            // Both bind paths deliver the BindVehicleInfo to showBindVehicle, so the view handles
            // results of bindVehicle and bindVehicleByMap the same way.
            model.bindVehicle(vin, engineNumber, new ResultCallback<BindVehicleInfo>() {
                @Override
                public void onNext(BindVehicleInfo response) {
                    if (view != null){
                        view.hideLoading();
                        view.showBindVehicle(response);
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
     * 车辆绑定参数map
     */
    public void bindVehicleByMap(Map<String, String> infoMap) {
        if (view != null) {
            view.showLoading();
            // The map is passed to the model as given, with no check on its keys or values.
            model.bindVehicleByMap(infoMap, new ResultCallback<BindVehicleInfo>() {
                @Override
                public void onNext(BindVehicleInfo response) {
                    if (view != null){
                        view.hideLoading();
                        view.showBindVehicle(response);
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
     * 查询VIN码列表
     */
    public void loadVinList(String userName) {
        if (view != null) {
            view.showLoading();
            // Bound VINs are looked up by userName, and the BindVinListResponse goes to
            // showBindVinList.
            model.queryBindVinList(userName, new ResultCallback<BindVinListResponse>() {
                @Override
                public void onNext(BindVinListResponse response) {
                    if (view != null){
                        view.hideLoading();
                        view.showBindVinList(response);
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
     * 车辆解绑
     */
    public void unbindVehicle(String userName, String vin) {
        if (view != null) {
            view.showLoading();
            // Unbinding identifies the vehicle by both userName and vin.
            model.unbindVehicle(userName, vin, new ResultCallback<BaseResponse>() {
                @Override
                public void onNext(BaseResponse response) {
                    if (view != null){
                        view.hideLoading();
                        // A successful unbind is signalled by calling launchActivity with a null
                        // Intent; the cast fixes the argument's type as Intent for overload
                        // selection, and the response body itself is not read.
                        view.launchActivity((Intent)null);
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
}
