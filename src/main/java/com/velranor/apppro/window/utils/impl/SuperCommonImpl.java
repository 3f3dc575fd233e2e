/*
 * Gathers app-wide helpers behind the SuperCommon interface. The class holds no state of its own:
 * login type, token, profile fields and last location are all kept in the preference store from
 * SuperManage.superSp(), under fixed string keys. The token is stored encrypted and passes through
 * AESOperatorUtil on every read. gotoLogin clears session data, and getSuperAppToken, getLoginInfo
 * and isTokenExpired read the login state back. The shareQCode variants build a UMeng web share
 * and report the outcome by toast and log. selectPicInit registers the image loader that the
 * Boxing picker opened by selectPic works with.
 */
package com.velranor.apppro.window.utils.impl;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.Toast;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingMediaLoader;
import com.bilibili.boxing.loader.IBoxingMediaLoader;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.google.gson.Gson;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.activity.WindowLoginActivity;
import com.velranor.apppro.window.activity.WindowMainActivity;
import com.velranor.apppro.window.activity.WindowServiceOnActivity;
import com.velranor.apppro.window.beans.MutualLoginoutBeansEvent;
import com.velranor.apppro.window.beans.SuperJsonInfo;
import com.velranor.apppro.window.beans.SuperLoginSuccessBean;
import com.velranor.apppro.window.beans.WebShareOkEvent;
import com.velranor.apppro.window.interfaces.DecideLoginListener;
import com.velranor.apppro.window.interfaces.SuperIsLoginListener;
import com.velranor.apppro.window.supercontract.SuperCommon;
import com.velranor.apppro.window.utils.DbUtil;
import com.velranor.apppro.window.utils.SuperActivityManager;
import com.velranor.apppro.window.utils.SuperImageIdUtil;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.apppro.window.utils.sign.AESOperatorUtil;
import com.velranor.apppro.window.views.boxing.BoxingActivity;
import com.velranor.apppro.window.views.boxing.BoxingGlideLoader;
import com.velranor.common.CoordinatesBean;
import com.velranor.common.PersonalBean;
import com.velranor.common.TimaCommonManage;
import com.quarero.jmc.core.model.api.UserContext;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.xutils.common.Callback;
import org.xutils.x;

/**
 * 公共配置类
 */
public class SuperCommonImpl implements SuperCommon {
    /**
     * Log tag used by every SuperLogUtils call in this class.
     */
    private final String TAG = "SuperCommonImpl";

    /**
     * Resets session state and then opens the login screen. It clears the vin in UserContext,
     * turns the home refresh flag off and deletes the saved layout preferences. It then stores the
     * requested login type and starts WindowLoginActivity with the same type as an extra. No
     * FLAG_ACTIVITY_NEW_TASK is added, so mContext should be an Activity context.
     */
    @Override
    public void gotoLogin(int type, Context mContext) {
        SuperLogUtils.i(TAG, "gotoLogin");
        UserContext.clearVin();
        SuperManage.mainMethodInstance().savaHomeFrush(mContext, false);
        SuperManage.getSuperCommon().deleteSpLayout(mContext);
        SuperManage.superSp().save(mContext.getApplicationContext(), "TIMANETWORK_SUPERAPP_LOGINTYPE", type);
        MutualLoginoutBeansEvent mutualLoginoutBeansEvent = new MutualLoginoutBeansEvent();
        mutualLoginoutBeansEvent.code = 1;
        // A sticky post keeps this event (code 1) in EventBus, so a subscriber that registers
        // after this call still receives it.
        EventBus.getDefault().postSticky(mutualLoginoutBeansEvent);
        Intent intent = new Intent(mContext, WindowLoginActivity.class);
        intent.putExtra("TIMANETWORK_SUPERAPP_LOGINTYPE", type);
        mContext.startActivity(intent);
    }

