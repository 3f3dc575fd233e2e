/*
 * Hands out the xUtils DbManager for galnovex.db at version 1 with transactions allowed. The
 * DaoConfig is built on the first call and reused after that, and synchronized keeps two first
 * calls from each building one.
 */
package com.galnovex.cache;

import org.xutils.DbManager;
import org.xutils.x;

/**
 * 车生活模块的 xUtils 数据库（缓存、城市等表）；x.Ext.init 之后可用
 */
public class DBHelper {

    public static final String DB_NAME = "galnovex.db";

    public static final int DB_VERSION = 1;

    private static DbManager.DaoConfig daoConfig;

    public static synchronized DbManager getHelper() {
        if (daoConfig == null) {
            daoConfig = new DbManager.DaoConfig()
                    .setDbName(DB_NAME)
                    .setDbVersion(DB_VERSION)
                    .setAllowTransaction(true);
        }
        // Calls x.getDb on every request, always with the same DaoConfig instance.
        return x.getDb(daoConfig);
    }
}
