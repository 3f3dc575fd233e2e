/*
 * Bundles a vehicle record, its account relation, a default-vehicle flag, a list of status rows
 * and two display values, alpha and showChargeType, into one Serializable holder with plain
 * accessors.
 */
package com.quarero.jmc.core.model.entity.response;

import java.io.Serializable;
import java.util.List;

public class VehicleInfo implements Serializable {
    private VehicleVo vehicleVo;
    private boolean defaultVehicle;
    private List<VehicleStatusResponse.VehicleStatus> result;
    /**
     * alpha starts at 255, not 0, so an object never passed to setAlpha reports 255.
     */
    private float alpha = 255;
    private boolean showChargeType;

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public boolean isShowChargeType() {
        return showChargeType;
    }

    public void setShowChargeType(boolean showChargeType) {
        this.showChargeType = showChargeType;
    }

    /**
     * Public unlike the other fields, so it can be assigned directly as well as through
     * setVehAccRelVo.
     */
    public VehAccRelVo vehAccRelVo;

    public VehAccRelVo getVehAccRelVo() {
        return vehAccRelVo;
    }

    public void setVehAccRelVo(VehAccRelVo vehAccRelVo) {
        this.vehAccRelVo = vehAccRelVo;
    }


    public void setVehicleVo(VehicleVo vehicleVo) {
        this.vehicleVo = vehicleVo;
    }

    public VehicleVo getVehicleVo() {
        return vehicleVo;
    }

    public void setDefaultVehicle(boolean defaultVehicle) {
        this.defaultVehicle = defaultVehicle;
    }

    public boolean getDefaultVehicle() {
        return defaultVehicle;
    }

    public List<VehicleStatusResponse.VehicleStatus> getResult() {
        return result;
    }

    public void setResult(List<VehicleStatusResponse.VehicleStatus> result) {
        this.result = result;
    }


    /**
     * Prints only vehicleVo, defaultVehicle and vehAccRelVo; result, alpha and showChargeType are
     * left out.
     */
    @Override
    public String toString() {
        return "VehicleInfo{" +
                "vehicleVo=" + vehicleVo +
                ", defaultVehicle=" + defaultVehicle +
                ", vehAccRelVo=" + vehAccRelVo +
                '}';
    }
}
