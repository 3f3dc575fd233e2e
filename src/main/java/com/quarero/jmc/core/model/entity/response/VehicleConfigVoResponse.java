/*
 * Wraps one vehicle's configuration record, a vin with engine time and Wi-Fi settings, in the
 * shared base response; every member is a plain accessor except VehicleConfig.toString.
 */
package com.quarero.jmc.core.model.entity.response;

public class VehicleConfigVoResponse extends BaseResponse {

    /**
     * Null until setVehicleConfig is called, so callers check it before reading any setting.
     */
    private VehicleConfig vehicleConfig;


    public VehicleConfig getVehicleConfig() {
        return vehicleConfig;
    }

    public void setVehicleConfig(VehicleConfig vehicleConfig) {
        this.vehicleConfig = vehicleConfig;
    }


    /**
     *  id:''
     vin：''
     pwdEnCodeType：''
     engineTime：''
     ssid：''
     wifiPwd：''
     wifiStatus：''
     */

    public static class VehicleConfig {
        private int id;
        private String vin;
        /**
         * Integer rather than int, so an engine time that was never set is null, and unboxing it
         * into an int would throw NullPointerException.
         */
        private Integer engineTime;
        /**
         * ssid and wifiPwd start as empty strings while the other String fields start as null; a
         * setter can still store null over them.
         */
        private String ssid = "";
        private String wifiPwd = "";
        private String pwdEnCodeType;
        private String wifiStatus;

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public Integer getEngineTime() {
            return engineTime;
        }

        public void setEngineTime(Integer engineTime) {
            this.engineTime = engineTime;
        }

        public String getSsid() {
            return ssid;
        }

        public void setSsid(String ssid) {
            this.ssid = ssid;
        }

        public String getWifiPwd() {
            return wifiPwd;
        }

        public void setWifiPwd(String wifiPwd) {
            this.wifiPwd = wifiPwd;
        }

        public String getWifiStatus() {
            return wifiStatus;
        }

        public void setWifiStatus(String wifiStatus) {
            this.wifiStatus = wifiStatus;
        }

        public String getPwdEnCodeType() {
            return pwdEnCodeType;
        }

        public void setPwdEnCodeType(String pwdEnCodeType) {
            this.pwdEnCodeType = pwdEnCodeType;
        }

        /**
         * Concatenates all seven fields into one line; String fields appear in single quotes, and
         * a null prints as the text null.
         */
        @Override
        public String toString() {
            return "VehicleConfig{" +
                    "id=" + id +
                    ", vin='" + vin + '\'' +
                    ", engineTime=" + engineTime +
                    ", ssid='" + ssid + '\'' +
                    ", wifiPwd='" + wifiPwd + '\'' +
                    ", pwdEnCodeType='" + pwdEnCodeType + '\'' +
                    ", wifiStatus='" + wifiStatus + '\'' +
                    '}';
        }
    }


}
