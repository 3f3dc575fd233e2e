/*
 * A full-screen, untitled dialog that shows the paylib_dialog_loading layout. The back key cannot
 * dismiss it, so it stays open until code closes it.
 */
package com.galnovex.pay.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.galnovex.pay.R;

public class LoadingDialog extends Dialog {

    private TextView tvLoadText;

    public LoadingDialog(@NonNull Context context) {
        super(context);
        // Must run before setContentView, because window features cannot be requested once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // A ColorDrawable with no color is transparent, so it replaces the default dialog frame
        // background.
        getWindow().setBackgroundDrawable(new ColorDrawable());
        setCancelable(false);
        setContentView(R.layout.paylib_dialog_loading);
        tvLoadText = (TextView) findViewById(R.id.paylib_tv_load_text);
    }
}
