/*
 * Click listener that passes a click to onNoDoubleClick only if more than MIN_CLICK_DELAY_TIME ms
 * have passed since the last click it passed on.
 */
package com.velranor.app.base;

import android.view.View;

/**
 * 防止连续点击：距上次响应不到 MIN_CLICK_DELAY_TIME 毫秒的点击不处理
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {

    public static final int MIN_CLICK_DELAY_TIME = 1000;

    private long lastClickTime = 0;

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Skipped clicks do not move lastClickTime. Clicks at t, t+500 and t+1001 fire at t and
        // t+1001; a gap of exactly 1000 ms is skipped because the test is strict.
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }
    }

    public abstract void onNoDoubleClick(View v);
}
