/*
 * Base for the module's activities. onCreate loads the theme name saved under SP_THEME_NAME,
 * resolves it to a style and applies it before super.onCreate, then starts ImmersionBar unless a
 * subclass opted out. The class also keeps at most one loading dialog, closed in onDestroy. It
 * asks for missing permissions with request code 127.
 */
package com.velranor.app.base;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import com.dyhdyh.widget.loading.dialog.LoadingDialog;
import com.galnovex.lxp.lxp_utils.utils.SPUtils;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 车生活模块页面的基类：按保存的主题（SP_THEME_NAME：AppTheme、Commerce、Technology）设置主题，
 * 并把当前页面放在 mContext 中
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Set at the start of onCreate and null before it.
     */
    protected Context mContext;

    /**
     * Request code of getPersimmions; pages that ask through it check for 127 in
     * onRequestPermissionsResult.
     */
    public static final int SDK_PERMISSION_REQUEST = 127;

    /**
     * Set before super.onCreate by a page that sets up its own immersion bar.
     */
    private boolean skipImmersionBar = false;

    private Dialog loadingDialog;

    public void setSkipImmersionBar(boolean skipImmersionBar) {
        this.skipImmersionBar = skipImmersionBar;
    }

    /**
     * Shows the loading dialog until endDialog.
     */
    public void loading() {
        endDialog();
        // Any earlier dialog is closed first, so only one exists at a time; the user can cancel it
        // with back.
        loadingDialog = LoadingDialog.make(this).setCancelable(true).show();
    }

    public void endDialog() {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // Cleared so that repeated calls and the call from onDestroy do nothing.
            loadingDialog = null;
        }
    }

    /**
     * Asks for the location, storage and phone-state permissions not yet granted.
     */
    public void getPersimmions() {
        List<String> permissions = new ArrayList<>();
        for (String permission : new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE}) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(permission);
            }
        }
        // When every permission is already granted nothing is requested, so no
        // onRequestPermissionsResult callback follows.
        if (permissions.size() > 0) {
            ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]),
                    SDK_PERMISSION_REQUEST);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mContext = this;
        String themeName = (String) SPUtils.get(this, "SP_THEME_NAME", "AppTheme");
        // getIdentifier returns 0 when no style has this name.
        int themeId = getResources().getIdentifier(themeName, "style", getPackageName());
        // With an unknown theme name, the theme from the manifest stays in place.
        if (themeId != 0) {
            setTheme(themeId);
        }
        // setTheme must come before super.onCreate so the theme applies to the window and views
        // created afterwards.
        super.onCreate(savedInstanceState);
        // setSkipImmersionBar only takes effect when it is called before super.onCreate; calling
        // it later is too late.
        if (!skipImmersionBar) {
            ImmersionBar.with(this).init();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing the dialog here keeps it from outliving its window, which Android reports as
        // a leaked window.
        endDialog();
        super.onDestroy();
    }
}
