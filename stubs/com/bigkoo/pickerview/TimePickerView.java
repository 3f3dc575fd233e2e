// Stand-in for Android-PickerView 3.x TimePickerView: wheels for the chosen fields of year, month, day, hour, minute and second, within a date range, that report the chosen Date.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener timeSelectListener;
    private final Calendar startDate;
    private final Calendar endDate;
    private final NumberPicker[] pickers = new NumberPicker[6];

    TimePickerView(Builder builder) {
        super(builder.context, builder.submitText, builder.cancelText, null, 0, builder.contentSize);
        this.timeSelectListener = builder.timeSelectListener;
        startDate = builder.startDate != null ? builder.startDate : yearStart(1900);
        // With no range given, the years here run from 1900 up to 2101, the end being the first
        // instant of 2101; the library's own default years run from 1900 to 2100.
        endDate = builder.endDate != null ? builder.endDate : yearStart(2101);
        NumberPicker.OnValueChangeListener dayLimit = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                limitDays();
            }
        };
        for (int i = 0; i < 6; i++) {
            pickers[i] = addWheel(builder.label[i]);
            pickers[i].setOnValueChangedListener(dayLimit);
            if (!builder.type[i]) {
                pickers[i].setVisibility(View.GONE);
            }
        }
        setValues(pickers[0], numbers(startDate.get(Calendar.YEAR), endDate.get(Calendar.YEAR), 0));
        // Months always run from 1 to 12, even in the first and last year of the range, and a date
        // beyond the range is pulled back to its nearest end only in returnData; the library's
        // wheels instead leave out the months and days beyond the range.
        setValues(pickers[1], numbers(1, 12, 0));
        setValues(pickers[3], numbers(0, 23, 2));
        setValues(pickers[4], numbers(0, 59, 2));
        setValues(pickers[5], numbers(0, 59, 2));
        setDate(builder.date != null ? builder.date : Calendar.getInstance());
    }

    private static Calendar yearStart(int year) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, Calendar.JANUARY, 1);
        return calendar;
    }

    private static List<String> numbers(int from, int to, int width) {
        List<String> texts = new ArrayList<>();
        for (int n = from; n <= to; n++) {
            texts.add(width > 0 ? String.format(Locale.US, "%0" + width + "d", n) : String.valueOf(n));
        }
        return texts;
    }

    private void limitDays() {
        Calendar month = Calendar.getInstance();
        month.clear();
        month.set(startDate.get(Calendar.YEAR) + pickers[0].getValue(), pickers[1].getValue(), 1);
        setValues(pickers[2], numbers(1, month.getActualMaximum(Calendar.DAY_OF_MONTH), 0));
    }

    /** Puts the wheels on date, kept within the range. */
    public void setDate(Calendar date) {
        Calendar calendar = (Calendar) date.clone();
        if (calendar.before(startDate)) calendar = (Calendar) startDate.clone();
        if (calendar.after(endDate)) calendar = (Calendar) endDate.clone();
        pickers[0].setValue(calendar.get(Calendar.YEAR) - startDate.get(Calendar.YEAR));
        pickers[1].setValue(calendar.get(Calendar.MONTH));
        limitDays();
        pickers[2].setValue(calendar.get(Calendar.DAY_OF_MONTH) - 1);
        pickers[3].setValue(calendar.get(Calendar.HOUR_OF_DAY));
        pickers[4].setValue(calendar.get(Calendar.MINUTE));
        pickers[5].setValue(calendar.get(Calendar.SECOND));
    }

    /** Shows the picker for v: v is handed back with the chosen time. */
    public void show(View v) {
        clickView = v;
        show();
    }

    @Override
    protected void returnData() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(startDate.get(Calendar.YEAR) + pickers[0].getValue(), pickers[1].getValue(), pickers[2].getValue() + 1,
                pickers[3].getValue(), pickers[4].getValue(), pickers[5].getValue());
        // fields without a wheel count from their start (e.g. 00 seconds)
        for (int i = 0; i < 6; i++) {
            // The library instead builds its Date from every wheel's position, hidden or not, so a
            // hidden hour, minute or second keeps the value of the date the picker was set to, not
            // 0.
            if (pickers[i].getVisibility() == View.GONE && i >= 3) calendar.set(FIELDS[i], 0);
        }
        if (calendar.before(startDate)) calendar = (Calendar) startDate.clone();
        if (calendar.after(endDate)) calendar = (Calendar) endDate.clone();
        if (timeSelectListener != null) {
            timeSelectListener.onTimeSelect(calendar.getTime(), clickView);
        }
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener timeSelectListener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] label = {"", "", "", "", "", ""};
        private boolean isCenterLabel = true;
        private String submitText;
        private String cancelText;
        private int dividerColor;
        private int contentSize;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.timeSelectListener = listener;
        }

        /** Which of year, month, day, hour, minute, second get a wheel. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            this.label = new String[]{year, month, day, hours, mins, seconds};
            return this;
        }

        /** Each wheel's label stands once beside it, whichever is chosen. */
        public Builder isCenterLabel(boolean isCenterLabel) {
            this.isCenterLabel = isCenterLabel;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        /** The wheels here are NumberPickers, whose divider colour is the theme's. */
        public Builder setDividerColor(int dividerColor) {
            this.dividerColor = dividerColor;
            return this;
        }

        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        /** The picker shows as a dialog, not inside a decor view. */
        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
