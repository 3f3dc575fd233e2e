/*
 * Hosts a pull-to-refresh list screen. The presenter gets its recycler, refresh layout and empty
 * view through the contract methods. initView creates and starts the presenter without setting a
 * title. Taps on back and share pass a double-click check before reaching the presenter, and
 * onDestroy notifies the presenter before the activity tears down.
 */
package com.velranor.apppro.window.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.velranor.apppro.R;
import com.velranor.apppro.window.base.BaseActivity;
import com.velranor.apppro.window.supercontract.WindowLuckyDrawContract;
import com.velranor.apppro.window.superpresenter.WindowLuckyDrawPresenter;
import com.velranor.apppro.window.utils.SuperControllerUtils;
import com.velranor.apppro.window.utils.SuperViewUtil;

/**
 * 幸运抽奖
 */
public class WindowLuckyDrawActivity extends BaseActivity implements WindowLuckyDrawContract.View {


    /**
     * Package-private and set in initView; onViewClicked and onDestroy both assume it is non-null.
     */
    WindowLuckyDrawContract.Presenter presenter;
    @BindView(R.id.tima_common_actionbar)
    View timaCommonActionbar;
    @BindView(R.id.tima_newcommon_back)
    ImageView timaNewcommonBack;
    @BindView(R.id.tima_newcommon_title)
    TextView timaNewcommonTitle;
    @BindView(R.id.tima_common_share_btn)
    ImageView timaCommonShareBtn;
    @BindView(R.id.super_luck_draw_rv)
    RecyclerView superLuckDrawRv;
    @BindView(R.id.super_luck_draw_srl)
    SwipeRefreshLayout superLuckDrawSrl;

    @Override
    public int getLayoutId() {
        return com.velranor.apppro.window.R.layout.super_activity_luckydraw;
    }


    @Override
    public void initView() {
        presenter = new WindowLuckyDrawPresenter(this);
        presenter.onCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        timaCommonActionbar.getLayoutParams().height = SuperViewUtil.getStatusBarHeight(this);
    }

    @OnClick({R.id.tima_newcommon_back, R.id.tima_common_share_btn})
    public void onViewClicked(View view) {
        int id = view.getId();
        // This check runs on top of the binding's own debouncing and is given the view id, so a
        // quick repeat tap returns here without reaching the presenter.
        if (SuperControllerUtils.isFastDoubleClick(id)) {
            return;
        }
        presenter.onClick(id);
    }

    @Override
    public RecyclerView getRecycler() {
        return superLuckDrawRv;
    }

    @Override
    public SwipeRefreshLayout getSwipe() {
        return superLuckDrawSrl;
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, "" + message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public View getEmpty() {
        // Inflates a new view on every call. With a null parent the layout root's own size
        // attributes are not applied, so full-size params are set by hand.
        View inflate = getLayoutInflater().inflate(com.velranor.apppro.window.R.layout.fragment_consult_empty, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        inflate.setLayoutParams(layoutParams);
        inflate.setVisibility(View.VISIBLE);
        return inflate;
    }

    @Override
    protected void onDestroy() {
        // The presenter is told before the activity runs its own destruction.
        presenter.onDestroy();
        super.onDestroy();
    }
}
