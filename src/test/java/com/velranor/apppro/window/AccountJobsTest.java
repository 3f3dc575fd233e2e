package com.velranor.apppro.window;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.flyco.tablayout.CommonTabLayout;
import com.velranor.apppro.Screens;
import com.velranor.apppro.window.activity.WindowLoginActivity;
import com.velranor.apppro.window.activity.WindowMainActivity;
import com.velranor.apppro.window.utils.SuperControllerUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import servers.Servers;

/** The shell's account jobs, each from the screen the app opens it from, against the shell's server. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    private final Servers servers = Servers.get();

    /** The main screen on its "我的" tab. */
    static ActivityController<WindowMainActivity> mine() throws Exception {
        ActivityController<WindowMainActivity> main = Robolectric.buildActivity(WindowMainActivity.class).setup();
        CommonTabLayout tabs = (CommonTabLayout) main.get().findViewById(R.id.my_tablayout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(3).performClick();
        Screens.until(() -> true);
        return main;
    }

    /** Opens the next screen that this one starts. */
    static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        Intent intent = Screens.nextStarted(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    @Test
    public void logsInByPassword() throws Exception {
        servers.shell.registered("13800000001", SuperControllerUtils.addSecret("abc12345"));
        ActivityController<WindowMainActivity> main = mine();
        Screens.click(main.get().getWindow().getDecorView(), "请登录");
        WindowLoginActivity login = next(main.pause().get(), WindowLoginActivity.class);
        Screens.click(login.getWindow().getDecorView(), "密码登录");
        type(login, R.id.tima_login_ps_ed_number, "13800000001");
        type(login, R.id.tima_login_ps_ed_enterps, "abc12345");
        Screens.click(login.getWindow().getDecorView(), "登录");
        assertTrue(Screens.until(login::isFinishing));
        View mine = main.resume().get().getWindow().getDecorView();
        assertTrue(Screens.shows(mine, "普通会员"));
        Screens.show("mine-signed-in", mine);
    }
}
