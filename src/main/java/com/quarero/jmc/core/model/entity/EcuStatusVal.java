package com.quarero.jmc.core.model.entity;

import java.io.Serializable;
import java.util.List;

public class EcuStatusVal implements Serializable {

    private int score;
    private List<EcuData> ecuDatas;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public List<EcuData> getEcuDatas() {
        return ecuDatas;
    }

    public void setEcuDatas(List<EcuData> ecuDatas) {
        this.ecuDatas = ecuDatas;
    }


    public static class EcuData implements Serializable {
        private String ecuName;
        private List<Dtc> dtcs;

        public String getEcuName() {
            return ecuName;
        }

        public void setEcuName(String ecuName) {
            this.ecuName = ecuName;
        }

        public List<Dtc> getDtcs() {
            return dtcs;
        }

        public void setDtcs(List<Dtc> dtcs) {
            this.dtcs = dtcs;
        }


        /** 故障码 */
        public static class Dtc implements Serializable {
            private String describeCn;
            private String dtcLevel;

            public String getDescribeCn() {
                return describeCn;
            }

            public void setDescribeCn(String describeCn) {
                this.describeCn = describeCn;
            }

            public String getDtcLevel() {
                return dtcLevel;
            }

            public void setDtcLevel(String dtcLevel) {
                this.dtcLevel = dtcLevel;
            }
        }
    }
}
