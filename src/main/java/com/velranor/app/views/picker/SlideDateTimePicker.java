/*
 * Wraps a DialogFragment that shows a DatePicker and, unless the style is 1, a 24-hour TimePicker
 * below it, both preset from an initial date. The outer object and its Builder only collect the
 * listener, initial date and style; show copies them into a new fragment's fields and adds it
 * under TAG. Confirm rebuilds a Date from the pickers and passes it to onDateTimeSet, while Cancel
 * calls onDateTimeCancel. Neither does anything if no listener was set.
 */
package com.velranor.app.views.picker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * 选日期（与时间）的对话框：样式 1 只选日期，其他样式再选时间；确定后交给 SlideDateTimeListener.onDateTimeSet，取消时 onDateTimeCancel
 */
public class SlideDateTimePicker {

    /**
     * Fragment tag used by show.
     */
    public static final String TAG = "SlideDateTimePicker";

    private final FragmentManager mFragmentManager;
    private SlideDateTimeListener mListener;
    private Date mInitialDate;
    /**
     * 1 means date only; any other value adds the time picker.
     */
    private int mStyle = 1;

    public SlideDateTimePicker(FragmentManager fm) {
        mFragmentManager = fm;
    }

    public void setListener(SlideDateTimeListener listener) {
        mListener = listener;
    }

    public void setInitialDate(Date initialDate) {
        mInitialDate = initialDate;
    }

    public void setDateTimePickerStyle(int style) {
        mStyle = style;
    }

    public void show() {
        PickerDialogFragment fragment = new PickerDialogFragment();
        fragment.listener = mListener;
        // A missing initial date means now, taken at the moment show is called.
        fragment.initialDate = mInitialDate == null ? new Date() : mInitialDate;
        fragment.style = mStyle;
        fragment.show(mFragmentManager, TAG);
    }

    /**
     * Collects the same three settings and passes them to the setters in build; the fragment
     * manager is required up front.
     */
    public static class Builder {
        private final FragmentManager fm;
        private SlideDateTimeListener listener;
        private Date initialDate;
        private int style = 1;

        public Builder(FragmentManager fm) {
            this.fm = fm;
        }

        public Builder setListener(SlideDateTimeListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setInitialDate(Date initialDate) {
            this.initialDate = initialDate;
            return this;
        }

        public Builder setDateTimePickerStyle(int style) {
            this.style = style;
            return this;
        }

        public SlideDateTimePicker build() {
            SlideDateTimePicker picker = new SlideDateTimePicker(fm);
            picker.setListener(listener);
            picker.setInitialDate(initialDate);
            picker.setDateTimePickerStyle(style);
            return picker;
        }
    }

    /**
     * 对话框本身
     */
    public static class PickerDialogFragment extends DialogFragment {

        /**
         * Filled in by show before the fragment is added. They are plain fields, not fragment
         * arguments.
         */
        SlideDateTimeListener listener;
        Date initialDate = new Date();
        int style = 1;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            final Calendar calendar = Calendar.getInstance();
            calendar.setTime(initialDate);
            LinearLayout content = new LinearLayout(getActivity());
            content.setOrientation(LinearLayout.VERTICAL);
            final DatePicker datePicker = new DatePicker(getActivity());
            // DatePicker months are 0-based like Calendar.MONTH, so the value passes through
            // unchanged. No change listener is needed because the values are read on confirm.
            datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), null);
            content.addView(datePicker);
            // Null in date-only style; the confirm handler checks for null rather than for the
            // style.
            final TimePicker timePicker = style == 1 ? null : new TimePicker(getActivity());
            if (timePicker != null) {
                timePicker.setIs24HourView(true);
                timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
                timePicker.setMinute(calendar.get(Calendar.MINUTE));
                content.addView(timePicker);
            }
            return new AlertDialog.Builder(getActivity())
                    .setView(content)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Calendar chosen = Calendar.getInstance();
                            // In date-only style, hour and minute are 0, so the result is midnight
                            // of the chosen day. Seconds are always 0.
                            chosen.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                                    timePicker == null ? 0 : timePicker.getHour(), timePicker == null ? 0 : timePicker.getMinute(), 0);
                            // Without a listener, Confirm just closes the dialog.
                            if (listener != null) {
                                listener.onDateTimeSet(chosen.getTime());
                            }
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            if (listener != null) {
                                listener.onDateTimeCancel();
                            }
                        }
                    })
                    .create();
        }
    }
}
