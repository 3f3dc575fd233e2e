/*
 * Runs the password-recovery screen, where the user enters a phone number and a verification code.
 * Clicks on the back, get-code and next views go through a per-view repeat-click check and then to
 * a presenter created in initView. The presenter calls back into the view methods here to read the
 * inputs, show toasts, start or cancel the 60-second resend countdown, and move on or back.
 * onDestroy releases the presenter and stops any running countdown.
 */
package com.velranor.apppro.window.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.velranor.apppro.R;
import com.velranor.apppro.window.base.BaseActivity;
import com.velranor.apppro.window.supercontract.WindowPasswordFindBackContract;
import com.velranor.apppro.window.superpresenter.WindowPasswordFindBackPresenterImpl;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.velranor.apppro.window.utils.SuperControllerUtils;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.apppro.window.utils.SuperViewUtil;

public class WindowPasswordFindBackActivity extends BaseActivity implements WindowPasswordFindBackContract.View {

    @BindView(R.id.tima_common_actionbar)
    View timaCommonActionbar;
    @BindView(R.id.tima_newcommon_back)
    ImageView timaCommonBackBtn;
    @BindView(R.id.tima_newcommon_title)
    TextView timaCommonTitle;
    @BindView(R.id.tima_register_common_enterphone)
    EditText timaRegisterCommonEnterphone;
    @BindView(R.id.tima_register_common_enter_cap)
    EditText timaRegisterCommonEnterCap;
    @BindView(R.id.tima_common_getcap_valid1)
    TextView timaCommonGetcapValid1;
    @BindView(R.id.tima_common_next1)
    TextView timaCommonNext1;
    private WindowPasswordFindBackContract.Presenter presenter;
    /**
     * Stays null until the presenter asks for setTimer, so onDestroy checks for null before
     * cancelling.
     */
    private CountDownTimer timer = null;

    @Override
    public int getLayoutId() {
        return com.velranor.apppro.window.R.layout.activity_timanet_newfindbackps;
    }

    @Override
    public void initView() {
        // Sizes the action bar to the status-bar height. onStart repeats this each time the screen
        // becomes visible.
        timaCommonActionbar.getLayoutParams().height = SuperViewUtil.getStatusBarHeight(this);
        timaCommonTitle.setText("找回密码");
        // The activity is passed both as the context and as the contract view, so the presenter's
        // calls land on the methods below. onCreate runs only after construction.
        presenter=new WindowPasswordFindBackPresenterImpl(this,this);
        presenter.onCreate();
    }

    @OnClick({R.id.tima_common_getcap_valid1,R.id.tima_newcommon_back,R.id.tima_common_next1})
    public void onClick(View view){
        int timaViewId= view.getId();
        // A click is dropped when isFastDoubleClick reports a repeat for this view id, with 2000
        // as the window argument. Otherwise the presenter chooses the action from the id.
        if(!SuperControllerUtils.isFastDoubleClick(timaViewId,2000)){
            presenter.onClick(timaViewId);
        }
    }

    @Override
    public void next() {
        // Passes the phone text as typed, not trimmed, with false as the third argument.
        WindowPasswordEXEnterActivity.startAct(this,getMobile(),false);
    }

    @Override
    public void back() {
        finish();
        // Opens login with the login type saved in shared preferences, or 2 when none is stored.
        // finish() is called first, so this screen leaves the back stack.
        SuperCommonImplUtils.getSuperCommon().gotoLogin(SuperManage.superSp().get(getApplicationContext()).getInt("TIMANETWORK_SUPERAPP_LOGINTYPE", 2), this);
    }

    @Override
    public void setTimer() {
        // Counts 60000 ms in steps of 1000 ms. The get-code view stays disabled until onFinish or
        // cancelTimer.
        timer = new CountDownTimer(60000, 1000) {
            //剩余时间
            @Override
            public void onTick(long millisUntilFinished) {
                // Made unclickable again on every tick, so the button stays disabled for the whole
                // countdown.
                timaCommonGetcapValid1.setClickable(false);
                // The label is one below the whole seconds left. At 60000 ms it shows 59, and at
                // 999 ms it gives 0 - 1 = -1, which the clamp turns into 0.
                long second = millisUntilFinished / 1000 - 1;
                if (second < 0) {
                    second = 0;
                }
                timaCommonGetcapValid1.setText("重新获取(" + second + ")");
            }

            @Override
            public void onFinish() {//结束的时候（这里是60秒到的时候）
                timaCommonGetcapValid1.setClickable(true);
                timaCommonGetcapValid1.setText("获取验证码");
            }
        };
        timer.start();
    }

    @Override
    public void cancelTimer() {
        // Stops the countdown early and restores the same enabled state and label that onFinish
        // sets.
        timer.cancel();
        timaCommonGetcapValid1.setClickable(true);
        timaCommonGetcapValid1.setText("获取验证码");
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void setMobile(String mobile) {
        timaRegisterCommonEnterphone.setText(mobile);
    }

    @Override
    public String getValid() {
        return timaRegisterCommonEnterCap.getText().toString();
    }

    @Override
    public String getMobile() {
        return timaRegisterCommonEnterphone.getText().toString();
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the timer is cancelled and before the base class tears
        // down.
        presenter.onDestroy();
        if (timer!=null){
            timer.cancel();
            timer=null;
        }
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        timaCommonActionbar.getLayoutParams().height = SuperViewUtil.getStatusBarHeight(this);
    }
}
