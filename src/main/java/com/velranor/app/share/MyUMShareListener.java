/*
 * Umeng share listener that shows a progress dialog while a share runs and closes it on success,
 * error or cancel. The share type, value and dealer code are read from SharedPreferences, so
 * whoever starts the share must write them before it completes. On success it sets SP_SHARE_ISOK
 * to true, posts a MessageSendEBean with code "1" on EventBus, and reports the share to the
 * questionnaire share.json endpoint. It then picks a coupon request, or a page record, from the
 * stored share type.
 */
package com.velranor.app.share;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

import com.velranor.app.acquisitiondata.DataAcquisitionPresenter;
import com.velranor.app.entity.even.MessageSendEBean;
import com.velranor.app.https.Http;
import com.velranor.app.utils.CodeConstants;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.lidroid.xutils.util.LogUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.util.LogUtil;

public class MyUMShareListener implements UMShareListener {
    private Context mContext;
    /**
     * The dialog is static, so each new listener replaces it. Every callback then shows or closes
     * the dialog of the most recently constructed listener.
     */
    private static ProgressDialog mDialog;
    private Http http = new Http();
    private Activity activity;

    public MyUMShareListener(Context context, Activity mactivity) {
        this.mContext = context;
        this.activity = mactivity;
        mDialog = new ProgressDialog(mContext);
        mDialog.setMessage("加载中...");
    }

    @Override
    public void onStart(SHARE_MEDIA platform) {
        LogUtil.e("开始分享");
        SocializeUtils.safeShowDialog(mDialog);
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        LogUtil.e("分享成功");

        SocializeUtils.safeCloseDialog(mDialog);
        SharedPreferencesUtils.saveValue(mContext, "SP_SHARE_ISOK", true);
        Tools.showToast(mContext, "恭喜您已分享成功");
        String sp_Share_type = SharedPreferencesUtils.getValue(mContext, "sp_Share_type");
        String sp_Share_value = SharedPreferencesUtils.getValue(mContext, "sp_Share_value");
        String sp_Share_dealerCode = SharedPreferencesUtils.getValue(mContext, "sp_Share_dealerCode");
        LogUtils.e(sp_Share_type + " ==============");
        LogUtils.e(sp_Share_value + " **************");

        LogUtils.e("分享成功==EventBus");
        MessageSendEBean messageSendEBean = new MessageSendEBean();
        messageSendEBean.setCode("1");
        EventBus.getDefault().post(messageSendEBean);
        // The share is reported on every success, whatever its type. This happens before the
        // coupon step and does not depend on it.
        statisticsFenXiang(sp_Share_type, sp_Share_value);
        if (sp_Share_type.equals("3") || sp_Share_type.equals("9")
                || sp_Share_type.equals("10")
                || sp_Share_type.equals("11")
                || sp_Share_type.equals("12")
                || sp_Share_type.equals("13"))
            ;
        // Type "8" has two paths. With no stored order number it uses the short receiveCoupons
        // form. With one, it sends a full parameter map that includes ticketType "1" and that
        // orderNo.
        if (sp_Share_type.equals("8") && !"".equals(sp_Share_value)) {
            String orderNo = SharedPreferencesUtils.getValue(mContext, "sp_orderNo");
            if (TextUtils.isEmpty(orderNo)) {
                LogUtils.e("维修评价成功  分享成功  获得优惠券");
                Tools.receiveCoupons(activity, "10", "2", sp_Share_dealerCode, "获得优惠券", true);
            } else {
                // The stored order number is cleared before the request, so it is used for one
                // coupon request only. The next type "8" share without a newly saved number takes
                // the short path.
                SharedPreferencesUtils.saveValue(mContext, "sp_orderNo", "");
                Map<String, String> params = new HashMap<String, String>();
                params.put("dealerCode", sp_Share_dealerCode);
                params.put("bizCode", "10");
                params.put("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
                params.put("triggerCode", "2");
                params.put("ticketType", "1");
                params.put("orderNo", orderNo);

                Tools.receiveCoupons(activity, params, true);
            }
        } else if (sp_Share_type.equals("1") && !"".equals(sp_Share_value)) {
            LogUtils.e("养护学程-分享  分享成功  获得优惠券");
            Tools.receiveCoupons(activity, "11", "3", sp_Share_dealerCode, "获得优惠券", true);
        } else if (sp_Share_type.equals("13") && !"".equals(sp_Share_value)) {
            LogUtils.e("试驾评价-分享  分享成功  获得优惠券");
            Tools.receiveCoupons(activity, "12", "2", sp_Share_dealerCode, "获得优惠券", true);
        } else if (sp_Share_type.equals("11") && !"".equals(sp_Share_value)) {
            LogUtils.e("新车交车调查  分享成功  获得优惠券");
            Tools.receiveCoupons(activity, "9", "2", sp_Share_dealerCode, "获得优惠券", true);
        } else if (sp_Share_type.equals("10") && !"".equals(sp_Share_value)) {
            LogUtils.e("试乘试驾调查  分享成功  获得优惠券");
            Tools.receiveCoupons(activity, "8", "2", sp_Share_dealerCode, "获得优惠券", true);
        } else if (sp_Share_type.equals("3") && !"".equals(sp_Share_value)) {
            LogUtils.e("养护学堂课后调查  分享成功  获得优惠券");
            Tools.receiveCoupons(activity, "7", "2", sp_Share_dealerCode, "获得优惠券", true);
        } else if (sp_Share_type.equals("9") && !"".equals(sp_Share_value)) {
            LogUtils.e("售后满意度调查  分享成功  获得优惠券");
            Tools.receiveCoupons(activity, "6", "2", sp_Share_dealerCode, "获得优惠券", true);
        } else if (sp_Share_type.equals("12") && !"".equals(sp_Share_value)) {
            LogUtils.e("通用性调查  分享成功  获得优惠券");
            Tools.receiveCoupons(activity, "5", "2", "" + sp_Share_dealerCode, "获得优惠券", true);
        } else if (sp_Share_type.equals("4")) {
            DataAcquisitionPresenter.addPageRecord(CodeConstants.NEWS_SHARE, mContext);
        }
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        // Error and cancel only close the dialog. They set no flag, post no event and request no
        // coupon.
        LogUtil.e("分享失败");
        SocializeUtils.safeCloseDialog(mDialog);
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        LogUtil.e("分享取消");
        SocializeUtils.safeCloseDialog(mDialog);
    }

    private void statisticsFenXiang(String sp_Share_type, String sp_Share_value) {
        Http.ClearParams();
        String url = Constants.HTTP_URL + "questionnaire/questionNaireSurveyApp/share.json";
        http.addParams("userId", "" + SharedPreferencesUtils.getValue(mContext, "userId"));
        http.addParams("shareTo", "");
        http.addParams("content", "");
        http.addParams("bizName", "");
        http.addParams("shareType", "1");
        // The share type is sent as ssid and the share value as bizId. shareTo, content and
        // bizName always go out empty.
        http.addParams("ssid", sp_Share_type);
        http.addParams("activityId", SharedPreferencesUtils.getValue(mContext, "sp_activityID"));
        http.addParams("bizId", sp_Share_value);

        // The response is only logged. The coupon requests in onResult are made separately and do
        // not wait for it.
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String returnStr) {
                LogUtils.i(returnStr);
            }
        }, activity, false);

    }
}
