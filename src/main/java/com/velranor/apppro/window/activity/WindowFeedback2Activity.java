/*
 * Shows the list of the user's submitted feedback entries. initView creates
 * WindowFeedback2PresenterImpl and calls onCreate; the presenter gets the RecyclerView and
 * SwipeRefreshLayout through the contract getters, and the phone number and token through getPhone
 * and getToken. gotoFeed3 opens the detail screen for one entry, passing its adviceId as an int
 * extra.
 */
package com.velranor.apppro.window.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.velranor.apppro.R;
import com.velranor.apppro.window.base.BaseActivity;
import com.velranor.apppro.window.supercontract.WindowFeedback2Contract;
import com.velranor.apppro.window.superpresenter.WindowFeedback2PresenterImpl;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.velranor.apppro.window.utils.SuperControllerUtils;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.apppro.window.utils.SuperViewUtil;

public class WindowFeedback2Activity extends BaseActivity implements WindowFeedback2Contract.View {
    @BindView(R.id.tima_newcommon_back)
    ImageView timaNewcommonBack;
    @BindView(R.id.tima_newcommon_title)
    TextView timaNewcommonTitle;
    @BindView(R.id.tima_feedback2_recycler)
    RecyclerView timaFeedback2Recycler;
    @BindView(R.id.tima_feedback2_swipeLayout)
    SwipeRefreshLayout timaFeedback2SwipeLayout;
    @BindView(R.id.tima_common_actionbar)
    View timaCommonActionbar;
    /**
     * Created in initView; the back button's click is routed to it.
     */
    private WindowFeedback2Contract.Presenter presenter;
    @Override
    public int getLayoutId() {
        return com.velranor.apppro.window.R.layout.activity_timanet_feedback2;
    }

    @Override
    public void initView() {
        timaNewcommonTitle.setText("意见反馈");
        presenter=new WindowFeedback2PresenterImpl(this);
        presenter.onCreate();
    }

    @Override
    protected void onStart() {
        // Each start resizes the actionbar spacer to the status bar height, as on the other
        // feedback screens.
        super.onStart();
        /** 设置标题栏*/
        timaCommonActionbar.getLayoutParams().height= SuperViewUtil.getStatusBarHeight(this);
    }

    /**
     * Only the back button is bound here; a click is passed to the presenter only when
     * isFastDoubleClick(id, 2000) returns false.
     */
    @OnClick(R.id.tima_newcommon_back)
    public void onClick(View view) {
        int id = view.getId();
        /** 快速点击*/
        if(!SuperControllerUtils.isFastDoubleClick(id,2000)) {
            presenter.onClick(id);
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Exposes the list widget so the presenter can attach its own adapter and data.
        return timaFeedback2Recycler;
    }

    @Override
    public SwipeRefreshLayout getSwipRefreshLayout() {
        return timaFeedback2SwipeLayout;
    }

    @Override
    public void back() {
        finish();
    }
    @Override
    public void gotoFeed3(int adviceId) {
        // The "adviceId" key must match the one WindowFeedback3Activity reads in getAdviceId,
        // which falls back to 0 when the extra is absent.
        startActivity(new Intent(this, WindowFeedback3Activity.class).putExtra("adviceId",adviceId));
    }

    @Override
    public String getPhone() {
        // Uses the same stored key as the first feedback screen, so both screens send the same
        // phone number.
        return SuperManage.superSp().getValue(this,"TIMANETWORK_PHONENUMBER_KEY");
    }

    @Override
    public String getToken() {
        return SuperCommonImplUtils.getSuperCommon().getSuperAppToken(this);
    }

    @Override
    public void showToast(String mes) {
        // Concatenating with an empty string turns a null message into the text "null".
        Toast.makeText(this,""+mes,Toast.LENGTH_SHORT).show();
    }
}
