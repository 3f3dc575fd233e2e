/*
 * Header bar inflated from view_calendar_title, with left and right arrow areas, a title label and
 * a weekday row. Arrow taps are routed by view id to OnCalendarSwichListener, and the holder sets
 * the title text through ICalendarTitleView. getWeekLayout exposes the weekday row so a parent can
 * recolour it.
 */
package com.velranor.app.views.calendar.views;

import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velranor.app.R;
import com.velranor.app.views.calendar.listener.ICalendarTitleView;
import com.velranor.app.views.calendar.listener.OnCalendarSwichListener;

public class CalendarTitleView extends LinearLayout implements View.OnClickListener,ICalendarTitleView{

    private View weekLayout;
    private LinearLayout mLvLeft;
    private LinearLayout mLvRight;
    private TextView mDayMsg;

    private Context mContext;
    private OnCalendarSwichListener mOnCalendarSwichListener;

    public CalendarTitleView(Context context) {
        super(context);
        init(context);
    }

    public CalendarTitleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CalendarTitleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CalendarTitleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context){
        this.mContext=context;
        initViews();
    }

    private void initViews(){
        LayoutInflater.from(mContext).inflate(R.layout.view_calendar_title,this,true);
        mLvLeft=findViewById(R.id.lv_left);
        mLvRight=findViewById(R.id.lv_right);
        mDayMsg=findViewById(R.id.tv_daymsg);
        weekLayout=findViewById(R.id.week_layout_ll);
        mLvLeft.setOnClickListener(this);
        // Both arrows share this view's onClick, which tells them apart by id.
        mLvRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        if(id==R.id.lv_left){
            // With no listener set, arrow taps are ignored.
            if(mOnCalendarSwichListener!=null){
                mOnCalendarSwichListener.leftOnClick();
            }
        }else if(id==R.id.lv_right){
            if(mOnCalendarSwichListener!=null){
                mOnCalendarSwichListener.rightOnClick();
            }
        }
    }

    public void setmOnCalendarSwichListener(OnCalendarSwichListener onCalendarSwichListener) {
        this.mOnCalendarSwichListener = onCalendarSwichListener;
    }

    @Override
    public void setTitle(String value) {
        // Replaces the whole label text, so callers pass the full title string.
        mDayMsg.setText(value);
    }

    /**
     * Returns the weekday row from the inflated layout; CalendarView recolours it for the night
     * background.
     */
    public View getWeekLayout() {
        return weekLayout;
    }
}
