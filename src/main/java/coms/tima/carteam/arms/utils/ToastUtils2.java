/*
 * Shows one short toast at a time: each call to show cancels the toast kept in the static field
 * before making a new one, and does nothing when there is no application context or the message is
 * empty.
 */
package coms.tima.carteam.arms.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import coms.tima.carteam.arms.base.AppConstants;

/**
 * Short toasts on the module's application context.
 */
public class ToastUtils2 {
    private static Toast toast;

    public static Context getContext() {
        return AppConstants.appContext;
    }

    public static void show(String message) {
        if (getContext() == null || TextUtils.isEmpty(message)) {
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(getContext(), message, Toast.LENGTH_SHORT);
        toast.show();
    }

    public static void showToast(String message) {
        show(message);
    }
}
