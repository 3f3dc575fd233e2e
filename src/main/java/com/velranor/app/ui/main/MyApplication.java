package com.velranor.app.ui.main;

import android.app.Application;

import com.quarero.arms.base.App;

import org.xutils.x;

/**
 * The app's Application. It hands itself to the modules through App.INSTANCE (the connected-car
 * module's WEApplication builds its components and database from it on first use) and sets up
 * xUtils, which the car-life screens' HTTP and image calls use. Screens that finish into the
 * appointment list tell it which tab of the main screen to show next through setFragment.
 */
public class MyApplication extends Application {
    /**
     * Index of the main screen's tab to show next.
     */
    private int fragment;

    @Override
    public void onCreate() {
        super.onCreate();
        App.INSTANCE = this;
        x.Ext.init(this);
    }

    public void setFragment(int fragment) {
        this.fragment = fragment;
    }
}
