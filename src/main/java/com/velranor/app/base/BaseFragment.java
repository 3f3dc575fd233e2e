package com.velranor.app.base;

import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * 车生活模块 Fragment 的基类：mContext 为所在的页面，mParam2 为页面参数 "param2"；
 * isInit（是否已加载）与 isParam（参数是否已取）由子类在 onCreate 中重置
 */
public class BaseFragment extends Fragment {

    protected Context mContext;

    protected String mParam2;

    /** 是否已加载 */
    protected boolean isInit;

    /** 参数是否已取 */
    protected boolean isParam;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }
}
