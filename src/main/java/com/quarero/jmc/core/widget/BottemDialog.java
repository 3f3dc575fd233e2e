/*
 * Builds a share sheet pinned to the bottom of the screen. Callers chain the two listener setters
 * and then call initDialog, which inflates the layout, attaches those listeners to the share row
 * and the cancel text, and sets the window's gravity, animation and height. The listeners are read
 * only inside initDialog, so a setter called afterwards has no effect on views already shown.
 */
package com.quarero.jmc.core.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.quarero.jmc.core.R;

/**
 * 底部分享dialog
 *
 */
public class BottemDialog extends Dialog {

    private View.OnClickListener timeLineShareListener;     // 朋友圈分享
    private View.OnClickListener cancelListener;
    private Context context;

    public BottemDialog setTimeLineShareListener(View.OnClickListener timeLineShareListener) {
        this.timeLineShareListener = timeLineShareListener;
        return this;
    }

    public BottemDialog setCancelListener(View.OnClickListener cancelListener) {
        this.cancelListener = cancelListener;
        return this;
    }

    public BottemDialog(@NonNull Context context) {
        super(context, R.style.tima_style_style_bottom_dialog);
        this.context = context;
    }

    /**
     * Returns this so the call can be chained into show(). Calling it again inflates a fresh
     * layout and replaces the content view.
     */
    public BottemDialog initDialog() {
        LinearLayout root = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.tima_layout_layout_bottom_dialog_share, null);
        root.findViewById(R.id.ll_share).setOnClickListener(timeLineShareListener);
        root.findViewById(R.id.tv_share_cancel).setOnClickListener(cancelListener);
        setContentView(root);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.tima_style_anim_bottom_dialog);
        WindowManager.LayoutParams lp = window.getAttributes();
        // WRAP_CONTENT keeps the sheet only as tall as its content instead of filling the screen.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        return this;
    }
}
