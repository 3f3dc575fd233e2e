/*
 * Combines a CalendarTitleView header with a RecyclerView month grid driven by
 * CalendarRecyclerHelper. The helper reports the shown month through a callback that rewrites the
 * header title, and the header's arrow taps page the grid through the helper. Range, chosen-day,
 * weekday and item-click settings go to the shared CustomTextDrawFormat, after which the grid is
 * asked to redraw. Two methods switch the header between a night background and a plain one.
 */
package com.velranor.app.views.calendar.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.velranor.app.R;
import com.velranor.app.views.calendar.listener.CalendarItemListener;
import com.velranor.app.views.calendar.listener.OnCalendarSwichListener;
import com.velranor.app.views.newcalendar.CalendarRecyclerHelper;
import com.velranor.app.views.newcalendar.CustomDate;
import com.velranor.app.views.newcalendar.CustomTextDrawFormat;

import java.util.Calendar;
import java.util.List;

public class CalendarView extends LinearLayout implements OnCalendarSwichListener{

    private RecyclerView mContentView;
    private CalendarTitleView mTitleView;
    private Context mContext;
    private CustomTextDrawFormat textDrawFormat;

    public CalendarView(Context context) {
        super(context);
        inits(context);
    }

    public CalendarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inits(context);
    }

    public CalendarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inits(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inits(context);
    }

    private void inits(Context context){
        this.mContext=context;
        initViews();
    }

    private void initViews(){
        LayoutInflater.from(mContext).inflate(R.layout.view_calendar_view,this,true);
        mTitleView=findViewById(R.id.titleView);
        mContentView=findViewById(R.id.recyclerView);
        // Created before the helper's init because the same instance is handed to it; setTime,
        // setWeek and setmCalendarItemListener change it later.
        textDrawFormat = new CustomTextDrawFormat(getContext(),mContentView);
        CalendarRecyclerHelper.init(getContext(), mContentView, (CustomDate date) -> {
            // Called with the month now shown; the title joins its year and month numbers with the
            // two unit characters.
            mTitleView.setTitle(date.year+"年"+date.month+"月");
        }, textDrawFormat);

        mTitleView.setmOnCalendarSwichListener(this);
    }


    @Override
    public void leftOnClick() {
        CalendarRecyclerHelper.left(mContentView);
    }

    @Override
    public void rightOnClick() {
        CalendarRecyclerHelper.right(mContentView);
    }

    public void setTime(Calendar startTime, Calendar endTime, Calendar chooseTime) {
        textDrawFormat.setTime(startTime,endTime,chooseTime);
        // Asks the helper to redraw so the new range and chosen day show.
        CalendarRecyclerHelper.notifyDataChanged(mContentView);
    }

    public void setWeek(List<Integer> weeks){
        textDrawFormat.setWeek(weeks);
        CalendarRecyclerHelper.notifyDataChanged(mContentView);
    }

    public void setmCalendarItemListener(CalendarItemListener calendarItemListener) {
        textDrawFormat.setCalendarItemListener(calendarItemListener);
    }

    /**
     * 设置标题栏夜间背景
     */
    public void setTitleViewNightBg(){
        mTitleView.setBackgroundResource(R.mipmap.galnovex_bg_baoyang_night);
        // #AARRGGBB form: alpha 0x55 makes the weekday row about one-third opaque over the night
        // image.
        mTitleView.getWeekLayout().setBackgroundColor(Color.parseColor("#55a6a4bd"));
    }

    public void clearTitileViewNightBg(){
        // Removes the title background entirely and gives the weekday row an opaque light colour.
        mTitleView.setBackground(null);
        mTitleView.getWeekLayout().setBackgroundColor(Color.parseColor("#f1f1f0"));
    }
}
