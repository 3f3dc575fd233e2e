/*
 * Lazily creates one shared SuperCommonImpl behind the SuperCommon interface, using volatile
 * double-checked locking on SuperCommon.class. getSuperCommon is the only public way to reach it.
 */
package com.velranor.apppro.window.utils;

import com.velranor.apppro.window.supercontract.SuperCommon;
import com.velranor.apppro.window.utils.impl.SuperCommonImpl;

public class SuperCommonImplUtils {
    private static volatile SuperCommon superCommon;

    private static SuperCommon getCommon() {
        if (superCommon == null) {
            synchronized (SuperCommon.class) {
                if (superCommon == null) {
                    superCommon = new SuperCommonImpl();
                }
            }
        }
        return superCommon;
    }

    public static SuperCommon getSuperCommon(){
      return   getCommon();
    }

}
