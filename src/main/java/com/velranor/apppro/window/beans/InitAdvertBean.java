/*
 * Holds a status string and a list of adverts, each with a picture address, a target address and a
 * title. The welcome presenter parses it with Gson. It uses only the first entry, and only when
 * that entry's picUrl is non-empty. When the advert picture is tapped, the presenter passes the
 * whole bean on.
 */
package com.velranor.apppro.window.beans;

import java.util.List;

public class InitAdvertBean {
    private String status;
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
        private String picUrl;
        private String targetUrl;
        private String targetTitle;

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getTargetUrl() {
            return targetUrl;
        }

        public void setTargetUrl(String targetUrl) {
            this.targetUrl = targetUrl;
        }

        public String getTargetTitle() {
            return targetTitle;
        }

        public void setTargetTitle(String targetTitle) {
            this.targetTitle = targetTitle;
        }
    }
}
