/*
 * Picks the user's current vehicle and copies its properties into static fields of UserContext,
 * which serve as app-wide state. setDefaultVehicleInfo chooses a vehicle from a list, then maps
 * its series code, VIN and energy type; updateVehicleInfo repeats the series and energy mapping
 * for a vehicle already chosen, without touching the VIN. Both reset modelShortCode to Default
 * first, and jh476DealData, called only for the JH476 and JH476_2 series, fills the model short
 * code and name. resetModelServiceData separately clears the ModelServiceContext service flags.
 */
package com.quarero.jmc.core.util;

import com.quarero.arms.base.App;
import com.quarero.jmc.core.model.api.ModelServiceContext;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.entity.response.VehicleInfo;

import java.util.List;

public class DefaultVehicleUtils {
    /**
     * Returns null for an empty list and then leaves UserContext unchanged. Otherwise the result
     * is the last vehicle flagged default, or the first element when none is flagged: for [A,
     * B(default), C(default)] it is C, for [A, B] it is A. The list must be non-null, and the
     * chosen vehicle's VehicleVo and ModelInfo must be present, since they are dereferenced
     * without checks.
     */
    public static VehicleInfo setDefaultVehicleInfo(List<VehicleInfo> vehicleInfos) {
        VehicleInfo selectVehicleInfo;
        if (vehicleInfos.size() < 1) {
            selectVehicleInfo = null;
        } else {
            selectVehicleInfo = new VehicleInfo();
            boolean istrue = false;
            // The loop does not stop at the first match, so a later default entry overwrites an
            // earlier one.
            for (int i = 0; i < vehicleInfos.size(); i++) {
                if (vehicleInfos.get(i).getDefaultVehicle()) {
                    istrue = true;
                    selectVehicleInfo = vehicleInfos.get(i);
                }
            }
            // The list is known to be non-empty here, so index 0 always exists.
            if (!istrue) {
                selectVehicleInfo = vehicleInfos.get(0);
            }
            String serisCode = selectVehicleInfo.getVehicleVo().getModelInfo().getSeriesCode();
            // Reset before the series match so that a vehicle outside the JH476 series does not
            // keep a short code left from a previously selected vehicle; the JH476 branches
            // overwrite it afterwards.
            UserContext.modelShortCode = UserContext.ModelShortCode.Default;
            // Matching is exact and case-sensitive, and the series code must be non-null since
            // equals is called on it. Some codes map to a constant with another name, for example
            // "N800BEV" to N800 and "330PHEV" to N330PHEV; any unlisted code falls through to
            // Default.
            if (serisCode.equals("N520EV")) {
                UserContext.seriesCode = UserContext.SeriesCode.N520EV;
            } else if (serisCode.equals("N352")) {
                UserContext.seriesCode = UserContext.SeriesCode.N352;
            } else if (serisCode.equals("S350")) {
                UserContext.seriesCode = UserContext.SeriesCode.S350;
            } else if (serisCode.equals("N356KS")) {
                UserContext.seriesCode = UserContext.SeriesCode.N356KS;
            } else if (serisCode.equals("330PHEV")) {
                UserContext.seriesCode = UserContext.SeriesCode.N330PHEV;
            } else if (serisCode.equals("310MCA")) {
                UserContext.seriesCode = UserContext.SeriesCode.N310MCA;
            } else if (serisCode.equals("N331")) {
                UserContext.seriesCode = UserContext.SeriesCode.N331;
            } else if (serisCode.equals("N352_PK")) {
                UserContext.seriesCode = UserContext.SeriesCode.N352_PK;
            } else if (serisCode.equals("N352_PK_CLASSIC")) {
                UserContext.seriesCode = UserContext.SeriesCode.N352_PK_CLASSIC;
            } else if (serisCode.equals("N600")) {
                UserContext.seriesCode = UserContext.SeriesCode.N600;
            } else if (serisCode.equals("T500EV")) {
                UserContext.seriesCode = UserContext.SeriesCode.T500EV;
            } else if (serisCode.equals("L500EV")) {
                UserContext.seriesCode = UserContext.SeriesCode.L500EV;
            } else if (serisCode.equals("L500EVICA")) {
                UserContext.seriesCode = UserContext.SeriesCode.L500EVICA;
            } else if (serisCode.equals("N620YN")) {
                UserContext.seriesCode = UserContext.SeriesCode.N620YN;
            } else if (serisCode.equals("JX493")) {
                UserContext.seriesCode = UserContext.SeriesCode.JX493;
            } else if (serisCode.equals("V348MCA2")) {
                UserContext.seriesCode = UserContext.SeriesCode.V348MCA2;
            } else if (serisCode.equals("N526_2")) {
                UserContext.seriesCode = UserContext.SeriesCode.N526_2;
            } else if (serisCode.equals("N725")) {
                UserContext.seriesCode = UserContext.SeriesCode.N725;
            } else if (serisCode.equals("N800BEV")) {
                UserContext.seriesCode = UserContext.SeriesCode.N800;
            } else if (serisCode.equals("N800HP")) {
                UserContext.seriesCode = UserContext.SeriesCode.N800HP;
            } else if (serisCode.equals("N800HPBEV")) {
                UserContext.seriesCode = UserContext.SeriesCode.N800HPBEV;
            } else if (serisCode.equals("N356_VI_PK_2")) {
                UserContext.seriesCode = UserContext.SeriesCode.N356_VI_PK_2;
            } else if (serisCode.equals("N356_VI_SUV_2")) {
                UserContext.seriesCode = UserContext.SeriesCode.N356_VI_SUV_2;
            } else if (serisCode.equals("N806_2")) {
                UserContext.seriesCode = UserContext.SeriesCode.N806_2;
            } else if (serisCode.equals("N356_2")) {
                UserContext.seriesCode = UserContext.SeriesCode.N356_2;
            } else if (serisCode.equals("N356_VALUE_2")) {
                UserContext.seriesCode = UserContext.SeriesCode.N356_VALUE_2;
            } else if (serisCode.equals("N800HP3_2")) {
                UserContext.seriesCode = UserContext.SeriesCode.N800HP3_2;
            } else if (serisCode.equals("N800HP3_2YN")) {
                UserContext.seriesCode = UserContext.SeriesCode.N800HP3_2YN;
            } else if (serisCode.equals("H803NG")) {
                UserContext.seriesCode = UserContext.SeriesCode.H803NG;
            } else if (serisCode.equals("N801EV")) {
                UserContext.seriesCode = UserContext.SeriesCode.N801EV;
            } else if (serisCode.equals("JH625") || serisCode.equals("JH625PH1.5") || serisCode.equals("JH625P1.5_2")) {
                UserContext.seriesCode = UserContext.SeriesCode.JH625;
            } else if (serisCode.equals("JH476")) {
                UserContext.seriesCode = UserContext.SeriesCode.JH476;
                // Only the JH476 series set modelShortCode and modelShortName. Every other series
                // has the Default modelShortCode; modelShortName keeps whatever value it had before.
                jh476DealData(selectVehicleInfo);
            } else if (serisCode.equals("JH476_2")) {
                // JH476_2 gets the same short code and name handling as JH476.
                UserContext.seriesCode = UserContext.SeriesCode.JH476_2;
                jh476DealData(selectVehicleInfo);
            } else if (serisCode.equals("H501N")) {
                UserContext.seriesCode = UserContext.SeriesCode.H501N;
            } else if (serisCode.equals("H802")) {
                UserContext.seriesCode = UserContext.SeriesCode.H802;
            } else {
                // Unknown series codes land here; a new series needs a branch in updateVehicleInfo
                // as well, since the two chains are kept separately.
                UserContext.seriesCode = UserContext.SeriesCode.Default;
            }

            // The VIN is kept both in the static field and in shared preferences under
            // "UserContext.vin", so a copy outlives the in-memory value.
            String vin = selectVehicleInfo.getVehicleVo().getVin();
            UserContext.vin = vin;
            TimaSpUtils.getInstance(App.INSTANCE).putString("UserContext.vin", vin);
            String vehicleEnergyType = selectVehicleInfo.getVehicleVo().getVehicleEnergyType();
            // With the enum name on the left, a null energy type falls to Default instead of
            // throwing; matching is exact, so "ELECTRIC" gives ELECTRIC while "electric" gives
            // Default.
            if (UserContext.VehicleEnergyType.FUEL.name().equals(vehicleEnergyType)) {
                UserContext.vehicleEnergyType = UserContext.VehicleEnergyType.FUEL;
            } else if (UserContext.VehicleEnergyType.ELECTRIC.name().equals(vehicleEnergyType)) {
                UserContext.vehicleEnergyType = UserContext.VehicleEnergyType.ELECTRIC;
            } else if (UserContext.VehicleEnergyType.HYBRID.name().equals(vehicleEnergyType)) {
                UserContext.vehicleEnergyType = UserContext.VehicleEnergyType.HYBRID;
            } else {
                UserContext.vehicleEnergyType = UserContext.VehicleEnergyType.Default;
            }

        }
        // Either null for an empty list or one of the list's own elements.
        return selectVehicleInfo;
    }

