/*
 * Holds one vehicle's data as a plain bean of string fields plus a nested ModelInfo. Fields are
 * read and written only through getters and setters, with no validation or defaults, so each field
 * stays null until it is set. Both classes implement Serializable, so a VehicleVo can go through
 * Java serialization together with its model details.
 */
package com.quarero.jmc.core.model.entity.response;

import java.io.Serializable;

public class VehicleVo implements Serializable {

    private String vin;
    /**
     * Written with the fully qualified name of the nested class. It is null until setModelInfo is
     * called, so callers reading its fields must check it first.
     */
    private com.quarero.jmc.core.model.entity.response.VehicleVo.ModelInfo modelInfo;
    private String vehicleEnergyType;
    private String vehicleNumber;

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public com.quarero.jmc.core.model.entity.response.VehicleVo.ModelInfo getModelInfo() {
        return modelInfo;
    }

    public void setModelInfo(com.quarero.jmc.core.model.entity.response.VehicleVo.ModelInfo modelInfo) {
        this.modelInfo = modelInfo;
    }

    public String getVehicleEnergyType() {
        return vehicleEnergyType;
    }

    public void setVehicleEnergyType(String vehicleEnergyType) {
        this.vehicleEnergyType = vehicleEnergyType;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }


    /**
     * Static, so it can be created without a VehicleVo. It must stay Serializable, or serializing
     * a VehicleVo with a non-null modelInfo throws NotSerializableException.
     */
    public static class ModelInfo implements Serializable {
        private String seriesCode;
        private String brandName;
        private String modelShortCode;
        private String modelShortName;

        public String getSeriesCode() {
            return seriesCode;
        }

        public void setSeriesCode(String seriesCode) {
            this.seriesCode = seriesCode;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getModelShortCode() {
            return modelShortCode;
        }

        public void setModelShortCode(String modelShortCode) {
            this.modelShortCode = modelShortCode;
        }

        public String getModelShortName() {
            return modelShortName;
        }

        public void setModelShortName(String modelShortName) {
            this.modelShortName = modelShortName;
        }

    }
}
