/*
 * Acts as the dialog factory for the LoadingDialog library. It builds a Dialog with a custom style
 * whose content view holds an image running the loading animation. Messages are ignored, and the
 * factory returns 0 as its animation style id.
 */
package com.velranor.common;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.dyhdyh.widget.loading.factory.DialogFactory;
import com.velranor.app.R;

public class TimaCommonLoading implements DialogFactory {
    @Override
    public Dialog onCreateDialog(Context context) {
        Dialog mDialog = new Dialog(context, R.style.tima_common_custom_dialog);
        // 加载布局文件
        View mDialogContentView = LayoutInflater.from(context).inflate(R.layout.activity_tima_common_dialog, null);

        ImageView img_content = (ImageView) mDialogContentView.findViewById(R.id.img_content);

        mDialog.setContentView(mDialogContentView);

        Animation animation = AnimationUtils.loadAnimation(context, R.anim.tima_anim_common_loading);
        // setAnimation attaches the animation rather than starting it; with its default start time
        // it begins once the image is first drawn, after the dialog shows.
        img_content.setAnimation(animation);

        // 返回
        return mDialog;
    }

    @Override
    public void setMessage(Dialog dialog, CharSequence message) {
    }

    @Override
    public int getAnimateStyleId() {
        // Returns 0, so no animation style resource id is supplied.
        return 0;
    }
}
