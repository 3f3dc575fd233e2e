/*
 * Process-wide singleton that holds an in-memory list of button items. It also wraps a
 * button-order manager, which looks up and saves one order per environment and VIN pair.
 */
package com.quarero.jmc.core.dao;

import com.quarero.jmc.core.model.entity.MyButtonItem;

import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;

public class MyButtonItemsDb {
    /**
     * Created eagerly when the class loads, so every caller shares this one manager and list.
     */
    public static MyButtonItemsDb instance = new MyButtonItemsDb();
    /**
     * Stays null until setList is called.
     */
    private ArrayList<MyButtonItem> list;
    private MyButtonOrderDbManager dbManager = new MyButtonOrderDbManager();

    public ArrayList<MyButtonItem> getList() {
        return list;
    }

    public void setList(ArrayList<MyButtonItem> list) {
        this.list = list;
    }

    public MyButtonOrderDbManager getDbManager() {
        return dbManager;
    }

    private MyButtonItemsDb() {
    }

    public static MyButtonItemsDb getInstance() {
        return instance;
    }

    /**
     * 根据不同的环境，Vin码和顺序获取到数据库中的顺序表数据
     *
     * @param baseUrl 当前环境
     * @param vin     当前车辆vin码
     * @return
     */
    public MyButtonOrder queryButtonOrder(String baseUrl, String vin) {
        QueryBuilder<MyButtonOrder> queryBuilder = dbManager.getQueryBuilder();
        // The two where clauses are joined with AND. unique() returns null when no row matches and
        // throws when more than one does.
        MyButtonOrder buttonOrder = queryBuilder.where(MyButtonOrderDao.Properties.Env.eq(baseUrl))
                .where(MyButtonOrderDao.Properties.Vin.eq(vin)).build().unique();
        return buttonOrder;
    }

    /**
     * 根据不同的环境，Vin码和顺序更新到数据库中
     * 有则更新，没有则插入
     *
     * @param myButtonOrder
     * @return 返回更新是否成功
     */
    public boolean updateButtonOrder(MyButtonOrder myButtonOrder) {
        // Delegates to the base manager's insertOrReplace and returns its result unchanged. Unlike
        // SnapshotDb.updateSnapshot, it does no lookup by environment and VIN first.
        return dbManager.insertOrReplace(myButtonOrder);
    }
}
