/*
 * Presents a single-thumb SeekBar as a range whose lower end is fixed at 0 and whose upper end is
 * the progress. Every progress change, whether from the user or from setSelectedMaxValue, is
 * passed to the listener as the pair of ends.
 */
package coms.tima.carteam.widget.myseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * A bar from 0 to its max on which the user picks the upper value of a range that starts at 0;
 * the listener hears both ends after each change.
 */
public class RangeSeekBar<T extends Number> extends SeekBar {
    private OnRangeSeekBarChangeListener<T> listener;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The bar sets itself as its own SeekBar listener, so another call to
        // setOnSeekBarChangeListener would replace this one and stop the range callbacks.
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.onRangeSeekBarValuesChanged(RangeSeekBar.this, getSelectedMinValue(), getSelectedMaxValue());
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setOnRangeSeekBarChangeListener(OnRangeSeekBarChangeListener<T> listener) {
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    public T getSelectedMinValue() {
        // The lower end is always 0, boxed as an Integer.
        return (T) Integer.valueOf(0);
    }

    @SuppressWarnings("unchecked")
    public T getSelectedMaxValue() {
        // The upper end is the current progress, which lies between 0 and getMax.
        return (T) Integer.valueOf(getProgress());
    }

    public void setSelectedMaxValue(T value) {
        // intValue truncates fractions, so 7.9 sets progress 7, and SeekBar clamps values outside
        // 0 to max.
        setProgress(value.intValue());
    }

    public interface OnRangeSeekBarChangeListener<T> {
        void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, T minValue, T maxValue);
    }
}
