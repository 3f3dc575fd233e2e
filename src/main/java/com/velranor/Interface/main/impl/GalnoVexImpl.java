/*
 * Handles app-level navigation to the main, welcome and feedback screens and seeds the local city
 * table used for weather. init reads CityInfo rows from the database that DBHelper returns, and it
 * fetches the area list from the server only when it finds none. It then replaces the table on a
 * background thread and stores the import time under sp_cityData. A single lazily created instance
 * serves all callers.
 */
package com.velranor.Interface.main.impl;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.Interface.main.IGalnoVex;
import com.velranor.app.db.table.CityInfo;
import com.velranor.app.https.Http;
import com.velranor.app.ui.main.WelcomeActivity;
import com.velranor.app.ui.main.GalnoVexMainActivity;
import com.velranor.app.ui.set.OpinionActivity;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.Tools;
import com.galnovex.cache.DBHelper;
import com.galnovex.lxp.lxp_utils.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.common.util.LogUtil;
import org.xutils.ex.DbException;

public class GalnoVexImpl implements IGalnoVex {

    private static GalnoVexImpl instance;

    public static GalnoVexImpl getInstance() {
        if (instance == null) {
            instance = new GalnoVexImpl();
        }
        return instance;
    }

    private GalnoVexImpl() {
    }

    @Override
    public void toMain(Context mContext) {
        Intent it = new Intent(mContext, GalnoVexMainActivity.class);
        // CLEAR_TOP finishes any activities above an existing main screen in the task instead of
        // stacking a second copy on top.
        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(it);
    }

    @Override
    public void toWelcome(Context mContext) {
        Intent it = new Intent(mContext, WelcomeActivity.class);
        // Applies the same clearing behaviour as toMain to the welcome screen.
        it.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(it);
    }

    @Override
    public void signOut() {

    }

    @Override
    public void init(final Context mContext) {
        final DbManager db = DBHelper.getHelper();
        final Gson gson = new Gson();
        List<CityInfo> citydata = new ArrayList<>();
        try {
            // A DbException here leaves citydata empty, so a failed read falls through to the
            // network fetch just as an empty table does.
            List<CityInfo> data = db.findAll(CityInfo.class);
            if (data != null) {
                citydata.addAll(data);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        // The fetch runs only when the table holds no rows; once an import has saved cities, later
        // init calls skip the network.
        if (citydata == null || citydata.size() < 1) {
            Http http = new Http();
            final String url = Constants.HTTP_URL + "AreaAction/getAreaDate.json";
            http.send(url, new Http.MyCallBack() {
                @Override
                public void fail(String errStr) {
                    super.fail(errStr);
                    LogUtil.e("导入天气城市数据失败");
                }

                @Override
                public void callback(final String result) {
                    if (Tools.isSuccess(result)) {
                        // The delete, parse and save run on a new thread, off the thread that
                        // delivers the HTTP callback.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Existing rows are cleared first so the saved list replaces
                                    // the table rather than merging with old entries.
                                    db.delete(CityInfo.class);
                                    String data = Tools.getJsonStr(result, "rows");
                                    // The TypeToken carries the generic List<CityInfo> type, which
                                    // Gson needs to build CityInfo objects rather than plain maps.
                                    List<CityInfo> list = gson.fromJson(data, new TypeToken<List<CityInfo>>() {
                                    }.getType());
                                    db.saveOrUpdate(list);
                                    LogUtil.e("天气城市导入成功");
                                    // Written only after saveOrUpdate succeeds; a DbException from
                                    // the delete or the save skips it.
                                    SPUtils.put(mContext, "sp_cityData", System.currentTimeMillis());
                                } catch (DbException e) {
                                    e.printStackTrace();
                                }
                            }
                        }).start();
                    } else {
                        // A reply that Tools.isSuccess rejects is only logged; the table stays
                        // empty, so the next init call tries again.
                        LogUtil.e("导入天气城市数据失败");
                    }
                }
            }, mContext, false);
        }
    }

    @Override
    public void toFeedback(Context mContext) {
        Intent it = new Intent(mContext, OpinionActivity.class);
        mContext.startActivity(it);
    }

}
