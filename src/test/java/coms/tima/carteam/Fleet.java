package coms.tima.carteam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velranor.apppro.Screens;
import com.velranor.apppro.window.beans.SuperLoginSuccessBean;
import com.velranor.apppro.window.utils.impl.SuperLoginSpSaveImpl;

import coms.tima.carteam.view.activity.EntranceActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import servers.Servers;
import servers.Users;

import static org.robolectric.Shadows.shadowOf;

/** Test steps of the fleet jobs: a shell user signed in, the module entered as the shell enters it. */
final class Fleet {
    private Fleet() {
    }

    /** Signs the shell user of this mobile in (registering it the first time). */
    static Servers signIn(String mobile) {
        Servers servers = Servers.get();
        Users.User user = servers.users.byMobile(mobile);
        if (user == null) user = servers.users.register(mobile, "e10adc3949ba59abbe56e057f20f883e");
        SuperLoginSuccessBean login = new SuperLoginSuccessBean();
        SuperLoginSuccessBean.DataBean data = new SuperLoginSuccessBean.DataBean();
        data.setToken(servers.users.signIn(user));
        data.setMobile(mobile);
        login.setData(data);
        new SuperLoginSpSaveImpl().saveSpLogin(login, RuntimeEnvironment.getApplication());
        return servers;
    }

    /** The shell's way in: the entrance screen, and the screen it goes on to. */
    static <T extends Activity> T enter(Class<T> expected) throws InterruptedException {
        return next(Robolectric.buildActivity(EntranceActivity.class).setup().get(), expected);
    }

    /** The screen that this one starts next, opened. */
    static <T extends Activity> T next(Activity from, Class<T> expected) throws InterruptedException {
        Intent intent = Screens.nextStarted(from);
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Opens the main screen's tab of that index (0 work orders, 1 location, 2 statistics, 3 maintenance, 4 settings). */
    static void tab(Activity main, int index) {
        pager(main.getWindow().getDecorView()).setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ViewPager pager(View view) {
        if (view instanceof ViewPager) return (ViewPager) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ViewPager found = pager(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    static void click(Activity on, int id) {
        on.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity on, int id, String text) {
        ((TextView) on.findViewById(id)).setText(text);
    }
}
