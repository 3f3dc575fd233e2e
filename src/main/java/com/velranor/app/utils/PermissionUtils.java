/*
 * Wraps Android runtime-permission checks and requests around an Activity given to the
 * constructor, with static overloads that take the context or activity directly. Every method
 * checks the platform version first. Below API 23 a check reports granted and a request does
 * nothing, because those versions grant permissions at install time. Each request uses the same
 * request code, so the activity's result callback cannot tell requests apart by code.
 */
package com.velranor.app.utils;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import java.util.ArrayList;

public class PermissionUtils {

    /**
     * 权限请求码
     */
    public static final int PERMISSION_REQUEST_LOCATION = 0x7F;

    /**
     * 电话权限
     */
    public final static String PERMISSIONS_PHONE = Manifest.permission.CALL_PHONE;

    /**
     * 摄像头权限
     */
    public final static String PERMISSIONS_CAMERA = Manifest.permission.CAMERA;

    /**
     * 录音权限
     */
    public static final String PERMISSIONS_RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;

    /**
     * 定位权限
     */
    public static final String PERMISSIONS_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;

    /**
     * 定位权限提示
     */
    public static final String LOCATION_FAIL_HINT = "需要开启定位权限";

    /**
     * 写入SD
     */
    public final static String PERMISSIONS_WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    /**
     * Read-storage permission, kept next to the write-storage constant.
     */
    public final static String PERMISSIONS_READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE;

    /**
     * Its checkSelfPermission and requestPermissions are Activity methods added in API 23, which
     * is why every call below is guarded by a version check.
     */
    private Activity mContext;

    public PermissionUtils(Activity mContext) {
        this.mContext = mContext;
    }

    /**
     * 申请尚未授予的权限
     */
    @TargetApi(23)
    public void getPersimmions(String Permission) {
        // Below 23 the method returns without asking, because the permission is already held from
        // install.
        if (Build.VERSION.SDK_INT >= 23) {
            ArrayList<String> permissions = new ArrayList<String>();
            /**
             * 判断是否已经赋予权限
             * 如果没有授予权限，就将权限添加到列表中，弹出对话框询问用户是否授予。
             */
            if (mContext.checkSelfPermission(Permission) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Permission);
            }
            // The list holds at most the one permission passed in, so a permission that is already
            // granted shows no dialog.
            if (permissions.size() > 0) {
                mContext.requestPermissions(permissions.toArray(new String[permissions.size()]), PERMISSION_REQUEST_LOCATION);//自定义常量
            }
        }
    }

    /**
     * 添加权限到权限列表
     */
    @TargetApi(23)
    private boolean addPermission(ArrayList<String> permissionsList, String permission) {
        // Returns false only when the permission is missing and was added to permissionsList. It
        // returns true when the permission is already granted or a rationale should be shown.
        if (mContext.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) { // 如果应用没有获得对应权限,则添加到列表中,准备批量申请
            // When the system says a rationale is due, the permission is left out of the list, so
            // a batch built from it would not re-ask.
            if (mContext.shouldShowRequestPermissionRationale(permission)) {// 是否需要向用户解释
                return true;
            } else {
                permissionsList.add(permission);
                return false;
            }

        } else {
            return true;
        }
    }

    /**
     * 判断是否拥有权限
     */
    @TargetApi(23)
    public boolean checkSelfPermission(String permission) {
        // Reports true below 23, matching the install-time grant model.
        if (Build.VERSION.SDK_INT >= 23) {
            int granted = mContext.checkSelfPermission(permission);
            return granted == PackageManager.PERMISSION_GRANTED;
        } else {
            return true;
        }
    }

    /**
     * 判断是否拥有权限
     */
    public static boolean checkSelfPermission(Context context, String permission) {
        // Same logic as the instance method but works with any Context, so callers without this
        // helper object can use it.
        if (Build.VERSION.SDK_INT >= 23) {
            int granted = context.checkSelfPermission(permission);
            return granted == PackageManager.PERMISSION_GRANTED;
        } else {
            return true;
        }
    }

    /**
     * 动态申请权限
     */
    public static void requestPermission(Activity activity, String permission) {
        // Does not check the current grant first. It always shows the system dialog on 23+, and
        // below 23 it does nothing.
        if (Build.VERSION.SDK_INT >= 23) {
            ActivityCompat.requestPermissions(activity, new String[]{permission}, PERMISSION_REQUEST_LOCATION);
        }
    }
}
