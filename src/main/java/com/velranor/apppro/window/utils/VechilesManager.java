/*
 * Keeps the user's vehicle list and the selected vehicle in a process-wide singleton, and sends
 * signed REST calls about that vehicle through one Retrofit client that delivers results on the
 * Android main thread. Every Retrofit call builds a query map, passes it through signParams with
 * the same path string as the matching MyService annotation, and subscribes a BaseSubscriber
 * wrapping the caller's callback. setVehicleInfos or setCurrentVechile must run first: most
 * request methods return silently while currentVehicleInfo is null. A second group of calls goes
 * through SuperHttpUtil and reports back through NavinfoCallback, which can pick its bean class
 * from its own generic type argument.
 */
package com.velranor.apppro.window.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velranor.apppro.window.beans.CarServicePinEvent;
import com.velranor.apppro.window.beans.CheckForeSeeUserBean;
import com.velranor.apppro.window.beans.GetLastAnnualexaminationBean;
import com.velranor.apppro.window.beans.GetLastExaminationBean;
import com.velranor.apppro.window.beans.GetVechilesEvent;
import com.velranor.apppro.window.beans.GotoCarServiceEvent;
import com.velranor.apppro.window.beans.NavinfoBaseBean;
import com.velranor.apppro.window.beans.TriggerExaminationBean;
import com.quarero.arms.base.App;
import com.quarero.arms.utils.HttpsUtils;
import com.quarero.jmc.core.app.ActivityStackManager;
import com.quarero.jmc.core.model.api.HttpContext;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.api.service.BaseResponseCallback;
import com.quarero.jmc.core.model.api.service.BaseSubscriber;
import com.quarero.jmc.core.model.entity.ChildrenList;
import com.quarero.jmc.core.model.entity.MyButtonItem;
import com.quarero.jmc.core.model.entity.request.CarControlRequest;
import com.quarero.jmc.core.model.entity.request.CarHotControlRequest;
import com.quarero.jmc.core.model.entity.request.HistoryDriveInfoRequest;
import com.quarero.jmc.core.model.entity.request.LastDriveInfoRequest;
import com.quarero.jmc.core.model.entity.request.SnapshotRequest;
import com.quarero.jmc.core.model.entity.request.VehicleConfigRequest;
import com.quarero.jmc.core.model.entity.response.AddressResponse;
import com.quarero.jmc.core.model.entity.response.AuthenticationResponse;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.CarLocationResponse;
import com.quarero.jmc.core.model.entity.response.EcuDatasResponse;
import com.quarero.jmc.core.model.entity.response.HistoryDriveInfoResponse;
import com.quarero.jmc.core.model.entity.response.LastDriveInfoResponse;
import com.quarero.jmc.core.model.entity.response.ModelServicesResponse;
import com.quarero.jmc.core.model.entity.response.ServiceAccountingResponse;
import com.quarero.jmc.core.model.entity.response.VehicleConfigVoResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlResultResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlWifiResultResponse;
import com.quarero.jmc.core.model.entity.response.VehicleInfo;
import com.quarero.jmc.core.model.entity.response.VehicleStatusResponse;
import com.quarero.jmc.core.util.DefaultVehicleUtils;
import com.quarero.jmc.core.util.DeviceUtils;
import com.quarero.jmc.core.util.SignUtils;
import com.quarero.jmc.core.util.SuperInvoke;
import com.quarero.jmc.core.util.TimaSpUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * One lazily created instance holds the vehicle state shared by screens and the request methods
 * below; clear() resets it on sign-out without dropping the instance.
 */
public class VechilesManager {
    /**
     * Created on the first getInstance() call and never replaced afterwards.
     */
    private static VechilesManager vechilesManager;

    /**
     * Filled only by setVehicleInfos, which replaces the whole contents on each call.
     */
    public ArrayList<VehicleInfo> vehicleInfos = new ArrayList<>();
    /**
     * Null until a list with at least one entry is set; most request methods check it first and do
     * nothing while it is null.
     */
    public VehicleInfo currentVehicleInfo;
    public ArrayList<MyButtonItem> listCarService = new ArrayList<>();
    public List<ChildrenList.Children> dtcList = new ArrayList<>();
    public List<ChildrenList.Children> snapShotList = new ArrayList<>();

    /**
     * Index in vehicleInfos of the vehicle chosen by setVehicleInfos; clear() sets it back to 0.
     */
    public int defCarPosition;

    /**
     * Starts true; checkForeSeeUser sets it to false before asking the server, so it turns true
     * again only on a successful reply.
     */
    private boolean userSupportPreChecking = true;

    public boolean isUserSupportPreChecking() {
        return userSupportPreChecking;
    }

    public void setUserSupportPreChecking(boolean userSupportPreChecking) {
        this.userSupportPreChecking = userSupportPreChecking;
    }

    /**
     * True when either no vehicle is selected or the list is empty, so callers know the list must
     * be loaded again.
     */
    public boolean isNeedGetVechiles() {
        return currentVehicleInfo == null || vehicleInfos.size() == 0;
    }

    /**
     * Resets the cached model-service data before asking SuperInvoke for snapshot data, so stale
     * service entries are gone before new vehicle data comes in.
     */
    public void getVechiles(Context context) {
        DefaultVehicleUtils.resetModelServiceData();
        SuperInvoke.getInstance().getVehicleSnapshotData(false, context);
    }

