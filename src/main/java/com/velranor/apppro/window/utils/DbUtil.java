/*
 * Persists JSON strings in an xUtils table of SuperJsonInfo records, and every method works
 * through one lazily built DbManager. Each save method loads the first stored record, or creates
 * one when the table is empty. It then sets only its own field and writes the record back with
 * saveOrUpdate, so fields from separate calls build up on the same row. findJson reads that row
 * back. logout deletes all rows, so the next save starts a fresh record.
 */
package com.velranor.apppro.window.utils;

import com.velranor.apppro.window.beans.SuperJsonInfo;

import org.xutils.DbManager;
import org.xutils.db.table.TableEntity;
import org.xutils.ex.DbException;
import org.xutils.x;

public class DbUtil {
    private static final String TAG = "DbUtil";
    /**
     * Built on the first getDb call and then reused by every other method in this class.
     */
    private static  DbManager db;

    /**
     * Double-checked lazy construction. The outer null test avoids taking the lock once the
     * manager exists, and the inner test runs while holding it. The config sets the database file
     * name and version 1, and logs each table as it is created.
     */
    public static DbManager getDb() {
        if (db == null) {
            synchronized (DbManager.class) {
                if (db == null) {
                    DbManager.DaoConfig daoConfig = new DbManager.DaoConfig()
                            .setDbName("supertima.db")
                            .setDbVersion(1)
                            .setDbOpenListener(new DbManager.DbOpenListener() {
                                @Override
                                public void onDbOpened(DbManager db) {
                                    // Write-ahead logging is turned on each time the database
                                    // opens, letting reads run alongside a write on the same file.
                                    db.getDatabase().enableWriteAheadLogging();
                                }
                            })
                            .setDbUpgradeListener(new DbManager.DbUpgradeListener() {
                                @Override
                                public void onUpgrade(DbManager db, int oldVersion, int newVersion) {
                                }
                            })
                            .setTableCreateListener(new DbManager.TableCreateListener() {
                                @Override
                                public void onTableCreated(DbManager db, TableEntity<?> table) {
                                    SuperLogUtils.i(TAG,"onTableCreated："+table.getName()+"page:54");
                                }
                            });
                    // The assignment happens inside the lock, so a thread that waited on the lock
                    // sees the manager in the inner null test and does not build a second one.
                    db = x.getDb(daoConfig);
                }
            }
        }
        return db;
    }



    /**
     * Stores the login JSON and stamps the record with System.currentTimeMillis, so the save date
     * tracks the last login write. Fields set by the other save methods are kept.
     */
    public static void saveLoginJson(String LoginUser)throws Exception {
            DbManager db = getDb();
            // findFirst gives null on an empty table, which is why a new record is made below.
            // With several rows, only the first is read and updated.
            SuperJsonInfo dbFirst=db.findFirst(SuperJsonInfo.class);
        if (dbFirst==null){
            dbFirst=new SuperJsonInfo();
        }
            dbFirst.setSuperLoginJson(LoginUser);
                dbFirst.setSuperSaveDate(System.currentTimeMillis());
                db.saveOrUpdate(dbFirst);

            }

    /**
     * Stores the user-info JSON on the same row; unlike saveLoginJson, it leaves the save date
     * unchanged.
     */
    public static void saveUserJson(String UserJson) throws Exception {
         SuperLogUtils.i(TAG,"save"+"page:70");
                DbManager db = getDb();
        SuperJsonInfo dbFirst=db.findFirst(SuperJsonInfo.class);
        if (dbFirst==null){
            dbFirst=new SuperJsonInfo();
        }
                dbFirst.setSuperUserInfo(UserJson);
                db.saveOrUpdate(dbFirst);
                SuperLogUtils.i(TAG, "SaveSuccesspage:75");

    }





    /**
     * saveJson1 to saveJson5 share the pattern of reading the first row, setting one field and
     * writing the row back. Each owns a separate field on that row.
     */
    public static void saveJson1(String Json1) throws Exception{
        DbManager db = getDb();
        SuperJsonInfo dbFirst=db.findFirst(SuperJsonInfo.class);
        if (dbFirst==null){
            dbFirst=new SuperJsonInfo();
        }
        dbFirst.setSuperJson1(Json1);
        db.saveOrUpdate(dbFirst);

    }

    public static void saveJson2(String Json2)throws Exception {
        DbManager db = getDb();
        SuperJsonInfo dbFirst=db.findFirst(SuperJsonInfo.class);
        if (dbFirst==null){
            dbFirst=new SuperJsonInfo();
        }
        dbFirst.setSuperJson2(Json2);
        db.saveOrUpdate(dbFirst);


}

    public static void saveJson3(String Json3) throws Exception{
        DbManager db = getDb();
        SuperJsonInfo dbFirst=db.findFirst(SuperJsonInfo.class);
        if (dbFirst==null){
            dbFirst=new SuperJsonInfo();
        }
        dbFirst.setSuperJson3(Json3);
        db.saveOrUpdate(dbFirst);

    }

    public static void saveJson4(String Json4) throws Exception{
        DbManager db = getDb();
        SuperJsonInfo dbFirst=db.findFirst(SuperJsonInfo.class);
        if (dbFirst==null){
            dbFirst=new SuperJsonInfo();
        }
        dbFirst.setSuperJson4(Json4);
        db.saveOrUpdate(dbFirst);
    }

    public static void saveJson5(String Json5)throws Exception {
        DbManager db = getDb();
        SuperJsonInfo dbFirst=db.findFirst(SuperJsonInfo.class);
        if (dbFirst==null){
            dbFirst=new SuperJsonInfo();
        }
        dbFirst.setSuperJson5(Json5);
        db.saveOrUpdate(dbFirst);
    }

    /**
     * Returns the single stored record, or null when nothing has been saved yet or after logout.
     */
    public static  SuperJsonInfo findJson()throws Exception {
        DbManager db = getDb();
        SuperJsonInfo dbFirst=db.findFirst(SuperJsonInfo.class);
        return dbFirst;
    }


    /**
     * Deletes every SuperJsonInfo row. A DbException is printed and swallowed, so callers cannot
     * tell whether the delete succeeded.
     */
    public static void logout(){

        DbManager db = getDb();
        try {
            db.delete(SuperJsonInfo.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }
}
