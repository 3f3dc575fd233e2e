/*
 * A password field whose right-hand icon switches the text between hidden and shown. The field
 * starts hidden. Each release inside the icon area flips passwordVisible, and applyInputType sets
 * the matching input type.
 */
package com.quarero.jmc.core.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A password field with an eye icon at its end; tapping the icon shows or hides the password.
 */
public class VisibalePwdEditText extends AppCompatEditText {

    private boolean passwordVisible = false;

    public VisibalePwdEditText(Context context) {
        this(context, null);
    }

    public VisibalePwdEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public VisibalePwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // An icon from the layout is kept as it is; only the platform fallback needs bounds and is
        // put into the right-hand slot.
        Drawable eye = getCompoundDrawables()[2];
        if (eye == null) {
            eye = getResources().getDrawable(android.R.drawable.ic_menu_view);
            eye.setBounds(0, 0, eye.getIntrinsicWidth(), eye.getIntrinsicHeight());
            Drawable[] drawables = getCompoundDrawables();
            setCompoundDrawables(drawables[0], drawables[1], eye, drawables[3]);
        }
        applyInputType();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // This uses the same icon area test as ClearEditText: x must lie between where the right
        // compound padding begins and the inner right padding.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() > (getWidth() - getTotalPaddingRight())
                && event.getX() < (getWidth() - getPaddingRight())) {
            passwordVisible = !passwordVisible;
            applyInputType();
        }
        return super.onTouchEvent(event);
    }

    private void applyInputType() {
        // The cursor end is saved before the type changes and restored afterwards. It is skipped
        // when it is -1 (no cursor) or past the end of the text.
        int selection = getSelectionEnd();
        setInputType(InputType.TYPE_CLASS_TEXT | (passwordVisible
                ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        if (selection >= 0 && selection <= length()) {
            setSelection(selection);
        }
    }
}
