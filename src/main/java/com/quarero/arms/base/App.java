package com.quarero.arms.base;

import android.app.Application;

/**
 * Holds the running Application. The app's Application class sets INSTANCE in its onCreate; the
 * modules read it wherever they need a Context outside an activity.
 */
public class App {

    public static Application INSTANCE;
}
