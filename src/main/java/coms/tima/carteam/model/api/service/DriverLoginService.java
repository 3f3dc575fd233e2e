/*
 * Retrofit interface for the driver login call: a form-encoded POST to a fixed path, with the
 * query map and form fields both supplied by the caller.
 */
package coms.tima.carteam.model.api.service;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface DriverLoginService {
    @FormUrlEncoded
    @POST("vc-server-admin/internal/userInfoService/driverLogin")
    Observable<ResponseBody> driverLogin(@QueryMap Map<String, String> params, @FieldMap Map<String, String> body);
}
