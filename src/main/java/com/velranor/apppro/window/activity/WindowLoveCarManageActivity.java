/*
 * Hosts a single recycler list that a presenter creates and drives through the contract methods
 * here. initView sets the title and starts the presenter, and onStart sizes the top spacer to the
 * status bar. The back button is forwarded to the presenter.
 */
package com.velranor.apppro.window.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.velranor.apppro.R;
import com.velranor.apppro.window.base.BaseActivity;
import com.velranor.apppro.window.supercontract.WindowLoveCarManageContract;
import com.velranor.apppro.window.superpresenter.WindowLoveCarManagePresenterImpl;
import com.velranor.apppro.window.utils.SuperViewUtil;

/**
 * 爱车管理
 */
public class WindowLoveCarManageActivity extends BaseActivity implements WindowLoveCarManageContract.View {

    /**
     * Assigned in initView, so an onClick call before that would dereference null.
     */
    private WindowLoveCarManageContract.Presenter presenter;
    @BindView(R.id.tima_common_actionbar)
    View timaCommonActionbar;
    @BindView(R.id.tima_newcommon_back)
    ImageView timaNewcommonBack;
    @BindView(R.id.tima_newcommon_title)
    TextView timaNewcommonTitle;
    @BindView(R.id.tima_home_lovecar_mrecycler)
    RecyclerView timaHomeLovecarMrecycler;

    @Override
    public int getLayoutId() {
        return com.velranor.apppro.window.R.layout.activity_timanet_home_lovecar_manage;
    }

    @Override
    public void initView() {
        timaNewcommonTitle.setText("爱车管理");
        presenter = new WindowLoveCarManagePresenterImpl(this);
        presenter.onCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resizes in place on each start; the new height takes effect on the next layout pass.
        timaCommonActionbar.getLayoutParams().height = SuperViewUtil.getStatusBarHeight(this);
    }

    @OnClick(R.id.tima_newcommon_back)
    public void onClick() {
        presenter.onClick();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public RecyclerView getRecycler() {
        return timaHomeLovecarMrecycler;
    }

    @Override
    public void back() {
        finish();
    }
    @Override
    public void showToast(String message) {
        // A null message shows as the text null because of the concatenation.
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }

}
