/*
 * Base screen that sets things up on creation in this order: the module contexts, the content
 * view, its view bindings, and then the subclass's views and data. On destruction it releases the
 * bindings and then the presenter.
 */
package coms.tima.carteam.arms.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import coms.tima.carteam.arms.mvp.BasePresenter2;

/**
 * Screen base: sets the view that createContentView gives, binds it, runs initViews (where the
 * component injects the presenter) and then initData.
 */
public abstract class ArmsActivity<P extends BasePresenter2> extends FragmentActivity {
    protected final String TAG = this.getClass().getSimpleName();

    protected P presenter;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs first so that AppConstants.appContext, which WEApplication needs to build its
        // graph, is set before initViews injects.
        AppConstants.init(this);
        setContentView(createContentView());
        // Must follow setContentView, because ButterKnife looks the views up in the content view.
        unbinder = ButterKnife.bind(this);
        initViews();
        initData(savedInstanceState);
    }

    protected void initViews() {
    }

    protected abstract View createContentView();

    protected abstract void initData(Bundle savedInstanceState);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        unbinder = null;
        if (presenter != null) {
            presenter.onDestroy();
        }
        presenter = null;
    }
}
