/*
 * Builds PopupWindows that take focus and close when touched outside, and shows them below an
 * anchor view. The factory methods only configure a window. showHelper then places any of them
 * under the anchor.
 */
package com.velranor.app.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.galnovex.lxp.lxp_utils.utils.ScreenUtils;

public class PopupWindowUtils {

    /**
     * Uses only contentView; mContext and view do not affect the result, which matches
     * getPopupWindow.
     */
    public static PopupWindow showPop(Context mContext, View contentView, View view) {
        PopupWindow mPopupWindow;
        mPopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        // 设置可获取焦点
        mPopupWindow.setFocusable(true);
        // 设置可点击以外的地方
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setTouchable(true);
        // The empty drawable gives the window a background, which older platform versions need
        // before outside touches and Back will dismiss it.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        return mPopupWindow;
    }

    /**
     * 获取弹框
     */
    public static PopupWindow getPopupWindow(View contentView) {
        PopupWindow pop = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setTouchable(true);
        pop.setBackgroundDrawable(new BitmapDrawable());
        return pop;
    }

    /**
     * 获取弹框
     */
    public static PopupWindow getPopupWindowZha(View contentView) {
        // Sized to its content and given no background drawable, unlike the two full-screen
        // factories.
        PopupWindow pop = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        pop.setTouchable(true);
        return pop;
    }

    /**
     * 展示弹框，适用android7.0
     */
    public static void showHelper(Activity context, PopupWindow mPopupWindow, View view) {
        // On 24+ the window is placed by hand with a height that ends at the screen bottom. For
        // example, a 1920 screen with an anchor whose top is at 200 and height is 100 gives 1620,
        // shown at y=300.
        if (Build.VERSION.SDK_INT >= 24) {
            int[] location = new int[2];
            view.getLocationInWindow(location); //获得在当前窗口的绝对坐标
            int windH = ScreenUtils.getScreenHeight(context);//获取窗口高度
            int popupHeight = windH - location[1] - view.getHeight();
            mPopupWindow.setHeight(popupHeight);
            mPopupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, location[1] + view.getHeight());

        } else {
            // Earlier versions let the platform drop the window directly below the anchor.
            mPopupWindow.showAsDropDown(view);
        }
    }

}
