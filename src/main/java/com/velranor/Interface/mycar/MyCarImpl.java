/*
 * Routes car actions to screens and network requests through one shared instance. toAddCar opens
 * the add-car screen for a logged-in user, or the login page otherwise. toCarList fetches the car
 * list and hands the raw response to the list screen. getUserCarData parses the user's cars into
 * CarMainBean objects for the caller's callback.
 */
package com.velranor.Interface.mycar;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.base.ICallBack;
import com.velranor.app.entity.CarMainBean;
import com.velranor.app.https.JsonCallBack;
import com.velranor.app.ui.add_cars.AddCarActivity;
import com.velranor.app.ui.add_cars.AddCarContextActivity;
import com.velranor.app.ui.add_cars.model.AddCarModel;
import com.velranor.app.ui.main.model.UserCarDataModel;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.LogUtil;

public class MyCarImpl implements MyCar {

    private AddCarModel addCarModel = new AddCarModel();
    private UserCarDataModel carDataModel = new UserCarDataModel();
    private static MyCar instance;

    public static MyCar getInstance() {
        if (instance == null) {
            instance = new MyCarImpl();
        }
        return instance;
    }

    private MyCarImpl() {
    }

    //添加车辆
    @Override
    public void toAddCar(final Context mContext) {
        if (UserManage.isLogin(mContext)) {
            Intent it = new Intent(mContext, AddCarActivity.class);
            it.putExtra("type", "home");
            mContext.startActivity(it);
        } else {
            UserManage.loginPage(mContext);
        }
    }

    //跳转车辆列表
    @Override
    public void toCarList(final Context mContext) {

        // There is no login check here. The list is requested first, and the screen opens only
        // after the response arrives, so navigation is asynchronous.
        addCarModel.getCarList(mContext, new ICallBack<String>() {
            @Override
            public void onResult(String result, boolean isOk) {
                if (isOk) {
                    // Result code "1" opens the list screen with the unparsed response as the
                    // result extra. A failed request (isOk false) shows nothing.
                    if ("1".equals(Tools.getResultCode(result))) {
                        Intent it = new Intent(mContext, AddCarContextActivity.class);
                        it.putExtra("result", result);
                        it.putExtra("type", "mycar");
                        mContext.startActivity(it);
                    } else {
                        Tools.showToast(mContext, Tools.getErrMsg(result));
                    }
                }
            }
        });
    }

    @Override
    public void getUserCarData(final Context mContext, final JsonCallBack<List<CarMainBean>> jsonCallBack) {

        // When the user is not logged in, only a log line is written and neither onGetDataSuccess
        // nor onFailure is invoked.
        if (UserManage.isLogin(mContext)) {
            carDataModel.loadUserData(mContext, new ICallBack<String>() {
                @Override
                public void onResult(String result, boolean isOk) {
                    if (isOk) {
                        if (Tools.isSuccess(result)) {
                            String data = Tools.getJsonStr(result, "data");
                            // When the data object passes the total check, its rows array becomes
                            // the list; otherwise the caller gets an empty list rather than a
                            // failure.
                            if (Tools.isThereData(data, "total")) {
                                Gson gson = new Gson();
                                // TypeToken keeps the generic element type, so Gson builds
                                // CarMainBean objects instead of untyped maps.
                                List<CarMainBean> list_car = gson.fromJson(Tools.getJsonStr(data, "rows"),
                                        new TypeToken<List<CarMainBean>>() {
                                        }.getType());
                                jsonCallBack.onGetDataSuccess(list_car);
                            } else {
                                jsonCallBack.onGetDataSuccess(new ArrayList<CarMainBean>());
                            }
                        } else {
                            // A reply that is not a success shows its error message and passes the
                            // raw result to onFailure. A failed request only logs and then does
                            // the same.
                            Tools.showErrMsg(mContext, result);
                            jsonCallBack.onFailure(false, result);
                        }
                    } else {
                        LogUtil.e("加载首页车辆信息，请求失败");
                        jsonCallBack.onFailure(false, result);
                    }
                }
            }, true);
        } else {
            LogUtil.e("加载首页车辆信息，用户未登陆");
        }
    }
}
