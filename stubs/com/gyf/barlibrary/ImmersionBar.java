// Stand-in for ImmersionBar (barlibrary 2.x API): a transparent status bar over the content, dark icons on request, keyboard watching.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

public class ImmersionBar {
    private final Activity activity;
    private boolean darkFont;
    private boolean keyboardEnable;
    private int keyboardMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
    private OnKeyboardListener keyboardListener;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** Dark status bar icons (Android 6 and later) for a light background. */
    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        this.darkFont = darkFont;
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        keyboardEnable = enable;
        return this;
    }

    /** A WindowManager.LayoutParams.SOFT_INPUT_* mode, applied when keyboardEnable is set. */
    public ImmersionBar keyboardMode(int mode) {
        keyboardMode = mode;
        return this;
    }

    public ImmersionBar setOnKeyboardListener(OnKeyboardListener listener) {
        keyboardListener = listener;
        return this;
    }

    /**
     * Only the status bar is styled here; ImmersionBar itself also sets up the navigation bar in
     * init, which this stub leaves alone.
     */
    public void init() {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            if (darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            window.getDecorView().setSystemUiVisibility(flags);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        if (keyboardEnable) {
            window.setSoftInputMode(keyboardMode);
            // The keyboard is only reported here; ImmersionBar itself also pads the content above
            // the keyboard.
            watchKeyboard(window.getDecorView());
        }
    }

    private void watchKeyboard(final View decor) {
        if (layoutListener != null) return;
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean shown;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                decor.getWindowVisibleDisplayFrame(visible);
                int height = decor.getRootView().getHeight() - visible.bottom;
                boolean popup = height > decor.getRootView().getHeight() / 4;
                if (popup != shown) {
                    shown = popup;
                    if (keyboardListener != null) keyboardListener.onKeyboardChange(popup, popup ? height : 0);
                }
            }
        };
        decor.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /** Stops watching the keyboard. */
    public void destroy() {
        if (layoutListener != null) {
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            layoutListener = null;
        }
    }
}