    /**
     * 获取token，本地没有时从数据库读取
     *
     * @return
     */
    @Override
    public String getSuperAppToken(Context mContext) {
        String token = SuperManage.superSp().getValue(mContext.getApplicationContext(), "TIMANETWORK_SUPERAPP_TOKEN_KEY");
        if (!TextUtils.isEmpty(token)) {
            // 解密
            token = AESOperatorUtil.getInstance().decrypt(token);
            // A stored value that decrypts to an empty string also falls back to the database
            // copy. For example, a prefs entry that decrypts to "" ends in getDbToken, just like a
            // missing entry.
            if (TextUtils.isEmpty(token)) {
                token = getDbToken();
            }
        } else {
            token = getDbToken();
        }
        return token;
    }

    /**
     * Reads the token from the login JSON saved in the database. It returns "" when there is no
     * record, when the JSON is empty or the literal "0", or when any exception is thrown. That
     * includes a Gson parse error or a null data object, which would throw a NullPointerException
     * that is caught here.
     */
    private String getDbToken() {
        String token;
        try {
            SuperJsonInfo superJsonInfo = DbUtil.findJson();
            if (superJsonInfo != null) {
                String loginJson = superJsonInfo.getSuperLoginJson();
                if (!"0".equals(loginJson) && !TextUtils.isEmpty(loginJson)) {
                    // 结果解析
                    SuperLoginSuccessBean superLoginSuccessBean = new Gson().fromJson(loginJson, SuperLoginSuccessBean.class);
                    token = superLoginSuccessBean.getData().getToken();
                }else{
                    token="";
                }
            } else {
                token = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
            token = "";
        }
        return token;
    }

    /**
     * 获取已登录的类型
     *
     * @param mContext
     * @return
     */
    @Override
    public String getLoginType(Context mContext) {
        // Reads the "LOGINEDTYPE" key, which is a different key from the "LOGINTYPE" key that
        // gotoLogin writes.
        return SuperManage.superSp().getValue(mContext.getApplicationContext(), "TIMANETWORK_SUPERAPP_LOGINEDTYPE");
    }

    /**
     * 获取最新版本号
     *
     * @param mContext
     * @return
     */
    @Override
    public String getNewVersion(Context mContext) {
        // Only reads the stored value; no method in this class writes this key.
        return SuperManage.superSp().getValue(mContext.getApplicationContext(), "TIMANETWORK_SUPERAPP_NEW_VERSION");
    }

    /**
     * 获取当前版本号
     *
     * @param mContext
     * @return
     */
    @Override
    public String getCurrentVersion(Context mContext) {
        // Returns this package's versionName. It returns "" when the name is null or empty, or
        // when the lookup throws, for example with PackageManager.NameNotFoundException.
        PackageManager pm;
        PackageInfo pi;
        String versionNumber = "";
        try {
            pm = mContext.getPackageManager();
            pi = pm.getPackageInfo(mContext.getPackageName(), 0);
            versionNumber = pi.versionName;
            if (versionNumber == null || versionNumber.length() <= 0) {
                versionNumber = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionNumber;
    }

    @Override
    public void exitAllActivity(Context mContext) {
        // Delegates to SuperActivityManager with WindowMainActivity as the class argument;
        // mContext is not used.
        SuperActivityManager.instanse().finishAllActivity(WindowMainActivity.class);
    }

    /**
     * 分享二维码
     *
     * @param shareAction
     * @param mContext
     */
    @Override
    public void shareQCode(ShareAction shareAction, Context mContext) {
        // Shares a fixed download link, with the launcher icon as thumbnail and the same sentence
        // as both title and description. Success and error show a toast, while start and cancel
        // are only logged.
        String url = "https://download.example/carownerapp/appDownload.jsp";
        UMImage thumb = new UMImage(mContext, R.mipmap.jlzx_ic_launcher);
        UMWeb web = new UMWeb(url);
        web.setTitle("我正在使用一款集众多移动出行服务于一体的“畅游出行”APP，快来体验吧！");//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription("我正在使用一款集众多移动出行服务于一体的“畅游出行”APP，快来体验吧！");//描述
        shareAction.withMedia(web).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                SuperLogUtils.i(TAG, "onstart" + share_media + "page:149");
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                SuperLogUtils.i(TAG, "onResult" + share_media + "分享成功" + "page:155");
                Toast.makeText(mContext, "分享成功！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                SuperLogUtils.i(TAG, "onError" + share_media + "," + throwable.getMessage() + "page:163");
                Toast.makeText(mContext, "分享失败！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                SuperLogUtils.i(TAG, "onCancel" + share_media + "page:168");
            }
        }).share();
    }

    /**
     * 分享网页链接
     *
     * @param shareAction
     * @param mContext
     */
    @Override
    public void shareQCode(ShareAction shareAction, Context mContext, String url, String title, String imageUrl, String descripe) {
        // A missing url or title stops the share before any dialog is shown.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(title)) {
            Toast.makeText(mContext, "分享链接以及标题不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }
        // This dialog stays up through the image download. Only the share callbacks below (result,
        // error, cancel) dismiss it.
        TimaCommonManage.instance().loading().showCanCancleLoading(mContext);
        // A one-element array lets the anonymous callbacks assign the thumbnail, because captured
        // locals must be effectively final.
        final UMImage[] thumb = new UMImage[1];
        // The link is shared once its thumbnail is set: at once for an empty imageUrl, else when
        // the image load has finished.
        final Runnable share = new Runnable() {
            @Override
            public void run() {
                UMWeb web = new UMWeb(url);
                web.setTitle(title);//标题
                web.setThumb(thumb[0]);  //缩略图
                // An empty description falls back to the fixed text "新闻资讯查看".
                web.setDescription(TextUtils.isEmpty(descripe) ? "新闻资讯查看" : descripe);//描述
                shareAction.withMedia(web).setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        SuperLogUtils.i(TAG, "onstart" + share_media + "page:149");
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        TimaCommonManage.instance().loading().cancleLoading();
                        WebShareOkEvent webShareOkEvent = new WebShareOkEvent(url);
                        // Posted only on success and not sticky, carrying the shared url so that
                        // listeners can tell which link went out.
                        EventBus.getDefault().post(webShareOkEvent);
                        Toast.makeText(mContext, "分享成功！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        TimaCommonManage.instance().loading().cancleLoading();
                        SuperLogUtils.i(TAG, "onError" + share_media + "," + throwable.getMessage() + "page:163");
                        Toast.makeText(mContext, "分享失败！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        TimaCommonManage.instance().loading().cancleLoading();
                        SuperLogUtils.i(TAG, "onCancel" + share_media + "page:168");
                    }
                }).share();
            }
        };
        if (TextUtils.isEmpty(imageUrl)) {
            thumb[0] = new UMImage(mContext, R.mipmap.jlzx_ic_launcher);
            share.run();
        } else {
            // xUtils calls onFinished after onSuccess, onError or onCancelled. So thumb[0] is
            // always set, to the downloaded image or to the launcher icon, before share.run()
            // reads it.
            x.image().loadDrawable(imageUrl, null, new Callback.CommonCallback<Drawable>() {
                @Override
                public void onSuccess(Drawable result) {
                    // 配置UM
                    thumb[0] = new UMImage(mContext, SuperImageIdUtil.drawableToBitmap(result));
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    thumb[0] = new UMImage(mContext, R.mipmap.jlzx_ic_launcher);
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {
                    thumb[0] = new UMImage(mContext, R.mipmap.jlzx_ic_launcher);
                }

                @Override
                public void onFinished() {
                    share.run();
                }
            });
        }
    }

    /**
     * Same checks and default description as the method above. It hands imageUrl to UMImage as a
     * URL string instead of downloading it first. It shows no loading dialog and posts no
     * WebShareOkEvent.
     */
    @Override
    public void shareQCode2(ShareAction shareAction, Context mContext, String url, String title, String imageUrl, String descripe) {
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(title)) {
            Toast.makeText(mContext, "分享链接以及标题不能为空！", Toast.LENGTH_SHORT).show();
            return;
        }

        UMImage thumb;
        if (TextUtils.isEmpty(imageUrl)) {
            thumb = new UMImage(mContext, R.mipmap.jlzx_ic_launcher);
        } else {
            // 配置UM
            thumb = new UMImage(mContext, imageUrl);
        }

        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(thumb);  //缩略图
        web.setDescription(TextUtils.isEmpty(descripe) ? "新闻资讯查看" : descripe);//描述
        shareAction.withMedia(web).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                SuperLogUtils.i(TAG, "onstart" + share_media + "page:149");
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                SuperLogUtils.i(TAG, "onResult" + share_media + "分享成功" + "page:155");
                Toast.makeText(mContext, "分享成功！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                SuperLogUtils.i(TAG, "onError" + share_media + "," + throwable.getMessage() + "page:163");
                Toast.makeText(mContext, "分享失败！", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                SuperLogUtils.i(TAG, "onCancel" + share_media + "page:168");
            }
        }).share();
    }

    /**
     * Builds the profile from preference values. The token is decrypted only when an encrypted
     * value is stored; otherwise it is left unset on the bean.
     */
    @Override
    public PersonalBean getLoginInfo(Context mContext) {
        PersonalBean bean = new PersonalBean();
        bean.setMobile(SuperManage.superSp().getValue(mContext, "TIMANETWORK_PHONENUMBER_KEY"));
        bean.setClientType(SuperManage.superSp().getValue(mContext, "TIMANETWORK_CLIENTTYPE_KEY"));
        bean.setName(SuperManage.superSp().getValue(mContext, "TIMANETWORK_NAME_KEY"));
        bean.setNickname(SuperManage.superSp().getValue(mContext, "TIMANETWORK_NICNAME_KEY"));
        String token = SuperManage.superSp().getValue(mContext.getApplicationContext(), "TIMANETWORK_SUPERAPP_TOKEN_KEY");
        if (!TextUtils.isEmpty(token)) {
            bean.setToken(AESOperatorUtil.getInstance().decrypt(token));
        }
        bean.setUserType(SuperManage.superSp().getValue(mContext, "TIMANETWORK_USERTYPE_KEY"));
        bean.setImageUrl(SuperManage.superSp().getValue(mContext, "TIMANETWORK_HEADIMAGEURL_KEY"));
        bean.setUid(SuperManage.superSp().getValue(mContext, "TIMANETWORK_IS_UID_KEY"));
        return bean;
    }

    /**
     * Fills the same fields as getLoginInfo except uid, which stays unset. The token key is read a
     * second time for decryption.
     */
    @Override
    public PersonalBean personInfo(Context mContext) {
        PersonalBean bean = new PersonalBean();
        bean.setMobile(SuperManage.superSp().getValue(mContext, "TIMANETWORK_PHONENUMBER_KEY"));
        bean.setClientType(SuperManage.superSp().getValue(mContext, "TIMANETWORK_CLIENTTYPE_KEY"));
        bean.setName(SuperManage.superSp().getValue(mContext, "TIMANETWORK_NAME_KEY"));
        bean.setNickname(SuperManage.superSp().getValue(mContext, "TIMANETWORK_NICNAME_KEY"));
        String token = SuperManage.superSp().getValue(mContext.getApplicationContext(), "TIMANETWORK_SUPERAPP_TOKEN_KEY");
        if (!TextUtils.isEmpty(token)) {
            bean.setToken(AESOperatorUtil.getInstance().decrypt(SuperManage.superSp().getValue(mContext.getApplicationContext(), "TIMANETWORK_SUPERAPP_TOKEN_KEY")));
        }
        bean.setUserType(SuperManage.superSp().getValue(mContext, "TIMANETWORK_USERTYPE_KEY"));
        bean.setImageUrl(SuperManage.superSp().getValue(mContext, "TIMANETWORK_HEADIMAGEURL_KEY"));
        return bean;
    }

    /**
     * Returns null when no location has been saved. Malformed JSON is not caught here, so the Gson
     * exception reaches the caller.
     */
    @Override
    public CoordinatesBean getCoordinatesBean(Context context) {
        Gson gson = new Gson();
        String json = SuperManage.superSp().getValue(context.getApplicationContext(), "TIMANETWORK_LOCATION_SAVE_COORDINATESBEAN");
        CoordinatesBean loginSuccessBean = null;
        if (!TextUtils.isEmpty(json)) {
            loginSuccessBean = gson.fromJson(json, CoordinatesBean.class);
        }
        return loginSuccessBean;
    }

    /**
     * Gson writes a null bean as the string "null". getCoordinatesBean then parses that string
     * back to null, so saving null and reading it returns null.
     */
    @Override
    public void setCoordinatesBean(CoordinatesBean beans, Context context) {
        Gson gson = new Gson();
        String json = gson.toJson(beans);
        SuperManage.superSp().save(context.getApplicationContext(), "TIMANETWORK_LOCATION_SAVE_COORDINATESBEAN", json);
    }

    /**
     * Returns true only when cls resolves to an activity and is the base activity of one of at
     * most 10 running tasks. An instance lower in a task's stack does not count. On newer Android
     * releases getRunningTasks reports only the caller's own tasks.
     */
    @Override
    public boolean isExsitMianActivity(Context context, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        ComponentName cmpName = intent.resolveActivity(context.getPackageManager());
        boolean result = false;
        if (cmpName != null) { // 说明系统中存在这个activity
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                List<ActivityManager.RunningTaskInfo> taskInfoList = am.getRunningTasks(10);
                Iterator<ActivityManager.RunningTaskInfo> iterator = taskInfoList.iterator();
                while (iterator.hasNext()) {
                    ActivityManager.RunningTaskInfo taskInfo = iterator.next();
                    if (taskInfo.baseActivity.equals(cmpName)) { // 说明它已经启动了
                        result = true;
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * A fixed value: this build never reports test URLs.
     */
    @Override
    public boolean isTestUrl(Context context) {
        return false;
    }

    /**
     * A fixed value: this build always reports production.
     */
    @Override
    public boolean isProduction(Context context) {
        return true;
    }

    /**
     * Like gotoLogin, adds no FLAG_ACTIVITY_NEW_TASK, so context should be an Activity.
     */
    @Override
    public void gotoServiceOnline(Context context) {
        Intent intent = new Intent(context, WindowServiceOnActivity.class);
        context.startActivity(intent);
    }

    /**
     * An empty token calls listener.isLogin(false) at once, without any network call. Otherwise
     * the call goes to httpIsLogin, and its callback only ever reports true. For example, token ""
     * gives false synchronously, while any non-empty token waits for the server check.
     */
    @Override
    public void isTokenExpired(Context context, final DecideLoginListener listener) {
        if (TextUtils.isEmpty(getSuperAppToken(context))) {
            listener.isLogin(false);
        } else {
            SuperManage.mainMethodInstance().httpIsLogin(context, new SuperIsLoginListener() {
                @Override
                public void isLogin() {
                    listener.isLogin(true);
                }
            });
        }
    }

    /**
     * Opens the Boxing picker in single-image mode, with a placeholder image and a camera entry.
     * The picked image comes back to activity's onActivityResult under reqCode.
     */
    @Override
    public void selectPic(Activity activity, int reqCode) {
        BoxingConfig singleImgConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG)
                .withMediaPlaceHolderRes(R.mipmap.ic_boxing_default_image)
                .needCamera(R.mipmap.ic_boxing_camera_white);
        Boxing.of(singleImgConfig).withIntent(activity, BoxingActivity.class).start(activity, reqCode);
    }

    /**
     * Installs the Glide-backed loader in the BoxingMediaLoader singleton. It should run before
     * selectPic so the picker has a loader for its thumbnails.
     */
    @Override
    public void selectPicInit() {
        IBoxingMediaLoader loader = new BoxingGlideLoader();
        BoxingMediaLoader.getInstance().init(loader);
    }
}
