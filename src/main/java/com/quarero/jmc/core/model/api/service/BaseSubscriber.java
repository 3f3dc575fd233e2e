/*
 * Turns each raw HTTP response body into a typed callback result or an ApiException. The target
 * type is read by reflection from the callback's first generic interface. onNext uses that class
 * to pick a parser: dedicated JsonUtils converters for vehicle status, snapshot and Wi-Fi control
 * results, and Gson for the rest. A parsed response is routed by its status field: SUCCESS goes to
 * onNext, while NO_DATA and any other status become ApiException errors, and a null parse becomes
 * "FAILED.001". onError turns Retrofit HTTP errors into ApiException when the error body carries
 * an error code, and onStart and onCompleted bracket each request to log its duration.
 */
package com.quarero.jmc.core.model.api.service;

import android.text.TextUtils;

import com.quarero.arms.utils.LogUtils;
import com.quarero.jmc.core.exception.ApiException;
import com.quarero.jmc.core.exception.ExceptionItemConvertor;
import com.quarero.jmc.core.model.entity.response.BaseMapResponse;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.CarWindowResponse;
import com.quarero.jmc.core.model.entity.response.CertifyResponse;
import com.quarero.jmc.core.model.entity.response.SnapshotResponse;
import com.quarero.jmc.core.model.entity.response.VehicleControlWifiResultResponse;
import com.quarero.jmc.core.model.entity.response.VehicleStatusResponse;
import com.quarero.jmc.core.util.GsonUtils;
import com.quarero.jmc.core.util.JsonUtils;
import com.quarero.jmc.core.util.TimaDateUtil;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import org.json.JSONException;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscriber;

/**
 * 观察者 - 用于网络请求返回之后的回调封装
 *
 */
public class   BaseSubscriber<T> extends Subscriber<ResponseBody> {

    /**
     * Raw-typed so that onNext and onError can pass any parsed object or Throwable; its concrete
     * class also supplies the entity type that onNext and onCompleted read by reflection.
     */
    private BaseResponseCallback mCallback;
    /**
     * Set in onStart and read in onCompleted, so the logged duration runs from subscription to
     * completion.
     */
    private long startTime = 0;

    /**
     * The callback's class must directly implement a parameterized interface as its first
     * interface, with a concrete class as the first type argument; otherwise the reflective
     * lookups in onNext and onCompleted throw.
     */
    public BaseSubscriber(BaseResponseCallback<T> callback) {
        mCallback = callback;
    }

