/*
 * Keeps a singleton whose getters read a static CoordinatesBean holding the device's city, address
 * and coordinates, and adds two lookups that do not use that bean. getInstance must be called
 * before any getter. Each call reloads the bean from SuperCommonImplUtils, and if that yields null
 * it rebuilds the bean from preference keys saved earlier. getLocation(Context) asks the platform
 * LocationManager directly for a cached fix. getCityId maps a city name to a row id through the
 * local xUtils database.
 */
package com.velranor.app.utils;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.velranor.app.db.table.CityInfo;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.velranor.common.CoordinatesBean;
import com.galnovex.cache.DBHelper;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class LocationUtils {
    /**
     * Created lazily and never reset; the instance holds no state of its own, since every getter
     * reads the static bean below.
     */
    private static LocationUtils locationUtils;
    /**
     * Static and shared by all callers, and replaced on every getInstance call, so getters return
     * whatever the most recent getInstance call loaded.
     */
    private static CoordinatesBean bean;

    private LocationUtils() {
    }

    private LocationUtils(Context context) {
        bean = SuperCommonImplUtils.getSuperCommon().getCoordinatesBean(context);
    }

    public static LocationUtils getInstance(Context context) {
        if (locationUtils == null) {
            locationUtils = new LocationUtils(context);
        }
        // Runs on every call, not only the first, so the bean follows the latest value the
        // provider returns.
        bean = SuperCommonImplUtils.getSuperCommon().getCoordinatesBean(context);
        if (bean == null) {
            // Fall back to the last location stored in preferences
            bean = new CoordinatesBean();
            // All six setters share one try. The city is set first and survives, but if a stored
            // coordinate cannot be parsed, Float.valueOf throws and every field after it stays
            // unset.
            try {
                bean.setmCity(SharedPreferencesUtils.getValue(context, "sp_nowcity"));
                bean.setmLatitude(Float.valueOf(SharedPreferencesUtils.getValue(context, "sp_lat")));
                bean.setmLongitude(Float.valueOf(SharedPreferencesUtils.getValue(context, "sp_lng")));
                bean.setmAddrStr(SharedPreferencesUtils.getValue(context, "sp_location"));
                bean.setmDistrict(SharedPreferencesUtils.getValue(context, "sp_District"));
                bean.setmProvince(SharedPreferencesUtils.getValue(context, "sp_Province"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return locationUtils;
    }

    public String getLat() {
        return String.valueOf(bean.getmLatitude());
    }

    public String getLng() {
        return String.valueOf(bean.getmLongitude());
    }

    public String getDistrict() {
        return bean.getmDistrict();
    }


    public String getCity() {
        return bean.getmCity();
    }

    public String getLocation() {
        return bean.getmAddrStr();
    }

    public String getStreet() {
        return bean.getmStreet();
    }

    /**
     * Falls back to the city when the province is null or empty, so places with no province value
     * still yield a region name.
     */
    public String getProvince() {
        String province = bean.getmProvince();
        if (TextUtils.isEmpty(province)) {
            return bean.getmCity();
        } else {
            return bean.getmProvince();
        }
    }

    /**
     * Prefers GPS when that provider is enabled, otherwise the network provider, and joins the
     * doubles with a comma: latitude 31.2 and longitude 121.5 give "31.2,121.5". With no cached
     * fix the result is "0.0,0.0".
     */
    public String getLocation(Context mContext) {
        double latitude = 0.0;
        double longitude = 0.0;
        LocationManager locationManager;
        String contextService = Context.LOCATION_SERVICE;
        locationManager = (LocationManager) mContext.getSystemService(contextService);
        // When GPS is enabled but has no cached fix, the network provider is not tried, so the
        // zeros are returned.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        } else {
            LocationListener locationListener = new LocationListener() {

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {

                }

                @Override
                public void onProviderEnabled(String provider) {

                }

                @Override
                public void onProviderDisabled(String provider) {

                }

                @Override
                public void onLocationChanged(Location location) {
                    if (location != null) {
                        Log.e("Map", "Location changed : Lat: " + location.getLatitude() + " Lng: " + location.getLongitude());
                    }
                }
            };
            // The listener is registered and removed around a single getLastKnownLocation call, so
            // it can only log updates arriving in that window; the returned value comes solely
            // from the cached network fix.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0, locationListener);
            Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            locationManager.removeUpdates(locationListener);
            if (location != null) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
            }
        }
        return latitude + "," + longitude;
    }

    /**
     * Returns the ID of a CityInfo row whose CITYZH contains the name and whose CITYEN and ID are
     * not empty. It returns null for an empty name, for no match, or after a DbException.
     */
    public static String getCityId(String city) {
        if (!TextUtils.isEmpty(city)) {
            CityInfo cityInfo = null;
            try {
                DbManager dbManager = DBHelper.getHelper();
                // The name is wrapped in % wildcards, so a partial name matches any CITYZH value
                // containing it; when several rows match, findFirst keeps only one.
                cityInfo = dbManager.selector(CityInfo.class).where("CITYZH", "like", "%" + city + "%").and("CITYEN", "!=", "").and("ID", "!=", "").findFirst();
            } catch (DbException e) {
                e.printStackTrace();
            }
            return cityInfo == null ? null : cityInfo.getID();
        }
        return null;
    }

}
