/*
 * Checks which of a set of runtime permissions an activity still lacks. When none are missing, the
 * caller's callback runs at once. Otherwise the user sees a message and the system dialog opens
 * for just the missing ones, and the callback is not invoked from here.
 */
package com.quarero.arms.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.quarero.arms.mvp.BaseView;
import com.quarero.rxerrorhandler.core.RxErrorHandler;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions a job needs before it starts. When they are all granted the request runs at
 * once; otherwise the screen asks the user and the job is left to run on the next attempt.
 */
public class PermissionUtil {

    /**
     * Request code handed to the system dialog; the activity's permission result callback receives
     * it back to recognise this request.
     */
    public static final int REQUEST_CODE_PERMISSION = 0x100;

    public interface RequestPermission {
        void onRequestPermissionSuccess();
    }

    private PermissionUtil() {
    }

    /**
     * 请求摄像头和外部存储权限
     */
    public static void launchCamera(RequestPermission requestPermission, RxPermissions rxPermissions,
                                    BaseView view, RxErrorHandler errorHandler) {
        requestPermissions(requestPermission, view,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static void requestPermissions(RequestPermission requestPermission, BaseView view, String... permissions) {
        // Permission checks need an Activity, so any other kind of view turns the whole call into
        // a no-op and the callback does not run.
        if (!(view instanceof Activity)) {
            return;
        }
        Activity activity = (Activity) view;
        List<String> needed = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                needed.add(permission);
            }
        }
        // Empty only when every requested permission is already granted, so a repeat call after
        // the user allows them runs the callback directly.
        if (needed.isEmpty()) {
            requestPermission.onRequestPermissionSuccess();
        } else {
            view.showMessage("请允许相机和存储权限");
            // Only the missing ones are requested: with CAMERA granted and storage not, the dialog
            // asks for storage alone.
            ActivityCompat.requestPermissions(activity, needed.toArray(new String[needed.size()]), REQUEST_CODE_PERMISSION);
        }
    }
}
