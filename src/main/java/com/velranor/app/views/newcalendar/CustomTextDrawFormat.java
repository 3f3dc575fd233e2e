/*
 * Classifies each calendar cell as the clicked day, today, or a day inside or outside a selectable
 * range, then draws that state. The drawing shows a filled circle for the clicked day, a ring for
 * today, gray text for out-of-range days, and a rounded corner badge on days whose week value is
 * in the marked list. getDateType is the shared classifier: the draw hooks receive its level, and
 * onClick uses it to decide whether to store the click. On a click, onClick also jumps the
 * RecyclerView one page when the day lies in a neighbouring month, and passes the listener a
 * zero-padded year-month-day string. setTime must run before any cell is classified, since
 * getDateType compares against startTime and endTime.
 */
package com.velranor.app.views.newcalendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;

import com.velranor.app.R;
import com.velranor.app.views.calendar.listener.CalendarItemListener;
import com.galnovex.lxp.lxp_utils.utils.DensityUtils;

import java.util.Calendar;
import java.util.List;

/**
 * 绘制样式
 */

public class CustomTextDrawFormat extends TextDrawFormat {
    /**
     * startTime is inclusive and endTime exclusive, as applied in getDateType.
     */
    private CustomDate startTime,endTime;//时间范围
    private CustomDate clickDate;
    private int circleBorder;//今天日期边框
    private RecyclerView recyclerView;
    private RectF roundRect;//有无事件标记
    private int roundWidth;
    /**
     * This holds the same object as mContext; both are set from the constructor argument.
     */
    private Context context;
    /**
     * Holds the week values matched against each cell's date to decide whether the badge is drawn.
     */
    private List<Integer> weeks;//有事件的天
    private CalendarItemListener mCalendarItemListener;

    /**
     * These levels are returned by getDateType and handed back to the draw hooks as level.
     */
    public final static int SELECTED_ENABLE = 2;//可选择
    public final static int SELECTED_DISENABLE = 3;//不可选择
    public final static int CLICK_DAY = 4;//选择的日期
    public final static int TODAY_ENABLE = 5;//今天可选
    public final static int TODAY_UN_ENABLE = 6;//今天不可选

    private Context mContext;
    public CustomTextDrawFormat(Context context, RecyclerView recyclerView){
        this.mContext = context;
        setDrawLunar(false);
        this.recyclerView = recyclerView;
        circleBorder = DensityUtils.dp2px(context, 1);
        setInterval(DensityUtils.dp2px(context, 7));
        roundRect = new RectF();
        this.context = context;
        roundWidth = DensityUtils.dp2px(context, 15);
    }

    @Override
    public void onDrawBackground(Canvas canvas, int level, Rect rect, Paint paint) {
        // The radius is half the shorter side so the circle fits the cell; for example, a 100x80
        // cell gives a radius of 40.
        int minWidth = Math.min(rect.width(), rect.height()) / 2;
        if(level == CLICK_DAY) {//点击日期
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(ContextCompat.getColor(mContext, R.color.themeLightColor));
            canvas.drawCircle(rect.centerX(), rect.centerY(), minWidth, paint);
        }else if(level == TODAY_ENABLE || level == TODAY_UN_ENABLE){//今天
            // The ring is pulled in by its stroke width so the stroke stays inside the cell; a
            // radius of 40 with a 3px border becomes 37.
            minWidth-=circleBorder;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(circleBorder);
            paint.setColor(ContextCompat.getColor(mContext, R.color.themeLightColor));
            canvas.drawCircle(rect.centerX(), rect.centerY(), minWidth, paint);
        }
    }

