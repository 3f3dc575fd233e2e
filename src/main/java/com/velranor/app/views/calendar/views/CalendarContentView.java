/*
 * Shows one month as a seven-column, six-row grid of days, starting on the Sunday on or before the
 * 1st, and lets the user pick a day inside an optional start/end range. mCurrentCalendar decides
 * which month is built; initDatas rebuilds the 42 dates from it and then notifies
 * CalendarChangeListener. Swipes, setNextMonth/setLastMonth and the SetTimeListener setters change
 * this state and redraw through the shared adapter. Its convert greys days outside the month or
 * range and marks today and the chosen day. Tapping a day in range stores it in mChosenTime and,
 * if that day belongs to a neighbouring month, pages the grid there.
 */
package com.velranor.app.views.calendar.views;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velranor.app.R;
import com.velranor.app.views.calendar.DataUtils;
import com.velranor.app.views.calendar.listener.CalendarChangeListener;
import com.velranor.app.views.calendar.listener.CalendarItemListener;
import com.velranor.app.views.calendar.listener.SetTimeListener;
import com.velranor.app.views.calendar.presenter.CalendarPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarContentView extends LinearLayout implements SetTimeListener {

    private RecyclerView mRecyclerView;
    private GestureView mGestureView;

    /**
     * Null until a day is tapped or setChosenTime is called.
     */
    private Calendar mChosenTime;               //  选中时间
    /**
     * The month being shown; its day of month is ignored when the grid is built, and
     * setNextMonth/setLastMonth change this instance in place.
     */
    private Calendar mCurrentCalendar;          //  当前值
    private Calendar mTodayTime;                //  今天值
    /**
     * Null means no lower bound, and a null mEndTime means no upper bound; see
     * CalendarPresenter.checkTime.
     */
    private Calendar mStartTime;                //  最小值
    private Calendar mEndTime;                  //  最大值

    private BaseQuickAdapter<Date,BaseViewHolder> mAdapter;
    /**
     * Backing list shared with mAdapter, so it is only cleared and refilled in place, never
     * replaced.
     */
    private List<Date> mDatas=new ArrayList<Date>();
    private Context mContext;

    private CalendarItemListener mCalendarItemListener;
    private CalendarChangeListener mCalendarChangeListener;
    private CalendarPresenter mCalendarPresenter;

    public CalendarContentView(Context context) {
        super(context);
        init(context);
    }

    public CalendarContentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CalendarContentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CalendarContentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context){
        mCurrentCalendar=Calendar.getInstance();
        mTodayTime=Calendar.getInstance();
        this.mContext=context;
        mCalendarPresenter=new CalendarPresenter();
        // initViews must run before initDatas, because initDatas calls mAdapter, which initViews
        // creates.
        initViews();
        initDatas();
    }

    public void setmCalendarItemListener(CalendarItemListener calendarItemListener) {
        this.mCalendarItemListener = calendarItemListener;
    }

    /**
     *  初始化数据
     */
    private void initDatas(){
        mDatas.clear();
        mAdapter.notifyDataSetChanged();
        // Works on a copy so moving back to the grid's first cell does not move the shown month.
        Calendar calendar=(Calendar)mCurrentCalendar.clone();
        calendar.set(Calendar.DATE,1);
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so this is the number of leading days
        // from the previous month; if the 1st is a Wednesday (4), the grid starts 3 days earlier.
        int day_of_week=calendar.get(Calendar.DAY_OF_WEEK)-1;
        calendar.add(Calendar.DATE,-day_of_week);
        // 42 cells fill six rows of seven, enough for any month however its first day falls.
        while(mDatas.size()<42){
            mDatas.add(calendar.getTime());
            calendar.add(Calendar.DATE,1);
        }
        mAdapter.notifyDataSetChanged();
        //  通知月份修改
        if(mCalendarChangeListener!=null){
            mCalendarChangeListener.onCalendarChange();
        }
    }

    /**
     *  初始化View
     */
    private void initViews(){
        LayoutInflater.from(mContext).inflate(R.layout.view_calendar_content,this,true);
        mRecyclerView=findViewById(R.id.rv_calendar);
        mGestureView=findViewById(R.id.gestureView);
        mGestureView.setOnSwipeListener(new GestureView.OnSwipeListener() {
            @Override
            public void rightSwipe() {
                setLastMonth();
            }

            @Override
            public void leftSwipe() {
                setNextMonth();
            }
        });
        mAdapter=new BaseQuickAdapter<Date, BaseViewHolder>(R.layout.item_day,mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, Date item) {
                // The background is reset because view holders are reused and may still carry the
                // today or chosen image; item.getDate() gives the day of the month.
                helper.setText(R.id.tv_day,String.valueOf(item.getDate())).setBackgroundRes(R.id.tv_day,0)
                        .addOnClickListener(R.id.tv_day);
                Calendar itemCalendar=Calendar.getInstance();
                itemCalendar.setTime(item);
                // Comparing the month alone is enough: the 42 cells span at most three consecutive
                // months, so their month numbers never repeat.
                if(itemCalendar.get(Calendar.MONTH)==mCurrentCalendar.get(Calendar.MONTH)){
                    helper.setTextColor(R.id.tv_day, Color.BLACK);
                }else{
                    helper.setTextColor(R.id.tv_day,Color.GRAY);
                }
                //  设置最大值 最小值
                if(!mCalendarPresenter.checkTime(mStartTime,mEndTime,itemCalendar)){
                    // Out-of-range days stay clickable but are greyed; the click handler rejects
                    // them through the same check.
                    helper.setTextColor(R.id.tv_day,Color.GRAY);
                }
                //  设置今天
                if(DataUtils.getDataStr(mTodayTime).equals(DataUtils.getDataStr(itemCalendar))){
                    helper.setBackgroundRes(R.id.tv_day,R.mipmap.galnovex_icon_yyddsj_today)
                            .setText(R.id.tv_day,"")
                            .setTextColor(R.id.tv_day,Color.WHITE);
                }
                //  选中的时间
                if(DataUtils.getDataStr(mChosenTime).equals(DataUtils.getDataStr(itemCalendar))){
                    helper.setBackgroundRes(R.id.tv_day,R.mipmap.galnovex_icon_yyddsj_yq)
                            .setText(R.id.tv_day,String.valueOf(item.getDate()))
                            .setTextColor(R.id.tv_day,Color.WHITE);
                }
            }
        };
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Date info=mDatas.get(position);
                Calendar itemCalendar=Calendar.getInstance();
                itemCalendar.setTime(info);
                if(mCalendarPresenter.checkTime(mStartTime,mEndTime,itemCalendar)){
                    // Created lazily on the first valid tap.
                    if(mChosenTime==null){
                        mChosenTime=Calendar.getInstance();
                    }
                    mChosenTime.setTime(info);
                    //  记录选中时间
                    notifyDataSetChanged();
                    //  按年月比较，跨年时也能切换到正确的月份
                    int chosenMonth=mChosenTime.get(Calendar.YEAR)*12+mChosenTime.get(Calendar.MONTH);
                    // Example: a January day chosen while the previous December is shown gives
                    // (Y+1)*12+0 against Y*12+11, which is one more, so setNextMonth runs.
                    int currentMonth=mCurrentCalendar.get(Calendar.YEAR)*12+mCurrentCalendar.get(Calendar.MONTH);
                    // A single step is enough, since every cell lies at most one month away from
                    // the shown month.
                    if(chosenMonth<currentMonth){
                        setLastMonth();
                    }else if(chosenMonth>currentMonth){
                        setNextMonth();
                    }
                    if(mCalendarItemListener!=null){
                    }
                }else{
                    if(mCalendarItemListener!=null){
                    }
                }

            }
        });
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext,7));
        mRecyclerView.setAdapter(mAdapter);
    }

    private void notifyDataSetChanged(){
        mAdapter.notifyDataSetChanged();
    }


    public void setmCalendarChangeListener(CalendarChangeListener calendarChangeListener) {
        this.mCalendarChangeListener = calendarChangeListener;
    }

    /**
     * 设置下一个月
     */
    public void setNextMonth(){
        // Calendar.add carries into the year, so stepping past December reaches January of the
        // next year.
        mCurrentCalendar.add(Calendar.MONTH,1);
        initDatas();
    }

    /**
     * 设置上一个月
     */
    public void setLastMonth(){
        mCurrentCalendar.add(Calendar.MONTH,-1);
        initDatas();
    }

    @Override
    public void setStartTime(Calendar calendar) {
        // Stored by reference, not copied; the refresh only re-greys cells and leaves any earlier
        // choice in place.
        this.mStartTime=calendar;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setEndTime(Calendar calendar) {
        this.mEndTime=calendar;
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void setChosenTime(Calendar calendar){
        // Copies are stored, so later changes to the caller's Calendar do not move the view, and
        // the grid jumps to the chosen day's month.
        this.mChosenTime=(Calendar)calendar.clone();
        this.mCurrentCalendar=(Calendar)calendar.clone();
        initDatas();
    }

    @Override
    public void setCurrentCalendar(Calendar calendar) {
        // Unlike setChosenTime, this keeps the caller's instance, so later month steps also change
        // that object.
        this.mCurrentCalendar=calendar;
        initDatas();
    }

    public Calendar getCurrentCalendar() {
        // Returns the live instance; changing it alters the shown month, but the grid redraws only
        // on the next rebuild.
        return mCurrentCalendar;
    }
}
