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


    public static class Ecu implements Serializable {
        private String ecuId;
        private String ecuName;

        public String getEcuId() {
            return ecuId;
        }

        public void setEcuId(String ecuId) {
            this.ecuId = ecuId;
        }

        public String getEcuName() {
            return ecuName;
        }

        public void setEcuName(String ecuName) {
            this.ecuName = ecuName;
        }

    }
}
