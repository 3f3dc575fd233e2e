/*
 * Adapts an xUtils string request callback to SuperNewCallBack. It logs the URL and response,
 * forwards the body on success, and turns both errors and cancellation into fixed failure
 * messages. xUtils calls onFinished after success, error or cancellation, where the elapsed time
 * since the caller-supplied start time is logged.
 */
package com.velranor.apppro.window.utils;

import org.xutils.common.Callback;

public class SuperRawCallback implements Callback.CommonCallback<String>{

    private static final String TAG = "SuperRawCallback";

    /**
     * May be null; in that case the results are only logged and no one is notified.
     */
    private SuperHttpUtil.SuperNewCallBack callBack;

    /**
     * Must be a System.currentTimeMillis() reading taken when the request starts, because
     * onFinished subtracts it from the current time. For example, a start of 1000 and an end of
     * 1350 logs 350.
     */
    private long startTime = 0;

    private String url = null;

    public SuperRawCallback(SuperHttpUtil.SuperNewCallBack callBack, long startTime, String url) {
        this.callBack = callBack;
        this.startTime = startTime;
        this.url = url;
    }

    @Override
    public void onSuccess(String result) {
        SuperLogUtils.i(TAG,"☆***************************************************");
        SuperLogUtils.i(TAG,"请求链接:"+url+"\n(success)返回内容：");
        SuperLogUtils.i(TAG,result);

        if (callBack!=null){
            callBack.onSuccess(result);
        }
    }

    @Override
    public void onError(Throwable ex, boolean isOnCallback) {
        SuperLogUtils.i(TAG,"☆***************************************************");
        SuperLogUtils.i(TAG,"请求链接:"+url+"\n(error)返回内容：");
        // getMessage() can be null; the resulting exception is caught inside SuperLogUtils.i, so
        // no message line appears.
        SuperLogUtils.i(TAG,ex.getMessage());

        if (callBack!=null){
            // The exception itself is not passed on; the callback only receives this fixed text.
            callBack.onFail("网络异常，请稍候再试");
        }
    }

    @Override
    public void onCancelled(Callback.CancelledException cex) {
        if (callBack!=null){
            callBack.onFail("请求已取消");
        }
    }

    @Override
    public void onFinished() {
        long endTime = System.currentTimeMillis();
        long takeTime = endTime - startTime;

        SuperLogUtils.i(TAG,"请求耗时："+takeTime);
        SuperLogUtils.i(TAG,"***************************************************☆");
    }
}
