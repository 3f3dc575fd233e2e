/*
 * Non-cancelable dialog with a progress bar and a message. The constructor makes the window
 * background transparent, loads tima_layout_dialog_progress_loading, caches the TextView and
 * ProgressBar, and turns off both outside-touch and back-key cancelling. setProgress writes the
 * value into both widgets and, like setLoadingMessage, returns this for chaining.
 */
package coms.tima.carteam.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;
import android.widget.TextView;

import coms.tima.carteam.R;

public class ProgressLoadingDialog extends Dialog {

    private TextView tvMessage;

    private ProgressBar pbLoading;

    public ProgressLoadingDialog(Context context) {
        super(context);
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(R.layout.tima_layout_dialog_progress_loading);
        this.tvMessage = findViewById(R.id.tv_loading_message);
        this.pbLoading = findViewById(R.id.pb_loading);

        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
    }

    public ProgressLoadingDialog setLoadingMessage(String message) {
        this.tvMessage.setText(message);
        return this;
    }

    public ProgressLoadingDialog setProgress(int progress) {
        // Overwrites any message set earlier; for progress 42 the text is the prefix followed by
        // 42%, because %% prints a literal percent sign.
        this.tvMessage.setText(String.format("下载进度：%d%%", progress));
        pbLoading.setProgress(progress);
        return this;
    }
}
