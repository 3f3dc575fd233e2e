/*
 * Builds a date and time picker dialog from settings gathered in Builder and reports the user's
 * choice through two listener interfaces. build() keeps a reference to the Builder itself. Builder
 * changes made before the first show therefore still shape the dialog. show(View) records the view
 * and creates the dialog only on its first call, then reuses it. The three bar handlers read
 * clickView when they are clicked, so they pass back the view from the latest show call.
 */
package coms.tima.carteam.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * A date and time picker in a dialog. Its bar holds cancel, a title and submit: submit hands the
 * chosen time to OnTimeSelectListener, the title (e.g. "不限", no limit) hands the title text to
 * OnTitleSelectListener, each with the view the picker was shown for.
 */
public class SettingTimePickerView {
    /**
     * Read when the dialog is built and again in the title click handler. A title set after the
     * first show changes the text passed to OnTitleSelectListener but not the text on screen.
     */
    private final Builder builder;
    /**
     * Created on the first show and kept afterwards; dismiss only hides it.
     */
    private Dialog dialog;
    private DatePicker datePicker;
    /**
     * Stays null when the flags leave out both hour and minute; getSelectedDate then uses 00:00.
     */
    private TimePicker timePicker;
    /**
     * Null until show is called; it is handed unchanged to whichever listener fires.
     */
    private View clickView;

    private SettingTimePickerView(Builder builder) {
        this.builder = builder;
    }

    public void show(View v) {
        clickView = v;
        // Only the first call builds the dialog, so later Builder changes to texts, colors, flags
        // or dates are not shown.
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
    }

    public void dismiss() {
        // Lets dismiss run before any show, or twice, without touching a null or hidden dialog.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    private Dialog createDialog() {
        Context context = builder.context;
        Dialog d = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = barText(context, builder.cancelText, builder.cancelColor);
        TextView title = barText(context, builder.titleText, builder.titleColor);
        TextView submit = barText(context, builder.submitText, builder.submitColor);
        // Each of the three items has width 0 and weight 1, so the bar splits into equal thirds
        // whatever the text lengths.
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(bar);

        // With no date set, both pickers start at the current moment.
        Calendar date = builder.date != null ? builder.date : Calendar.getInstance();
        datePicker = new DatePicker(context);
        // Calendar.MONTH and the DatePicker month are both zero-based, so the value passes
        // straight through; the null listener means no change callback.
        datePicker.init(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH), null);
        // Each bound is applied on its own; a null bound leaves that side open.
        if (builder.startDate != null) {
            datePicker.setMinDate(builder.startDate.getTimeInMillis());
        }
        if (builder.endDate != null) {
            datePicker.setMaxDate(builder.endDate.getTimeInMillis());
        }
        root.addView(datePicker);
        boolean[] type = builder.type;
        // The time picker is added when the flags are null, shorter than five, or have hour (index
        // 3) or minute (index 4) set. For example, {true, true, true, false, false, false} gives a
        // date-only dialog.
        if (type == null || type.length < 5 || type[3] || type[4]) {
            timePicker = new TimePicker(context);
            timePicker.setIs24HourView(true);
            timePicker.setCurrentHour(date.get(Calendar.HOUR_OF_DAY));
            timePicker.setCurrentMinute(date.get(Calendar.MINUTE));
            root.addView(timePicker);
        }

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a title listener, a title click still closes the dialog.
                if (builder.titleSelectListener != null) {
                    builder.titleSelectListener.onTitleSelect(builder.titleText, clickView);
                }
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pickers are read at click time, so the date passed is what is on screen when
                // submit is pressed.
                if (builder.timeSelectListener != null) {
                    builder.timeSelectListener.onTimeSelect(getSelectedDate(), clickView);
                }
                dismiss();
            }
        });
        d.setContentView(root);
        return d;
    }

    private Date getSelectedDate() {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes every field, so seconds and milliseconds are always 0; a picked day with
        // hour 9 and minute 5 gives that day at 09:05:00.000.
        calendar.clear();
        int hour = timePicker != null ? timePicker.getCurrentHour() : 0;
        int minute = timePicker != null ? timePicker.getCurrentMinute() : 0;
        // Uses the default time zone of Calendar.getInstance.
        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), hour, minute, 0);
        return calendar.getTime();
    }

    private TextView barText(Context context, String text, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        // Bar text is two sp smaller than contentSize when that is positive, so 18 gives 16; a
        // zero or negative size falls back to 16 sp.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.contentSize > 0 ? builder.contentSize - 2 : 16);
        // Converts 12 dp to pixels using the display density; for example, density 3.0 gives 36
        // px, and the cast truncates any fraction.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public interface OnTitleSelectListener {
        /**
         * Receives the view that was passed to the latest show call.
         */
        void onTitleSelect(String title, View clearView);
    }

    public static class Builder {
        private final Context context;
        /**
         * Either listener may be null; the click handlers check before calling.
         */
        private final OnTimeSelectListener timeSelectListener;
        private final OnTitleSelectListener titleSelectListener;
        private String submitText = "确定";
        private String cancelText = "取消";
        private String titleText = "";
        private int submitColor = Color.parseColor("#2A7BE4");
        private int cancelColor = Color.GRAY;
        private int titleColor = Color.BLACK;
        /**
         * Null means both the date and time pickers are shown.
         */
        private boolean[] type;
        /**
         * Zero, the default, selects the 16 sp bar text size.
         */
        private int contentSize;
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;

        public Builder(Context context, OnTimeSelectListener timeSelectListener, OnTitleSelectListener titleSelectListener) {
            this.context = context;
            this.timeSelectListener = timeSelectListener;
            this.titleSelectListener = titleSelectListener;
        }

        public Builder setSubmitText(String text) {
            submitText = text;
            return this;
        }

        public Builder setCancelText(String text) {
            cancelText = text;
            return this;
        }

        public Builder setCancelColor(int color) {
            cancelColor = color;
            return this;
        }

        public Builder setTitleText(String text) {
            titleText = text;
            return this;
        }

        public Builder setTitleColor(int color) {
            titleColor = color;
            return this;
        }

        /**
         * Which of year, month, day, hour, minute and second are picked; the time is picked when
         * hour or minute is.
         */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        /**
         * The platform pickers show their own unit labels.
         */
        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            return this;
        }

        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder setContentSize(int size) {
            contentSize = size;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        /**
         * Either bound may be null. When a bound is set, the dialog applies it to the date picker
         * through its time in milliseconds.
         */
        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        /**
         * The picker opens in its own dialog window.
         */
        public Builder setDecorView(ViewGroup decorView) {
            return this;
        }

        /**
         * Passes the Builder itself rather than a copy, so setters called before the first show
         * still take effect.
         */
        public SettingTimePickerView build() {
            return new SettingTimePickerView(this);
        }
    }
}
