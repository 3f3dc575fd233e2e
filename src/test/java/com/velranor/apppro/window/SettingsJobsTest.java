/*
 * Opens the settings screen from the 我的 tab and works through its jobs, one per test: log out,
 * account cancel, do-not-disturb, third-party binding, password change and the about page.
 * settings and dialogShowing are the shared helpers, and servers is the field AccountJobsTest
 * exposes, statically imported, so users and tokens here are the same records the sign-in helpers
 * write. Most tests sign in first with their own phone so server records don't mix, then check
 * both the app's side and the server's record. closeAll runs after every test through an
 * AccountJobsTest instance.
 */
package com.velranor.apppro.window;

import static com.velranor.apppro.window.AccountJobsTest.servers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.webkit.WebView;

import com.umeng.socialize.UMShareAPI;
import com.velranor.apppro.Screens;
import com.velranor.apppro.window.activity.ThirdBindActivity;
import com.velranor.apppro.window.activity.WindowLoginActivity;
import com.velranor.apppro.window.activity.WindowPasswordEXActivity;
import com.velranor.apppro.window.activity.WindowPasswordEXEnterActivity;
import com.velranor.apppro.window.activity.WindowSettingActivity;
import com.velranor.apppro.window.activity.WindowWebViewActivity;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.velranor.apppro.window.utils.SuperControllerUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.HashMap;
import java.util.Scanner;

