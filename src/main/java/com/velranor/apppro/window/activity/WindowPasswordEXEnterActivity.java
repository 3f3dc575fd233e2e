/*
 * Screen for setting a new password for a mobile number, used both to change and to recover a
 * password depending on a launch flag. startAct packs the number and the flag as intent extras.
 * initView reads them, picks the title, creates the presenter and wires the two show/hide
 * checkboxes. Clicks on back, next and personal pass their ids through a per-id repeat-click guard
 * to the presenter, which calls back into next, back, showToast or getUserInfor.
 */
package com.velranor.apppro.window.activity;

import android.content.Context;
import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.velranor.apppro.R;
import com.velranor.apppro.window.base.BaseActivity;
import com.velranor.apppro.window.beans.SuperEnterUserInfoBean;
import com.velranor.apppro.window.supercontract.WindowPasswordEXEnterContract;
import com.velranor.apppro.window.superpresenter.WindowPasswordEXEnterPresenterImpl;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.velranor.apppro.window.utils.SuperControllerUtils;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.apppro.window.utils.SuperViewUtil;

public class WindowPasswordEXEnterActivity extends BaseActivity implements WindowPasswordEXEnterContract.View {
    @BindView(R.id.tima_newcommon_back) ImageView timaCommonBackBtn;
    @BindView(R.id.tima_newcommon_title) TextView timaCommonTitle;
    @BindView(R.id.tima_common_first_ps) EditText timaCommonFirstPs;
    @BindView(R.id.tima_common_second_ps) EditText timaCommonSecondPs;
    @BindView(R.id.tima_common_next1) TextView timaCommonNext1;
    @BindView(R.id.tima_common_first_ps_sh) CheckBox timaCommonFirstPsSh;
    @BindView(R.id.tima_common_second_ps_sh) CheckBox timaCommonSecondPsSh;
    @BindView(R.id.tima_register_checked) CheckBox timaRegisterChecked;
    @BindView(R.id.tima_register_personal) TextView timaRegisterPersonal;
    @BindView(R.id.tima_common_actionbar) View timaCommonActionbar;
    @BindView(R.id.tima_personal_show) LinearLayout timaPersonalShow;

    /**
     * Created in initView and released in onDestroy; onClick and onDestroy both dereference it, so
     * initView must have run first.
     */
    private WindowPasswordEXEnterContract.Presenter presenter;
    /**
     * Mobile number taken from the launch intent, null when the intent has no mobile extra, and
     * copied into every bean that getUserInfor builds.
     */
    private String phonenumber;

    /**
     * Extra keys shared by startAct and initView; a caller using other keys gets a null number and
     * the recovery title.
     */
    public static final String TAG_MOBILE = "mobile";
    public static final String TAG_UPDATE = "update";

    @Override
    public int getLayoutId() {
        return com.velranor.apppro.window.R.layout.activity_timanet_password_enter;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // A missing flag defaults to false, so a plain launch shows the recovery title.
        if (intent.getBooleanExtra(TAG_UPDATE, false)) {
            timaCommonTitle.setText("修改密码");
        } else {
            timaCommonTitle.setText("找回密码");
        }

        phonenumber = intent.getStringExtra(TAG_MOBILE);
        presenter=new WindowPasswordEXEnterPresenterImpl(this,this);
        presenter.onCreate();

        // Next is enabled with the active background up front; unlike the register screen, no
        // checkbox listener toggles it here.
        timaPersonalShow.setVisibility(View.GONE);
        timaCommonNext1.setClickable(true);
        timaCommonNext1.setBackgroundResource(com.velranor.apppro.window.R.drawable.login_btn_backgroud);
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
    }

    @OnClick({R.id.tima_common_next1,R.id.tima_newcommon_back,R.id.tima_register_personal})
    public void onClick(View view) {
        int id=view.getId();
        //2000毫秒之内的重复点击无效
        if (!SuperControllerUtils.isFastDoubleClick(id,2000L)){
            presenter.onClick(id);
        }
    }

    @Override
    public void next() {
        SuperCommonImplUtils.getSuperCommon().exitAllActivity(this);
        SuperManage.mainMethodInstance().gotoLogin(this);
    }

    private void clickableOrNot(boolean select, TextView view) {
        if (select) {
            view.setClickable(true);
            view.setBackgroundResource(com.velranor.apppro.window.R.drawable.login_btn_backgroud);
        } else {
            view.setClickable(false);
            view.setBackgroundResource(com.velranor.apppro.window.R.drawable.login_btn_unclick_backgroud);
        }
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public SuperEnterUserInfoBean getUserInfor() {
        SuperEnterUserInfoBean bean=new SuperEnterUserInfoBean();
        bean.setMobile(phonenumber);
        bean.setPassword1(timaCommonFirstPs.getText().toString());
        bean.setPassword2(timaCommonSecondPs.getText().toString());
        return bean;
    }

    @Override
    public void showToast(String value) {
        Toast.makeText(this,value,Toast.LENGTH_SHORT).show();
    }

    /**
     * An unchecked box shows plain text and a checked box masks it; the cursor is then put after
     * the last character so typing continues at the end.
     */
    private void showOrHide(boolean isChecked,EditText timaCommonFirstPs){
        if (!isChecked) {
            timaCommonFirstPs.setTransformationMethod(HideReturnsTransformationMethod.getInstance());//显示密码
        } else {
            timaCommonFirstPs.setTransformationMethod(PasswordTransformationMethod.getInstance());//隐藏密码
        }
        timaCommonFirstPs.setSelection(timaCommonFirstPs.getText().length());
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the base class runs its own teardown.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        //获取状态栏高度
        int statusHeight = SuperViewUtil.getStatusBarHeight(this);
        // Sizes the spacer view to the status bar height on every start, e.g. a reported value of
        // 72 becomes the spacer's layout height.
        timaCommonActionbar.getLayoutParams().height = statusHeight;
    }

    /**
     * Static launcher, e.g. startAct(ctx, number, true) opens the change variant for that number.
     */
    public static void startAct(Context context, String mobile, boolean isUpdate){
        context.startActivity(new Intent(context,WindowPasswordEXEnterActivity.class)
                .putExtra(TAG_MOBILE, mobile)
                .putExtra(TAG_UPDATE, isUpdate));
    }
}
