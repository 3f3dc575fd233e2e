/*
 * Exercises the account flows by tapping through the real screens and checking what the shared
 * Servers recorded: register, password login, SMS-code login, WeChat login with phone binding, a
 * connected-car user's phone confirmation, password reset, and a token the server has dropped.
 * Every test starts signed out and ends by destroying, newest first, each screen it opened; those
 * screens are kept in the static opened list. The static helpers mine, login, next, tap, type and
 * code are also called from the other job tests in this package. Screens they open therefore land
 * in the same list.
 */
package com.velranor.apppro.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.umeng.socialize.UMShareAPI;
import com.velranor.apppro.Screens;
import com.velranor.apppro.window.activity.WindowBindPhoneActivity;
import com.velranor.apppro.window.activity.WindowLoginActivity;
import com.velranor.apppro.window.activity.WindowMainActivity;
import com.velranor.apppro.window.activity.WindowPasswordEXEnterActivity;
import com.velranor.apppro.window.activity.WindowPasswordEnterActivity;
import com.velranor.apppro.window.activity.WindowPasswordFindBackActivity;
import com.velranor.apppro.window.activity.WindowPersonaInfoActivity;
import com.velranor.apppro.window.activity.WindowRegisterActivity;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.velranor.apppro.window.utils.SuperControllerUtils;
import com.velranor.apppro.window.utils.SuperManage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import servers.Servers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The shell's account jobs, each from the screen the app opens it from, against the shell's server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * One Servers object serves the whole class; tests seed it and read users back from it, and
     * each test uses its own mobile number so their records do not mix.
     */
    static final Servers servers = Servers.get();

    /** The screens a test opened, closed after it so that none of them acts on the next test's events. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Signed out: the login that an earlier test kept in the app's database is dropped. */
    @Before
    public void signOut() {
        SuperManage.getSuperCommon().deleteSpLayout(RuntimeEnvironment.getApplication());
    }

    @After
    public void closeAll() {
        // Removing from the end tears down the newest screen first; each goes through pause, stop
        // and destroy in lifecycle order, and the list is left empty for the next test.
        for (int i = opened.size() - 1; i >= 0; i--) opened.remove(i).pause().stop().destroy();
    }

    /** The main screen on its "我的" tab. */
    static ActivityController<WindowMainActivity> mine() throws Exception {
        // Forgetting earlier started activities means the following nextStarted calls see only
        // what this main screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ActivityController<WindowMainActivity> main = Robolectric.buildActivity(WindowMainActivity.class).setup();
        opened.add(main);
        CommonTabLayout tabs = (CommonTabLayout) main.get().findViewById(R.id.my_tablayout);
        // The CommonTabLayout's first child holds the tab views; index 3 is the fourth tab, the
        // one this helper treats as "我的".
        Screens.tap(((ViewGroup) tabs.getChildAt(0)).getChildAt(3));
        // Polls a condition that already holds; it is called only for the pass through
        // Screens.until after the tap.
        Screens.until(() -> true);
        return main;
    }

    /** The login screen that the "我的" tab opens. */
    static WindowLoginActivity login(ActivityController<WindowMainActivity> main) throws Exception {
        Screens.click(root(main.get()), "请登录");
        // The main screen is paused before the login screen is built, as when one screen covers
        // another; next then reads what the main screen started.
        return next(main.pause().get(), WindowLoginActivity.class);
    }

    /**
     * Opens the screen of this type that this one starts next; what starts meanwhile in the
     * background (the system's permission request, the connected-car module's vehicle fetch) is left aside.
     */
    static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        Intent intent;
        // Started intents with no component, or for another class, are skipped. For example, a
        // permission request, then the vehicle fetch, then WindowLoginActivity: the first two are
        // passed over and the third is built. Once nothing more was started, the assertion fails
        // the test.
        do {
            intent = Screens.nextStarted(from);
            assertNotNull("no " + type.getSimpleName() + " started", intent);
        } while (intent.getComponent() == null || !type.getName().equals(intent.getComponent().getClassName()));
        // Built with the started intent so the new screen receives its extras; it is added to
        // opened so that closeAll destroys it.
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen.get();
    }

    static View root(Activity screen) {
        return screen.getWindow().getDecorView();
    }

    /** Taps the view with this id, as a user taps it (seconds after any other tap). */
    static void tap(Activity screen, int id) {
        // Given View.NO_ID and a time of 0, this call is made so that the tap below is not judged
        // a fast double click of the previous one.
        SuperControllerUtils.isFastDoubleClick(View.NO_ID, 0);
        Screens.tap(screen.findViewById(id));
        // Runs the work the click posted before the caller looks at the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** WeChat is on the phone: the login screen shows its button. */
    static void weChatInstalled() {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registering a package of this name with the shadow package manager makes the app's
        // checks for it find it installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** The token that the app stored, or null. */
    static String token(Activity screen) {
        String token = SuperCommonImplUtils.getSuperCommon().getSuperAppToken(screen);
        // An empty token is turned into null, so callers polling through Screens.until keep
        // waiting until a token is stored.
        return token.isEmpty() ? null : token;
    }

    /** Asks for a code on the screen and types the one the phone gets. */
    static void code(Activity screen, String mobile, String rule, int field) throws Exception {
        Screens.click(root(screen), "获取验证码");
        // The code is taken from the server's record for this mobile and rule (REGISTER, LOGIN or
        // RESET), waiting until one exists, and typed into the given field.
        type(screen, field, Screens.until(() -> servers.users.lastCode(mobile, rule)));
    }

    /** The register screens that the login screen opens: mobile, its code, the agreement, the password twice. */
    static void register(WindowLoginActivity login, String mobile) throws Exception {
        WindowRegisterActivity register = next(login, WindowRegisterActivity.class);
        type(register, R.id.tima_register_common_enterphone, mobile);
        code(register, mobile, "REGISTER", R.id.tima_register_common_enter_cap);
        // Ticks the agreement box on the mobile screen; the password screen has a box with the
        // same id, ticked further down.
        Screens.tap(register.findViewById(R.id.tima_register_checked));
        Screens.click(root(register), "下一步");
        WindowPasswordEnterActivity password = next(register, WindowPasswordEnterActivity.class);
        type(password, R.id.tima_common_first_ps, "abc12345");
        type(password, R.id.tima_common_second_ps, "abc12345");
        Screens.tap(password.findViewById(R.id.tima_register_checked));
        Screens.click(root(password), "下一步");
    }

    @Test
    public void registers() throws Exception {
        WindowLoginActivity login = login(mine());
        Screens.click(root(login), "新用户注册");
        register(login, "13800000002");
        assertTrue(Screens.until(() -> ShadowToast.showedToast("注册成功")));
        // The server keeps the password after addSecret, so the expected value is the same
        // transform applied to what was typed.
        assertEquals(SuperControllerUtils.addSecret("abc12345"), servers.users.byMobile("13800000002").password);
    }

    @Test
    public void logsInByPassword() throws Exception {
        // Seeds the account directly on the server, its password already transformed the way the
        // app sends it.
        servers.shell.registered("13800000001", SuperControllerUtils.addSecret("abc12345"));
        ActivityController<WindowMainActivity> main = mine();
        WindowLoginActivity login = login(main);
        Screens.click(root(login), "密码登录");
        type(login, R.id.tima_login_ps_ed_number, "13800000001");
        type(login, R.id.tima_login_ps_ed_enterps, "abc12345");
        Screens.click(root(login), "登录");
        // The login screen finishing is taken as the sign that the login went through.
        assertTrue(Screens.until(login::isFinishing));
        // The main screen was paused when login opened, so it is resumed before its Mine tab is
        // read.
        View mine = root(main.resume().get());
        assertTrue(Screens.shows(mine, "普通会员"));
        Screens.show("mine-signed-in", mine);
    }

    @Test
    public void wrongPasswordShowsItsTextAndOffersTheCode() throws Exception {
        servers.shell.registered("13800000003", SuperControllerUtils.addSecret("abc12345"));
        WindowLoginActivity login = login(mine());
        Screens.click(root(login), "密码登录");
        type(login, R.id.tima_login_ps_ed_number, "13800000003");
        type(login, R.id.tima_login_ps_ed_enterps, "abc99999");
        Screens.click(root(login), "登录");
        assertTrue(Screens.toastShown("账号或密码错误"));
        // After the wrong-password toast, the view tima_login_phone_controller_1 must be visible.
        assertEquals(View.VISIBLE, login.findViewById(R.id.tima_login_phone_controller_1).getVisibility());
    }

    @Test
    public void aTokenDroppedByTheServerSendsTheUserToLogin() throws Exception {
        // Screens.logIn returns the token the app now holds; dropping it on the server leaves the
        // app with a token the server no longer accepts.
        String token = Screens.logIn(servers, "13800000006", "abc12345");
        servers.users.signOut(token);   // signed in on another phone
        Activity main = mine().get();
        // Opening personal info makes a request with the dropped token; the test then expects the
        // info screen, the toast and a login screen started from the main screen, in that order.
        tap(main, R.id.tima_myinfo_headicon);
        next(main, WindowPersonaInfoActivity.class);
        assertTrue(Screens.toastShown("您的登录信息已过期或账号在其他手机上登录"));
        assertNotNull(next(main, WindowLoginActivity.class));
    }

    @Test
    public void logsInBySmsCode() throws Exception {
        servers.shell.registered("13800000004", SuperControllerUtils.addSecret("abc12345"));
        WindowLoginActivity login = login(mine());
        type(login, R.id.tima_login_phone_number, "13800000004");
        code(login, "13800000004", "LOGIN", R.id.tima_login_enter_valid_code);
        Screens.click(root(login), "登录");
        // Yields the stored token only once the login screen is finishing, so the wait ends when
        // both hold.
        String token = Screens.until(() -> login.isFinishing() ? token(login) : null);
        assertEquals("13800000004", servers.users.byToken(token).mobile);
    }

    @Test
    public void logsInByWeChatAfterBindingAPhoneTheFirstTime() throws Exception {
        weChatInstalled();
        // A static map of account fields (openid, name, iconurl) set for the WeChat login; the
        // finally block sets it back to null so no other test inherits it.
        UMShareAPI.weChatAccount = new HashMap<>();
        UMShareAPI.weChatAccount.put("openid", "wx-openid-31");
        UMShareAPI.weChatAccount.put("name", "微信用户");
        UMShareAPI.weChatAccount.put("iconurl", "");
        try {
            WindowLoginActivity login = login(mine());
            tap(login, R.id.img_wechat);
            // an unknown WeChat account registers a phone first
            register(login, "13800000031");
            // Waits until the server holds the user for this mobile and its profile entry
            // "wechat.bindStatus" is "0".
            assertTrue(Screens.until(() -> servers.users.byMobile("13800000031") != null
                    && "0".equals(servers.users.byMobile("13800000031").profile.get("wechat.bindStatus"))));

            // Signing out between the two logins makes the second WeChat tap log in again, now
            // with an account the server already knows.
            signOut();
            WindowLoginActivity again = login(mine());
            tap(again, R.id.img_wechat);
            String token = Screens.until(() -> again.isFinishing() ? token(again) : null);
            assertEquals("13800000031", servers.users.byToken(token).mobile);
        } finally {
            UMShareAPI.weChatAccount = null;
        }
    }

    @Test
    public void firstLoginOfAConnectedCarUserConfirmsThePhone() throws Exception {
        // registered returns the user so that its profile can be changed; userType "TSP" is what
        // sends this login on to the bind screen.
        servers.shell.registered("13800000032", SuperControllerUtils.addSecret("abc12345")).profile.put("userType", "TSP");
        WindowLoginActivity login = login(mine());
        Screens.click(root(login), "密码登录");
        type(login, R.id.tima_login_ps_ed_number, "13800000032");
        type(login, R.id.tima_login_ps_ed_enterps, "abc12345");
        Screens.click(root(login), "登录");
        WindowBindPhoneActivity bind = next(login, WindowBindPhoneActivity.class);
        // The code the server recorded for rule DEVICE is typed into the bind screen's field,
        // which shares its id with the login's number field.
        type(bind, R.id.tima_login_ps_ed_number, Screens.until(() -> servers.users.lastCode("13800000032", "DEVICE")));
        Screens.click(root(bind), "下一步");
        // Only the token is waited for here; the bind screen is not checked for finishing.
        String token = Screens.until(() -> token(bind));
        assertEquals("13800000032", servers.users.byToken(token).mobile);
        assertEquals(true, servers.users.byMobile("13800000032").profile.get("deviceBound"));
    }

    @Test
    public void findsThePassword() throws Exception {
        servers.shell.registered("13800000005", SuperControllerUtils.addSecret("abc12345"));
        WindowLoginActivity login = login(mine());
        Screens.click(root(login), "忘记密码");
        WindowPasswordFindBackActivity findBack = next(login, WindowPasswordFindBackActivity.class);
        type(findBack, R.id.tima_register_common_enterphone, "13800000005");
        code(findBack, "13800000005", "RESET", R.id.tima_register_common_enter_cap);
        Screens.click(root(findBack), "下一步");
        WindowPasswordEXEnterActivity enter = next(findBack, WindowPasswordEXEnterActivity.class);
        type(enter, R.id.tima_common_first_ps, "new12345");
        type(enter, R.id.tima_common_second_ps, "new12345");
        Screens.click(root(enter), "下一步");
        // The reset ends by starting the login screen; next fails the test if it does not.
        next(enter, WindowLoginActivity.class);
        assertEquals(SuperControllerUtils.addSecret("new12345"), servers.users.byMobile("13800000005").password);
    }
}
