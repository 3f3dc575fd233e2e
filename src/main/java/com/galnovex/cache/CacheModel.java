/*
 * Stores objects as JSON in a database cache, keyed by the integer CacheType gives a Type plus a
 * data id, and stamps each write with the current time in milliseconds. saveOrUpdate always builds
 * a fresh record, while update first looks up the row matching type and id; findFirst reads that
 * same match, and every call gets its database handle lazily from DBHelper.
 */
package com.galnovex.cache;

import com.google.gson.Gson;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class CacheModel {

    private DbManager dbManager;
    private Gson mGson;

    public CacheModel() {
        mGson = new Gson();
    }

    public void saveOrUpdate(CacheType.Type type, String dataId, Object obj) throws DbException {
        CacheInfo cacheInfo;
        cacheInfo = new CacheInfo(CacheType.getType(type), dataId, mGson.toJson(obj), System.currentTimeMillis());
        getDbManager().saveOrUpdate(cacheInfo);
    }

    public void update(CacheType.Type type, String dataId, Object obj) throws DbException {
        // Reuses the row matching both type and dataId so only its JSON and time change; a new
        // CacheInfo is built only when nothing matches.
        CacheInfo info = getDbManager().selector(CacheInfo.class)
                .where("type", "=", CacheType.getType(type))
                .and("dataId", "=", dataId)
                .findFirst();
        if(info == null){
            info = new CacheInfo();
            info.setType(CacheType.getType(type));
            info.setDataId(dataId);
        }
        info.setData(mGson.toJson(obj));
        info.setTime(System.currentTimeMillis());
        getDbManager().saveOrUpdate(info);
    }

    public CacheInfo findFirst(CacheType.Type type, String dataId) throws DbException {
        return getDbManager().selector(CacheInfo.class)
                .where("type", "=", CacheType.getType(type))
                .and("dataId", "=", dataId)
                .findFirst();
    }

    public DbManager getDbManager() {
        // The helper is fetched on first use and the same handle is kept for all later calls.
        if (null == dbManager) {
            dbManager = DBHelper.getHelper();
        }
        return dbManager;
    }
}
