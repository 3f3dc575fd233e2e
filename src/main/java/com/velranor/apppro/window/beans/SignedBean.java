/*
 * Models a sign-in result: a status string and a DataBean that holds two point counts and three
 * loosely typed fields. The sample in the class comment shows a SUCCESS status, both counts at 0
 * and the other three fields null. Values only go in through setters and come out through getters,
 * and nothing here checks or converts them.
 */
package com.velranor.apppro.window.beans;

public class SignedBean {

    /**
     * status : SUCCESS
     * data : {"currentvalidpoints":0,"accumulatePoints":0,"appItemsList":null,"activityCode":null,"signInDays":null}
     */

    private String status;
    /**
     * getData returns null until setData is called.
     */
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

    /**
     * Static, so a DataBean can be created without a SignedBean instance.
     */
    public static class DataBean {
        /**
         * currentvalidpoints : 0
         * accumulatePoints : 0
         * appItemsList : null
         * activityCode : null
         * signInDays : null
         */

        private int currentvalidpoints;
        private int accumulatePoints;
        /**
         * appItemsList, activityCode and signInDays are typed Object, so any value, null included,
         * is stored as is, and readers must cast it.
         */
        private Object appItemsList;
        private Object activityCode;
        private Object signInDays;

        public Object getSignInDays() {
            return signInDays;
        }

        public void setSignInDays(Object signInDays) {
            this.signInDays = signInDays;
        }

        /**
         * Returns the int as stored; an unset field reads 0, the same as a real zero balance.
         */
        public int getCurrentvalidpoints() {
            return currentvalidpoints;
        }

        public void setCurrentvalidpoints(int currentvalidpoints) {
            this.currentvalidpoints = currentvalidpoints;
        }

        public int getAccumulatePoints() {
            return accumulatePoints;
        }

        public void setAccumulatePoints(int accumulatePoints) {
            this.accumulatePoints = accumulatePoints;
        }

        public Object getAppItemsList() {
            return appItemsList;
        }

        public void setAppItemsList(Object appItemsList) {
            this.appItemsList = appItemsList;
        }

        public Object getActivityCode() {
            return activityCode;
        }

        public void setActivityCode(Object activityCode) {
            this.activityCode = activityCode;
        }
    }
}
