/*
 * Presents one message's detail screen. getMessageData stores the bean, sends a mark-read request
 * for its id, and fills the view with title and time. When the message has details, the content is
 * shown as text with a detail button; otherwise it is rendered as a web page. The detail button
 * then routes the message: booking-repair messages go to an app page, and other messages branch on
 * their type number and notification style. onClick reads dataBean, so getMessageData must have
 * run first.
 */
package com.velranor.apppro.window.superpresenter;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.velranor.apppro.window.R;
import com.velranor.apppro.window.beans.MessageCenter2Bean;
import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.supercontract.WindowMessageCenter3Contract;
import com.velranor.apppro.window.supermodel.WindowMessageCenter3ModelImpl;
import com.velranor.apppro.window.utils.MsgUtils;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.apppro.window.utils.SuperManage;

import java.util.HashMap;
import java.util.Map;

public class WindowMessageCenter3PresenterImpl implements WindowMessageCenter3Contract.Presenter {
    private static final String TAG = "MessageCenter3";
    private WindowMessageCenter3Contract.View view;
    private WindowMessageCenter3Contract.Model model;
    /**
     * Set by getMessageData; read by onClick and by the mark-read request.
     */
    private MessageCenter2Bean.DataBean dataBean;
    /**
     * 消息类型7
     */
    private final String num7 = "7";
    /**
     * 消息类型11
     */
    private final String num11 = "11";
    /**
     * 参数map中放入notificationStyle所用的key
     */
    private final String galnoVexMapKey = "BIZ_CASE_NAME";

    public WindowMessageCenter3PresenterImpl(WindowMessageCenter3Contract.View view) {
        this.view = view;
        model = new WindowMessageCenter3ModelImpl();
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onClick(int viewId) {
        // Clicks after onDestroy are ignored, because view is null by then.
        if (view != null) {
            if (viewId == R.id.tima_newcommon_back) {// 返回键
                view.back();
            } else if (viewId == R.id.tima_message_center3_detail) {// 底部查看详情按钮
                // App-handled messages take priority; the type number is used only when
                // handleAppMessage returns false. An empty typeNo leads nowhere.
                if (!handleAppMessage(dataBean)) {
                    String typeNo = dataBean.getTypeNo();
                    if (!TextUtils.isEmpty(typeNo)) {
                        if (num7.equals(typeNo)) {
                            String targetUrl = dataBean.getTargetUrl();
                            // Types 7 and 11 need a non-empty target URL; without one, the button
                            // does nothing.
                            if (!TextUtils.isEmpty(targetUrl)) {
                                view.gotoFeed3(targetUrl);
                            }
                        } else {
                            String notificationStyle = dataBean.getNotificationStyle();
                            if (num11.equals(typeNo)) {
                                String targetUrl = dataBean.getTargetUrl();
                                if (!TextUtils.isEmpty(targetUrl)) {
                                    view.gotoGalnoVex(notificationStyle, targetUrl);
                                }
                            } else {
                                // Types other than 7 and 11 go to gotoYouYou when there are no
                                // arguments, or to gotoGalnoVex with the parsed map when there are.
                                // Both need a non-empty notificationStyle.
                                String arguemetns = dataBean.getArguments();
                                if (TextUtils.isEmpty(arguemetns)) {// 没有传递参数,则进入默认页
                                    if (!TextUtils.isEmpty(notificationStyle)) {
                                        view.gotoYouYou(notificationStyle);
                                    }
                                } else {// 有参数传递,解析参数,判断跳转位置
                                    if (!TextUtils.isEmpty(notificationStyle)) {
                                        view.gotoGalnoVex(notificationStyle, galnoVexMap(arguemetns, notificationStyle));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 当消息可由app页面直接处理时,跳转到app对应页面
     *
     * @return 是否已处理
     */
    private boolean handleAppMessage(MessageCenter2Bean.DataBean bean) {
        // Only booking-repair messages are handled here; the page code passed to gotoPage is used
        // as given.
        boolean ret = false;//false 表示未处理
        if (MsgUtils.isBookingRepair(bean)) {//预约维修消息跳转预约维修界面
            SuperManage.mainMethodInstance().gotoPage(view.getView().getContext(), "10041001");
            ret = true;
        }
        return ret;
    }

    /**
     * 将跳转页面可能带入的参数解析,放入hashmap中,并且添加notificationStyle值
     */
    private HashMap<String, String> galnoVexMap(@NonNull String arguemetns, @NonNull String notificationStyle) {
        // Splits pairs on '&' and each pair on its first '=' only. For example, "a=1&b=x=y&c"
        // gives a=1, b=x=y and c with an empty value, and a repeated key keeps its last value. The
        // notification style is put last under BIZ_CASE_NAME, overwriting any argument with that
        // key.
        HashMap<String, String> map = new HashMap<>();
        String[] strings = arguemetns.split("&");
        for (String string : strings) {
            String[] split = string.split("=", 2);
            map.put(split[0], split.length > 1 ? split[1] : "");
        }
        map.put(galnoVexMapKey, notificationStyle);
        return map;
    }

    @Override
    public void onDestroy() {
        view = null;
        model = null;
        dataBean = null;
    }

    @Override
    public void getMessageData(MessageCenter2Bean.DataBean bean) {
        // dataBean is stored before getData, so the request parameters read this message's id.
        dataBean = bean;
        getData();
        // Messages with details show their content as text plus the detail button; the others
        // render msgContent in the web view with no button.
        if (bean.isHaveDetail()) {
            view.detailBtn(true);
            view.setConten(bean.getMsgContent());
        } else {
            view.detailBtn(false);
            view.setWebView(bean.getMsgContent());
        }
        SuperLogUtils.i(TAG, "getMessageData: bean" + bean.getTypeNo());
        view.setTitle(bean.getMsgTitle());
        view.setTime(bean.getPushTime());
    }

    public void getData() {
        // Mark-read request for this message (operateType 1). Both outcomes are only logged, so
        // the screen does not depend on the result.
        model.setOnDataListener(new OnDataListener() {
            @Override
            public void successData(String result) {
                SuperLogUtils.i(TAG, result);
            }

            @Override
            public void failData(String fail) {
                SuperLogUtils.i(TAG, fail);
            }

            @Override
            public Map<String, String> requstData() {
                Map<String, String> map = new HashMap<>();
                map.put("infos", dataBean.getMsgId() + "");
                map.put("operateType", "1");//1-已读，2-删除
                return map;
            }
        });
    }
}
