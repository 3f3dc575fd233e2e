/*
 * Holds a status string and a data object with one boolean, msgDisturb.
 */
package com.velranor.apppro.window.beans;

public class SuperMessageStBean {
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
        /**
         * Reads false when unset, so a reply without it can't be told apart from one carrying
         * false.
         */
        private boolean msgDisturb;

        public boolean isMsgDisturb() {
            return msgDisturb;
        }

        public void setMsgDisturb(boolean msgDisturb) {
            this.msgDisturb = msgDisturb;
        }
    }
}
