/*
 * A loading dialog with one message line. The constructor inflates the layout and caches the
 * message view, setLoadingMessage fills it, and show(boolean) applies a single flag to both
 * outside-touch and back-key cancelling before displaying the dialog.
 */
package com.quarero.jmc.core.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.quarero.jmc.core.R;

public class LoadingDialog extends Dialog {
    private Context context;
    private TextView tvMessage;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.tima_style_loading_dialog);
        this.context = context;
        init();
    }

    /**
     * It is public, so calling it again re-inflates the layout and replaces both the content and
     * the cached message view.
     */
    public void init() {
        View dialog = LayoutInflater.from(context).inflate(R.layout.tima_layout_dialog_loading, null);
        setContentView(dialog);
        tvMessage = (TextView) dialog.findViewById(R.id.tv_loading_message);
    }

    public LoadingDialog setLoadingMessage(String msg) {
        tvMessage.setText(msg);
        return this;
    }

    /**
     * Passing false means the dialog can be closed only from code.
     */
    public LoadingDialog show(boolean isCanceledOnTouchOutside) {

        setCanceledOnTouchOutside(isCanceledOnTouchOutside);//true以外部以touch关闭dialog
        setCancelable(isCanceledOnTouchOutside);//true以back键关闭dialog
        show();
        return this;
    }
}
