/*
 * Builds a notice or update dialog in code: Builder.build stacks a title picked from the UpType,
 * the message and a row of equal-width buttons, and each button passes its fixed code to the
 * dialog's click method. click hands the code to the listener set with setOnUpdateClickListenerr.
 * That listener may be set after build, because the buttons read it only when pressed; the dialog
 * closes itself only when no listener is set.
 */
package com.velranor.apppro.window.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The dialog of the newest issue. UPTYPE1 is a notice ("知道了" reports 0), UPTYPE2 an optional
 * update ("立即更新" reports 1, "以后再说" 2), UPTYPE3 an update that must be installed ("立即更新"
 * reports 3, no way out), DEFAULT a plain prompt ("知道了" reports 2, so a notice can follow).
 * The listener decides what a click does and closes the dialog.
 */
public class UpdateDialogView extends Dialog {

    public enum UpType {
        DEFAULT, UPTYPE1, UPTYPE2, UPTYPE3
    }

    public interface OnUpdateClickListener {
        void clickEvent(int clickType);
    }

    /**
     * Null until the setter is called; while it is null, any button simply dismisses the dialog.
     */
    private OnUpdateClickListener listener;

    public UpdateDialogView(Context context) {
        super(context);
    }

    public void setOnUpdateClickListenerr(OnUpdateClickListener listener) {
        this.listener = listener;
    }

    private void click(int type) {
        if (listener != null) {
            listener.clickEvent(type);
        } else {
            dismiss();
        }
    }

    public static class Builder {

        /**
         * upType must not be null, since the switch below throws NullPointerException on a null
         * enum.
         */
        public UpdateDialogView build(Context context, UpType upType, String message) {
            final UpdateDialogView dialog = new UpdateDialogView(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);
            int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
            root.setPadding(pad, pad, pad, pad);

            TextView title = new TextView(context);
            title.setTextSize(18);
            title.setTextColor(Color.parseColor("#333333"));
            title.setGravity(Gravity.CENTER);
            // UPTYPE2 and UPTYPE3 share the new-version title; only the notice and default types
            // have their own titles.
            title.setText(upType == UpType.UPTYPE1 ? "公告" : (upType == UpType.DEFAULT ? "提示" : "发现新版本"));
            root.addView(title);

            TextView content = new TextView(context);
            content.setTextSize(14);
            content.setTextColor(Color.parseColor("#666666"));
            content.setPadding(0, pad, 0, pad);
            // A null message shows as an empty body.
            content.setText(message == null ? "" : message);
            root.addView(content);

            LinearLayout buttons = new LinearLayout(context);
            buttons.setOrientation(LinearLayout.HORIZONTAL);
            switch (upType) {
                case UPTYPE2:
                    // Buttons are added left to right, so the postpone button sits on the left and
                    // the update button on the right.
                    addButton(dialog, buttons, "以后再说", 2);
                    addButton(dialog, buttons, "立即更新", 1);
                    break;
                case UPTYPE3:
                    addButton(dialog, buttons, "立即更新", 3);
                    // The back key and taps outside no longer close it, which leaves the update
                    // button as the one way out.
                    dialog.setCancelable(false);
                    break;
                case UPTYPE1:
                    addButton(dialog, buttons, "知道了", 0);
                    break;
                default:
                    addButton(dialog, buttons, "知道了", 2);
                    break;
            }
            root.addView(buttons);
            dialog.setContentView(root);
            return dialog;
        }

        private static void addButton(final UpdateDialogView dialog, LinearLayout parent, String text, final int type) {
            TextView button = new TextView(parent.getContext());
            button.setText(text);
            button.setTextSize(16);
            button.setGravity(Gravity.CENTER);
            button.setTextColor(Color.parseColor("#1E6FD9"));
            int pad = (int) (10 * parent.getContext().getResources().getDisplayMetrics().density);
            button.setPadding(pad, pad, pad, pad);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.click(type);
                }
            });
            // Width 0 with weight 1 gives every button an equal share of the row.
            parent.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
