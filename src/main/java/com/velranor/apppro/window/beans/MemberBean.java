/*
 * Holds a status string and one data object describing a member: a level name, valid points,
 * consecutive sign days, two code strings and a list of reward strings. The getters and setters
 * only store and return the values; nothing is checked or defaulted.
 */
package com.velranor.apppro.window.beans;

import java.util.List;

public class MemberBean {
    private String status;
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String levelName;
        /**
         * When unset, the int fields read 0 and the String fields and the list read null, so a
         * missing value can't be told from a real zero.
         */
        private int currentvalidpoints;
        private int signContinueDays;
        private String signWarnCode;
        private String activityCode;
        /**
         * The list is stored and returned as the same reference, so changes made through the
         * getter show up in this bean.
         */
        private List<String> signRewordList;

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public int getCurrentvalidpoints() {
            return currentvalidpoints;
        }

        public void setCurrentvalidpoints(int currentvalidpoints) {
            this.currentvalidpoints = currentvalidpoints;
        }

        public int getSignContinueDays() {
            return signContinueDays;
        }

        public void setSignContinueDays(int signContinueDays) {
            this.signContinueDays = signContinueDays;
        }

        public String getSignWarnCode() {
            return signWarnCode;
        }

        public void setSignWarnCode(String signWarnCode) {
            this.signWarnCode = signWarnCode;
        }

        public String getActivityCode() {
            return activityCode;
        }

        public void setActivityCode(String activityCode) {
            this.activityCode = activityCode;
        }

        public List<String> getSignRewordList() {
            return signRewordList;
        }

        public void setSignRewordList(List<String> signRewordList) {
            this.signRewordList = signRewordList;
        }
    }
}
