/*
 * Implements the appointment entry points by checking login, fetching the user's cars through one
 * shared MaintainModel, and opening the target screen only when the reply succeeds and its carList
 * has data. The cars are parsed into CarsInfo objects and packed into an AppointModelRequestParam
 * sent as the "appointModelRequestParam" extra, alongside any flag or QuSongYuYueParamsBean the
 * caller gave. A reply without car data shows the add-car dialog, an unsuccessful reply shows its
 * error, and a user who is not logged in is sent to the login page. goMyAppoint alone skips the
 * login check and the request.
 */
package com.velranor.Interface.appoint;

import android.content.Context;
import android.content.Intent;

import com.velranor.app.base.ICallBack;
import com.velranor.app.entity.CarsInfo;
import com.velranor.app.ui.baoyang.BaoYangActivity;
import com.velranor.app.ui.jiuyuan.ChuXianActivity;
import com.velranor.app.ui.jiuyuan.ServicePackAgeActivity;
import com.velranor.app.ui.main.model.MaintainModel;
import com.velranor.app.ui.my.MyYuyueActivity;
import com.velranor.app.ui.pickcar.PickBaoYangActivity;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.utils.DialogUtils;
import com.velranor.app.utils.JsonParseUtlis;
import com.velranor.app.utils.Tools;
import com.velranor.kotlin.model.param.QuSongYuYueParamsBean;

import java.util.List;

public class AppointImpl implements Appoint {
    private static AppointImpl instance;
    /**
     * Created once in the constructor, so every method called on the shared instance fetches cars
     * through this same model.
     */
    private MaintainModel model;

    private AppointImpl() {
        model = new MaintainModel();
    }

    /**
     * Creates the instance on the first call and returns the same one afterwards; the constructor
     * is private, so callers go through here or GalnoVexManage.appoint().
     */
    public static AppointImpl getInstance() {
        if (null == instance) {
            instance = new AppointImpl();
        }
        return instance;
    }

    @Override
    public void goAppoint(final Context mContext, final AppointModelRequestParam appointModelRequestParam) {
        // Without a login no car request is made at all; the else branch sends the user to the
        // login page instead.
        if (UserManage.isLogin(mContext)) {
            model.getCarsInfo(mContext, new ICallBack<String>() {
                @Override
                public void onResult(String result, boolean isOk) {
                    if (Tools.isSuccess(result)) {
                        // When Tools.isArrayThereData reports no carList data, the add-car dialog
                        // is shown instead of the booking screen.
                        if (Tools.isArrayThereData(result, "carList")) {
                            // The caller may pass null, so a fresh parameter is made to carry the
                            // car list; a non-null caller object is changed in place, its carList
                            // replaced by the fetched cars.
                            AppointModelRequestParam param = appointModelRequestParam;
                            if (param == null) {
                                param = new AppointModelRequestParam();
                            }
                            param.setCarList(getCarsInfo(result));
                            Intent it = new Intent(mContext, BaoYangActivity.class);
                            // With FLAG_ACTIVITY_CLEAR_TOP, if BaoYangActivity is already in the
                            // task, the activities above it are finished instead of a second copy
                            // being stacked on top.
                            it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            it.putExtra("appointModelRequestParam", param);
                            mContext.startActivity(it);
                        } else {
                            DialogUtils.addCarDialog(mContext);
                        }
                    } else {
                        Tools.showErrMsg(mContext, result);
                    }
                }
            });
        } else {
            UserManage.loginPage(mContext);
        }
    }


    @Override
    public void goAppoint(final Context mContext, final AppointModelRequestParam appointModelRequestParam, final boolean needButton) {
        if (UserManage.isLogin(mContext)) {
            model.getCarsInfo(mContext, new ICallBack<String>() {
                @Override
                public void onResult(String result, boolean isOk) {
                    if (Tools.isSuccess(result)) {
                        if (Tools.isArrayThereData(result, "carList")) {
                            AppointModelRequestParam param = appointModelRequestParam;
                            if (param == null) {
                                param = new AppointModelRequestParam();
                            }
                            param.setCarList(getCarsInfo(result));
                            Intent it = new Intent(mContext, BaoYangActivity.class);
                            it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            it.putExtra("appointModelRequestParam", param);
                            it.putExtra("needButton", needButton);
                            mContext.startActivity(it);
                        } else {
                            DialogUtils.addCarDialog(mContext);
                        }
                    } else {
                        Tools.showErrMsg(mContext, result);
                    }
                }
            });
        } else {
            UserManage.loginPage(mContext);
        }
    }


