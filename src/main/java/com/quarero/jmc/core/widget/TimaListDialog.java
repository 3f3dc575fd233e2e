/*
 * Builds a dialog in code with three buttons stacked in a vertical LinearLayout, and the last
 * button dismisses it. The two setters change a button's label and click listener and return the
 * dialog, so calls can be chained. Their listeners are not wrapped with a dismiss, so a listener
 * closes the dialog only by calling dismiss itself.
 */
package com.quarero.jmc.core.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import com.quarero.jmc.core.R;

/**
 * A dialog at the bottom of the screen with two choices for a picture (album, camera) and cancel.
 * A null text keeps the choice's default label.
 */
public class TimaListDialog extends Dialog {

    private final Button btnSelectPhoto;
    private final Button btnSelectPicture;

    public TimaListDialog(Context context) {
        super(context, R.style.tima_style_style_bottom_dialog);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        btnSelectPhoto = new Button(context);
        btnSelectPhoto.setText(R.string.str_tima_select_photo);
        btnSelectPicture = new Button(context);
        btnSelectPicture.setText(R.string.str_tima_take_picture);
        Button btnCancel = new Button(context);
        btnCancel.setText(R.string.str_tima_cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        content.addView(btnSelectPhoto);
        content.addView(btnSelectPicture);
        content.addView(btnCancel);
        setContentView(content);
        // After setContentView the window is anchored at the bottom and stretched to full width; a
        // null window skips this step.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** 从相册选择 */
    public TimaListDialog setSeletctPhoto(String text, View.OnClickListener listener) {
        if (text != null) {
            btnSelectPhoto.setText(text);
        }
        // A null listener removes any earlier action from the button.
        btnSelectPhoto.setOnClickListener(listener);
        return this;
    }

    /** 拍照 */
    public TimaListDialog setSelectPicture(String text, View.OnClickListener listener) {
        if (text != null) {
            btnSelectPicture.setText(text);
        }
        btnSelectPicture.setOnClickListener(listener);
        return this;
    }
}
