/*
 * Presenter for the login screen: it checks for app updates, downloads an APK for install, reports
 * update results and logs the user in. A successful login saves the username (plus the encrypted
 * password in COMMON mode) and the login time through TimaSpUtils, and copies account fields into
 * the static UserContext. It then chains to getVehiclesByToken, which picks the default vehicle
 * (or the first one) and sets UserContext's series, model, VIN and energy type from it. Finally it
 * opens MainActivity and finishes the login view. The spinner shown by doLogin stays up across
 * both requests and is hidden in the vehicle step or on failure.
 */
package com.quarero.jmc.core.presenter;

import android.content.Context;
import android.content.Intent;

import com.quarero.arms.base.App;
import com.quarero.arms.di.scope.ActivityScope;
import com.quarero.arms.mvp.BasePresenter;
import com.quarero.jmc.core.contract.LoginContract;
import com.quarero.jmc.core.exception.ApiException;
import com.quarero.jmc.core.exception.ExceptionHandler;
import com.quarero.jmc.core.exception.ExceptionItemConvertor;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.api.service.DownloadResponseCallback;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.DownloadFileResponse;
import com.quarero.jmc.core.model.entity.response.LoginResponse;
import com.quarero.jmc.core.model.entity.response.UpdateResponse;
import com.quarero.jmc.core.model.entity.response.VehicleInfo;
import com.quarero.jmc.core.model.entity.response.VehicleListResponse;
import com.quarero.jmc.core.util.AESUtils;
import com.quarero.jmc.core.util.DeviceUtils;
import com.quarero.jmc.core.util.TimaSpUtils;
import com.quarero.jmc.core.view.activity.BindDeviceActivity;
import com.quarero.jmc.core.view.activity.MainActivity;
import com.quarero.rxerrorhandler.core.RxErrorHandler;

