/*
 * Implements the app's shared main-screen actions and the user-count contract: opening the login
 * screen, web views and numbered feature pages, recording recent menu use, loading images, screen
 * checks and posting usage statistics. Network work follows one pattern: a model object or
 * SuperHttpUtil is given an OnDataListener whose requstData supplies the form fields and whose
 * successData or failData receives the response. Flags such as the message setting and the home
 * refresh flag live in the preferences store reached through SuperManage.superSp(). gotoByTitle
 * ties pieces together by turning a title into a page number for gotoPage and a menu id for
 * httpRecentUse.
 */
package com.velranor.apppro.window.utils.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.Toast;

import com.velranor.Interface.GalnoVex;
import com.velranor.apppro.window.activity.WindowLoginActivity;
import com.velranor.apppro.window.activity.WindowWebViewActivity;
import com.velranor.apppro.window.beans.CountUserBean;
import com.velranor.apppro.window.beans.MutualLoginoutBeansEvent;
import com.velranor.apppro.window.beans.SuperMessageStBean;
import com.velranor.apppro.window.interfaces.OnDataListener;
import com.velranor.apppro.window.interfaces.SuperImageLoadListener;
import com.velranor.apppro.window.interfaces.SuperIsLoginListener;
import com.velranor.apppro.window.interfaces.SuperMainMethod;
import com.velranor.apppro.window.supercontract.ICountUserModel;
import com.velranor.apppro.window.supercontract.WindowMessageCenter3Contract;
import com.velranor.apppro.window.supermodel.WindowAppManageModelImpl;
import com.velranor.apppro.window.supermodel.WindowMessageCenter3ModelImpl;
import com.velranor.apppro.window.supermodel.WindowSettingModelImpl;
import com.velranor.apppro.window.utils.ExceptionHandler;
import com.velranor.apppro.window.utils.GsonUtlis;
import com.velranor.apppro.window.utils.JMCPage;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.velranor.apppro.window.utils.SuperHttpUtil;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.apppro.window.views.guideview.Guide;
import com.velranor.apppro.window.views.guideview.GuideBuilder;
import com.velranor.apppro.window.views.guideview.MutiComponent;
import com.quarero.jmc.core.model.api.UserContext;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;
import org.xutils.x;

public class SuperMainMethodImpl implements SuperMainMethod,ICountUserModel {
    private static final String TAG = "SuperMainMethodImpl";
    /**
     * Registers a listener with a fresh WindowSettingModelImpl. On success the JSON body is parsed
     * into SuperMessageStBean and its msgDisturb flag is stored through saveMeStatus, where
     * getMeStatus can later read it. A failure leaves the stored flag unchanged.
     */
    @Override
    public void httpMeStatus(Context context) {
        WindowSettingModelImpl model = new WindowSettingModelImpl();
        model.setOnMessageSet(new OnDataListener() {
            @Override
            public void successData(String success) {
                SuperMessageStBean superMessageStBean = GsonUtlis.getGson().fromJson(success, SuperMessageStBean.class);
                boolean msgDisturb = superMessageStBean.getData().isMsgDisturb();
                saveMeStatus(context,msgDisturb);
            }

            @Override
            public void failData(String fail) {

            }

            @Override
            public Map<String, String> requstData() {
                return null;
            }
        });
    }