    /**
     * Sets UserContext.modelShortCode and modelShortName from substrings of the vehicle's model
     * data; both strings must be non-null since contains is called on them. In each chain the
     * first matching test wins, in the order written.
     */
    public static void jh476DealData(VehicleInfo selectVehicleInfo) {
        String modelShortCode = selectVehicleInfo.getVehicleVo().getModelInfo().getModelShortCode();
        String modelShortName = selectVehicleInfo.getVehicleVo().getModelInfo().getModelShortName();
        // For example a code containing "6X4" but not "4X2" yields MT6X4, and a code with none of
        // the three patterns yields Default.
        if (modelShortCode.contains("4X2")) {
            UserContext.modelShortCode = UserContext.ModelShortCode.MT4X2;
        } else if (modelShortCode.contains("6X4")) {
            UserContext.modelShortCode = UserContext.ModelShortCode.MT6X4;
        } else if (modelShortCode.contains("8X4")) {
            UserContext.modelShortCode = UserContext.ModelShortCode.MT8X4;
        } else {
            UserContext.modelShortCode = UserContext.ModelShortCode.Default;
        }

        // The name is searched for three fixed substrings mapped to TRACTOR, RGID and DUMPER in
        // that order; a name matching none yields Default.
        if (modelShortName.contains("牵引")) {
            UserContext.modelShortName = UserContext.ModelShortName.TRACTOR;
        } else if (modelShortName.contains("载货")) {
            UserContext.modelShortName = UserContext.ModelShortName.RGID;
        } else if (modelShortName.contains("自卸")) {
            UserContext.modelShortName = UserContext.ModelShortName.DUMPER;
        } else {
            UserContext.modelShortName = UserContext.ModelShortName.Default;
        }

    }


