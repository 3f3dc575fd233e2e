package com.velranor.app.jobs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.velranor.Interface.GalnoVexManage;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.apppro.window.utils.sign.AESOperatorUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import servers.Servers;
import servers.Users;

import static org.robolectric.Shadows.shadowOf;

/** Steps of the car-life job tests: sign in as the shell does, open the module as the shell opens it. */
final class CarLife {
    private CarLife() {
    }

    /** Signs a user in and keeps the shell's token, as the shell's login does. */
    static Users.User signIn(String mobile) {
        Servers servers = Servers.get();
        Users.User user = servers.users.byMobile(mobile);
        if (user == null) user = servers.users.register(mobile, "x");
        Context app = RuntimeEnvironment.getApplication();
        SuperManage.superSp().save(app, "TIMANETWORK_SUPERAPP_TOKEN_KEY", AESOperatorUtil.getInstance().encrypt(servers.users.signIn(user)));
        SuperManage.superSp().save(app, "TIMANETWORK_PHONENUMBER_KEY", mobile);
        SuperManage.superSp().save(app, "TIMANETWORK_NAME_KEY", "车主" + mobile.substring(7));
        return user;
    }

    /** The screen an activity starts next, built and shown. */
    static <T extends Activity> T open(Activity from, Class<T> type) throws InterruptedException {
        Intent next = com.velranor.apppro.Screens.nextStarted(from);
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + ", started " + next);
        }
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The car-life main screen as the shell opens it (GalnoVexManage.page().toMain). */
    static Activity main() throws InterruptedException {
        Servers.get();
        Activity shell = Robolectric.buildActivity(Activity.class).setup().get();
        GalnoVexManage.page().toMain(shell);
        return open(shell, com.velranor.app.ui.main.GalnoVexMainActivity.class);
    }
}
