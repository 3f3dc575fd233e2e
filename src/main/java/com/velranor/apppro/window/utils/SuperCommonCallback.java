/*
 * Adapts an xUtils string callback to SuperNewCallBack. It logs the URL and the raw body, and it
 * routes the body to onSuccess or onFail by looking for marker substrings. Any request error
 * becomes one fixed failure message. onFinished logs how long the call took, measured from the
 * start time passed in by the caller.
 */
package com.velranor.apppro.window.utils;

import org.xutils.common.Callback;

/**
 * desc   :公用异步回调封装
 */
public class SuperCommonCallback implements Callback.CommonCallback<String> {
    private static final String TAG ="SuperHttpUtil" ;
    private SuperHttpUtil.SuperNewCallBack callBack;
    private long startTime=0;
    private String url=null;
    public SuperCommonCallback(SuperHttpUtil.SuperNewCallBack callBack, long startTime, String url){
        this.callBack = callBack;
        this.startTime=startTime;
        this.url=url;
    }

    @Override
    public void onSuccess(String result) {
        SuperLogUtils.i(TAG, "☆***************************************************");
        SuperLogUtils.i(TAG, "请求链接:" + url + "\n(success)返回内容：");
        SuperLogUtils.i(TAG, result);
        if (callBack != null) {
            // The checks run in this order, so a body that holds both "success" and "errmsg" goes
            // to onSuccess. A body that matches none of the three checks reaches neither callback
            // method.
            if (result.contains("success")) {
                callBack.onSuccess(result);
            }else if ("网络异常，请稍候再试".equals(result)) {
                callBack.onFail("网络异常，请稍候再试");
            } else if (result.contains("errmsg")) {
                callBack.onFail(result);
            }
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        SuperLogUtils.i(TAG, "☆***************************************************");
        SuperLogUtils.i(TAG, "请求链接:" + url + "\n(error)返回内容：");
        SuperLogUtils.i(TAG, ex.getMessage());
        if (callBack != null) {
            // The Throwable is only logged; the callback always receives the same fixed message,
            // whatever the cause.
            callBack.onFail("网络异常，请稍候再试");
        }
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {

    }

    @Override
    public void onFinished() {
        long endTime = System.currentTimeMillis();
        // startTime comes from the request method, which sets it just before submitting; a caller
        // passing 0 would log the raw epoch milliseconds instead.
        long takeTime = endTime-startTime;
        SuperLogUtils.i(TAG, "请求耗时：" + takeTime);
        SuperLogUtils.i(TAG, "***************************************************☆");
    }
}
