/*
 * Runs the driver login request and reads the alarm types stored locally for the team. One
 * instance is created eagerly and builds a single Retrofit service. That service runs over an
 * OkHttp client whose TLS trust comes from the certificate streams SslHelper returns, or from the
 * system store. The public driverLogin copies the token and mobile number from
 * SuperCommonImplUtils into UserContext. The private overloads then check the network, sign the
 * parameters and subscribe on the IO scheduler, delivering results on the main thread. Replies and
 * errors are reduced to an integer code for OnDriverLoginCallback.
 */
package coms.tima.carteam.utils;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;

import coms.tima.carteam.arms.base.AppConstants;
import coms.tima.carteam.arms.utils.SslHelper;
import coms.tima.carteam.exception.ApiException;
import coms.tima.carteam.exception.HttpException;
import coms.tima.carteam.model.api.ApiConfig;
import coms.tima.carteam.model.api.UserContext;
import coms.tima.carteam.model.api.service.DriverLoginService;
import coms.tima.carteam.model.api.service.ResponseSubscriber;
import coms.tima.carteam.model.api.service.ResultCallback;
import coms.tima.carteam.model.entity.response.DriverLoginInfoResponse;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateFactory;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SuperMotorcade {

    /**
     * Built when the class initialises; an IllegalStateException from configureClient would then
     * surface as ExceptionInInitializerError on first use.
     */
    private static final SuperMotorcade ourInstance = new SuperMotorcade();
    private DriverLoginService mAloneService;
    /**
     * Raw-typed so it can be composed onto any Observable: the network call runs on the IO pool
     * and subscribers are called on the Android main thread.
     */
    private final Observable.Transformer transformer = new Observable.Transformer() {
        @Override
        public Object call(Object o) {
            return ((Observable) o).subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    };

    private SuperMotorcade() {
        // No cache and no extra interceptor are passed, so only the logging interceptor is added.
        mAloneService = configureRetrofit(new Retrofit.Builder(),
                configureClient(new OkHttpClient.Builder(), null, null),
                HttpUrl.parse(ApiConfig.baseUrl)).create(DriverLoginService.class);
    }

    private OkHttpClient configureClient(OkHttpClient.Builder builder, Cache cache, Interceptor interceptor) {
        // Null or empty means buildTrustManager falls back to the platform's default trust store.
        InputStream[] certificates = SslHelper.getCertificateStreams(null);
        try {
            X509TrustManager trustManager = buildTrustManager(certificates);
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            // Connect, read and write each time out after 35 seconds; the socket factory and the
            // trust manager are passed together so OkHttp uses the same trust decisions.
            builder.connectTimeout(35, TimeUnit.SECONDS).readTimeout(35, TimeUnit.SECONDS).writeTimeout(35, TimeUnit.SECONDS).
                    sslSocketFactory(sslContext.getSocketFactory(), trustManager);
        } catch (GeneralSecurityException e) {
            // Certificate parsing or TLS setup failures are turned into an unchecked exception
            // because the constructor cannot recover from them.
            throw new IllegalStateException(e);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // A custom hostname verifier is installed only when no certificate streams are given;
        // otherwise OkHttp's default verification stays in place.
        if (certificates == null) {
            builder.hostnameVerifier(SslHelper.getHostnameVerifier());
        }
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // HEADERS logs request and response lines and headers but not bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);
        builder.addInterceptor(loggingInterceptor);
        return builder.build();
    }

    /**
     * Returns the first X509TrustManager the factory yields, initialised either from the system
     * store or from a keystore holding only the given certificates.
     */
    private X509TrustManager buildTrustManager(InputStream[] certificates) throws GeneralSecurityException, IOException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        if (certificates == null || certificates.length == 0) {
            factory.init((KeyStore) null);
        } else {
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading with null creates an empty in-memory keystore to receive the certificates.
            keyStore.load(null, null);
            int index = 0;
            for (InputStream certificate : certificates) {
                // Null streams are skipped without consuming an alias, so aliases stay
                // consecutive, e.g. streams [a, null, b] are stored as "0" and "1".
                if (certificate == null) {
                    continue;
                }
                try {
                    keyStore.setCertificateEntry(Integer.toString(index++), certificateFactory.generateCertificate(certificate));
                } finally {
                    // Each stream is closed even if parsing it throws, and the exception still
                    // propagates.
                    certificate.close();
                }
            }
            factory.init(keyStore);
        }
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    private Retrofit configureRetrofit(Retrofit.Builder builder, OkHttpClient client, HttpUrl baseUrl) {
        // The Rx adapter lets service methods return Observables, and Gson turns response bodies
        // into the response entities.
        return builder.baseUrl(baseUrl).client(client).addCallAdapterFactory(RxJavaCallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).build();
    }

    /**
     * Codes produced below: 0 when the reply's bandVehicleStatus is 0; 1 for error code
     * vc-server-admin.0019; 2 for a non-zero bandVehicleStatus or codes vc-server-admin.0024 and
     * vc-server-admin.10002; -1 for anything else.
     */
    public interface OnDriverLoginCallback {
        /**
         * 司机登录回调
         *
         * @param code 登录结果：0、1、2，其他错误时为-1
         */
        void onLogin(int code);
    }

    /**
     * 司机登录接口
     */
    private void driverLogin(ResultCallback<DriverLoginInfoResponse> callback) {
        Map<String, String> params = new HashMap<>();
        // Reads UserContext.userName, so the public driverLogin must set it before this runs.
        params.put("userName", UserContext.userName);
        driverLogin("vc-server-admin/internal/userInfoService/driverLogin", params, callback);
    }


    private void driverLogin(String apiName, Map<String, String> params, ResultCallback callback) {
        // When offline, the callback has already received a code-1000 HttpException and no request
        // is sent.
        if (isNetworkAvailable(callback)) {
            // The signed map and the unsigned params are passed as separate arguments of the
            // service call.
            mAloneService.driverLogin(signParams(apiName, params), params).compose(transformer)
                    .subscribe(new ResponseSubscriber(callback));
        }
    }


    public static SuperMotorcade getInstance() {
        return ourInstance;
    }

    /**
     * 判断网络是否可用
     */
    private boolean isNetworkAvailable(ResultCallback callback) {
        boolean isConnected = NetworkChecker.isNetworkConnected(AppConstants.appContext);
        if (!isConnected) {
            HttpException ex = new HttpException("1000", "网络连接失败，请检查网络设置");
            callback.onError(ex);
        }
        return isConnected;
    }

    /**
     * 请求参数签名
     */
    private Map<String, String> signParams(String apiName, Map<String, String> params) {
        // A null params map is treated as empty; the caller's map is copied, not modified.
        Map<String, String> systemParams = params == null ? new HashMap<String, String>() : params;
        Map<String, String> allParams = new HashMap<>();
        allParams.clear();
        allParams.putAll(systemParams);
        // Current time in milliseconds, as a decimal string.
        allParams.put("signt", Calendar.getInstance().getTimeInMillis() + "");
        allParams.put("nonce", DeviceInfoHelper.getDeviceInfo(AppConstants.appContext));
        allParams.put("appkey", ApiConfig.appKey);
        // The token is added only when present, so it is part of the signed input only for
        // logged-in calls.
        if (!TextUtils.isEmpty(UserContext.token)) {
            allParams.put("token", UserContext.token);
        }
        // The signature covers every entry added above but not itself, since "sign" is inserted
        // only after it is computed.
        allParams.put("sign", SignUtils2.generateSign(apiName, allParams, ApiConfig.appSecret));
        return allParams;
    }


    /**
     * 执行司机登录接口
     *
     * @param context 上下文
     */
    public void driverLogin(Context context, OnDriverLoginCallback callback) {
        // Overwrites the shared token for every later signed request.
        UserContext.token = SuperCommonImplUtils.getSuperCommon().getSuperAppToken(context);
        // With no token nothing is requested and the callback is never invoked.
        if (!TextUtils.isEmpty(UserContext.token)) {
            //保存当前登陆用户信息
            UserContext.userName = SuperCommonImplUtils.getSuperCommon().getLoginInfo(context).getMobile();
            driverLogin(new ResultCallback<DriverLoginInfoResponse>() {
                @Override
                public void onError(Throwable ex) {
                    // Only ApiException carries a server code; network and other failures all map
                    // to -1.
                    if (ex instanceof ApiException) {
                        ApiException apiException = (ApiException) ex;
                        String code = apiException.getCode();
                        if (code.equals("vc-server-admin.0019")) {
                            callback.onLogin(1);
                        } else if (code.equals("vc-server-admin.0024") || code.equals("vc-server-admin.10002")) {
                            callback.onLogin(2);
                        } else {
                            callback.onLogin(-1);
                        }
                    } else {
                        callback.onLogin(-1);
                    }
                }

                @Override
                public void onNext(DriverLoginInfoResponse driverLoginInfoResponse) {
                    // Assumes the reply always contains a user info object.
                    int band = driverLoginInfoResponse.getUserInfoVo().getBandVehicleStatus();
                    if (band != 0) {
                        callback.onLogin(2);
                    } else {
                        callback.onLogin(0);
                    }
                }
            });
        }
    }

    /**
     * 获取可上车队的报警类型
     *
     * @param context 上下文
     */
    public String[] messageInterception(Context context) {
        // The stored value is parsed as a JSON array of strings; a missing or empty list falls
        // back to FieldLabelMapper.alarmTypeList.
        List<String> contacts = (List<String>) JSONArray.parseArray(PrefsStore.getInstance(context).getString("tima_team_failure_alarm"), String.class);
        if (contacts == null || contacts.size() == 0) {
            contacts = FieldLabelMapper.alarmTypeList;
        }
        // The result is a new array, so callers cannot change the list it was copied from.
        int count = contacts.size();
        String[] contactArr = new String[count];
        for (int i = 0; i < count; i++) {
            contactArr[i] = contacts.get(i);
        }
        return contactArr;
    }


}
