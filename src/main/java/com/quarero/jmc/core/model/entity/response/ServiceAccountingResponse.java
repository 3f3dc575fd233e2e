/*
 * Reply listing ServiceAccounting entries under the name sids, each wrapping one sid string, on
 * top of the BaseResponse envelope.
 */
package com.quarero.jmc.core.model.entity.response;

import java.io.Serializable;
import java.util.List;

public class ServiceAccountingResponse extends BaseResponse {

    private List<com.quarero.jmc.core.model.entity.response.ServiceAccountingResponse.ServiceAccounting> sids;

    public List<com.quarero.jmc.core.model.entity.response.ServiceAccountingResponse.ServiceAccounting> getSids() {
        return sids;
    }

    public void setSids(List<com.quarero.jmc.core.model.entity.response.ServiceAccountingResponse.ServiceAccounting> sids) {
        this.sids = sids;
    }


    /**
     * Serializable itself, so the list can be serialized with the reply; to get plain strings, map
     * each entry through getSid.
     */
    public static class ServiceAccounting implements Serializable {
        private String sid;

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

    }
}
