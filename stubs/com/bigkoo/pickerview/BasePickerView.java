// Stand-in for Android-PickerView 3.x BasePickerView: a dialog at the bottom of the screen with a cancel button, a title, a submit button and a row of wheels (NumberPickers).
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

public abstract class BasePickerView {

    protected final Context context;
    protected final LinearLayout wheels;
    private final Dialog dialog;
    private final int textColorCenter;
    private final int contentSize;
    protected View clickView;

    BasePickerView(Context context, String submitText, String cancelText, String titleText, int textColorCenter, int contentSize) {
        this.context = context;
        this.textColorCenter = textColorCenter;
        this.contentSize = contentSize;
        int pad = dp(12);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFFF5F5F5);
        Button cancel = new Button(context);
        cancel.setText(TextUtils.isEmpty(cancelText) ? context.getString(R.string.pickerview_cancel) : cancelText);
        cancel.setTextColor(0xFF057DFF);
        cancel.setBackgroundColor(Color.TRANSPARENT);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView title = new TextView(context);
        title.setText(titleText == null ? "" : titleText);
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        Button submit = new Button(context);
        submit.setText(TextUtils.isEmpty(submitText) ? context.getString(R.string.pickerview_submit) : submitText);
        submit.setTextColor(0xFF057DFF);
        submit.setBackgroundColor(Color.TRANSPARENT);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                returnData();
            }
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        wheels.setPadding(pad, pad, pad, pad);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    protected int dp(int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }

    /** Adds a wheel, followed by its label when there is one. */
    protected NumberPicker addWheel(String label) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setWrapSelectorWheel(false);
        // Text colour and size reach the wheels only on API 29 and later, where NumberPicker has
        // setters for them; on older versions the wheels keep the theme's look, unlike the
        // library's own drawn wheels, which take these settings on any version.
        if (Build.VERSION.SDK_INT >= 29) {
            if (textColorCenter != 0) wheel.setTextColor(textColorCenter);
            if (contentSize > 0) wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentSize, context.getResources().getDisplayMetrics()));
        }
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        if (!TextUtils.isEmpty(label)) {
            TextView text = new TextView(context);
            text.setText(label);
            text.setTextColor(Color.BLACK);
            wheels.addView(text, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return wheel;
    }

    /** Shows texts on the wheel, keeping the selection where it still fits. */
    protected static void setValues(NumberPicker wheel, List<String> texts) {
        String[] values = texts.isEmpty() ? new String[]{""} : texts.toArray(new String[0]);
        int current = wheel.getValue();
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setValue(Math.min(current, values.length - 1));
    }

    /** Tells the listener of the choice on the wheels. */
    protected abstract void returnData();

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
