/*
 * Opens the SSP maintenance or extension package flow. For a signed-in user it asks the server for
 * the user's car info. If a non-empty car list comes back, it opens the matching package screen
 * with that list. If the request completes without usable cars, or the user is signed out, it
 * opens a web-page screen showing a fixed introduction page. Both methods share one Gson parser
 * and their models.
 */
package com.velranor.Interface.ssp;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.base.ICallBack;
import com.velranor.app.entity.ExBean;
import com.velranor.app.entity.SSPBean;
import com.velranor.app.ui.message.InsuranceActivity;
import com.velranor.app.ui.sspbaoyang.ExtensionActivity;
import com.velranor.app.ui.sspbaoyang.SSPActivity;
import com.velranor.app.ui.sspbaoyang.model.Iml.EwModel;
import com.velranor.app.ui.sspbaoyang.model.SSPModel;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.Tools;

import java.io.Serializable;
import java.util.List;

/*
SSP保养接口
 */
public class SSPImpl implements SSP {
    private static SSPImpl instance;

    private Gson gson = new Gson();
    private SSPModel sspModel = new SSPModel();
    private EwModel ewModel = new EwModel();

    public static SSPImpl getInstance() {
        if (instance == null) {
            instance = new SSPImpl();
        }
        return instance;
    }

    private SSPImpl() {
    }

    @Override
    public void goSSP(final Context mContext) {
        if (UserManage.isLogin(mContext)) {
            sspModel.SSPCarInfo(mContext, new ICallBack<String>() {
                @Override
                public void onResult(String data, boolean isOk) {
                    // When isOk is false, nothing opens at all; the fallback page below runs only
                    // after a completed request.
                    if (isOk) {
                        if (Tools.isSuccess(data)) {
                            List<SSPBean> list = gson.fromJson(Tools.getJsonStr(data, "carInfo"), new TypeToken<List<SSPBean>>() {
                            }.getType());
                            // Gson builds an ArrayList here, so the Serializable cast holds. The
                            // return stops the fallback page from opening as well.
                            if (list != null && list.size() > 0) {
                                Intent intent = new Intent(mContext, SSPActivity.class);
                                intent.putExtra("list", (Serializable) list);
                                mContext.startActivity(intent);
                                return;
                            }
                        }
                        // Reached when the server reports failure or the carInfo list is missing
                        // or empty. It opens the same title and page as the signed-out branch.
                        Intent intent = new Intent(mContext, InsuranceActivity.class);
                        intent.putExtra("title", "SSP保养套餐");
                        intent.putExtra("url",  Constants.HTTP_URL + "picture.jsp");
                        mContext.startActivity(intent);

                    }

                }
            });
        } else {
            // Signed-out users go straight to the package introduction page, without any server
            // call.
            Intent intent = new Intent(mContext, InsuranceActivity.class);
            intent.putExtra("title", "SSP保养套餐");
            intent.putExtra("url", Constants.HTTP_URL + "picture.jsp");
            mContext.startActivity(intent);
        }
    }

    @Override
    public void goExtension(final Context mContext) {
        if (UserManage.isLogin(mContext)) {

            // Follows the same flow as goSSP, but with the extension model, ExBean items and the
            // extension screen.
            ewModel.SSPCarInfo(mContext, new ICallBack<String>() {
                @Override
                public void onResult(String data, boolean isOk) {
                    if (isOk) {
                        if (Tools.isSuccess(data)) {
                            List<ExBean> list = gson.fromJson(Tools.getJsonStr(data, "carInfo"), new TypeToken<List<ExBean>>() {
                            }.getType());

                            if (list != null && list.size() > 0) {
                                Intent intent = new Intent(mContext, ExtensionActivity.class);
                                intent.putExtra("list", (Serializable) list);
                                mContext.startActivity(intent);
                                return;
                            }
                        }

                        // The fallback page here is built on HTTP_URL_DOMAIN, not on HTTP_URL as
                        // in goSSP.
                        Intent intent = new Intent(mContext, InsuranceActivity.class);
                        intent.putExtra("title", "延保套餐");
                        intent.putExtra("url", Constants.HTTP_URL_DOMAIN + "fs01/appfiles/ew/picture.html");
                        mContext.startActivity(intent);


                    }
                }
            });
        } else {
            // Signed-out users see the extension introduction page without a server request.
            Intent intent = new Intent(mContext, InsuranceActivity.class);
            intent.putExtra("title", "延保套餐");
            intent.putExtra("url", Constants.HTTP_URL_DOMAIN + "fs01/appfiles/ew/picture.html");
            mContext.startActivity(intent);
        }


    }
}