    @Override
    public void onStart() {
        super.onStart();
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onCompleted() {
        // Same reflection as in onNext: for a callback implementing
        // BaseResponseCallback<SnapshotResponse>, the first type argument is SnapshotResponse, and
        // its simple name labels the timing log.
        Type superClass =
                mCallback.getClass().getGenericInterfaces()[0];
        Class<?> callbackEntity =
                (Class<?>) ((ParameterizedType) superClass).getActualTypeArguments()[0];
        // Elapsed milliseconds since onStart are formatted by TimaDateUtil; this is only logged
        // and never reaches the callback.
        LogUtils.debugInfo("网络请求耗时记录", callbackEntity.getSimpleName() + " -" + "时长：" + TimaDateUtil.milliSecondConvertor(System.currentTimeMillis() - startTime));
    }

    @Override
    public void onError(Throwable e) {
        if (mCallback != null) {
            // Only the RxJava adapter's HttpException, which Retrofit raises for non-2xx
            // responses, is unwrapped; every other throwable goes straight to the callback.
            if (e instanceof retrofit2.adapter.rxjava.HttpException) {
                try {
                    // The error body is read fully into a string in the platform default charset;
                    // a missing body or a read failure throws and is swallowed by the catch below.
                    String errorBodyStr = new String(((retrofit2.adapter.rxjava.HttpException) e).response().errorBody().bytes());
                    BaseResponse errorResponse = GsonUtils.fromJson(errorBodyStr, BaseResponse.class);
                    // Only a parsed body with a non-empty error code is converted into an
                    // ApiException with the server's message and code; a body without one falls
                    // through to the raw exception.
                    if (errorResponse != null && !TextUtils.isEmpty(errorResponse.getErrorCode())) {
                        ApiException apiException = new ApiException(errorResponse.getErrorMessage());
                        apiException.setErrorCode(errorResponse.getErrorCode());
                        mCallback.onError(apiException);
                        // Returning here keeps the raw HttpException from also being delivered, so
                        // the callback gets a single onError.
                        return;
                    }
                } catch (Exception e2) {
                    // 错误体解析失败时按原始异常回调
                }
            }
            // Reached for non-HTTP errors, for HTTP errors whose body has no error code, and when
            // reading or parsing that body fails.
            mCallback.onError(e);
        }
    }

    @Override
    public void onNext(ResponseBody responseBody) {
        // At this level only the IOException from reading the body is caught; parse failures are
        // handled inside each branch.
        try {
            // Resolves the target entity class; for example, an anonymous
            // BaseResponseCallback<CertifyResponse> gives CertifyResponse, which selects the
            // certification branch below.
            Type superClass =
                    mCallback.getClass().getGenericInterfaces()[0];
            Class<?> callbackEntity =
                    (Class<?>) ((ParameterizedType) superClass).getActualTypeArguments()[0];
            // bytes() consumes the whole body, so it can be read only once, and the string is
            // decoded with the platform default charset.
            String responseStr = new String(responseBody.bytes());
            // An empty body counts as no data rather than a parse failure, so the callback sees
            // ERROR_CODE_NO_DATA instead of FAILED.001.
            if (TextUtils.isEmpty(responseStr)) {
                ApiException apiException = new ApiException();
                apiException.setErrorCode(ExceptionItemConvertor.ERROR_CODE_NO_DATA);
                mCallback.onError(apiException);
            } else if (mCallback != null && callbackEntity != null) {
                // Vehicle status is parsed by a dedicated JsonUtils converter instead of Gson; its
                // JSONException goes through onError, where, not being an HttpException, it
                // reaches the callback unchanged.
                if (callbackEntity.equals(VehicleStatusResponse.class)) {//获取车辆状态接口
                    try {

                        VehicleStatusResponse vehicleStatusResponse = JsonUtils.convertJsonStr2Vsr(responseStr);
                        if (vehicleStatusResponse != null) {
                            // Status is compared to the SUCCESS and NO_DATA codes ignoring case;
                            // any other status is treated as a server failure that carries its own
                            // message and code.
                            if (vehicleStatusResponse.getStatus().equalsIgnoreCase(BaseResponse.Status.SUCCESS.getStatus())) {
                                mCallback.onNext(vehicleStatusResponse);
                            } else if (vehicleStatusResponse.getStatus().equalsIgnoreCase(BaseResponse.Status.NO_DATA.getStatus())) {
                                ApiException apiException = new ApiException();
                                apiException.setErrorCode(ExceptionItemConvertor.ERROR_CODE_NO_DATA);
                                mCallback.onError(apiException);
                            } else {
                                // If building the ApiException from the response's message or code
                                // throws, the generic "FAILED.001" error is sent instead, so the
                                // callback still receives an error.
                                try {
                                    ApiException apiException = new ApiException(vehicleStatusResponse.getErrorMessage());
                                    apiException.setErrorCode(vehicleStatusResponse.getErrorCode());
                                    mCallback.onError(apiException);
                                } catch (Exception e) {
                                    ApiException apiException = new ApiException("数据请求失败");
                                    apiException.setErrorCode("FAILED.001");
                                    mCallback.onError(apiException);
                                }
                            }
                        } else {
                            // A null result from the converter means the body could not be mapped,
                            // and it is reported as the generic "FAILED.001" failure.
                            ApiException apiException = new ApiException("数据请求失败");
                            apiException.setErrorCode("FAILED.001");
                            mCallback.onError(apiException);
                        }
                    } catch (JSONException e) {
                        onError(e);
                    }

                } else if (mCallback != null && callbackEntity != null && callbackEntity.equals(CarWindowResponse.class)) {//车窗开关逻辑
                    try {
                        CarWindowResponse carWindowResponse = GsonUtils.fromJson(responseStr, CarWindowResponse.class);
                        if (carWindowResponse != null) {
                            if (carWindowResponse.getStatus().equalsIgnoreCase(BaseResponse.Status.SUCCESS.getStatus())) {
                                mCallback.onNext(carWindowResponse);
                            } else if (carWindowResponse.getStatus().equalsIgnoreCase(BaseResponse.Status.NO_DATA.getStatus())) {
                                ApiException apiException = new ApiException();
                                apiException.setErrorCode(ExceptionItemConvertor.ERROR_CODE_NO_DATA);
                                mCallback.onError(apiException);
                            } else {
                                try {
                                    ApiException apiException = new ApiException(carWindowResponse.getErrorMessage());
                                    apiException.setErrorCode(carWindowResponse.getErrorCode());
                                    mCallback.onError(apiException);
                                } catch (Exception e) {
                                    ApiException apiException = new ApiException("数据请求失败");
                                    apiException.setErrorCode("FAILED.001");
                                    mCallback.onError(apiException);
                                }
                            }
                        } else {
                            ApiException apiException = new ApiException("数据请求失败");
                            apiException.setErrorCode("FAILED.001");
                            mCallback.onError(apiException);
                        }
                    } catch (Exception e) {
                        onError(e);
                    }
                } else if (callbackEntity.equals(SnapshotResponse.class)) {//获取所有快照
                    try {
                        SnapshotResponse snapshotResponse = JsonUtils.convertJsonStr2Snapshot(responseStr);
                        if (snapshotResponse != null) {
                            if (snapshotResponse.getStatus().equalsIgnoreCase(BaseResponse.Status.SUCCESS.getStatus())) {
                                mCallback.onNext(snapshotResponse);
                            } else if (snapshotResponse.getStatus().equalsIgnoreCase(BaseResponse.Status.NO_DATA.getStatus())) {
                                ApiException apiException = new ApiException();
                                apiException.setErrorCode(ExceptionItemConvertor.ERROR_CODE_NO_DATA);
                                mCallback.onError(apiException);
                            } else {
                                try {
                                    ApiException apiException = new ApiException(snapshotResponse.getErrorMessage());
                                    apiException.setErrorCode(snapshotResponse.getErrorCode());
                                    mCallback.onError(apiException);
                                } catch (Exception e) {
                                    ApiException apiException = new ApiException("数据请求失败");
                                    apiException.setErrorCode("FAILED.001");
                                    mCallback.onError(apiException);
                                }
                            }
                        } else {
                            ApiException apiException = new ApiException("数据请求失败");
                            apiException.setErrorCode("FAILED.001");
                            mCallback.onError(apiException);
                        }
                    } catch (JSONException e) {
                        onError(e);
                    }
                }else if (callbackEntity.equals(VehicleControlWifiResultResponse.class)) {//车控WiFi结果
                    try {
                        VehicleControlWifiResultResponse vehicle = JsonUtils.convertJsonStr2WifiResult(responseStr);
                        if (vehicle != null) {
                            if (vehicle.getStatus().equalsIgnoreCase(BaseResponse.Status.SUCCESS.getStatus())) {
                                mCallback.onNext(vehicle);
                            } else if (vehicle.getStatus().equalsIgnoreCase(BaseResponse.Status.NO_DATA.getStatus())) {
                                ApiException apiException = new ApiException();
                                apiException.setErrorCode(ExceptionItemConvertor.ERROR_CODE_NO_DATA);
                                mCallback.onError(apiException);
                            } else {
                                try {
                                    ApiException apiException = new ApiException(vehicle.getErrorMessage());
                                    apiException.setErrorCode(vehicle.getErrorCode());
                                    mCallback.onError(apiException);
                                } catch (Exception e) {
                                    ApiException apiException = new ApiException("数据请求失败");
                                    apiException.setErrorCode("FAILED.001");
                                    mCallback.onError(apiException);
                                }
                            }
                        } else {
                            ApiException apiException = new ApiException("数据请求失败");
                            apiException.setErrorCode("FAILED.001");
                            mCallback.onError(apiException);
                        }
                    } catch (JSONException e) {
                        onError(e);
                    }
                } else if (callbackEntity.equals(CertifyResponse.class)) {//认证
                    try {
                        CertifyResponse entity = GsonUtils.fromJson(responseStr, CertifyResponse.class);
                        if (entity != null) {
                            if (entity.getStatus().equalsIgnoreCase(BaseResponse.Status.SUCCESS.getStatus())) {
                                mCallback.onNext(entity);
                            } else if (entity.getStatus().equalsIgnoreCase(BaseResponse.Status.NO_DATA.getStatus())) {
                                ApiException apiException = new ApiException();
                                apiException.setErrorCode(ExceptionItemConvertor.ERROR_CODE_NO_DATA);
                                mCallback.onError(apiException);
                            } else {
                                try {
                                    ApiException apiException;
                                    // A non-empty extMessage is split on ":" and only the second
                                    // piece becomes the message. For example, "E01:card invalid"
                                    // gives "card invalid" with code ERROR_CODE_LIAN_TONG_BACK,
                                    // and "a:b:c" gives "b".
                                    if (!TextUtils.isEmpty(entity.getExtMessage())) {
                                        String[] errs = entity.getExtMessage().split(":");
                                        if (errs.length > 1) {
                                            String errMsg = errs[1];
                                            apiException = new ApiException(errMsg);
                                            apiException.setErrorCode(ExceptionItemConvertor.ERROR_CODE_LIAN_TONG_BACK);
                                        } else {
                                            // An extMessage with no ":" yields a single piece, so
                                            // this falls back to the generic "FAILED.001" error.
                                            apiException = new ApiException("数据请求失败");
                                            apiException.setErrorCode("FAILED.001");
                                        }
                                    } else {
                                        // With an empty extMessage, the standard errorMessage and
                                        // errorCode are used, as for the other responses.
                                        apiException = new ApiException(entity.getErrorMessage());
                                        apiException.setErrorCode(entity.getErrorCode());
                                    }
                                    mCallback.onError(apiException);
                                } catch (Exception e) {
                                    ApiException apiException = new ApiException("数据请求失败");
                                    apiException.setErrorCode("FAILED.001");
                                    mCallback.onError(apiException);
                                }
                            }
                        } else {
                            ApiException apiException = new ApiException("数据请求失败");
                            apiException.setErrorCode("FAILED.001");
                            mCallback.onError(apiException);
                        }
                    } catch (Exception e) {
                        // Any exception while parsing or mapping the certification response,
                        // including one thrown by a status check, is routed through onError.
                        onError(e);
                    }
                } else {
                    // Every other entity is parsed with Gson into the callback's own type. Only
                    // BaseResponse and BaseMapResponse subclasses are mapped by status. Any other parsed
                    // type, or a null parse, gets "FAILED.001".
                    Object reponseObj = GsonUtils.fromJson(responseStr, callbackEntity);
                    if (reponseObj != null && reponseObj instanceof BaseResponse) {
                        if (((BaseResponse) reponseObj).getStatus().equalsIgnoreCase(BaseResponse.Status.SUCCESS.getStatus())) {
                            mCallback.onNext(reponseObj);
                        } else if (((BaseResponse) reponseObj).getStatus().equalsIgnoreCase(BaseResponse.Status.NO_DATA.getStatus())) {
                            ApiException apiException = new ApiException();
                            apiException.setErrorCode(ExceptionItemConvertor.ERROR_CODE_NO_DATA);
                            mCallback.onError(apiException);
                        } else {
                            try {
                                ApiException apiException = new ApiException(((BaseResponse) reponseObj).getErrorMessage());
                                apiException.setErrorCode(((BaseResponse) reponseObj).getErrorCode());
                                mCallback.onError(apiException);
                            } catch (Exception e) {
                                ApiException apiException = new ApiException("数据请求失败");
                                apiException.setErrorCode("FAILED.001");
                                mCallback.onError(apiException);
                            }
                        }
                    } else if (reponseObj != null && reponseObj instanceof BaseMapResponse) {
                        // BaseMapResponse reports failure through a success flag instead of a
                        // status. Only a value equal to "False" ignoring case is an error; any
                        // other value, including null, is passed to onNext.
                        if ("False".equalsIgnoreCase(((BaseMapResponse) reponseObj).getSuccess())) {
                            try {
                                ApiException apiException = new ApiException(((BaseMapResponse) reponseObj).getErrorMsg());
                                // The "map." prefix turns, for example, errorCode 4001 into the
                                // code "map.4001".
                                apiException.setErrorCode("map." + ((BaseMapResponse) reponseObj).getErrorCode());
                                mCallback.onError(apiException);
                            } catch (Exception e) {
                                ApiException apiException = new ApiException("数据请求失败");
                                apiException.setErrorCode("FAILED.001");
                                mCallback.onError(apiException);
                            }
                        } else {
                            mCallback.onNext(reponseObj);
                        }
                    } else {
                        // Reached when Gson returns null or a type that is neither BaseResponse
                        // nor BaseMapResponse, so such callback types never receive onNext.
                        ApiException apiException = new ApiException("数据请求失败");
                        apiException.setErrorCode("FAILED.001");
                        mCallback.onError(apiException);
                    }
                }
            }
        } catch (IOException e) {
            // A failed body read is delivered as the raw IOException, with no ApiException
            // wrapping.
            if (mCallback != null) {
                mCallback.onError(e);
            }
        }
    }
}
