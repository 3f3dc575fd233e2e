/*
 * Base fragment that creates one LoadingDialog on the host activity in ComponentInject, passes the
 * application's AppComponent to the subclass through setupFragmentComponent, and closes the dialog
 * in onDestroy.
 */
package com.quarero.jmc.core.view.common;

import com.quarero.arms.base.BaseFragment;
import com.quarero.arms.mvp.BasePresenter;
import com.quarero.jmc.core.R;
import com.quarero.jmc.core.app.WEApplication;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.widget.LoadingDialog;

public abstract class WEFragment<P extends BasePresenter> extends BaseFragment<P> {

    private LoadingDialog loadingDialog;

    @Override
    protected void ComponentInject() {
        // Created once per fragment instance, so repeated ComponentInject calls reuse the same
        // dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        setupFragmentComponent(WEApplication.getInstance().getAppComponent());
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    public void onRightRefresh() {

    }

    @Override
    public void onDestroy() {
        dismissLoadingDialog();
        super.onDestroy();
    }

    protected abstract void setupFragmentComponent(AppComponent appComponent);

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
        // Ignored while the dialog is already showing or has not yet been created.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.setLoadingMessage(message);
            loadingDialog.show(false);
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
}