    /**
     * Replaces the list and chooses the current vehicle: the entry flagged as default, otherwise
     * the first entry.
     */
    public void setVehicleInfos(ArrayList<VehicleInfo> vehicles) {
        this.vehicleInfos.clear();
        this.currentVehicleInfo = null;
        this.vehicleInfos.addAll(vehicles);

        // The loop does not stop at the first match, so if several entries are flagged default the
        // last one wins; for flags [false, true, true] the current vehicle is index 2 and
        // defCarPosition is 2.
        for (int i = 0; i < vehicleInfos.size(); i++) {
            VehicleInfo v = vehicleInfos.get(i);
            if (v.getDefaultVehicle()) {
                setCurrentVechile(v);
                defCarPosition = i;
            }
        }

        // Fallback when no entry is flagged default. With an empty list currentVehicleInfo stays
        // null and defCarPosition keeps whatever value it had before.
        if (currentVehicleInfo == null) {
            if (vehicleInfos.size() > 0) {
                setCurrentVechile(vehicleInfos.get(0));
                defCarPosition = 0;
            }
        }

        // Posted sticky even when the list is empty, so subscribers that register later still
        // receive the latest load.
        EventBus.getDefault().postSticky(new GetVechilesEvent());
    }

    /**
     * Keeps three copies of the selected VIN in step: this field, the static UserContext.vin and
     * the stored preference that signParams falls back to.
     */
    public void setCurrentVechile(VehicleInfo v) {
        this.currentVehicleInfo = v;
        // gotoAction and gotoPin read the VIN from UserContext.vin instead of currentVehicleInfo,
        // so it must be updated here together with the field.
        UserContext.vin = this.currentVehicleInfo.getVehicleVo().getVin();
        // Persisted under the key "UserContext.vin"; signParams reads the same key when a
        // request's "vin" value is empty.
        TimaSpUtils.getInstance(App.INSTANCE).putString("UserContext.vin", UserContext.vin);
    }

    public VehicleInfo getCurrentVehicleInfo() {
        return this.currentVehicleInfo;
    }

    /**
     * Empties the lists and the in-memory VIN and resets the position to 0; the stored
     * "UserContext.vin" preference is not touched, so signParams can still fill an empty "vin"
     * from it.
     */
    public void clear() {
        vehicleInfos.clear();
        dtcList.clear();
        snapShotList.clear();
        listCarService.clear();
        UserContext.snapShotList = null;
        UserContext.vin = null;
        currentVehicleInfo = null;
        defCarPosition = 0;
    }

    /**
     * Private so that getInstance() is the only way to obtain an instance.
     */
    private VechilesManager() {
    }

    /**
     * Creates the instance on first use; that is also when the Retrofit client and
     * HttpContext.baseUrl are read.
     */
    public static VechilesManager getInstance() {
        if (vechilesManager == null) {
            vechilesManager = new VechilesManager();
        }
        return vechilesManager;
    }

