/*
 * Feeds a RecyclerView one CalendarView per month, mapping each adapter position to a month offset
 * from the current month. Every month view shares the same draw formats.
 */
package com.velranor.app.views.newcalendar;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * 横向翻页的月历：位置 1073741823 为本月，前后的位置为前后的月
 */
public class CalendarAdapter extends RecyclerView.Adapter<CalendarAdapter.MonthHolder> {

    /** 本月所在的位置 */
    public static final int CENTER_POSITION = 1073741823;

    private final CalendarView.IDrawFormat[] formats;
    /**
     * Captured when the adapter is created; every position's month is computed relative to this
     * date.
     */
    private final CustomDate today = new CustomDate();

    public CalendarAdapter(CalendarView.IDrawFormat... formats) {
        this.formats = formats;
    }

    @Override
    public MonthHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CalendarView view = new CalendarView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(parent.getWidth() > 0 ? parent.getWidth() : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setFormats(formats);
        return new MonthHolder(view);
    }

    /**
     * Position minus CENTER_POSITION is the month offset. Position 1073741825 gives addMonth(2),
     * the first of the month after next, and 1073741822 gives the previous month.
     */
    @Override
    public void onBindViewHolder(MonthHolder holder, int position) {
        ((CalendarView) holder.itemView).setShowDate(today.addMonth(position - CENTER_POSITION));
    }

    @Override
    public int getItemCount() {
        // Paging is effectively endless: positions run from 0 to Integer.MAX_VALUE - 1, which
        // leaves about 2^30 months on either side of the centre.
        return Integer.MAX_VALUE;
    }

    static class MonthHolder extends RecyclerView.ViewHolder {
        MonthHolder(CalendarView itemView) {
            super(itemView);
        }
    }
}
