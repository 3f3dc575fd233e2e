/*
 * Steps a month number held as text forward or back, wrapping between 12 and 1.
 */
package com.velranor.app.views.calendar.model;

import com.velranor.app.views.calendar.contract.CalendarContract;

public class CalendarModel implements CalendarContract.Model {

    /**
     * 获取下一个月的值
     */
    private String getNextMonth(String month){
        // Integer.parseInt throws NumberFormatException for non-numeric text; example: "12" gives
        // 13, which is over 12, so the result is "1".
        int m=Integer.parseInt(month);
        if(m+1>12){
            m=1;
        }else{
            m=m+1;
        }
        return m+"";
    }

    /**
     * 获取上一个月的值
     */
    private String getLastMonth(String month){
        // Example: "1" gives 0, which is below 1, so the result wraps to "12".
        int m=Integer.parseInt(month);
        if(m-1<1){
            m=12;
        }else{
            m=m-1;
        }
        return m+"";
    }



}
