/*
 * Shows the repair-progress screen: initView sets the header title, builds a
 * WindowMaintenanceViewPresenter around this activity and hands it the UserCarDataBean from the
 * launching intent. The view contract gives the presenter the recycler, a toast helper and back().
 * Taps on the back icon reach the presenter as a view id, and onDestroy tells it the screen is
 * ending before the activity is torn down.
 */
package com.velranor.apppro.window.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.velranor.apppro.R;
import com.velranor.apppro.window.base.BaseActivity;
import com.velranor.apppro.window.beans.UserCarDataBean;
import com.velranor.apppro.window.supercontract.WindowMaintenanceViewContract;
import com.velranor.apppro.window.superpresenter.WindowMaintenanceViewPresenter;
import com.velranor.apppro.window.utils.SuperViewUtil;

public class WindowMaintenanceViewActivity extends BaseActivity implements WindowMaintenanceViewContract.View {
    @BindView(R.id.tima_common_actionbar)
    View timaCommonActionbar;
    @BindView(R.id.tima_newcommon_back)
    ImageView timaNewcommonBack;
    @BindView(R.id.tima_newcommon_title)
    TextView timaNewcommonTitle;
    @BindView(R.id.tima_maintenance_recycler)
    RecyclerView timaMaintenanceRecycler;

    WindowMaintenanceViewContract.Presenter presenter;

    @Override
    public int getLayoutId() {
        return com.velranor.apppro.window.R.layout.activity_tima_maintenance;
    }

    @Override
    public void initView() {
        timaNewcommonTitle.setText("维修进度");
        presenter = new WindowMaintenanceViewPresenter(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The "carDataBean" extra is cast without a check, and a missing key passes null to
            // presenter.onCreate; with no extras at all, onCreate is never called.
            UserCarDataBean dataBean = (UserCarDataBean) bundle.get("carDataBean");
            presenter.onCreate(dataBean);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start and sets the action-bar spacer's height to the status bar height.
        timaCommonActionbar.getLayoutParams().height = SuperViewUtil.getStatusBarHeight(this);
    }

    @OnClick({R.id.tima_newcommon_back})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        presenter.onClick(viewId);
    }

    @Override
    public RecyclerView getRecycler() {
        return timaMaintenanceRecycler;
    }

    @Override
    public void showToast(String msg) {
        // The "" + concatenation turns a null message into the text "null" instead of passing null
        // on.
        Toast.makeText(this, "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }
}
