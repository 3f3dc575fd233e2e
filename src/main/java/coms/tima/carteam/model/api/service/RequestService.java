/*
 * Retrofit interface whose methods take the endpoint as a path argument, so ApiClient can reach
 * any route through one service. The variants differ only in how they send data: query-only GET,
 * form fields, JSON with an explicit content-type header, a converter-encoded body, or multipart
 * parts.
 */
package coms.tima.carteam.model.api.service;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface RequestService {

    @GET("{path}")
    Observable<ResponseBody> get(@Path("path") String path, @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST("{path}")
    Observable<ResponseBody> postForm(@Path("path") String path, @QueryMap Map<String, String> params, @FieldMap Map<String, String> body);

    /**
     * The fixed header makes the body go out as UTF-8 JSON; ApiClient.putJson uses this method.
     */
    @Headers({"Content-Type: application/json; charset=UTF-8"})
    @POST("{path}")
    Observable<ResponseBody> postJson(@Path("path") String path, @QueryMap Map<String, String> params, @Body Object body);


    @POST("{path}")
    Observable<ResponseBody> post(@Path("path") String path, @QueryMap Map<String, String> params, @Body Object body);

    /**
     * The part map's keys become the form-data names, which lets ApiClient.uploadImages put a
     * filename into the key.
     */
    @Multipart
    @POST("{path}")
    Observable<ResponseBody> postMultipart(@Path("path") String path, @QueryMap Map<String, String> params, @PartMap Map<String, RequestBody> body);
}
