/*
 * Runs the "my info" screen, showing the user's avatar, name, formatted phone number and default
 * vehicle, and sending taps to a presenter that calls back into the navigation methods here. Taps
 * pass a two-second per-view repeat guard before reaching the presenter. In onStart the activity
 * registers on the default EventBus and stays registered until onDestroy. While registered it
 * receives sticky vehicle-info and login-result events on the main thread. A user of type "TSP" is
 * sent to the JMC default-vehicle page once at creation and again after each successful login
 * event. onResume either shows a login prompt or passes the stored login info to the presenter.
 */
package com.velranor.apppro.window.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velranor.apppro.R;
import com.velranor.apppro.window.base.BaseActivity;
import com.velranor.apppro.window.supercontract.WindowMyInfoContract2;
import com.velranor.apppro.window.supermodel.beans.MutualLoginBeansEvent;
import com.velranor.apppro.window.superpresenter.WindowMyInfoPresenterImpl2;
import com.velranor.apppro.window.utils.JMCPage;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.velranor.apppro.window.utils.SuperControllerUtils;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.apppro.window.utils.SuperViewUtil;
import com.velranor.common.PersonalBean;
import com.quarero.jmc.core.app.EventBusVehicleInfo;
import com.quarero.jmc.core.util.SuperInvoke;
import com.zhy.android.percent.support.PercentLinearLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.image.ImageOptions;

/**
 * 千里眼我的页面
 *
 */

public class WindowMyInfoActivity2 extends BaseActivity implements WindowMyInfoContract2.View {
    @BindView(R.id.tima_common_actionbar) View timaCommonActionbar;
    @BindView(R.id.tima_myinfo_backbtn) ImageView timaMyinfoBackbtn;
    @BindView(R.id.tima_myinfo_settingbtn) ImageView timaMyinfoSettingbtn;
    @BindView(R.id.tima_myinfo_headicon) ImageView timaMyinfoHeadicon;
    @BindView(R.id.tima_myinfo_name) TextView timaMyinfoName;
    @BindView(R.id.tima_myinfo_phonenumber) TextView timaMyinfoPhonenumber;
    @BindView(R.id.timanet_super_info_car) TextView timaSuperInfoCar;
    @BindView(R.id.tima_myinfo_bottom_btn0) PercentLinearLayout timaMyinfoBottomBtn0;
    @BindView(R.id.tima_myinfo_bottom_btn1) PercentLinearLayout timaMyinfoBottomBtn1;
    @BindView(R.id.tima_myinfo_bottom_btn2) PercentLinearLayout timaMyinfoBottomBtn2;
    @BindView(R.id.tima_myinfo_bottom_btn3) PercentLinearLayout timaMyinfoBottomBtn3;
    @BindView(R.id.tima_myinfo_bottom_btn4) PercentLinearLayout timaMyinfoBottomBtn4;
    @BindView(R.id.tima_myinfo_bottom_btn5) PercentLinearLayout timaMyinfoBottomBtn5;
    @BindView(R.id.tima_myinfo_bottom_btn6) PercentLinearLayout timaMyinfoBottomBtn6;
    @BindView(R.id.tima_myinfo_bottom_btn7) PercentLinearLayout timaMyinfoBottomBtn7;
    @BindView(R.id.tima_myinfo_bottom_btn8) PercentLinearLayout timaMyinfoBottomBtn8;

