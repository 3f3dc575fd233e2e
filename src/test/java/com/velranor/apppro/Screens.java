package com.velranor.apppro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velranor.apppro.window.R;
import com.velranor.apppro.window.activity.WindowLoginActivity;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.velranor.apppro.window.utils.SuperControllerUtils;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import servers.Servers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.Supplier;

/**
 * Test steps shared by the job tests: wait as a user waits (the main looper runs while the
 * servers answer on their threads), read and click what a screen shows, print it and save a
 * screenshot under target/screenshots.
 */
public final class Screens {
    private Screens() {
    }

    /**
     * Runs the main looper until the supplier gives a non-null, non-false value: 40 s of the app's
     * time and 20 s of real time at most (a loaded machine answers slowly).
     */
    public static <T> T until(Supplier<T> what) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        for (int i = 0; i < 400 || System.currentTimeMillis() < end; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            T value = what.get();
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /**
     * Signs a user in through the shell's login screen (password mode: mobile, password, login)
     * and returns the token that the app stored. The user is registered first if the store lacks
     * the mobile.
     */
    public static String logIn(Servers servers, String mobile, String password) throws InterruptedException {
        servers.shell.registered(mobile, SuperControllerUtils.addSecret(password));
        Activity login = Robolectric.buildActivity(WindowLoginActivity.class).setup().get();
        Screens.tap(login.findViewById(R.id.rb_ps_login));
        ((TextView) login.findViewById(R.id.tima_login_ps_ed_number)).setText(mobile);
        ((TextView) login.findViewById(R.id.tima_login_ps_ed_enterps)).setText(password);
        click(login.getWindow().getDecorView(), "登录");
        String token = until(() -> login.isFinishing()
                ? SuperCommonImplUtils.getSuperCommon().getSuperAppToken(login) : null);
        if (token == null || token.isEmpty()) {
            throw new AssertionError(mobile + " is not signed in: " + ShadowToast.getTextOfLatestToast());
        }
        return token;
    }

    /** The next activity that this one starts, waiting for the servers' answers. */
    public static Intent nextStarted(Activity activity) throws InterruptedException {
        return until(() -> shadowOf(activity).getNextStartedActivity());
    }

    /** Waits for a toast with this text (a part of it) and says whether it showed. */
    public static boolean toastShown(String part) throws InterruptedException {
        return until(() -> {
            String toast = ShadowToast.getTextOfLatestToast();
            return toast != null && toast.contains(part);
        }) != null;
    }

    /** The first visible view under root whose text equals (or, failing that, holds) the text. */
    public static TextView withText(View root, String text) {
        TextView exact = find(root, text, true);
        return exact != null ? exact : find(root, text, false);
    }

    /** Clicks the view that shows the text, as a user taps it. */
    public static void click(View root, String text) {
        TextView view = withText(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" on the screen: " + texts(root));
        }
        tap(view);
    }

    /**
     * Taps the view as a user taps it: the one way the tests tap. It waits until the view is shown
     * with a width and a height (a view that the code shows later), and fails naming it otherwise.
     */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            if (!tappable(view)) {
                until(() -> tappable(view));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (!tappable(view)) {
            String id = view.getId() == View.NO_ID ? "no-id" : view.getResources().getResourceEntryName(view.getId());
            throw new AssertionError("can't tap " + view.getContext().getClass().getSimpleName() + " " + id
                    + " (shown=" + view.isShown() + " " + view.getWidth() + "x" + view.getHeight() + ")");
        }
        // a user's taps are seconds apart: the shell's double-tap guard (wall clock) takes none for a repeat
        SuperControllerUtils.isFastDoubleClick(View.NO_ID, 0);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the text where a finger would: the nearest clickable view around it (a list row, say). */
    public static void tap(View root, String text) {
        View view = withText(root, text);
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("nothing to tap at \"" + text + "\": " + texts(root));
        }
        tap(view);
    }

    /** Touches the target with a finger (down and up at its centre) through the container it lies in, whose own touch handling (a list's or grid's item click) runs. */
    public static void touch(View container, View target) {
        int[] at = new int[2], in = new int[2];
        target.getLocationInWindow(at);
        container.getLocationInWindow(in);
        float x = at[0] - in[0] + target.getWidth() / 2f, y = at[1] - in[1] + target.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        container.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        container.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean tappable(View view) {
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
    }

    /** Waits until the screen shows the text and says whether it did. */
    public static boolean shows(View root, String text) throws InterruptedException {
        return until(() -> withText(root, text) != null) != null;
    }

    public static String texts(View root) {
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        return texts.toString().trim();
    }

    /** Prints what the screen shows and writes its screenshot to target/screenshots/NAME.png. */
    public static void show(String name, View root) throws Exception {
        System.out.println("[" + name + "] " + texts(root));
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

    private static TextView find(View view, String text, boolean exact) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString();
            if (exact ? shown.equals(text) : shown.contains(text)) {
                return (TextView) view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
