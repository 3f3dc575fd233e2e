package com.quarero.jmc.core.model.api.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 自定义接口
 *
 */
public interface AloneService {

    // 绑定推送服务
    @POST("sapp/public/pushServer/bind")
    Observable<ResponseBody> bindToMqttServer(@QueryMap Map<String, String> queryParams,
                                              @Body Object baseRequest);

    // 一次性获取所有快照
    @POST("vehicle-status/public/snapshot/getAllSnapshotV2")
    Observable<ResponseBody> getVehicleAllSnapshot(@QueryMap Map<String, String> queryParams,
                                                 @Body Object baseRequest);

    // 登出
    @GET("user/account/logout")
    Observable<ResponseBody> loginOut(@QueryMap Map<String, String> queryParams);
    
}
