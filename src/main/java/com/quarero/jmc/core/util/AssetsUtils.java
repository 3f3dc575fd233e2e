package com.quarero.jmc.core.util;

import com.quarero.arms.base.App;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Reads the mock user's replies from the assets: the reply of an interface path is the file
 * "mock/" + path + ".json"; null when there is none.
 */
public class AssetsUtils {

    private AssetsUtils() {
    }

    public static String getJsonString(String path) {
        InputStream is = null;
        try {
            is = App.INSTANCE.getAssets().open("mock/" + path + ".json");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int len;
            while ((len = is.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            return null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception ignored) {
                }
            }
        }
    }
}
