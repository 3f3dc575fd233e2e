/*
 * Drives the app's cold start under Robolectric and records each screen it reaches. It checks that
 * the manifest's Application is running and is the object held in App.INSTANCE, then resolves the
 * single launcher activity. It then walks from the agreement dialog, through the counting-down
 * advert, to the main screen. The order matters: the welcome activity must be set up before its
 * dialog can be read, and the main screen is built only from the intent the welcome screen itself
 * started.
 */
package com.velranor.apppro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import com.quarero.arms.base.App;
import com.velranor.app.ui.main.MyApplication;
import com.velranor.apppro.window.activity.WindowMainActivity;
import com.velranor.apppro.window.activity.WindowWelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import servers.Servers;

import java.util.List;

/**
 * Starts the app as Android does: the Application from the manifest, then its launcher activity.
 * The servers' stand-ins answer (stubs/servers). Prints what each screen shows and writes a
 * screenshot of it under target/screenshots. The README's start command runs this test alone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void launcherAgreesAndReachesTheMainScreen() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // Robolectric creates the manifest's Application before the test runs; App.INSTANCE must
        // be that same object, or code reading it would work with a different context.
        assertEquals(RuntimeEnvironment.getApplication(), App.INSTANCE);
        // Obtained before any screen is built, so whatever Servers.get() sets up already exists
        // when the welcome screen makes its first requests during setup.
        Servers.get();

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0);
        // Exactly one activity of this package may answer MAIN with CATEGORY_LAUNCHER; a second
        // one would make the launcher choice ambiguous.
        assertEquals(1, launchers.size());
        Class<?> launcher = Class.forName(launchers.get(0).activityInfo.name);
        assertEquals(WindowWelcomeActivity.class, launcher);

        Activity welcome = Robolectric.buildActivity(launcher.asSubclass(Activity.class), launch).setup().get();
        // getLatestDialog gives the last dialog shown, so null here means setup() of the welcome
        // screen showed none.
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertNotNull("the user agreement is asked first", agreement);
        Screens.show("agreement", agreement.getWindow().getDecorView());

        Screens.tap(agreement.findViewById(com.velranor.apppro.window.R.id.timanet_agreement_agree));
        // the server's release needs no update and its notice is empty: the advert shows, counting down
        View countdown = welcome.findViewById(com.velranor.apppro.window.R.id.tima_welcom_time);
        assertNotNull(Screens.until(() -> countdown.getVisibility() == View.VISIBLE));
        Screens.show("advert", welcome.getWindow().getDecorView());
        // The assertion below reads null as the welcome screen never having started a following
        // screen.
        Intent next = Screens.nextStarted(welcome);
        assertNotNull("the welcome screen goes on once the advert has counted down", next);
        assertEquals(WindowMainActivity.class.getName(), next.getComponent().getClassName());

        Activity main = Robolectric.buildActivity(WindowMainActivity.class, next).setup().get();
        // Idling the main looper runs the work the main screen posted during setup before its
        // window is captured.
        shadowOf(Looper.getMainLooper()).idle();
        Screens.show("main", main.getWindow().getDecorView());
    }
}