/** The settings screen's jobs, opened from the "我的" tab's settings button by a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    @After
    public void closeAll() {
        new AccountJobsTest().closeAll();
    }

    /**
     * The main screen comes from AccountJobsTest.mine; the settings button starts
     * WindowSettingActivity, which next returns.
     */
    private static WindowSettingActivity settings() throws Exception {
        Activity main = AccountJobsTest.mine().get();
        AccountJobsTest.tap(main, R.id.tima_myinfo_settingbtn);
        return AccountJobsTest.next(main, WindowSettingActivity.class);
    }

    /** The dialog on the screen once it shows the text. */
    private static View dialogShowing(String text) throws InterruptedException {
        // Gives the latest dialog's decor view only when it is showing and contains the text,
        // otherwise null, so a dialog that opens late or a different dialog is not taken.
        View shown = Screens.until(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && Screens.withText(dialog.getWindow().getDecorView(), text) != null
                    ? dialog.getWindow().getDecorView() : null;
        });
        // The message names the missing text when no such dialog turns up.
        assertNotNull("no dialog shows " + text, shown);
        return shown;
    }

    @Test
    public void logsOut() throws Exception {
        String token = Screens.logIn(servers, "13800000011", "abc12345");
        WindowSettingActivity settings = settings();
        AccountJobsTest.tap(settings, R.id.tima_setting_logout);
        // The app's stored token must become empty and the server must forget the old one; both
        // are checked so a local-only logout fails.
        assertTrue(Screens.until(() -> SuperCommonImplUtils.getSuperCommon().getSuperAppToken(settings).isEmpty()));
        assertNull(servers.users.byToken(token));
    }

    @Test
    public void cancelsTheAccount() throws Exception {
        Screens.logIn(servers, "13800000012", "abc12345");
        WindowSettingActivity settings = settings();
        AccountJobsTest.tap(settings, R.id.tima_setting_cancle);
        // The confirm dialog is picked by its 取消 text, then confirmed with 确定.
        Screens.click(dialogShowing("取消"), "确定");
        assertTrue(Screens.until(() -> ShadowToast.showedToast("账号注销成功")));
        // After cancelling, no user remains on the server for that phone.
        assertNull(servers.users.byMobile("13800000012"));
    }

    @Test
    public void switchesDoNotDisturb() throws Exception {
        String token = Screens.logIn(servers, "13800000013", "abc12345");
        WindowSettingActivity settings = settings();
        AccountJobsTest.tap(settings, R.id.tima_setting_switchbtn);
        // The switch reaches the server as the string true under msgDisturb.
        assertTrue(Screens.until(() -> "true".equals(servers.users.byToken(token).profile.get("msgDisturb"))));
    }

    @Test
    public void bindsAndUnbindsWeChatWhoseNextLoginThenAsksForThePhone() throws Exception {
        Screens.logIn(servers, "13800000015", "abc12345");
        WindowSettingActivity settings = settings();
        AccountJobsTest.tap(settings, R.id.tima_setting_thirdpart);
        ThirdBindActivity third = AccountJobsTest.next(settings, ThirdBindActivity.class);
        // The static account map gives the share library an openid, a name and a blank icon
        // address to return for the bind; the finally block sets it back to null.
        UMShareAPI.weChatAccount = new HashMap<>();
        UMShareAPI.weChatAccount.put("openid", "wx-openid-15");
        UMShareAPI.weChatAccount.put("name", "微信十五");
        UMShareAPI.weChatAccount.put("iconurl", "");
        try {
            // Waits for the row to become clickable before tapping it.
            assertTrue(Screens.until(() -> third.findViewById(R.id.txt_wx).isClickable()));
            AccountJobsTest.tap(third, R.id.txt_wx);
            Screens.click(dialogShowing("账号绑定成功"), "确定");
            // A second tap on the now bound row asks to unbind, and confirming it unbinds.
            AccountJobsTest.tap(third, R.id.txt_wx);
            Screens.click(dialogShowing("取消"), "确定");
            // In this server's record bindStatus 1 follows the unbind, and below, 0 follows the
            // bind made by logging in.
            assertTrue(Screens.until(() -> "1".equals(servers.users.byMobile("13800000015").profile.get("wechat.bindStatus"))));

            // WeChat unbound: its login asks for the phone's code, and that login binds it again
            new AccountJobsTest().signOut();
            AccountJobsTest.weChatInstalled();
            WindowLoginActivity login = AccountJobsTest.login(AccountJobsTest.mine());
            AccountJobsTest.tap(login, R.id.img_wechat);
            // That openid has no binding after the unbind, so the login asks for the phone; the
            // phone and its LOGIN code then sign in and bind it again.
            assertTrue(Screens.toastShown("系统未检测到绑定的微信账号"));
            AccountJobsTest.type(login, R.id.tima_login_phone_number, "13800000015");
            AccountJobsTest.code(login, "13800000015", "LOGIN", R.id.tima_login_enter_valid_code);
            Screens.click(login.getWindow().getDecorView(), "登录");
            assertTrue(Screens.until(() -> "0".equals(servers.users.byMobile("13800000015").profile.get("wechat.bindStatus"))));
        } finally {
            UMShareAPI.weChatAccount = null;
        }
    }

    @Test
    public void changesThePassword() throws Exception {
        Screens.logIn(servers, "13800000014", "abc12345");
        WindowSettingActivity settings = settings();
        AccountJobsTest.tap(settings, R.id.tima_setting_exps);
        WindowPasswordEXActivity check = AccountJobsTest.next(settings, WindowPasswordEXActivity.class);
        // The code is fetched for the RESET purpose and typed into the check screen.
        AccountJobsTest.code(check, "13800000014", "RESET", R.id.tima_register_common_enter_cap);
        Screens.click(check.getWindow().getDecorView(), "下一步");
        WindowPasswordEXEnterActivity enter = AccountJobsTest.next(check, WindowPasswordEXEnterActivity.class);
        AccountJobsTest.type(enter, R.id.tima_common_first_ps, "new12345");
        AccountJobsTest.type(enter, R.id.tima_common_second_ps, "new12345");
        Screens.click(enter.getWindow().getDecorView(), "下一步");
        // Confirming the new password leads to the login screen.
        AccountJobsTest.next(enter, WindowLoginActivity.class);
        // The server holds the password through the app's addSecret transform, so the test
        // compares against that and not against any fixed form.
        assertEquals(SuperControllerUtils.addSecret("new12345"), servers.users.byMobile("13800000014").password);
    }

    @Test
    public void aboutShowsTheAppsPage() throws Exception {
        WindowSettingActivity settings = settings();
        AccountJobsTest.tap(settings, R.id.tima_setting_about);
        WindowWebViewActivity about = AccountJobsTest.next(settings, WindowWebViewActivity.class);
        assertTrue(Screens.shows(AccountJobsTest.root(about), "关于"));
        // The URL the about web view last loaded, read from its shadow.
        String page = shadowOf((WebView) about.findViewById(R.id.tima_webview_ui)).getLastLoadedUrl();
        assertEquals(servers.shell.url + "resource/h5/about.htm", page);
        // The page is also fetched from the shell server by URL.openStream; the start-of-input
        // delimiter makes next return the whole body as one token.
        try (Scanner served = new Scanner(new URL(page).openStream(), "UTF-8")) {
            assertTrue(served.useDelimiter("\\A").next().contains("关于示例车联"));
        }
    }
}
