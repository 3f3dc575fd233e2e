/*
 * Wraps NumberPicker so that callers register a listener of the nested OnValueChangeListener type,
 * which receives this class instead of a plain NumberPicker. init() hooks the framework listener
 * once and forwards each change. refreshByNewDisplayedValues swaps the labels and resets the range
 * to match them. smoothScrollToValue sets the value and reports the change itself.
 */
package com.velranor.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * 滚动选数字（android.widget.NumberPicker）：可换显示的文字，数值变化通知 OnValueChangeListener
 */
public class NumberPickerView extends NumberPicker {

    /**
     * Inside this class, the name OnValueChangeListener refers to the nested interface, not
     * NumberPicker's.
     */
    private OnValueChangeListener mOnValueChangeListener;

    public NumberPickerView(Context context) {
        super(context);
        init();
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Blocks focus from reaching the picker's child views, so its inner text field does not
        // take focus.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        // super. calls the framework setter. This class's own setOnValueChangedListener takes the
        // nested type and only stores the listener.
        super.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (mOnValueChangeListener != null) {
                    mOnValueChangeListener.onValueChange(NumberPickerView.this, oldVal, newVal);
                }
            }
        });
    }

    /** 换成新的显示文字（依次对应 minValue 到 maxValue） */
    public void refreshByNewDisplayedValues(String[] display) {
        // The old labels are cleared before the range changes, so the new range is never paired
        // with the old array. Three labels give the range 0..2. A null or empty array leaves the
        // range as it was.
        setDisplayedValues(null);
        if (display != null && display.length > 0) {
            setMinValue(0);
            setMaxValue(display.length - 1);
        }
        setDisplayedValues(display);
    }

    /** 从 fromValue 滚到 toValue，并通知数值变化 */
    public void smoothScrollToValue(int fromValue, int toValue) {
        // Jumps straight to toValue with setValue. The listener is then called here directly, and
        // only when the two values differ.
        setValue(toValue);
        if (mOnValueChangeListener != null && fromValue != toValue) {
            mOnValueChangeListener.onValueChange(this, fromValue, toValue);
        }
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        this.mOnValueChangeListener = listener;
    }

    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }
}
