/*
 * Builds a 42-cell month grid. fillDates lists the dates from the Sunday on or before the first of
 * calStartDate's month, and getView makes a fresh cell for each date and colours it by selection,
 * month and disabled rules. calStartDate and calSelected are private copies, so changes to the
 * caller's Calendars have no effect until a setter is called. Neither setter notifies the view, so
 * the caller must call notifyDataSetChanged afterwards.
 */
package com.velranor.app.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 月历网格：6 行 7 列（周日开头），显示 calStartDate 所在的月。每格是 id 为 5000 + 位置、tag 为当天 Date 的
 * LinearLayout。早于最早可选日（earliest，或 NodeTime yyyy/MM/dd）的日子与 nullityDates（yyyy/MM/dd）中的日子为灰色，
 * 选中的日子高亮，非本月的日子为浅灰
 */
public class CalendarGridViewAdapter extends BaseAdapter {

    /**
     * Six rows of seven are enough for any month: a 31-day month whose first day is a Saturday
     * needs 6 leading cells plus 31, which is 37 and more than 35.
     */
    private static final int CELL_COUNT = 42;
    /**
     * Cell ids are position plus 5000, so position 10 gets id 5010.
     */
    private static final int ID_OFFSET = 5000;
    private static final int COLOR_SELECTED = Color.parseColor("#E60012");
    private static final int COLOR_DISABLED = Color.parseColor("#BBBBBB");
    private static final int COLOR_OTHER_MONTH = Color.parseColor("#DDDDDD");

    private final Activity activity;
    private final Calendar calStartDate = Calendar.getInstance();
    private final Calendar calSelected = Calendar.getInstance();
    private Calendar earliest;
    private List<String> nullityDates = new ArrayList<>();
    private final List<Date> titles = new ArrayList<>();
    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA);

    public CalendarGridViewAdapter(Activity activity, Calendar calStartDate, Calendar calSelected, Calendar earliest) {
        this.activity = activity;
        // Only the time is copied, so the adapter never holds the caller's Calendar object.
        this.calStartDate.setTimeInMillis(calStartDate.getTimeInMillis());
        this.calSelected.setTimeInMillis(calSelected.getTimeInMillis());
        this.earliest = earliest;
        fillDates();
    }

    public CalendarGridViewAdapter(Activity activity, Calendar calStartDate, Calendar calSelected, List<String> nullityDates, String nodeTime) {
        // A null or unparsable nodeTime gives a null earliest, which means no lower limit.
        this(activity, calStartDate, calSelected, parseDay(nodeTime));
        if (nullityDates != null) {
            // The caller's list itself is kept, and a null list leaves the empty default.
            this.nullityDates = nullityDates;
        }
    }

    private static Calendar parseDay(String day) {
        if (day == null) {
            return null;
        }
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA).parse(day));
            return calendar;
        } catch (java.text.ParseException e) {
            return null;
        }
    }

    private void fillDates() {
        titles.clear();
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(calStartDate.getTimeInMillis());
        start.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. If the first of the month is a
        // Wednesday (4), the start moves back 3 days to the Sunday before; if it is a Sunday, it
        // moves back 0 days.
        start.add(Calendar.DAY_OF_MONTH, -(start.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        for (int i = 0; i < CELL_COUNT; i++) {
            // getTime returns a new Date each loop, so the 42 entries are separate objects.
            titles.add(start.getTime());
            start.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    public void setcalStartDate(Calendar calStartDate) {
        this.calStartDate.setTimeInMillis(calStartDate.getTimeInMillis());
        fillDates();
    }

    public void setSelectedDate(Calendar calSelected) {
        this.calSelected.setTimeInMillis(calSelected.getTimeInMillis());
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Object getItem(int position) {
        return titles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private boolean isDisabled(Date date) {
        String day = dayFormat.format(date);
        // Entries match only if they use the same zero-padded yyyy/MM/dd form.
        if (nullityDates.contains(day)) {
            return true;
        }
        // Zero-padded fields make string order match day order, and formatting drops the time of
        // day that earliest carries, so a day equal to earliest is not disabled.
        return earliest != null && day.compareTo(dayFormat.format(earliest.getTime())) < 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Date date = titles.get(position);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // A new cell is built on every call and convertView is ignored, so nothing carries over
        // from a recycled view.
        LinearLayout cell = new LinearLayout(activity);
        cell.setId(position + ID_OFFSET);
        cell.setGravity(Gravity.CENTER);
        cell.setTag(date);
        // 44 dp converted to pixels using the screen density.
        int height = (int) (44 * activity.getResources().getDisplayMetrics().density);
        cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));

        TextView day = new TextView(activity);
        day.setGravity(Gravity.CENTER);
        day.setText(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
        // Comparing months only is enough, because 42 consecutive days cannot contain the same
        // month number from two different years.
        boolean sameMonth = calendar.get(Calendar.MONTH) == calStartDate.get(Calendar.MONTH);
        boolean selected = dayFormat.format(date).equals(dayFormat.format(calSelected.getTime()));
        // Selection is checked first, so a selected day is highlighted even in another month or
        // when disabled. Days of other months are never checked against the disabled rules.
        if (selected) {
            cell.setBackgroundColor(COLOR_SELECTED);
            day.setTextColor(Color.WHITE);
        } else if (!sameMonth) {
            day.setTextColor(COLOR_OTHER_MONTH);
        } else if (isDisabled(date)) {
            day.setTextColor(COLOR_DISABLED);
        } else {
            day.setTextColor(Color.BLACK);
        }
        cell.addView(day);
        return cell;
    }
}