    /**
     * Calls listener.isLogin only from the success callback, so the caller's action runs only
     * after the authentication request succeeds. A failure goes to ExceptionHandler and the
     * listener is never called.
     */
    @Override
    public void httpIsLogin(Context context, SuperIsLoginListener listener) {
        WindowSettingModelImpl model = new WindowSettingModelImpl();
        model.setOnAuthention(new OnDataListener() {
            @Override
            public void successData(String success) {
                listener.isLogin();
            }

            @Override
            public void failData(String fail) {
                ExceptionHandler.handleException(fail);

            }

            @Override
            public Map<String, String> requstData() {
                return null;
            }
        });
    }
    /**
     * Reports a recent menu use with type "2"; the three-argument overload sends a type chosen by
     * the caller. Menu id 30 is never sent and only logs an error.
     */
    @Override
    public void httpRecentUse(final Context context, int recentMenuId) {
        if(recentMenuId != 30){
            WindowAppManageModelImpl model = new WindowAppManageModelImpl();
            model.setOnDataSaveListener(new OnDataListener() {
                @Override
                public void successData(String success) {
                    SuperLogUtils.i(TAG,"recentUse:successData= "+success);
                }
                @Override
                public void failData(String fail) {
                    SuperLogUtils.i(TAG,"recentUse:failData= "+fail);
                }
                @Override
                public Map<String, String> requstData() {
                    Map<String,String> map = new HashMap<>();
                    // The phone number is read from preferences each time requstData runs, so it
                    // may be absent if it was never saved.
                    map.put("mobile", SuperManage.superSp().getValue(context, "TIMANETWORK_PHONENUMBER_KEY"));
                    map.put("type","2");
                    // The id is sent as a decimal string, e.g. 16 becomes "16".
                    map.put("menuIds",recentMenuId+"");
                    return map;
                }
            });
        }else{
            SuperLogUtils.e(TAG,"recentMenuId==30");
        }

    }
    /**
     * Sends msgId as the "infos" field with operateType "1"; both callbacks only log the result.
     */
    @Override
    public void httpMsgIsRead(Context context, final String msgId) {
        WindowMessageCenter3Contract.Model model = new WindowMessageCenter3ModelImpl();
        model.setOnDataListener(new OnDataListener() {
            @Override
            public void successData(String result) {
                SuperLogUtils.i(TAG,result);
            }
            @Override
            public void failData(String fail) {
                SuperLogUtils.i(TAG,fail);
            }
            @Override
            public Map<String, String> requstData() {
                Map<String,String> map = new HashMap<>();
                map.put("infos",msgId);
                map.put("operateType", "1");
                return map;
            }
        });
    }

    /**
     * getMeStatus reads the same key that saveMeStatus writes.
     */
    @Override
    public void saveMeStatus(Context context, boolean canMessage) {
        SuperManage.superSp().save(context,"TIMANETWORK_SETTINGMESSAGEST_KEY",canMessage);
    }

    @Override
    public boolean getMeStatus(Context context) {
        return SuperManage.superSp().getBoolean(context,"TIMANETWORK_SETTINGMESSAGEST_KEY");
    }

    /**
     * Calls UserContext.clearVin, resets the home refresh flag to false and deletes the saved
     * layout before it posts the logout event with code 1, then opens WindowLoginActivity. Because
     * the event is posted sticky, EventBus keeps it and delivers it to subscribers that register
     * later, such as a screen created after this call.
     */
    @Override
    public void gotoLogin(Context context) {
        UserContext.clearVin();
        SuperManage.mainMethodInstance().savaHomeFrush(context,false);
        SuperManage.getSuperCommon().deleteSpLayout(context);
        MutualLoginoutBeansEvent event = new MutualLoginoutBeansEvent();
        event.code = 1;
        EventBus.getDefault().postSticky(event);
        // Forwards the saved login type under the same extra name, falling back to 2 when none was
        // saved.
        int type = SuperManage.superSp().get(context).getInt("TIMANETWORK_SUPERAPP_LOGINTYPE", 2);
        Intent intent = new Intent(context, WindowLoginActivity.class);
        intent.putExtra("TIMANETWORK_SUPERAPP_LOGINTYPE",type);
        context.startActivity(intent);
    }


