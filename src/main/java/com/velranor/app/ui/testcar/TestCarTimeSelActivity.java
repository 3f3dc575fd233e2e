/*
 * Lets the user pick a test-drive visit time, as a day from a swipeable month calendar and a slot
 * from forenoon or afternoon lists, and returns it as "dataTime" with result code 1001. onCreate
 * first fixes the first bookable day, then builds the time grid and the calendar, then asks the
 * presenter for slots for the dealer code from the intent. The presenter answers through
 * getAvailableTime. Tapping a calendar day sets selDate, pages the calendar towards that month and
 * resets the tab to forenoon. Tapping a slot writes selDate plus the slot text into tv_yuyueTime,
 * which the confirm button checks against the clock.
 */
package com.velranor.app.ui.testcar;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.app.R;
import com.velranor.app.adapter.CalendarGridViewAdapter;
import com.velranor.app.adapter.XLViewHolder;
import com.velranor.app.adapter.XListAdapter2;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.https.Http;
import com.velranor.app.ui.testcar.presenter.TestCarTimeSelPersenter;
import com.velranor.app.ui.testcar.view.ITestCarTimeSelView;
import com.velranor.app.utils.CalendarUtil;
import com.velranor.app.utils.NumberHelper;
import com.velranor.app.utils.Tools;
import com.velranor.app.utils.VeDate;
import com.velranor.app.views.CalendarGridView;
import com.velranor.app.views.LabelView;
import com.velranor.app.views.MyGridView;
import com.velranor.app.views.MyViewFlipper;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TestCarTimeSelActivity extends BaseActivity implements  View.OnClickListener, View.OnTouchListener,ITestCarTimeSelView {



    /**
     * Created in onCreate and fed from the calendar grid's touches through onTouch; it turns them
     * into day taps and month swipes.
     */
    GestureDetector mGesture = null;
    /**
     * Swipe limits in pixels and pixels per second. A fling counts only if it moves more than 120
     * horizontally, drifts at most 250 vertically and is faster than 200 horizontally.
     */
    private static final int SWIPE_MIN_DISTANCE = 120;
    private static final int SWIPE_MAX_OFF_PATH = 250;
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btn_forenoon)
    Button btnForenoon;
    @BindView(R.id.btn_afternoon)
    Button btnAfternoon;
    @BindView(R.id.btn_timeOK)
    TextView btn_timeOK;
    private TextView mDayMessage;
    private LinearLayout lv_left;
    private LinearLayout lv_right;
    private GridView gridView;
    private RelativeLayout mCalendarMainLayout;

    /**
     * First day the calendar adapter shows. Each month change moves it to the 1st of a month, and
     * getCalendarStartDate reassigns it.
     */
    private Calendar calStartDate = Calendar.getInstance();
    private CalendarGridViewAdapter currentGridAdapter;
    private GridView currentGridView;
    private Calendar calSelected = Calendar.getInstance();
    private Calendar calToday = Calendar.getInstance();
    /**
     * Set to the current moment in initTime and passed to the calendar adapter. Tapped days are
     * checked against it with CalendarUtil.compare.
     */
    private Calendar noData = Calendar.getInstance();
    private static final int CAL_LAYOUT_ID = 55;
    /**
     * Zero-based month (January is 0) and the year of the month on screen. setPrevViewItem and
     * setNextViewItem step them and copy them into calStartDate.
     */
    private int mMonthViewCurrentMonth = 0;
    private int mMonthViewCurrentYear = 0;
    /**
     * updateStartDateForMonth handles only MONDAY and SUNDAY; any other value leaves the week
     * offset at zero.
     */
    private int iFirstDayOfWeek = Calendar.MONDAY;

    private ViewFlipper viewFlipper;
    private Animation slideLeftIn;
    private Animation slideLeftOut;
    private Animation slideRightIn;
    private Animation slideRightOut;

    private Http http = Http.getInstance();
    private TextView tv_yuyueTime;
    /**
     * Backing list of the time grid adapter. It is always refilled in place from forenoonTimes or
     * afternoonTimes, so the adapter keeps the same list instance.
     */
    private  List<String> showTimes = new ArrayList<String>();
    private TestCarTimeSelPersenter testCarTimeSelPersenter;
    private  List<String> forenoonTimes = new ArrayList<String>();
    private  List<String> afternoonTimes = new ArrayList<String>();
    /**
     * Starts as the first bookable day from initTime; gotoDate resets it from selDate when a day
     * is tapped.
     */
    private  Calendar selTime = Calendar.getInstance();
    /**
     * selDate is the day string put before each slot text, both for the past-time checks and for
     * the text returned to the caller.
     */
    private String dealerCode,selDate;
    private String tag;
    private View view;
    private PopupWindow popupWindow;
    private LabelView label;
    /**
     * Holds the tab type and grid position of the chosen slot. Position -1 matches no cell, so
     * {1,-1} means nothing is chosen.
     */
    private int[] _timeTag={1,-1};
    private int timeType = 1;
    private static final int TIME_TYPE_FORENOON = 1;
    private static final int TIME_TYPE_AFTERNOON = 2;
    private XListAdapter2<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = getLayoutInflater().inflate(R.layout.activity_test_car_time_sel, null);
        setContentView(view);
        ButterKnife.bind(this);
        dealerCode=getIntent().getStringExtra("dealerCode");
        testCarTimeSelPersenter= new TestCarTimeSelPersenter(mContext,this);
        // Order matters here. initTime seeds selTime and calSelected before the calendar is built,
        // initView must run before updateStartDateForMonth because that writes to mDayMessage, and
        // generateContetView needs mCalendarMainLayout from initView.
        initTime();
        initViews();
        initView();
        updateStartDateForMonth();
        generateContetView(mCalendarMainLayout);
        mGesture = new GestureDetector(this, new GestureListener());
        // selDate starts as the first bookable day, so slot greying works before any day is
        // tapped.
        selDate=VeDate.dateToStr(selTime.getTime());
        // Slots arrive later through getAvailableTime; until then the time grid is empty.
        testCarTimeSelPersenter.getAvailableTime(dealerCode);


    }

    private void initViews() {
        tvTitle.setText("试驾预约到店时间");
    }

    @OnClick({R.id.btn_back,R.id.btn_timeOK,R.id.btn_forenoon,R.id.btn_afternoon})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            // Switching tabs keeps _timeTag, so the chosen slot stays highlighted only on the tab
            // it was picked from.
            case R.id.btn_forenoon:
                timeType = TIME_TYPE_FORENOON;
                btnForenoon.setBackgroundResource(R.drawable.bg_yuanl_3b_tbl_red_c_red);
                btnForenoon.setTextColor(Color.WHITE);
                btnAfternoon.setTextColor(Color.BLACK);
                btnAfternoon.setBackgroundResource(R.drawable.bg_yuanr_3b_tbl_gray_c_white);
                showTimes.clear();
                showTimes.addAll(forenoonTimes);
                adapter.notifyDataSetChanged();
                break;
            case R.id.btn_afternoon:
                timeType = TIME_TYPE_AFTERNOON;
                btnForenoon.setTextColor(Color.BLACK);
                btnAfternoon.setTextColor(Color.WHITE);
                btnAfternoon.setBackgroundResource(R.drawable.bg_yuanr_3b_tbl_red_c_red);
                btnForenoon.setBackgroundResource(R.drawable.bg_yuanl_3b_tbl_gray_c_white);
                showTimes.clear();
                showTimes.addAll(afternoonTimes);
                adapter.notifyDataSetChanged();
                break;

            case R.id.btn_timeOK:
                // The text is empty until a slot is tapped, and it is cleared again on a day
                // change or a rejected confirm.
                if(TextUtils.isEmpty(""+tv_yuyueTime.getText())){
                    Tools.showToast(mContext,"请选择时间");
                }else{
                    String subTime=tv_yuyueTime.getText().toString();
                    // The time is checked again because a slot that was valid when tapped may pass
                    // while the screen stays open. For example, a 9:00 slot picked at 8:55 and
                    // confirmed at 9:05 is cleared and refused.
                    if(VeDate.getNowDate2().getTime()>=VeDate.strToDateLong2(subTime).getTime() ){
                        tv_yuyueTime.setText("");
                        Tools.showToast(mContext,"时间过了，请重新选择");
                    }else {
                        Intent intent = new Intent();
                        intent.putExtra("dataTime", subTime);
                        // The caller receives result code 1001 with extra "dataTime"; the back
                        // button finishes without setting a result.
                        setResult(1001, intent);
                        finish();
                    }
                }

                break;

        }
    }
    @Override
    public boolean onTouch(View arg0, MotionEvent event) {
        return mGesture.onTouchEvent(event);
    }


    /**
     * Picks the first bookable day, which is today, or tomorrow once the clock is past 17:30:00
     * today; at 18:00, for example, selTimeStr moves to the next day. The same instant then seeds
     * selTime, calStartDate and calSelected.
     */
    private void initTime() {
        VeDate.getHour();
        String selTimeStr=VeDate.getStringDateShort2();
        noData.setTime(new Date());
        if(VeDate.getNow().getTime()>VeDate.strToDateLong(VeDate.getStringDateShort()+ " 17:30:00").getTime()){
            selTimeStr=VeDate.getNextDay2(selTimeStr,"1");
        }
        selTime.setTime(VeDate.strToDate2(selTimeStr));
        calStartDate.setTimeInMillis(selTime.getTimeInMillis());
        calSelected.setTimeInMillis(selTime.getTimeInMillis());

    }

    private void initView() {
        mDayMessage = (TextView) findViewById(R.id.day_message);
        mCalendarMainLayout = (RelativeLayout) findViewById(R.id.calendar_main);

        lv_left = (LinearLayout)findViewById(R.id.lv_left);
        lv_right = (LinearLayout)findViewById(R.id.lv_right);
        gridView=(MyGridView)findViewById(R.id.timeGridView);
        tv_yuyueTime = (TextView)findViewById(R.id.tv_yuyueTime);
        tv_yuyueTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // count is the number of characters just inserted, so setText("") hides the label
                // and any non-empty selection shows it.
                if(count>0){
                    tv_yuyueTime.setVisibility(View.VISIBLE);
                }else{
                    tv_yuyueTime.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        lv_left.setOnClickListener(onPreMonthClickListener);
        lv_right.setOnClickListener(onNextMonthClickListener);

        slideLeftIn = AnimationUtils.loadAnimation(this, R.anim.slide_left_in);
        slideLeftOut = AnimationUtils.loadAnimation(this, R.anim.slide_left_out);
        slideRightIn = AnimationUtils.loadAnimation(this, R.anim.slide_right_in);
        slideRightOut = AnimationUtils.loadAnimation(this, R.anim.slide_right_out);
        label=new LabelView(this);
        adapter = new XListAdapter2<String>(mContext,showTimes, R.layout.textview_item) {

            @Override
            public void convert(XLViewHolder helper, String item, int position) {

                // A cell is highlighted only when both the current tab and its position match
                // _timeTag. Otherwise it is greyed when selDate plus the slot text is not after
                // now.
                if(_timeTag[0]==timeType && _timeTag[1]==position){
                    helper.setBackgroundResource(R.id.text, R.drawable.bg_red);
                    helper.setTextColor(R.id.text, Color.WHITE);
                }else{
                    helper.setBackgroundResource(R.id.text, R.drawable.bg_bk_gray_content_black);
                    helper.setTextColor(R.id.text, Color.BLACK);
                    if(VeDate.getNowDate2().getTime()>=VeDate.strToDateLong2(selDate+" "+item).getTime() ){
                        helper.setBackgroundResource(R.id.text, R.drawable.bg_bk_gray_content_gray);
                        helper.setTextColor(R.id.text, Color.WHITE);
                    }else{
                        helper.setBackgroundResource(R.id.text, R.drawable.bg_bk_gray_content_black);
                        helper.setTextColor(R.id.text, Color.BLACK);
                    }
                }


                helper.setText(R.id.text, item);
            }
        };
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // A past slot is refused with a toast and leaves the previous choice untouched.
                if(VeDate.getNowDate2().getTime()>=VeDate.strToDateLong2(selDate+" "+showTimes.get(position)).getTime() ){
                    Tools.showToast(mContext,"时间过了，请重新选择");
                    adapter.notifyDataSetChanged();
                }else {
                    // Storing the tab with the position stops the highlight from showing at the
                    // same index on the other tab.
                    _timeTag = new int[]{timeType, position};
                    tv_yuyueTime.setText(selDate + " " + showTimes.get(position));
                    adapter.notifyDataSetChanged();
                }

            }
        });
        gridView.setAdapter(adapter);

    }

    /**
     * The flipper holds a single grid, so showPrevious only plays the slide. The month shown
     * changes because setPrevViewItem points the adapter at a new start date.
     */
    private View.OnClickListener onPreMonthClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View btn) {
            viewFlipper.setInAnimation(slideRightIn);
            viewFlipper.setOutAnimation(slideRightOut);
            viewFlipper.showPrevious();
            setPrevViewItem(null);
        }
    };

    private View.OnClickListener onNextMonthClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View btn) {
            viewFlipper.setInAnimation(slideLeftIn);
            viewFlipper.setOutAnimation(slideLeftOut);
            viewFlipper.showNext();
            setNextViewItem(null);
        }
    };

    /**
     * Steps one month back with a year wrap (month 0 of year Y becomes month 11 of Y-1), puts
     * calStartDate on the 1st of that month and sets the header to yyyy年MM月. When c is given, the
     * adapter takes c as both the selected day and the start date instead of calStartDate.
     */
    private void setPrevViewItem(Calendar c) {
        mMonthViewCurrentMonth--; // 请注意呀，这里一定要换成上一个月

        if (mMonthViewCurrentMonth == -1) {
            mMonthViewCurrentMonth = 11;
            mMonthViewCurrentYear--;
        }

        // The day is forced to 1 so that a 31st cannot spill over into the month after a shorter
        // target month.
        calStartDate.set(Calendar.DAY_OF_MONTH, 1);
        calStartDate.set(Calendar.MONTH, mMonthViewCurrentMonth);
        calStartDate.set(Calendar.YEAR, mMonthViewCurrentYear);

        if (c != null) {
            currentGridAdapter.setSelectedDate(c);
            currentGridAdapter.setcalStartDate(c);
            currentGridAdapter.notifyDataSetChanged();
        } else {
            currentGridAdapter.setcalStartDate(calStartDate);
        }

        currentGridAdapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
        String sDate = calStartDate.get(Calendar.YEAR) + "年" + NumberHelper.LeftPad_Tow_Zero(calStartDate.get(Calendar.MONTH) + 1) + "月";
        mDayMessage.setText(sDate);

    }

    /**
     * Mirror of setPrevViewItem going forward: month 11 wraps to 0 and the year goes up by one.
     */
    private void setNextViewItem(Calendar c) {
        mMonthViewCurrentMonth++;

        if (mMonthViewCurrentMonth == 12) {
            mMonthViewCurrentMonth = 0;
            mMonthViewCurrentYear++;
        }

        calStartDate.set(Calendar.DAY_OF_MONTH, 1);
        calStartDate.set(Calendar.MONTH, mMonthViewCurrentMonth);
        calStartDate.set(Calendar.YEAR, mMonthViewCurrentYear);

        if (c != null) {
            currentGridAdapter.setSelectedDate(c);
            currentGridAdapter.setcalStartDate(c);
        } else {
            currentGridAdapter.setcalStartDate(calStartDate);
        }

        currentGridAdapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
        String sDate = calStartDate.get(Calendar.YEAR) + "年" + NumberHelper.LeftPad_Tow_Zero(calStartDate.get(Calendar.MONTH) + 1) + "月";
        mDayMessage.setText(sDate);
    }

    /**
     * Moves calStartDate to the 1st of its month, records that month and year, and writes the
     * header. It then backs calStartDate up to the start of that week so the grid begins on
     * iFirstDayOfWeek.
     */
    private void updateStartDateForMonth() {
        calStartDate.set(Calendar.DATE, 1);
        mMonthViewCurrentMonth = calStartDate.get(Calendar.MONTH);
        mMonthViewCurrentYear = calStartDate.get(Calendar.YEAR);

        String sDate = calStartDate.get(Calendar.YEAR) + "年" + NumberHelper.LeftPad_Tow_Zero(calStartDate.get(Calendar.MONTH) + 1) + "月";
        mDayMessage.setText(sDate);
        // update date for Grid
        int iDay = 0;
        int iMonthViewCurrentMonth = iFirstDayOfWeek;
        int iOne = iMonthViewCurrentMonth;
        if (iOne == Calendar.MONDAY) {
            // DAY_OF_WEEK runs from Sunday=1 to Saturday=7. A month starting on Wednesday (4)
            // gives iDay 2, while a Sunday start gives -1, which is mapped to 6.
            iDay = calStartDate.get(Calendar.DAY_OF_WEEK)
                    - Calendar.MONDAY;
            if (iDay < 0) {
                iDay = 6;
            }
        }
        // With Sunday as the first day the difference is never negative, because Sunday is the
        // lowest DAY_OF_WEEK value.
        if (iOne == Calendar.SUNDAY) {
            iDay = calStartDate.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            if (iDay < 0) {
                iDay = 6;
            }
        }

        // Adding a negative amount steps back that many days, across the month boundary when
        // needed.
        calStartDate.add(Calendar.DAY_OF_WEEK, -iDay);


    }

    /**
     * Builds the month view: a flipper holding one CalendarGridView whose adapter gets
     * calStartDate, selTime and noData, added full width to mCalendarMainLayout. A 1-pixel-high
     * row is also added, with a rule placing it below the view whose id is CAL_LAYOUT_ID.
     */
    private void generateContetView(RelativeLayout mCalendarMainLayout) {
        viewFlipper = new MyViewFlipper(this);
        // calStartDate is replaced here by the calSelected instant before the adapter is created.
        calStartDate = getCalendarStartDate();
        currentGridView = new CalendarGridView(mContext);
        currentGridAdapter = new CalendarGridViewAdapter(this, calStartDate, selTime,noData);
        currentGridView.setAdapter(currentGridAdapter);
        // The activity's onTouch forwards these touches to mGesture.
        currentGridView.setOnTouchListener(this);
        if (viewFlipper.getChildCount() != 0) {
            viewFlipper.removeAllViews();
        }
        viewFlipper.addView(currentGridView);
        LayoutParams params_cal = new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
        mCalendarMainLayout.addView(viewFlipper, params_cal);

        LinearLayout br = new LinearLayout(this);
        LayoutParams params_br = new LayoutParams(LayoutParams.MATCH_PARENT, 1);
        params_br.addRule(RelativeLayout.BELOW, CAL_LAYOUT_ID);
        br.setBackgroundResource(0);
        mCalendarMainLayout.addView(br, params_br);
        mCalendarMainLayout.setBackgroundResource(0);
    }

    /**
     * Sets calStartDate to the calSelected instant, or to now when calSelected is at the epoch,
     * with the week starting on iFirstDayOfWeek, and returns it. It also refreshes calToday to
     * now.
     */
    private Calendar getCalendarStartDate() {
        calToday.setTimeInMillis(System.currentTimeMillis());
        calToday.setFirstDayOfWeek(iFirstDayOfWeek);

        if (calSelected.getTimeInMillis() == 0) {
            calStartDate.setTimeInMillis(System.currentTimeMillis());
            calStartDate.setFirstDayOfWeek(iFirstDayOfWeek);

        } else {
            calStartDate.setTimeInMillis(calSelected.getTimeInMillis());
            calStartDate.setFirstDayOfWeek(iFirstDayOfWeek);

        }

        return calStartDate;
    }
    @Override
    public void getAvailableTime(List<String> shang, List<String> xia) {
        forenoonTimes.clear();
        afternoonTimes.clear();
        forenoonTimes.addAll(shang);
        afternoonTimes.addAll(xia);
        // The list of the currently selected half-day tab is shown.
        showTimes.clear();
        showTimes.addAll(timeType == TIME_TYPE_AFTERNOON ? afternoonTimes : forenoonTimes);
        adapter.notifyDataSetChanged();
    }

    /**
     * Turns touches on the calendar grid into day selection on a single tap and month paging on a
     * horizontal fling.
     */
    class GestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // pointToPosition gives the cell under the tap, or -1 between cells. The day view is
            // looked up by id pos + 5000 and holds its Date as the tag, so a missing view or tag
            // ends the tap.
            int pos = currentGridView.pointToPosition((int) e.getX(),
                    (int) e.getY());
            LinearLayout txtDay = (LinearLayout) currentGridView
                    .findViewById(pos + 5000);
            if (txtDay == null)
                return false;
            if (txtDay.getTag() == null)
                return false;
            Date date = (Date) txtDay.getTag();
            LogUtils.e(VeDate.dateToStr(date) +"  -------  "+VeDate.dateToStr(noData.getTime())
                    +"==="+VeDate.dateToStr(Calendar.getInstance().getTime()));

            // Only days that pass CalendarUtil.compare against noData are selected; any other day
            // shows the hint popup.
            if(CalendarUtil.compare(date,noData.getTime())){

                calSelected.setTime(date);
                currentGridAdapter.setSelectedDate(calSelected);
                currentGridAdapter.notifyDataSetChanged();

                selDate=CalendarUtil.getDay(calSelected);
                gotoDate(selDate, calSelected);

                // A new day invalidates the chosen slot, so the text, _timeTag and the tab are
                // reset to forenoon with nothing picked.
                tag=null;
                tv_yuyueTime.setText("");
                _timeTag=new int[]{1,-1};
                timeType = 1;
                btnForenoon.setBackgroundResource(R.drawable.bg_yuanl_3b_tbl_red_c_red);
                btnForenoon.setTextColor(Color.WHITE);
                btnAfternoon.setTextColor(Color.BLACK);
                btnAfternoon.setBackgroundResource(R.drawable.bg_yuanr_3b_tbl_gray_c_white);
                showTimes.clear();
                showTimes.addAll(forenoonTimes);
                adapter.notifyDataSetChanged();
            }else{
                showPop();
            }


            // Returning false leaves the tap unconsumed.
            return false;
        }
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                               float velocityY) {
            try {
                // Gestures that are mostly vertical are ignored. A right-to-left drag of more than
                // 120 px pages forward and a left-to-right drag pages back; any exception here
                // yields false.
                if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
                    return false;
                if (e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE
                        && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    viewFlipper.setInAnimation(slideLeftIn);
                    viewFlipper.setOutAnimation(slideLeftOut);
                    viewFlipper.showNext();
                    setNextViewItem(null);
                    return true;
                } else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE
                        && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    viewFlipper.setInAnimation(slideRightIn);
                    viewFlipper.setOutAnimation(slideRightOut);
                    viewFlipper.showPrevious();
                    setPrevViewItem(null);
                    return true;
                }
            } catch (Exception e) {

            }
            return false;
        }

    }

    /**
     * Splits selDate on "-", takes year and month from the first two parts, and compares them with
     * calStartDate's. It then pages one month towards the selected day, or does nothing when they
     * match; on a March view, a tapped April day gives selYue 4 > myYue 3 and calls
     * setNextViewItem(c).
     */
    private void gotoDate(String selDate, Calendar c) {
        LogUtils.e(selDate);
        String s[]=selDate.split("-");
        int selYue=Integer.parseInt(s[1]);
        int selYear=Integer.parseInt(s[0]);

        // The zero-padded month string is parsed back to an int, so March yields 3.
        int myYue=Integer.parseInt(NumberHelper.LeftPad_Tow_Zero(calStartDate.get(Calendar.MONTH) + 1));
        int myYear=calStartDate.get(Calendar.YEAR);
        LogUtils.e(selYear+"=="+selYue+"==+++="+myYear+"="+myYue);

        selTime.setTime(VeDate.strToDate(selDate));

        if(selYear>myYear){
            viewFlipper.setInAnimation(slideLeftIn);
            viewFlipper.setOutAnimation(slideLeftOut);
            viewFlipper.showNext();
            setNextViewItem(c);
        }else if(selYear==myYear){
            if(selYue>myYue){
                viewFlipper.setInAnimation(slideLeftIn);
                viewFlipper.setOutAnimation(slideLeftOut);
                viewFlipper.showNext();
                setNextViewItem(c);
            }
            if(selYue<myYue){
                viewFlipper.setInAnimation(slideRightIn);
                viewFlipper.setOutAnimation(slideRightOut);
                viewFlipper.showPrevious();
                setPrevViewItem(c);
            }
        }else if(selYear<myYear){
            viewFlipper.setInAnimation(slideRightIn);
            viewFlipper.setOutAnimation(slideRightOut);
            viewFlipper.showPrevious();
            setPrevViewItem(c);
        }

    }


    /**
     * Shows the pop_tishi hint centred on the root view. Tapping its body dismisses it, and a
     * background thread dismisses it through handler after 2000 ms.
     */
    private void showPop() {
        View contentView = LayoutInflater.from(mContext).inflate(
                R.layout.pop_tishi, null);
        LinearLayout lv_tishi = (LinearLayout) contentView.findViewById(R.id.lv_tishi);
        lv_tishi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        popupWindow = new PopupWindow(contentView,
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Setting a background drawable is what lets touches outside the window dismiss it on
        // older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        // hide the hint automatically after two seconds
        new Thread(new Runnable() {

            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                    // The dismiss goes through handler because the popup has to be changed on the
                    // UI thread, not on this sleeping worker thread.
                    handler.sendEmptyMessage(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }

    /**
     * Built during field initialisation on the main thread, so handleMessage runs on the UI
     * thread. Any message dismisses popupWindow if it is still showing.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(popupWindow.isShowing()){
                popupWindow.dismiss();
            }
        }
    };
}
