/*
 * Sends form-style POST and GET requests through the xUtils HttpManager, adds the stored access
 * token and user id, can show a loading dialog, and hands the response text to a MyCallBack.
 * Callers take the shared object from getInstance, which empties the parameter map, then add
 * values with addParams and finally call send or sendGET, so all adding must happen between one
 * getInstance call and the send. The map, context and dialog flag are static and shared. Each
 * request gets its own MyProgressCallback that copies the caller's callback, context and dialog
 * flag. That callback returns the result to the right caller and closes the dialog when the
 * request ends, fails or is cancelled. sendToDms is a separate path that posts a caller-supplied
 * map as JSON.
 */
package com.velranor.app.https;

import android.content.Context;
import android.widget.Toast;

import com.velranor.app.R;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.views.CarLoadingViewDialog;

import java.io.File;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import org.xutils.HttpManager;
import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;
import org.xutils.ex.HttpException;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 网络请求  使用说明
 * 1.获取实例  Http.getInstance()
 * 2.添加参数   addParams
 * 3.发送网络请求
 */
public class Http {

    /**
     * Created on the first getInstance call and reused by every later one.
     */
    private static Http instance = null;

    private HttpManager httpUtils;

    /**
     * Parameters for the next send or sendGET; values are String or File, and a repeated key
     * overwrites the earlier value, so only the last one is sent.
     */
    private static Map<String, Object> mapParams = new HashMap<>();

    /**
     * Static, so the assignment in send and sendGET sets it for the whole class; ClearParams
     * resets it to null, and MyProgressCallback copies it when built, so later changes do not
     * reach a request already in flight.
     */
    private static Context mContext;
    private static RequestParams params;

    private static boolean isShowDialog = false;

    /**
     * Replaces the static map, so constructing Http directly also drops parameters gathered
     * through the singleton.
     */
    public Http() {
        mapParams = new HashMap<>();
        httpUtils = x.http();
    }

    public synchronized static Http getInstance() {
        if (null == instance) {
            instance = new Http();
        }
        // Runs on every call, not just the first, so parameters added before calling getInstance
        // are lost.
        ClearParams();
        return instance;
    }

    private MyCallBack callBack;
    private Callback.Cancelable cancelable;
    private CarLoadingViewDialog carLoadingViewDialog;
    /**
     * Hooks for the caller: callback gets the raw response text on success, fail gets the
     * exception message on error, and end runs from onFinished after either; end and fail do
     * nothing unless overridden.
     */
    public abstract static class MyCallBack {
        public void end() {
        }

        public void fail(String errStr) {

        }

        public abstract void callback(String result);
    }

    public Callback.Cancelable send(String url, MyCallBack callBack, Context mContext, boolean isShowDialog) {
        this.mContext = mContext;
        this.callBack = callBack;
        this.isShowDialog = isShowDialog;
        // A fresh RequestParams for each call, sent as POST with a 60000 ms (60 s) connect timeout
        // and loading-update span.
        params = new RequestParams(url);
        params.setMethod(HttpMethod.POST);
        params.setLoadingUpdateMaxTimeSpan(60000);
        params.setConnectTimeout(60000);
        // String values are added as text; any other value, such as a File from addParams(String,
        // File), is added as an object.
        for (String key : mapParams.keySet()) {
            if (mapParams.get(key) instanceof String) {
                params.addParameter(key, mapParams.get(key).toString());

            } else {//文件
                params.addParameter(key, mapParams.get(key));

            }
        }
        LogUtil.i("↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓请求参数↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓");
        Set<String> keys = mapParams.keySet();
        for (String key : keys) {
            LogUtil.e(key + "==" + mapParams.get(key));
        }
        LogUtil.i("↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑请求参数↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑");
        // Credentials are read at send time and added after the map entries, and only when
        // non-null and non-empty, so a logged-out user sends no accessToken or userId keys.
        String sp_accessToken = UserManage.getToken(mContext);
        String userId = SharedPreferencesUtils.getValue(mContext, "userId");
        if (sp_accessToken != null && !"".equals(sp_accessToken)) {
            params.addParameter("accessToken", sp_accessToken);
        }
        if (userId != null && !"".equals(userId)) {
            params.addParameter("userId", userId);
        }

        // Each MyProgressCallback keeps the callBack, context, dialog flag and dialog of the
        // send or sendGET that created it.
        cancelable = httpUtils.post(params, new MyProgressCallback(url));
        // Returned so the caller can cancel this request; the handle is also stored for cancel(),
        // which therefore reaches only the most recent send or sendGET.
        return cancelable;
    }

