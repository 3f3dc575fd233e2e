/*
 * Provides a shared xUtils DbUtils for MyDb.db. The first getHelper call runs the constructor. The
 * constructor sets the name and version 2, stores the created DbUtils in the static Instance,
 * allows transactions and creates tables for six entity classes if they are missing. A DbException
 * during table creation is only printed, and the instance is still returned.
 */
package com.velranor.app.db;

import android.content.Context;

import com.velranor.app.db.table.ActivityReadRecordTable;
import com.velranor.app.db.table.CheapBean_marketing;
import com.velranor.app.db.table.GetMsgTime;
import com.velranor.app.db.table.RegCityInfo;
import com.velranor.app.entity.CheapBean;
import com.velranor.app.entity.SaleBean;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;

public class MyDBHelper {

    private static final String DB_NAME = "MyDb.db";
    private static DbUtils Instance;
    private DbUtils.DaoConfig daoConfig;

    public static DbUtils getHelper(Context context) {
        if (Instance == null) {
            // The new object is discarded. Only the constructor's side effect of setting Instance
            // is used.
            new MyDBHelper(context);
        }
        return Instance;
    }


    public MyDBHelper(Context mContext) {

        daoConfig = new DbUtils.DaoConfig(mContext);
        daoConfig.setDbName(DB_NAME);
        daoConfig.setDbVersion(2);
        Instance = DbUtils.create(daoConfig);
        Instance.configAllowTransaction(true);

        try {
            Instance.createTableIfNotExist(CheapBean.class);
            Instance.createTableIfNotExist(CheapBean_marketing.class);
            Instance.createTableIfNotExist(SaleBean.class);
            Instance.createTableIfNotExist(GetMsgTime.class);
            Instance.createTableIfNotExist(ActivityReadRecordTable.class);
            Instance.createTableIfNotExist(RegCityInfo.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
