/*
 * Collects either a six-digit PIN or a fingerprint match for the remote command passed in as the
 * "item" extra, returns it to the caller as the "data" and "pin" extras with RESULT_OK, and then
 * closes. Keypad digits go onto a stack whose size drives six indicator dots, and the sixth digit
 * ends the screen. On devices that support fingerprints, initData looks up a stored FingerPrint
 * record for the current base URL, username and vin. If that record is enabled and fingers are
 * enrolled, the screen opens in fingerprint mode and starts listening; a match returns the stored
 * PIN, and three failed matches fall back to the keypad. When fingerprint unlock is not yet
 * enabled, the switch link opens PinManageActivity, and an OPEN_FINGER_PRINT event received later
 * returns the PIN it carries.
 */
package com.quarero.jmc.core.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarero.jmc.core.R;
import com.quarero.jmc.core.app.EventBusTag;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.dao.FingerPrint;
import com.quarero.jmc.core.dao.FingerPrintDao;
import com.quarero.jmc.core.dao.FingerPrintDbManager;
import com.quarero.jmc.core.model.api.HttpContext;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.util.AESUtils;
import com.quarero.jmc.core.util.DeviceUtils;
import com.quarero.jmc.core.util.FingerPrintUtils;
import com.quarero.jmc.core.util.TimaSpUtils;
import com.quarero.jmc.core.view.common.WEActivity;
import com.quarero.jmc.core.widget.TimaTitleView;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 输入pin码的界面
 * 显示item的名字
 * pin码逻辑
 * 输入6位数字0~9，退格键
 * 输入完毕将结果返回给调用的activity
 */

public class PinActivity extends WEActivity implements FingerPrintUtils.Callback {

    @BindView(R.id.action_divider)
    TextView tvControlName;
    @BindView(com.velranor.apppro.R.id.tv_edit)
    TimaTitleView myTimaTitleView;

    //获取传过来的item，pin界面逻辑需要
    private CarRemoteServiceItem mItem;
    //6位pin码的显示点
    private List<ImageView> imageViews;

    /**
     * Digits typed so far, with the first one at the bottom. Its size (0 to 6) alone decides how
     * many dots updateVerfiBg marks as selected.
     */
    private Stack<Integer> mPinCode;
    /**
     * Loaded once in initData and replayed on the fingerprint icon after each failed match.
     */
    private Animation shake;
    @BindView(R.id.tv1)
    ImageView verfi1;
    @BindView(R.id.indication)
    ImageView verfi2;
    @BindView(R.id.promptTV)
    ImageView verfi3;
    @BindView(R.id.shapeLoadingView)
    ImageView verfi4;
    @BindView(R.id.lv_wushuju)
    ImageView verfi5;
    @BindView(R.id.lv_cartype)
    ImageView verfi6;

    private FingerPrintUtils fingerPrintUtils;

    @BindView(R.id.notification_background)
    RelativeLayout rlFingerPrint;
    @BindView(R.id.media_actions)
    RelativeLayout rlPin;
    @BindView(R.id.info)
    TextView tvSwitchToFingerPrint;
    @BindView(R.id.actions)
    ImageView ivFingerPrint;//抖动动画用
    @BindView(R.id.right_icon)
    TextView tvFingerPrintHint;

    /**
     * isSupportFingerPrint is set once in initData. isFingerPrintOpen means a stored record is
     * enabled and fingers are enrolled. isFingerPrintSelected picks which panel setView shows.
     */
    private boolean isSupportFingerPrint = false;
    private boolean isFingerPrintOpen = false;
    private boolean isFingerPrintSelected = false;

    /**
     * Assigned only when the device supports fingerprints. fingerPrint stays null if no stored
     * record matches, and onAuthenticated then does nothing.
     */
    private FingerPrintDbManager fingerPrintDbManager;
    private FingerPrint fingerPrint;

    private String baseUrl;
    private String username;

    /**
     * Counts fingerprint errors. It is not reset when fingerprint mode is chosen again, so the
     * automatic switch back to the keypad happens only on the third error.
     */
    private int failedTimes = 0;

