/*
 * Shows and hides a loading dialog for a context held through a WeakReference, so this object does
 * not keep that context alive; the message text is never displayed.
 */
package com.velranor.apppro.window.utils.impl;

import android.content.Context;

import com.dyhdyh.widget.loading.dialog.LoadingDialog;
import com.velranor.apppro.window.interfaces.SuperLoadingInterface;
import com.velranor.common.TimaCommonManage;

import java.lang.ref.WeakReference;

/**
 * 加载框工具类
 */

public class SuperLoadingImpl implements SuperLoadingInterface {
    WeakReference<Context> weakReference;

    public SuperLoadingImpl(Context context) {
        weakReference = new WeakReference<>(context);
    }

    @Override
    public void loadingMessage(String message) {

        TimaCommonManage.instance().loading().showLoading(weakReference.get());
    }

    @Override
    public void loadingCancel() {
        // Dismisses through LoadingDialog's static cancel rather than the TimaCommonManage loader
        // that showed it.
        LoadingDialog.cancel();
    }

}
