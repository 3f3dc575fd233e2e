/*
 * Opens the indicator light query web page in InsuranceActivity. For a logged-in user it first
 * loads the user's cars and, on success with at least one car, appends the first car's brand code
 * to the URL; the page opens either way. Without a login it opens at once with the base URL.
 */
package com.velranor.Interface.noticlight;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.base.ICallBack;
import com.velranor.app.entity.CarBean;
import com.velranor.app.ui.main.model.MyCarModel;
import com.velranor.app.ui.message.InsuranceActivity;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.Tools;

import java.util.List;

public class LightImpl implements ILight {

    private static ILight mLightImpl;
    private MyCarModel myCarModel = new MyCarModel();
    private LightImpl() {
    }

    /**
     * Synchronized, so concurrent first calls create only one instance.
     */
    public static synchronized ILight getInstance() {
        if (mLightImpl == null) {
            mLightImpl = new LightImpl();
        }
        return mLightImpl;
    }

    @Override
    public void goLight(final Context context) {
        try {
            final Intent it = new Intent(context, InsuranceActivity.class);
            it.putExtra("url", Constants.HTTP_URL_DOMAIN + "fs01/hybird/index.html");
            it.putExtra("title", "指示灯查询");
            if (UserManage.isLogin(context)) {
                myCarModel.getMyCar(context, new ICallBack<String>() {
                    @Override
                    public void onResult(String result, boolean isOk) {
                        // isOk is not consulted; only result code "1" leads to parsing the carList
                        // array.
                        if ("1".equals(Tools.getResultCode(result))) {
                            List<CarBean> data = new Gson().fromJson(Tools.getJsonStr(result, "carList"), new TypeToken<List<CarBean>>() {                   }.getType());
                            if (data != null&& data.size() > 0) {
                                String brandCode = data.get(0).getBrandCode();
                                // Only the first car counts: brand code B01 gives
                                // index.html?bcode=B01, replacing the url extra set earlier.
                                it.putExtra("url", Constants.HTTP_URL_DOMAIN + "fs01/hybird/index.html?bcode="+brandCode);
                            }
                        }
                        context.startActivity(it);
                    }
                });}
            else {
                context.startActivity(it);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
