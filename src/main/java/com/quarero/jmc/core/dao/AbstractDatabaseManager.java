package com.quarero.jmc.core.dao;

import android.content.Context;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * The module's database (one session for all tables) and the calls its managers share; each
 * manager names the DAO of its table.
 */
public abstract class AbstractDatabaseManager<M, K> {

    private static final String DB_NAME = "tima_jmc.db";

    protected static DaoSession daoSession;

    /**
     * Opens the database and its session; later calls keep the first session.
     */
    public static synchronized void initDatabase(Context context) {
        if (daoSession == null) {
            DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
            daoSession = new DaoMaster(helper.getWritableDb()).newSession();
        }
    }

    abstract AbstractDao<M, K> getAbstractDao();

    public boolean insert(M m) {
        try {
            return m != null && getAbstractDao().insert(m) != -1;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean insertOrReplace(M m) {
        try {
            return m != null && getAbstractDao().insertOrReplace(m) != -1;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean update(M m) {
        try {
            if (m == null) {
                return false;
            }
            getAbstractDao().update(m);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public QueryBuilder<M> getQueryBuilder() {
        return getAbstractDao().queryBuilder();
    }
}
