/*
 * Runs the PIN settings screen, which opens the PIN reset screen and turns fingerprint unlock on
 * or off. On devices with fingerprint support, initData loads the one stored FingerPrint row that
 * matches the server base URL, the saved username and the current vin, and draws the switch from
 * it. Turning the switch off only clears the row's open flag. Turning it on first checks hardware
 * support and enrolled fingerprints, then opens PinFingerActivity. The PIN entered there comes
 * back as an "OPEN_FINGER_PRINT" EventBus event, which this activity receives because it registers
 * in onCreate and unregisters in onDestroy; the event encrypts the PIN and inserts or updates the
 * row.
 */
package com.quarero.jmc.core.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.R;
import com.quarero.jmc.core.app.EventBusTag;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerPinManageComponent;
import com.quarero.jmc.core.contract.PinManageContract;
import com.quarero.jmc.core.dao.FingerPrint;
import com.quarero.jmc.core.dao.FingerPrintDao;
import com.quarero.jmc.core.dao.FingerPrintDbManager;
import com.quarero.jmc.core.model.api.HttpContext;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.module.PinManageModule;
import com.quarero.jmc.core.presenter.PinManagePresenter;
import com.quarero.jmc.core.util.AESUtils;
import com.quarero.jmc.core.util.DeviceUtils;
import com.quarero.jmc.core.util.FingerPrintUtils;
import com.quarero.jmc.core.util.SystemUtils;
import com.quarero.jmc.core.util.TimaSpUtils;
import com.quarero.jmc.core.view.common.WEActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PinManageActivity extends WEActivity<PinManagePresenter> implements PinManageContract.View {
    @BindView(R.id.toolbar)
    ImageView ivFingerPrint;
    @BindView(R.id.md_titleFrame)
    LinearLayout llPinFinger;
    /**
     * Mirrors the switch image drawn by setSwitchBg; it is true only when the stored row is open
     * and the device still has enrolled fingerprints, or after an OPEN_FINGER_PRINT event.
     */
    private boolean isFingerPrintOn = false;
    private FingerPrintUtils fingerPrintUtils;
    /**
     * Row for the current environment, user and vin; it stays null until fingerprint unlock is
     * first enabled, and whether it is null decides between insert and update in
     * onEventMainThread.
     */
    private FingerPrint fingerPrint;
    /**
     * Created only in initData and only when fingerprints are supported, so it stays null on other
     * devices.
     */
    private FingerPrintDbManager fingerPrintDbManager;
    /**
     * Assigned only on supported devices; both are written into a new row as part of its lookup
     * key.
     */
    private String username, baseUrl;


    @OnClick({R.id.rl_pin_reset, R.id.iv_finger_print_on_off})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_pin_reset://跳转到修改PIN
                Intent intentPin = new Intent(this, ResetPinActivity.class);
                startActivity(intentPin);
                break;
            case R.id.iv_finger_print_on_off://开关指纹解锁
                // Turning off keeps the row and its encrypted PIN and only sets open to false, so
                // a later enable takes the update branch rather than inserting a second row.
                if (isFingerPrintOn) {//开启变关闭,回显关闭状态,数据库对应pin码置为关闭状态
                    isFingerPrintOn = false;
                    setSwitchBg();
                    if (fingerPrint != null) {
                        fingerPrint.setOpen(false);
                        fingerPrintDbManager.update(fingerPrint);
                    }
                } else {//开启当前指纹解锁
                    // Nothing in this branch sets isFingerPrintOn; the switch shows on only after
                    // PinFingerActivity sends its event back.
                    if (!fingerPrintUtils.isSupport()) {
                        UiUtils.makeText(getString(R.string.finger_print_not_support));
                    } else if (!fingerPrintUtils.isHasEnrolledFingerprints()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(PinManageActivity.this);
                        AlertDialog dialog = builder.setTitle(getString(R.string.str_tima_hint))
                                .setMessage(getString(R.string.finger_print_set_print))
                                .setPositiveButton(getString(R.string.str_tima_confirm), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Opening settings changes no state here; after enrolling
                                        // a fingerprint the user has to tap the switch again.
                                        SystemUtils.launchSettingPage(PinManageActivity.this);
                                        dialog.dismiss();
                                    }

                                })
                                .setNegativeButton(getString(R.string.str_tima_cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {

                                        dialog.dismiss();
                                    }
                                })
                                .create();
                        dialog.show();
                    } else {
                        Intent intent = new Intent(PinManageActivity.this, PinFingerActivity.class);
                        startActivity(intent);
                    }
                }
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The guard stops a second register call, because EventBus throws when an already
        // registered subscriber registers again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events from reaching a destroyed activity and its views.
        EventBus.getDefault().unregister(this);
    }


    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerPinManageComponent
                .builder()
                .appComponent(appComponent)
                .pinManageModule(new PinManageModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(R.layout.tima_layout_activity_pin_manage, null);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // onViewClicked calls fingerPrintUtils without a null check, so initData has to run before
        // any click is handled.
        fingerPrintUtils = new FingerPrintUtils(this);
        if (!fingerPrintUtils.isSupport()) {
            llPinFinger.setVisibility(View.GONE);
        } else {
            llPinFinger.setVisibility(View.VISIBLE);
            fingerPrintDbManager = new FingerPrintDbManager();
            baseUrl = HttpContext.baseUrl;
            username = TimaSpUtils.getInstance(this).getString("username");
            // unique() returns null when no row matches all three keys, which leaves
            // isFingerPrintOn false.
            fingerPrint = fingerPrintDbManager.getQueryBuilder().where(FingerPrintDao.Properties.Env.eq(baseUrl),
                    FingerPrintDao.Properties.Username.eq(username),
                    FingerPrintDao.Properties.Vin.eq(UserContext.vin))
                    .build()
                    .unique();
            if (fingerPrint != null) {
                // If the stored row is open but every fingerprint was later removed in system
                // settings, the switch is drawn off even though the row still says open.
                if (fingerPrint.getOpen() && fingerPrintUtils.isHasEnrolledFingerprints())
                    isFingerPrintOn = true;
                else
                    isFingerPrintOn = false;
            }
            setSwitchBg();
        }
    }

    private void setSwitchBg() {
        if (isFingerPrintOn)
            ivFingerPrint.setImageResource(R.mipmap.icon_finger_print_on);
        else
            ivFingerPrint.setImageResource(R.mipmap.icon_finger_print_off);
    }

    @Subscribe
    public void onEventMainThread(EventBusTag event) {
        if (event.getTag().equals("OPEN_FINGER_PRINT")) {
            isFingerPrintOn = true;
            setSwitchBg();
            // The event message holds the PIN in plain form; it is encrypted with the device id as
            // the key before it is stored, so the stored value depends on this device's id.
            String pin = AESUtils.encrypt(DeviceUtils.getDeviceId(this), event.getMessage());//保存到数据库时,pin要加密
            // A new row takes its key from the baseUrl, username and vin read in initData, so
            // later lookups with the same values find it again.
            if (fingerPrint == null) {//首次设置才会插入数据
                fingerPrint = new FingerPrint();
                fingerPrint.setEnv(baseUrl);
                fingerPrint.setVin(UserContext.vin);
                fingerPrint.setUsername(username);
                fingerPrint.setOpen(true);
                fingerPrint.setPin(pin);
                fingerPrintDbManager.insert(fingerPrint);
            } else {//二次打开仅更新Pin
                fingerPrint.setOpen(true);
                fingerPrint.setPin(pin);
                fingerPrintDbManager.update(fingerPrint);
            }
        }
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

    }

    @Override
    public void killMyself() {
        finish();
    }
}
