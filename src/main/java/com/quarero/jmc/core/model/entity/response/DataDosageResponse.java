/*
 * Reply carrying a list of DataDosageBean entries on top of the BaseResponse envelope; each entry
 * holds a sku, an expiration time, a quota and its usage, all as strings.
 */
package com.quarero.jmc.core.model.entity.response;

import java.io.Serializable;
import java.util.List;

public class DataDosageResponse extends BaseResponse {

    private List<com.quarero.jmc.core.model.entity.response.DataDosageResponse.DataDosageBean> data;

    public List<com.quarero.jmc.core.model.entity.response.DataDosageResponse.DataDosageBean> getData() {
        return data;
    }

    public void setData(List<com.quarero.jmc.core.model.entity.response.DataDosageResponse.DataDosageBean> data) {
        this.data = data;
    }


    /**
     * Serializable in its own right, so the list inside a serialized DataDosageResponse can be
     * written.
     */
    public static class DataDosageBean implements Serializable {
        private String sku;
        private String expirationTime;
        /**
         * Quota and usage are strings, so working out what remains needs parsing first: "100" and
         * "40" give 60 only after both become numbers.
         */
        private String quotaUsage;
        private String quota;

        public String getSku() {
            return sku;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public String getExpirationTime() {
            return expirationTime;
        }

        public void setExpirationTime(String expirationTime) {
            this.expirationTime = expirationTime;
        }

        public String getQuotaUsage() {
            return quotaUsage;
        }

        public void setQuotaUsage(String quotaUsage) {
            this.quotaUsage = quotaUsage;
        }

        public String getQuota() {
            return quota;
        }

        public void setQuota(String quota) {
            this.quota = quota;
        }

    }
}
