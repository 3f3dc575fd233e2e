/*
 * Gives a web page's JavaScript a bridge into the app. Through it the page can read the signed-in
 * user's token, mobile number and profile, step back or close the hosting activity, post EventBus
 * events, open the dialer or the feedback, login and web screens, and show a share popup. Each
 * read of user data first checks, through isOwnPage, that the WebView's current address has the
 * scheme, host and port of one of two known app URLs; if not, it returns an empty string. Bridge
 * calls arrive off the UI thread, so view and activity work is posted with runOnUiThread. The most
 * recently shown popup is kept in one field.
 */
package com.velranor.apppro.window.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.velranor.Interface.GalnoVex;
import com.velranor.apppro.window.R;
import com.velranor.apppro.window.activity.WindowFeedback1Activity;
import com.velranor.apppro.window.activity.WindowLoginActivity;
import com.velranor.apppro.window.activity.WindowMainActivity;
import com.velranor.apppro.window.activity.WindowWebActivity;
import com.velranor.apppro.window.beans.GoToAnswerEvent;
import com.velranor.apppro.window.beans.SendMsgToH5Event;
import com.velranor.apppro.window.fragments.MainFragment;
import com.velranor.common.PersonalBean;
import com.just.agentweb.AgentWeb;
import com.quarero.arms.base.App;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.util.TimaSpUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.concurrent.FutureTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class AndroidInterface {

    /**
     * Most bridge methods cast this to Activity, so it must be one for them; it is also used to
     * inflate views and start screens.
     */
    private Context context;
    /**
     * The view whose address isOwnPage reads and whose history back and backAndSendMsg walk.
     */
    private WebView webView;


    /**
     * Takes the WebView out of the AgentWeb wrapper; otherwise the same as the WebView
     * constructor.
     */
    public AndroidInterface(AgentWeb agent, Context context) {
        this.webView = agent.getWebCreator().getWebView();
        this.context = context;
        // This handle is used only to check that a target app is installed before a share.
        umShareAPI = UMShareAPI.get(context);
    }

    public AndroidInterface(WebView webView, Context context) {
        this.webView = webView;
        this.context = context;
        umShareAPI = UMShareAPI.get(context);
    }


    /**
     * Returns the stored login mobile, or an empty string when the current page is not one of the
     * app's own; the login info is fetched again on each call.
     */
    @JavascriptInterface
    public String getMobile() {
        if (!isOwnPage()) {
            return "";
        }
        loginInfo = SuperCommonImplUtils.getSuperCommon().getLoginInfo(context);
        return loginInfo.getMobile();
    }

    @JavascriptInterface
    public String getToken() {
        if (!isOwnPage()) {
            return "";
        }
        loginInfo = SuperCommonImplUtils.getSuperCommon().getLoginInfo(context);
        return loginInfo.getToken();
    }

    /**
     * Goes back one entry in the WebView history, or closes the activity when there is none; both
     * run on the UI thread because WebView calls must.
     */
    @JavascriptInterface
    public void back() {
        ((Activity) context).runOnUiThread(() -> {
            if (!webView.canGoBack()) {
                ((Activity) context).finish();
            } else {
                webView.goBack();
            }
        });
    }

    @JavascriptInterface
    public void backAndFinish() {
        ((Activity) context).runOnUiThread(() -> ((Activity) context).finish());
    }

    /**
     * Posts GoToAnswerEvent to any subscribers, then closes the hosting activity unless it is a
     * WindowMainActivity.
     */
    @JavascriptInterface
    public void gotoAnswers() {
        GoToAnswerEvent event = new GoToAnswerEvent();
        EventBus.getDefault().post(event);
        Activity activity = ((Activity) context);
        activity.runOnUiThread(() -> {
            if (!(activity instanceof WindowMainActivity)) {
                ((Activity) context).finish();
            }
        });
    }

    /**
     * Like back, but first posts the message as a SendMsgToH5Event, before any navigation.
     */
    @JavascriptInterface
    public void backAndSendMsg(String msg) {
        ((Activity) context).runOnUiThread(() -> {
            SendMsgToH5Event event = new SendMsgToH5Event(msg);
            EventBus.getDefault().post(event);

            if (!webView.canGoBack()) {
                ((Activity) context).finish();
            } else {
                webView.goBack();
            }
        });
    }

    @JavascriptInterface
    public void jumpConsultation(String url,String title) {
        // Ignores url and title and passes a fixed code to GalnoVex.go.
        GalnoVex.go(context, 10141002);
    }

    @JavascriptInterface
    public void sendMsg(String msg) {
        ((Activity) context).runOnUiThread(() -> {
            SendMsgToH5Event event = new SendMsgToH5Event(msg);
            EventBus.getDefault().post(event);
        });
    }

    /**
     * Builds a tel: URI and opens the dialer with it. Example: "13800000000" becomes
     * "tel:13800000000", while "TEL:123" is lowercased to "tel:123" and kept as it is. Null or
     * empty input, or a context that is not an Activity, does nothing.
     */
    @JavascriptInterface
    public void callPhone(String tel) {
        if (!TextUtils.isEmpty(tel)) {
            String finalTel = tel.toLowerCase();
            if (!finalTel.startsWith("tel:")) {
                finalTel = "tel:" + finalTel;
            }
            if (context instanceof Activity) {
                final String dialUri = finalTel;
                Activity activity = (Activity) context;

                activity.runOnUiThread(() -> {
                    try {
                        Intent sendIntent = new Intent("android.intent.action.DIAL", Uri.parse(dialUri));
                        activity.startActivity(sendIntent);
                    } catch (Exception e) {
                        Toast.makeText(activity, dialUri, Toast.LENGTH_SHORT).show();
                    }
                });
            }

        }

    }

    @JavascriptInterface
    public void feedBack() {
        // Starts the feedback screen only when the context is an Activity; otherwise nothing
        // happens.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            activity.runOnUiThread(() -> {
                activity.startActivity(new Intent(activity, WindowFeedback1Activity.class));
            });
        }
    }


    /**
     * Last login info fetched by a bridge method; each reader fetches it again before use.
     */
    private PersonalBean loginInfo;


    /**
     * Returns comma-joined key=value pairs, e.g.
     * "token=abc,mobile=123,photo=...,nickname=...,usertype=...". usertype comes from shared
     * preferences, not from the login info.
     */
    @JavascriptInterface
    public String getInfo() {
        if (!isOwnPage()) {
            return "";
        }
        loginInfo = SuperCommonImplUtils.getSuperCommon().getLoginInfo(context);
        return "token=" + loginInfo.getToken() + ",mobile=" + loginInfo.getMobile() + ",photo=" + loginInfo.getImageUrl() + ",nickname=" + loginInfo.getNickname() + ",usertype=" + TimaSpUtils.getInstance(App.INSTANCE).getString("usertype");
    }

    /**
     * true when the page shown is one of the app's own, served from the portal's site
     * (WindowWebActivity.PORTAL, MainFragment.HOME_URL). Bridge methods run off the UI thread, so
     * the page's address is read on it.
     */
    private boolean isOwnPage() {
        // The task runs on the UI thread while get() blocks this bridge thread until the URL is
        // read. If the call is already on the UI thread, runOnUiThread runs the task at once, so
        // get() does not wait.
        FutureTask<String> pageUrl = new FutureTask<>(webView::getUrl);
        ((Activity) context).runOnUiThread(pageUrl);
        try {
            Uri page = Uri.parse(pageUrl.get());
            return isSameSite(page, WindowWebActivity.PORTAL) || isSameSite(page, MainFragment.HOME_URL);
        } catch (Exception e) {
            // A null URL, an interrupted wait or a failed parse all count as not own, so user data
            // is withheld.
            return false;
        }
    }

    /**
     * Compares scheme and host without regard to case, and compares ports exactly. getPort gives
     * -1 when no port is written, so a page with an explicit port does not match an own URL
     * without one. An own URL with no scheme or host never matches.
     */
    private static boolean isSameSite(Uri page, String own) {
        Uri site = Uri.parse(own);
        return site.getScheme() != null && site.getScheme().equalsIgnoreCase(page.getScheme())
                && site.getHost() != null && site.getHost().equalsIgnoreCase(page.getHost())
                && site.getPort() == page.getPort();
    }

    /**
     * Clears the in-memory token and vin and deletes stored layout data, then starts the login
     * screen; the current activity stays open.
     */
    @JavascriptInterface
    public void gotoLogin() {
        UserContext.token = "";
        UserContext.clearVin();
        SuperManage.getSuperCommon().deleteSpLayout(context);
        Intent intent = new Intent(context, WindowLoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens WindowWebActivity with url and title; isShowShare becomes a boolean extra that is true
     * only for the exact string "true".
     */
    @JavascriptInterface
    public void shareWeb(String url,String title,String isShowShare) {
        Intent intent = new Intent(context, WindowWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isShowShare", "true".equals(isShowShare));
        context.startActivity(intent);
    }

    /**
     * Opens the same screen as shareWeb, but without the isShowShare extra.
     */
    @JavascriptInterface
    public void gotoWeb(String url, String title) {
        Intent intent = new Intent(context, WindowWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * showSharePop inflates and shows views, so it is posted to the UI thread.
     */
    @JavascriptInterface
    public void share(String url, String title, String content) {
        ((Activity) context).runOnUiThread(() -> {
            // the H5 side passes only the route; share the full page address
            showSharePop("https://share.example/dist/index.html#" + url, title, content);
        });
    }

    /**
     * Removes each non-greedy <...> match and trims the result. Example: "<b>Hi</b> there " gives
     * "Hi there". A null src throws inside the try, which is logged, and the result is an empty
     * string.
     */
    private String removeHTMLTags(String src) {
        String rs = "";
        try {
            Pattern REMOVE_TAGS = Pattern.compile("<.+?>");
            Matcher mRemoveTagsMatcher = REMOVE_TAGS.matcher(src);
            rs = mRemoveTagsMatcher.replaceAll("");
        } catch (Exception e) {
            SuperLogUtils.d("AndroidInterface", "removeHTMLTags got error:" + e.getMessage());
        }
        return rs == null ? "" : rs.trim();
    }

    /**
     * While true, showSharePop takes its share title straight from title.
     */
    private static final boolean SHARE_DISABLE_CONTENT = true;


    /**
     * Holds the popup shown last; showSharePop and showFaceToFace each replace it, and every
     * dismiss listener goes through this field.
     */
    private PopupWindow mpopupWindow;

    private UMShareAPI umShareAPI;

    /**
     * Inflates a full-screen focusable popup with one view per share target, hides some, wires the
     * clicks and shows it at the bottom. It must run on the UI thread.
     */
    public void showSharePop(String url, String title, String content) {
        // An empty or null title falls back to a fixed default text.
        if (TextUtils.isEmpty(title)) {
            title = "分享美图";
        }
        String shareTitle = null;
        if (SHARE_DISABLE_CONTENT) {
            shareTitle = title;
        }
        if (TextUtils.isEmpty(shareTitle)) {
            shareTitle = title;
        }
        // Titles longer than 100 characters are cut to their first 99; a 150-character title gives
        // 99 and a 100-character one is kept. This text is passed as each share's last argument.
        String shortTitle = 100 < shareTitle.length() ? shareTitle.substring(0, 99) : shareTitle;

        View contentView =
                LayoutInflater.from(context).inflate(R.layout.tima_fenxiang_ivfriend, null);
        mpopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        mpopupWindow.setFocusable(true);
        mpopupWindow.setOutsideTouchable(true);
        mpopupWindow.setTouchable(true);
        mpopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mpopupWindow.setBackgroundDrawable(new BitmapDrawable());

        View weixin = contentView.findViewById(R.id.weixin_new);// 微信好友

        View pengyouquan_new = contentView.findViewById(R.id.pengyouquan_new);// 微信朋友圈
        View qq_new = contentView.findViewById(R.id.qq_new);// QQ

        View qzone_new = contentView.findViewById(R.id.qzone_new);

        View qzone_new2 = contentView.findViewById(R.id.qzone_new2);

        View weibo_new = contentView.findViewById(R.id.weibo_new);// 新浪微博

        View parent = contentView.findViewById(R.id.parent);
        TextView quxiao_tv = contentView.findViewById(R.id.pop_quxiao);// 取消

        // Both qzone views end up hidden, so the user sees only the four other targets, the
        // backdrop and cancel.
        if (true) {
            qzone_new.setVisibility(View.GONE);
        }
        qzone_new2.setVisibility(View.GONE);

        // Tapping the backdrop or cancel dismisses the popup without sharing.
        parent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mpopupWindow.dismiss();

            }
        });
        quxiao_tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mpopupWindow.dismiss();

            }
        });

        TextView tv_ok = contentView.findViewById(R.id.tv_ok);

        tv_ok.setVisibility(View.GONE);

        // The listeners capture these copies: title as the share title and the shortened title as
        // the last argument, while the argument before it is null.
        final String finalTitle = title;
        final String finalContent = shortTitle;
        // Each target listener dismisses the popup first. It then asks umShareAPI whether that
        // platform's app is installed, shows a toast and stops if not, and otherwise hands a
        // ShareAction for the platform to shareQCode with the same url and texts.
        weixin.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mpopupWindow.dismiss();
                boolean WEIXIN = umShareAPI.isInstall((Activity) context, SHARE_MEDIA.WEIXIN);
                if (!WEIXIN) {
                    Toast.makeText(context, "抱歉！您的手机没有安装微信", Toast.LENGTH_SHORT).show();
                    return;
                }
                SuperCommonImplUtils.getSuperCommon()
                        .shareQCode(new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN), (Activity) context, url, finalTitle, null, finalContent);
            }
        });

        // Same install check as the first target, but the share goes to SHARE_MEDIA.WEIXIN_CIRCLE.
        pengyouquan_new.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mpopupWindow.dismiss();
                boolean WEIXIN = umShareAPI.isInstall((Activity) context, SHARE_MEDIA.WEIXIN);
                if (!WEIXIN) {
                    Toast.makeText(context, "抱歉！您的手机没有安装微信", Toast.LENGTH_SHORT).show();
                    return;
                }
                SuperCommonImplUtils.getSuperCommon()
                        .shareQCode(new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE), (Activity) context, url, finalTitle, null, finalContent);
            }
        });

        qq_new.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mpopupWindow.dismiss();
                boolean QQ = umShareAPI.isInstall((Activity) context, SHARE_MEDIA.QQ);
                if (!QQ) {
                    Toast.makeText(context, "抱歉！您的手机没有安装QQ", Toast.LENGTH_SHORT).show();
                    return;
                }
                SuperCommonImplUtils.getSuperCommon()
                        .shareQCode(new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.QQ), (Activity) context, url, finalTitle, null, finalContent);
            }
        });

        // Instead of sharing, replaces this popup with the face-to-face popup, anchored on the
        // focused view.
        qzone_new.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mpopupWindow.dismiss();
                showFaceToFace(((Activity) context).getCurrentFocus());
            }
        });
        qzone_new2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mpopupWindow.dismiss();
                boolean SINA = umShareAPI.isInstall((Activity) context, SHARE_MEDIA.QZONE);
                if (!SINA) {
                    Toast.makeText(context, "抱歉！您的手机没有安装QQ空间", Toast.LENGTH_SHORT).show();
                    return;
                }
                SuperCommonImplUtils.getSuperCommon()
                        .shareQCode(new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.QZONE), (Activity) context, url, finalTitle, null, finalContent);
            }
        });

        weibo_new.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mpopupWindow.dismiss();
                boolean SINA = umShareAPI.isInstall((Activity) context, SHARE_MEDIA.SINA);
                if (!SINA) {
                    Toast.makeText(context, "抱歉！您的手机没有安装新浪微博", Toast.LENGTH_SHORT).show();
                    return;
                }
                SuperCommonImplUtils.getSuperCommon()
                        .shareQCode(new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.SINA), (Activity) context, url, finalTitle, null, finalContent);
            }
        });
        // showAtLocation takes its window token from the activity's currently focused view.
        mpopupWindow.showAtLocation(((Activity) context).getCurrentFocus(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Replaces mpopupWindow with a full-screen popup from a second layout whose backdrop dismisses
     * it, so later dismiss calls act on this one.
     */
    public void showFaceToFace(View view) {
        int x = SuperViewUtil.getScreenSize((Activity) context).x;
        View contentView =
                LayoutInflater.from(context).inflate(R.layout.tima_fenxiang_ivfriend_face, null);
        mpopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        mpopupWindow.setFocusable(true);
        mpopupWindow.setOutsideTouchable(true);
        mpopupWindow.setTouchable(true);
        mpopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mpopupWindow.setBackgroundDrawable(new BitmapDrawable());
        View parent = contentView.findViewById(R.id.parent);

        parent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mpopupWindow.dismiss();

            }
        });
        mpopupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


}
