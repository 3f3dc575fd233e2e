/*
 * Collects feedback text and submits it through FeedBackPresenter. setupActivityComponent builds
 * the Dagger component from the app component and a FeedBackModule given this view, then injects
 * the activity. A tap on submit trims the text, stops with a message if it is empty, and otherwise
 * sends the current vehicle's vin, the text and a fixed type. onSuccess, a FeedBackContract.View
 * callback, shows a confirmation and closes the screen.
 */
package com.quarero.jmc.core.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.R;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerFeedBackComponent;
import com.quarero.jmc.core.contract.FeedBackContract;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.module.FeedBackModule;
import com.quarero.jmc.core.presenter.FeedBackPresenter;
import com.quarero.jmc.core.view.common.WEActivity;

/**
 * 意见反馈: sends the user's suggestion for the current vehicle.
 */
public class FeedBackActivity extends WEActivity<FeedBackPresenter> implements FeedBackContract.View {

    /** 反馈类型 */
    private static final String FEEDBACK_TYPE = "APP";

    @BindView(R.id.et_feedback_content)
    EditText etFeedbackContent;
    @BindView(R.id.btn_feedback_submit)
    Button btnFeedbackSubmit;

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerFeedBackComponent.builder()
                .appComponent(appComponent)
                .feedBackModule(new FeedBackModule(this))
                .build().inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.tima_layout_activity_feedback, null, false);
    }

    /**
     * Nothing is prepared up front; all work starts from the submit click.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @OnClick(R.id.btn_feedback_submit)
    public void onViewClicked(View view) {
        // trim turns input such as "   " into an empty string, which the isEmpty check below
        // rejects, so the presenter never receives blank feedback.
        String content = etFeedbackContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showMessage(getString(R.string.str_tima_feedback_empty));
            return;
        }
        // UserContext.vin is read at click time, so the feedback is filed against whichever
        // vehicle is current then.
        mPresenter.feedBack(UserContext.vin, content, FEEDBACK_TYPE);
    }

    @Override
    public void onSuccess() {
        showMessage(getString(R.string.str_tima_feedback_success));
        // killMyself calls finish, so a successful submit closes the feedback screen.
        killMyself();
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
}