    /**
     * An imageUrl without "http" is treated as a relative path and prefixed with the test or
     * production host that isTestUrl selects, e.g. "img/a.png" becomes that host's base followed
     * by "img/a.png". The web view opens only for a non-empty url; otherwise a short toast is
     * shown and nothing starts.
     */
    @Override
    public void gotoWebView(Context context, String title, String url, String imageUrl, String shareTitle) {
        if(!imageUrl.contains("http")){
            if(SuperCommonImplUtils.getSuperCommon().isTestUrl(context)){
                imageUrl ="https://uat.mobile-portal.example/"+imageUrl;
            }else{
                imageUrl ="https://www.mobile-portal.example/"+imageUrl;
            }
        }
        if(!TextUtils.isEmpty(url)){
            Intent intent = new Intent(context, WindowWebViewActivity.class);
            intent.putExtra("title",title);
            intent.putExtra("url",url);
            intent.putExtra("imageUrl",imageUrl);
            intent.putExtra("shareTitle",shareTitle);
            context.startActivity(intent);
        }else{
            Toast.makeText(context,"url不能传空值",Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Works like the five-argument form but passes only the title and url extras, so the web view
     * gets no image or share title.
     */
    @Override
    public void gotoWebView(Context context, String title, String url) {
        if(!TextUtils.isEmpty(url)){
            Intent intent = new Intent(context, WindowWebViewActivity.class);
            intent.putExtra("title",title);
            intent.putExtra("url",url);
            context.startActivity(intent);
        }else{
            Toast.makeText(context,"url不能传空值",Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Deletes the saved layout, resets the home refresh flag and posts a sticky event with code 3.
     * Unlike gotoLogin, it neither calls UserContext.clearVin nor opens the login screen.
     */
    @Override
    public void jpshLayout(Context context) {
        SuperManage.getSuperCommon().deleteSpLayout(context);
        SuperManage.mainMethodInstance().savaHomeFrush(context,false);
        MutualLoginoutBeansEvent event = new MutualLoginoutBeansEvent();
        event.code = 3;
        EventBus.getDefault().postSticky(event);
    }

    /**
     * Both overloads hand the url to the xUtils image manager, which loads it into the view; this
     * one applies the given options.
     */
    @Override
    public void getImage(ImageView imageView, String url, ImageOptions imageOptions) {
        x.image().bind(imageView,url,imageOptions);
    }
    @Override
    public void getImage(ImageView imageView, String url) {
        x.image().bind(imageView,url);
    }

    /**
     * Loads the url as a Drawable with default options and forwards each xUtils callback to the
     * matching SuperImageLoadListener method. The returned Cancelable lets the caller stop the
     * load, which then arrives at onCancle.
     */
    @Override
    public Callback.Cancelable getImageWithListener(String url, final SuperImageLoadListener listener) {
        ImageOptions imageOptions = new ImageOptions.Builder().build();
        Callback.Cancelable cancelable = x.image().loadDrawable(url, imageOptions, new Callback.CommonCallback<Drawable>() {
            @Override
            public void onSuccess(Drawable result) {
                listener.success(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                listener.onError();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                listener.onCancle();

            }

            @Override
            public void onFinished() {
                listener.onFinished();

            }
        });
        return cancelable;
    }

    /**
     * These navigation helpers only forward to GalnoVex.go or JMCPage.go; gotoPage chooses between
     * them by the length of the page number.
     */
    @Override
    public void gotoGalnoVex(Context context, int pageNo) {
        GalnoVex.go(context, pageNo);

    }

    @Override
    public void gotoGalnoVex(Context context, int pageNo, Map<String, String> params) {
        GalnoVex.go(context, pageNo, params);

    }
    @Override
    public void gotoJMC(Context context, int pageNo) {
        JMCPage.go(context, pageNo);
    }

    /**
     * Maps a menu title to a page number and a recent-use menu id. For example, the first case
     * passes "10004", which has five digits, so gotoPage opens a JMC page, and it reports menu id
     * 11; "10041001" has eight digits and goes to GalnoVex. Titles not listed do nothing.
     */
    @Override
    public void gotoByTitle(final Context mContext, String title) {
        switch (title){
            case "车辆定位":
                gotoPage(mContext,"10004");
                httpRecentUse(mContext,11);
                break;
            case "控车切换":
                gotoPage(mContext,"10005");
                httpRecentUse(mContext,12);
                break;
            // This case is empty, so it neither opens a page nor records use.
            case "车控":
                break;
            case "车辆诊断":
                httpRecentUse(mContext,13);
                gotoPage(mContext,"10008");
                break;
            case "驾驶行为":
                gotoPage(mContext,"10006");
                httpRecentUse(mContext,14);
                break;
            case "车况查询":
                gotoPage(mContext,"10007");
                httpRecentUse(mContext,15);
                break;
            case "维修预约":
                gotoPage(mContext,"10041001");
                httpRecentUse(mContext,16);
                break;
            case "维修履历":
                gotoPage(mContext,"10051001");
                httpRecentUse(mContext,17);
                break;
            case "救援出险":
                gotoPage(mContext,"10071001");
                httpRecentUse(mContext,18);
                break;
            case "违章查询":
                gotoPage(mContext,"10061001");
                httpRecentUse(mContext,27);
                break;
            case "预约查询":
                gotoPage(mContext,"10201001");
                httpRecentUse(mContext,28);
                break;
            case "车型查看":
                gotoPage(mContext,"10211001");
                httpRecentUse(mContext,29);
                break;
            case "保养套餐":
                gotoPage(mContext,"10091001");
                httpRecentUse(mContext,20);
                break;
            case "保养计算器":
                gotoPage(mContext,"10101001");
                httpRecentUse(mContext,21);
                break;
            case "指示灯查询":
                gotoPage(mContext,"10111001");
                httpRecentUse(mContext,22);
                break;
            case "维修站查询":
                gotoPage(mContext,"10171001");
                httpRecentUse(mContext,23);
                break;
            case "附近停车场":
                gotoPage(mContext,"10181001");
                httpRecentUse(mContext,24);
                break;
            case "附近加油站":
                gotoPage(mContext,"10191001");
                httpRecentUse(mContext,25);
                break;
            case "天气油价":
                gotoPage(mContext,"10031001");
                httpRecentUse(mContext,32);
                break;
            case "维修进度":
                // "11111" and "99999" both have five digits, so gotoPage routes them to JMCPage as
                // well.
                gotoPage(mContext,"11111");
                httpRecentUse(mContext,33);
                break;
            case "商用车队":
                // The page and the recent-use record for this title wait for the login check and
                // run only inside isLogin, after authentication succeeds.
                httpIsLogin(mContext, new SuperIsLoginListener() {
                    @Override
                    public void isLogin() {
                        gotoPage(mContext,"99999");
                        httpRecentUse(mContext,26);
                    }
                });
                break;
            case "资讯":
                // Only records use, under menu id 35 with type "3", and opens no page.
                httpRecentUse(mContext,35,"3");
                break;
        }
    }
    /**
     * The length of pageNo picks the target. Five digits open a JMC page, for example "10004".
     * Eight digits open a GalnoVex page, for example "10041001". Any other length is ignored.
     */
    @Override
    public void gotoPage(Context context,String pageNo){
        SuperLogUtils.i(TAG,pageNo);
        if(!TextUtils.isEmpty(pageNo)){
            switch (pageNo.length()){
                case 5:
                    // parseInt throws NumberFormatException if the string contains non-digit
                    // characters; any eight-digit number fits in an int.
                    gotoJMC(context,Integer.parseInt(pageNo));
                    break;
                case 8:
                    gotoGalnoVex(context,Integer.parseInt(pageNo));
                    break;
                default:
            }
        }
    }

    /**
     * Being logged in here means only that a non-empty app token is stored locally; the server is
     * not asked.
     */
    @Override
    public boolean isLogin(Context context) {
        String token = SuperCommonImplUtils.getSuperCommon().getSuperAppToken(context);
        return !TextUtils.isEmpty(token);
    }

    /**
     * gotoLogin and jpshLayout both reset this flag to false.
     */
    @Override
    public void savaHomeFrush(Context context, boolean isFrush) {
        SuperManage.superSp().save(context,"TIMANETWORK_HOME_FRAGMENT_LOGIN_AGAIN",isFrush);
    }

    @Override
    public boolean getHomeFrush(Context context) {
        return SuperManage.superSp().getBoolean(context,"TIMANETWORK_HOME_FRAGMENT_LOGIN_AGAIN");
    }

    @Override
    public boolean checkDeviceHasNavigationBar(Activity context) {
        //实际屏幕高度与可用高度不同时认为存在navigation bar
        Display display = context.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        Point realSize = new Point();
        display.getSize(size);
        display.getRealSize(realSize);
        // getSize leaves out system decoration while getRealSize covers the whole display, e.g. a
        // real height of 2340 against a usable height of 2210 returns true.
        return realSize.y != size.y;
    }

    @Override
    public int getVirtualBarHeigh(Context context) {
        Resources resources = context.getResources();
        // Looks up the platform's navigation_bar_height dimension by name in the "android" package
        // and returns it in pixels, whether or not a bar is shown.
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }
    /**
     * Highlights view with a rounded, padded cutout, blocks touches outside it, attaches the
     * listener and a MutiComponent, and turns on setShouldCheckLocInWindow before returning the
     * guide.
     */
    @Override
    public Guide showGuide(View view, GuideBuilder.OnVisibilityChangedListener listener) {
        GuideBuilder builder = new GuideBuilder();

        builder.setTargetView(view)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(2)
                .setOverlayTarget(false)
                .setOutsideTouchable(false);

        builder.setOnVisibilityChangedListener(listener);

        builder.addComponent(new MutiComponent());

        Guide guide = builder.createGuide();
        guide.setShouldCheckLocInWindow(true);
        return guide;
    }

    /**
     * Reports usage only when appVersion and deviceCode are both non-empty; otherwise it logs an
     * error and sends nothing. Region, lat and lon are added together only when region is set, and
     * mobile only when it is present.
     */
    @Override
    public void countUser(final CountUserBean bean) {
        if(TextUtils.isEmpty(bean.getAppVersion()) || TextUtils.isEmpty(bean.getDeviceCode())){
            SuperLogUtils.e(TAG,"countUser: 版本号或者devicescode不能为空");
        }else{
            // This listener both supplies the fields, through requstData, and receives the result;
            // setOnSubmitCountListener calls requstData at once and posts the data.
            setOnSubmitCountListener(new OnDataListener() {
                @Override
                public void successData(String success) {
                    SuperLogUtils.i(TAG,"successData: "+ success);
                }

                @Override
                public void failData(String fail) {
                    SuperLogUtils.i(TAG,"failData: "+ fail);
                }

                @Override
                public Map<String, String> requstData() {
                    Map<String,String> map = new HashMap<>();
                    map.put("appVersion",bean.getAppVersion());
                    map.put("deviceCode",bean.getDeviceCode());
                    map.put("sysType",bean.getSysType());
                    if(!TextUtils.isEmpty(bean.getRegion())){
                        map.put("region",bean.getRegion());
                        map.put("lat",bean.getLat());
                        map.put("lon",bean.getLon());
                    }
                    if(!TextUtils.isEmpty(bean.getMobile())){
                        map.put("mobile",bean.getMobile());
                    }
                    return map;
                }
            });
        }


    }
    /**
     * Treats the keyboard as open when the bottom of the visible frame lies below two thirds of
     * the decor view's height, e.g. a 1920 px decor gives 1280, so a bottom of 1100 triggers the
     * toggle.
     */
    @Override
    public void closeKeyboard(Context context, Window window) {
        int screenHeight = window.getDecorView().getHeight();
        Rect r = new Rect();
        window.getDecorView().getWindowVisibleDisplayFrame(r);
        // 窗口可视区域高度
        int visibleHeight = r.bottom;
        // Multiplying before dividing keeps integer precision. The check matters because
        // toggleSoftInput would also open a keyboard that is closed.
        if (screenHeight * 2 / 3 > visibleHeight) {
            InputMethodManager im = ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE));
            if (im != null) {
                im.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT,
                        InputMethodManager.HIDE_NOT_ALWAYS);

            }
        }
    }
    /**
     * Sends the same request as the two-argument httpRecentUse, but the type field comes from the
     * caller, e.g. "3" for the last title case.
     */
    @Override
    public void httpRecentUse(final Context context, int recentMenuId, final String type) {
        if(recentMenuId != 30){
            WindowAppManageModelImpl model = new WindowAppManageModelImpl();
            model.setOnDataSaveListener(new OnDataListener() {
                @Override
                public void successData(String success) {
                    SuperLogUtils.i(TAG,"recentUse:successData= "+success);
                }
                @Override
                public void failData(String fail) {
                    SuperLogUtils.i(TAG,"recentUse:failData= "+fail);
                }
                @Override
                public Map<String, String> requstData() {
                    Map<String,String> map = new HashMap<>();
                    map.put("mobile", SuperManage.superSp().getValue(context, "TIMANETWORK_PHONENUMBER_KEY"));
                    map.put("type",type);
                    map.put("menuIds",recentMenuId+"");
                    return map;
                }
            });
        }else{
            SuperLogUtils.e(TAG,"recentMenuId==30");
        }



    }

    /**
     * Reads the fields once from listener.requstData and copies them into a new map of at most
     * seven entries under the same rules as countUser. It posts them with SuperHttpUtil, sending
     * the endpoint path separately in mapSign under "url", and passes the HTTP result unchanged to
     * successData or failData.
     */
    @Override
    public void setOnSubmitCountListener(final OnDataListener listener) {
        Map<String, String> map = listener.requstData();
        String region = map.get("region");
        final String mobile = map.get("mobile");
        Map<String,String> postMap = new HashMap<>(7);
        // Region decides whether lat and lon are sent, so the three location fields go together or
        // not at all.
        if(!TextUtils.isEmpty(region)){
            postMap.put("region",region);
            postMap.put("lat",map.get("lat"));
            postMap.put("lon",map.get("lon"));
        }
        postMap.put("appVersion",map.get("appVersion"));
        postMap.put("deviceCode", map.get("deviceCode"));
        postMap.put("sysType", map.get("sysType"));
        if(!TextUtils.isEmpty(mobile)){
            postMap.put("mobile",map.get("mobile"));
        }
        Map<String, String> mapSign = new HashMap<>(1);
        mapSign.put("url", "uap/statistics/saveVitality");
        SuperHttpUtil.getInstance().post(mapSign, postMap, new SuperHttpUtil.SuperNewCallBack() {
            @Override
            public void onSuccess(String result) {
                listener.successData(result);
            }
            @Override
            public void onFail(String fail) {
                listener.failData(fail);
            }
        });
    }
}
