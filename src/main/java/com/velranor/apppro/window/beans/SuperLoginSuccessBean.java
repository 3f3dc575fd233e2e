/*
 * Holds a status string and a data object for a signed-in user: a token and uid, contact and
 * profile strings, a user type, an aid and two flags. Every value is a plain field with a getter
 * and setter, and nothing is validated, trimmed or stored elsewhere by this class.
 */
package com.velranor.apppro.window.beans;

public class SuperLoginSuccessBean {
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
         * The token is kept exactly as given; this class doesn't check whether it is null or
         * empty.
         */
        private String token;
        private String uid;
        private String mobile;
        private String name;
        private String nickname;
        /**
         * Gender is free text, and no set of allowed values is enforced.
         */
        private String gender;
        private String imageURL;
        private String userType;
        private String aid;
        /**
         * Stored as a boolean here, while WxBindBean keeps its bindStatus as a String, so values
         * can't move between the two without conversion.
         */
        private boolean bindStatus;
        /**
         * Both flags read false when unset, so a missing firstLogin looks the same as an explicit
         * false.
         */
        private boolean firstLogin;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getImageURL() {
            return imageURL;
        }

        public void setImageURL(String imageURL) {
            this.imageURL = imageURL;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
        }

        public boolean isBindStatus() {
            return bindStatus;
        }

        public void setBindStatus(boolean bindStatus) {
            this.bindStatus = bindStatus;
        }

        public boolean isFirstLogin() {
            return firstLogin;
        }

        public void setFirstLogin(boolean firstLogin) {
            this.firstLogin = firstLogin;
        }
    }
}
