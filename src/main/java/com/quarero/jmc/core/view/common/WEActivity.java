/*
 * Base activity that registers each instance with ActivityStackManager for its lifetime, sets up
 * an ImmersionBar with dark status-bar text, and adjusts the window for the soft keyboard.
 * ComponentInject creates the loading and progress dialogs and hands the application's
 * AppComponent to the subclass through setupActivityComponent; the show, dismiss and progress
 * helpers do nothing while those dialogs are absent. Toast helpers build a centered custom toast,
 * and toastShort drops repeat calls until a delayed runnable resets a shared flag.
 */
package com.quarero.jmc.core.view.common;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.gyf.barlibrary.ImmersionBar;
import com.quarero.arms.base.BaseActivity;
import com.quarero.arms.mvp.BasePresenter;
import com.quarero.jmc.core.R;
import com.quarero.jmc.core.app.ActivityStackManager;
import com.quarero.jmc.core.app.WEApplication;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.util.ThreadUtil;
import com.quarero.jmc.core.util.TimaSpUtils;
import com.quarero.jmc.core.widget.LoadingDialog;
import com.quarero.jmc.core.widget.ProgressLoadingDialog;

public abstract class WEActivity<P extends BasePresenter> extends BaseActivity<P> {


    private LoadingDialog loadingDialog;
    private ProgressLoadingDialog progressLoadingDialog;
    private ImmersionBar immersionBar;


    //防止短时间内重复弹出toast
    private boolean isRedo;

    @Nullable
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Pushed before super.onCreate so the stack already holds this activity during the base
        // class's setup; onDestroy pops it only after super.onDestroy, mirroring that order.
        ActivityStackManager.getInstance().pushActivity(this);
        super.onCreate(savedInstanceState);

        immersionBar = ImmersionBar.with(this).statusBarDarkFont(true);
        immersionBar.init();

        //软键盘弹出时调整布局大小
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    protected void onDestroy() {
        // Dialogs are closed before the base class tears down, so one a subclass left showing goes
        // away with the activity.
        dismissLoadingDialog();
        dismissProgressLoadingDialog();
        super.onDestroy();
        if (immersionBar != null) {
            immersionBar.destroy();
        }
        ActivityStackManager.getInstance().popActivity(this);
    }

    @Override
    protected void ComponentInject() {
        // The dialogs exist only after ComponentInject has run; every helper that touches them
        // checks for null, so earlier calls are silently ignored.
        loadingDialog = new LoadingDialog(this);
        progressLoadingDialog = new ProgressLoadingDialog(this);
        setupActivityComponent(WEApplication.getInstance().getAppComponent());
    }

    protected abstract void setupActivityComponent(AppComponent appComponent);

    public TimaSpUtils getSpUtils(){
        return TimaSpUtils.getInstance(this);
    }

    /**
     * 显示加载网络请求对话框
     */
    protected void showLoadingDialog() {
        String message = getString(R.string.str_tima_jmc_loading);
        showLoadingDialog(message);
    }

    /**
     * 显示加载网络请求对话框
     */
    protected void showLoadingDialog(String message) {
        // Only a call made while the dialog is hidden takes effect; a second call while it shows
        // keeps the earlier message.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.setLoadingMessage(message);
            loadingDialog.show(false);
        }
    }

    /**
     * 显示加载网络请求加载进度条对话框
     */
    protected void showProgressLoadingDialog() {
        if (progressLoadingDialog != null && !progressLoadingDialog.isShowing()) {
            progressLoadingDialog.show();
        }
    }


    /**
     * 消失网络请求对话框
     */
    protected void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 消失加载网络请求加载进度条对话框
     */
    protected void dismissProgressLoadingDialog() {
        if (progressLoadingDialog != null && progressLoadingDialog.isShowing()) {
            progressLoadingDialog.dismiss();
        }
    }

    /**
     * 设置加载进度
     */
    protected void setProgressLoadingPercent(int percent) {
        // Progress values are dropped unless the progress dialog is already showing, so call
        // showProgressLoadingDialog first.
        if (progressLoadingDialog != null && progressLoadingDialog.isShowing()) {
            progressLoadingDialog.setProgress(percent);
        }
    }

    /**
     * 创建用于显示的toast
     */
    protected Toast getToastObject(int resId) {
        return getToastObject(getString(resId));
    }

    protected Toast getToastObject(String text) {
        // Builds a toast from a custom layout whose tvMessage holds the text, centered with zero
        // offsets; callers set the duration before showing it.
        Toast toast = new Toast(this);
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(this).inflate(R.layout.tima_layout_common_toast_view, null);
        TextView tvMessage = (TextView) view.findViewById(R.id.tvMessage);
        tvMessage.setText(text);
        toast.setView(view);
        toast.setGravity(Gravity.CENTER, 0, 0);
        return toast;
    }



    protected void toastLongShow(int resId) {
        Toast toast = getToastObject(resId);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    protected void toastLongShow(String text) {
        Toast toast = getToastObject(text);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.show();
    }

    protected void toastShortShow(int resId) {
        Toast toast = getToastObject(resId);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    protected void toastShortShow(String text) {
        Toast toast = getToastObject(text);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }


    protected void toastShort(int resId) {
        // isRedo is shared by both toastShort overloads, so any short toast blocks further ones of
        // either kind until the runnable passed to ThreadUtil with 2000L clears it; three calls in
        // quick succession show only the first.
        if (!isRedo) {
            isRedo = true;
            toastShortShow(resId);
            ThreadUtil.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    isRedo = false;
                }
            }, 2000L);
        }
    }

    protected void toastShort(String text) {
        if (!isRedo) {
            isRedo = true;
            toastShortShow(text);
            ThreadUtil.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    isRedo = false;
                }
            }, 2000L);
        }
    }
}