    /**
     * Applied with compose() to every Retrofit call: the request runs and is cancelled on the IO
     * scheduler, and results reach BaseSubscriber on the main thread, so callbacks may touch
     * views.
     */
    private final Observable.Transformer transformer = new Observable.Transformer() {
        @Override
        public Object call(Object observable) {
            return ((Observable) observable).subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    };

    /**
     * Retrofit endpoint table. Each caller passes the same path string into signParams, so the
     * signature is computed over the path that is actually requested. The polling path and the
     * control path each appear under several methods that differ only in the response type the
     * caller's callback parses.
     */
    interface MyService {
        @POST("vehicle-customer/vehicleConfig/setVehicleConfig")
        Observable<ResponseBody> setVehicleWifiConfig(
                @QueryMap HashMap<String, String> options,
                @Body Object req);


        @POST("vehicle-status/public/snapshot/getAllSnapshotV2")
        Observable<ResponseBody> getSnapShot(@QueryMap HashMap<String, String> options,
                                             @Body Object req);


        @POST("vehicle-control/public/control/polling")
        Observable<ResponseBody> requestpolling2(@QueryMap HashMap<String, String> options,
                                                 @Body Object req);

        @GET("vehicle-customer/modelService/getListModelServiceByVin")
        Observable<ResponseBody> getCarService(@QueryMap HashMap<String, String> options);

        @GET("location/public/location/getLastLocation")
        Observable<ResponseBody> getCarLocation(@QueryMap HashMap<String, String> options);

        @Headers("Content-Type: application/json; charset=UTF-8")
        @POST("drive-behavior/public/drive/getHistoryDriveInfo")
        Observable<ResponseBody> getHistroyDrive(@QueryMap HashMap<String, String> options,
                                                 @Body Object req);


        @Headers("Content-Type: application/json; charset=UTF-8")
        @POST("drive-behavior/public/drive/getLastDriveInfo")
        Observable<ResponseBody> getLastDriveinfo(@QueryMap HashMap<String, String> options,
                                                  @Body Object req);


        @POST("vehicle-status/public/dtc/getSnapshot")
        Observable<ResponseBody> getCheckInfo(@QueryMap HashMap<String, String> options,
                                              @Body Object req);

        @POST("vehicle-control/public/control/control")
        Observable<ResponseBody> gotoAction(@QueryMap HashMap<String, String> options,
                                            @Body Object req);

        @POST("vehicle-control/public/control/polling")
        Observable<ResponseBody> requestpolling(@QueryMap HashMap<String, String> options,
                                                @Body Object req);

        @POST("vehicle-control/public/control/polling")
        Observable<ResponseBody> getActionResult(@QueryMap HashMap<String, String> options,
                                                 @Body Object req);

        @GET("tservice/checkAuthentication")
        Observable<ResponseBody> checkRealName(@QueryMap Map<String, String> options);

        @GET("service-accounting/serviceAccounting/check")
        Observable<ResponseBody> checkAccount(@QueryMap Map<String, String> options);

        @GET("vehicle-customer/vehicleConfig/getVehicleConfig")
        Observable<ResponseBody> getVehicleConfig(@QueryMap HashMap<String, String> options);

        @POST("vehicle-control/public/control/control")
        Observable<ResponseBody> requestControl(@QueryMap HashMap<String, String> options,
                                                @Body Object req);

        @POST("vehicle-control/public/control/control")
        Observable<ResponseBody> requestControl2(@QueryMap HashMap<String, String> options,
                                                 @Body Object req);


        @GET("service-accounting/serviceAccounting/check")
        Observable<ResponseBody> gotoPin(@QueryMap HashMap<String, String> options);


        @GET
        Observable<ResponseBody> getAddress(
                @Url String url,
                @QueryMap Map<String, String> options);

        @GET("service-accounting/serviceAccounting/check")
        Observable<ResponseBody> serviceLocationCheck(@QueryMap Map<String, String> options);
    }

    /**
     * Shared by checkForeSeeUser and rawPost to parse raw JSON strings into beans.
     */
    private static Gson GSON = new GsonBuilder().create();


    /**
     * Field initializers run in written order, so retrofit is built before service uses it; the
     * base URL is read once here and later changes to HttpContext.baseUrl do not reach this
     * instance.
     */
    private Retrofit retrofit = configureRetrofit(
            new Retrofit.Builder(),
            configureClient(new OkHttpClient.Builder(), null, null),
            HttpUrl.parse(HttpContext.baseUrl));
    private MyService service = retrofit.create(MyService.class);

    /**
     * Sets 10-second connect, read and write timeouts, adds the logging interceptor and installs
     * the HTTPS certificate setup from HttpsUtils before building.
     */
    private OkHttpClient configureClient(OkHttpClient.Builder okHttpClient, Cache cache, Interceptor intercept) {
        okHttpClient
                // 设置超时
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                // 设置拦截器
                .addInterceptor(new CommonInterceptor());

        // 配置证书https
        HttpsUtils.setSSLCertificatesOkHttpClient(okHttpClient);

        return okHttpClient.build();
    }

    /**
     * RxJava adapter lets MyService methods return Observable; the Gson converter is registered,
     * but every endpoint here declares a raw ResponseBody.
     */
    private Retrofit configureRetrofit(Retrofit.Builder builder, OkHttpClient client, HttpUrl httpUrl) {
        return builder.baseUrl(httpUrl)
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Builds the signed query map: caller parameters plus signt (current time in milliseconds),
     * nonce (device id), appkey and token, then a sign computed over all of them with
     * HttpContext.secretKey. A null options map is treated as empty.
     */
    public Map<String, String> signParams(String path, Map<String, String> options) {
        if (options == null) {
            options = new HashMap<>();
        }
        // The fill-in applies only when the key "vin" exists with an empty value, and it writes
        // into the caller's map. For {"vin": ""} the stored "UserContext.vin" value is used; maps
        // without a "vin" key, such as the uniqueId or operationid calls, are left unchanged.
        if (options.containsKey("vin")) { // 有VIN信息
            String vin = options.get("vin");
            if (TextUtils.isEmpty(vin)) {
                String spVin = TimaSpUtils.getInstance(App.INSTANCE).getString("UserContext.vin");
                options.put("vin", spVin);
            }
        }

        // A new map is returned, so the caller's map never receives signt, nonce, appkey, token or
        // sign.
        Map<String, String> allOptions = new HashMap<>();
        allOptions.clear();
        allOptions.putAll(options);
        allOptions.put("signt", Calendar.getInstance().getTimeInMillis() + "");
        allOptions.put("nonce", DeviceUtils.getDeviceId(App.INSTANCE));
        allOptions.put("appkey", HttpContext.appkey);
        // Token source: UserContext.token when present, otherwise the app token obtained through
        // the top activity's application context. When neither gives a value, no token key is
        // added and the request is signed without it.
        if (TextUtils.isEmpty(UserContext.token)){
            Activity mActivity = ActivityStackManager.getInstance().currentActivity();
            if (mActivity != null) {
                String appToken = SuperCommonImplUtils.getSuperCommon().getSuperAppToken(mActivity.getApplicationContext());
                if (!TextUtils.isEmpty(appToken)) {
                    allOptions.put("token", appToken);
                }
            }
        }else {
            allOptions.put("token", UserContext.token);
        }

        // Must come after every other key is added, because the signature covers the whole map;
        // any parameter added after this line would not be included in the signature.
        allOptions.put("sign", SignUtils.sign(path, allOptions, HttpContext.secretKey));

        return allOptions;
    }

    // 截取签名后的参数
    public class CommonInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();

            Response response;

            try {
                String url = URLDecoder.decode(request.url().toString(), "UTF-8");
                chain.request().newBuilder().url(url).build();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Logs the HTTP method and encoded path of each request under the tag "911"; query
            // parameters, including the signature, are not logged.
            Log.i("911", "request -> " + request.method() + " " + request.url().encodedPath());

            // The request passed to proceed is the one read from the chain at the start.
            response = chain.proceed(request);

            return response;
        }
    }

    /**
     * Reverse-geocodes a coordinate through the URL in HttpContext.reverseGeocoderUrl2. This call
     * is not passed through signParams; it authenticates with the "ak" key instead.
     */
    public void getAddress(
            double latitude, double longitude,
            BaseResponseCallback<AddressResponse> callback) {
        HashMap<String, String> options = new HashMap<>();
        //调用接口需要自己的 ak
        options.put("ak",HttpContext.ak);
        //获取道路信息
        options.put("extensions_road", String.valueOf(true));
        //获取乡镇信息
        options.put("extensions_town", String.valueOf(true));
        // Sends latitude first, then longitude, joined by a comma; for 30.5 and 114.3 the value is
        // "30.5,114.3".
        options.put("location", String.valueOf(latitude).replace("-","") +  "," + String.valueOf(longitude).replace("-",""));

        String url = HttpContext.reverseGeocoderUrl2;

        service.getAddress(url, options).compose(transformer).subscribe(new BaseSubscriber<>(callback));
    }

    /**
     * The VIN is sent twice, in the body and in the signed query, so an empty vin argument is
     * filled from the stored value in the query only; the body keeps the argument as given.
     */
    public void setVehicleWifiConfig(
            String vin, String ssid, String wifiPwd, String pwdEnCodeType, String wifiStatus,
            BaseResponseCallback<BaseResponse> callback) {
        if (currentVehicleInfo == null) return;

        //1:接口名称
        String path = "vehicle-customer/vehicleConfig/setVehicleConfig";
        //2:请求参数
        VehicleConfigRequest setReq = new VehicleConfigRequest();
        setReq.setVin(vin);
        setReq.setSsid(ssid);
        setReq.setWifiPwd(wifiPwd);
        setReq.setPwdEnCodeType(pwdEnCodeType);
        setReq.setWifiStatus(wifiStatus);

        //3:系统默认参数
        HashMap<String, String> options = new HashMap<>();
        options.put("vin", vin);
        options = (HashMap<String, String>) signParams(path, options);

        service.setVehicleWifiConfig(options, setReq).compose(transformer).subscribe(new BaseSubscriber<>(callback));
    }

    /**
     * Requests status values for the current vehicle's VIN using a fixed comma-separated list of
     * status codes; no "vin" key goes into the query, so the signed query holds only the default
     * parameters.
     */
    public void getSnapShot(BaseResponseCallback<VehicleStatusResponse> callback) {
        if (currentVehicleInfo == null) return;

        //1:接口名称
        String path = "vehicle-status/public/snapshot/getAllSnapshotV2";
        //2:请求参数
        SnapshotRequest req = new SnapshotRequest();
        req.setVin(currentVehicleInfo.getVehicleVo().getVin()); //vin：默认车辆信息
        req.setStatusCode("V015,V052,V063,E001,E010,V067,E067,T054,V054");

        //3:系统默认参数
        HashMap<String, String> options = new HashMap<>();
        options = (HashMap<String, String>) signParams(path, options);

        service.getSnapShot(options, req).compose(transformer).subscribe(new BaseSubscriber<>(callback));
    }

    /**
     * Polls the control endpoint for one operation id and parses the reply as
     * VehicleControlResultResponse; the body is an empty CarControlRequest and the id travels in
     * the signed query.
     */
    public void requestpolling2(String operatetionId, BaseResponseCallback<VehicleControlResultResponse> callback) {
        if (currentVehicleInfo == null) return;

        //1:接口名称
        String path = "vehicle-control/public/control/polling";
        //2:接口参数
        Map<String, String> options = new HashMap<>();
        options.put("operationid", operatetionId);
        //3:系统默认参数
        CarControlRequest op = new CarControlRequest();

        HashMap<String, String> options2 = (HashMap<String, String>) signParams(path, options);

        service.requestpolling2(options2, op).compose(transformer).subscribe(new BaseSubscriber<>(callback));
    }

    /**
     * Loads the service list for the current vehicle; the VIN is a query parameter, so it is
     * covered by the signature.
     */
    public void getCarService(BaseResponseCallback<ModelServicesResponse> callback) {
        if (currentVehicleInfo == null) return;

        //1:接口名称
        String path = "vehicle-customer/modelService/getListModelServiceByVin";
        //2:接口参数
        Map<String, String> options = new HashMap<>();
        options.put("vin", currentVehicleInfo.getVehicleVo().getVin()); //vin：默认车辆信息

        // 系统默认参数
        HashMap<String, String> options2 = (HashMap<String, String>) signParams(path, options);

        service.getCarService(options2).compose(transformer).subscribe(new BaseSubscriber<>(callback));
    }

    public void getCarLocation(BaseResponseCallback<CarLocationResponse> callback) {
        if (currentVehicleInfo == null) return;

        //1:接口名称
        String path = "location/public/location/getLastLocation";
        //2:接口参数
        Map<String, String> options = new HashMap<>();
        // The VIN goes under "uniqueId", so signParams' empty-vin fill-in does not apply to this
        // call.
        options.put("uniqueId", currentVehicleInfo.getVehicleVo().getVin()); //vin：默认车辆信息

        // 系统默认参数
        HashMap<String, String> options2 = (HashMap<String, String>) signParams(path, options);

        service.getCarLocation(options2).compose(transformer).subscribe(new BaseSubscriber<>(callback));
    }

    public void getHistroyDrive(BaseResponseCallback<HistoryDriveInfoResponse> callback) {
        if (currentVehicleInfo == null) return;

        //1:接口名称
        String path = "drive-behavior/public/drive/getHistoryDriveInfo";
        //2:接口参数
        Map<String, String> options = new HashMap<>();
        // 定义请求对象
        HistoryDriveInfoRequest driveInfo = new HistoryDriveInfoRequest();
        driveInfo.setVin(currentVehicleInfo.getVehicleVo().getVin());

        // 系统默认参数
        HashMap<String, String> options2 = (HashMap<String, String>) signParams(path, options);

        service.getHistroyDrive(options2, driveInfo).compose(transformer).subscribe(new BaseSubscriber<>(callback));
    }

    /**
     * Same request shape as getHistroyDrive, against the last-drive endpoint.
     */
    public void getLastDriveinfo(BaseResponseCallback<LastDriveInfoResponse> callback) {
        if (currentVehicleInfo == null) return;

        //1:接口名称
        String path = "drive-behavior/public/drive/getLastDriveInfo";
        //2:接口参数
        Map<String, String> options = new HashMap<>();
        // 定义请求对象
        LastDriveInfoRequest driveInfo = new LastDriveInfoRequest();
        driveInfo.setVin(currentVehicleInfo.getVehicleVo().getVin());
        // 系统默认参数
        HashMap<String, String> options2 = (HashMap<String, String>) signParams(path, options);

        service.getLastDriveinfo(options2, driveInfo).compose(transformer).subscribe(new BaseSubscriber<>(callback));
    }

    /**
     * Requests the fault data for the current vehicle with an empty status code and an empty sort
     * value in the body.
     */
    public void getCheckInfo(BaseResponseCallback<EcuDatasResponse> callback) {
        if (currentVehicleInfo == null) return;

        //1:接口名称
        //vehicle-status/public/dtc/getSnapshot
        String path = "vehicle-status/public/dtc/getSnapshot";
        //2:接口参数
        Map<String, String> options = new HashMap<>();

        // 定义请求对象
        SnapshotRequest snapshotRequest = new SnapshotRequest();
        snapshotRequest.setVin(currentVehicleInfo.getVehicleVo().getVin());
        snapshotRequest.setStatusCode("");
        snapshotRequest.setSort("");
        // 系统默认参数
        HashMap<String, String> options2 = (HashMap<String, String>) signParams(path, options);

        service.getCheckInfo(options2, snapshotRequest).compose(transformer).subscribe(new BaseSubscriber<>(callback));
    }

    /**
     * Sends a control command: the pin and source "android" go into the signed query, while op and
     * opType come from the event's item.
     */
    public void gotoAction(CarServicePinEvent event, BaseResponseCallback<VehicleControlResponse> callback) {
        if (currentVehicleInfo == null) return;

        //1:接口名称
        //vehicle-control/public/control/control
        String path = "vehicle-control/public/control/control";
        //2:接口参数
        Map<String, String> options = new HashMap<>();
        options.put("pin", event.getPin());
        options.put("source", "android"); //发送方的请求标识：android

        // 定义请求对象
        CarControlRequest carControlRequest = new CarControlRequest();
        carControlRequest.setOp(event.getItem().getOp());
        carControlRequest.setOpType(event.getItem().getOpType());

        // Uses UserContext.vin, which setCurrentVechile keeps equal to the current vehicle's VIN.
        carControlRequest.setVin(UserContext.vin);
        // 系统默认参数
        HashMap<String, String> options2 = (HashMap<String, String>) signParams(path, options);

        service.gotoAction(options2, carControlRequest).compose(transformer).subscribe(new BaseSubscriber<>(callback));
    }

    /**
     * Same polling request as requestpolling2 but parsed as VehicleControlWifiResultResponse, for
     * callers waiting on Wi-Fi control results.
     */
    public void requestpolling(String operatetionId, BaseResponseCallback<VehicleControlWifiResultResponse> callback) {
        if (currentVehicleInfo == null) return;

        //1:接口名称
        //vehicle-control/public/control/polling
        String path = "vehicle-control/public/control/polling";
        //2:接口参数
        Map<String, String> options = new HashMap<>();
        options.put("operationid", operatetionId);
        //3:系统默认参数
        CarControlRequest op = new CarControlRequest();
        HashMap<String, String> options2 = (HashMap<String, String>) signParams(path, options);

        service.requestpolling(options2, op).compose(transformer).subscribe(new BaseSubscriber<>(callback));
    }

    /**
     * Takes the operation id from an earlier control response, so it is called after gotoAction or
     * requestControl has returned one.
     */
    public void getActionResult(VehicleControlResponse baseVehicleControlResponse, BaseResponseCallback<VehicleControlResultResponse> callback) {
        if (currentVehicleInfo == null) return;

        //1:接口名称
        //vehicle-control/public/control/polling
        String path = "vehicle-control/public/control/polling";
        //2:接口参数
        String operationId = baseVehicleControlResponse.getOperationId();
        Map<String, String> options = new HashMap<>();
        options.put("operationid", operationId);
        //3:系统默认参数
        CarControlRequest carControlRequest = new CarControlRequest();
        HashMap<String, String> options2 = (HashMap<String, String>) signParams(path, options);

        service.getActionResult(options2, carControlRequest).compose(transformer).subscribe(new BaseSubscriber<>(callback));
    }

    /**
     * Checks real-name authentication for the current vehicle's VIN.
     */
    public void checkRealName(BaseResponseCallback<AuthenticationResponse> callback) {
        if (currentVehicleInfo == null) return;

        //1:接口名称
        //tservice/checkAuthentication
        String path = "tservice/checkAuthentication";
        //2:接口参数
        Map<String, String> options = new HashMap<>();
        options.put("vin", currentVehicleInfo.getVehicleVo().getVin());
        //3:系统默认参数
        Map<String, String> options2 = signParams(path, options);

        service.checkRealName(options2).compose(transformer).subscribe(new BaseSubscriber<>(callback));
    }

    /**
     * The vin and sids arguments go into the signed query; an empty vin is filled from the stored
     * VIN by signParams.
     */
    public void checkAccount(String vin, String sids, BaseResponseCallback<ServiceAccountingResponse> callback) {
        if (currentVehicleInfo == null) return;
        //1:接口名称
        //service-accounting/serviceAccounting/check
        String path = "service-accounting/serviceAccounting/check";
        //2:接口参数
        Map<String, String> options = new HashMap<>();
        options.put("vin", vin);
        options.put("sids", sids);
        //3:系统默认参数
        Map<String, String> options2 = signParams(path, options);

        service.checkAccount(options2).compose(transformer).subscribe(new BaseSubscriber<>(callback));
    }

    /**
     * Reads the stored configuration of the current vehicle; the signed map is cast back to
     * HashMap because the MyService method requires that type.
     */
    public void getVehicleConfig(BaseResponseCallback<VehicleConfigVoResponse> callback) {
        if (currentVehicleInfo == null) return;

        //1:接口名称
        //vehicle-customer/vehicleConfig/getVehicleConfig
        String path = "vehicle-customer/vehicleConfig/getVehicleConfig";
        //2:接口参数
        HashMap<String, String> options = new HashMap<>();
        options.put("vin", currentVehicleInfo.getVehicleVo().getVin());
        //3:系统默认参数
        Map<String, String> options2 = signParams(path, options);

        service.getVehicleConfig((HashMap<String, String>) options2).compose(transformer).subscribe(new BaseSubscriber<>(callback));
    }

    /**
     * Sends a Wi-Fi control command. The same four values go into extendAttribute, but the keys
     * depend on the vehicle series.
     */
    public void requestControl(String pin, String vin, String opType, String op, String wifiStatus, String ssid, String wifiPwd,
                               String pwdEnCodeType, BaseResponseCallback<VehicleControlResponse> callback) {
        if (currentVehicleInfo == null) return;
        //1:接口名称
        //vehicle-control/public/control/control
        String path = "vehicle-control/public/control/control";
        //2:接口参数
        Map<String, String> options = new HashMap<>();
        options.put("pin", pin);
        options.put("source", "android"); //发送方的请求标识：android
        //3:请求参数
        CarHotControlRequest carControlRequest = new CarHotControlRequest();
        carControlRequest.setOp(op);
        carControlRequest.setOpType(opType);
        carControlRequest.setVin(vin);

        Map<String, String> extendAttribute = new HashMap<>();
        // For the listed series the keys are "8" ssid, "9" pwdEnCodeType, "10" wifiPwd and "11"
        // wifiStatus; for any other series they move to "10", "11", "12" and "13". An ssid
        // therefore goes under "8" for a listed series and under "10" otherwise.
        if (UserContext.seriesCode.equals(UserContext.SeriesCode.N356_VI_SUV_2) ||
                UserContext.seriesCode.equals(UserContext.SeriesCode.N806_2) ||
                UserContext.seriesCode.equals(UserContext.SeriesCode.N526_2) ||
                UserContext.seriesCode.equals(UserContext.SeriesCode.N356_VI_PK_2) ||
                UserContext.seriesCode.equals(UserContext.SeriesCode.N800HP3_2) ||
                UserContext.seriesCode.equals(UserContext.SeriesCode.H803NG) ||
                UserContext.seriesCode.equals(UserContext.SeriesCode.N356_2) ||
                UserContext.seriesCode.equals(UserContext.SeriesCode.N356_VALUE_2) ||
                UserContext.seriesCode.equals(UserContext.SeriesCode.V348MCA2)
        ) {
            extendAttribute.put("8", ssid);  //: wifi
            extendAttribute.put("10", wifiPwd);//: wifi
            extendAttribute.put("9", pwdEnCodeType);  //: 密码类型
            extendAttribute.put("11", wifiStatus);  //: 开关机
        } else {
            extendAttribute.put("10", ssid); //wifi
            extendAttribute.put("12", wifiPwd); //wifi
            extendAttribute.put("11", pwdEnCodeType);//密码类型
            extendAttribute.put("13", wifiStatus); //开关
        }

        carControlRequest.setExtendAttribute(extendAttribute);

        // 系统默认参数
        Map<String, String> options2 = signParams(path, options);
        service.requestControl((HashMap<String, String>) options2, carControlRequest).compose(transformer).subscribe(new BaseSubscriber<>(callback));
    }

    /**
     * Same as requestControl without extendAttribute, and it has no currentVehicleInfo check, so
     * it sends even before a vehicle is selected, using the vin argument.
     */
    public void requestControl2(String pin, String vin, String opType, String op,
                                BaseResponseCallback<VehicleControlResponse> callback) {
        //1:接口名称
        //vehicle-control/public/control/control
        String path = "vehicle-control/public/control/control";
        //2:接口参数
        Map<String, String> options = new HashMap<>();
        options.put("pin", pin);
        options.put("source", "android"); //发送方的请求标识：android
        //3:请求参数
        CarControlRequest carControlRequest = new CarControlRequest();
        carControlRequest.setOp(op);
        carControlRequest.setOpType(opType);
        carControlRequest.setVin(vin);
        // 系统默认参数
        Map<String, String> options2 = signParams(path, options);
        service.requestControl2((HashMap<String, String>) options2, carControlRequest).compose(transformer).subscribe(new BaseSubscriber<>(callback));
    }

    /**
     * Checks service accounting for the service code of the tapped item against the VIN in
     * UserContext.vin.
     */
    public void gotoPin(GotoCarServiceEvent event, BaseResponseCallback<ServiceAccountingResponse> callback) {
        if (currentVehicleInfo == null) return;

        //1:接口名称
        //service-accounting/serviceAccounting/check
        String path = "service-accounting/serviceAccounting/check";
        //2:接口参数
        HashMap<String, String> options = new HashMap<>();
        options.put("vin", UserContext.vin); //vin：默认车辆信息
        options.put("sids", event.getItem().getCode());

        // 系统默认参数
        HashMap<String, String> options2 = (HashMap<String, String>) signParams(path, options);

        service.gotoPin(options2).compose(transformer).subscribe(new BaseSubscriber<>(callback));
    }

    /**
     * Same accounting check with a fixed service id and the current vehicle's VIN.
     */
    public void serviceLocationCheck(BaseResponseCallback<ServiceAccountingResponse> callback) {
        if (currentVehicleInfo == null) return;

        //1:接口名称
        //service-accounting/serviceAccounting/check
        String path = "service-accounting/serviceAccounting/check";
        //2:接口参数
        HashMap<String, String> options = new HashMap<>();
        options.put("vin", currentVehicleInfo.getVehicleVo().getVin());
        options.put("sids", "vsec0002");
        //3:系统默认参数
        Map<String, String> options2 = signParams(path, options);

        service.serviceLocationCheck((HashMap<String, String>) options2).compose(transformer).subscribe(new BaseSubscriber<>(callback));
    }

    /**
     * Asks the server whether the stored phone number belongs to a user of the pre-check service
     * and records the answer in userSupportPreChecking. next runs on each path shown: no phone
     * number, success and failure.
     */
    public void checkForeSeeUser(Context context, Runnable next) {
        // Set to false before the request, so without a phone number or after a failed call the
        // flag stays false.
        setUserSupportPreChecking(false);
        String phoneNumber = SuperManage.superSp().getValue(context, "TIMANETWORK_PHONENUMBER_KEY");
        if (TextUtils.isEmpty(phoneNumber)) {
            SuperLogUtils.d("checkForeSeeUser", "checkForeSeeUser->No Phone Number!");
            next.run();
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("url", "uap/users/checkForeSeeUser/" + phoneNumber);

        // The endpoint path travels in the "url" entry of the map; SuperHttpUtil builds and sends
        // the request, and one of the two callbacks below reports back.
        SuperHttpUtil.getInstance().newGet(map, null, new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String result) {
                SuperLogUtils.d("checkForeSeeUser", "onSuccess:" + result);
                CheckForeSeeUserBean checkForeSeeUser = GSON.fromJson(result, CheckForeSeeUserBean.class);
                // Only a successful reply can set the flag back to true.
                setUserSupportPreChecking(checkForeSeeUser.isForeSeeUser());
                next.run();
            }

            @Override
            public void onFail(String fail) {
                SuperLogUtils.d("checkForeSeeUser", "onFail:" + fail);
                next.run();
            }
        });
    }

