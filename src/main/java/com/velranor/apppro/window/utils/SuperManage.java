/*
 * Serves as a process-wide locator that creates each implementation behind its interface lazily
 * and then hands out the same instance from static getters. Each instance is kept in a static
 * volatile field, created on its first request and never replaced, so every caller shares it.
 * Creation is guarded by different locks: the SuperManage class for the synchronized methods and
 * for getJPushManager, and the matching interface class for the main-method and push getters. The
 * loading object is the only one not cached.
 */
package com.velranor.apppro.window.utils;

import android.content.Context;

import com.velranor.apppro.window.interfaces.JPushMethod;
import com.velranor.apppro.window.interfaces.SuperJPushManager;
import com.velranor.apppro.window.interfaces.SuperLoadingInterface;
import com.velranor.apppro.window.interfaces.SuperLoginSpSave;
import com.velranor.apppro.window.interfaces.SuperMainMethod;
import com.velranor.apppro.window.utils.impl.JPushManageImpl;
import com.velranor.apppro.window.utils.impl.SuperJPushManagerImpl;
import com.velranor.apppro.window.utils.impl.SuperLoadingImpl;
import com.velranor.apppro.window.utils.impl.SuperLoginSpSaveImpl;
import com.velranor.apppro.window.utils.impl.SuperMainMethodImpl;
import com.velranor.apppro.window.utils.impl.SuperSpImpl;

public class SuperManage {
    private volatile static SuperManage superManage;

    private volatile static SuperLoginSpSave superLoginSpSave;

    private volatile static ISuperSp iSuperSp;

    private volatile static SuperJPushManager superJPushManager;

    private volatile static SuperMainMethod superMainMethod;

    private volatile static JPushMethod jPushManage;

    /**
     * Because the method is static synchronized, it runs under the SuperManage class lock on every
     * call. The first call creates the object and later calls return that same one.
     */
    private static synchronized SuperLoginSpSave getCommon(){
        if (superLoginSpSave == null){
            if (superLoginSpSave == null){
                superLoginSpSave = new SuperLoginSpSaveImpl();
            }
        }
        return superLoginSpSave;
    }

    private static synchronized ISuperSp getSuperSp(){
        if (iSuperSp == null){
            if (iSuperSp == null){
                iSuperSp = new SuperSpImpl();
            }
        }
        return iSuperSp;
    }

    /**
     * Uses double-checked locking. The volatile field makes a thread that skips the lock see a
     * fully constructed instance.
     */
    public static SuperManage instance(){
        if (superManage == null){
            synchronized (SuperManage.class){
                if (superManage == null){
                    superManage = new SuperManage();
                }
            }
        }
        return superManage;
    }

    private static SuperJPushManager getJPushManager(){
        if (superJPushManager == null){
            synchronized (SuperManage.class){
                if (superJPushManager == null){
                    superJPushManager = new SuperJPushManagerImpl();
                }
            }
        }
        return superJPushManager;
    }

    private static SuperMainMethod getMainMeThod(){
        if (superMainMethod == null){
            // Locks on the interface class, so this creation does not wait on the SuperManage
            // class lock held by the other getters.
            synchronized (SuperMainMethod.class){
                if (superMainMethod == null){
                    superMainMethod = new SuperMainMethodImpl();
                }
            }
        }
        return superMainMethod;
    }

    /**
     * Type 1 skips creation. If no instance exists yet, a request with type 1 returns null. Once
     * any other type has created the instance, every type, including 1, gets that shared object.
     */
    private static JPushMethod jPushManage(int type){
        if (jPushManage == null){
            synchronized (JPushMethod.class){
                switch (type){
                    case 1:
                        break;
                    default:
                        if (jPushManage == null){
                            jPushManage = new JPushManageImpl();
                        }
                        break;
                }
            }
        }
        return jPushManage;
    }

    public static JPushMethod getJPushManage(int type){
        return jPushManage(type);
    }

    public static SuperLoginSpSave getSuperCommon(){
        return getCommon();
    }

    public static SuperJPushManager getSuperJPushManager(){
        return getJPushManager();
    }

    /**
     * Unlike the static getters, this method returns a new loading object bound to the given
     * context on each call.
     */
    public SuperLoadingInterface loading(Context context){
        return new SuperLoadingImpl(context);
    }

    public static SuperMainMethod mainMethodInstance(){
        return getMainMeThod();
    }

    public static ISuperSp superSp(){
        return getSuperSp();
    }
}
