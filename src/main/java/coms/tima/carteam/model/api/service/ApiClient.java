/*
 * Sends signed requests through RequestService and hands the results to a ResultCallback, using a
 * new ResponseSubscriber for each call. get, postJson, postForm and putJson first check
 * connectivity and send nothing when offline. Every query map is rebuilt by buildParams, which
 * adds a timestamp, nonce, app key and token and then signs the whole map. Calls subscribe on the
 * io scheduler and deliver on the Android main thread.
 */
package coms.tima.carteam.model.api.service;

import android.text.TextUtils;

import com.velranor.apppro.window.utils.SuperCommonImplUtils;

import coms.tima.carteam.arms.base.AppConstants;
import coms.tima.carteam.exception.HttpException;
import coms.tima.carteam.model.api.ApiConfig;
import coms.tima.carteam.model.api.UserContext;
import coms.tima.carteam.utils.DeviceInfoHelper;
import coms.tima.carteam.utils.NetworkChecker;
import coms.tima.carteam.utils.SignUtils2;

import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApiClient {

    private RequestService service;

    @Inject
    public ApiClient(RequestService service) {
        this.service = service;
    }

    /**
     * Copies into a new map, so the caller's map is left untouched and null means no extra params.
     * The fixed keys are put after putAll, so a caller entry named signt, nonce, appkey or token
     * is overwritten. sign must come last because generateSign covers only the entries present at
     * that moment.
     */
    private Map<String, String> buildParams(String path, Map<String, String> params) {
        Map<String, String> parameters = new HashMap<>();
        if(params==null){
            params = new HashMap<>();
        }
        parameters.clear();
        parameters.putAll(params);
        // signt is the current time in epoch milliseconds, written as a decimal string.
        long c = Calendar.getInstance().getTimeInMillis();
        parameters.put("signt", c + "");
        parameters.put("nonce", DeviceInfoHelper.getDeviceInfo(AppConstants.context));
        parameters.put("appkey", ApiConfig.appKey);
        // With no cached token, one is fetched from SuperCommonImplUtils and stored in
        // UserContext, so later requests reuse it.
        if (!TextUtils.isEmpty(UserContext.token)) {
            parameters.put("token", UserContext.token);
        }else{
            UserContext. token = SuperCommonImplUtils.getSuperCommon().getSuperAppToken(AppConstants.context);
            parameters.put("token", UserContext.token);
        }
        parameters.put("sign", SignUtils2.generateSign(path, parameters, ApiConfig.appSecret));
        return parameters;
    }


    /**
     * One transformer is shared by all calls: subscribing and unsubscribing run on the io pool,
     * and results reach the callback on the main thread.
     */
    private final Observable.Transformer<ResponseBody, ResponseBody> schedulerTransformer = new Observable.Transformer<ResponseBody, ResponseBody>() {
        @Override
        public Observable<ResponseBody> call(Observable<ResponseBody> tObservable) {
            return tObservable.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }

    };

    //检查网络
    private boolean checkNetwork(ResultCallback callback) {
        // When offline, it reports HttpException code 1000 to the callback and returns false, so
        // the caller sends nothing.
        boolean isConnected = true;
        if (NetworkChecker.isNetworkConnected(AppConstants.context)) {
            isConnected = true;
        } else {
            callback.onError(new HttpException("1000", "网络连接失败，请检查网络设置"));
            isConnected = false;
            return isConnected;
        }
        return isConnected;
    }

    public void uploadImages(String path, List<File> imageList, ResultCallback callback) {
        Map<String, RequestBody> params = new HashMap<>();
        // Each file becomes one part keyed as file";filename="name. Retrofit wraps the key in
        // name="...", which yields a form-data header with name file and that filename. Every part
        // is typed image/png, and files that share a name collapse into one map entry.
        for (int i = 0; i < imageList.size(); i++) {
            File file = imageList.get(i);
            params.put("file\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
        }
        service.postMultipart(path, buildParams(path, null), params).compose(schedulerTransformer).subscribe(new ResponseSubscriber(callback));
    }

    public void get(String path, Map<String, String> params, ResultCallback callback) {
        if (checkNetwork(callback))
            service.get(path, buildParams(path, params)).compose(schedulerTransformer).subscribe(new ResponseSubscriber(callback));
    }

    /**
     * Sent with plain post, so the body is encoded by Retrofit's configured converter, without the
     * explicit JSON header that postJson on the service adds.
     */
    public void postJson(String path, Map<String, String> params, Object body, ResultCallback callback) {
        if (checkNetwork(callback))
            service.post(path, buildParams(path, params), body).compose(schedulerTransformer).subscribe(new ResponseSubscriber(callback));
    }

    public void postForm(String path, Map<String, String> params, Map<String, String> body, ResultCallback callback) {
        if (checkNetwork(callback))
            service.postForm(path, buildParams(path, params), body).compose(schedulerTransformer).subscribe(new ResponseSubscriber(callback));
    }

    /**
     * Routed to RequestService.postJson, which issues a POST carrying the UTF-8 JSON content-type
     * header.
     */
    public void putJson(String path, Map<String, String> params, Object body, ResultCallback callback) {
        if (checkNetwork(callback))
            service.postJson(path, buildParams(path, params), body).compose(schedulerTransformer).subscribe(new ResponseSubscriber(callback));
    }
}
