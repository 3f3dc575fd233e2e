/*
 * Routes to repair screens only after a server check. The history screen needs a signed-in user
 * with at least one car, and the progress screen first fetches the repair record for a vehicle.
 * Both flows are asynchronous, and the Context passed in is kept by the callbacks to start
 * activities or show errors. The details and evaluate methods have empty bodies. One shared
 * instance holds a car model and a Gson parser that are reused across calls.
 */
package com.velranor.Interface.repair;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.base.ICallBack;
import com.velranor.app.entity.CarBean;
import com.velranor.app.https.Http;
import com.velranor.app.ui.main.model.MyCarModel;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.ui.weixiu.RepairActivity;
import com.velranor.app.ui.weixiu.RepairProgressActivity;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.DialogUtils;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;

import java.util.List;
import java.util.Map;

public class RepairImpl implements IRepair {
    private MyCarModel myCarModel = new MyCarModel();
    private Gson mGson = new Gson();

    private static RepairImpl instance;

    private RepairImpl() {
    }

    /**
     * Builds the instance on the first call and returns that same object on every later call.
     */
    public static RepairImpl getInstance() {
        if (instance == null) {
            instance = new RepairImpl();
        }
        return instance;
    }

    @Override
    public void goRepairHistory(final Context mContext) {
        if (UserManage.isLogin(mContext)) {

            myCarModel.getMyCar(mContext, new ICallBack<String>() {
                @Override
                public void onResult(String result, boolean isOk) {

                    // A result code of "1" means the car list can be read; any other code shows
                    // the server's error message as a toast instead.
                    if ("1".equals(Tools.getResultCode(result))) {
                        List<CarBean> data = mGson.fromJson(Tools.getJsonStr(result, "carList"), new TypeToken<List<CarBean>>() {
                        }.getType());
                        // A null or empty car list prompts the user to add a car rather than
                        // opening history. The history screen receives the whole raw response, not
                        // the parsed list.
                        if (data != null && data.size() > 0) {
                            Intent it = new Intent(mContext, RepairActivity.class);
                            it.putExtra("result", result);
                            mContext.startActivity(it);
                        } else {
                            DialogUtils.addCarDialog(mContext);
                        }
                    } else {
                        Tools.showToast(mContext, Tools.getErrMsg(result));
                    }

                }
            });


        } else {
            UserManage.loginPage(mContext);
        }
    }

    @Override
    public void goRepairProgress(Context mContext, Map<String, String> params) {
        // The Context is copied to a final local so the anonymous callback can use it; the vin and
        // orderId values are read from the map before the request.
        final Context mContext1 = mContext;
        final String vin = params.get("vin");
        final String orderId = params.get("orderId");
        Http http = Http.getInstance();
        // Only vin and the stored userId go to the server. orderId is not sent and is only
        // forwarded to the progress screen as the mrCode extra.
        String url = Constants.HTTP_URL + "AppRepairRecordAction/queryRepairProgress.json";
        http.addParams("vin", vin);
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                // On success the raw response, vin and order id are handed to the progress screen;
                // otherwise the error from the response is shown.
                if (Tools.isSuccess(result)) {
                    Intent it = new Intent(mContext1, RepairProgressActivity.class);
                    it.putExtra("data", result);
                    it.putExtra("vin", vin);
                    it.putExtra("mrCode", orderId);
                    mContext1.startActivity(it);
                } else {
                    Tools.showErrMsg(mContext1, result);
                }
            }
        }, mContext1, true);
    }

    @Override
    public void goRepairDetails(Context mContext) {
    }


    @Override
    public void goRepairEvaluate(Context mContext) {

    }
}
