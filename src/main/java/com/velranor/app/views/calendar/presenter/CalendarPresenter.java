/*
 * Holds a CalendarModel and decides whether a date falls strictly inside an optional start/end
 * range.
 */
package com.velranor.app.views.calendar.presenter;

import com.velranor.app.views.calendar.contract.CalendarContract;
import com.velranor.app.views.calendar.model.CalendarModel;

import java.util.Calendar;

public class CalendarPresenter implements CalendarContract.Presenter {

    private CalendarModel model;


    public CalendarPresenter() {
        model=new CalendarModel();
    }

    /**
     * 返回true 表示这个时间可用
     */
    public boolean checkTime(Calendar startTime,Calendar endTime,Calendar info){
        // A null bound is treated as open: start becomes 0 and end Long.MAX_VALUE, so with both
        // null any date after the epoch passes.
        long start=startTime!=null?startTime.getTime().getTime():0;
        long end=endTime!=null?endTime.getTime().getTime():Long.MAX_VALUE;
        long i=info.getTime().getTime();
        // Both ends are exclusive: a date whose milliseconds equal start or end exactly is
        // rejected.
        if(i>start&&i<end){
            return true;
        }else{
            return false;
        }
    }

}
