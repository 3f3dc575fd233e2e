/*
 * Carries the signed-in user's profile and session values as plain String properties with get and
 * set pairs; being Serializable, the whole object can be stored or passed between components.
 * Every field is null until set, and no setter checks its input.
 */
package com.velranor.common;

import java.io.Serializable;

/**
 * 登录用户的个人信息
 */
public class PersonalBean implements Serializable {

    private String uid;
    private String mobile;
    private String name;
    private String nickname;
    private String imageUrl;
    /**
     * userType and clientType are free strings; no set of allowed values is enforced here.
     */
    private String userType;
    private String clientType;
    /**
     * The token sits beside the profile fields, so anything that serializes this object writes the
     * token too.
     */
    private String token;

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

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

}
