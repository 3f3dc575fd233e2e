/*
 * Shows a banner above a recycler list and lets a presenter fill them through the contract
 * methods, which also expose finish and toast. initView sets the title, then creates and starts
 * the presenter.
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
import com.velranor.apppro.window.supercontract.WindowLoveCarCuringContract;
import com.velranor.apppro.window.superpresenter.WindowLoveCarCuringPresenterImpl;
import com.velranor.apppro.window.utils.SuperViewUtil;
import com.youth.banner.Banner;

/**
 * 爱车养护
 */
public class WindowLoveCarCuringActivity extends BaseActivity implements WindowLoveCarCuringContract.View {

    /**
     * Null until initView runs, so onClick depends on initView having run first.
     */
    private WindowLoveCarCuringContract.Presenter presenter;
    @BindView(R.id.tima_home_lovecar_crecycler)
    RecyclerView timaHomeLovecarCrecycler;
    @BindView(R.id.tima_home_lovecar_cbanner)
    Banner timaHomeLovecarCbanner;
    @BindView(R.id.tima_common_actionbar)
    View timaCommonActionbar;
    @BindView(R.id.tima_newcommon_back)
    ImageView timaNewcommonBack;
    @BindView(R.id.tima_newcommon_title)
    TextView timaNewcommonTitle;


    @Override
    public int getLayoutId() {
        // The layout comes from the window module's R class, while the @BindView ids above use the
        // app's R class.
        return com.velranor.apppro.window.R.layout.activity_timanet_home_lovecar_curing;
    }

    @Override
    public void initView() {
        timaNewcommonTitle.setText("爱车养护");
        presenter = new WindowLoveCarCuringPresenterImpl(this);
        presenter.onCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start and sets the spacer bar to the status bar height by editing its
        // existing layout params in place.
        timaCommonActionbar.getLayoutParams().height = SuperViewUtil.getStatusBarHeight(this);
    }

    @OnClick(R.id.tima_newcommon_back)
    public void onClick() {
        presenter.onClick();
    }

    @Override
    public RecyclerView getRecycler() {
        return timaHomeLovecarCrecycler;
    }

    @Override
    public Banner getBanner() {
        return timaHomeLovecarCbanner;
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void showToast(String message) {
        // Concatenating with an empty string turns a null message into the text null, so Toast
        // never receives null.
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }

}
