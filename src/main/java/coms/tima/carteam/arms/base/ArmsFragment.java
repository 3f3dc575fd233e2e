/*
 * Base fragment that builds and binds its view in onCreateView and runs initViews and initData
 * once the host activity is created. It releases the bindings when the view goes, but releases the
 * presenter only when the fragment itself is destroyed.
 */
package coms.tima.carteam.arms.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import coms.tima.carteam.arms.mvp.BasePresenter2;

/**
 * Fragment base: its view comes from createContentView and is bound, then initViews (where the
 * component injects the presenter) and initData run.
 */
public abstract class ArmsFragment<P extends BasePresenter2> extends Fragment {
    protected final String TAG = this.getClass().getSimpleName();

    protected P presenter;

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getActivity is the host activity here; init keeps only the first application context it
        // gets and ignores null.
        AppConstants.init(getActivity());
        View view = createContentView();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Deferred to here so that initViews and initData can rely on the host activity being
        // created.
        initViews();
        initData(savedInstanceState);
    }

    protected void initViews() {
    }

    protected abstract View createContentView();

    protected abstract void initData(Bundle savedInstanceState);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view can be torn down while the fragment lives on, so the bindings are released here
        // and the presenter waits for onDestroy.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
        unbinder = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
        presenter = null;
    }
}
