/*
 * Reply listing Ecu entries, each pairing an int ecuCode with a name string, on top of the
 * BaseResponse envelope.
 */
package com.quarero.jmc.core.model.entity.response;

import java.io.Serializable;
import java.util.List;

public class EcuListResponse extends BaseResponse {

    private List<Ecu> ecus;

    public List<Ecu> getEcus() {
        return ecus;
    }

    public void setEcus(List<Ecu> ecus) {
        this.ecus = ecus;
    }


    /**
     * Serializable itself, so an EcuListResponse holding entries can be serialized.
     */
    public static class Ecu implements Serializable {
        /**
         * A primitive int, so an entry without a code reads as 0.
         */
        private int ecuCode;
        private String ecuNmaeCn;

        public int getEcuCode() {
            return ecuCode;
        }

        public void setEcuCode(int ecuCode) {
            this.ecuCode = ecuCode;
        }

        public String getEcuNmaeCn() {
            return ecuNmaeCn;
        }

        public void setEcuNmaeCn(String ecuNmaeCn) {
            this.ecuNmaeCn = ecuNmaeCn;
        }

    }
}
