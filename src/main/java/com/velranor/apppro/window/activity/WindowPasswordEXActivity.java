/*
 * Verifies identity with a phone number read from stored preferences and a code the user types in.
 * The number is shown but cannot be edited. Back, get-code and next taps pass a two-second
 * per-view guard and then go to the presenter. The presenter reads input through getMobile and
 * getValid, and it drives the code button through setTimer and cancelTimer. When verification is
 * done, next opens the password entry screen with the stored number.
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
import com.velranor.apppro.window.supercontract.WindowPasswordEXContract;
import com.velranor.apppro.window.superpresenter.WindowPasswordEXPresenterImpl;
import com.velranor.apppro.window.utils.SuperControllerUtils;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.apppro.window.utils.SuperViewUtil;

public class WindowPasswordEXActivity extends BaseActivity implements WindowPasswordEXContract.View {

    @BindView(R.id.tima_newcommon_back) ImageView timaCommonBackBtn;
    @BindView(R.id.tima_newcommon_title) TextView timaCommonTitle;
    @BindView(R.id.tima_register_common_enterphone) EditText timaRegisterCommonEnterphone;
    @BindView(R.id.tima_register_common_enter_cap) EditText timaRegisterCommonEnterCap;
    @BindView(R.id.tima_common_getcap_valid1) TextView timaCommonGetcapValid1;
    @BindView(R.id.tima_common_next1) TextView timaCommonNext1;
    @BindView(R.id.tima_common_actionbar) View timaCommonActionbar;

    private WindowPasswordEXContract.Presenter presenter;
    /**
     * Set by setTimer and cancelled in cancelTimer and onDestroy.
     */
    private CountDownTimer timer = null;
    private String phonenumber;

    @Override
    public int getLayoutId() {
        return R.layout.activity_timanet_newexps;
    }

    @Override
    public void initView() {
        timaCommonTitle.setText("验证身份");
        // Reads the number under the shown preference key. Removing the key listener keeps the
        // text visible but blocks typing into the field.
        phonenumber = SuperManage.superSp().getValue(getApplicationContext(), "TIMANETWORK_PHONENUMBER_KEY");
        timaRegisterCommonEnterphone.setText(phonenumber);
        timaRegisterCommonEnterphone.setKeyListener(null);
        presenter = new WindowPasswordEXPresenterImpl(this, this);
        presenter.onCreate();

    }

    @Override
    protected void onStart() {
        super.onStart();
        timaCommonActionbar.getLayoutParams().height = SuperViewUtil.getStatusBarHeight(this);
    }

    @OnClick({R.id.tima_newcommon_back, R.id.tima_common_getcap_valid1, R.id.tima_common_next1})
    public void onClick(View view) {
        int id = view.getId();
        //2000之内不能重复点击
        if (!SuperControllerUtils.isFastDoubleClick(id, 2 * 1000)) {
            presenter.onClick(id);
        }
    }

    @Override
    public void next() {
        // Passes the number read in initView, not the current field text.
        WindowPasswordEXEnterActivity.startAct(this, phonenumber, true);
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void setTimer() {
        // Runs for 60 000 ms in total with a tick every 1000 ms. Each tick shows the whole seconds
        // left minus one, clamped at zero. For example, 30 400 ms left gives 30400/1000 - 1 = 29.
        timer = new CountDownTimer(59 * 1000 + 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Making the button unclickable on each tick stops a new request from starting
                // during the countdown.
                timaCommonGetcapValid1.setClickable(false);
                long val = millisUntilFinished / 1000 - 1;
                if (val < 0) {
                    val = 0;
                }
                timaCommonGetcapValid1.setText("重新获取(" + val + ")");
            }

            @Override
            public void onFinish() {
                // Restores the get-code button when the countdown ends.
                timaCommonGetcapValid1.setClickable(true);
                timaCommonGetcapValid1.setText("获取验证码");
            }
        }.start();
    }

    @Override
    public void cancelTimer() {
        // CountDownTimer.cancel does not call onFinish, so the button's state and label are
        // restored here by hand.
        timer.cancel();
        timaCommonGetcapValid1.setClickable(true);
        timaCommonGetcapValid1.setText("获取验证码");
    }

    @Override
    public void showToast(String value) {
        Toast.makeText(this, value, Toast.LENGTH_SHORT).show();
    }

    @Override
    public String getMobile() {
        // Returns the prefilled, read-only number.
        return timaRegisterCommonEnterphone.getText().toString();
    }

    @Override
    public String getValid() {
        return timaRegisterCommonEnterCap.getText().toString();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        // Cancelling the timer stops later ticks from updating views after the activity is
        // destroyed.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }
}
