/*
 * Shows a title bar and a single image button inside WindowMainActivity. Both that button and the
 * back control switch the host to tab 0. initView hides the back control and sets the title, and
 * onViewCreated sizes the top bar to the status-bar height.
 */
package com.velranor.apppro.window.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velranor.apppro.R;
import com.velranor.apppro.window.activity.WindowMainActivity;
import com.velranor.apppro.window.base.BaseFragment;
import com.velranor.apppro.window.utils.SuperViewUtil;

public class WindowHomeEcologyFragment extends BaseFragment {
    @BindView(R.id.tima_common_actionbar)
    View timaCommonActionbar;
    @BindView(R.id.tima_newcommon_back)
    ImageView timaNewcommonBack;
    @BindView(R.id.tima_newcommon_title)
    TextView timaNewcommonTitle;
    @BindView(R.id.tima_home_member_btn)
    ImageView timaHomeAgentBtn;

    @Override
    public int getLayoutId() {
        return com.velranor.apppro.window.R.layout.activity_timanet_home_member;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        timaNewcommonBack.setVisibility(View.GONE);
        timaNewcommonTitle.setText("生态");
    }

    @OnClick({R.id.tima_newcommon_back, R.id.tima_home_member_btn})
    public void onClick(View view) {
        // Both ids lead to the same call. The cast requires the host to be WindowMainActivity and
        // throws ClassCastException if it is not.
        int id = view.getId();
        if (id == com.velranor.apppro.window.R.id.tima_newcommon_back) {
            ((WindowMainActivity)getActivity()).setSelectTab(0);
        } else if (id == com.velranor.apppro.window.R.id.tima_home_member_btn) {
            ((WindowMainActivity)getActivity()).setSelectTab(0);
        }
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // The top bar is sized after the base class has handled the new view, using the height
        // taken from the current activity.
        super.onViewCreated(view, savedInstanceState);
        //  标题栏占位高度设为状态栏高度
        timaCommonActionbar.getLayoutParams().height = SuperViewUtil.getStatusBarHeight(getActivity());

    }
}
