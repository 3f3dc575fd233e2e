/*
 * A dialog on a transparent window showing a message and a progress bar that neither outside
 * touches nor the back key can cancel. setProgress updates both the bar value and a formatted
 * download-percentage label.
 */
package com.quarero.jmc.core.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quarero.jmc.core.R;

public class ProgressLoadingDialog extends Dialog {

    private TextView tvMessage;
    private ProgressBar pbLoading;

    public ProgressLoadingDialog(Context context) {
        super(context);
        //设置对话框背景为透明
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置主体view
        setContentView(R.layout.tima_layout_dialog_progress_loading);
        tvMessage = (TextView) findViewById(R.id.tv_loading_message);
        pbLoading = (ProgressBar) findViewById(R.id.pb_loading);
        //以外部以touch关闭dialog
        setCanceledOnTouchOutside(false);
        //以back键关闭dialog
        setCancelable(false);
    }

    public ProgressLoadingDialog setLoadingMessage(String msg) {
        tvMessage.setText(msg);
        return this;
    }

    public ProgressLoadingDialog setProgress(int progress) {
        // %d%% prints the number followed by a literal percent sign, e.g. 42 gives 42% after the
        // label. The bar's own max decides how far it fills.
        tvMessage.setText(String.format("下载进度：%d%%", progress));
        pbLoading.setProgress(progress);
        return this;
    }

}
