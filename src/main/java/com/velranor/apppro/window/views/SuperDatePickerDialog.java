/*
 * Builds a dialog in code from plain views: a bar with cancel and confirm labels above three
 * LoopView wheels for year, month and day, all sized from the builder's text size. create reads
 * the builder fields once to fill and position the wheels. Confirm reads the wheel indexes, turns
 * them into a date, corrects the day for the month's length, applies the maximum, dismisses and
 * then hands the date to the listener.
 */
package com.velranor.apppro.window.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A bottom dialog with year, month and day wheels. The builder's setSelectYear/Month/Day take the
 * value minus one (the month and day are the wheels' indexes), e.g. 1985-01-01 is set as 1984, 0,
 * 0. A date after the maximum, when one is set, is brought back to it. onDateSelected receives
 * {year, month, day} with month and day counted from 1.
 */
public class SuperDatePickerDialog extends Dialog {

    public interface OnDateSelectedListener {
        void onDateSelected(int[] date);

        void onCancel();
    }

    private static final int MIN_YEAR = 1900;

    public SuperDatePickerDialog(Context context) {
        super(context);
    }

    /**
     * Fields hold one-based values; the defaults select 1 January of the current year, and the
     * year list ends fifty years from now unless setMaxYear changes it.
     */
    public static class Builder {
        private final Context context;
        private OnDateSelectedListener listener;
        private int selectYear = Calendar.getInstance().get(Calendar.YEAR);
        private int selectMonth = 1;
        private int selectDay = 1;
        private float textSize = 16;
        private int maxYear = Calendar.getInstance().get(Calendar.YEAR) + 50;
        private int maxMonth = 12;
        private int maxDay = 31;
        /**
         * Set by any of the three max setters; maxMonth 12 and maxDay 31 stay in force for the
         * setters not called.
         */
        private boolean hasMax;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setOnDateSelectedListener(OnDateSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setSelectYear(int year) {
            this.selectYear = year + 1;
            return this;
        }

        public Builder setSelectMonth(int month) {
            this.selectMonth = month + 1;
            return this;
        }

        public Builder setSelectDay(int day) {
            this.selectDay = day + 1;
            return this;
        }

        public Builder setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setMaxYear(int maxYear) {
            this.maxYear = maxYear;
            this.hasMax = true;
            return this;
        }

        public Builder setMaxMonth(int maxMonth) {
            this.maxMonth = maxMonth;
            this.hasMax = true;
            return this;
        }

        public Builder setMaxDay(int maxDay) {
            this.maxDay = maxDay;
            this.hasMax = true;
            return this;
        }

        /**
         * The text size and every other builder value must be set before this, as the views take
         * them here.
         */
        public SuperDatePickerDialog create() {
            final SuperDatePickerDialog dialog = new SuperDatePickerDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);

            LinearLayout bar = new LinearLayout(context);
            bar.setOrientation(LinearLayout.HORIZONTAL);
            TextView cancel = button("取消");
            TextView ok = button("确定");
            View space = new View(context);
            bar.addView(cancel);
            bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
            bar.addView(ok);
            root.addView(bar);

            LinearLayout wheels = new LinearLayout(context);
            wheels.setOrientation(LinearLayout.HORIZONTAL);
            final LoopView yearView = wheel(wheels);
            final LoopView monthView = wheel(wheels);
            final LoopView dayView = wheel(wheels);
            root.addView(wheels);

            // The year wheel always starts at 1900 and ends at maxYear whether or not hasMax is
            // set; a maxYear before 1900 still leaves the single year 1900.
            final int lastYear = Math.max(maxYear, MIN_YEAR);
            List<String> years = new ArrayList<>();
            for (int y = MIN_YEAR; y <= lastYear; y++) {
                years.add(y + "年");
            }
            yearView.setArrayList(years);
            // setArrayList resets the offset, so looping is turned off and the position is set
            // after it; the month and day wheels keep looping.
            yearView.setNotLoop();
            // Turns the year into an index, e.g. 1985 gives 85; a year past the last is held at
            // the last, and one before 1900 at index 0.
            yearView.setCurrentItem(Math.max(0, Math.min(selectYear, lastYear) - MIN_YEAR));
            monthView.setArrayList(numbers(12, "月"));
            monthView.setCurrentItem(Math.max(0, Math.min(selectMonth, 12) - 1));
            dayView.setArrayList(numbers(31, "日"));
            // The day wheel always lists 31 days; short months are handled only when confirm is
            // pressed.
            dayView.setCurrentItem(Math.max(0, Math.min(selectDay, 31) - 1));

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onCancel();
                    }
                }
            });
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int year = MIN_YEAR + yearView.getSelectedItem();
                    int month = monthView.getSelectedItem() + 1;
                    int day = dayView.getSelectedItem() + 1;
                    Calendar calendar = Calendar.getInstance();
                    // Day 1 is set so the calendar cannot roll into the next month while the
                    // month's length is read.
                    calendar.set(year, month - 1, 1);
                    // For example, 2023, month 2 and wheel day 31 become day 28.
                    day = Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                    // Compares year, then month, then day; a later date is replaced as a whole,
                    // e.g. with only setMaxYear(2024), any 2025 date becomes 2024-12-31.
                    if (hasMax && (year > maxYear || (year == maxYear && (month > maxMonth
                            || (month == maxMonth && day > maxDay))))) {
                        year = maxYear;
                        month = maxMonth;
                        day = maxDay;
                    }
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onDateSelected(new int[]{year, month, day});
                    }
                }
            });
            dialog.setContentView(root);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            return dialog;
        }

        private TextView button(String text) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextSize(textSize);
            view.setTextColor(Color.parseColor("#1E6FD9"));
            // 12dp converted to pixels with the screen density, e.g. 24px at a density of 2.
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            view.setPadding(pad, pad, pad, pad);
            return view;
        }

        private LoopView wheel(LinearLayout parent) {
            LoopView view = new LoopView(context);
            view.setTextSize(textSize);
            parent.addView(view, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            return view;
        }

        private static List<String> numbers(int count, String unit) {
            List<String> list = new ArrayList<>();
            for (int i = 1; i <= count; i++) {
                list.add(i + unit);
            }
            return list;
        }
    }
}
