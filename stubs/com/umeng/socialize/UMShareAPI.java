// Stand-in for the Umeng share SDK's UMShareAPI: WeChat sign-in completes for the set account; no other platform app is installed.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class UMShareAPI {
    /** The action code of getPlatformInfo reported to UMAuthListener. */
    public static final int ACTION_GET_PROFILE = 2;

    /**
     * The WeChat account of this phone (a setting): its profile as the SDK gives it ("openid",
     * "name", "iconurl"...); null when no WeChat app is installed.
     */
    public static Map<String, String> weChatAccount = null;

    /** What WeChat received: the media (UMWeb, UMImage) of each share that it completed. */
    public static final List<Object> weChatShares = new CopyOnWriteArrayList<>();

    private static UMShareAPI instance;
    private UMShareConfig config = new UMShareConfig();

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) instance = new UMShareAPI();
        return instance;
    }

    public void setShareConfig(UMShareConfig config) {
        this.config = config;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return platform == SHARE_MEDIA.WEIXIN && weChatAccount != null;
    }

    /**
     * Reports onStart, then later on the main thread onComplete with the WeChat account's profile,
     * or onError where the platform's app is not installed.
     */
    public void getPlatformInfo(final Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        if (listener == null) return;
        listener.onStart(platform);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (isInstall(activity, platform)) {
                    listener.onComplete(platform, ACTION_GET_PROFILE, weChatAccount);
                    return;
                }
                listener.onError(platform, ACTION_GET_PROFILE, new UnsupportedOperationException(platform + " sign-in is not available"));
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
