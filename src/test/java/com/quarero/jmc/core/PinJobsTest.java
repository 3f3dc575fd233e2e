/*
 * Tests changing the PIN and the password through SMS codes, and switching on fingerprint unlock,
 * against the stub servers. Each asserts the stored state of the stub vehicle or user. The PIN
 * tests share resetScreen, which opens the reset screen and requests an SMS code. They remember
 * the vehicle so that an @After step can put the stub's PIN back to 123456, the PIN other tests
 * type. The password tests reach their screens through the module's own login rather than a shell
 * page.
 */
package com.quarero.jmc.core;

import static com.quarero.jmc.core.JmcJobs.OWNER;
import static com.quarero.jmc.core.JmcJobs.VIN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;

import com.quarero.jmc.core.util.SuperInvoke;
import com.quarero.jmc.core.view.activity.LoginActivity;
import com.quarero.jmc.core.view.activity.MainActivity;
import com.quarero.jmc.core.view.activity.MyActivity;
import com.quarero.jmc.core.view.activity.PinFingerActivity;
import com.quarero.jmc.core.view.activity.PinManageActivity;
import com.quarero.jmc.core.view.activity.ResetPasswordActivity;
import com.quarero.jmc.core.view.activity.ResetPinActivity;
import com.quarero.jmc.core.view.activity.UpdatePwdActivity;
import com.velranor.apppro.Screens;
import com.velranor.apppro.window.utils.JMCPage;
import com.velranor.apppro.window.utils.SuperControllerUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

import servers.Servers;
import servers.jmc.Vehicle;

/** The PIN: changed with an SMS code (a wrong code refused), fingerprint unlock switched on. */
@RunWith(RobolectricTestRunner.class)
public class PinJobsTest {
    /**
     * Set only by resetScreen; it stays null in tests that never change the PIN.
     */
    private Vehicle vehicle;

    @After
    public void keepThePin() {
        // The PIN is put back even after a failure, so later tests can still type 123456.
        if (vehicle != null) vehicle.pin = "123456";
    }

    /**
     * Opens PIN management, enters the old PIN and requests the SMS code, waiting for the success
     * toast; callers then enter the code and the new PIN.
     */
    private ResetPinActivity resetScreen(Servers servers) throws Exception {
        vehicle = JmcJobs.vehicle(servers, VIN);
        PinManageActivity manage = JmcJobs.open(JMCPage.PINMANAGE, PinManageActivity.class);
        Screens.tap(manage.findViewById(R.id.rl_pin_reset));
        ResetPinActivity reset = JmcJobs.next(manage, ResetPinActivity.class);
        JmcJobs.type(reset, R.id.et_old_pin, "123456");
        Screens.tap(reset.findViewById(R.id.tv_get_verify_code));
        assertTrue(Screens.toastShown("获取验证码成功"));
        return reset;
    }

    @Test
    public void changesThePinWithAnSmsCode() throws Exception {
        Servers servers = JmcJobs.signIn();
        ResetPinActivity reset = resetScreen(servers);
        // lastCode returns the code the stub last sent to this mobile for the PIN-change purpose.
        JmcJobs.type(reset, R.id.et_verify_code, servers.users.lastCode(OWNER, "carOwner_app_updatePinCode"));
        JmcJobs.type(reset, R.id.et_new_pin, "246810");
        Screens.tap(reset.findViewById(R.id.btn_reset_pin));
        assertTrue(Screens.toastShown("修改PIN码成功"));
        assertEquals("246810", vehicle.pin);
    }

    @Test
    public void aWrongSmsCodeIsRefused() throws Exception {
        ResetPinActivity reset = resetScreen(JmcJobs.signIn());
        // 000000 is not the code that was sent, so the stub refuses the change and the PIN stays
        // 123456.
        JmcJobs.type(reset, R.id.et_verify_code, "000000");
        JmcJobs.type(reset, R.id.et_new_pin, "246810");
        Screens.tap(reset.findViewById(R.id.btn_reset_pin));
        assertTrue(Screens.toastShown("验证码错误"));
        assertEquals("123456", vehicle.pin);
    }