    /**
     * Follows the same parameter and credential steps as send but uses GET, and keeps the handle
     * only in the field used by cancel().
     */
    public void sendGET(String url, MyCallBack callBack, Context mContext, boolean isShowDialog) {
        this.mContext = mContext;
        this.callBack = callBack;
        this.isShowDialog = isShowDialog;
        params = new RequestParams(url);
        params.setMethod(HttpMethod.GET);
        params.setLoadingUpdateMaxTimeSpan(60000);
        params.setConnectTimeout(60000);
        for (String key : mapParams.keySet()) {
            if (mapParams.get(key) instanceof String) {
                params.addParameter(key, mapParams.get(key).toString());

            } else {//文件
                params.addParameter(key, mapParams.get(key));

            }
        }
        LogUtil.i("↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓请求参数↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓↓");
        Set<String> keys = mapParams.keySet();
        for (String key : keys) {
            LogUtil.e(key + "==" + mapParams.get(key));
        }
        LogUtil.i("↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑请求参数↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑");
        String sp_accessToken = UserManage.getToken(mContext);
        String userId = SharedPreferencesUtils.getValue(mContext, "userId");
        if (sp_accessToken != null && !"".equals(sp_accessToken)) {
            params.addParameter("accessToken", sp_accessToken);
        }
        if (userId != null && !"".equals(userId)) {
            params.addParameter("userId", userId);
        }
        cancelable = httpUtils.get(params, new MyProgressCallback(url));

    }

    public void addParams(String key, String value) {
        mapParams.put(key, value);
    }

    /**
     * Writes into the same map as addParams, so the value is sent like any other parameter by both
     * send and sendGET.
     */
    public void addQueryStringParameter(String key, String value) {
        mapParams.put(key, value);
    }

    public void addParams(String key, File file) {
        mapParams.put(key, file);
    }

    /**
     * Resets the dialog flag and context along with the map; params and callBack are left as they
     * are until the next send overwrites them.
     */
    public static void ClearParams() {
        isShowDialog = false;
        mContext = null;
        mapParams.clear();
    }

    public void cancel() {
        if (cancelable != null) {
            cancelable.cancel();
        }
    }

    /**
     * One per request: its final fields are snapshots taken at construction, and it creates its
     * own dialog in onStarted and dismisses it in the later callbacks, so each request controls
     * only its own dialog.
     */
    private class MyProgressCallback implements Callback.ProgressCallback<String> {
        private String url;
        private boolean hasError = false;
        /**
         * Set once a result, error or cancellation arrives; onStarted checks it so no dialog is
         * shown for a request that has already finished.
         */
        private boolean loaded = false;
        private final MyCallBack callBack;
        private final Context mContext;
        private final boolean isShowDialog;
        private CarLoadingViewDialog carLoadingViewDialog;

        MyProgressCallback(String url) {
            this.url = url;
            this.callBack = Http.this.callBack;
            this.mContext = Http.mContext;
            this.isShowDialog = Http.isShowDialog;
        }

