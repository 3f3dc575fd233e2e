/*
 * Holds a status string and a data object with four strings: a bind status, a nickname, an image
 * and a wechatID.
 */
package com.velranor.apppro.window.beans;

public class WxBindBean {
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
         * Stored as a String, unlike the boolean bindStatus in SuperLoginSuccessBean, so checks
         * must compare text, and null or unexpected values fail any equality test.
         */
        private String bindStatus;
        private String nickname;
        private String image;
        private String wechatID;

        public String getBindStatus() {
            return bindStatus;
        }

        public void setBindStatus(String bindStatus) {
            this.bindStatus = bindStatus;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getWechatID() {
            return wechatID;
        }

        public void setWechatID(String wechatID) {
            this.wechatID = wechatID;
        }
    }
}
