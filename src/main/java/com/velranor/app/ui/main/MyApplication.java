package com.velranor.app.ui.main;

import android.app.Application;

import com.quarero.arms.base.App;

import org.xutils.x;

/**
 * The app's Application. It hands itself to the modules through App.INSTANCE (the connected-car
 * module's WEApplication builds its components and database from it on first use) and sets up
 * xUtils, which the car-life screens' HTTP and image calls use. The booking screens that finish back
 * to the main screen (查看已经预约, 查看活动) tell it which tab to show next through setFragment (3, 优惠);
 * the main screen reads it through getFragment when it resumes, shows that tab and sets it back to 0.
 */
public class MyApplication extends Application {
    /**
     * Index of the main screen's tab to show next (its setSelect index); 0 is none.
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

    public int getFragment() {
        return fragment;
    }
}
