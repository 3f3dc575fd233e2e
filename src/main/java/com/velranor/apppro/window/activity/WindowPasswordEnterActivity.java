/*
 * Registration screen that collects two password entries for a phone number passed in the launch
 * intent and hands them to its presenter. initView sets the title, creates the presenter, reads
 * the number and wires three checkboxes: two toggle password masking and the third enables or
 * disables the next button. Clicks on back, next and personal go through a per-id repeat-click
 * guard to the presenter, which calls back into getUserInfo, the loading-dialog methods,
 * showToast, back or next. getUserInfo adds the push registration id to the passwords and, when
 * available, location data.
 */
package com.velranor.apppro.window.activity;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.dyhdyh.widget.loading.dialog.LoadingDialog;
import com.velranor.Interface.GalnoVex;
import com.velranor.apppro.R;
import com.velranor.apppro.window.base.BaseActivity;
import com.velranor.apppro.window.beans.SuperEnterUserInfoBean;
import com.velranor.apppro.window.supercontract.WindowPasswordEnterContract;
import com.velranor.apppro.window.superpresenter.WindowPasswordEnterPresenterImpl;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.velranor.apppro.window.utils.SuperControllerUtils;
import com.velranor.apppro.window.utils.SuperViewUtil;
import com.velranor.common.CoordinatesBean;

public class WindowPasswordEnterActivity extends BaseActivity implements WindowPasswordEnterContract.View {
    @BindView(R.id.tima_newcommon_back)
    ImageView timaCommonBackBtn;
    @BindView(R.id.tima_newcommon_title)
    TextView timaCommonTitle;
    @BindView(R.id.tima_common_first_ps)
    EditText timaCommonFirstPs;
    @BindView(R.id.tima_common_second_ps)
    EditText timaCommonSecondPs;
    @BindView(R.id.tima_common_next1)
    TextView timaCommonNext1;
    @BindView(R.id.tima_common_first_ps_sh)
    CheckBox timaCommonFirstPsSh;
    @BindView(R.id.tima_common_second_ps_sh)
    CheckBox timaCommonSecondPsSh;
    @BindView(R.id.tima_register_checked)
    CheckBox timaRegisterChecked;
    @BindView(R.id.tima_register_personal)
    TextView timaRegisterPersonal;
    @BindView(R.id.tima_common_actionbar)
    View timaCommonActionbar;

    private WindowPasswordEnterContract.Presenter presenter;
    /**
     * Read from the phonenumber extra, which is a different key from the mobile key of the
     * password-change screen; it is null if the intent lacks it.
     */
    private String phoneNumber;

    @Override
    public int getLayoutId() {
        return com.velranor.apppro.window.R.layout.activity_timanet_password_enter;
    }

    @Override
    public void initView() {
        timaCommonTitle.setText("注册");

        presenter=new WindowPasswordEnterPresenterImpl(this,this);
        presenter.onCreate();

        phoneNumber=getIntent().getStringExtra("phonenumber");

        timaCommonFirstPsSh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showOrHide(isChecked,timaCommonFirstPs);
            }
        });

        timaCommonSecondPsSh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                showOrHide(isChecked,timaCommonSecondPs);
            }
        });

        // The agreement checkbox gates the next button: unchecking makes it unclickable with the
        // unclick background, and checking makes it clickable again.
        timaRegisterChecked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                clickableOrNot(isChecked,timaCommonNext1);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        //获取状态栏高度
        int statusHeight = SuperViewUtil.getStatusBarHeight(this);
        // Runs on each start so the spacer matches the status bar height reported at that moment.
        timaCommonActionbar.getLayoutParams().height = statusHeight;
    }

    @Override
    public void next() {
        // Hands off through GalnoVex with a fixed numeric argument; this activity is not finished
        // here.
        GalnoVex.go(this, 10241001);
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void showToast(String value) {
        // Concatenating with an empty string turns a null value into the text null instead of
        // failing.
        Toast.makeText(this, "" + value, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loginBar() {
        // Opens a loading dialog; cancelLoginBar closes it through the library's static cancel,
        // and no handle is kept here.
        LoadingDialog.make(this).show();
    }

    @Override
    public void cancelLoginBar() {
        LoadingDialog.cancel();
    }

    @Override
    public SuperEnterUserInfoBean getUserInfo() {
        //获取经纬度
        CoordinatesBean coordinatesBean = SuperCommonImplUtils.getSuperCommon().getCoordinatesBean(this);
        SuperEnterUserInfoBean bean = new SuperEnterUserInfoBean();
        bean.setMobile(phoneNumber);
        bean.setPassword1(timaCommonFirstPs.getText().toString());
        bean.setPassword2(timaCommonSecondPs.getText().toString());
        bean.setDeviceNo(JPushInterface.getRegistrationID(getApplicationContext()));
        if (coordinatesBean != null) {
            bean.setRegRegion(coordinatesBean.getmProvince());
            bean.setRegLon(coordinatesBean.getmLongitude() + "");
            bean.setRegLat(coordinatesBean.getmLatitude() + "");
        }
        return bean;
    }

    /**
     * Uses the same masking rule as the password-change screen: unchecked shows text and checked
     * masks it, then the cursor goes after the last character.
     */
    private void showOrHide(boolean isChecked,EditText timaCommonFirstPs){
        if (!isChecked) {
            timaCommonFirstPs.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
        } else {
            timaCommonFirstPs.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
        }
        timaCommonFirstPs.setSelection(timaCommonFirstPs.getText().length());
    }

    /**
     * Unlike the password-change screen, the enabled state uses the commit background drawable.
     */
    private void clickableOrNot(boolean select, TextView view) {
        if (select) {
            view.setClickable(true);
            view.setBackgroundResource(com.velranor.apppro.window.R.drawable.shape_bg_commit);
        } else {
            view.setClickable(false);
            view.setBackgroundResource(com.velranor.apppro.window.R.drawable.login_btn_unclick_backgroud);
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter, created in initView, is released before the base class's teardown.
        presenter.onDestroy();
        super.onDestroy();
    }

    @OnClick({R.id.tima_common_next1,R.id.tima_newcommon_back,R.id.tima_register_personal})
    public void onClick(View view) {
        int id=view.getId();
        //1.5秒之内的重复点击无效
        if (!SuperControllerUtils.isFastDoubleClick(id,1500L)){
            presenter.onClick(id);
        }
    }
}
