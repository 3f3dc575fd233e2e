/*
 * Manages fence areas for a vehicle, each described by shape, radius, geometry, an in/out flag and
 * a status. The presenter fetches the vehicle location and pages of fences, creates, updates and
 * deletes fences, and switches a fence's status. Each method shows the loading indicator and calls
 * the matching contract model method. Its asynchronous callback checks that the view is still
 * there and hides the indicator on either outcome. Errors go to the shared exception handler and
 * results go back to view methods, except delete, which announces success on the EventBus. In MOCK
 * login mode, create and update still send the request but only show a fixed message, and delete
 * sends nothing.
 */
package com.quarero.jmc.core.presenter;

import android.widget.CheckBox;

import com.tbruyelle.rxpermissions.RxPermissions;
import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.arms.mvp.BasePresenter;
import com.quarero.jmc.core.app.EventBusTag;
import com.quarero.jmc.core.contract.EFenceContract;
import com.quarero.jmc.core.exception.ExceptionHandler;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.entity.Geo;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.CarLocationResponse;
import com.quarero.jmc.core.model.entity.response.EFenceResponse;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

@ActivityScope
public class EFencePresenter extends BasePresenter<EFenceContract.Model, EFenceContract.View> {

    @Inject
    public EFencePresenter(EFenceContract.Model model, EFenceContract.View rootView, RxErrorHandler handler, RxPermissions rxPermissions) {
        super(model, rootView);
    }

    /**
     * The location response is passed to the view unchanged, without a null check.
     */
    public void getVehicleLocation(String vin) {
        if (mRootView != null) {
            mRootView.showLoading();
            mModel.getVehicleLocation(vin, new BaseResponseCallback<CarLocationResponse>() {
                @Override
                public void onNext(CarLocationResponse response) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.getVehicleLocation(response);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(t);
                    }

                }
            });
        }
    }

    /**
     * pageIndex and pageSize reach the model unchanged, so the paging base is whatever the service
     * expects. The whole response object goes to the view without unpacking.
     */
    public void getLocationFanceByPage(String uniqueId, int pageIndex, int pageSize) {
        if (mRootView != null) {
            mRootView.showLoading();
            mModel.getLocationFanceByPage(uniqueId, pageIndex, pageSize, new BaseResponseCallback<EFenceResponse>() {
                @Override
                public void onNext(EFenceResponse response) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.getLocationFanceByPage(response);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(t);
                    }

                }
            });
        }
    }

    /**
     * All fence fields are forwarded unchanged. The response body is never inspected, so any
     * onNext call counts as success.
     */
    public void newEFanceItem(String shapeType, String title, String inOut, float radius, String status, String uniqueId, Geo geos) {
        if (mRootView != null) {
            mRootView.showLoading();
            mModel.newEFanceItem(shapeType, title, inOut, radius, status, uniqueId, geos, new BaseResponseCallback<BaseResponse>() {
                @Override
                public void onNext(BaseResponse response) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        // In MOCK login mode the request has already completed, yet only a fixed
                        // message is shown and the screen stays open. Otherwise a success message
                        // is shown and killMyself closes the screen.
                        if (UserContext.loginType.equals(UserContext.LoginType.MOCK)) {
                            mRootView.showMessage("该功能未对非车主开发");
                        } else {
                            mRootView.showMessage("新建电子围栏成功");
                            mRootView.killMyself();
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(t);
                    }

                }
            });
        }
    }

    public void updateEFanceItem(String id, String shapeType, String title, String inOut, float radius, String status, String uniqueId, Geo geos) {
        if (mRootView != null) {
            mRootView.showLoading();
            mModel.updateEFanceItem(id, shapeType, title, inOut, radius, status, uniqueId, geos, new BaseResponseCallback<BaseResponse>() {
                @Override
                public void onNext(BaseResponse response) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        // Same login-type branch as creation: only a non-MOCK login closes the
                        // screen after the update.
                        if (UserContext.loginType.equals(UserContext.LoginType.MOCK)) {
                            mRootView.showMessage("该功能未对非车主开发");
                        } else {
                            mRootView.showMessage("更新电子围栏成功");
                            mRootView.killMyself();
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(t);
                    }

                }
            });
        }
    }

    /**
     * cb, position and type are never sent to the model. They are carried through the callback so
     * the view knows which row and checkbox started the change.
     */
    public void updateFanceStatus(String id, String inOut, String status, final CheckBox cb, final int position, final int type) {
        if (mRootView != null) {
            mRootView.showLoading();
            mModel.updateFanceStatus(id, inOut, status, new BaseResponseCallback<BaseResponse>() {
                @Override
                public void onNext(BaseResponse response) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        mRootView.updateFanceStatus(response, cb, position, type);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        // On failure the view gets a made-up response with status FAILED through
                        // the same method as success, so one view method handles both outcomes;
                        // the error is reported afterwards.
                        BaseResponse baseResponse = new BaseResponse();
                        baseResponse.setStatus("FAILED");
                        mRootView.updateFanceStatus(baseResponse, cb, position, type);
                        ExceptionHandler.handleException(t);
                    }

                }
            });
        }
    }

    public void deleteEFanceItem(String id) {
        if (mRootView != null) {
            // Unlike create and update, the MOCK check here comes before the request, so no delete
            // is sent and no indicator is shown.
            if (UserContext.loginType.equals(UserContext.LoginType.MOCK)) {
                mRootView.showMessage("该功能未对非车主开发");
            } else {
                mRootView.showLoading();
                mModel.deleteEFanceItem(id, new BaseResponseCallback<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            // Success is broadcast as an EFENCE_DELETE tag with an empty second
                            // value on the default EventBus instead of through the view, so any
                            // registered subscriber can react.
                            EventBusTag busTag = new EventBusTag("EFENCE_DELETE", "");
                            EventBus.getDefault().post(busTag);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mRootView != null) {
                            mRootView.hideLoading();
                            ExceptionHandler.handleException(t);
                        }

                    }
                });
            }
        }
    }

}