    /**
     * Starts the annual-examination request for the current vehicle. With no vehicle, onFailed
     * runs immediately with a null bean and no request is made.
     */
    public void triggerPreChekcing(final NavinfoCallback<NavinfoBaseBean> callBack) {
        if (currentVehicleInfo == null) {
            callBack.onFailed(null, "No default Vehicle");
            return;
        }
        // Body parameters; the endpoint path goes separately in the map below under "url".
        Map<String, String> postMaps = new HashMap<>();
        postMaps.put("vin", currentVehicleInfo.getVehicleVo().getVin());

        Map<String, String> maps = new HashMap<>();
        maps.put("url", "navinfo/jmc-foresee-platform/annualexamination/triggerrequest");

        rawPost(maps, postMaps, callBack);
    }

    /**
     * Same as triggerPreChekcing against the examination trigger endpoint, parsed as
     * TriggerExaminationBean.
     */
    public void triggerSelfChecking(final NavinfoCallback<TriggerExaminationBean> callBack) {
        if (currentVehicleInfo == null) {
            callBack.onFailed(null, "No default Vehicle");
            return;
        }
        Map<String, String> postMaps = new HashMap<>();
        postMaps.put("vin", currentVehicleInfo.getVehicleVo().getVin());

        Map<String, String> maps = new HashMap<>();
        maps.put("url", "navinfo/jmc-foresee-platform/examination/triggerrequest");

        rawPost(maps, postMaps, callBack);
    }

