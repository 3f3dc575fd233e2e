/*
 * Verifies a PIN entered on a six-dot keypad by passing it with the current vin to
 * PinFingerPresenter.checkPin before fingerprint unlock is turned on. The presenter replies
 * through checkPinFailed, which shakes and clears the dots, or through checkPinSucceeded, which
 * starts listening and shows a dialog that cannot be cancelled by back or outside touches. A
 * fingerprint match posts an OPEN_FINGER_PRINT EventBus event carrying the verified PIN and closes
 * the screen; PinActivity subscribes to that event. The presenter is injected in
 * setupActivityComponent.
 */
package com.quarero.jmc.core.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.R;
import com.quarero.jmc.core.app.EventBusTag;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerPinFingerComponent;
import com.quarero.jmc.core.contract.PinFingerContract;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.module.PinFingerModule;
import com.quarero.jmc.core.presenter.PinFingerPresenter;
import com.quarero.jmc.core.util.FingerPrintUtils;
import com.quarero.jmc.core.view.common.WEActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;

public class PinFingerActivity extends WEActivity<PinFingerPresenter> implements PinFingerContract.View, FingerPrintUtils.Callback {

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

    /**
     * The dots in fill order. updateVerfiBg selects the first N entries, where N is the stack
     * size.
     */
    private List<ImageView> imageViews;
    private Stack<Integer> mPinCode;
    private Animation shake;
    private FingerPrintUtils fingerPrintUtils;
    private AlertDialog alertDialog;
    /**
     * Inflated once and reused for every dialog, so it has to be detached from the previous dialog
     * before each reuse.
     */
    private View contentView;
    /**
     * Set when the sixth digit is entered, just before checkPin. onAuthenticated later posts this
     * value, so the event carries the PIN that was checked.
     */
    private String pin;

    @OnClick({R.id.tv_pin_code_0, R.id.tv_pin_code_1, R.id.tv_pin_code_2, R.id.tv_pin_code_3, R.id.tv_pin_code_4,
            R.id.tv_pin_code_5, R.id.tv_pin_code_6, R.id.tv_pin_code_7, R.id.tv_pin_code_8, R.id.tv_pin_code_9,
            R.id.tv_pin_code_delete, R.id.tv_pin_code_cancel})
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
        }
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(this).inflate(R.layout.tima_layout_activity_pin_finger, null);
        return view;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mPinCode = new Stack<>();
        shake = AnimationUtils.loadAnimation(this, R.anim.tima_anim_shake_10);
        imageViews = new ArrayList<>();
        imageViews.add(verfi1);
        imageViews.add(verfi2);
        imageViews.add(verfi3);
        imageViews.add(verfi4);
        imageViews.add(verfi5);
        imageViews.add(verfi6);

        fingerPrintUtils = new FingerPrintUtils(this);
        fingerPrintUtils.setAuthenticateCallback(this);

        // Inflated without a parent so that it can be handed to AlertDialog.setView.
        contentView = LayoutInflater.from(this).inflate(R.layout.tima_layout_dialog_finger_print, null);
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

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a module bound to this view. inject fills mPresenter through
        // PinFingerActivity_MembersInjector.
        DaggerPinFingerComponent.builder()
                .appComponent(appComponent)
                .pinFingerModule(new PinFingerModule(this))
                .build()
                .inject(this);
    }

    /**
     * Does not finish on the sixth digit; instead it sends the PIN for checking. The entry stays
     * on screen until checkPinFailed or the dialog's Cancel clears it.
     */
    public void inputPinCode(int number) {
        mPinCode.push(number);
        updateVerfiBg();
        if (mPinCode.size() == 6) {
            Object[] arrays = mPinCode.toArray();
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                stringBuilder.append(arrays[i]);
            }
            pin = stringBuilder.toString();
            mPresenter.checkPin(UserContext.vin, stringBuilder.toString());
        }
    }

    public void popPinCode() {
        if (!mPinCode.isEmpty()) {
            mPinCode.pop();
            updateVerfiBg();
        }
    }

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
    public void checkPinSucceeded() {
        // Listening starts only here, and alertDialog is assigned in the same step, so
        // onAuthenticated always has a dialog to dismiss. The dialog ignores back and outside
        // touches, and Cancel or destroying this screen stops listening.
        fingerPrintUtils.startListening();
        // A View can have only one parent. Without this detach, showing the dialog a second time
        // after Cancel would throw IllegalStateException.
        if (contentView.getParent() != null) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        alertDialog = dialog.setTitle(getString(R.string.finger_print_confirm)).setView(contentView)
                .setCancelable(false).setNegativeButton(getString(R.string.str_tima_cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel stops the sensor and wipes the entry, so enabling fingerprint
                        // unlock again requires typing and checking the PIN again.
                        fingerPrintUtils.stopListening();
                        dialog.dismiss();
                        mPinCode.clear();
                        updateVerfiBg();
                    }
                }).create();
        alertDialog.show();
    }

    @Override
    public void checkPinFailed() {
        // A rejected PIN shakes all six dots and clears them for a fresh attempt.
        shakeImage();
        mPinCode.clear();
        updateVerfiBg();
    }

    private void shakeImage() {
        verfi1.startAnimation(shake);
        verfi2.startAnimation(shake);
        verfi3.startAnimation(shake);
        verfi4.startAnimation(shake);
        verfi5.startAnimation(shake);
        verfi6.startAnimation(shake);
    }

    @Override
    public void onAuthenticated() {
        // Dismisses the dialog, then posts the PIN before finishing. PinActivity's subscriber uses
        // EventBus's default thread mode, so it runs inside post(), before killMyself.
        alertDialog.dismiss();
        UiUtils.makeText(getString(R.string.finger_print_success));
        EventBusTag eventBusTag = new EventBusTag("OPEN_FINGER_PRINT", pin);
        EventBus.getDefault().post(eventBusTag);
        killMyself();
    }

    @Override
    public void onError() {
        // Shakes the dialog content on each failed match. There is no failure limit here and
        // listening continues.
        contentView.startAnimation(shake);
    }

    @Override
    protected void onDestroy() {
        // Stops the sensor and dismisses the dialog only if it is still showing, so a screen
        // destroyed mid-prompt does not keep a live window or listener.
        if (alertDialog != null && alertDialog.isShowing()) {
            fingerPrintUtils.stopListening();
            alertDialog.dismiss();
        }
        super.onDestroy();
    }
}
