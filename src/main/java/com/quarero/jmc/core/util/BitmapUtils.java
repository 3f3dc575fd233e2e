/*
 * Saves a bitmap to a path as JPEG and decodes a file back into a bitmap, with no scaling either
 * way.
 */
package com.quarero.jmc.core.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.FileOutputStream;

/**
 * Bitmaps to and from files.
 */
public class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * Writes the bitmap as JPEG; false when it cannot be written.
     */
    public static boolean copyBitmapToFile(Bitmap bitmap, String filePath) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(filePath);
            // Quality is 90 out of 100. Any exception, such as a null bitmap or a path that cannot
            // be written, returns false.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    public static Bitmap fileToBitmap(String filePath) {
        // decodeFile returns null when the file is missing or cannot be decoded, so callers must
        // check for null.
        return BitmapFactory.decodeFile(filePath);
    }
}