    //    重置所有车型服务状态为不可用
    public static void resetModelServiceData() {
        // Clears fifteen flags in all, the last three being the temperature services; nothing here
        // sets any flag true, so each service stays unavailable until it is enabled again.
        ModelServiceContext.HOT = false;
        ModelServiceContext.EFENCE = false;
        ModelServiceContext.LOCATION = false;
        ModelServiceContext.SNAPSHOT = false;
        ModelServiceContext.DTC = false;
        ModelServiceContext.ENGINE = false;
        ModelServiceContext.SHARPTURN = false;
        ModelServiceContext.WINDOW_UP = false;
        ModelServiceContext.WINDOW_DROP = false;
        ModelServiceContext.WINDOW_DROP_80 = false;
        ModelServiceContext.DRIVER_ANALYSIS = false;
        ModelServiceContext.VEHICLE_CONTROL = false;
        //修改温度服务状态
        ModelServiceContext.TEMPERTURE_WARM = false;
        ModelServiceContext.TEMPERTURE_COOL = false;
        ModelServiceContext.TEMPERTURE_VALUE = false;

    }

    /**
     * Does the same series and energy-type mapping as setDefaultVehicleInfo for one given vehicle,
     * but leaves UserContext.vin and its stored copy as they were. The vehicle, its VehicleVo and
     * its ModelInfo must be non-null.
     */
    public static void updateVehicleInfo(VehicleInfo selectVehicleInfo) {
        String seriesCode = selectVehicleInfo.getVehicleVo().getModelInfo().getSeriesCode();
        // As in setDefaultVehicleInfo, this clears any JH476-derived short code before the series
        // is matched.
        UserContext.modelShortCode = UserContext.ModelShortCode.Default;
        // The branch order differs from setDefaultVehicleInfo, but each test is an exact equality,
        // so every code maps to the same constant in both methods.
        if (seriesCode.equals("N520EV")) {
            UserContext.seriesCode = UserContext.SeriesCode.N520EV;
        } else if (seriesCode.equals("N352")) {
            UserContext.seriesCode = UserContext.SeriesCode.N352;
        } else if (seriesCode.equals("S350")) {
            UserContext.seriesCode = UserContext.SeriesCode.S350;
        } else if (seriesCode.equals("N356KS")) {
            UserContext.seriesCode = UserContext.SeriesCode.N356KS;
        } else if (seriesCode.equals("330PHEV")) {
            UserContext.seriesCode = UserContext.SeriesCode.N330PHEV;
        } else if (seriesCode.equals("310MCA")) {
            UserContext.seriesCode = UserContext.SeriesCode.N310MCA;
        } else if (seriesCode.equals("N526_2")) {
            UserContext.seriesCode = UserContext.SeriesCode.N526_2;
        } else if (seriesCode.equals("N331")) {
            UserContext.seriesCode = UserContext.SeriesCode.N331;
        } else if (seriesCode.equals("N352_PK")) {
            UserContext.seriesCode = UserContext.SeriesCode.N352_PK;
        } else if (seriesCode.equals("N352_PK_CLASSIC")) {
            UserContext.seriesCode = UserContext.SeriesCode.N352_PK_CLASSIC;
        } else if (seriesCode.equals("N600")) {
            UserContext.seriesCode = UserContext.SeriesCode.N600;
        } else if (seriesCode.equals("N725")) {
            UserContext.seriesCode = UserContext.SeriesCode.N725;
        } else if (seriesCode.equals("N800BEV")) {
            UserContext.seriesCode = UserContext.SeriesCode.N800;
        } else if (seriesCode.equals("N800HP")) {
            UserContext.seriesCode = UserContext.SeriesCode.N800HP;
        } else if (seriesCode.equals("N800HPBEV")) {
            UserContext.seriesCode = UserContext.SeriesCode.N800HPBEV;
        } else if (seriesCode.equals("N356_VI_PK_2")) {
            UserContext.seriesCode = UserContext.SeriesCode.N356_VI_PK_2;
        } else if (seriesCode.equals("N356_VI_SUV_2")) {
            UserContext.seriesCode = UserContext.SeriesCode.N356_VI_SUV_2;
        } else if (seriesCode.equals("N806_2")) {
            UserContext.seriesCode = UserContext.SeriesCode.N806_2;
        } else if (seriesCode.equals("T500EV")) {
            UserContext.seriesCode = UserContext.SeriesCode.T500EV;
        } else if (seriesCode.equals("L500EV")) {
            UserContext.seriesCode = UserContext.SeriesCode.L500EV;
        } else if (seriesCode.equals("L500EVICA")) {
            UserContext.seriesCode = UserContext.SeriesCode.L500EVICA;
        } else if (seriesCode.equals("N620YN")) {
            UserContext.seriesCode = UserContext.SeriesCode.N620YN;
        } else if (seriesCode.equals("JX493")) {
            UserContext.seriesCode = UserContext.SeriesCode.JX493;
        } else if (seriesCode.equals("V348MCA2")) {
            UserContext.seriesCode = UserContext.SeriesCode.V348MCA2;
        } else if (seriesCode.equals("N356_2")) {
            UserContext.seriesCode = UserContext.SeriesCode.N356_2;
        } else if (seriesCode.equals("N356_VALUE_2")) {
            UserContext.seriesCode = UserContext.SeriesCode.N356_VALUE_2;
        } else if (seriesCode.equals("N800HP3_2")) {
            UserContext.seriesCode = UserContext.SeriesCode.N800HP3_2;
        } else if (seriesCode.equals("N800HP3_2YN")) {
            UserContext.seriesCode = UserContext.SeriesCode.N800HP3_2YN;
        } else if (seriesCode.equals("H803NG")) {
            UserContext.seriesCode = UserContext.SeriesCode.H803NG;
        } else if (seriesCode.equals("N801EV")) {
            UserContext.seriesCode = UserContext.SeriesCode.N801EV;
        } else if (seriesCode.equals("JH625") || seriesCode.equals("JH625PH1.5") || seriesCode.equals("JH625P1.5_2")) {
            UserContext.seriesCode = UserContext.SeriesCode.JH625;
        } else if (seriesCode.equals("JH476")) {
            UserContext.seriesCode = UserContext.SeriesCode.JH476;
            jh476DealData(selectVehicleInfo);
        } else if (seriesCode.equals("JH476_2")) {
            UserContext.seriesCode = UserContext.SeriesCode.JH476_2;
            jh476DealData(selectVehicleInfo);
        } else if (seriesCode.equals("H501N")) {
            UserContext.seriesCode = UserContext.SeriesCode.H501N;
        } else if (seriesCode.equals("H802")) {
            UserContext.seriesCode = UserContext.SeriesCode.H802;
        } else {
            UserContext.seriesCode = UserContext.SeriesCode.Default;
        }
        // Same null-tolerant, exact-name mapping as in setDefaultVehicleInfo; unmatched values set
        // Default.
        String vehicleEnergyType = selectVehicleInfo.getVehicleVo().getVehicleEnergyType();
        if (UserContext.VehicleEnergyType.FUEL.name().equals(vehicleEnergyType)) {
            UserContext.vehicleEnergyType = UserContext.VehicleEnergyType.FUEL;
        } else if (UserContext.VehicleEnergyType.ELECTRIC.name().equals(vehicleEnergyType)) {
            UserContext.vehicleEnergyType = UserContext.VehicleEnergyType.ELECTRIC;
        } else if (UserContext.VehicleEnergyType.HYBRID.name().equals(vehicleEnergyType)) {
            UserContext.vehicleEnergyType = UserContext.VehicleEnergyType.HYBRID;
        } else {
            UserContext.vehicleEnergyType = UserContext.VehicleEnergyType.Default;
        }
    }
}
