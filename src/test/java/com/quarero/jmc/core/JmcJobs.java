package com.quarero.jmc.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.util.SuperInvoke;
import com.quarero.jmc.core.view.activity.BindDeviceActivity;
import com.quarero.jmc.core.view.activity.LoginActivity;
import com.quarero.jmc.core.view.activity.MainActivity;
import com.quarero.jmc.core.view.activity.CommonActivity;
import com.quarero.jmc.core.view.activity.PinActivity;
import com.velranor.apppro.Screens;
import com.velranor.apppro.window.utils.JMCPage;
import com.velranor.apppro.window.utils.VechilesManager;
import com.velranor.apppro.window.utils.SuperControllerUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import servers.Servers;
import servers.Users;
import servers.jmc.Vehicle;

/**
 * Steps of the connected-car job tests: the vehicles' owner signs in through the shell's login
 * screen, the shell opens the module by its page number (JMCPage.go), the module's router screen
 * hands on to the job's screen.
 */
final class JmcJobs {
    /** The owner of the two vehicles of stubs/servers/jmc/vehicles.json. */
    static final String OWNER = "13900000001";
    static final String VIN = "LQRS350A000000001";
    static final String VIN2 = "LQRN800E000000002";

    private JmcJobs() {
    }

    /** Signs the owner in (a car-network account with its phone bound) and returns the servers. */
    static Servers signIn() throws InterruptedException {
        return signIn(OWNER, VIN);
    }

    /** Signs an owner of vehicles.json in, that vehicle the default. */
    static Servers signIn(String mobile, String vin) throws InterruptedException {
        Servers servers = Servers.get();
        Users.User owner = servers.shell.registered(mobile, SuperControllerUtils.addSecret("abc12345"));
        owner.password = SuperControllerUtils.addSecret("abc12345");
        owner.profile.put("userType", "TSP");
        owner.profile.put("deviceBound", true);
        owner.profile.put("jmc.defaultVin", vin);
        // a new run of the app: no vehicles of an earlier test held, the permissions granted once
        VechilesManager.getInstance().clear();
        UserContext.clearVin();
        UserContext.seriesCode = UserContext.SeriesCode.Default;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        Screens.logIn(servers, mobile, "abc12345");
        return servers;
    }

    static Vehicle vehicle(Servers servers, String vin) {
        return servers.jmc.vehicles.get(vin);
    }

    /** The shell opens a page of the module; its router passes the checks and opens the target. */
    static <T extends Activity> T open(int page, Class<T> target) throws InterruptedException {
        return next(go(page), target);
    }

    /** The module's router screen last opened by {@link #go}. */
    static CommonActivity router;

    /** The shell opens a page of the module: its router screen, running. */
    static CommonActivity go(int page) throws InterruptedException {
        Activity shell = shell();
        JMCPage.go(shell, page);
        router = next(shell, CommonActivity.class);
        return router;
    }

    /**
     * The module's own login (SuperInvoke.goLogin): the owner signs in on this phone, binds it with
     * the SMS code when asked, and lands on the module's main screen.
     */
    static MainActivity moduleMain(Servers servers) throws InterruptedException {
        Activity shell = shell();
        SuperInvoke.getInstance().goLogin(shell);
        LoginActivity login = next(shell, LoginActivity.class);
        type(login, R.id.txt_newtemp, OWNER);
        type(login, R.id.tv_info_value_unit, "abc12345");
        Screens.tap(login.findViewById(R.id.btn_login));
        BindDeviceActivity bind = next(login, BindDeviceActivity.class);
        Screens.tap(bind.findViewById(R.id.tv_get_verify_code));
        assertTrue(Screens.toastShown("获取验证码成功"));
        type(bind, R.id.lv_wxll_type_bg, servers.users.lastCode(OWNER, "carOwner_app_bindDevice"));
        ((android.widget.CheckBox) bind.findViewById(R.id.tv_subsitution_vin)).setChecked(true);
        Screens.tap(bind.findViewById(R.id.btn_register));
        Intent main = Screens.until(() -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return started != null && MainActivity.class.getName().equals(started.getComponent().getClassName()) ? started : null;
        });
        assertNotNull("the module's main screen is not started", main);
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    /** An uncertified vehicle's owner is asked to certify first: "not now". */
    static void skipCertification() throws InterruptedException {
        android.widget.PopupWindow ask = Screens.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertNotNull("no certification prompt", ask);
        Screens.tap(ask.getContentView().findViewById(R.id.iv_authentication_cance));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** A screen of the shell, with no screen started before it still waiting to open. */
    static Activity shell() {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens the login started (the shell's vehicle refresh) are not this job's
        }
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Opens the next screen that this one starts. */
    static <T extends Activity> T next(Activity from, Class<T> type) throws InterruptedException {
        Intent intent = Screens.nextStarted(from);
        assertNotNull(type.getSimpleName() + " is not started: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the control that holds the label (the label's parent takes the tap). */
    static void tap(android.view.View root, String label) {
        TextView text = Screens.withText(root, label);
        assertNotNull("no " + label + ": " + Screens.texts(root), text);
        Screens.tap((android.view.View) text.getParent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The PIN screen that this one opened for a result: the PIN typed on its pad, the result handed back. */
    static void enterPin(ActivityController<? extends Activity> screen, String pin) throws InterruptedException {
        Activity from = screen.get();
        Intent asked = Screens.nextStarted(from);
        screen.pause().stop();
        assertEquals(String.valueOf(asked), PinActivity.class.getName(), String.valueOf(asked.getComponent() == null ? null : asked.getComponent().getClassName()));
        PinActivity pad = Robolectric.buildActivity(PinActivity.class, asked).setup().get();
        for (int typed = 1; typed <= pin.length(); typed++) {
            int id = pad.getResources().getIdentifier("tv_pin_code_" + pin.charAt(typed - 1), "id", pad.getPackageName());
            Screens.tap(pad.findViewById(id));
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertEquals("dots shown", typed, dotsOn(pad));
        }
        assertTrue(pad.isFinishing());
        screen.restart();
        shadowOf(from).receiveResult(asked, shadowOf(pad).getResultCode(), shadowOf(pad).getResultIntent());
        screen.resume();
    }

    /** The PIN pad's dots that show a digit typed (selected, drawn in their other colour). */
    static int dotsOn(Activity pad) {
        int on = 0;
        for (int id : new int[] {R.id.tv1, R.id.indication, R.id.promptTV, R.id.shapeLoadingView, R.id.lv_wushuju, R.id.lv_cartype}) {
            android.view.View dot = pad.findViewById(id);
            if (dot.isShown() && dot.getWidth() > 0 && dot.getHeight() > 0 && dot.isSelected()) on++;
        }
        return on;
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }
}
