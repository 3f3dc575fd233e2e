/*
 * Public fields carry a status int, a text and a Bundle; the five constants, 1000 to 1004, name
 * the status codes.
 */
package com.velranor.apppro.window.beans;

import android.os.Bundle;

public class SuperLoadingEvent {
    //CODE
    public static final int LOADSUCCESS = 1000;
    public static final int LOADFAIL = 1001;
    public static final int LOADING = 1002;
    public static final int EVENTONE = 1003;
    public static final int EVENTERROR = 1004;
    public String MessageString;
    public Bundle MessageBundle;
    public int LoadMessage;

}
