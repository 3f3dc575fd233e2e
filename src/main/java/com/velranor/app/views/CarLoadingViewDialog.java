/*
 * Wraps a plain Dialog whose content is built in code as a centered vertical stack: a spinning
 * ProgressBar with a TextView below it. The wrapper exposes only text, cancel-on-outside, show,
 * dismiss and isShowing.
 */
package com.velranor.app.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 网络请求时的加载框：转圈加文字
 */
public class CarLoadingViewDialog {

    private final Dialog mDialog;

    private final TextView mLoadingText;

    public CarLoadingViewDialog(Context context) {
        mDialog = new Dialog(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // Converts 16 dp to pixels using the screen density, so a density of 2.0 gives 32 px of
        // padding on every side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        mLoadingText = new TextView(context);
        mLoadingText.setGravity(Gravity.CENTER);
        layout.addView(mLoadingText);
        mDialog.setContentView(layout);
    }

    public void setLoadingText(CharSequence charSequence) {
        mLoadingText.setText(charSequence);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        mDialog.setCanceledOnTouchOutside(cancel);
    }

    public void show() {
        mDialog.show();
    }

    /**
     * Dismisses only while the dialog is showing, so calling this more than once, or before
     * show(), does nothing.
     */
    public void dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }
}
