/*
 * Connects the generic manager base to the snapshot DAO held by the inherited session.
 */
package com.quarero.jmc.core.dao;

import org.greenrobot.greendao.AbstractDao;

public class SnapshotDbManager extends AbstractDatabaseManager<Snapshot, Long> {
    @Override
    AbstractDao<Snapshot, Long> getAbstractDao() {
        return daoSession.getSnapshotDao();
    }
}
