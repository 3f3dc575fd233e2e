/*
 * Lets a holder set the calendar header's text; CalendarTitleView writes it into its label.
 */
package com.velranor.app.views.calendar.listener;

public interface ICalendarTitleView {
    void setTitle(String value);
}
