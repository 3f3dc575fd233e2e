/*
 * Carries one nickname string, set by the constructor and replaceable through the setter; a null
 * is stored as given.
 */
package com.velranor.apppro.window.beans;

/**
 * Posted when the user changes the nickname.
 */
public class NickNamekEvent {
    private String nickName;

    public NickNamekEvent(String nickName) {
        this.nickName = nickName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
