/*
 * Receives the two header arrow taps that CalendarTitleView forwards; CalendarView uses them to
 * page the grid.
 */
package com.velranor.app.views.calendar.listener;

public interface OnCalendarSwichListener {
    void leftOnClick();
    void rightOnClick();
}
