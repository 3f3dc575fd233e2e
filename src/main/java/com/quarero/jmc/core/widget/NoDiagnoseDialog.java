/*
 * Wraps an AlertDialog around one notice view that has a content text and a confirm button; the
 * button dismisses the dialog. The view is inflated once in the constructor and reused. Each show
 * dismisses any earlier dialog, builds a new one from the same builder, sets its width to 80% of
 * the screen and reattaches the view.
 */
package com.quarero.jmc.core.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.quarero.jmc.core.R;

public class NoDiagnoseDialog {
    /**
     * 创建警告框构造器
     */
    private AlertDialog.Builder builder;
    /**
     * 警告框
     */
    private AlertDialog dialog;
    private WindowManager windowManager;

    /**
     * 屏幕的宽高
     */
    private int screenWidth, screenHeight;

    private TextView tvYes;
    private View view;
    private TextView tvContent;

    public NoDiagnoseDialog(Activity activity) {
        this.builder = new AlertDialog.Builder(activity);
        this.windowManager = activity.getWindowManager();
        // Screen size is captured once here, so show always uses the width the activity had at
        // construction.
        this.screenWidth = windowManager.getDefaultDisplay().getWidth();
        this.screenHeight = windowManager.getDefaultDisplay().getHeight();
        this.view = LayoutInflater.from(activity).inflate(R.layout.tima_no_diagnode_dialog, null);
        this.tvYes = (TextView) view.findViewById(R.id.tv_yes);
        this.tvContent = (TextView) view.findViewById(R.id.tvContent);
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * Sets the text on the shared view, so it applies to the current dialog and to later ones.
     */
    public void setContent(String str) {
        if (tvContent != null) {
            tvContent.setText(str);
        }
    }


    public void show() {
        // Dismissing first closes any dialog still showing before the field is replaced by the new
        // one.
        dismiss();
        this.dialog = builder.create();
        dialog.show();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // The width is applied after show(), e.g. a 1080px screen gives 864px.
        lp.width = (int) (screenWidth * 0.8);
        dialog.getWindow().setAttributes(lp);
        // After a dismiss the shared view is still attached to the previous dialog. A view can
        // have only one parent, so it must be detached here, or setContentView would throw.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        dialog.setContentView(view);

    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

}
