/*
 * Groups calendar Model, View and Presenter roles; only View declares methods, for month stepping
 * and the chosen day.
 */
package com.velranor.app.views.calendar.contract;

import java.util.Calendar;

public interface CalendarContract {




    interface Model{

    }


    interface View{
        void lastMonth();
        void nextMonth();
        void setChosenTime(Calendar calendar);
    }

    interface Presenter{
    }




}
