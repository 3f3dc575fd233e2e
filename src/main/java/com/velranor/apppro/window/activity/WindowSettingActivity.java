/*
 * Runs the settings screen on a presenter. initView creates WindowSettingPresenterImpl with this
 * activity as its view, clicks are forwarded to presenter.onClick, and the other public methods
 * implement WindowSettingContract.View for it. Without a login token, only back, about, personal
 * and flash reach the presenter; every other row opens login instead. onStart sets logout
 * visibility from the token and registers for EventBus. A sticky EventBusVehicleInfo tagged
 * "engine_time" fills the engine start time that getEngineTime returns. layoutapp clears local
 * data, exits all activities and posts a sticky logout event.
 */
package com.velranor.apppro.window.activity;

import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.velranor.apppro.R;
import com.velranor.apppro.window.base.BaseActivity;
import com.velranor.apppro.window.beans.MutualLoginoutBeansEvent;
import com.velranor.apppro.window.beans.SuperCheckUpBean;
import com.velranor.apppro.window.supercontract.WindowSettingContract;
import com.velranor.apppro.window.superpresenter.WindowSettingPresenterImpl;
import com.velranor.apppro.window.utils.DbUtil;
import com.velranor.apppro.window.utils.JMCPage;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.velranor.apppro.window.utils.SuperConfig;
import com.velranor.apppro.window.utils.SuperControllerUtils;
import com.velranor.apppro.window.utils.SuperLogUtils;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.apppro.window.utils.SuperUrl;
import com.velranor.apppro.window.utils.SuperViewUtil;
import com.quarero.jmc.core.app.EventBusVehicleInfo;
import com.zhy.android.percent.support.PercentLinearLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.x;

public class WindowSettingActivity extends BaseActivity implements WindowSettingContract.View {

    private static final String ss = "【新增】晚间时段预约 ☆【新增】分享渠道，微信、QQ、QQ空间、新浪微博 ☆【优化】SSP保养套餐使用记录查看☆【优化】资讯页面增加筛选☆【优化】未绑车用户可进行违章查询☆修复已知bug、体验优化";
    private final String TAG = "WindowSettingActivity";

    @BindView(R.id.tima_newcommon_back)//返回
            ImageView timaNewcommonBack;
    @BindView(R.id.tima_newcommon_title)//标题
            TextView timaNewcommonTitle;
    @BindView(R.id.tima_setting_switch)
    ImageView timaSettingSwitch;
    @BindView(R.id.tima_setting_switchbtn)
    PercentLinearLayout timaSettingSwitchbtn;
    @BindView(R.id.tima_setting_personal)
    PercentLinearLayout timaSettingPersonal;
    @BindView(R.id.tima_setting_thirdpart)
    PercentLinearLayout timaSettingThirdPart;
    @BindView(R.id.tima_setting_about)
    PercentLinearLayout timaSettingAbout;
    @BindView(R.id.tima_setting_exps)
    PercentLinearLayout timaSettingExps;
    @BindView(R.id.tima_setting_feedback)
    PercentLinearLayout timaSettingFeedback;
    @BindView(R.id.tima_setting_emergency_contact)
    PercentLinearLayout timaSettingEmergencyContact;
    @BindView(R.id.tima_setting_pinmanage_btn)
    PercentLinearLayout timaSettingPinmanageBtn;
    @BindView(R.id.tima_setting_logout)
    PercentLinearLayout timaSettingLogout;
    @BindView(R.id.tima_common_actionbar)
    View timaCommonActionbar;
    @BindView(R.id.tima_setting_flash)
    PercentLinearLayout timaSettingFlash;
    @BindView(R.id.tima_setting_oldversion)
    TextView timaSettingOldversion;
    @BindView(R.id.tima_setting_cancle)
    PercentLinearLayout tima_setting_cancle;
    @BindView(R.id.tima_setting_hot_dot_btn)
    PercentLinearLayout timaSettingHotDotBtn;
    @BindView(R.id.tima_setting_hot_dot_str)
    TextView timaSettingHotDotStr;
    @BindView(R.id.tima_setting_engine_start_time_btn)
    PercentLinearLayout timaSettingEngineStartTimeBtn;
    @BindView(R.id.tima_setting_engine_start_time)
    TextView timaSettingEngineStartTime;
    @BindView(R.id.tima_setting_recommend_btn)
    PercentLinearLayout timaSettingRecommendBtn;


