/*
 * Looks up drawable resource ids for the media picker from the shared Boxing configuration. The
 * checked and unchecked lookups fall back to bundled app drawables when the config holds no
 * positive id.
 */
package com.velranor.apppro.window.views.boxing;

import android.support.annotation.DrawableRes;

import com.bilibili.boxing.model.BoxingManager;
import com.velranor.apppro.window.R;

public class BoxingResHelper {
    @DrawableRes
    public static int getMediaCheckedRes() {
        int res = BoxingManager.getInstance().getBoxingConfig().getMediaCheckedRes();
        // A zero or negative id counts as unset, so a config value of 0 yields
        // R.mipmap.ic_boxing_checked.
        if (res <= 0) {
            res = R.mipmap.ic_boxing_checked;
        }
        return res;
    }

    @DrawableRes
    public static int getMediaUncheckedRes() {
        int res = BoxingManager.getInstance().getBoxingConfig().getMediaUnCheckedRes();
        if (res <= 0) {
            res = R.drawable.shape_boxing_unchecked;
        }
        return res;
    }

    @DrawableRes
    public static int getCameraRes() {
        // There is no fallback here: whatever the config holds, including zero, is returned.
        return BoxingManager.getInstance().getBoxingConfig().getCameraRes();
    }
}
