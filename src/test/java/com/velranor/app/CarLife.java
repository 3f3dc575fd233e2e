package com.velranor.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;

import com.velranor.Interface.GalnoVexManage;
import com.velranor.app.ui.main.GalnoVexMainActivity;
import com.velranor.apppro.Screens;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.apppro.window.utils.sign.AESOperatorUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import servers.Servers;
import servers.Users;

/** Steps of the car-life tests: a signed-in user opens the car-life home the shell's way. */
final class CarLife {
    private CarLife() {
    }

    static Servers servers;
    static Users.User user;

    /** Signs a new user in and opens the car-life home through GalnoVexManage.page(). */
    static GalnoVexMainActivity home() throws Exception {
        servers = Servers.get();
        String mobile = "139" + String.format("%08d", (int) (Math.random() * 1e8));
        user = servers.users.register(mobile, "e10adc3949ba59abbe56e057f20f883e");
        SuperManage.superSp().save(RuntimeEnvironment.getApplication(), "TIMANETWORK_SUPERAPP_TOKEN_KEY",
                AESOperatorUtil.getInstance().encrypt(servers.users.signIn(user)));
        Activity shell = Robolectric.buildActivity(Activity.class).setup().get();
        GalnoVexManage.page().toMain(shell);
        return (GalnoVexMainActivity) open(shell);
    }

    /** Taps the list row that shows the text, as a user taps it. */
    static void tapRow(AdapterView<?> list, String text) throws Exception {
        View row = Screens.until(() -> Screens.withText(list, text));
        if (row == null) throw new AssertionError("no row \"" + text + "\": " + Screens.texts(list));
        while (row.getParent() != list) row = (View) row.getParent();
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the result a screen finished with back to the screen that started it for a result. */
    static void returnResult(Activity from, Activity to) {
        ShadowActivity.IntentForResult asked = shadowOf(to).getNextStartedActivityForResult();
        shadowOf(to).receiveResult(asked.intent, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen that this one opens next, started as Android starts it. */
    static Activity open(Activity from) throws Exception {
        Intent next = Screens.nextStarted(from);
        if (next == null) throw new AssertionError("nothing opened from " + from);
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
