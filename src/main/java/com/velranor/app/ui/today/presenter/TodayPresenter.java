/*
 * Resolves a city ID or name from the argument, then a saved preference, then the device location,
 * and loads weather or today's oil price for it through TodayModel. Weather first checks a local
 * cache entry no older than 15 minutes and only calls the network when that misses. It parses the
 * nested response, stores it in the cache and hands it to the view. Every failure path hands the
 * view null instead, so the view gets one call per request on every path. getWeatherDataIndex
 * separately locates a forecast day by date.
 */
package com.velranor.app.ui.today.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.velranor.app.base.ICallBack;
import com.velranor.app.entity.WeatherInfo;
import com.velranor.app.ui.today.contract.TodayContract;
import com.velranor.app.ui.today.model.TodayModel;
import com.velranor.app.utils.LocationUtils;
import com.velranor.app.utils.Tools;
import com.velranor.kotlin.model.ToDayOilPriceBean;
import com.galnovex.cache.CacheInfo;
import com.galnovex.cache.CacheModel;
import com.galnovex.cache.CacheType;
import com.galnovex.lxp.lxp_utils.utils.SPUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.util.LogUtil;
import org.xutils.ex.DbException;

/**
 * 今日信息Presenter
 *
 */
public class TodayPresenter implements TodayContract.Presenter {
    private TodayContract.Model mModel;
    private TodayContract.View mView;
    private Context mContext;
    private CacheModel mCacheModel;
    private Gson gson = new Gson();

    /**
     * The callbacks below read the mView and mContext fields when a response arrives. A view or
     * context replaced through the setters before then is the one that receives the result.
     */
    public TodayPresenter(Context mContext, TodayContract.View mView) {
        this.mView = mView;
        this.mContext = mContext;
        this.mModel = new TodayModel();
        this.mCacheModel = new CacheModel();
    }

    public void setmView(TodayContract.View mView) {
        this.mView = mView;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * 设置天气数据
     */
    @Override
    public void setWeatherData(String cityId) {
        // Fallback order: the argument, then the saved SP_WEATHER_CITYI_D value, then the located
        // city mapped to an ID. If all three are empty, the view gets null and no request is made.
        if (TextUtils.isEmpty(cityId)) {
            cityId = (String) SPUtils.get(mContext, "SP_WEATHER_CITYI_D", "");
            if (TextUtils.isEmpty(cityId)) {
                cityId = LocationUtils.getCityId(LocationUtils.getInstance(mContext).getCity());
                if (TextUtils.isEmpty(cityId)) {
                    LogUtil.e("获取天气，没有城市ID");
                    mView.setWeatherData(null);
                    return;
                }
            }
        }
        // A DbException from the cache is only printed, and control falls through to the network
        // request.
        try {
            CacheInfo cacheInfo = mCacheModel.findFirst(CacheType.Type.WEATHER, cityId);
            if (cacheInfo != null) {
                long nowTime = System.currentTimeMillis();
                long lastTime = cacheInfo.getTime();
                // 缓存15分钟内有效
                if (nowTime - lastTime < 900000L && lastTime != 0) {
                    mView.setWeatherData(gson.fromJson(cacheInfo.getData(), WeatherInfo.class));
                    // Remembering the ID lets a later call with an empty argument reuse this city.
                    SPUtils.put(mContext, "SP_WEATHER_CITYI_D", cityId);
                    return;
                }
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        // The anonymous callback can only capture an effectively final variable, and cityId was
        // reassigned above.
        final String finalCityId = cityId;
        mModel.WeatherActionupdate(mContext, cityId, new ICallBack<String>() {
            @Override
            public void onResult(String result, boolean isOk) {
                if (isOk) {
                    // The city ID is saved only after the server reports success, so a failed
                    // lookup never replaces the remembered city.
                    if (Tools.isSuccess(result)) {
                        SPUtils.put(mContext, "SP_WEATHER_CITYI_D", finalCityId);
                        String resultStr = Tools.getJsonStr(result, "WEATHER_JSON");
                        JSONArray list;
                        try {
                            // The payload is nested: the WEATHER_JSON string holds an object whose
                            // "HeWeather data service 3.0" key is an array. Only its first element
                            // is used, and an empty array yields null.
                            list = new JSONArray(Tools.getJsonStr(resultStr, "HeWeather data service 3.0"));
                            if (list.length() <= 0) {
                                mView.setWeatherData(null);
                                return;
                            }
                            JSONObject jsonObject = list.getJSONObject(0);
                            String status = jsonObject.getString("status");
                            if ("ok".equals(status)) {
                                WeatherInfo weatherInfo = gson.fromJson(jsonObject.toString(), WeatherInfo.class);
                                try {
                                    // The cache key comes from the response's basic ID, not
                                    // finalCityId, so the lookup at the top only hits when the two
                                    // match. A failed cache write is printed and does not stop
                                    // delivery to the view.
                                    mCacheModel.update(CacheType.Type.WEATHER, weatherInfo.getBasic().getId(), weatherInfo);
                                } catch (DbException e) {
                                    e.printStackTrace();
                                }
                                mView.setWeatherData(weatherInfo);
                            } else {
                                mView.setWeatherData(null);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mView.setWeatherData(null);
                        }
                    } else {
                        mView.setWeatherData(null);
                    }
                } else {
                    mView.setWeatherData(null);
                }
            }
        });
    }

    /**
     * 获取今日油价
     */
    @Override
    public void setOilPrice(String cityName) {
        // Same fallback chain as weather, using the saved SP_OILPRICE_CITY_ID value and then the
        // located province. This path has no cache, so each call goes to the network.
        if (TextUtils.isEmpty(cityName)) {
            cityName = (String) SPUtils.get(mContext, "SP_OILPRICE_CITY_ID", "");
            if (TextUtils.isEmpty(cityName)) {
                cityName = LocationUtils.getInstance(mContext).getProvince();
                if (TextUtils.isEmpty(cityName)) {
                    LogUtil.e("获取省份油价，没有省名称");
                    mView.setToDayOilPrice(null);
                    return;
                }
            }
        }

        mModel.getToDayOilPrice(mContext, cityName, new ICallBack<String>() {
            @Override
            public void onResult(String data, boolean isOk) {
                // isOk is already false unless the status was SUCCEED, so only the "result" field
                // is parsed into the bean here.
                if (isOk) {
                    String infoStr = Tools.getJsonStr(data, "result");
                    ToDayOilPriceBean bean = new Gson().fromJson(infoStr, ToDayOilPriceBean.class);
                    mView.setToDayOilPrice(bean);
                } else {
                    mView.setToDayOilPrice(null);
                }
            }
        });
    }


    /**
     * 根据时间。获取对应的天气信息
     *
     * @param wtime       时间
     * @param weatherInfo 天气集合
     * @return 天气集合中的索引值
     */
    public int getWeatherDataIndex(WeatherInfo weatherInfo, String wtime) {
        // Returns the first forecast whose date's first ten characters equal wtime exactly, or -1
        // when none match or the list is empty. weatherInfo must be non-null, and each date
        // checked must have at least ten characters or substring throws.
        int index = -1;
        List<WeatherInfo.DailyForecastEntity> wlist = weatherInfo.getDaily_forecast();
        for (int i = 0; i < wlist.size(); i++) {
            WeatherInfo.DailyForecastEntity bean = wlist.get(i);
            if (wtime.equals(bean.getDate().substring(0, 10))) {
                index = i;
                break;
            } else {
                continue;
            }
        }
        return index;
    }
}
