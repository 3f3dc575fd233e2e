package com.quarero.arms.mvp;

/**
 * A presenter joins one model to one view. onDestroy drops both, so callbacks that arrive after the
 * screen is gone find mRootView null.
 */
public class BasePresenter<M, V extends BaseView> {

    protected final String TAG = getClass().getSimpleName();

    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    public BasePresenter(V rootView) {
        this.mRootView = rootView;
    }

    public void onDestroy() {
        this.mModel = null;
        this.mRootView = null;
    }
}
