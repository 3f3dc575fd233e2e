/*
 * Opens GasListActivity with no login check through one shared instance; getInstance is
 * synchronized, so concurrent first calls still create a single object.
 */
package com.velranor.Interface.gaslist;

import android.content.Context;
import android.content.Intent;

import com.velranor.app.ui.carlife.GasListActivity;

public class GasStationImpl implements IGasStation {

    private static IGasStation mGasStationImpl;

    private GasStationImpl() {
    }

    public synchronized static IGasStation getInstance() {
        if (mGasStationImpl == null) {
            mGasStationImpl = new GasStationImpl();
        }
        return mGasStationImpl;
    }

    @Override
    public void goGasStation(Context context) {
        // Failures while building or starting the intent are printed rather than thrown to the
        // caller.
        try {
            Intent intent = new Intent(context, GasListActivity.class);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
