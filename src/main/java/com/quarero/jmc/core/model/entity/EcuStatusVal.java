/*
 * Serializable three-level tree: the top level holds an int score, a long time and a list of
 * EcuData; each EcuData holds an int ecuCode, the ecuNmaeCn string, an isChecked number, a
 * diagnosis flag and a list of Dtc; each Dtc holds describeCn and dtcLevel strings. Every list is
 * null until its setter runs.
 */
package com.quarero.jmc.core.model.entity;

import java.io.Serializable;
import java.util.List;

public class EcuStatusVal implements Serializable {

    private int score;
    private List<EcuData> ecuDatas;
    private long time;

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

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }


    /**
     * Static nested, so deserializers can build it without an outer EcuStatusVal instance.
     */
    public static class EcuData implements Serializable {
        private int ecuCode;
        private String ecuNmaeCn;
        /**
         * isChecked is an int, not a boolean, so getIsChecked returns the raw number and nothing
         * here limits it to 0 or 1.
         */
        private int isChecked;
        private boolean diagnosis;
        /**
         * Null until setDtcs is called, so code that loops over getDtcs must check for null first.
         */
        private List<Dtc> dtcs;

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

        public int getIsChecked() {
            return isChecked;
        }

        public void setIsChecked(int isChecked) {
            this.isChecked = isChecked;
        }

        public boolean isDiagnosis() {
            return diagnosis;
        }

        public void setDiagnosis(boolean diagnosis) {
            this.diagnosis = diagnosis;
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