import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View view, RxErrorHandler rxErrorHandler) {
        super(model, view);
    }

    /*检查版本*/
    public void checkVersion(String osType) {
        if (mRootView != null) {
            // The whole UpdateResponse is handed to the view without a status check, so the view
            // decides whether an update applies.
            mModel.checkVersion(osType, new BaseResponseCallback<UpdateResponse>() {
                @Override
                public void onNext(UpdateResponse updateResponse) {
                    if (mRootView != null) {
                        mRootView.updateVersion(updateResponse);
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    if (mRootView != null) {
                        ExceptionHandler.handleException(throwable);
                    }
                }
            });
        }
    }

    /**
     * Opens the progress dialog and closes it with hideLoading on every reply. Only a status equal
     * to SUCCESS (ignoring case) shows the success text and passes the file to installApk, while
     * any other status closes the dialog silently.
     */
    public void downloadApk(String url) {
        if (mRootView != null) {
            mRootView.showProgressDialog();
            mModel.download(url, new DownloadResponseCallback<DownloadFileResponse>() {
                @Override
                public void onNext(final DownloadFileResponse downloadFileResponse) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        if (downloadFileResponse.getStatus().equalsIgnoreCase(BaseResponse.Status.SUCCESS.getStatus())) {
                            mRootView.showMessage("文件下载成功");
                            mRootView.installApk(downloadFileResponse);
                        }
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        ExceptionHandler.handleException(throwable);
                    }
                }

                @Override
                public void onLoading(final long total, final long current, final boolean isDownload) {
                }
            });
        }
    }

    public void reportUpdateResult(String versionTo, String versionFrom, final String key) {
        if (mRootView != null) {
            // The success reply is not used here; only errors reach ExceptionHandler.
            mModel.reportUpdateResult(versionTo, versionFrom, key, new BaseResponseCallback<BaseResponse>() {
                @Override
                public void onNext(BaseResponse baseResponse) {
                    if (mRootView != null) {
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    if (mRootView != null) {
                        ExceptionHandler.handleException(throwable);
                    }
                }
            });
        }
    }

    /**
     * The spinner shown here is not hidden on a successful login; getVehiclesByToken hides it once
     * the vehicle list arrives.
     */
    public void doLogin(final Context context, final String username, final String password) {
        if (mRootView != null) {
            mRootView.showLoading();
            mModel.login(username, password, new BaseResponseCallback<LoginResponse>() {
                @Override
                public void onNext(LoginResponse loginResponse) {
                    if (mRootView != null) {
                        if (loginResponse.getStatus().equalsIgnoreCase(BaseResponse.Status.SUCCESS.getStatus())) {
                            LoginResponse.AccountVo accountVo = loginResponse.getAccountVo();
                            // In COMMON mode the username is stored and the password is passed
                            // with the device id through AESUtils.encrypt before being stored. In
                            // any other mode only the username is stored, under "mockusername",
                            // and no password is kept.
                            if(UserContext.loginType.equals(UserContext.LoginType.COMMON)){
                                TimaSpUtils.getInstance(context).putString("username", username);
                                TimaSpUtils.getInstance(context).putString("password", AESUtils.encrypt(DeviceUtils.getDeviceId(App.INSTANCE), password));
                            }else{
                                TimaSpUtils.getInstance(context).putString("mockusername", username);
                            }
                            // Stores the login time as epoch milliseconds from Calendar.
                            TimaSpUtils.getInstance(context).putLong("last_login_time", Calendar.getInstance().getTimeInMillis());
                            // The account fields are written to static UserContext before
                            // getVehiclesByToken, which takes no arguments, is called.
                            UserContext.aid = accountVo.getAid();
                            UserContext.accType = accountVo.getAccType();
                            UserContext.headPicPath = accountVo.getHeadPicPath();
                            UserContext.token = accountVo.getToken();
                            getVehiclesByToken();
                        } else {
                            // A non-SUCCESS login status hides the spinner and shows the fixed
                            // login-failed text.
                            mRootView.hideLoading();
                            mRootView.showMessage("登录失败");
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {
                    if (mRootView != null) {
                        mRootView.hideLoading();
                        if (t instanceof ApiException) {
                            // An ApiException with ERROR_CODE_USER_0010 opens BindDeviceActivity
                            // with the username as "mobile" and the password as extras instead of
                            // showing an error. Every other error goes to ExceptionHandler.
                            if ((((ApiException) t).getErrorCode()).equals(ExceptionItemConvertor.ERROR_CODE_USER_0010)) {
                                Intent intent = new Intent(context, BindDeviceActivity.class);
                                intent.putExtra("mobile", username);
                                intent.putExtra("password", password);
                                mRootView.launchActivity(intent);
                            } else {
                                ExceptionHandler.handleException(t);
                            }
                        } else {
                            ExceptionHandler.handleException(t);
                        }
                    }
                }
            });
        }
    }

    /**
     * Makes the request without a prior mRootView check or spinner of its own; it relies on
     * doLogin's spinner, and hideLoading is called first on any reply. All three outcomes end on
     * the view: navigate, no vehicles, or a failed fetch.
     */
    public void getVehiclesByToken() {
        mModel.getVehiclesByToken(new BaseResponseCallback<VehicleListResponse>() {
            @Override
            public void onNext(VehicleListResponse loginResponse) {
                if (mRootView != null) {
                    mRootView.hideLoading();
                    if (loginResponse.getStatus().equalsIgnoreCase(BaseResponse.Status.SUCCESS.getStatus())) {
                        // This empty placeholder is always replaced inside the non-empty list
                        // branch, either by a default vehicle or by the first entry.
                        VehicleInfo vehicleInfo = new VehicleInfo();
                        List<VehicleInfo> vehicleInfos = loginResponse.getVehicleInfos();
                        boolean hasDefaultVehicle = false;
                        if (vehicleInfos != null && vehicleInfos.size() > 0) {
                            // The loop does not break, so the last vehicle flagged as default
                            // wins. For example, defaults at indexes 1 and 3 give index 3.
                            for (int i = 0; i < vehicleInfos.size(); i++) {
                                if (vehicleInfos.get(i).getDefaultVehicle()) {
                                    hasDefaultVehicle = true;
                                    vehicleInfo = vehicleInfos.get(i);
                                }
                            }
                            if (!hasDefaultVehicle) {
                                vehicleInfo = vehicleInfos.get(0);
                            }
                            // Exact, case-sensitive matching of the series string to SeriesCode.
                            // Some strings map to differently named constants, for example
                            // "N800BEV" to N800, "330PHEV" to N330PHEV, and both JH625 strings to
                            // JH625. Unknown strings map to Default. modelShortCode and
                            // modelShortName are assigned only for JH476 and otherwise keep
                            // whatever values UserContext already holds.
                            String seriesCode = vehicleInfo.getVehicleVo().getModelInfo().getSeriesCode();
                            if (seriesCode.equals("N520EV")) {
                                UserContext.seriesCode = UserContext.SeriesCode.N520EV;
                            } else if (seriesCode.equals("N352")) {
                                UserContext.seriesCode = UserContext.SeriesCode.N352;
                            } else if (seriesCode.equals("S350")) {
                                UserContext.seriesCode = UserContext.SeriesCode.S350;
                            } else if (seriesCode.equals("N356KS")) {
                                UserContext.seriesCode = UserContext.SeriesCode.N356KS;
                            } else if (seriesCode.equals("330PHEV")) {
                                UserContext.seriesCode = UserContext.SeriesCode.N330PHEV;
                            } else if (seriesCode.equals("N352_PK")) {
                                UserContext.seriesCode = UserContext.SeriesCode.N352_PK;
                            } else if (seriesCode.equals("N352_PK_CLASSIC")) {
                                UserContext.seriesCode = UserContext.SeriesCode.N352_PK_CLASSIC;
                            } else if (seriesCode.equals("N600")) {
                                UserContext.seriesCode = UserContext.SeriesCode.N600;
                            } else if (seriesCode.equals("N800BEV")) {
                                UserContext.seriesCode = UserContext.SeriesCode.N800;
                            } else if (seriesCode.equals("N800HP")) {
                                UserContext.seriesCode = UserContext.SeriesCode.N800HP;
                            } else if (seriesCode.equals("N806_2")) {
                                UserContext.seriesCode = UserContext.SeriesCode.N806_2;
                            } else if(seriesCode.equals("T500EV")) {
                                UserContext.seriesCode=UserContext.SeriesCode.T500EV;
                            } else if(seriesCode.equals("L500EV")) {
                                UserContext.seriesCode=UserContext.SeriesCode.L500EV;
                            } else if(seriesCode.equals("L500EVICA")){
                                UserContext.seriesCode=UserContext.SeriesCode.L500EVICA;
                            } else if(seriesCode.equals("N620YN")){
                                UserContext.seriesCode=UserContext.SeriesCode.N620YN;
                            } else if(seriesCode.equals("JX493")){
                                UserContext.seriesCode=UserContext.SeriesCode.JX493;
                            } else if(seriesCode.equals("V348MCA2")){
                                UserContext.seriesCode=UserContext.SeriesCode.V348MCA2;
                            } else if(seriesCode.equals("JH625") || seriesCode.equals("JH625PH1.5")){
                                UserContext.seriesCode=UserContext.SeriesCode.JH625;
                            }else if(seriesCode.equals("JH476")){
                                UserContext.seriesCode=UserContext.SeriesCode.JH476;
                                // For JH476 the drive form comes from substrings checked in the
                                // order 4X2, 6X4, 8X4, and the first match wins: a code containing
                                // "6X4" but not "4X2" gives MT6X4. The body type is found the same
                                // way from three keywords in the model short name, and a miss
                                // gives Default.
                                String modelShortCode = vehicleInfo.getVehicleVo().getModelInfo().getModelShortCode();
                                String modelShortName = vehicleInfo.getVehicleVo().getModelInfo().getModelShortName();
                                if(modelShortCode.contains("4X2")){
                                    UserContext.modelShortCode=UserContext.ModelShortCode.MT4X2;
                                }else if (modelShortCode.contains("6X4")){
                                    UserContext.modelShortCode=UserContext.ModelShortCode.MT6X4;
                                }else if (modelShortCode.contains("8X4")){
                                    UserContext.modelShortCode=UserContext.ModelShortCode.MT8X4;
                                }else {
                                    UserContext.modelShortCode=UserContext.ModelShortCode.Default;
                                }
                                if(modelShortName.contains("牵引")){
                                    UserContext.modelShortName = UserContext.ModelShortName.TRACTOR;
                                }else if(modelShortName.contains("载货")){
                                    UserContext.modelShortName = UserContext.ModelShortName.RGID;
                                }else if (modelShortName.contains("自卸")){
                                    UserContext.modelShortName = UserContext.ModelShortName.DUMPER;
                                }else {
                                    UserContext.modelShortName = UserContext.ModelShortName.Default;
                                }
                            } else {
                                UserContext.seriesCode = UserContext.SeriesCode.Default;
                            }
                            // The VIN is kept both in memory and persisted under the key
                            // "UserContext.vin".
                            UserContext.vin=vehicleInfo.getVehicleVo().getVin();
                            TimaSpUtils.getInstance(App.INSTANCE).putString("UserContext.vin", vehicleInfo.getVehicleVo().getVin());
                            // Compared with the enum constant names exactly, so a differently
                            // cased, unknown or null value gives Default.
                            String vehicleEnergyType = vehicleInfo.getVehicleVo().getVehicleEnergyType();
                            if(UserContext.VehicleEnergyType.FUEL.name().equals(vehicleEnergyType)){
                                UserContext.vehicleEnergyType=UserContext.VehicleEnergyType.FUEL;
                            }else if(UserContext.VehicleEnergyType.ELECTRIC.name().equals(vehicleEnergyType)){
                                UserContext.vehicleEnergyType=UserContext.VehicleEnergyType.ELECTRIC;
                            }else if(UserContext.VehicleEnergyType.HYBRID.name().equals(vehicleEnergyType)){
                                UserContext.vehicleEnergyType=UserContext.VehicleEnergyType.HYBRID;
                            }else{
                                UserContext.vehicleEnergyType=UserContext.VehicleEnergyType.Default;
                            }
                            // Opens MainActivity with the chosen vehicle as an extra, then
                            // killMyself removes the login view.
                            Intent intent = new Intent(App.INSTANCE, MainActivity.class);
                            intent.putExtra("VehicleInfo", vehicleInfo);
                            launchActivity(intent);
                            mRootView.killMyself();
                        } else {
                            // Reached when the list is null or empty, after the spinner is already
                            // hidden.
                            mRootView.showMessage("当前账户没有车辆信息");
                        }
                    } else {
                        // A non-SUCCESS status from the vehicle list shows the fetch-failed text.
                        mRootView.showMessage("获取车辆信息失败");
                    }
                }
            }

            @Override
            public void onError(Throwable throwable) {
                if (mRootView != null) {
                    mRootView.hideLoading();
                    ExceptionHandler.handleException(throwable);
                }
            }
        });
    }

    /**
     * Delegates to the view only while it is attached; getVehiclesByToken also uses this to open
     * MainActivity.
     */
    public void launchActivity(Intent intent) {
        if (mRootView != null) {
            mRootView.launchActivity(intent);
        }
    }

}
