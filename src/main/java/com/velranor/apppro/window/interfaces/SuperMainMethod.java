/*
 * Gathers app-wide helper operations behind one interface. Methods prefixed http report back
 * through SuperIsLoginListener where one is passed. Navigation works by page name, title, URL or
 * view id. Flags are kept through paired save and get methods, and there are screen and keyboard
 * helpers. Images load through xUtils, either straight into an ImageView or through a cancelable
 * callback. Most methods take a Context.
 */
package com.velranor.apppro.window.interfaces;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.velranor.apppro.window.beans.CountUserBean;
import com.velranor.apppro.window.views.guideview.Guide;
import com.velranor.apppro.window.views.guideview.GuideBuilder;

import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.image.ImageOptions;

public interface SuperMainMethod
{

    void jpshLayout(Context context);

    void countUser(CountUserBean countUserBean);

    /**
     * Setter half of a pair with getMeStatus; both are keyed only by the Context.
     */
    void saveMeStatus(Context context,boolean hasNew);

    boolean getMeStatus(Context context);

    void httpMeStatus(Context context);

    void httpRecentUse(Context context, int type);

    /**
     * Overload of httpRecentUse that passes a name along with the int type.
     */
    void httpRecentUse(Context context, int type, String name);

    void httpIsLogin(Context context, SuperIsLoginListener isLoginListener);

    void gotoWebView(Context context, String title, String url);

    /**
     * Overload that adds share text and a picture URL to the plain title-and-url form.
     */
    void gotoWebView(Context context, String title, String url, String shareContent, String picUrl);

    void gotoJMC(Context context, int viewId);

    void gotoGalnoVex(Context context, int viewId);

    void gotoGalnoVex(Context context, int viewId, Map<String,String> map);

    void gotoLogin(Context context);

    void gotoByTitle(Context context, String title);

    /**
     * Returns a Guide for the given view, and reports visibility changes to the GuideBuilder
     * listener.
     */
    Guide showGuide(View view, GuideBuilder.OnVisibilityChangedListener listener);

    void gotoPage(Context context, String page);

    boolean isLogin(Context context);

    /**
     * Setter half of the pair that getHomeFrush reads.
     */
    void savaHomeFrush(Context context, boolean homeFrush);

    boolean getHomeFrush(Context context);

    void httpMsgIsRead(Context context, String pageFlag);

    boolean checkDeviceHasNavigationBar(Activity activity);

    int getVirtualBarHeigh(Context context);

    void closeKeyboard(Context context, Window window);

    void getImage(ImageView userImage, String s, ImageOptions options);

    void getImage(ImageView imgLogo, String userInfoImgurl);

    /**
     * Unlike the two getImage overloads, this targets no ImageView. The result arrives through
     * SuperImageLoadListener, and the returned xUtils Cancelable lets the caller stop the load.
     */
    Callback.Cancelable getImageWithListener(String userInfoImgurl,SuperImageLoadListener listener);
}
