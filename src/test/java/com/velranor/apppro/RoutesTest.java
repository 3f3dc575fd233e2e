/*
 * Drives three shell routers from a plain started activity: JMCPage, GalnoVex and the main-menu
 * title lookup. It checks every screen they start against the package manager. The started helper
 * idles the main looper and drains the shadow's queue of started intents, asserting that each one
 * resolves to a declared activity. Each test calls it after every route so that starts from one
 * route don't carry over to the next. JMCPage codes are found by reflection over its public static
 * int fields, while GalnoVex codes come from a fixed list.
 */
package com.velranor.apppro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.velranor.Interface.GalnoVex;
import com.velranor.app.ui.message.InsuranceActivity;
import com.velranor.apppro.window.utils.SuperManage;
import com.velranor.apppro.window.utils.JMCPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import servers.Servers;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/** The shell's ways into the modules open screens that the manifest declares. */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    /**
     * GalnoVex's pages less 10161002 (start-up set-up), 10221001 (opens on the server's car list),
     * 10241001 (after registering), 10251001 and 10261001 (need a news or repair order id).
     */
    private static final int[] CAR_LIFE_PAGES = {10011001, 10061001, 10011002, 10021001, 10031001,
            10041001, 10051001, 10071001, 10091001, 10101001, 10111001, 10121001, 10131001, 10141002,
            10171001, 10181001, 10191001, 10201001, 10201002, 10211001, 10231001, 10281001, 10301001, 10311001};

    @Test
    public void connectedCarAndFleetPagesOpenDeclaredScreens() throws Exception {
        // setup() takes the activity through create, start and resume, so it starts other screens
        // as a shown activity would.
        Activity shell = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> opened = new ArrayList<>();
        for (Field field : JMCPage.class.getFields()) {
            // Only static int fields are taken as page codes; each is passed to go, and whatever
            // it starts, possibly nothing, is collected.
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
                JMCPage.go(shell, field.getInt(null));
                opened.addAll(started(shell));
            }
        }
        // The message lists everything that was opened, so a failure shows what was reached; the
        // test requires the two binding screens and more than ten screens in total, not one screen
        // per field.
        assertTrue(opened.toString(), opened.contains("coms.tima.carteam.view.activitybind.BindInputVinActivity"));
        assertTrue(opened.toString(), opened.contains("coms.tima.carteam.view.activitybind.BindInputUnitActivity"));
        assertTrue(opened.toString(), opened.size() > 10);
    }

    @Test
    public void carLifePagesOpenDeclaredScreens() {
        Activity shell = Robolectric.buildActivity(Activity.class).setup().get();
        for (int page : CAR_LIFE_PAGES) {
            GalnoVex.go(shell, page);
            // Each page must start exactly one screen; started also empties the queue, so a page
            // that opens none or two fails here with its code in the message.
            assertEquals("page " + page, 1, started(shell).size());
        }
    }

    @Test
    public void theIndicatorLightMenuEntryOpensTheIndicatorLightPage() {
        Servers.get();
        Activity shell = Robolectric.buildActivity(Activity.class).setup().get();
        SuperManage.mainMethodInstance().gotoByTitle(shell, "指示灯查询");
        // The main looper is idled so that any start posted to it is in the queue before the queue
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent opened = shadowOf(shell).getNextStartedActivity();
        // The class name and the title extra are joined into one string, so a single assertion
        // shows both on failure.
        assertEquals(InsuranceActivity.class.getName() + " 指示灯查询",
                opened.getComponent().getClassName() + " " + opened.getStringExtra("title"));
    }

    /** The screens the activity started since the last call, each checked against the manifest. */
    private static List<String> started(Activity activity) {
        // Idles first so that starts posted to the main looper are queued before draining.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadow = shadowOf(activity);
        PackageManager packageManager = activity.getPackageManager();
        List<String> names = new ArrayList<>();
        // getNextStartedActivity removes each intent it returns, so the loop runs until null and
        // later calls see only new starts.
        for (Intent intent = shadow.getNextStartedActivity(); intent != null; intent = shadow.getNextStartedActivity()) {
            // resolveActivity returns null for an intent that no activity in the manifest matches.
            assertTrue(intent.getComponent() + " is declared", packageManager.resolveActivity(intent, 0) != null);
            names.add(intent.getComponent().getClassName());
        }
        return names;
    }
}