    @Test
    public void switchesFingerprintUnlockOn() throws Exception {
        JmcJobs.signIn();
        // Fingerprint use is granted here because signIn's permission set does not include it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        ShadowFingerprintManager fingerprints = org.robolectric.shadow.api.Shadow.extract(
                RuntimeEnvironment.getApplication().getSystemService(Context.FINGERPRINT_SERVICE));
        // The shadow then reports a fingerprint sensor with one enrolled finger.
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        PinManageActivity manage = JmcJobs.open(JMCPage.PINMANAGE, PinManageActivity.class);
        Screens.tap(manage.findViewById(R.id.iv_finger_print_on_off));
        PinFingerActivity finger = JmcJobs.next(manage, PinFingerActivity.class);
        // the PIN typed, the prompt cancelled, the PIN typed again: the prompt comes back
        for (int round = 1; round <= 2; round++) {
            for (int typed = 1; typed <= 6; typed++) {
                // The ids tv_pin_code_1 to tv_pin_code_6 are tapped in order, so the PIN typed is
                // 123456.
                Screens.tap(finger.findViewById(finger.getResources().getIdentifier("tv_pin_code_" + typed, "id", finger.getPackageName())));
                Screens.until(() -> true);
                assertEquals("dots shown", typed, JmcJobs.dotsOn(finger));
            }
            // Polls until the latest dialog is a showing AlertDialog, and returns it.
            AlertDialog prompt = Screens.until(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                    && ShadowDialog.getLatestDialog().isShowing() ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
            assertTrue("no fingerprint prompt", prompt != null);
            // The first prompt is cancelled; the second is left open to take the finger.
            if (round == 1) Screens.tap(prompt.getButton(DialogInterface.BUTTON_NEGATIVE));
        }
        // the finger is laid on the sensor once the PIN is checked and the prompt listens
        assertTrue(Screens.until(() -> {
            try {
                // While no authentication is pending, the shadow throws IllegalStateException, so
                // the loop keeps retrying until the prompt is listening.
                fingerprints.authenticationSucceeds();
                return true;
            } catch (IllegalStateException notListening) {
                return false;
            }
        }));
        assertTrue(Screens.toastShown("成功"));
        ImageView toggle = (ImageView) manage.findViewById(R.id.toolbar);
        // The toggle (the ImageView with this id) must now show the drawable for fingerprint on.
        assertEquals(R.mipmap.icon_finger_print_on, shadowOf(toggle.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void changesThePasswordWithAnSmsCode() throws Exception {
        Servers servers = JmcJobs.signIn();
        // moduleMain logs in through the module's own login screen and binds the device, returning
        // its main screen.
        MainActivity main = JmcJobs.moduleMain(servers);
        Screens.tap(main.findViewById(R.id.iv_titlebar_mine));
        MyActivity mine = JmcJobs.next(main, MyActivity.class);
        Screens.tap(mine.findViewById(R.id.rl_my_password));
        UpdatePwdActivity change = JmcJobs.next(mine, UpdatePwdActivity.class);
        Screens.tap(change.findViewById(R.id.tv_get_verify_code));
        assertTrue(Screens.toastShown("获取验证码成功"));
        // The fields take, in order, the current password, the SMS code and the new password.
        JmcJobs.type(change, R.id.end_padder, "abc12345");
        JmcJobs.type(change, R.id.lv_wxll_type_bg, servers.users.lastCode(OWNER, "carOwner_app_updatePassword"));
        JmcJobs.type(change, R.id.image_grid, "new54321");
        Screens.tap(change.findViewById(R.id.btn_register));
        assertTrue(Screens.toastShown("修改密码成功"));
        // The stub stores passwords after addSecret, so the expected value goes through the same
        // step.
        assertEquals(SuperControllerUtils.addSecret("new54321"), servers.users.byMobile(OWNER).password);
    }

    @Test
    public void resetsAForgottenPassword() throws Exception {
        Servers servers = JmcJobs.signIn();
        // The forgotten-password path starts from the module's login screen, which goLogin opens
        // from a new shell screen.
        android.app.Activity shell = JmcJobs.shell();
        SuperInvoke.getInstance().goLogin(shell);
        LoginActivity login = JmcJobs.next(shell, LoginActivity.class);
        Screens.tap(login.findViewById(R.id.tv_forget_password));
        ResetPasswordActivity reset = JmcJobs.next(login, ResetPasswordActivity.class);
        JmcJobs.type(reset, R.id.txt_newtemp, OWNER);
        Screens.tap(reset.findViewById(R.id.tv_get_verify_code));
        assertTrue(Screens.toastShown("获取验证码成功"));
        JmcJobs.type(reset, R.id.lv_wxll_type_bg, servers.users.lastCode(OWNER, "carOwner_app_findPassword"));
        JmcJobs.type(reset, R.id.image_grid, "new67890");
        Screens.tap(reset.findViewById(R.id.btn_register));
        assertTrue(Screens.toastShown("重置密码成功"));
        assertEquals(SuperControllerUtils.addSecret("new67890"), servers.users.byMobile(OWNER).password);
    }
}
