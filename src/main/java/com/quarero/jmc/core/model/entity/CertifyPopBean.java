/*
 * Serializable value with a title, a code and an end flag, built through its three-argument
 * constructor because no no-argument constructor exists; that constructor takes end first, then
 * title, then code.
 */
package com.quarero.jmc.core.model.entity;

import java.io.Serializable;

public class CertifyPopBean implements Serializable {

    private String title;
    private boolean end;
    private String code;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }


    public CertifyPopBean(boolean end, String title, String code) {
        this.end = end;
        this.title = title;
        this.code = code;
    }
}
