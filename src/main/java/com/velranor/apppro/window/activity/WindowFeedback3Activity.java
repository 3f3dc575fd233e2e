/*
 * Shows one feedback entry and, when there is one, the reply to it. initView creates
 * WindowFeedback3PresenterImpl and calls onCreate; the presenter reads the entry id from
 * getAdviceId and the token from getToken, and passes the loaded Feedback3Bean to showDatailBack
 * for display. The presenter can also call showLoading, showToast and gotoLogin, and the back
 * button is routed to its onClick.
 */
package com.velranor.apppro.window.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.velranor.apppro.R;
import com.velranor.apppro.window.base.BaseActivity;
import com.velranor.apppro.window.beans.Feedback3Bean;
import com.velranor.apppro.window.supercontract.WindowFeedback3Contract;
import com.velranor.apppro.window.superpresenter.WindowFeedback3PresenterImpl;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.velranor.apppro.window.utils.SuperDateUtil;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.apppro.window.utils.SuperViewUtil;
import com.velranor.common.TimaCommonManage;

public class WindowFeedback3Activity extends BaseActivity implements WindowFeedback3Contract.View {
    @BindView(R.id.tima_newcommon_back)
    ImageView timaNewcommonBack;
    @BindView(R.id.tima_newcommon_title)
    TextView timaNewcommonTitle;
    @BindView(R.id.tima_feedback3_textback)
    TextView timaFeedback3Textback;
    @BindView(R.id.tima_feedback3_comtime)
    TextView timaFeedback3Comtime;
    @BindView(R.id.tima_feedback3_existview1)
    View timaFeedback3Existview1;
    @BindView(R.id.tima_feedback3_textreback)
    TextView timaFeedback3Textreback;
    @BindView(R.id.tima_feedback3_existview2)
    LinearLayout timaFeedback3Existview2;
    @BindView(R.id.tima_common_actionbar)
    View timaCommonActionbar;
    /**
     * Created in initView; it drives loading and receives the back click.
     */
    private WindowFeedback3Contract.Presenter presenter;
    @Override
    public int getLayoutId() {
        return com.velranor.apppro.window.R.layout.activity_timanet_feedback3;
    }

    @Override
    public void initView() {
        timaNewcommonTitle.setText("意见反馈");
        presenter=new WindowFeedback3PresenterImpl(this);
        presenter.onCreate();
    }

    @Override
    protected void onStart() {
        // Resizes the actionbar spacer to the status bar height on each start.
        super.onStart();
        /** 设置标题栏*/
        timaCommonActionbar.getLayoutParams().height= SuperViewUtil.getStatusBarHeight(this);
    }

    /**
     * Unlike the other feedback screens, the back click here is not filtered for repeats before
     * reaching the presenter.
     */
    @OnClick(R.id.tima_newcommon_back)
    public void onClick() {
        presenter.onClick();
    }
    @Override
    public void back() {
       finish();
    }

    @Override
    public int getAdviceId() {
        // Returns 0 when the "adviceId" extra is missing, for example when this screen is opened
        // other than through gotoFeed3.
        return getIntent().getIntExtra("adviceId",0);
    }

    @Override
    public void showDatailBack(Feedback3Bean bean) {
        // The content and creation time are always filled from the bean's data part.
        Feedback3Bean.DataBean beanData = bean.getData();
        timaFeedback3Textback.setText(beanData.getAdviceContent());       //意见反馈内容
        // The raw creation time is formatted by SuperDateUtil before display.
        timaFeedback3Comtime.setText(SuperDateUtil.getMessageCenterDate(beanData.getCreateTime()));
        // The reply views are only made visible when hasReply is true; nothing here hides them
        // again, so otherwise they keep the visibility set in the layout.
        if (bean.getData().isHasReply()) {
            timaFeedback3Existview1.setVisibility(View.VISIBLE);
            timaFeedback3Existview2.setVisibility(View.VISIBLE);
            timaFeedback3Textreback.setText(beanData.getReply().getReplyContent());  //回复内容
        }
    }

    @Override
    public void showToast(String message) {
        // Concatenating with an empty string turns a null message into the text "null".
        Toast.makeText(this,""+message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public String getToken() {
        return SuperCommonImplUtils.getSuperCommon().getSuperAppToken(this);
    }

    @Override
    public void gotoLogin() {
        SuperManage.mainMethodInstance().gotoLogin(this);
    }

    @Override
    public void showLoading() {
        // Delegates to the shared loading helper, passing this activity as its context.
        TimaCommonManage.instance().loading().showLoading(this);
    }

    @Override
    public TextView getView() {
        // Gives the presenter the title TextView through the contract.
        return timaNewcommonTitle;
    }
}
