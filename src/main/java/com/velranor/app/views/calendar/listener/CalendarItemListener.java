/*
 * Callback for a tapped day, receiving its time as text and a flag.
 */
package com.velranor.app.views.calendar.listener;

public interface CalendarItemListener {
    void onItemClick(String time,boolean setValue);
}