    private WindowSettingPresenterImpl presenter;
    /**
     * Engine start time text in minutes. It stays null until an "engine_time" event arrives, so
     * getEngineTime can return null before then.
     */
    private String engineTime;

    @Override
    public int getLayoutId() {
        return com.velranor.apppro.window.R.layout.activity_timanet_newsetting;
    }

    @Override
    public void initView() {
        timaNewcommonTitle.setText("设置");
        presenter = new WindowSettingPresenterImpl(this, this);
        presenter.onCreate();
        timaSettingOldversion.setText(SuperCommonImplUtils.getSuperCommon().getCurrentVersion(this));


        // Each long press flips the global SuperConfig.liveDebugInfo flag, and the version toast
        // appears only when the flag turns on. Returning false leaves the long click unconsumed.
        timaSettingOldversion.setLongClickable(true);
        timaSettingOldversion.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                SuperConfig.liveDebugInfo = !SuperConfig.liveDebugInfo;
                if (SuperConfig.liveDebugInfo)
                    showToast(timaSettingOldversion.getText().toString());
                return false;
            }
        });

        // The constant is compared first, so a null user type simply skips the jump to the
        // ENGINE_TIME page.
        if ("TSP".equals(SuperCommonImplUtils.getSuperCommon().getLoginInfo(this).getUserType())) {
            SuperManage.mainMethodInstance().gotoJMC(this, JMCPage.ENGINE_TIME);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        timaCommonActionbar.getLayoutParams().height = SuperViewUtil.getStatusBarHeight(this);
        // The token is checked on every start, so logout appears once the user returns from
        // logging in.
        String token = SuperCommonImplUtils.getSuperCommon().getSuperAppToken(this);
        if (TextUtils.isEmpty(token)) {
            timaSettingLogout.setVisibility(View.GONE);
        } else {
            timaSettingLogout.setVisibility(View.VISIBLE);
        }

        // onStart runs on every return to the foreground, and EventBus throws if the same
        // subscriber registers twice, hence the isRegistered guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tima_newcommon_back, R.id.tima_setting_switchbtn, R.id.tima_setting_personal, R.id.tima_setting_thirdpart, R.id.tima_setting_about, R.id.tima_setting_exps, R.id.tima_setting_feedback,
            R.id.tima_setting_emergency_contact, R.id.tima_setting_pinmanage_btn, R.id.tima_setting_logout, R.id.tima_setting_flash, R.id.tima_setting_recommend_btn,
            R.id.tima_setting_engine_start_time_btn, R.id.tima_setting_hot_dot_btn, R.id.tima_setting_cancle})
    public void onClick(View v) {
        int id = v.getId();
        /*为了防止重复点击*/
        if (SuperControllerUtils.isFastDoubleClick(id, 2000L)) return;
        // For example, tapping feedback with an empty token goes to gotoLogin, and the presenter
        // never sees that click.
        if (id == com.velranor.apppro.window.R.id.tima_newcommon_back
                || id == com.velranor.apppro.window.R.id.tima_setting_about
                || id == com.velranor.apppro.window.R.id.tima_setting_personal
                || id == com.velranor.apppro.window.R.id.tima_setting_flash
                || !TextUtils.isEmpty(SuperCommonImplUtils.getSuperCommon().getSuperAppToken(this))) {
            presenter.onClick(id);
        } else {/**未登录 去登入*/
            SuperManage.mainMethodInstance().gotoLogin(this);
        }

    }

    @Override
    public void back() {
        finish();
    }

    @Override
    public void startToExps() {
        startActivity(new Intent(this, WindowPasswordEXActivity.class));
    }

    @Override
    public void startToAbout() {
        // About and privacy pages are both built by appending a page name to SuperUrl.H5Url.
        String url = SuperUrl.H5Url + "about.htm";
        SuperManage.mainMethodInstance().gotoWebView(this, "关于", url);//进行跳转
    }

    @Override
    public void startToPersional() {
        String url = SuperUrl.H5Url + "privacy.htm";
        SuperManage.mainMethodInstance().gotoWebView(this, "个人信息保护政策", url);
    }

    @Override
    public void startToDevice() {
        startActivity(new Intent(this, WindowFeedback1Activity.class));
    }

    /**
     * Needs bean.getData() to be non-null. The force-update flag is only logged, and both buttons
     * are shown either way. The upgrade button hands the APK URL to updateInit; the other button
     * just dismisses the dialog.
     */
    @Override
    public void checkUpdata(final SuperCheckUpBean bean) {

        final SuperCheckUpBean.DataBean beanData = bean.getData();
        SuperLogUtils.i(TAG, "" + beanData.isForceUpdate());
        new MaterialDialog.Builder(this)
                .title("提示")
                .content(SuperControllerUtils.updateStr("" + bean.getData().getIssueData()))
                .positiveText("升级")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        updateInit(beanData.getApkURL());
                    }
                })
                .negativeText("确定")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    private void updateInit(String url) {
        // A null URL opens nothing; otherwise ACTION_VIEW lets the system pick an app for the
        // link.
        if (url != null) {
            Uri uri = Uri.parse(url);
            Intent it = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(it);
        }
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void layoutapp() {
        // All three clean-up steps share one try block, so an exception in one skips the rest. For
        // example, if DbUtil.logout throws, SharedPreferences and the image cache are left as they
        // are. Activities are still exited and the event is still posted.
        try {
            DbUtil.logout();//数据库清除
            SuperManage.getSuperCommon().deleteSpLayout(getApplicationContext());//清除SP
            x.image().clearCacheFiles();//清除图片缓存
        } catch (Exception e) {
            SuperLogUtils.d("SuperCommonImpl", e.getMessage() + "page:124");
        }
        SuperCommonImplUtils.getSuperCommon().exitAllActivity(this);//退出所有活动
        MutualLoginoutBeansEvent mutualLoginoutBeansEvent = new MutualLoginoutBeansEvent();
        // Code 1 is set on the logout event. Posting it as sticky lets subscribers that register
        // later still receive it.
        mutualLoginoutBeansEvent.code = 1;
        EventBus.getDefault().postSticky(mutualLoginoutBeansEvent);//调用退出
    }

    @Override
    public void setSwitch(boolean checked) {

        // The switch is drawn by swapping the on and off images rather than by a toggle widget.
        if (checked) {
            timaSettingSwitch.setImageResource(com.velranor.apppro.window.R.drawable.timanet_super_switch_on);
        } else {
            timaSettingSwitch.setImageResource(com.velranor.apppro.window.R.drawable.timanet_super_switch_off);
        }

    }

    @Override
    public void watchAgreement(int type) {

        // The agreement type goes to WindowAgreementActivity as the "agreementType" int extra.
        Intent intent = new Intent(this, WindowAgreementActivity.class);
        intent.putExtra("agreementType", type);
        startActivity(intent);

    }

    @Override
    public String getEngineTime() {
        return engineTime;
    }

    /**用于接收发布的消息*/
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventVehicleInfo(EventBusVehicleInfo mutualVehicleInfo) {
        if ("engine_time".equals(mutualVehicleInfo.getTag())) {
            engineTime = mutualVehicleInfo.getMessage();
            // The message gets a "min" suffix, so a message of "10" shows as "10min".
            timaSettingEngineStartTime.setText(engineTime + "min");
        }
        SuperLogUtils.i("EventBusVehcleInfo", mutualVehicleInfo.toString());
        // Any delivered event is removed from the sticky store, whatever its tag, so it is not
        // delivered again on the next registration.
        EventBus.getDefault().removeStickyEvent(mutualVehicleInfo);//删除
    }


}
