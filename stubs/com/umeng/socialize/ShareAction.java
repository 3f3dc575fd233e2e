// Stand-in for the Umeng share SDK's ShareAction: collects a share; it goes to WeChat friends or moments where WeChat is installed (UMShareAPI.weChatAccount), no other platform can take it.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private String text;
    private Object media;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /** Reports onStart, then later on the main thread onResult for WeChat where it is installed, else onError. */
    public void share() {
        final UMShareListener l = listener;
        final SHARE_MEDIA p = platform;
        final Object m = media;
        if (l == null) return;
        l.onStart(p);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if ((p == SHARE_MEDIA.WEIXIN || p == SHARE_MEDIA.WEIXIN_CIRCLE) && UMShareAPI.weChatAccount != null) {
                    UMShareAPI.weChatShares.add(m);
                    l.onResult(p);
                    return;
                }
                l.onError(p, new UnsupportedOperationException(p + " share is not available"));
            }
        });
    }
}
