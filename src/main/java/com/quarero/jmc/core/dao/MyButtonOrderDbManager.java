/*
 * Binds the generic manager base to the button-order DAO of the inherited session, with public
 * access.
 */
package com.quarero.jmc.core.dao;

import org.greenrobot.greendao.AbstractDao;

public class MyButtonOrderDbManager extends AbstractDatabaseManager<MyButtonOrder, Long> {

    @Override
    public AbstractDao<MyButtonOrder, Long> getAbstractDao() {
        return daoSession.getMyButtonOrderDao();
    }
}
