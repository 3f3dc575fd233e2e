/*
 * Loading dialog styled by tima_style_loading_dialog. The constructor inflates
 * tima_layout_dialog_loading and caches its message TextView, and setLoadingMessage updates that
 * text. show(boolean) applies one cancelable flag to both outside-touch and back-key cancelling
 * before showing. Both methods return this, so calls can be chained.
 */
package coms.tima.carteam.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import coms.tima.carteam.R;

public class LoadingDialog extends Dialog {

    private TextView tvMessage;

    private Context context;

    public LoadingDialog(@NonNull Context context) {
        super(context, R.style.tima_style_loading_dialog);
        this.context = context;
        init();
    }

    /**
     * init is public; calling it again re-inflates the layout and replaces both the content view
     * and the tvMessage reference.
     */
    public void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.tima_layout_dialog_loading, null);
        setContentView(view);
        this.tvMessage = view.findViewById(R.id.tv_loading_message);
    }

    public LoadingDialog setLoadingMessage(String message) {
        this.tvMessage.setText(message);
        return this;
    }

    public LoadingDialog show(boolean cancelable) {
        this.setCanceledOnTouchOutside(cancelable);
        this.setCancelable(cancelable);
        // Calls the no-argument Dialog.show, not this overload, so there is no recursion.
        this.show();
        return this;
    }
}
