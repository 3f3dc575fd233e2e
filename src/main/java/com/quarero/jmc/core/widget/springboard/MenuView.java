package com.quarero.jmc.core.widget.springboard;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The remote-control buttons' springboard on the vehicle-control screen.
 */
public class MenuView extends SpringboardView {

    public MenuView(Context context) {
        super(context);
    }

    public MenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
