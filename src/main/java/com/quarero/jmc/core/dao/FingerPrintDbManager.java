/*
 * Supplies the fingerprint DAO from the inherited session to the generic manager base.
 */
package com.quarero.jmc.core.dao;

import org.greenrobot.greendao.AbstractDao;

public class FingerPrintDbManager extends AbstractDatabaseManager<FingerPrint, Long> {

    @Override
    AbstractDao<FingerPrint, Long> getAbstractDao() {
        return daoSession.getFingerPrintDao();
    }
}
