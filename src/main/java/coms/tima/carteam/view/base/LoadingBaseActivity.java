/*
 * Base activity that registers itself with AppManager on creation and removes itself on
 * destruction, and turns on ImmersionBar with pan-style keyboard handling. The subclass calls
 * initViews, which builds the loading dialogs and then hands the application component to
 * setupComponent for injection. showLoading and hideLoading work on one shared dialog and check
 * its showing state, so calls that repeat or do not match are ignored.
 */
package coms.tima.carteam.view.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.WindowManager;

import com.gyf.barlibrary.ImmersionBar;

import coms.tima.carteam.app.AppManager;
import coms.tima.carteam.app.WEApplication;
import coms.tima.carteam.arms.base.ArmsActivity;
import coms.tima.carteam.arms.mvp.BasePresenter2;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.utils.PrefsStore;
import coms.tima.carteam.widget.LoadingDialog;
import coms.tima.carteam.widget.ProgressLoadingDialog;

/**
 * Activity基类
 */
public abstract class LoadingBaseActivity<P extends BasePresenter2> extends ArmsActivity<P> {
    /*给dialog判断加载条防止因为重复点击而重复出现加载条*/
    private LoadingDialog loadingDialog;
    private ProgressLoadingDialog progressLoadingDialog;
    private ImmersionBar immersionBar;


    /**
     * 加载自定义dialog
     */
    @Override
    protected void initViews() {
        loadingDialog = new LoadingDialog(this);
        progressLoadingDialog = new ProgressLoadingDialog(this);
        // Runs after the dialogs are created, so subclass code reached from setupComponent can
        // already call showLoading.
        setupComponent(WEApplication.getAppComponent());
    }

    /**
     * 配置Component
     *
     * @param appComponent 注入组件
     */
    protected abstract void setupComponent(AppComponent2 appComponent);

    /**
     * 设置菊花
     */
    protected void showLoading(String msg) {
        // Null until initViews runs. If the dialog is already showing, the call is dropped and the
        // first message stays on screen.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.setLoadingMessage(msg);
            loadingDialog.show(false);
        }
    }

    public PrefsStore getPrefsStore() {
        return PrefsStore.getInstance(this);
    }

    public void showLoading() {
        showLoading("正在加载...");
    }

    /**
     * 取消菊花
     */
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    @Nullable
    protected void onCreate(Bundle savedInstanceState) {
        // Registered before super.onCreate and removed only after super.onDestroy, so AppManager
        // tracks the activity across its whole lifecycle.
        AppManager.getInstance().addActivity(this);
        super.onCreate(savedInstanceState);
        immersionBar = ImmersionBar.with(this);
        immersionBar.init();
        // ADJUST_PAN shifts the window when the soft keyboard opens instead of resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (immersionBar != null) {
            immersionBar.destroy();
        }
        AppManager.getInstance().removeActivity(this);
    }
}
