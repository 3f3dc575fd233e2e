/*
 * Shows the app's version on an about screen, asks the presenter whether a newer version exists,
 * and routes taps to an update screen or to feedback. setupActivityComponent wires AboutModule
 * with this activity as the view. initData then either marks mock logins as current or calls
 * checkVersion, and the presenter answers through updateVersion. updateVersion stores the response
 * and the needUpdate flag that onClick reads later, so tapping the check-update row opens
 * UpdateActivity only after a response has said an update is needed.
 */
package com.quarero.jmc.core.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velranor.apppro.R;
import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerAboutComponent;
import com.quarero.jmc.core.contract.AboutContract;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.entity.response.UpdateResponse;
import com.quarero.jmc.core.module.AboutModule;
import com.quarero.jmc.core.presenter.AboutPresenter;
import com.quarero.jmc.core.util.TimaPackageUtil;
import com.quarero.jmc.core.view.common.WEActivity;
import com.quarero.jmc.core.widget.TimaTitleView;

/**
 * 关于页面
 */
public class AboutActivity extends WEActivity<AboutPresenter> implements AboutContract.View {

    @BindView(R.id.my_tima_title_view)
    TimaTitleView myTimaTitleView;
    @BindView(com.quarero.jmc.core.R.id.tv_app_version)
    TextView tvAppVersion;
    @BindView(com.quarero.jmc.core.R.id.tv_check_update_tag)
    TextView tvCheckUpdateTag;
    @BindView(com.quarero.jmc.core.R.id.rl_check_update)
    RelativeLayout rlCheckUpdate;
    @BindView(com.quarero.jmc.core.R.id.rl_my_feedback)
    RelativeLayout rlMyFeedback;

    /**
     * Holds the last non-null response from updateVersion and is passed on to UpdateActivity under
     * the "updateResponse" key.
     */
    private UpdateResponse updateResponse;
    /**
     * Starts false, so taps on the check-update row do nothing until a response reports an update.
     */
    private boolean needUpdate;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerAboutComponent
                .builder()
                .appComponent(appComponent)
                .aboutModule(new AboutModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(com.quarero.jmc.core.R.layout.tima_layout_activity_about, null, false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvAppVersion.setText("版本号：V "+TimaPackageUtil.getVersion(this));

        // Mock logins skip the network check and always show the up-to-date label.
        if (UserContext.loginType.equals(UserContext.LoginType.MOCK)) {
            tvCheckUpdateTag.setText("已是最新版本");
            needUpdate = false;
        } else {
            // The current version string is sent for comparison, and the result comes back through
            // updateVersion.
            mPresenter.checkVersion(TimaPackageUtil.getVersion(this));
        }
    }

    /*版本更新信息*/
    @Override
    public void updateVersion(UpdateResponse updateResponse) {

        // A null response leaves the label, the flag and the stored response unchanged.
        if (updateResponse != null) {
            if (updateResponse.isNeedUpdate()) {
                tvCheckUpdateTag.setText("有新版本");
                needUpdate = true;
            } else {
                tvCheckUpdateTag.setText("已是最新版本");
                needUpdate = false;
            }
            this.updateResponse = updateResponse;
        }

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({com.quarero.jmc.core.R.id.rl_check_update, com.quarero.jmc.core.R.id.rl_my_feedback})
    public void onClick(View view) {
        int id = view.getId();
        // Feedback opens on every tap, but check-update navigates only when needUpdate is true and
        // otherwise ignores the tap.
        if (id == com.quarero.jmc.core.R.id.rl_check_update) {
            if (needUpdate) {
                Intent intent = new Intent(this, UpdateActivity.class);
                intent.putExtra("updateResponse", updateResponse);
                startActivity(intent);
            }
        } else if (id == com.quarero.jmc.core.R.id.rl_my_feedback) {
            startActivity(new Intent(this, FeedBackActivity.class));
        }
    }
}
