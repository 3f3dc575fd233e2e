package com.velranor.app.widget;

import android.content.Context;
import android.view.View;

import com.velranor.app.views.MaterialDialog;

/**
 * 常用的提示框
 */
public class MaterialDialogUtils {

    /**
     * 确认框：点"取消"或"确定"都先关闭，再调用对应的监听
     */
    public static MaterialDialog showConfirmDialog(Context context, String message, final View.OnClickListener cancelListener, final View.OnClickListener okListener) {
        final MaterialDialog dialog = new MaterialDialog(context);
        dialog.setTitle("提示")
                .setMessage(message)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (cancelListener != null) {
                            cancelListener.onClick(v);
                        }
                    }
                })
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        if (okListener != null) {
                            okListener.onClick(v);
                        }
                    }
                });
        dialog.show();
        return dialog;
    }
}
