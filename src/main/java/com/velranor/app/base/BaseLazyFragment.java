/*
 * Base for lazily loaded fragments. onCreateView inflates the subclass layout, binds its views
 * with ButterKnife, and then runs initView and doBusiness, in that order. A private flag records
 * the last visibility that was reported. onFragmentVisibleChange fires only when that visibility
 * flips: first from onViewCreated, then from setUserVisibleHint. onDestroyView unbinds the views
 * and resets the view and the flag, so a rebuilt view starts fresh.
 */
package com.velranor.app.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 懒加载的 Fragment：布局由 getLayoutResource() 给出并绑定视图，initView() 初始化，
 * doBusiness() 处理业务；页面对用户可见与否的变化通过 onFragmentVisibleChange() 通知
 */
public abstract class BaseLazyFragment extends Fragment {

    protected Context mContext;

    protected String mParam1;

    protected String mParam2;

    protected View rootView;

    private Unbinder unbinder;

    /**
     * Last visibility passed to onFragmentVisibleChange, so a repeated hint with the same value is
     * not reported again.
     */
    private boolean isFragmentVisible;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Both parameters stay null when the fragment has no arguments, or when a key is
            // absent.
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutResource(), container, false);
        // Binding happens before initView, so the subclass can use its bound fields there; the
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        initView();
        doBusiness(savedInstanceState);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A hint set before the view existed was skipped by setUserVisibleHint because rootView
        // was still null, so it is applied here once the view is ready.
        if (getUserVisibleHint()) {
            isFragmentVisible = true;
            onFragmentVisibleChange(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before onCreateView or after onDestroyView there is no view, so nothing is reported;
        // super still records the hint, and onViewCreated reads it later.
        if (rootView == null) {
            return;
        }
        // Only a real change is reported: hints true, true, false give
        // onFragmentVisibleChange(true) once and then (false) once.
        if (isVisibleToUser != isFragmentVisible) {
            isFragmentVisible = isVisibleToUser;
            onFragmentVisibleChange(isVisibleToUser);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // With rootView null, later hints return early; resetting the flag lets the next view
        // report "visible" again.
        rootView = null;
        isFragmentVisible = false;
    }

    protected abstract int getLayoutResource();

    protected abstract void initView();

    protected abstract void doBusiness(Bundle savedInstanceState);

    /**
     * 页面对用户可见（true）或不可见（false）时调用
     */
    protected void onFragmentVisibleChange(boolean isVisible) {
    }
}
