/*
 * Shows a simple member screen whose title comes from the launching intent. Both the back icon and
 * the screen's button only close it, and each start resizes the top bar view to the status-bar
 * height.
 */
package com.velranor.apppro.window.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velranor.apppro.R;
import com.velranor.apppro.window.base.BaseActivity;
import com.velranor.apppro.window.utils.SuperViewUtil;

public class WindowHomeMemberActivity extends BaseActivity {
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
    public void initView() {
        String title = getIntent().getStringExtra("title");
        // A missing or empty "title" extra falls back to the fixed default text, and any other
        // value is shown as passed.
        if(TextUtils.isEmpty(title)){
            timaNewcommonTitle.setText("经纪人");
        }else{
            timaNewcommonTitle.setText(title);
        }
    }

    @OnClick({R.id.tima_newcommon_back, R.id.tima_home_member_btn})
    public void onClick(View view) {
        int id = view.getId();
        if (id == com.velranor.apppro.window.R.id.tima_newcommon_back) {
            finish();
        } else if (id == com.velranor.apppro.window.R.id.tima_home_member_btn) {
            finish();
        }
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the bar height is set again when the user returns to the screen.
        timaCommonActionbar.getLayoutParams().height = SuperViewUtil.getStatusBarHeight(this);
    }
}
