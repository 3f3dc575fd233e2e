/*
 * Binds the generic manager base to the hot spot DAO of the inherited session.
 */
package com.quarero.jmc.core.dao;

import org.greenrobot.greendao.AbstractDao;

public class HotSpotDbManager extends AbstractDatabaseManager<HotSpot, Long> {

    @Override
    AbstractDao<HotSpot, Long> getAbstractDao() {
        return daoSession.getHotSpotDao();
    }
}
