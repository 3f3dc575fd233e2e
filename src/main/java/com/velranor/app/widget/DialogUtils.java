/*
 * Helpers that build and show a centered, untitled confirm/cancel dialog, and that later change
 * the width or vertical offset of a dialog that is showing. showCommomDialog creates the private
 * CommonDialog, which fills in its title and content in onCreate and sends its two buttons to a
 * CommomDialogClickListener. initDialog then sets cancel-on-outside-touch, removes the title bar,
 * shows the dialog and sizes it. The margin and offset helpers change nothing unless the dialog is
 * showing, so they must be called after showCommomDialog.
 */
package com.velranor.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velranor.app.R;
import com.velranor.app.utils.DensityUtil;

/**
 * 功能描述 自定义dialog类
 */

public class DialogUtils {

    /**
     * Returns a dialog that is already showing. Its buttons don't close it; the listener receives
     * the dialog and must dismiss it.
     */
    public static Dialog showCommomDialog(Context context, boolean isTouchDismiss, String title, String content, CommomDialogClickListener listener) {
        CommonDialog dialog = new CommonDialog(context, title, content, listener);
        initDialog(context, dialog, isTouchDismiss);
        return dialog;
    }

    private static void initDialog(Context context, Dialog dialog, boolean isTouchDismiss) {
        dialog.setCanceledOnTouchOutside(isTouchDismiss);//点击窗口外是否消失
        // This must come before show, which triggers onCreate and setContentView. Requesting a
        // window feature after content is added throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);      //无标题
        dialog.show();//显示窗口
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;    //窗口显示位置
        int screenWidth = DensityUtil.getDisplayWidth(context);
        // scaledDensity includes the user's font scale, unlike the density used in
        // setDialogMargin. Example: a 1080 px screen with scaledDensity 3 gives 1080 - 300 = 780
        // px.
        float screenDensity = context.getResources().getDisplayMetrics().scaledDensity;
        lp.width = (int) (screenWidth - 100 * screenDensity);// 设置窗口宽度
        window.setAttributes(lp);//将属性应用到窗口
    }

    /**
     * 设置View的边距，单位 dp
     *
     * @param dialog
     * @param margin 边距
     */
    public static void setDialogMargin(Context context, Dialog dialog, int margin) {
        // Does nothing when the dialog is not showing.
        if (dialog.isShowing()) {
            int screenWidth = DensityUtil.getDisplayWidth(context);
            float screenDensity = context.getResources().getDisplayMetrics().density;
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // The margin is taken off each side. Example: 1080 px, density 3 and margin 20 give
            // 1080 - 120 = 960 px.
            lp.width = (int) (screenWidth - 2 * margin * screenDensity);// 设置窗口宽度
            window.setAttributes(lp);//将属性应用到窗口
        }
    }

    /**
     * 设置View向上偏移的距离，单位 dp
     *
     * @param dialog
     * @param distance
     */
    public static void setDialogUpDistance(Context context, Dialog dialog, int distance) {
        if (dialog.isShowing()) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // The distance is converted by DensityUtil.dip2px and stored as the window's y offset,
            // measured from the centered position set in initDialog.
            lp.y = DensityUtil.dip2px(context, distance);
            window.setAttributes(lp);//将属性应用到窗口
        }
    }

    /**
     * 功能描述 自定义dialog
     */
    private static class CommonDialog extends Dialog {

        /**
         * Kept until onCreate, which runs when the dialog is first shown.
         */
        private String title;
        private String content;
        private CommomDialogClickListener mListener;

        CommonDialog(Context context, String title, String content, CommomDialogClickListener listener) {
            super(context);
            this.title = title;
            this.content = content;
            this.mListener = listener;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            getWindow().setBackgroundDrawableResource(R.drawable.white_corner_bg);
            setContentView(R.layout.commom_dialog_layout);
            TextView common_title = findViewById(R.id.common_title);
            common_title.setText(title);
            TextView common_content = findViewById(R.id.common_content);
            common_content.setText(content);
            findViewById(R.id.commom_cancle).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener, tapping either button leaves the dialog open.
                    if (mListener != null) {
                        mListener.cancleClick(CommonDialog.this);
                    }
                }
            });
            findViewById(R.id.common_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.confirmClick(CommonDialog.this);
                    }
                }
            });
        }
    }

    /**
     * Both methods receive the CommonDialog instance so they can dismiss it.
     */
    public interface CommomDialogClickListener {

        void cancleClick(Dialog dialog);

        void confirmClick(Dialog dialog);
    }
}