        @Override
        public void onSuccess(String result) {

            LogUtil.e("请求成功：" + url + "\r\n" + result);
            loaded = true;
            if (isShowDialog) {
                if (mContext != null) {
                    if (carLoadingViewDialog != null) {
                        carLoadingViewDialog.dismiss();
                    }
                }
            }
            //判断token失效时
            if(!Tools.isSuccess(result)){
                // For a response that is not a success, errCode "998" marks an expired token: all
                // stored preferences are cleared and the login page opens, and the result is still
                // passed to callback afterwards.
                String errCode = Tools.getJsonStr(result,"errCode");
                if("998".equals(errCode)){//token失效了
                    SharedPreferencesUtils.clearAll(mContext);
                    UserManage.loginPage(mContext);
                }
            }
            // Runs for every response body, including server-reported failures, so
            // MyCallBack.callback must check success itself.
            callBack.callback(result);
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            hasError = true;
            loaded = true;
            // Throwable.getMessage may be null; fail runs before the logging below, and end runs
            // later from onFinished.
            callBack.fail(ex.getMessage());
            if (hasError && loaded) {
                if (ex instanceof HttpException) {
                    HttpException httpEx = (HttpException) ex;
                    int responseCode = httpEx.getCode();
                    String responseMsg = httpEx.getMessage();
                    String errorResult = httpEx.getResult();
                    LogUtil.e(responseCode + "==" + responseMsg + "===" + errorResult);
                    LogUtil.e("请求错误：" + url + "\r\nexception:" + ex.getMessage());
                    // The network toast appears only for an HttpException while a dialog is
                    // showing; other exceptions are only logged, and their dialog is closed in
                    // onFinished.
                    if (isShowDialog) {
                        if (mContext != null) {
                            if (carLoadingViewDialog != null) {
                                carLoadingViewDialog.dismiss();
                                Toast.makeText(mContext, "网络异常，请检查网络连接！", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } else {
                    LogUtil.e("请求错误：" + url + "\r\n其他错误：" + "exception:" + ex.getMessage());
                }
            }
        }

        @Override
        public void onCancelled(Callback.CancelledException cex) {
            LogUtil.e("请求取消");
            if (isShowDialog) {
                if (mContext != null) {
                    if (carLoadingViewDialog != null) {
                        carLoadingViewDialog.dismiss();
                    }
                }
            }
            loaded = true;
        }

        @Override
        public void onFinished() {
            // xUtils calls onFinished after success, error or cancellation, so end runs once per
            // request and this is the last point where the dialog is dismissed.
            callBack.end();
            loaded = true;
            if (!hasError) {
                LogUtil.e("onFinished请求结束");
            }
            if (isShowDialog) {
                if (mContext != null) {
                    if (carLoadingViewDialog != null) {
                        carLoadingViewDialog.dismiss();
                    }
                }
            }
        }

        @Override
        public void onWaiting() {
            LogUtil.e("请求等待");
        }

        @Override
        public void onStarted() {
            LogUtil.e("请求开始");
            if (isShowDialog && mContext != null && !loaded) {
                // The dialog cannot be dismissed by touching outside it, so it stays until one of
                // the callbacks above dismisses it.
                carLoadingViewDialog = new CarLoadingViewDialog(mContext);
                carLoadingViewDialog.setCanceledOnTouchOutside(false);
                carLoadingViewDialog.setLoadingText("加载中...");
                carLoadingViewDialog.show();
            }

        }

        @Override
        public void onLoading(long total, long current, boolean isDownloading) {
            LogUtil.e(total + "============" + current + "============" + isDownloading);
        }
    }

    /**
     * 使用本地证书库校验服务端证书
     *
     * @return
     */
    private SSLSocketFactory getSSL() {

        SSLSocketFactory ssl = null;
        try {
            KeyStore trustStore = KeyStore.getInstance("BKS");//使用bks密钥库
            try (InputStream trustStream = mContext.getResources().openRawResource(R.raw.bithertruststore)) {
                //获取存储在资源文件里的证书库
                trustStore.load(trustStream, "bither".toCharArray());
                //加载证书库文件，证书库受密码保护，需要提供密码
            }
            BitherTrustManager btm = new BitherTrustManager(trustStore);
            SSLContext ctx = SSLContext.getInstance("SSL");
            ctx.init(null, new TrustManager[]{btm}, new SecureRandom());
            ssl = ctx.getSocketFactory();
        } catch (Exception e) {
            e.printStackTrace();
            ssl = (SSLSocketFactory) SSLSocketFactory.getDefault();
        }
        return ssl;

    }

    /**
     * Builds its own RequestParams, so the shared map, the token, the userId and the loading
     * dialog play no part here; each entry of the given map is posted as a JSON body, and a null
     * map adds no parameters.
     */
    public Callback.Cancelable sendToDms(String url, Map<String, Object> params, final Callback.CommonCallback<String> callback) {
        RequestParams requestParams = new RequestParams(url);
        requestParams.setAsJsonContent(true);
        if (params != null) {
            for (Map.Entry<String, Object> entry :
                    params.entrySet()) {
                requestParams.addParameter(entry.getKey(), entry.getValue());
            }
        }
        // Uses x.http() directly instead of the stored manager, and the handle is not kept, so
        // cancel() does not affect this request.
        Callback.Cancelable cancelable = x.http().post(requestParams, callback);

        return cancelable;
    }
}
