/*
 * Holds one lazily created shared manager; each loading() call returns a new loading helper.
 */
package com.velranor.common;

import com.velranor.interfaces.TimaCommonMethod;

public class TimaCommonManage {

    private volatile static TimaCommonManage timaCommonManage;

    private volatile static TimaCommonMethod timaCommonMethod;

    public static TimaCommonManage instance(){
        // The first check skips the lock once the instance exists. The second check, under the
        // lock, stops two threads from both constructing one. volatile makes the published
        // instance visible to other threads.
        if(timaCommonManage == null) {
            synchronized (TimaCommonManage.class) {
                if(timaCommonManage == null) {
                    timaCommonManage = new TimaCommonManage();
                }
            }
        }
        return timaCommonManage;
    }

    public TimaCommonMethod loading(){
        return new TimaCommonMethodImpl();

    }
}
