/*
 * Holds a status string and a list of entries, each pairing an info type and a title with a
 * boolean named listHasAllRead. Nothing is checked or ordered here.
 */
package com.velranor.apppro.window.beans;

import java.util.List;

public class MessageCenterBean {
    private String status;
    /**
     * Kept by reference, and null until set rather than an empty list.
     */
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String infoType;
        private String infoTitle;
        /**
         * Reads false when unset, which can't be told apart from an explicit false.
         */
        private boolean listHasAllRead;

        public String getInfoType() {
            return infoType;
        }

        public void setInfoType(String infoType) {
            this.infoType = infoType;
        }

        public String getInfoTitle() {
            return infoTitle;
        }

        public void setInfoTitle(String infoTitle) {
            this.infoTitle = infoTitle;
        }

        public boolean isListHasAllRead() {
            return listHasAllRead;
        }

        public void setListHasAllRead(boolean listHasAllRead) {
            this.listHasAllRead = listHasAllRead;
        }
    }
}