    @OnClick({R.id.tv_pin_code_0, R.id.tv_pin_code_1, R.id.tv_pin_code_2, R.id.tv_pin_code_3, R.id.tv_pin_code_4,
            R.id.tv_pin_code_5, R.id.tv_pin_code_6, R.id.tv_pin_code_7, R.id.tv_pin_code_8, R.id.tv_pin_code_9,
            R.id.tv_pin_code_delete, R.id.tv_pin_code_cancel, R.id.tv_switch_to_finger_print,
            R.id.tv_switch_to_input_pin})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_pin_code_cancel) {
            finish();
        } else if (id == R.id.tv_pin_code_delete) {
            popPinCode();
        } else if (id == R.id.tv_pin_code_0) {
            inputPinCode(0);
        } else if (id == R.id.tv_pin_code_1) {
            inputPinCode(1);
        } else if (id == R.id.tv_pin_code_2) {
            inputPinCode(2);
        } else if (id == R.id.tv_pin_code_3) {
            inputPinCode(3);
        } else if (id == R.id.tv_pin_code_4) {
            inputPinCode(4);
        } else if (id == R.id.tv_pin_code_5) {
            inputPinCode(5);
        } else if (id == R.id.tv_pin_code_6) {
            inputPinCode(6);
        } else if (id == R.id.tv_pin_code_7) {
            inputPinCode(7);
        } else if (id == R.id.tv_pin_code_8) {
            inputPinCode(8);
        } else if (id == R.id.tv_pin_code_9) {
            inputPinCode(9);
        } else if (id == R.id.tv_switch_to_finger_print) {
            if (isFingerPrintOpen) {
                isFingerPrintSelected = true;
                setView();
                fingerPrintUtils.startListening();
            } else {
                // Fingerprint unlock is not enabled yet, so the user is sent off to enable it.
                // This screen stays open and later receives the OPEN_FINGER_PRINT event.
                Intent intent = new Intent(this, PinManageActivity.class);
                startActivity(intent);
            }
        } else if (id == R.id.tv_switch_to_input_pin) {
            isFingerPrintSelected = false;
            setView();
            // Stops the sensor so that a finger touch cannot complete the screen while the keypad
            // is showing.
            fingerPrintUtils.stopListening();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 将当前Activity注册到EventBus事件总线
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // fingerPrintUtils is assigned only in initData, hence the null check.
        if (fingerPrintUtils != null) {
            fingerPrintUtils.stopListening();
        }
        // Pairs with the registration in onCreate, so a destroyed screen receives no further
        // events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(this).inflate(R.layout.tima_layout_activity_tima_pin, null, false);
        return view;
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPinCode = new Stack<>();
        // The extra may be absent. In that case every result intent this screen sets carries no
        // extras at all.
        mItem = (CarRemoteServiceItem) getIntent().getSerializableExtra("item");
        if (mItem != null) {
            if (!TextUtils.isEmpty(mItem.getName())) {
                tvControlName.setText(mItem.getName());
            }
        }
        shake = AnimationUtils.loadAnimation(this, R.anim.tima_anim_shake_10);
        // The order in which dots are added is the order in which they fill, because updateVerfiBg
        // selects the first N entries.
        imageViews = new ArrayList<>();
        imageViews.add(verfi1);
        imageViews.add(verfi2);
        imageViews.add(verfi3);
        imageViews.add(verfi4);
        imageViews.add(verfi5);
        imageViews.add(verfi6);

        fingerPrintUtils = new FingerPrintUtils(this);

        // Without sensor support only the keypad is offered. The database lookup is skipped, so
        // fingerPrintDbManager and fingerPrint stay null.
        if (!fingerPrintUtils.isSupport()) {
            isSupportFingerPrint = false;
            setView();
        } else {
            isSupportFingerPrint = true;
            // The callback is registered before any startListening call, so the first match is
            // already delivered to this screen.
            fingerPrintUtils.setAuthenticateCallback(this);

            fingerPrintDbManager = new FingerPrintDbManager();

            baseUrl = HttpContext.baseUrl;
            username = TimaSpUtils.getInstance(this).getString("username");
            // The record is keyed by environment URL, username and vehicle, so enabling
            // fingerprint unlock applies per account, per car and per server. greenDAO's unique()
            // yields the single match or null.
            fingerPrint = (FingerPrint) fingerPrintDbManager.getQueryBuilder()
                    .where(FingerPrintDao.Properties.Env.eq(baseUrl))
                    .where(FingerPrintDao.Properties.Username.eq(username))
                    .where(FingerPrintDao.Properties.Vin.eq(UserContext.vin))
                    .build()
                    .unique();
            if (fingerPrint != null) {
                // Both conditions must hold: the record is enabled and the device still has
                // enrolled fingers. Otherwise the keypad is the default and the link offers to
                // enable fingerprint unlock.
                if (fingerPrint.getOpen() && fingerPrintUtils.isHasEnrolledFingerprints()) {
                    isFingerPrintOpen = true;
                    isFingerPrintSelected = true;
                    fingerPrintUtils.startListening();
                } else {
                    isFingerPrintOpen = false;
                    isFingerPrintSelected = false;
                }
            } else {
                isFingerPrintOpen = false;
                isFingerPrintSelected = false;
            }
            // Called after the flags are settled, so the first panel shown matches them.
            setView();
        }
    }

    @Subscribe
    public void onEventMainThread(EventBusTag eventBusTag) {
        //开启指纹的消息
        if (eventBusTag.getTag().equals("OPEN_FINGER_PRINT")) {
            isFingerPrintOpen = true;
            isFingerPrintSelected = true;
            setView();
            String pin = eventBusTag.getMessage();
            //返回结果给调用方
            Intent intent = new Intent();
            if (mItem != null) {
                intent.putExtra("data", mItem);
                intent.putExtra("pin", pin);
            }
            // -1 is Activity.RESULT_OK. If mItem is null, the caller still gets OK but with an
            // empty intent.
            setResult(-1, intent);
            finish();
        }
    }

    /**
     * Has three states. Without support, only the keypad shows and there is no switch link. With
     * support and fingerprint chosen, the fingerprint panel shows. With support and keypad chosen,
     * the keypad shows and the link is labelled either "use fingerprint" or "enable fingerprint",
     * depending on isFingerPrintOpen.
     */
    private void setView() {
        if (!isSupportFingerPrint) {
            rlPin.setVisibility(View.VISIBLE);
            rlFingerPrint.setVisibility(View.GONE);
            tvSwitchToFingerPrint.setVisibility(View.GONE);
            myTimaTitleView.setTitle("请输入PIN码");
        } else {
            if (isFingerPrintSelected) {
                rlPin.setVisibility(View.GONE);
                rlFingerPrint.setVisibility(View.VISIBLE);
                tvSwitchToFingerPrint.setVisibility(View.VISIBLE);
                myTimaTitleView.setTitle("请验证指纹");
            } else {
                rlPin.setVisibility(View.VISIBLE);
                rlFingerPrint.setVisibility(View.GONE);
                tvSwitchToFingerPrint.setVisibility(View.VISIBLE);
                myTimaTitleView.setTitle("请输入PIN码");
                if (isFingerPrintOpen) {
                    tvSwitchToFingerPrint.setText("使用指纹解码");
                } else {
                    tvSwitchToFingerPrint.setText("开启指纹解码");
                }
            }
        }
    }

    /**
     * Pushes the digit and refreshes the dots. On the sixth digit it builds the PIN and finishes,
     * so keypad input never grows the stack past six.
     */
    public void inputPinCode(int number) {
        mPinCode.push(number);
        updateVerfiBg();
        if (mPinCode.size() == 6) {
            // Stack.toArray lists elements in push order: pressing 1,2,3,4,5,6 yields "123456",
            // not the reverse.
            Object[] arrays = mPinCode.toArray();
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                stringBuilder.append(arrays[i]);
            }
            //返回结果给调用方
            Intent intent = new Intent();
            if (mItem != null) {
                intent.putExtra("data", mItem);
                intent.putExtra("pin", stringBuilder.toString());
            }
            setResult(-1, intent);
            finish();
        }
    }

    /**
     * Does nothing on an empty stack, so extra delete presses are harmless.
     */
    public void popPinCode() {
        if (!mPinCode.isEmpty()) {
            mPinCode.pop();
            updateVerfiBg();
        }
    }

    /**
     * Dot i is selected exactly when i is below the stack size. For example, two digits select
     * dots 0 and 1 and clear dots 2 to 5.
     */
    private void updateVerfiBg() {
        for (int i = 0; i < imageViews.size(); i++) {
            if (i < mPinCode.size()) {
                imageViews.get(i).setSelected(true);
            } else {
                imageViews.get(i).setSelected(false);
            }
        }
    }

    @Override
    public void onAuthenticated() {
        if (fingerPrint != null && fingerPrint.getPin() != null) {
            String pin = fingerPrint.getPin();
            if (pin.length() == 6) {
                String encryptPin = AESUtils.encrypt(DeviceUtils.getDeviceId(PinActivity.this), pin);
                fingerPrint.setPin(encryptPin);
                fingerPrintDbManager.update(fingerPrint);
            } else {
                pin = AESUtils.decrypt(DeviceUtils.getDeviceId(PinActivity.this), pin);
            }
            //返回结果给调用方
            Intent intent = new Intent();
            if (mItem != null) {
                intent.putExtra("data", mItem);
                intent.putExtra("pin", pin);
            }
            setResult(-1, intent);
            finish();
        }
    }

    @Override
    public void onError() {
        ivFingerPrint.startAnimation(shake);
        failedTimes++;
        if (failedTimes == 3) {
            Toast.makeText(this, "您已连续3次输错指纹，建议立即输入PIN码", Toast.LENGTH_LONG).show();
            isFingerPrintSelected = false;
            setView();
            fingerPrintUtils.stopListening();
        }
    }
}
