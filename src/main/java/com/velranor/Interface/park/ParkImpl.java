/*
 * Opens the parking screen with no login check, through one lazily created, synchronized
 * singleton.
 */
package com.velranor.Interface.park;

import android.content.Context;
import android.content.Intent;

import com.velranor.app.ui.parking.ParkingActivity;

public class ParkImpl implements IPark {
    private static IPark mParkImpl;
    private ParkImpl() {
    }

    public static synchronized IPark getInstance() {
        if (mParkImpl == null) {
            mParkImpl = new ParkImpl();
        }
        return mParkImpl;
    }
    @Override
    public void goPark(Context context) {
        // A failure to start the activity is caught and only its stack trace is printed, so the
        // caller sees no error.
        try {
            Intent intent = new Intent(context, ParkingActivity.class);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
