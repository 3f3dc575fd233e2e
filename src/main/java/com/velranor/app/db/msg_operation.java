/*
 * Reads and writes the message table of app_db.db for the signed-in user. Each public method
 * re-reads the user's mobile number from UserManage and uses it as USER_ID. Writes go through
 * execUpdate, which opens the writable database, runs the bound statement and closes it. Reads go
 * through execQuery, which returns an open Cursor that each caller walks and closes. Both lock
 * this object's own DBHelper, which is created per instance, not taken from DBHelper.getHelper.
 */
package com.velranor.app.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.velranor.app.entity.PushMessage;
import com.velranor.app.ui.user.UserManage;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class msg_operation {
    Context mCon = null;
    DBHelper db = null;
    /**
     * Holds the last SQL text built. Each method rewrites it.
     */
    String sqlStr = "";
    /**
     * Each public method refreshes this from UserManage before use.
     */
    String userid = "";

    public msg_operation(Context con) {
        db = new DBHelper(con);
        mCon = con;

        // TextUtils.isEmpty also covers null, so a null mobile is stored as an empty string here.
        // The public methods re-read the value without this check.
        userid = UserManage.getUserInfo(con).getMobile();
        if (TextUtils.isEmpty(userid)){
            userid = "";
        }
    }

    /**
     * Closing after each write means the next call opens the database again.
     */
    private void execUpdate(String sql, Object[] args) {
        synchronized (db) {
            SQLiteDatabase database = db.getWritableDatabase();
            database.execSQL(sql, args);
            database.close();
        }
    }

    /**
     * The lock covers only opening the database and starting the query. The rows are read later,
     * outside the lock.
     */
    private Cursor execQuery(String sql, String[] args) {
        synchronized (db) {
            return db.getReadableDatabase().rawQuery(sql, args);
        }
    }

    public boolean add_msg(PushMessage pm) {
        userid = UserManage.getUserInfo(mCon).getMobile();

        sqlStr = "insert into message " +
                "(MSG_ID, CONTENT, RECEIVER, SEND_WAY, SEND_TIME, BIZ_CASE_NAME, BIZ_FIELD1, BIZ_FIELD2, BIZ_FIELD3, BIZ_FIELD4, STATUS, USER_ID,REMARK_LEVEL1,REMARK_LEVEL2) values " +
                "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

        LogUtils.e(sqlStr);
        // MSG_ID is stored as the message id followed by the user id, so the same message id can
        // be stored once per user under the UNIQUE rule. Example: id 42 and user 555 give 42555. A
        // repeated pair throws from execSQL instead of returning false.
        execUpdate(sqlStr, new Object[]{
                String.valueOf(pm.getMSG_ID()) + userid,
                pm.getCONTENT(),
                pm.getRECEIVER(),
                pm.getSEND_WAY(),
                String.valueOf(pm.getSEND_TIME()),
                pm.getBIZ_CASE_NAME(),
                pm.getBIZ_FIELD1(),
                pm.getBIZ_FIELD2(),
                pm.getBIZ_FIELD3(),
                pm.getBIZ_FIELD4(),
                pm.getSTATUS(),
                String.valueOf(userid),
                pm.getREMARK_LEVEL1(),
                pm.getREMARK_LEVEL2()
        });
        // Returns true whenever the insert does not throw.
        return true;
    }

    public boolean del_msg(PushMessage pm) {
        userid = UserManage.getUserInfo(mCon).getMobile();

        sqlStr = "delete from message where MSG_ID=? and USER_ID=?";
        LogUtils.e(sqlStr);
        // MSG_ID is compared to pm.getMSG_ID() with no user id appended. A stored row matches only
        // if pm already carries the stored, suffixed value.
        execUpdate(sqlStr, new Object[]{String.valueOf(pm.getMSG_ID()), String.valueOf(userid)});
        return true;
    }

    public boolean upd_msg_status(String msgid) {
        userid = UserManage.getUserInfo(mCon).getMobile();

        // Writes STATUS 3, while sel_msg_noread_count counts only rows with STATUS 1. msgid is
        // compared to MSG_ID as given.
        sqlStr = "update message set STATUS=3 WHERE MSG_ID=? and USER_ID=?";
        execUpdate(sqlStr, new Object[]{String.valueOf(msgid), String.valueOf(userid)});
        return true;
    }

    public List<PushMessage> sel_msg(int pageIndex, int pageNumber) {
        userid = UserManage.getUserInfo(mCon).getMobile();

        // Uses SQLite's LIMIT offset,count form: pageIndex is the number of rows to skip and
        // pageNumber the number to return. Example: pageIndex 20 and pageNumber 10 return rows 21
        // to 30, newest SEND_TIME first.
        sqlStr = "select * from message where USER_ID=? order by SEND_TIME desc limit " + pageIndex + "," + pageNumber;
        Cursor c = execQuery(sqlStr, new String[]{String.valueOf(userid)});
        List<PushMessage> lp = new ArrayList<PushMessage>();
        while (c.moveToNext()) {
            // The id and USER_ID columns are not copied into the returned object.
            PushMessage pm = new PushMessage();
            pm.setMSG_ID(c.getString(c.getColumnIndex("MSG_ID")));
            pm.setCONTENT(c.getString(c.getColumnIndex("CONTENT")));
            pm.setRECEIVER(c.getString(c.getColumnIndex("RECEIVER")));
            pm.setSEND_WAY(c.getString(c.getColumnIndex("SEND_WAY")));
            pm.setSEND_TIME(c.getString(c.getColumnIndex("SEND_TIME")));
            pm.setBIZ_CASE_NAME(c.getString(c.getColumnIndex("BIZ_CASE_NAME")));
            pm.setBIZ_FIELD1(c.getString(c.getColumnIndex("BIZ_FIELD1")));
            pm.setBIZ_FIELD2(c.getString(c.getColumnIndex("BIZ_FIELD2")));
            pm.setBIZ_FIELD3(c.getString(c.getColumnIndex("BIZ_FIELD3")));
            pm.setBIZ_FIELD4(c.getString(c.getColumnIndex("BIZ_FIELD4")));
            pm.setSTATUS(c.getInt(c.getColumnIndex("STATUS")));
            pm.setREMARK_LEVEL1(c.getString(c.getColumnIndex("REMARK_LEVEL1")));
            pm.setREMARK_LEVEL2(c.getString(c.getColumnIndex("REMARK_LEVEL2")));
            lp.add(pm);
            LogUtils.e("onload");
        }
        c.close();
        return lp;
    }

    public PushMessage sel_msg_by_id(int msg_id) {
        userid = UserManage.getUserInfo(mCon).getMobile();

        // Matches only a row whose stored MSG_ID equals the decimal text of msg_id with the user id appended.
        sqlStr = "select * from message where MSG_ID=? and USER_ID=?";
        Cursor c = execQuery(sqlStr, new String[]{String.valueOf(msg_id) + userid, String.valueOf(userid)});

        PushMessage pm = null;
        // MSG_ID is UNIQUE, so at most one row matches. If none does, pm stays null and null is
        // returned.
        while (c.moveToNext()) {
            pm = new PushMessage();
            pm.setMSG_ID(c.getString(c.getColumnIndex("MSG_ID")));
            pm.setCONTENT(c.getString(c.getColumnIndex("CONTENT")));
            pm.setRECEIVER(c.getString(c.getColumnIndex("RECEIVER")));
            pm.setSEND_WAY(c.getString(c.getColumnIndex("SEND_WAY")));
            pm.setSEND_TIME(c.getString(c.getColumnIndex("SEND_TIME")));
            pm.setBIZ_CASE_NAME(c.getString(c.getColumnIndex("BIZ_CASE_NAME")));
            pm.setBIZ_FIELD1(c.getString(c.getColumnIndex("BIZ_FIELD1")));
            pm.setBIZ_FIELD2(c.getString(c.getColumnIndex("BIZ_FIELD2")));
            pm.setBIZ_FIELD3(c.getString(c.getColumnIndex("BIZ_FIELD3")));
            pm.setBIZ_FIELD4(c.getString(c.getColumnIndex("BIZ_FIELD4")));
            pm.setSTATUS(c.getInt(c.getColumnIndex("STATUS")));
            pm.setREMARK_LEVEL1(c.getString(c.getColumnIndex("REMARK_LEVEL1")));
            pm.setREMARK_LEVEL2(c.getString(c.getColumnIndex("REMARK_LEVEL2")));
        }
        c.close();
        return pm;
    }

    public int sel_msg_noread_count() {
        userid = UserManage.getUserInfo(mCon).getMobile();

        sqlStr = "select MSG_ID from message where STATUS=1 and USER_ID=?";
        Cursor c = execQuery(sqlStr, new String[]{String.valueOf(userid)});
        // Only MSG_ID is selected because only the row count is used.
        int m = c.getCount();
        c.close();
        return m;
    }
}
