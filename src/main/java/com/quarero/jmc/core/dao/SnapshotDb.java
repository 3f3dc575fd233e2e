/*
 * Singleton access layer for snapshot rows addressed by environment, VIN and code. Each query
 * method builds a fresh query from the manager on every call. updateSnapshot first finds any
 * stored row with the same triple and copies the new value and update time onto it. The save then
 * rewrites that row rather than adding a second one.
 */
package com.quarero.jmc.core.dao;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

public class SnapshotDb {
    public static SnapshotDb instance = new SnapshotDb();
    private ArrayList<SnapshotItem> list;
    private SnapshotDbManager dbManager = new SnapshotDbManager();

    public ArrayList<SnapshotItem> getList() {
        return list;
    }

    public void setList(ArrayList<SnapshotItem> list) {
        this.list = list;
    }

    public SnapshotDbManager getDbManager() {
        return dbManager;
    }

    /**
     * Swaps the manager used by every later query and update on the shared instance.
     */
    public void setDbManager(SnapshotDbManager dbManager) {
        this.dbManager = dbManager;
    }

    public static SnapshotDb getInstance() {
        return instance;
    }

    private SnapshotDb() {
    }

    /**
     * Matches on environment alone, so it returns snapshots for every VIN; the list is empty when
     * none match.
     */
    public List<Snapshot> queryList(String baseUrl) {
        QueryBuilder<Snapshot> queryBuilder = dbManager.getQueryBuilder();
        return queryBuilder.where(SnapshotDao.Properties.Env.eq(baseUrl)).list();
    }

    public List<Snapshot> queryList(String baseUrl, String vin) {
        QueryBuilder<Snapshot> queryBuilder = dbManager.getQueryBuilder();
        return queryBuilder.where(SnapshotDao.Properties.Env.eq(baseUrl))
                .where(SnapshotDao.Properties.Vin.eq(vin)).list();
    }

    /**
     * Returns null when no row has this triple and throws if more than one does.
     */
    public Snapshot querySnapshot(String baseUrl, String vin, String code) {
        QueryBuilder<Snapshot> queryBuilder = dbManager.getQueryBuilder();
        Snapshot snapshot = queryBuilder.where(SnapshotDao.Properties.Env.eq(baseUrl))
                .where(SnapshotDao.Properties.Vin.eq(vin))
                .where(SnapshotDao.Properties.Code.eq(code))
                .build().unique();
        return snapshot;
    }

    public boolean updateSnapshot(Snapshot snapshot) {
        QueryBuilder<Snapshot> queryBuilder = dbManager.getQueryBuilder();
        Snapshot snapshotNew = queryBuilder.where(SnapshotDao.Properties.Env.eq(snapshot.getEnv()))
                .where(SnapshotDao.Properties.Vin.eq(snapshot.getVin()))
                .where(SnapshotDao.Properties.Code.eq(snapshot.getCode()))
                .build().unique();
        // With no stored match, the incoming object itself is saved as given.
        if (snapshotNew == null) {
            snapshotNew = snapshot;
        } else {
            // Only value and update time are taken from the argument, and the stored row keeps its
            // own key. For example, if the stored env "A", VIN "V1", code "C" row has id 7, that
            // row is overwritten with the new value.
            snapshotNew.setValue(snapshot.getValue());
            snapshotNew.setUpdateTime(snapshot.getUpdateTime());
        }
        return dbManager.insertOrReplace(snapshotNew);
    }
}
