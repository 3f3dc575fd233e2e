/*
 * Builds and shows a styled alert dialog with an optional message and up to two buttons. The
 * Builder collects texts and click listeners through chained setters. create() then inflates a
 * fixed layout, hides the message panel and each button whose text is empty, and installs the
 * click handlers. It then sets the view as the dialog content and sizes the window. show() calls
 * create() and displays the result, while the dialog class itself only adds helpers for window
 * animation and size.
 */
package coms.tima.carteam.widget.alertdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import coms.tima.carteam.R;

public class CadeAlertDialog extends Dialog {

    public CadeAlertDialog(Context context) {
        super(context);
    }

    public CadeAlertDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Applies the resource as the window's enter and exit animation, and does nothing when the
     * dialog has no window.
     */
    public void setAnimStyle(int resId) {
        if (null != getWindow()) {
            getWindow().setWindowAnimations(resId); // 设置窗口弹出动画
        }
    }

    /**
     * Both values are truncated to int, so computed fractions can be passed in, and negative
     * layout constants such as WRAP_CONTENT keep their value through the cast.
     */
    public void setLayout(double width, double height) {
        //设置窗口大小
        getWindow().setLayout((int) width, (int) height);
    }

    /**
     * Text and listener fields hold setter values until create() reads them, and the view fields
     * point at the views of the most recently created dialog.
     */
    public static class Builder {

        private static final int DEFAULT_STYLE = R.style.Style_AlertDialog;
        private static final int DEFAULT_ANIMATION_STYLE = R.style.Animation_AlertDialog;
        private Context mContext;
        private CadeAlertDialog mDialog;
        private CharSequence mPositiveText;
        private CharSequence mNegativeText;
        private CharSequence mMessageText;
        private TextView mMessageTextView;
        private Button mPositiveButton;
        private Button mNegativeButton;
        private ScrollView mMessagePanel;
        private LinearLayout mButtonPanel;
        private DialogInterface.OnClickListener mPositiveButtonListener;
        private DialogInterface.OnClickListener mNegativeButtonListener;

        public Builder(Context context) {
            this.mContext = context;
        }

        /**
         * Texts and listeners must be set before this call, because setter calls made afterwards
         * do not change a dialog that already exists. Each call builds a new dialog and replaces
         * mDialog; each dialog's buttons act on that dialog.
         */
        public CadeAlertDialog create() {
            mDialog = new CadeAlertDialog(mContext, DEFAULT_STYLE);
            View view = View.inflate(mContext, R.layout.lib_cias_alert_dialog_default, null);
            setupContentPanel(view);
            setupButtonPanel(view);
            mDialog.setContentView(view);
            setupWindowParams();
            return mDialog;
        }

        private void setupContentPanel(View view) {
            mMessageTextView = view.findViewById(R.id.message);
            mMessagePanel = view.findViewById(R.id.message_panel);
            // An empty or null message hides the whole scrolling message panel rather than leaving
            // a blank text view.
            if (!TextUtils.isEmpty(mMessageText)) {
                mMessageTextView.setText(mMessageText);
            } else {
                mMessagePanel.setVisibility(View.GONE);
            }
        }

        private void setupButtonPanel(View view) {
            mPositiveButton = view.findViewById(R.id.btn_positive);
            mNegativeButton = view.findViewById(R.id.btn_negative);
            mButtonPanel = view.findViewById(R.id.button_panel);
            // Captured so the click handlers below report and dismiss the dialog being built now,
            // even if a later create() on this builder replaces mDialog.
            final CadeAlertDialog dialog = mDialog;

            boolean showPositiveButton = false;
            if (!TextUtils.isEmpty(mPositiveText)) {
                mPositiveButton.setText(mPositiveText);
                // This handler does not dismiss the dialog, so closing it is up to the listener.
                // The listener field is read at click time and cleared after its first call.
                // Further clicks, and positive buttons of later dialogs from this builder, then do
                // nothing until a listener is set again.
                mPositiveButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mPositiveButtonListener != null) {
                            mPositiveButton.setBackgroundResource(R.color.transparent);
                            mPositiveButtonListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                            mPositiveButtonListener = null;
                        }
                    }
                });
                showPositiveButton = true;
            } else {
                mPositiveButton.setVisibility(View.GONE);
            }

            boolean showNegativeButton = false;
            if (!TextUtils.isEmpty(mNegativeText)) {
                mNegativeButton.setText(mNegativeText);
                // The dialog is dismissed after the listener runs, and it is dismissed even when
                // no listener was given, so the button still works as a cancel button.
                mNegativeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mNegativeButtonListener != null) {
                            mNegativeButtonListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                        dialog.dismiss();
                    }
                });
                showNegativeButton = true;
            } else {
                mNegativeButton.setVisibility(View.GONE);
            }
            // With both button texts empty the panel is hidden, so no empty button row remains.
            if (showPositiveButton || showNegativeButton) {
                mButtonPanel.setVisibility(View.VISIBLE);
            } else {
                mButtonPanel.setVisibility(View.GONE);
            }
        }

        private void setupWindowParams() {
            mDialog.setAnimStyle(DEFAULT_ANIMATION_STYLE); // 添加动画

            // The width is 85% of the default display's width; for example, a 1080-pixel display
            // gives 918.0, which is truncated to 918, while the height wraps the content.
            Display display = mDialog.getWindow().getWindowManager().getDefaultDisplay();
            double width = display.getWidth() * 0.85;
            mDialog.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        public Builder setMessage(CharSequence message) {
            this.mMessageText = message;
            return this;
        }

        public Builder setMessage(int textId) {
            this.mMessageText = getText(mContext, textId);
            return this;
        }

        public Builder setPositiveButton(CharSequence positiveText,
                DialogInterface.OnClickListener listener) {
            this.mPositiveText = positiveText;
            this.mPositiveButtonListener = listener;
            return this;
        }

        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            this.mPositiveText = getText(mContext, textId);
            this.mPositiveButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(CharSequence negativeText,
                DialogInterface.OnClickListener listener) {
            this.mNegativeText = negativeText;
            this.mNegativeButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            this.mNegativeText = getText(mContext, textId);
            this.mNegativeButtonListener = listener;
            return this;
        }

        /**
         * Builds a fresh dialog on every call, so each call shows a new one.
         */
        public CadeAlertDialog show() {
            mDialog = create();
            mDialog.show();
            return mDialog;
        }

        /**
         * Returns null when the context is null or the lookup throws, for example on an unknown
         * resource id. That null text then hides the matching panel or button in create().
         */
        private CharSequence getText(Context context, int textId) {
            CharSequence text = null;
            try {
                if (null != context) {
                    text = context.getText(textId);
                }
            } catch (Exception e) {
                Log.e("test", "getText exception: " + e.getMessage());
            }
            return text;
        }
    }
}
