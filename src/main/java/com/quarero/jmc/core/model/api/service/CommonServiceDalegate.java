/*
 * Issues signed REST calls through the injected CommonService and delivers each result to a
 * BaseResponseCallback. Most request methods follow one order: answer from bundled mock JSON for a
 * mock login, fail fast when offline, add signing parameters, run the call on the io scheduler
 * with results observed on the main thread, and hand the body to a BaseSubscriber. The NoMock
 * variants skip the mock step, executeGetWithUrl skips signing, and uploads skip both the mock and
 * network checks. Downloads skip main-thread observation and write the file through
 * DownloadSubscriber.
 */
package com.quarero.jmc.core.model.api.service;

import android.app.Activity;
import android.text.TextUtils;

import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.quarero.arms.base.App;
import com.quarero.jmc.core.app.ActivityStackManager;
import com.quarero.jmc.core.exception.ApiException;
import com.quarero.jmc.core.exception.HttpException;
import com.quarero.jmc.core.model.api.HttpContext;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.entity.response.UploadFileResponse;
import com.quarero.jmc.core.util.AssetsUtils;
import com.quarero.jmc.core.util.DeviceUtils;
import com.quarero.jmc.core.util.FileUtils;
import com.quarero.jmc.core.util.GsonUtils;
import com.quarero.jmc.core.util.NetworkUtils;
import com.quarero.jmc.core.util.SignUtils;
import com.quarero.jmc.core.util.TimaSpUtils;

import java.io.File;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 服务UseCase的代理
 *
 */
public class CommonServiceDalegate {

    /** 通用接口 */
    private CommonService mCommonService;

    /**
     * 构造
     *
     * @param commonService 接口服务
     */
    @Inject
    public CommonServiceDalegate(CommonService commonService) {
        mCommonService = commonService;
    }

