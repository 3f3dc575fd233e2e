package com.velranor.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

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

    static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }
}
