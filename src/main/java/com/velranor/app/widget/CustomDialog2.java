/*
 * Builds a notice dialog from the dialog_custom layout with a positive button, a negative button
 * and a close image. create wires each control to the dialog it returns. A button whose listener
 * is null is hidden, so with neither listener set only the close image remains. Every listener
 * gets the dialog and a button id and decides for itself whether to dismiss.
 */
package com.velranor.app.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.velranor.app.R;

/**
 * A notice dialog with a close image and up to two buttons. Each listener gets the dialog and
 * decides whether to dismiss it; a button without a listener is hidden.
 */
public class CustomDialog2 extends Dialog {

    public CustomDialog2(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        private DialogInterface.OnClickListener closeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        /**
         * The listener of the close image at the top of the dialog.
         */
        public Builder setimageview(DialogInterface.OnClickListener listener) {
            closeListener = listener;
            return this;
        }

        public CustomDialog2 create() {
            // The dialog is created first so the click handlers below can capture the dialog they
            // report.
            final CustomDialog2 dialog = new CustomDialog2(context);
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom, null);
            // Each button reports its own id, BUTTON_POSITIVE or BUTTON_NEGATIVE, so one listener
            // object can serve both buttons and tell them apart.
            bind(dialog, (Button) view.findViewById(R.id.btn_dialog_positive), positiveText, positiveListener,
                    DialogInterface.BUTTON_POSITIVE);
            bind(dialog, (Button) view.findViewById(R.id.btn_dialog_negative), negativeText, negativeListener,
                    DialogInterface.BUTTON_NEGATIVE);
            view.findViewById(R.id.iv_dialog_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The close image reports BUTTON_NEUTRAL to its listener, which then owns
                    // dismissing; with no listener, the image dismisses the dialog directly.
                    if (closeListener != null) {
                        closeListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            dialog.setContentView(view);
            return dialog;
        }

        private static void bind(final Dialog dialog, Button button, String text,
                                 final DialogInterface.OnClickListener listener, final int which) {
            // Text is applied only when there is a listener; otherwise the button is gone,
            // whatever text was given.
            if (listener == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // There is no dismiss here, so the dialog stays open unless the listener
                    // closes it.
                    listener.onClick(dialog, which);
                }
            });
        }
    }
}
