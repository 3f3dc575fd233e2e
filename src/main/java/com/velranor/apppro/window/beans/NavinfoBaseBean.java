/*
 * A base response with a code and a message; isOK holds only when code equals 200.
 */
package com.velranor.apppro.window.beans;

public class NavinfoBaseBean {
    public int code;
    public String message;

    public boolean isOK(){
        return code == 200;
    }
}