    /** 线程转换 */
    private final Observable.Transformer transformer = new Observable.Transformer() {
        @Override
        public Object call(Object observable) {
            // Network work and unsubscription run on the io scheduler, and results are observed on
            // the Android main thread, so BaseSubscriber calls its callback there.
            return ((Observable) observable).subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    };

    /**
     * Get请求（不拦截Mock）
     *
     * @param path 路径
     * @param queryParams url参数
     * @param callback 观察者
     */
    public void executeGetNoMock(String path, Map<String, String> queryParams,
                                 BaseResponseCallback callback) {
        // 当前处于离线状态不请求数据
        if (!isNetworkAvailable(callback))
            return;
        // The query map is signed before the call; with no mock check, this path always reaches
        // the network when online.
        Observable<ResponseBody> observable =
                mCommonService.executeGet(path, signParams(path, queryParams))
                        .compose(transformer);
        observable.subscribe(new BaseSubscriber(callback));
    }

    /**
     * 接口服务 - Get
     *
     * @param path 路径
     * @param queryParams url参数
     * @param callback 观察者
     */
    public void executeGet(String path, Map<String, String> queryParams,
                           BaseResponseCallback callback) {
        // A mock login is answered from assets and returns before the network check, so mock users
        // get data even while offline.
        if (isMockUser(path, callback))
            return;

        // 当前处于离线状态不请求数据
        if (!isNetworkAvailable(callback))
            return;

        Observable<ResponseBody> observable =
                mCommonService.executeGet(path, signParams(path, queryParams))
                        .compose(transformer);
        observable.subscribe(new BaseSubscriber(callback));
    }
    
    /**
     * 指定地址的Get请求（参数不签名）
     *
     * @param url 地址
     * @param path 路径
     * @param queryParams url参数
     * @param callback 观察者
     */
    public void executeGetWithUrl(String url, String path, Map<String, String> queryParams,
                                  BaseResponseCallback callback) {
        if (isMockUser(path, callback))
            return;

        // 当前处于离线状态不请求数据
        if (!isNetworkAvailable(callback))
            return;

        // queryParams are sent to the absolute url unsigned, so no token, appkey or sign is added;
        // path is used only to look up the mock JSON.
        Observable<ResponseBody> observable =
                mCommonService.executeGetWithUrl(url, queryParams).compose(transformer);
        observable.subscribe(new BaseSubscriber(callback));
    }

    /**
     * PostMap（不拦截Mock）
     *
     * @param path 路径
     * @param queryParams  url参数
     * @param bodyParams body
     * @param callback 观察者
     */
    public void executePostMapNoMock(String path, Map<String, String> queryParams,
                                     Map<String, String> bodyParams, BaseResponseCallback callback) {
        // 当前处于离线状态不请求数据
        if (!isNetworkAvailable(callback))
            return;
        Observable<ResponseBody> observable =
                mCommonService.executePostMap(path, signParams(path, queryParams),
                        bodyParams).compose(transformer);
        observable.subscribe(new BaseSubscriber(callback));
    }

    /**
     * Post请求 请求参数传递MAP
     *
     * @param path 路径
     * @param queryParams  url参数
     * @param bodyParams body
     * @param callback 观察者
     */
    public void executePostMap(String path, Map<String, String> queryParams,
                               Map<String, String> bodyParams, BaseResponseCallback callback) {
        if (isMockUser(path, callback))
            return;

        // 当前处于离线状态不请求数据
        if (!isNetworkAvailable(callback))
            return;

        Observable<ResponseBody> observable =
                mCommonService.executePostMap(path, signParams(path, queryParams), bodyParams)
                        .compose(transformer);
        observable.subscribe(new BaseSubscriber(callback));
    }

    /**
     * Post请求 请求参数传递entity
     *
     * @param path 路径
     * @param queryParams  url参数
     * @param baseRequest 请求实体
     * @param callback 观察者
     */
    public void executePostEntity(String path, Map<String, String> queryParams,
                                  Object baseRequest, BaseResponseCallback callback) {
        if (isMockUser(path, callback))
            return;

        // 当前处于离线状态不请求数据
        if (!isNetworkAvailable(callback))
            return;

        Observable<ResponseBody> observable =
                mCommonService.executePostEntity(path, signParams(path, queryParams), baseRequest)
                        .compose(transformer);
        observable.subscribe(new BaseSubscriber(callback));
    }

    /**
     * Post请求 请求参数传递entity
     *
     * @param path 路径
     * @param queryParams  url参数
     * @param baseRequest 请求实体
     * @param callback 观察者
     */
    public void executePostEntity2(String path, Map<String, String> queryParams,
                                   Object baseRequest, BaseResponseCallback callback) {
        if (isMockUser(path, callback))
            return;

        // 当前处于离线状态不请求数据
        if (!isNetworkAvailable(callback))
            return;

        // Same flow as executePostEntity, but through the service's executePostEntity2 call.
        Observable<ResponseBody> observable =
                mCommonService.executePostEntity2(path, signParams(path, queryParams), baseRequest)
                        .compose(transformer);
        observable.subscribe(new BaseSubscriber(callback));
    }

    /**
     * 处理文件上传
     *
     * @param path 路径
     * @param avatar 文件对象
     * @param callback 观察者
     */
    public void executeUploadFile(String path, File avatar,
                                  BaseResponseCallback<UploadFileResponse> callback) {

        // The whole file is sent as one multipart part named "file" under its own file name; there
        // is no mock or connectivity check here, so an offline failure arrives through onError
        // from the call itself.
        RequestBody requestAvatar = RequestBody.create(MediaType.parse("multipart/form-data"), avatar);

        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", avatar.getName(), requestAvatar);

        // signParams(path, null) starts from an empty map, so only signt, nonce, appkey, token
        // (when one is found) and sign are sent as query parameters.
        Observable<ResponseBody> observable =
                mCommonService.executeUploadFile(path, signParams(path, null), filePart)
                        .compose(transformer);
        observable.subscribe(new BaseSubscriber(callback));
    }

    /**
     * 下载文件
     *
     * @param fileUrl 文件地址
     * @param callback 观察者
     */
    public void executeDownloadFile(String fileUrl, DownloadResponseCallback callback) {
        // The local name is everything after the last "/": ".../files/app.apk" gives "app.apk",
        // and a url with no "/" is used whole because lastIndexOf returns -1.
        String fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
        String storagePath = FileUtils.getFilePath(App.INSTANCE, fileName);
        // 删除旧文件
        FileUtils.deleteFile(new File(storagePath));
        // 下载最新文件: the body is read and written on the io scheduler, not the main thread
        Observable<ResponseBody> observable =
                mCommonService.executeDownloadFile(fileUrl).subscribeOn(Schedulers.io())
                        .unsubscribeOn(Schedulers.io());
        // The old file is deleted on the caller's thread before subscribing, so a failed download
        // leaves no file at storagePath.
        observable.subscribe(new DownloadSubscriber(callback, storagePath));
    }

    /**
     * 签名拦截器 （签名、token、nonce、appkey等）
     *
     * @param queryParams 接口参数
     */
    private Map<String, String> signParams(String path, Map<String, String> queryParams) {
        // A null map becomes an empty one; a non-null map may be changed in place by the vin
        // fill-in below.
        if (queryParams == null) {
            queryParams = new HashMap<>();
        }

        // A vin key that is present but empty or null is filled from the saved "UserContext.vin"
        // preference; an absent key stays absent.
        if (queryParams.containsKey("vin")) {
            String vin = queryParams.get("vin");
            if (TextUtils.isEmpty(vin)) {
                String spVin = TimaSpUtils.getInstance(App.INSTANCE).getString("UserContext.vin");
                queryParams.put("vin", spVin);
            }
        }

        // Copies into a new map, so the signing fields below are never written into the caller's
        // map.
        Map<String, String> allQueryParams = new HashMap<>();

        allQueryParams.clear();
        allQueryParams.putAll(queryParams);

        // 实时性
        allQueryParams.put("signt", Calendar.getInstance().getTimeInMillis() + "");
        // 绑定设备（每类请求设备信息）
        allQueryParams.put("nonce", DeviceUtils.getDeviceId(App.INSTANCE));
        // 分配的key
        allQueryParams.put("appkey", HttpContext.appkey);
        // 用户
        if (TextUtils.isEmpty(UserContext.token)) {//jmc app token
            // When there is no app token, the token is requested from SuperCommonImplUtils using
            // the top activity's application context; with no activity or an empty result, the
            // request goes out without a token key.
            Activity lastActivity = ActivityStackManager.getInstance().currentActivity();
            if (lastActivity != null) {
                String token = SuperCommonImplUtils.getSuperCommon().getSuperAppToken(lastActivity.getApplicationContext());
                if (!TextUtils.isEmpty(token)) {
                    allQueryParams.put("token", token);
                }
            }
        } else {
            allQueryParams.put("token", UserContext.token);
        }

        // The sign covers the path and every parameter added so far, including signt, nonce,
        // appkey and token, so it must be computed last; sign itself is added afterwards and is
        // not part of the signed set.
        String sign = SignUtils.sign(path, allQueryParams, HttpContext.secretKey);
        allQueryParams.put("sign", sign);
        return allQueryParams;
    }

    /**
     * 是否开启模拟用户（如果开启直接返回本地数据）
     *
     * @return 是否开启
     */
    private boolean isMockUser(String path, BaseResponseCallback callback) {
        // Mock mode depends only on the login type, not on the path, so for a mock login this
        // returns true and the caller skips the network whether or not an asset exists.
        boolean isMockUser = UserContext.loginType.equals(UserContext.LoginType.MOCK);
        if (isMockUser) {
            // The request path selects the bundled JSON asset.
            String responseJsonStr = AssetsUtils.getJsonString(path);
            Type superClass =
                    callback.getClass().getGenericInterfaces()[0];
            Class<?> callbackEntity =
                    (Class<?>) ((ParameterizedType) superClass).getActualTypeArguments()[0];
            if (responseJsonStr != null) {
                if (callbackEntity != null) {
                    // The asset is parsed into the callback's entity type and passed straight to
                    // onNext on the caller's thread, without BaseSubscriber's status mapping.
                    Object reponseObj = GsonUtils.fromJson(responseJsonStr, callbackEntity);
                    callback.onNext(reponseObj);
                }
            } else {
                // A missing asset is reported with error code "mock.1000".
                ApiException apiException = new ApiException("获取模拟用户数据失败");
                apiException.setErrorCode("mock.1000");
                callback.onError(apiException);
            }
        }
        return isMockUser;
    }

    /**
     * 判断网络是否可用
     *
     * @return return true 网络可用，否则返回false
     */
    private boolean isNetworkAvailable(BaseResponseCallback callback) {
        if (!NetworkUtils.isNetworkAvailable(App.INSTANCE)) {
            // Being offline is reported as an HttpException with code "1000"; returning false
            // makes the caller skip the request.
            callback.onError(new HttpException("1000", "网络连接失败，请检查网络设置"));
            return false;
        }
        return true;
    }
}
