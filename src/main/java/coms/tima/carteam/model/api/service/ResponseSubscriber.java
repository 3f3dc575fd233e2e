/*
 * Turns one raw response body into a typed bean and routes it to a ResultCallback, whose type
 * argument, read by reflection, picks the bean class. A bean is judged by its BaseResponse status
 * or its BaseMapResponse success flag: successes go to onNext, and everything else reaches onError
 * as an ApiException. HTTP error bodies are checked for server error codes in the same way, and
 * onStart and onCompleted bracket a timing log.
 */
package coms.tima.carteam.model.api.service;

import android.text.TextUtils;

import coms.tima.carteam.arms.utils.LogUtils2;
import coms.tima.carteam.exception.ApiException;
import coms.tima.carteam.model.entity.response.BaseMapResponse;
import coms.tima.carteam.model.entity.response.BaseResponse;
import coms.tima.carteam.utils.DateUtils;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import rx.Subscriber;

public class ResponseSubscriber extends Subscriber<ResponseBody> {

    private ResultCallback callback;

    /**
     * Epoch milliseconds taken in onStart; onCompleted logs the difference as the request
     * duration.
     */
    private long startTime = 0l;

    public ResponseSubscriber(ResultCallback callback) {
        this.callback = callback;

    }

    @Override
    public void onStart() {
        super.onStart();
        startTime = System.currentTimeMillis();
    }

    @Override
    public void onCompleted() {

        // Same reflective lookup as parseResponse; the bean's simple class name labels the timing
        // log line.
        Type type = ((ParameterizedType) callback.getClass().getGenericInterfaces()[0]).getActualTypeArguments()[0];

        LogUtils2.log("TAG", "--------->>>-" + ((Class) type).getSimpleName() + ": " + DateUtils.formatDurationMillis(System.currentTimeMillis() - startTime));
    }

    @Override
    public void onError(Throwable e) {
        // For an HTTP error status, the error body is tried as a BaseResponse. When it carries an
        // errorCode, the callback gets an ApiException with that code and errorMessage. If the
        // code is missing, or if reading or parsing throws, the original throwable is passed on
        // unchanged.
        if (callback != null) {
            if (e instanceof retrofit2.adapter.rxjava.HttpException) {
                try {
                    retrofit2.Response response = ((retrofit2.adapter.rxjava.HttpException) e).response();
                    String json = new String(response.errorBody().bytes());

                    BaseResponse baseResponse = coms.tima.carteam.utils.JsonUtils.fromJson(json, BaseResponse.class);
                    if (baseResponse != null&&!TextUtils.isEmpty(baseResponse.getErrorCode())) {
                        ApiException exp = new ApiException(baseResponse.getErrorMessage());
                        exp.setCode(baseResponse.getErrorCode());
                        callback.onError(exp);
                        return;
                    }
                } catch (Exception exe) {
                }

            }
            callback.onError(e);

        }

    }

    @Override
    public void onNext(ResponseBody responseBody) {
        parseResponse(responseBody);
    }

    /**
     * 通过反射解析response json
     */
    public void parseResponse(ResponseBody response) {

        try {

            // Reads T from the callback's first generic interface: for new
            // ResultCallback<MyBean>() {...} this is MyBean.class. A lambda, or a class whose
            // first interface is not parameterized, fails this cast.
            Class type = (Class) ((ParameterizedType) callback.getClass().getGenericInterfaces()[0]).getActualTypeArguments()[0];

            // Consumes the body once, decoding it with the platform default charset; a read
            // failure goes to the IOException handler below.
            String json = new String(response.bytes());

            // An empty body yields an ApiException with code NO_DATA and no message.
            if (TextUtils.isEmpty(json)) {
                ApiException exp = new ApiException();
                exp.setCode("NO_DATA");
                callback.onError(exp);

            } else {
                if (callback != null && type != null) {
                    Object jsonBean = coms.tima.carteam.utils.JsonUtils.fromJson(json, (Class<?>) type);
                    // If the bean is null, or is neither BaseResponse nor BaseMapResponse, the
                    // generic code FAILED.001 is reported.
                    if (jsonBean != null && jsonBean instanceof BaseResponse) {
                        // Statuses are compared case-insensitively with the Status enum strings.
                        // SUCCESS goes to onNext, NO_DATA becomes a message-less NO_DATA error,
                        // and any other status becomes an error carrying the response's own code.
                        if (((BaseResponse) jsonBean).getStatus().equalsIgnoreCase(BaseResponse.Status.SUCCESS.getStatus())) {
                            callback.onNext(jsonBean);
                        } else if (((BaseResponse) jsonBean).getStatus().equalsIgnoreCase(BaseResponse.Status.NO_DATA.getStatus())) {
                            ApiException exp = new ApiException();
                            exp.setCode("NO_DATA");
                            callback.onError(exp);
                        } else {
                            // extMessage is preferred; errorMessage is used only when extMessage
                            // is null or empty.
                            String errorMsg = ((BaseResponse) jsonBean).getExtMessage();
                            if (TextUtils.isEmpty(errorMsg)) {
                                errorMsg = ((BaseResponse) jsonBean).getErrorMessage();
                            }
                            // If building the exception throws, the callback still gets exactly
                            // one error: the generic FAILED.001.
                            try {
                                ApiException exp = new ApiException(errorMsg);
                                exp.setCode(((BaseResponse) jsonBean).getErrorCode());
                                callback.onError(exp);
                            } catch (Exception exe) {
                                ApiException exp = new ApiException("数据请求失败");
                                exp.setCode("FAILED.001");
                                callback.onError(exp);
                            }
                        }
                    } else if (jsonBean != null && jsonBean instanceof BaseMapResponse) {
                        // Only a success value equal to False, ignoring case, counts as a failure;
                        // null, empty or any other value reaches onNext. Error codes get a prefix,
                        // so errorCode 401 arrives as map.401.
                        if ("False".equalsIgnoreCase(((BaseMapResponse) jsonBean).getSuccess())) {
                            try {
                                ApiException exp = new ApiException(((BaseMapResponse) jsonBean).getErrorMsg());
                                exp.setCode("map." + ((BaseMapResponse) jsonBean).getErrorCode());
                                callback.onError(exp);
                            } catch (Exception exe) {
                                ApiException exp = new ApiException("数据请求失败");
                                exp.setCode("FAILED.001");
                                callback.onError(exp);
                            }
                        } else {
                            callback.onNext(jsonBean);
                        }
                    } else {
                        ApiException exp = new ApiException("数据请求失败");
                        exp.setCode("FAILED.001");
                        callback.onError(exp);
                    }
                }
            }
        } catch (IOException e) {

            // Read failures reach the callback as the raw IOException, not wrapped in an
            // ApiException.
            if (callback != null) {
                callback.onError(e);
            }
        }

    }

}
