/*
 * Builds one database session that owns the DAOs for fingerprints, hot spots, button orders and
 * snapshots, all bound to the same Database. The constructor gives each DAO its own clone of the
 * shared config, with an identity scope of the requested type. It then registers the DAO by entity
 * class. clear() later empties those per-session scopes.
 */
package com.quarero.jmc.core.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig fingerPrintDaoConfig;
    private final DaoConfig hotSpotDaoConfig;
    private final DaoConfig myButtonOrderDaoConfig;
    private final DaoConfig snapshotDaoConfig;

    private final FingerPrintDao fingerPrintDao;
    private final HotSpotDao hotSpotDao;
    private final MyButtonOrderDao myButtonOrderDao;
    private final SnapshotDao snapshotDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>,
            DaoConfig> daoConfigMap) {
        super(db);

        // Cloning first means the identity scope set next belongs to this session only. A map
        // lacking this DAO class makes get return null, and the constructor then fails with a
        // NullPointerException.
        fingerPrintDaoConfig = daoConfigMap.get(FingerPrintDao.class).clone();
        fingerPrintDaoConfig.initIdentityScope(type);

        hotSpotDaoConfig = daoConfigMap.get(HotSpotDao.class).clone();
        hotSpotDaoConfig.initIdentityScope(type);

        myButtonOrderDaoConfig = daoConfigMap.get(MyButtonOrderDao.class).clone();
        myButtonOrderDaoConfig.initIdentityScope(type);

        snapshotDaoConfig = daoConfigMap.get(SnapshotDao.class).clone();
        snapshotDaoConfig.initIdentityScope(type);

        // The DAOs are created only after their configs have identity scopes, since each DAO takes
        // its config here.
        fingerPrintDao = new FingerPrintDao(fingerPrintDaoConfig, this);
        hotSpotDao = new HotSpotDao(hotSpotDaoConfig, this);
        myButtonOrderDao = new MyButtonOrderDao(myButtonOrderDaoConfig, this);
        snapshotDao = new SnapshotDao(snapshotDaoConfig, this);

        // Registration maps each entity class to its DAO, so the session's generic entity methods
        // can find the right DAO.
        registerDao(FingerPrint.class, fingerPrintDao);
        registerDao(HotSpot.class, hotSpotDao);
        registerDao(MyButtonOrder.class, myButtonOrderDao);
        registerDao(Snapshot.class, snapshotDao);
    }
    
    /**
     * Drops every cached entity in the four scopes, so later loads read rows from the database
     * again.
     */
    public void clear() {
        fingerPrintDaoConfig.clearIdentityScope();
        hotSpotDaoConfig.clearIdentityScope();
        myButtonOrderDaoConfig.clearIdentityScope();
        snapshotDaoConfig.clearIdentityScope();
    }

    public FingerPrintDao getFingerPrintDao() {
        return fingerPrintDao;
    }

    public HotSpotDao getHotSpotDao() {
        return hotSpotDao;
    }

    public MyButtonOrderDao getMyButtonOrderDao() {
        return myButtonOrderDao;
    }

    public SnapshotDao getSnapshotDao() {
        return snapshotDao;
    }

}