    private static final String TAG = "WindowMyInfoActivity2";
    /**
     * Created in initView. onClick, onResume and onDestroy all dereference it.
     */
    private WindowMyInfoContract2.Presenter presenter;
    private boolean FLAG = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_timanet_myinfo;
    }

    @Override
    public void initView() {
        presenter = new WindowMyInfoPresenterImpl2(this);
        presenter.onCreate();
        // The same TSP check runs in onEventLoginBeansEvent, so the jump happens both at creation
        // and after a later successful login.
        String userType = SuperCommonImplUtils.getSuperCommon().getLoginInfo(this).getUserType();
        if ("TSP".equals(userType)){
            SuperManage.mainMethodInstance().gotoJMC(this, JMCPage.DEFAULT_VEHICLE);
        }
    }

    /**
     * Every listed view routes to onClick, and the presenter decides what each id means. btn6 is
     * bound as a field but not listed, so its taps never reach this handler.
     */
    @OnClick({
            R.id.tima_myinfo_backbtn,
            R.id.tima_myinfo_settingbtn,
            R.id.tima_myinfo_headicon,
            R.id.tima_myinfo_bottom_btn1,
            R.id.tima_myinfo_bottom_btn2,
            R.id.tima_myinfo_bottom_btn3,
            R.id.tima_myinfo_bottom_btn4,
            R.id.tima_myinfo_bottom_btn7,
            R.id.tima_myinfo_bottom_btn8,
            R.id.tima_myinfo_bottom_btn0,
            R.id.tima_myinfo_bottom_btn5,
            2131756329,
            2131756316

    })
    public void onClick(View view) {
        int id = view.getId();
        //2000之内不能重复点击
        if (!SuperControllerUtils.isFastDoubleClick(id, 2 * 1000)) {
            presenter.onClick(id);
        }
    }

    /**
     * 接收车辆信息
     * @param vehicleInfo
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN) //sticky 是否允许粘性 true允许
    public void onEventVehicleInfo(EventBusVehicleInfo vehicleInfo) {
        // Only the "default_vehicle" tag changes the car label. Events with other tags are still
        // logged and removed.
        if ("default_vehicle".equals(vehicleInfo.getTag())) {
            timaSuperInfoCar.setText(vehicleInfo.getMessage());
        }
        SuperLogUtils.i("EventBusVehcleInfo", vehicleInfo.toString());
        // A sticky event stays in EventBus until it is removed. Removing it stops a later
        // registration from receiving the same vehicle info again.
        EventBus.getDefault().removeStickyEvent(vehicleInfo);
    }
    /**
     * 监听登录结果事件
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN) //sticky 是否允许粘性 true允许
    public void onEventLoginBeansEvent(MutualLoginBeansEvent loginBeansEvent) {
        // Code 1 is treated as a successful login. This sticky event is not removed, so any later
        // registration receives the last login event again.
        if (loginBeansEvent.code == 1) {
            String userType = SuperCommonImplUtils.getSuperCommon().getLoginInfo(this).getUserType();
            if ("TSP".equals(userType)){
                SuperManage.mainMethodInstance().gotoJMC(this, JMCPage.DEFAULT_VEHICLE);
            }
        }
        SuperLogUtils.i("MutualLoginBeansEvent", loginBeansEvent.code + "");
    }

    @Override
    public void setHeadIcon(String headIcon) {
        // Loads the avatar as a center-cropped circle. The default photo shows while it loads and
        // if loading fails.
        ImageOptions imageOptions1 = new ImageOptions.Builder()
                .setImageScaleType(ImageView.ScaleType.CENTER_CROP)
                .setCircular(true)//设置为圆形
                .setCrop(true)
                .setFailureDrawableId(R.drawable.timanet_super_personal_photo_default)
                .setLoadingDrawableId(R.drawable.timanet_super_personal_photo_default).build();
        SuperManage.mainMethodInstance().getImage(timaMyinfoHeadicon, headIcon, imageOptions1);
    }

    @Override
    public void setName(String name) {
        // A null or empty name clears the label.
        if (!TextUtils.isEmpty(name)){
            timaMyinfoName.setText(""+name);
        }else{
            timaMyinfoName.setText("");
        }
    }

    @Override
    public void setPhone(String phonenum) {
        if (!TextUtils.isEmpty(phonenum)){
            // Requires at least 11 characters. For example, "12345678901" becomes "123-4567-8901",
            // and a shorter non-empty string throws StringIndexOutOfBoundsException. Characters
            // after the eleventh are dropped.
            phonenum = phonenum.substring(0,3)+"-"+phonenum.substring(3,7)+"-"+phonenum.substring(7,11);
        }
        timaMyinfoPhonenumber.setText(phonenum);
    }

    @Override
    public void gotoSetting() {
        startActivity(new Intent(this, WindowSettingActivity.class));
    }

    @Override
    public void gotoPersonal() {
        startActivity(new Intent(this, WindowPersonaInfoActivity.class));
    }

    @Override
    public void totoDevice() {
        startActivity(new Intent(this, WindowFeedback1Activity.class));
    }

    @Override
    public void gotoInvitName() {
        // Opens a fixed share page in the in-app web view.
        SuperManage.mainMethodInstance().gotoWebView(this, "分享", "http://app.example/share/20180110/index.html");
    }

    @Override
    public void gotoVehiclesbind() {
        SuperManage.mainMethodInstance().gotoJMC(this, JMCPage.VEHICLESBIND);
    }

    @Override
    public void gotoOnlineServer() {
        startActivity(new Intent(this, WindowAISearchActivity.class));
    }

    @Override
    public void gotoCertify() {
        SuperInvoke.getInstance().ceritfyVin(this);
    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void gotoGalnoVex(int type) {
        SuperManage.mainMethodInstance().gotoGalnoVex(this, type);
    }

    @Override
    public boolean isLogin() {
        // Login state means only that a non-empty app token is stored. A null token counts as
        // logged out.
        String token = SuperCommonImplUtils.getSuperCommon().getSuperAppToken(this);
        if (TextUtils.isEmpty(token)){
            return false;
        }
        return true;
    }

    @Override
    public void gotoLogin() {
        SuperManage.mainMethodInstance().gotoLogin(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The token is re-read on every resume, so a login or logout done on another screen shows
        // up when the user returns.
        String superAppToken = SuperCommonImplUtils.getSuperCommon().getSuperAppToken(this);
        if (TextUtils.isEmpty(superAppToken)) {
            setName("请先登录");
            // An empty string skips formatting in setPhone, so this clears the phone label.
            setPhone("");
        } else {
            PersonalBean loginInfo = SuperCommonImplUtils.getSuperCommon().getLoginInfo(this);
            presenter.onResume(loginInfo);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Sizes the action-bar spacer to the status-bar height.
        timaCommonActionbar.getLayoutParams().height = SuperViewUtil.getStatusBarHeight(this);
        // onStart runs each time the screen returns to the foreground, and EventBus throws if the
        // same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is released before the activity's own teardown and before leaving
        // EventBus.
        presenter.onDestroy();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
