/*
 * Shows or dismisses the loading dialog through LoadingDialog, using the TimaCommonLoading
 * factory. The two show methods differ only in whether the user can cancel the dialog.
 */
package com.velranor.common;

import android.app.Activity;
import android.content.Context;

import com.dyhdyh.widget.loading.dialog.LoadingDialog;
import com.velranor.interfaces.TimaCommonMethod;

public class TimaCommonMethodImpl implements TimaCommonMethod{
    @Override
    public void showLoading(Context context) {
        // The context must be an Activity, or this cast throws ClassCastException; a finishing
        // activity gets no dialog.
        if(!((Activity) context).isFinishing()){
            LoadingDialog.make(context,new TimaCommonLoading())
                    .setCancelable(false)
                    .show();
        }
    }

    @Override
    public void showCanCancleLoading(Context context) {
        if(!((Activity) context).isFinishing()){
            LoadingDialog.make(context,new TimaCommonLoading())
                    .setCancelable(true)
                    .show();
        }
    }

    @Override
    public void cancleLoading() {
        // The static cancel needs no reference to the dialog that was shown.
        LoadingDialog.cancel();
    }
}
