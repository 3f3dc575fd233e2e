package com.velranor.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.velranor.apppro.Screens;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Steps of the car-life content tests. */
final class Jobs {
    private Jobs() {
    }

    /** The user has allowed what the screens ask for (location, phone, storage, camera), as on a set-up phone. */
    static void allowed() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE);
    }

    /** The page of a pager on show. */
    static View page(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page on show");
    }

    /** The screen of this type that opens next, built as Android builds it (the shell's own screens that open meanwhile are passed by). */
    static <T extends Activity> T open(Class<T> type) throws InterruptedException {
        Intent next = Screens.until(() -> {
            for (Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); started != null;
                    started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
                if (started.getComponent() != null && type.getName().equals(started.getComponent().getClassName())) return started;
            }
            return null;
        });
        if (next == null) throw new AssertionError(type.getSimpleName() + " did not open; toast: " + ShadowToast.getTextOfLatestToast());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** Taps a view as a user does (the tap guards of bound clicks are let go first). */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        Screens.tap(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the row of a list (RecyclerView) that shows the text onto the screen and taps it with a finger's down and up. */
    static void tapRow(RecyclerView list, String text) throws InterruptedException {
        View row = Screens.until(() -> Screens.withText(list, text));
        if (row != null) row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        if (row == null || !row.getGlobalVisibleRect(new Rect())) throw new AssertionError("no row \"" + text + "\" on the screen: " + Screens.texts(list));
        while (row.getParent() != list) row = (View) row.getParent();
        Screens.touch(list, row);
    }

    static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }
}
