package com.quarero.jmc.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.quarero.jmc.core.view.activity.CommonActivity;
import com.velranor.apppro.Screens;
import com.velranor.apppro.window.utils.JMCPage;
import com.velranor.apppro.window.utils.SuperControllerUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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
        Servers servers = Servers.get();
        Users.User owner = servers.shell.registered(OWNER, SuperControllerUtils.addSecret("abc12345"));
        owner.profile.put("userType", "TSP");
        owner.profile.put("deviceBound", true);
        owner.profile.put("jmc.defaultVin", VIN);
        Screens.logIn(servers, OWNER, "abc12345");
        return servers;
    }

    static Vehicle vehicle(Servers servers, String vin) {
        return servers.jmc.vehicles.get(vin);
    }

    /** The shell opens a page of the module; its router passes the checks and opens the target. */
    static <T extends Activity> T open(int page, Class<T> target) throws InterruptedException {
        Activity shell = shell();
        JMCPage.go(shell, page);
        CommonActivity router = next(shell, CommonActivity.class);
        return next(router, target);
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

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }
}
