/*
 * Setters that feed a month view its allowed range, chosen day and shown month;
 * CalendarContentView implements all four.
 */
package com.velranor.app.views.calendar.listener;

import java.util.Calendar;

public interface SetTimeListener {
    void setStartTime(Calendar calendar);
    void setEndTime(Calendar calendar);
    void setChosenTime(Calendar calendar);
    void setCurrentCalendar(Calendar calendar);
}
