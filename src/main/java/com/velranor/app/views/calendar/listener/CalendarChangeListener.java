/*
 * Callback with no arguments that CalendarContentView fires each time it rebuilds its month grid.
 */
package com.velranor.app.views.calendar.listener;

public interface CalendarChangeListener {
    void onCalendarChange();
}
