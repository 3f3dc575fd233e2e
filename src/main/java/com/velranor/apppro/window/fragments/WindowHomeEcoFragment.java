/*
 * Shows one entry tile under a title bar. Tapping the tile checks login. A logged-in user gets a
 * recent-use call and then the JMCPage.CARNET page, and anyone else is sent to login. initView
 * hides the back control and sets the title, and onViewCreated sizes the top bar.
 */
package com.velranor.apppro.window.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velranor.apppro.R;
import com.velranor.apppro.window.base.BaseFragment;
import com.velranor.apppro.window.utils.JMCPage;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.apppro.window.utils.SuperViewUtil;

public class WindowHomeEcoFragment extends BaseFragment {
    @BindView(R.id.tima_common_actionbar)
    View timaCommonToolsbar;
    @BindView(R.id.tima_newcommon_back)
    ImageView timaNewcommonBack;
    @BindView(R.id.tima_newcommon_title)
    TextView timaNewcommonTitle;
    @BindView(R.id.tima_eco_layout)
    LinearLayout timaEcoLayout;

    @Override
    public int getLayoutId() {
        return com.velranor.apppro.window.R.layout.fragment_timanet_homeeco;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        timaNewcommonBack.setVisibility(View.GONE);
        timaNewcommonTitle.setText("生态");
    }

    @OnClick(R.id.tima_eco_layout)
    public void onClick() {
        // Login is checked on each tap, so a session that ends while this screen is open leads to
        // login rather than to the page.
        if(SuperManage.mainMethodInstance().isLogin(context)){
            // The recent-use call happens only on the logged-in branch and always before
            // navigation.
            SuperManage.mainMethodInstance().httpRecentUse(context,26);
            SuperManage.mainMethodInstance().gotoJMC(getContext(), JMCPage.CARNET);
        }else{
            SuperManage.mainMethodInstance().gotoLogin(context);
        }
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //  标题栏占位高度设为状态栏高度
        timaCommonToolsbar.getLayoutParams().height = SuperViewUtil.getStatusBarHeight(getActivity());
    }
}