    @Override
    public void onDrawOver(Canvas canvas, CalendarView.Cell cell, int level, Rect rect, Paint paint) {
        // Out-of-range days never get the badge, even when their week value is listed.
        if(level == SELECTED_DISENABLE)return;//不可选择日期
        if (weeks == null || !weeks.contains(cell.getDate().week))return;//无预约提示
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ContextCompat.getColor(context, R.color.yuyue_overdue));
        // The badge is a roundWidth square pinned to the top-right corner of the cell.
        roundRect.set(rect.right - roundWidth, rect.top, rect.right, rect.top+roundWidth);
        canvas.drawRoundRect(roundRect, 10,10,paint);//有预约的角标
        //画角标的文本
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(DensityUtils.sp2px(context, 10));
        paint.setColor(ContextCompat.getColor(context, R.color.white));
        canvas.drawText("晚",roundRect.centerX(),
                CalendarView.getTextCenterY((int)roundRect.centerY(), paint), paint);

    }

    @Override
    public void onDrawBefore(Canvas canvas, int level, Rect rect, Paint paint) {
        if(level == CLICK_DAY) {
            paint.setColor(ContextCompat.getColor(mContext, android.R.color.white));
        }else if(level == SELECTED_DISENABLE){
            paint.setColor(Color.GRAY);
        }
    }

    @Override
    public void onDrawLunarBefore(Canvas canvas, int level, Rect rect, int type, Paint paint) {
        // Clicked days use white lunar text to stand out on the filled circle; other days are
        // coloured by type, with unknown types falling back to gray.
        paint.setTextSize(DensityUtils.sp2px(mContext, 9));
        if(level == CLICK_DAY){
            paint.setColor(ContextCompat.getColor(mContext, android.R.color.white));
        }else if(type == 2){
            paint.setColor(ContextCompat.getColor(mContext, R.color.lawngreen));
        }else if(type == 1){
            paint.setColor(ContextCompat.getColor(mContext, R.color.darkviolet));
        }else {
            paint.setColor(Color.GRAY);
        }
    }

    @Override
    public boolean isDraw(int level) {
        return true;
    }

    @Override
    public int getDateType(CalendarView view, CalendarView.Cell item) {
        CustomDate date = item.getDate();
        // The clicked check runs first, so a clicked today is drawn as CLICK_DAY rather than with
        // the today ring.
        if(clickDate != null && date.isSameDay(clickDate)){
            return CLICK_DAY;//点击
        }else if(DateUtil.isToday(date)){
            // For today only startTime is checked; endTime does not disable it.
            return date.compareTo(startTime)>=0?TODAY_ENABLE:TODAY_UN_ENABLE;//当前时间
        }else{
            // With startTime on the 5th and endTime on the 20th of a month, the 5th is
            // SELECTED_ENABLE and the 20th SELECTED_DISENABLE.
            return (date.compareTo(startTime)>=0 && date.compareTo(endTime) < 0) ?
                    SELECTED_ENABLE:SELECTED_DISENABLE;
        }
    }

    @Override
    public String getContent(CalendarView.Cell item, int type) {
        if(type == TODAY_ENABLE || type == TODAY_UN_ENABLE){
            // Both today levels replace the day number with a fixed one-character label.
            return "今";
        }
        return super.getContent(item, type);
    }

    @Override
    public void onClick(CalendarView view, CalendarView.Cell item) {
        int type = getDateType(view, item);
        CustomDate showDate = view.getShowDate();
        CustomDate date = item.getDate();
        // The month and day are zero-padded, so month 3 and day 7 become "03" and "07".
        String day = date.year+"-"+(date.month >= 10?date.month:"0"+date.month)+"-"+(date.day>=10?date.day:"0"+date.day);
        boolean enable = (type == SELECTED_ENABLE || type == TODAY_ENABLE);
        if(enable) {
            this.clickDate = item.getDate();
            // This handles leading or trailing days from a neighbouring month: a later date jumps
            // one page right, and an earlier one jumps one page left.
            if(!date.isSameMonth(showDate)){
                if(showDate.compareTo(date) < 0){
                    CalendarRecyclerHelper.rightScrollTo(recyclerView);
                }else{
                    CalendarRecyclerHelper.leftScrollTo(recyclerView);
                }
            }
        }
        // The listener is also called for disabled days, with enable set to false, and the click
        // is then not stored.
        if(mCalendarItemListener!=null){
            mCalendarItemListener.onItemClick(day, enable);
        }
    }

    /**
     * 设置可选时间范围
     * */
    public void setTime(Calendar startTime, Calendar endTime, Calendar chooseTime) {
        // Adding 1 converts Calendar's zero-based month into the one-based month this code builds
        // CustomDate with.
        this.startTime = new CustomDate(startTime.get(Calendar.YEAR), startTime.get(Calendar.MONTH)+1, startTime.get(Calendar.DATE));
        this.endTime = new CustomDate(endTime.get(Calendar.YEAR), endTime.get(Calendar.MONTH)+1, endTime.get(Calendar.DATE));
        // chooseTime becomes the initially clicked date, drawn as CLICK_DAY.
        this.clickDate = new CustomDate(chooseTime.get(Calendar.YEAR), chooseTime.get(Calendar.MONTH)+1, chooseTime.get(Calendar.DATE));
    }

    /**
     * 设置有无预约些天
     * */
    public void setWeek(List<Integer> weeks){
        // The list is kept by reference, so changes made to it later are seen on the next draw.
        this.weeks = weeks;
    }
    public void setCalendarItemListener(CalendarItemListener calendarItemListener) {
        this.mCalendarItemListener = calendarItemListener;
    }
}
