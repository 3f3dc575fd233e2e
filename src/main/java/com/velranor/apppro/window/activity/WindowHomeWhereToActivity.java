/*
 * Hosts the travel helper screen as the view side of a presenter contract. initView sets the
 * title, builds the presenter with this activity and starts it. The presenter then reaches the
 * list through getRecycler() and reports back through showToast() and back(). Back-icon clicks go
 * to the presenter instead of finishing the activity directly.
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
import com.velranor.apppro.window.supercontract.WindowHomeWhereToContract;
import com.velranor.apppro.window.superpresenter.WindowHomeWhereToPresenterImpl;
import com.velranor.apppro.window.utils.SuperViewUtil;

public class WindowHomeWhereToActivity extends BaseActivity implements WindowHomeWhereToContract.View {
    @BindView(R.id.tima_common_actionbar)
    View timaCommonActionbar;
    @BindView(R.id.tima_newcommon_back)
    ImageView timaNewcommonBack;
    @BindView(R.id.tima_newcommon_title)
    TextView timaNewcommonTitle;
    @BindView(R.id.tima_home_agent_recycler)
    RecyclerView timaHomeAgentRecycler;
    private WindowHomeWhereToContract.Presenter presenter;
    @Override
    public int getLayoutId() {
        return com.velranor.apppro.window.R.layout.activity_timanet_home_where_to;
    }

    @Override
    public void initView() {
        timaNewcommonTitle.setText("出行助手");
        // The presenter must exist before any click arrives, because onClick calls it without a
        // null check.
        presenter = new WindowHomeWhereToPresenterImpl(this);
        presenter.onCreate();
    }
    @OnClick(R.id.tima_newcommon_back)
    public void onClick() {
        presenter.onClick();
    }

    @Override
    public RecyclerView getRecycler() {
        return timaHomeAgentRecycler;
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void showToast(String message) {
        // Concatenating with an empty string turns a null message into the text "null" instead of
        // failing.
        Toast.makeText(this,""+message,Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reapplied on each start so the top bar view matches the status-bar height.
        timaCommonActionbar.getLayoutParams().height = SuperViewUtil.getStatusBarHeight(this);
    }
}
