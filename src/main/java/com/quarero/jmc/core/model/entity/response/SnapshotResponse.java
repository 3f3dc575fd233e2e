/*
 * Reply listing snapshot Result entries on top of the BaseResponse envelope; each entry holds an
 * uploadTime and three strings: statusCode, statusVal and status.
 */
package com.quarero.jmc.core.model.entity.response;

import java.io.Serializable;
import java.util.List;

public class SnapshotResponse extends BaseResponse {

    private List<com.quarero.jmc.core.model.entity.response.SnapshotResponse.Result> result;

    public List<com.quarero.jmc.core.model.entity.response.SnapshotResponse.Result> getResult() {
        return result;
    }

    public void setResult(List<com.quarero.jmc.core.model.entity.response.SnapshotResponse.Result> result) {
        this.result = result;
    }


    /**
     * Serializable itself, so the reply's list can be serialized. Its status field is separate
     * from the envelope's inherited status, so getStatus on the reply and on an entry read
     * different fields.
     */
    public static class Result implements Serializable {
        /**
         * A primitive long, so an entry without it reads 0 and can't be told from an explicit 0.
         */
        private long uploadTime;
        private String statusCode;
        private String statusVal;
        private String status;

        public long getUploadTime() {
            return uploadTime;
        }

        public void setUploadTime(long uploadTime) {
            this.uploadTime = uploadTime;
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

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

    }
}
