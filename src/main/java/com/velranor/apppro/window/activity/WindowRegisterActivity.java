/*
 * First step of registration: the user enters a phone number, asks for a verification code,
 * accepts the agreements and moves on. initView sizes the status-bar placeholder, sets the title,
 * creates the presenter and wires the agreement checkbox and links. Throttled clicks on back, next
 * and get-code are handed to the presenter by view id. The presenter in turn can use next, back,
 * setTimer, cancelTimer and the two getters. next opens WindowPasswordEnterActivity with the typed
 * phone number under "phonenumber". onDestroy notifies the presenter and stops any running
 * countdown.
 */
package com.velranor.apppro.window.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.velranor.apppro.R;
import com.velranor.apppro.window.base.BaseActivity;
import com.velranor.apppro.window.supercontract.WindowRegisterContract;
import com.velranor.apppro.window.superpresenter.WindowRegisterPresenterImpl;
import com.velranor.apppro.window.utils.SuperControllerUtils;
import com.velranor.apppro.window.utils.SuperViewUtil;

public class WindowRegisterActivity extends BaseActivity implements WindowRegisterContract.View {

    @BindView(R.id.tima_newcommon_back)
    ImageView timaCommonBackBtn;
    @BindView(R.id.tima_newcommon_title)
    TextView timaCommonTitle;
    @BindView(R.id.tima_common_next1)
    TextView timaCommonNext1;
    @BindView(R.id.tima_register_common_enterphone)
    EditText timaRegisterCommonEnterphone;
    @BindView(R.id.tima_register_common_enter_cap)
    EditText timaRegisterCommonEnterCap;
    @BindView(R.id.tima_common_getcap_valid1)
    TextView timaCommonGetcapValid1;
    @BindView(R.id.tima_common_actionbar)
    View timaCommonActionbar;
    //协议
    @BindView(R.id.tima_register_checked)
    CheckBox timaRegisterChecked;
    @BindView(R.id.tima_register_personal)
    TextView timaRegisterPersonal;
    @BindView(R.id.tima_register_personal2)
    TextView timaRegisterPersonal2;
    /**
     * The current countdown; it is null before the first code request and again after onDestroy.
     */
    private CountDownTimer timer = null;


    private WindowRegisterContract.Presenter presenter;

    @Override
    public int getLayoutId() {
        return com.velranor.apppro.window.R.layout.activity_timanet_newregister;
    }

    @Override
    public void initView() {
        int AddHeight = SuperViewUtil.getStatusBarHeight(this);
        timaCommonActionbar.getLayoutParams().height = AddHeight;
        timaCommonTitle.setText("注册");
        presenter = new WindowRegisterPresenterImpl(this,this);
        presenter.onCreate();
        // Checking the box makes Next clickable and switches its background; unchecking reverses
        // this.
        timaRegisterChecked.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                clickableOrNot(isChecked,timaCommonNext1);
            }
        });
        timaRegisterPersonal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each agreement link opens WindowAgreementActivity with its own agreementType, 1
                // for the first link and 2 for the second.
                Intent intent = new Intent(WindowRegisterActivity.this,WindowAgreementActivity.class);
                intent.putExtra("agreementType",1);
                startActivity(intent);
            }
        });

        timaRegisterPersonal2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WindowRegisterActivity.this,WindowAgreementActivity.class);
                intent.putExtra("agreementType",2);
                startActivity(intent);
            }
        });
        // Next starts out unclickable, so the user cannot continue before ticking the agreement
        // box.
        timaCommonNext1.setClickable(false);
    }

    @Override
    public void next() {
        startActivity(new Intent(this, WindowPasswordEnterActivity.class).putExtra("phonenumber",getPhoneNumber()));
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void setTimer() {
        // Counts down 60 seconds in 1-second ticks and starts at once.
        timer = new CountDownTimer(60 * 1000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The button stays disabled on every tick, so it cannot be tapped again during the
                // countdown.
                timaCommonGetcapValid1.setClickable(false);
                // Shows one less than the whole seconds left: 59500 ms gives 59 - 1 = 58, shown as
                // 剩余58s, and 500 ms would give -1, which is clamped to 0.
                long num = millisUntilFinished / 1000 - 1;
                if (num < 0){
                    num = 0;
                }
                timaCommonGetcapValid1.setText("剩余" + num + "s");
                timaCommonGetcapValid1.setTextColor(getResources().getColor(com.velranor.apppro.window.R.color.gray_light));
            }

            @Override
            public void onFinish() {
                // When the minute is over, the button is enabled again and shows its normal label
                // and color.
                timaCommonGetcapValid1.setClickable(true);
                timaCommonGetcapValid1.setText("获取验证码");
                timaCommonGetcapValid1.setTextColor(getResources().getColor(com.velranor.apppro.window.R.color.blue_light));
            }
        }.start();
    }

    @Override
    public void cancelTimer() {
        // timer is null when no code has been requested yet, so there is nothing to stop.
        if (timer != null) {
            timer.cancel();
        }
        timaCommonGetcapValid1.setClickable(true);
        timaCommonGetcapValid1.setText("获取验证码");
    }

    @Override
    public void showToast(String value) {
        Toast.makeText(this,value,Toast.LENGTH_SHORT).show();
    }

    @Override
    public String getCapValue() {
        // Returned as typed, not trimmed; the presenter receives any spaces the user entered.
        return timaRegisterCommonEnterCap.getText().toString();
    }

    @Override
    public String getPhoneNumber() {
        return timaRegisterCommonEnterphone.getText().toString();
    }

    @Override
    protected void onStart() {
        super.onStart();
        int AddHeight = SuperViewUtil.getStatusBarHeight(this);
        timaCommonActionbar.getLayoutParams().height = AddHeight;
    }

    @OnClick({R.id.tima_newcommon_back, R.id.tima_common_next1, R.id.tima_common_getcap_valid1})
    public void onClick(View view) {
        int id = view.getId();
        // The click is dropped when isFastDoubleClick(id, 2000) returns true; otherwise the
        // presenter chooses the action from the view id.
        if (!SuperControllerUtils.isFastDoubleClick(id, 2000)) {
              presenter.onClick(id);
        }
    }


    @Override
    protected void onDestroy() {
        // The presenter is told first, then the timer is cancelled so onTick and onFinish no
        // longer update views after the activity is gone.
        presenter.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    /**
     * 设置 textView 是否可点击，并切换对应背景
     * @param tv TextView
     * @param clickable  true or false
     *
     */
    private void clickableOrNot(boolean clickable, TextView tv) {
        if (clickable) {
            tv.setClickable(true);
            tv.setBackgroundResource(com.velranor.apppro.window.R.drawable.shape_bg_commit);
        } else {
            tv.setClickable(false);
            tv.setBackgroundResource(com.velranor.apppro.window.R.drawable.login_btn_unclick_backgroud);
        }
    }

}
