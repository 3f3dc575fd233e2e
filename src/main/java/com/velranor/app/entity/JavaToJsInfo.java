/*
 * Serializable result that native code fills in for web page scripts. It holds a result code, an
 * error code and message, and an optional nested UserInfoBean. The class only stores values; it
 * checks nothing and does not decide which fields must appear together.
 */
package com.velranor.app.entity;

import java.io.Serializable;

/**
 * 原生返回给网页 JS 的结果：resultCode 为 1 成功，否则 errCode、errMsg
 */
public class JavaToJsInfo implements Serializable {

    /**
     * Held as a String, so a test for the success code must compare strings, not numbers.
     */
    private String resultCode;
    /**
     * Error code and message are independent Strings; nothing clears them when resultCode is set.
     */
    private String errCode;
    private String errMsg;
    /**
     * Nested user record; it stays null unless setUserInfo is called.
     */
    private UserInfoBean userInfo;

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String resultCode) {
        this.resultCode = resultCode;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * 返回给网页的用户信息
     */
    public static class UserInfoBean implements Serializable {
        /**
         * Every user field is a String passed through unchanged; the bean does no formatting or
         * validation, and any field not set stays null.
         */
        private String userId;
        private String token;
        private String phone;
        private String digit;
        private String activityId;
        private String date;

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getDigit() {
            return digit;
        }

        public void setDigit(String digit) {
            this.digit = digit;
        }

        public String getActivityId() {
            return activityId;
        }

        public void setActivityId(String activityId) {
            this.activityId = activityId;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }

}
