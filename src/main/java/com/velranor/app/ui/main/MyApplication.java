package com.velranor.app.ui.main;

import android.app.Application;

/**
 * The car-life module's application. Screens that finish into the appointment list tell it which
 * tab of the main screen to show next through setFragment.
 */
public class MyApplication extends Application {
    /**
     * Index of the main screen's tab to show next.
     */
    private int fragment;

    public void setFragment(int fragment) {
        this.fragment = fragment;
    }
}