    @Override
    public void goJuyuan(final Context mContext, final AppointModelRequestParam appointModelRequestParam, final QuSongYuYueParamsBean yuYueParamsBean) {
        if (UserManage.isLogin(mContext)) {
            model.getCarsInfo(mContext, new ICallBack<String>() {
                @Override
                public void onResult(String result, boolean isOk) {
                    if (Tools.isSuccess(result)) {
                        if (Tools.isArrayThereData(result, "carList")) {
                            AppointModelRequestParam param = appointModelRequestParam;
                            if (param == null) {
                                param = new AppointModelRequestParam();
                            }
                            param.setCarList(getCarsInfo(result));
                            Intent it = new Intent(mContext, ChuXianActivity.class);
                            it.putExtra("appointModelRequestParam", param);
                            it.putExtra("quSongParam", yuYueParamsBean);
                            mContext.startActivity(it);
                        } else {
                            DialogUtils.addCarDialog(mContext);
                        }
                    } else {
                        Tools.showErrMsg(mContext, result);
                    }
                }
            });
        } else {
            UserManage.loginPage(mContext);
        }
    }

    @Override
    public void goMyAppoint(Context mContext) {
        // Opens the appointment list straight away, with no login check or network request.
        Intent intent = new Intent(mContext, MyYuyueActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    public void goServicePackage(final Context mContext) {

        if (UserManage.isLogin(mContext)) {
            model.getCarsInfo(mContext, new ICallBack<String>() {
                @Override
                public void onResult(String result, boolean isOk) {
                    if (Tools.isSuccess(result)) {
                        if (Tools.isArrayThereData(result, "carList")) {
                            // Always a new parameter object here, so the service-package screen
                            // receives only the car list and never a caller's maintenance, shop or
                            // VIN data.
                            AppointModelRequestParam bean = new AppointModelRequestParam();
                            // This is the same parser that getCarsInfo wraps, called directly.
                            bean.setCarList(JsonParseUtlis.getCarsList(result));
                            Intent intent = new Intent(mContext, ServicePackAgeActivity.class);
                            intent.putExtra("appointModelRequestParam", bean);
                            mContext.startActivity(intent);
                        } else {
                            DialogUtils.addCarDialog(mContext);
                        }
                    } else {
                        Tools.showErrMsg(mContext, result);
                    }
                }
            });
        } else {
            UserManage.loginPage(mContext);
        }
    }

    @Override
    public void goQuSongCarAppoint(final Context mContext, final QuSongYuYueParamsBean quSongYuYueParamsBean) {

        if (UserManage.isLogin(mContext)) {
            // Fetches cars through getQuSongCarsInfo rather than getCarsInfo, and builds its own
            // parameter object because this entry point takes no AppointModelRequestParam.
            model.getQuSongCarsInfo(mContext, new ICallBack<String>() {
                @Override
                public void onResult(String result, boolean isOk) {
                    if (Tools.isSuccess(result)) {
                        if (Tools.isArrayThereData(result, "carList")) {
                            AppointModelRequestParam param = new AppointModelRequestParam();
                            param.setCarList(getCarsInfo(result));
                            Intent it = new Intent(mContext, BaoYangActivity.class);
                            it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            it.putExtra("appointModelRequestParam", param);
                            // The key is "QuSongParam" with a capital Q; the receiving screen has
                            // to read that exact spelling.
                            it.putExtra("QuSongParam", quSongYuYueParamsBean);
                            mContext.startActivity(it);
                        } else {
                            DialogUtils.addCarDialog(mContext);
                        }
                    } else {
                        Tools.showErrMsg(mContext, result);
                    }
                }
            });
        } else {
            UserManage.loginPage(mContext);
        }
    }

    @Override
    public void goQuSongCarAppointNew(final Context mContext, final QuSongYuYueParamsBean quSongYuYueParamsBean) {

        if (UserManage.isLogin(mContext)) {
            model.getQuSongCarsInfo(mContext, new ICallBack<String>() {
                @Override
                public void onResult(String result, boolean isOk) {
                    if (Tools.isSuccess(result)) {
                        if (Tools.isArrayThereData(result, "carList")) {
                            AppointModelRequestParam param = new AppointModelRequestParam();
                            param.setCarList(getCarsInfo(result));
                            Intent it = new Intent(mContext, PickBaoYangActivity.class);
                            it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            it.putExtra("appointModelRequestParam", param);
                            it.putExtra("QuSongParam", quSongYuYueParamsBean);
                            mContext.startActivity(it);
                        } else {
                            DialogUtils.addCarDialog(mContext);
                        }
                    } else {
                        Tools.showErrMsg(mContext, result);
                    }
                }
            });
        } else {
            UserManage.loginPage(mContext);
        }
    }

    /**
     * Turns the reply's carList into CarsInfo objects for every method except goServicePackage,
     * which calls JsonParseUtlis.getCarsList itself.
     */
    private List<CarsInfo> getCarsInfo(String jsonStr) {
        return JsonParseUtlis.getCarsList(jsonStr);
    }
}