    /**
     * Reads the last annual-examination result for the current vehicle through rawPost.
     */
    public void getLastPreChekcingInfo(final NavinfoCallback<GetLastAnnualexaminationBean> callBack) {
        if (currentVehicleInfo == null) {
            callBack.onFailed(null, "No default Vehicle");
            return;
        }
        Map<String, String> postMaps = new HashMap<>();
        postMaps.put("vin", currentVehicleInfo.getVehicleVo().getVin());

        Map<String, String> maps = new HashMap<>();
        maps.put("url", "navinfo/jmc-foresee-platform/annualexamination/getLastAnnualexamination");

        rawPost(maps, postMaps, callBack);
    }

    /**
     * Reads the last examination result; the path here ends with a slash.
     */
    public void getLastSelfChekcingInfo(final NavinfoCallback<GetLastExaminationBean> callBack) {
        if (currentVehicleInfo == null) {
            callBack.onFailed(null, "No default Vehicle");
            return;
        }
        Map<String, String> postMaps = new HashMap<>();
        postMaps.put("vin", currentVehicleInfo.getVehicleVo().getVin());

        Map<String, String> maps = new HashMap<>();
        maps.put("url", "navinfo/jmc-foresee-platform/examination/last/");

        rawPost(maps, postMaps, callBack);
    }

