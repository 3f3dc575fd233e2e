/*
 * Looks up a repair order through RepairModel. When the server reports that the order has not been
 * evaluated, it opens RepairCommentActivity with order, dealer and vehicle details; otherwise it
 * shows a toast or the server's error message. Vehicle fields come from IRepairView getters, while
 * the order type and dealer name are read from the response's orderInfo JSON.
 */
package com.velranor.app.ui.weixiu.presenter;

import android.content.Context;
import android.content.Intent;

import com.velranor.app.base.ICallBack;
import com.velranor.app.ui.weixiu.RepairCommentActivity;
import com.velranor.app.ui.weixiu.model.RepairModel;
import com.velranor.app.ui.weixiu.view.IRepairView;
import com.velranor.app.utils.Tools;

import org.xutils.common.util.LogUtil;

public class RepairPresenter implements IRepairPresenter {
    private IRepairView view;
    private RepairModel model;
    private Context mContext;

    public RepairPresenter(Context mContext, IRepairView view) {
        this.mContext = mContext;
        this.model = new RepairModel();
        this.view = view;
    }

    @Override
    public void getMaintainOrderInfo(final String orderNo, final String mrDate) {
        model.getMaintainOrderInfo(mContext, new ICallBack<String>() {
            @Override
            public void onResult(String result, boolean isOk) {
                // When isOk is false the model has already passed back the error text, and nothing
                // is done here.
                if (isOk) {
                    if (Tools.isSuccess(result)) {
                        Tools tools = new Tools();
                        // isEvaluated "0" means not yet evaluated; any other value is treated as
                        // already evaluated.
                        if (tools.getJsonStr(result, "isEvaluated").equals("0")) {//未评价
                            String orderInfo = tools.getJsonStr(result, "orderInfo");
                            Intent it = new Intent(mContext, RepairCommentActivity.class);
                            it.putExtra("mrDate", mrDate);
                            it.putExtra("vin_value", view.getVinValue());
                            it.putExtra("dealerCode", view.getDealerCode());
                            it.putExtra("orderNo", orderNo);
                            // ORDER_TYPE and DEALER_NAME are read from the nested orderInfo
                            // string, not from the top-level response.
                            it.putExtra("xiangmuName", tools.getJsonStr(orderInfo, "ORDER_TYPE"));
                            it.putExtra("carModel", view.getCarModel());
                            it.putExtra("delName", tools.getJsonStr(orderInfo, "DEALER_NAME"));
                            it.putExtra("carNo", view.getCarNo());
                            mContext.startActivity(it);
                        } else {
                            Tools.showToast(mContext, "已评价");
                        }
                    } else {
                        LogUtil.e("维修评价 请求失败");
                        Tools.showErrMsg(mContext, result);
                    }
                }
            }
        }, orderNo, mrDate);

    }

}
