/*
 * Opens the rescue screen directly, without any login check, through one lazily created shared
 * instance.
 */
package com.velranor.Interface.rescuecar;

import android.content.Context;
import android.content.Intent;

import com.velranor.app.ui.jiuyuan.JiuYuanAvtivity;

public class RescueCarImpl implements IRescueCar {

    private static RescueCarImpl instance;
    private RescueCarImpl() {
    }
    /**
     * Creates the instance on the first call and returns the same one on every later call.
     */
    public static RescueCarImpl getInstance() {
        if (instance == null) {
            instance = new RescueCarImpl();
        }
        return instance;
    }

    @Override
    public void goRescueCar(Context mContext) {

        Intent it = new Intent(mContext, JiuYuanAvtivity.class);
        mContext.startActivity(it);
    }
}
