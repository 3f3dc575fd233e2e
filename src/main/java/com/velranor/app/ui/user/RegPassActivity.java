/*
 * Provides the screen where the user picks a password after a phone number and SMS check code
 * arrive by Intent, for both new registration and password resets. A tap on the confirm button
 * validates the two fields, then hands a request map to RegPassPresenter. Its answer comes back in
 * getRegResult, which branches on the intent's type. A successful registration shows a dialog
 * whose button logs straight in through LoginPresenter with the same phone number and password,
 * and getLoginResult then opens the main screen. A password change instead sends the user back to
 * the login page.
 */
package com.velranor.app.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.ui.main.GalnoVexMainActivity;
import com.velranor.app.ui.user.presenter.LoginPresenter;
import com.velranor.app.ui.user.presenter.RegPassPresenter;
import com.velranor.app.ui.user.view.ILoginView;
import com.velranor.app.ui.user.view.IRegPassView;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.views.MaterialDialog;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegPassActivity extends BaseActivity implements View.OnClickListener, IRegPassView, ILoginView {
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.edt_regpass)
    EditText edtRegpass;
    @BindView(R.id.edt_regpass2)
    EditText edtRegpass2;
    @BindView(R.id.btn_regok)
    Button btnRegok;
    @BindView(R.id.btn_back)
    RelativeLayout btn_back;
    private Context mContext;
    private Intent intent;
    /**
     * type comes from the intent and picks the flow: "reg" registers, while "forgetPass" and
     * "updatePassword" reset. Any other value also uses the reset endpoint but gets no success
     * handling in getRegResult.
     */
    private String type, checkCode;
    private String phoneNumber;
    /**
     * regmap holds the last registration request. The dialog's button reads the password back from
     * it, so reg must have run before showDialog.
     */
    private Map<String, String> regmap;
    private Map<String, String> map;
    private RegPassPresenter regPassPresenter;
    private LoginPresenter loginPresenter;
    private MaterialDialog materialDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reg_pass_young);
        ButterKnife.bind(this);
        mContext = this;
        // Each presenter receives this activity twice, which is why the class implements both
        // IRegPassView and ILoginView to take their callbacks.
        regPassPresenter = new RegPassPresenter(this, this);
        loginPresenter = new LoginPresenter(this, this);
        tv_title.setText("输入密码");
        // The extras must be read before any click, since reg and login depend on phoneNumber,
        // checkCode and type.
        getData();
    }


    private void getData() {
        intent = getIntent();
        phoneNumber = intent.getStringExtra("phoneNumber");
        checkCode = intent.getStringExtra("checkCode");
        type = intent.getStringExtra("type");
    }

    @OnClick({R.id.btn_back, R.id.btn_regok})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_regok:
                // Nothing is sent unless check passes, and check shows its own toast when it
                // fails.
                if (check()) {
                    if ("reg".equals(type)) {
                        reg(1);
                    } else {
                        reg(2);
                    }
                }
                break;
        }
    }

    private void reg(int intype) {
        // The password is read and trimmed exactly as check did, so the validated text is what
        // gets sent.
        String password = (edtRegpass.getText() + "").trim();
        String url = "";
        if (intype == 1) {
            //注册
            url = Constants.HTTP_URL + "AppUserRegisterAction/registerAppUser.json";
        } else {
            //忘记密码修改
            url = Constants.HTTP_URL + "AppUserRegisterAction/resetPassword.json";
        }
        regmap = new HashMap<String, String>();
        regmap.put("phoneNumber", phoneNumber);
        regmap.put("password", password);
        regmap.put("checkCode", checkCode);
        // The URL travels inside the map: RegPassModel reads it to choose the endpoint and sends
        // only phoneNumber, password and checkCode as parameters.
        regmap.put("url", url);
        regmap.put("type", intype + "");

        regPassPresenter.getRegResult(regmap);
    }

    private boolean check() {
        boolean result = false;
        // The whole string must be eight to eighteen ASCII letters or digits. For example,
        // "abc12345" passes, while "abc1234" (seven characters), "abc_12345" (underscore) and an
        // empty field fail.
        String key = "^[a-zA-Z0-9]{8,18}$";
        // Trimming before the match means leading or trailing spaces are dropped rather than
        // rejected.
        String pass = (edtRegpass.getText() + "").trim();
        String pass2 = (edtRegpass2.getText() + "").trim();
        Pattern pattern = Pattern.compile(key);
        Matcher matcher = pattern.matcher(pass);
        boolean b = matcher.matches();
        if (!b) {
            Tools.showToast(mContext, "密码输入不合法");
        } else if (!pass.equals(pass2)) {
            Tools.showToast(mContext, "两次密码不同");
        } else {
            result = true;
        }
        return result;
    }

    private void login(String name, String pass) {
        // deviceId is this install's JPush registration ID. It is sent alongside a fixed
        // deviceType of "1".
        String deviceId = JPushInterface.getRegistrationID(this);
        //登录
        map = new HashMap<String, String>();
        map.put("phoneNumber", name);
        map.put("password", pass);
        map.put("version", Tools.getVersion(mContext));
        map.put("deviceId", deviceId);
        map.put("deviceType", "1");
        // LoginModel also reads msgCode from this map, which is not set here.
        loginPresenter.getLoginResult(map);
    }

    @Override
    public void getLoginResult(String result) {
        // Only a result of "1" moves on; any other result leaves this screen open and does nothing
        // here.
        if ("1".equals(result)) {
            Intent intent = new Intent(mContext, GalnoVexMainActivity.class);
            // NEW_TASK together with CLEAR_TASK empties the back stack, so Back from the main
            // screen cannot return to this flow.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void getRegResult(Map<String, String> map) {
        String code = map.get("code");
        // Any code other than "1" is ignored here.
        if ("1".equals(code)) {
            if ("reg".equals(type)) {
                // disCount is put into the message for any value but "0"; a value of "0" gives an
                // empty message.
                if (!"0".equals(map.get("disCount"))) {
                    showDialog("您获得了" + map.get("disCount") + "张优惠券,您可以在我的优惠券中查看");
                } else {
                    showDialog("");
                }

            } else if ("forgetPass".equals(type)) {
                Tools.showToast(mContext, "修改密码成功");
                //修改密码成功
                UserManage.loginPage(mContext, "");
                finish();
            } else if ("updatePassword".equals(type)) {
                Tools.showToast(mContext, "修改密码成功");
                //修改密码成功
                HashMap<String, String> params = new HashMap<>();
                params.put("num", UserManage.getPersonInfo(mContext).getMobile());
                // The three-argument loginPage leaves SharedPreferences alone, so they are cleared
                // on the next line, after the mobile number has been read.
                UserManage.loginPage(mContext, params, "");
                SharedPreferencesUtils.clearAll(mContext);
                finish();
            }
        }
    }

    private void showDialog(String msg) {
        materialDialog = new MaterialDialog(this)
                .setTitle("注册成功")
                .setMessage(msg)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        materialDialog.dismiss();
                        SharedPreferencesUtils.saveValue(mContext, "sp_Frist_addcar", true);
                        // Logs in with the password kept in regmap rather than reading the fields
                        // again.
                        login(phoneNumber, regmap.get("password"));
                    }
                });
        materialDialog.show();
    }
}
