package coms.tima.carteam.arms.mvp;

/**
 * Holds the model and the view of one screen; the presenters read them as model/view or
 * mModel/mView.
 */
public class BasePresenter2<M, V extends BaseView2> {
    protected M model;
    protected V view;
    protected M mModel;
    protected V mView;

    public BasePresenter2(M model, V view) {
        this.model = model;
        this.view = view;
        this.mModel = model;
        this.mView = view;
    }

    /**
     * Drops the view and the model, so callbacks that arrive later see a null view and do nothing.
     */
    public void onDestroy() {
        this.model = null;
        this.view = null;
        this.mModel = null;
        this.mView = null;
    }
}
