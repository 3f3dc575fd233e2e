/*
 * Generic Retrofit endpoints that return the raw ResponseBody inside an RxJava Observable, leaving
 * parsing to the caller; the request is sent only when the Observable is subscribed. Path
 * arguments use encoded = true, so slashes and already-escaped characters in them pass through
 * unchanged, and each QueryMap entry becomes a query parameter. The @Url methods take a full
 * address in place of the base URL.
 */
package com.quarero.jmc.core.model.api.service;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 通用接口: the path is relative to HttpContext.baseUrl.
 */
public interface CommonService {

    @GET("{path}")
    Observable<ResponseBody> executeGet(@Path(value = "path", encoded = true) String path,
                                        @QueryMap Map<String, String> queryParams);

    @GET
    Observable<ResponseBody> executeGetWithUrl(@Url String url,
                                               @QueryMap Map<String, String> queryParams);

    @POST("{path}")
    Observable<ResponseBody> executePostMap(@Path(value = "path", encoded = true) String path,
                                            @QueryMap Map<String, String> queryParams,
                                            @Body Map<String, String> bodyParams);

    @POST("{path}")
    Observable<ResponseBody> executePostEntity(@Path(value = "path", encoded = true) String path,
                                               @QueryMap Map<String, String> queryParams,
                                               @Body Object baseRequest);

    @POST("{path}")
    Observable<ResponseBody> executePostEntity2(@Path(value = "path", encoded = true) String path,
                                                @QueryMap Map<String, String> queryParams,
                                                @Body Object baseRequest);

    @Multipart
    @POST("{path}")
    Observable<ResponseBody> executeUploadFile(@Path(value = "path", encoded = true) String path,
                                               @QueryMap Map<String, String> queryParams,
                                               @Part MultipartBody.Part file);

    @Streaming
    @GET
    Observable<ResponseBody> executeDownloadFile(@Url String fileUrl);
}
