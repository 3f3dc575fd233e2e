/*
 * Shows a full-screen share panel anchored to the bottom of a root view. When a platform is
 * chosen, it closes the panel and passes WXUtils.getWXContent a code: 1 WX, 2 PYQ, 3 QQ, 4 QZONE,
 * 5 SINA. The open window lives in one static field. Each call replaces it, the click handlers
 * dismiss whatever that field holds, and detaching the share view clears it. A static initializer
 * fills mPlatforms with five platforms when the class loads.
 */
package com.velranor.app.utils;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.velranor.app.entity.UmengshareBean;
import com.velranor.app.views.share.ShareView;
import com.velranor.app.views.share.listener.OnShareClickListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;

import java.util.ArrayList;

public class UmengSharePopUtil {
    //分享的平台集合
    public static ArrayList<SnsPlatform> mPlatforms = new ArrayList<SnsPlatform>();
    private static UMImage imageurl;
    static {
        // Runs once at class load, so mPlatforms is filled before any caller reads it.
        initPlatforms();
    }

    /**
     * Only one share window is tracked at a time. A new call overwrites the reference to any
     * earlier one.
     */
    private static PopupWindow mPopupWindow;


    public static void UmengSharePopView(final Context mContext, View rootView, final UmengshareBean umengshareBean) {
        //创建弹层内容
        ShareView shareView = new ShareView(mContext);
        shareView.setmOnShareClickListener(new OnShareClickListener() {
            @Override
            public void onShareClick(ShareView.ShareType shareType) {
                // Every listed platform closes the panel before handing off. Share types not
                // listed here do nothing and leave it open.
                if (shareType == ShareView.ShareType.WX) {
                    mPopupWindow.dismiss();
                    WXUtils.getWXContent(mContext, 1, umengshareBean);

                } else if (shareType == ShareView.ShareType.PYQ) {
                    mPopupWindow.dismiss();
                    WXUtils.getWXContent(mContext, 2, umengshareBean);

                } else if (shareType == ShareView.ShareType.QQ) {
                    mPopupWindow.dismiss();
                    WXUtils.getWXContent(mContext, 3, umengshareBean);

                } else if (shareType == ShareView.ShareType.QZONE) {
                    mPopupWindow.dismiss();
                    WXUtils.getWXContent(mContext, 4, umengshareBean);

                } else if (shareType == ShareView.ShareType.SINA) {
                    mPopupWindow.dismiss();
                    WXUtils.getWXContent(mContext, 5, umengshareBean);

                }
            }

            @Override
            public void onDis(ShareView.ShareType shareType) {
                // Closes the panel only for the DISMISS type.
                if (shareType == ShareView.ShareType.DISMISS) {
                    mPopupWindow.dismiss();
                }
            }
        });
        shareView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                // Comparing the content view keeps the detach of an older panel from clearing a
                // newer window stored in the field.
                if (mPopupWindow != null && mPopupWindow.getContentView() == v) {
                    mPopupWindow = null;
                }
            }
        });
        //创建popupWindow
        mPopupWindow = new PopupWindow(shareView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        //设置属性
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        // Lets the panel resize when the soft keyboard appears.
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // An empty background lets outside touches and Back dismiss the window on older platform
        // versions.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The window fills the screen, and BOTTOM with zero offsets pins its content to the bottom
        // edge of rootView's window.
        mPopupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 初始化自定义平台
     */
    private static void initPlatforms() {
        // Clearing first keeps the list at exactly these five entries even if the method runs
        // again.
        mPlatforms.clear();
        mPlatforms.add(SHARE_MEDIA.WEIXIN.toSnsPlatform());
        mPlatforms.add(SHARE_MEDIA.WEIXIN_CIRCLE.toSnsPlatform());
        mPlatforms.add(SHARE_MEDIA.QQ.toSnsPlatform());
        mPlatforms.add(SHARE_MEDIA.QZONE.toSnsPlatform());
        mPlatforms.add(SHARE_MEDIA.SINA.toSnsPlatform());
    }


}
