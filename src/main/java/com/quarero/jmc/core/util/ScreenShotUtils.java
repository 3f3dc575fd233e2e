/*
 * Draws an activity's whole window, decor included, into a new ARGB_8888 bitmap.
 */
package com.quarero.jmc.core.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

/**
 * A picture of what an activity shows.
 */
public class ScreenShotUtils {

    private ScreenShotUtils() {
    }

    public static Bitmap shotScreen(Activity activity) {
        View view = activity.getWindow().getDecorView();
        // Sizes are clamped to 1 because createBitmap rejects zero sizes; before layout the result
        // is a blank 1x1 bitmap.
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
