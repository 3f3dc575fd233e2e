/*
 * Fragment counterpart of the loading base: initViews builds one loading dialog on the host
 * activity and then calls setupComponent, and showLoading and hideLoading check the dialog's
 * showing state before acting.
 */
package coms.tima.carteam.view.base;

import coms.tima.carteam.app.WEApplication;
import coms.tima.carteam.arms.base.ArmsFragment;
import coms.tima.carteam.arms.mvp.BasePresenter2;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.widget.LoadingDialog;

/**
 * Fragment基类
 */
public abstract class LoadingBaseFragment<P extends BasePresenter2> extends ArmsFragment<P> {
    /*给dialog判断加载条防止因为重复点击而重复出现加载条*/
    private LoadingDialog loadingDialog;


    /**
     * 加载自定义dialog
     */
    @Override
    protected void initViews() {
        // Needs the fragment attached, because the dialog is built on getActivity().
        loadingDialog = new LoadingDialog(getActivity());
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
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.setLoadingMessage(msg);
            loadingDialog.show(false);
        }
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
    public void onDestroy() {
        // The dialog itself, not hideLoading: subclasses override that to reach views that are
        // already unbound here.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // The dialog is dismissed before the superclass tears the fragment down.
        super.onDestroy();
    }
}