    /**
     * Shared sender for the endpoints above: signMaps carries the "url" path, postMaps the body,
     * and the reply is turned into a bean and sent to the callback.
     */
    public <T extends NavinfoBaseBean> void rawPost(Map<String, String> signMaps, Map<String, String> postMaps, final NavinfoCallback<T> callBack) {
        SuperHttpUtil.getInstance().rawPost(signMaps, postMaps, new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String result) {
                T rs;
                // Without a class from the callback, the reply is parsed as the base bean and cast
                // to T, so onSucceed only sees NavinfoBaseBean fields.
                if (callBack.classz == null) {
                    rs = (T) GSON.fromJson(result, NavinfoBaseBean.class);
                } else {
                    rs = GSON.fromJson(result, callBack.classz);
                }
                // An empty reply can make Gson return null; this turns it into onFailed with "Data
                // error!".
                if (rs == null) {
                    callBack.onFailed(null, "Data error!");
                    return;
                }
                // Server-side status decides the path: isOK() goes to onSucceed; anything else
                // goes to onFailed with the parsed bean, so the caller can still read error
                // fields.
                if (rs.isOK()) {
                    callBack.onSucceed(rs);
                } else {
                    callBack.onFailed(rs, "Server return error");
                    // Runs after onFailed; when ExceptionHandler recognises the raw reply as
                    // needing a new login, onLogin is also called.
                    if (ExceptionHandler.handleException(result)) {
                        callBack.onLogin();
                    }
                }
            }

            // Transport failures pass a null bean and the message from SuperHttpUtil.
            @Override
            public void onFail(String fail) {
                callBack.onFailed(null, fail);
            }

        });
    }

    /**
     * Callback for rawPost that carries the bean class to parse into; subclasses override only the
     * hooks they need, and all three do nothing by default.
     */
    public static abstract class NavinfoCallback<T extends NavinfoBaseBean> {
        public Class<T> classz;

        /**
         * Used with an anonymous subclass such as new NavinfoCallback<TriggerExaminationBean>() {
         * }, whose type argument is then recovered by initType.
         */
        public NavinfoCallback() {
            initType();
        }

        public NavinfoCallback(Class<T> claszz) {
            classz = claszz;
        }

        /**
         * Reads the type argument from the direct superclass; if the subclass does not pass one,
         * classz stays null and rawPost falls back to NavinfoBaseBean.
         */
        private void initType() {
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                ParameterizedType pt = (ParameterizedType) type;
                // Takes the first and only type argument, T.
                Type aClass = pt.getActualTypeArguments()[0];
                try {
                    classz = (Class<T>) aClass;
                } catch (Exception e) {
                    e.printStackTrace();
                    classz = null;
                }
            }
        }

        /**
         * Called with the parsed bean only when isOK() is true.
         */
        public void onSucceed(T response) {
        }

        public void onFailed(T response, String msg) {
        }

        public void onLogin() {
        }
    }
}
