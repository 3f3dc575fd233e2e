package com.velranor.app.ui.main.model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.base.ICallBack;
import com.velranor.app.db.MyDBHelper;
import com.velranor.app.db.msg_operation;
import com.velranor.app.db.table.GetMsgTime;
import com.velranor.app.entity.PushMessage;
import com.velranor.app.https.Http;
import com.velranor.app.ui.main.model.iml.IMsgModel;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.utils.VeDate;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.util.LogUtils;

import java.util.List;

import org.xutils.common.util.LogUtil;

/**
 * 获取消息界面业务
 */

public class MsgModel implements IMsgModel {
    /**
     * Created lazily on the first logged-in call and reused afterwards. The unread count reported
     * back comes from this instance.
     */
    msg_operation msgOperation;
    private DbUtils myDBHelper;
    private Gson gson = new Gson();

    /**
     * Reports the unread message count through iCallBack, always with the flag true. Messages
     * newer than the stored fetch time are inserted first, so the count is read only after add_msg
     * has run for each of them.
     */
    @Override
    public void getNoReadMsgCount(final Context mContext, final ICallBack<String> iCallBack) {
        // 请求未读消息数量
        if (!UserManage.isLogin(mContext)) {
            // A logged-out user gets "0" and no request is sent.
            iCallBack.onResult("0", true);
            LogUtil.e("未登陆，不请求消息未读");
            return;
        } else {
            // 已登录

            if (msgOperation == null) {
                msgOperation = new msg_operation(mContext);
            }
            //获取最后一条消息的时间
            final Http http_msg = new Http();
            // A separate msg_operation does the inserts inside the response callback.
            final msg_operation msg_opera = new msg_operation(mContext);
            // This is empty when the user has no stored time yet, and the empty value is sent as
            // lastDate.
            final String lastDate = getLastMsgTime(mContext);
            String url = Constants.HTTP_URL + "InboxAction/inboxInfoNew.json";
            // Params are held statically on Http, so they are cleared before this request's values
            // are added.
            Http.ClearParams();
            http_msg.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
            http_msg.addParams("lastDate", lastDate);
            http_msg.send(url, new Http.MyCallBack() {
                @Override
                public void callback(String result) {
                    if (Tools.isSuccess(result)) {
                        if (Tools.isThereData(result, "rows")) {
                            String s = Tools.getJsonStr(result, "total");
                            List<PushMessage> lp = gson.fromJson(s, new TypeToken<List<PushMessage>>() {
                            }.getType());

                            // Holds the newest send time seen so far, starting from the stored
                            // one.
                            String lastDateB = lastDate;
                            for (int i = 0; i < lp.size(); i++) {
                                // A failed insert is only logged, so the remaining messages are
                                // still inserted and their times still tracked.
                                try {
                                    msg_opera.add_msg(lp.get(i));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Slashes become dashes so every send time is compared and stored
                                // in one format.
                                String sendtime = lp.get(i).getSEND_TIME().replace("/", "-");

                                if ("".equals(lastDateB)) {
                                    //该处判断执行，初次运行之前数据表为空，所以先判断校验
                                    lastDateB = sendtime;
                                    saveLastGetMsgTime(mContext, sendtime);
                                }
                                try {
                                    // The saved time moves only when isDateBefore(lastDateB,
                                    // sendtime) holds. For send times T2, T1, T3 with T1 < T2 <
                                    // T3, it ends as T3. An exception leaves it unchanged.
                                    if (VeDate.isDateBefore(lastDateB, sendtime)) {
                                        lastDateB = sendtime;
                                        saveLastGetMsgTime(mContext, sendtime);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            LogUtils.e("暂无新的数据");
                        }
                        //查询数据库中未读消息数量
                        iCallBack.onResult("" + msgOperation.sel_msg_noread_count(), true);
                    } else {
                        // On failure the count is "0" but the flag is still true. The error is
                        // shown through Tools.showErrMsg instead.
                        iCallBack.onResult("0", true);
                        LogUtil.e("首页消息请求失败");
                        Tools.showErrMsg(mContext, result);
                    }
                }
            }, mContext, false);
        }
    }


    /**
     * Returns "" when this user has no record, when the stored time is null, or when the lookup
     * throws DbException.
     */
    @Override
    public String getLastMsgTime(Context mContext) {
        String time = "";
        if (myDBHelper == null) {
            myDBHelper = MyDBHelper.getHelper(mContext);
        }
        try {
            // Records are keyed by the user's mobile number, so each account keeps its own
            // last-fetch time.
            GetMsgTime getMsgTime = myDBHelper.findById(GetMsgTime.class,
                    UserManage.getPersonInfo(mContext).getMobile());
            if (getMsgTime != null) {
                time = getMsgTime.getGtiem();
            }
            if (time == null) {
                time = "";
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Inserts or updates this user's record with endTime. A DbException is only logged and the old
     * time stays.
     */
    @Override
    public void saveLastGetMsgTime(Context mContext, String endTime) {
        if (myDBHelper == null) {
            myDBHelper = MyDBHelper.getHelper(mContext);
        }
        try {
            GetMsgTime getMsgTime = myDBHelper.findById(GetMsgTime.class, UserManage.getPersonInfo(mContext).getMobile());
            if (getMsgTime == null) {
                getMsgTime = new GetMsgTime();
            }
            // The key is set on new and existing records alike, so saveOrUpdate writes the row
            // that findById reads.
            getMsgTime.setGtle(UserManage.getPersonInfo(mContext).getMobile());
            getMsgTime.setGtiem(endTime);
            myDBHelper.saveOrUpdate(getMsgTime);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * This method and the request methods below pass the raw response with true, or the fail text
     * with false.
     */
    @Override
    public void inboxInfoNewHomePage(final Context mContext, final ICallBack<String> iCallBack) {
        Http http = new Http();
        Http.ClearParams();
        String url = Constants.HTTP_URL + "InboxAction/inboxInfoNewHomePage.json";
        String userId = SharedPreferencesUtils.getValue(mContext, "userId");
        http.addParams("userId", userId);
        http.send(url, new Http.MyCallBack() {
            @Override
            public void fail(String errStr) {
                super.fail(errStr);
                iCallBack.onResult(errStr, false);
            }

            @Override
            public void callback(String result) {
                iCallBack.onResult(result, true);
            }
        }, mContext, false);
    }

    @Override
    public void delMessage(final Context mContext, String msgId, final ICallBack<String> iCallBack) {
        Http http = new Http();
        Http.ClearParams();
        String url = Constants.HTTP_URL + "InboxAction/inboxDel.json";
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        http.addParams("msgId", msgId);
        http.send(url, new Http.MyCallBack() {
            @Override
            public void fail(String errStr) {
                super.fail(errStr);
                iCallBack.onResult(errStr, false);
            }

            @Override
            public void callback(String result) {
                iCallBack.onResult(result, true);
            }
        }, mContext, true);
    }

    @Override
    public void readMessage(final Context mContext, String msgId, final ICallBack<String> iCallBack) {
        Http http = new Http();
        Http.ClearParams();
        String url = Constants.HTTP_URL + "InboxAction/inboxRead.json";
        String userId = SharedPreferencesUtils.getValue(mContext, "userId");
        http.addParams("userId", userId);
        http.addParams("msgId", msgId);
        http.send(url, new Http.MyCallBack() {
            @Override
            public void fail(String errStr) {
                super.fail(errStr);
                iCallBack.onResult(errStr, false);
            }

            @Override
            public void callback(String result) {
                iCallBack.onResult(result, true);
            }
        }, mContext, false);
    }

    @Override
    public void messageNotRemind(final Context mContext, int isRemind, final ICallBack<String> iCallBack) {
        Http http = new Http();
        Http.ClearParams();
        String url = Constants.HTTP_URL + "InboxAction/setHint.json";
        String userId = SharedPreferencesUtils.getValue(mContext, "userId");
        http.addParams("userId", userId);
        // The int is sent as its decimal string.
        http.addParams("hint_stat", isRemind + "");
        http.send(url, new Http.MyCallBack() {
            @Override
            public void fail(String errStr) {
                super.fail(errStr);
                iCallBack.onResult(errStr, false);
            }

            @Override
            public void callback(String result) {
                iCallBack.onResult(result, true);
            }
        }, mContext, false);
    }

    @Override
    public void getHintStatus(final Context mContext, final ICallBack<String> iCallBack) {
        Http http = new Http();
        Http.ClearParams();
        String url = Constants.HTTP_URL + "InboxAction/getHint.json";
        String userId = SharedPreferencesUtils.getValue(mContext, "userId");
        http.addParams("userId", userId);
        http.send(url, new Http.MyCallBack() {
            @Override
            public void fail(String errStr) {
                super.fail(errStr);
                iCallBack.onResult(errStr, false);
            }

            @Override
            public void callback(String result) {
                iCallBack.onResult(result, true);
            }
        }, mContext, false);
    }
}
