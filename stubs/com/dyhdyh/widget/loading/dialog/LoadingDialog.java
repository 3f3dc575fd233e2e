// Stand-in for dyhdyh LoadingBar's LoadingDialog: shows one loading dialog at a time (from a DialogFactory, or a spinner by default); the static cancel() closes it.
package com.dyhdyh.widget.loading.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dyhdyh.widget.loading.factory.DialogFactory;

public class LoadingDialog {

    private static Dialog current;

    private final Dialog dialog;

    private LoadingDialog(Context context, DialogFactory factory) {
        dialog = factory.onCreateDialog(context);
        Window window = dialog.getWindow();
        if (window != null && factory.getAnimateStyleId() != 0) {
            window.setWindowAnimations(factory.getAnimateStyleId());
        }
    }

    public static LoadingDialog make(Context context) {
        return make(context, new SpinnerDialogFactory());
    }

    public static LoadingDialog make(Context context, DialogFactory factory) {
        return new LoadingDialog(context, factory);
    }

    public LoadingDialog setCancelable(boolean flag) {
        dialog.setCancelable(flag);
        return this;
    }

    /** Shows this dialog in place of the one shown before. */
    public Dialog show() {
        cancel();
        current = dialog;
        dialog.show();
        return dialog;
    }

    public static void cancel() {
        if (current != null && current.isShowing()) {
            try {
                current.dismiss();
            } catch (IllegalArgumentException e) {
                // the window it belonged to is already gone
            }
        }
        current = null;
    }

    /** The default look: a spinner with a line of text. */
    private static class SpinnerDialogFactory implements DialogFactory {
        private TextView text;

        @Override
        public Dialog onCreateDialog(Context context) {
            Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout layout = new LinearLayout(context);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
            layout.setPadding(pad, pad, pad, pad);
            layout.addView(new ProgressBar(context));
            text = new TextView(context);
            text.setPadding(pad, 0, 0, 0);
            text.setText("加载中…");
            layout.addView(text);
            dialog.setContentView(layout);
            return dialog;
        }

        @Override
        public void setMessage(Dialog dialog, CharSequence message) {
            text.setText(message);
        }

        @Override
        public int getAnimateStyleId() {
            return 0;
        }
    }
}
