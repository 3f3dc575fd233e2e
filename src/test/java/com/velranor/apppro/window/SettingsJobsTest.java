package com.velranor.apppro.window;

import static com.velranor.apppro.window.AccountJobsTest.servers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.velranor.apppro.Screens;
import com.velranor.apppro.window.activity.WindowLoginActivity;
import com.velranor.apppro.window.activity.WindowPasswordEXActivity;
import com.velranor.apppro.window.activity.WindowPasswordEXEnterActivity;
import com.velranor.apppro.window.activity.WindowSettingActivity;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.velranor.apppro.window.utils.SuperControllerUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The settings screen's jobs, opened from the "我的" tab's settings button by a signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    @After
    public void closeAll() {
        new AccountJobsTest().closeAll();
    }

    private static WindowSettingActivity settings() throws Exception {
        Activity main = AccountJobsTest.mine().get();
        AccountJobsTest.tap(main, R.id.tima_myinfo_settingbtn);
        return AccountJobsTest.next(main, WindowSettingActivity.class);
    }

    @Test
    public void logsOut() throws Exception {
        String token = Screens.logIn(servers, "13800000011", "abc12345");
        WindowSettingActivity settings = settings();
        AccountJobsTest.tap(settings, R.id.tima_setting_logout);
        assertTrue(Screens.until(() -> SuperCommonImplUtils.getSuperCommon().getSuperAppToken(settings).isEmpty()));
        assertNull(servers.users.byToken(token));
    }

    @Test
    public void cancelsTheAccount() throws Exception {
        Screens.logIn(servers, "13800000012", "abc12345");
        WindowSettingActivity settings = settings();
        AccountJobsTest.tap(settings, R.id.tima_setting_cancle);
        Dialog sure = ShadowDialog.getLatestDialog();
        Screens.click(sure.getWindow().getDecorView(), "确定");
        assertTrue(Screens.until(() -> ShadowToast.showedToast("账号注销成功")));
        assertNull(servers.users.byMobile("13800000012"));
    }

    @Test
    public void switchesDoNotDisturb() throws Exception {
        String token = Screens.logIn(servers, "13800000013", "abc12345");
        WindowSettingActivity settings = settings();
        AccountJobsTest.tap(settings, R.id.tima_setting_switchbtn);
        assertTrue(Screens.until(() -> "true".equals(servers.users.byToken(token).profile.get("msgDisturb"))));
    }

    @Test
    public void changesThePassword() throws Exception {
        Screens.logIn(servers, "13800000014", "abc12345");
        WindowSettingActivity settings = settings();
        AccountJobsTest.tap(settings, R.id.tima_setting_exps);
        WindowPasswordEXActivity check = AccountJobsTest.next(settings, WindowPasswordEXActivity.class);
        AccountJobsTest.code(check, "13800000014", "RESET", R.id.tima_register_common_enter_cap);
        Screens.click(check.getWindow().getDecorView(), "下一步");
        WindowPasswordEXEnterActivity enter = AccountJobsTest.next(check, WindowPasswordEXEnterActivity.class);
        AccountJobsTest.type(enter, R.id.tima_common_first_ps, "new12345");
        AccountJobsTest.type(enter, R.id.tima_common_second_ps, "new12345");
        Screens.click(enter.getWindow().getDecorView(), "下一步");
        AccountJobsTest.next(enter, WindowLoginActivity.class);
        assertEquals(SuperControllerUtils.addSecret("new12345"), servers.users.byMobile("13800000014").password);
    }
}
