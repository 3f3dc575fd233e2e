package com.quarero.arms.utils;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.quarero.arms.base.App;

/**
 * Toasts and resources read through the running Application.
 */
public class UiUtils {

    private UiUtils() {
    }

    /**
     * Shows a short toast; may be called from any thread.
     */
    public static void makeText(final String string) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(App.INSTANCE, string, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(App.INSTANCE, string, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * Shows a message to the user outside any screen's own views.
     */
    public static void snackbarText(String text) {
        makeText(text);
    }

    public static Resources getResources() {
        return App.INSTANCE.getResources();
    }

    public static int getColor(int rid) {
        return getResources().getColor(rid);
    }
}
