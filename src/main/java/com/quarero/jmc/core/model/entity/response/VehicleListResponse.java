/*
 * Reply carrying a list of VehicleInfo under the name vehicleInfos, on top of the BaseResponse
 * envelope; the setter keeps the caller's list, not a copy.
 */
package com.quarero.jmc.core.model.entity.response;

import java.util.List;

public class VehicleListResponse extends BaseResponse {

    private List<com.quarero.jmc.core.model.entity.response.VehicleInfo> vehicleInfos;

    public List<com.quarero.jmc.core.model.entity.response.VehicleInfo> getVehicleInfos() {
        return vehicleInfos;
    }

    public void setVehicleInfos(List<com.quarero.jmc.core.model.entity.response.VehicleInfo> vehicleInfos) {
        this.vehicleInfos = vehicleInfos;
    }
}
