package com.velranor.apppro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quarero.arms.base.App;
import com.velranor.app.ui.main.MyApplication;
import com.velranor.apppro.window.activity.WindowMainActivity;
import com.velranor.apppro.window.activity.WindowNewFeaturesActivity;
import com.velranor.apppro.window.activity.WindowWelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.List;

/**
 * Starts the app as Android does: the Application from the manifest, then its launcher activity.
 * Prints what each screen shows and writes a screenshot of it under target/screenshots. The
 * README's start command runs this test alone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartAppTest {

    @Test
    public void launcherAgreesAndReachesTheMainScreen() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertEquals(RuntimeEnvironment.getApplication(), App.INSTANCE);
        pointServersAtThisMachine();

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> launchers = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0);
        assertEquals(1, launchers.size());
        Class<?> launcher = Class.forName(launchers.get(0).activityInfo.name);
        assertEquals(WindowWelcomeActivity.class, launcher);

        Activity welcome = Robolectric.buildActivity(launcher.asSubclass(Activity.class), launch).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertNotNull("the user agreement is asked first", agreement);
        show("agreement", agreement.getWindow().getDecorView());

        agreement.findViewById(com.velranor.apppro.window.R.id.timanet_agreement_agree).performClick();
        Intent next = nextStarted(welcome);
        assertNotNull("the welcome screen goes on once the server has answered or failed", next);
        // a first start shows the new features, whose skip button leads to the main screen
        assertEquals(WindowNewFeaturesActivity.class.getName(), next.getComponent().getClassName());
        Activity features = Robolectric.buildActivity(WindowNewFeaturesActivity.class, next).setup().get();
        show("features", features.getWindow().getDecorView());
        features.findViewById(com.velranor.apppro.window.R.id.tima_jp_btn).performClick();
        next = nextStarted(features);
        assertEquals(WindowMainActivity.class.getName(), next.getComponent().getClassName());

        Activity main = Robolectric.buildActivity(WindowMainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        show("main", main.getWindow().getDecorView());
    }

    /** Runs the main looper (and waits for background calls) until the activity starts another. */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                Thread.sleep(20);
            }
        }
        return next;
    }

    /** The servers' base URLs are settings: point every one at a closed port on this machine. */
    private static void pointServersAtThisMachine() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        String local = "http://127.0.0.1:" + port + "/";
        for (String holder : new String[] {"com.velranor.apppro.window.utils.SuperUrl",
                "com.quarero.jmc.core.model.api.HttpContext", "coms.tima.carteam.model.api.ApiConfig",
                "com.velranor.app.utils.Constants"}) {
            for (Field field : Class.forName(holder).getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())
                        && field.getType() == String.class) {
                    field.setAccessible(true);
                    String value = (String) field.get(null);
                    if (value != null && value.matches("https?://[^/]+/.*")) {
                        field.set(null, value.replaceFirst("https?://[^/]+/", local));
                    }
                }
            }
        }
    }

    private static void show(String name, View root) throws Exception {
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("[" + name + "] " + texts.toString().trim());
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screenshots");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
