/*
 * Serializable holder of two strings, linkMan and nickName, that is not a BaseResponse; each
 * accessor passes its field through unchanged.
 */
package com.quarero.jmc.core.model.entity.response;

import java.io.Serializable;

public class VehAccRelVo implements Serializable {

    private String linkMan;
    private String nickName;

    public String getLinkMan() {
        return linkMan;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
