/*
 * Small static helpers: one checks whether a vehicle, or any vehicle in a list, has the V348MCA2
 * series code, and the others open the checking and driver-report screens from a given Context.
 */
package com.velranor.apppro.window.utils;

import android.content.Context;
import android.content.Intent;

import com.velranor.apppro.window.activity.CarCheckingActivity;
import com.velranor.apppro.window.activity.DriverReportWebActivity;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.entity.response.VehicleInfo;

import java.util.List;

public class VehicleUtil {

    public static boolean isV348MCA2(VehicleInfo info) {


        if (info != null) {
            try {
                // Any null step in this chain throws; the catch below logs it and the method
                // returns false.
                String seriesCode = info.getVehicleVo().getModelInfo().getSeriesCode();
                // The constant is on the left, so a null series code compares false instead of
                // throwing.
                return UserContext.SeriesCode.V348MCA2.toString().equals(seriesCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;

    }

    /**
     * A null list or no match gives false; the loop stops at the first match, and null entries
     * count as no match.
     */
    public static boolean hasV348MCA2(List<VehicleInfo> list) {

        if (list != null) {
            for (VehicleInfo info : list) {
                if (isV348MCA2(info)) {
                    return true;
                }
            }
        }

        return false;
    }


    /**
     * 车辆自检
     */
    public static void onSelfChecking(Context context) {

        Intent intent = new Intent(context, CarCheckingActivity.class);
        // One screen serves both checks: this flag set to false selects self-checking, and
        // onPreChekcing sets it to true.
        intent.putExtra("pre_checking", false);
        context.startActivity(intent);
    }

    /**
     * 车辆预检
     */
    public static void onPreChekcing(Context context) {

        Intent intent = new Intent(context, CarCheckingActivity.class);
        intent.putExtra("pre_checking", true);
        context.startActivity(intent);
    }

    /**
     * 驾驶报告
     */
    public static void onDriverAnalysis(Context context) {
        context.startActivity(new Intent(context, DriverReportWebActivity.class));
    }
}
