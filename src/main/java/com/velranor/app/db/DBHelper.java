/*
 * SQLiteOpenHelper for app_db.db, which holds one message table at schema version 2. onCreate
 * builds the table. onUpgrade drops and rebuilds it, discarding stored rows. getHelper hands out
 * one lazily created shared instance. updateInfo and selectInfo run raw SQL strings under that
 * instance's lock.
 */
package com.velranor.app.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lidroid.xutils.util.LogUtils;

/**
 * SQL数据库帮助类
 */
public class DBHelper extends SQLiteOpenHelper {

    /**
     * 数据库版本
     */
    static final int DATABASE_VERSION_ = 2;
    public static final String DATABASE_NAME = "app_db.db";
    /**
     * The Context passed on the first getHelper call is the one the shared instance keeps.
     */
    private static DBHelper Instance = null;

    /**
     * Database handle last opened by updateInfo or selectInfo.
     */
    SQLiteDatabase db_ = null;

    public DBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION_);

    }

    public static DBHelper getHelper(Context context) {
        if (Instance == null) {
            Instance = new DBHelper(context);
        }

        return Instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        String strSQL = "";
        // MSG_ID is UNIQUE, so inserting a row with an existing MSG_ID throws a constraint
        // exception.
        strSQL = "create table message (" +
                "id\tINTEGER\tPRIMARY KEY AUTOINCREMENT, " +
                "MSG_ID\tVARCHAR(20) UNIQUE, " +
                "CONTENT\tVARCHAR(10), " +
                "RECEIVER\tVARCHAR(500), " +
                "SEND_WAY\tNUMERIC(100), " +
                "SEND_TIME     datetime, " +
                "BIZ_CASE_NAME\tVARCHAR(50), " +
                "BIZ_FIELD1\tVARCHAR(50), " +
                "BIZ_FIELD2\tVARCHAR(50), " +
                "BIZ_FIELD3    VARCHAR(50), " +
                "BIZ_FIELD4    VARCHAR(50), " +
                "STATUS     NUMERIC(1), " +
                "USER_ID     NUMERIC(10), " +
                "REMARK_LEVEL1  VARCHAR(50), " +
                "REMARK_LEVEL2  VARCHAR(50))";
        db.execSQL(strSQL);
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        LogUtils.e("数据库 更新了");
        // The drop must come first because the create table in onCreate fails if the table already
        // exists.
        db.execSQL("DROP TABLE IF EXISTS message");
        onCreate(db);
    }

    /**
     * 同步方法   更新>插入>删除
     */
    public synchronized void updateInfo(String updateSql) {
        // Runs on the helper's shared database, which stays open, so a cursor from selectInfo is
        // still readable. The SQL string runs exactly as given, with no bound arguments.
        db_ = this.getWritableDatabase();
        db_.execSQL(updateSql);
    }

    /**
     * 同步方法   查询
     */
    public synchronized Cursor selectInfo(String selectSql) {
        // The caller must close the returned Cursor.
        db_ = this.getReadableDatabase();
        return db_.rawQuery(selectSql, null);
    }

}
