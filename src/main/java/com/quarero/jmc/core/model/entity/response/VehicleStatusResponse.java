/*
 * Carries a list of vehicle status rows in the shared base response. Each VehicleStatus row holds
 * a signal id, vin, status fields, statusNameCn and statusNameEn labels, a unit, an imei and an
 * upload time. Each row is Serializable on its own, and both classes only store and print what
 * callers set.
 */
package com.quarero.jmc.core.model.entity.response;

import java.io.Serializable;
import java.util.List;

public class VehicleStatusResponse extends BaseResponse {

    /**
     * Null until setResult; the same list reference is stored and returned, never copied.
     */
    private List<VehicleStatus> result;

    public List<VehicleStatus> getResult() {
        return result;
    }

    public void setResult(List<VehicleStatus> result) {
        this.result = result;
    }

    /**
     * Appends the list through List.toString, which calls each row's VehicleStatus.toString; a
     * null list prints as result=null.
     */
    @Override
    public String toString() {
        return "VehicleStatusResponse{" +
                "result=" + result +
                '}';
    }

    /**
     * Implements Serializable with only String fields and one long, so every field type here can
     * be serialized.
     */
    public static class VehicleStatus implements Serializable {

        private String _class;
        private String signalId;
        private String vin;
        /**
         * status is kept apart from statusCode and statusVal and is the only field left out of
         * toString.
         */
        private String status;
        private String statusCode;
        /**
         * statusVal holds the value as a String, so a caller needing a number must parse it and
         * handle null or non-numeric text.
         */
        private String statusVal;
        private String globalEventId;
        private String statusNameCn;
        private String statusNameEn;
        private String statusUnit;
        private String imei;
        /**
         * Primitive long, so a row without an upload time reads 0 and cannot be told apart from a
         * real 0.
         */
        private long uploadTime;


        public String get_class() {
            return _class;
        }

        public void set_class(String _class) {
            this._class = _class;
        }

        public String getSignalId() {
            return signalId;
        }

        public void setSignalId(String signalId) {
            this.signalId = signalId;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(String statusCode) {
            this.statusCode = statusCode;
        }

        public String getStatusVal() {
            return statusVal;
        }

        public void setStatusVal(String statusVal) {
            this.statusVal = statusVal;
        }

        public String getGlobalEventId() {
            return globalEventId;
        }

        public void setGlobalEventId(String globalEventId) {
            this.globalEventId = globalEventId;
        }

        public String getStatusNameCn() {
            return statusNameCn;
        }

        public void setStatusNameCn(String statusNameCn) {
            this.statusNameCn = statusNameCn;
        }

        public String getStatusNameEn() {
            return statusNameEn;
        }

        public void setStatusNameEn(String statusNameEn) {
            this.statusNameEn = statusNameEn;
        }

        public String getStatusUnit() {
            return statusUnit;
        }

        public void setStatusUnit(String statusUnit) {
            this.statusUnit = statusUnit;
        }

        public String getImei() {
            return imei;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public long getUploadTime() {
            return uploadTime;
        }

        public void setUploadTime(long uploadTime) {
            this.uploadTime = uploadTime;
        }


        /**
         * Lists every field except status in one line, with String values in single quotes and
         * nulls printed as null.
         */
        @Override
        public String toString() {
            return "VehicleStatus{" +
                    "_class='" + _class + '\'' +
                    ", signalId='" + signalId + '\'' +
                    ", vin='" + vin + '\'' +
                    ", statusCode='" + statusCode + '\'' +
                    ", statusVal='" + statusVal + '\'' +
                    ", globalEventId='" + globalEventId + '\'' +
                    ", statusNameCn='" + statusNameCn + '\'' +
                    ", statusNameEn='" + statusNameEn + '\'' +
                    ", statusUnit='" + statusUnit + '\'' +
                    ", imei='" + imei + '\'' +
                    ", uploadTime=" + uploadTime +
                    '}';
        }
    }
}
