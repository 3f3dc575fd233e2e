// Stand-in for RxPermissions (RxJava 1): the shared instance that presenters are handed.
package com.tbruyelle.rxpermissions;

import android.content.Context;

public class RxPermissions {
    private static RxPermissions instance;

    public static synchronized RxPermissions getInstance(Context context) {
        if (instance == null) instance = new RxPermissions();
        return instance;
    }
}
