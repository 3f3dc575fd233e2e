/*
 * Lets the user book a vehicle handover date and time slot for an order, then submits the choice
 * to the server. onCreate reads the order, dealer, plan date and a JSON payload from the Intent,
 * and getData turns that payload into blocked dates, a start date and slot definitions. A single
 * calendar grid inside a ViewFlipper changes month by pointing its adapter at a new start date;
 * swipes, arrows and the header picker all go through setPrevViewItem and setNextViewItem. Tapping
 * a day fetches the slots already taken for that day. Tapping a free slot builds yuyueTime and
 * timeTag, which submitYuyueTime posts before returning the result to the caller.
 */
package com.velranor.app.ui.buycar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velranor.app.R;
import com.velranor.app.adapter.CalendarGridViewAdapter;
import com.velranor.app.adapter.XLViewHolder;
import com.velranor.app.adapter.XListAdapter;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.FetchTimeInfo;
import com.velranor.app.https.Http;
import com.velranor.app.utils.CalendarUtil;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.DateTimePickDialogUtil;
import com.velranor.app.utils.NumberHelper;
import com.velranor.app.utils.Tools;
import com.velranor.app.utils.VeDate;
import com.velranor.app.views.CalendarGridView;
import com.velranor.app.views.MaterialDialog;
import com.lidroid.xutils.util.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppointmentActivity extends BaseActivity implements View.OnTouchListener
{
    private static final String MESSAGE = "msg";
    /**
     * Used only as the anchor id for the one-pixel divider rule in generateContetView.
     */
    private static final int CAL_LAYOUT_ID = 55;
    
    /**
     * The three swipe limits below are pixel and pixel-per-second thresholds that onFling checks
     * to tell a horizontal month swipe from other gestures.
     */
    private final static int SWIPE_MAX_OFF_PATH = 250;

    private final static int SWIPE_MIN_DISTANCE = 120;

    private final static int SWIPE_THRESHOLD_VELOCITY = 200;

    private Context mContext;

    private String dealerId;
    
    private String orderId;

    private TextView mDayMessage;
    
    private TextView mDatetime;

    private GridView mGridView;
    
    private RelativeLayout btn_back;
    
    private Button commit_btn;

    private RelativeLayout mCalendarMainLayout;
    
    private ViewFlipper viewFlipper;

    private GridView currentGridView;

    private CalendarGridViewAdapter currentGridAdapter;

    /**
     * Zero-based month as in Calendar.MONTH, since the step methods wrap at -1 and 12; together
     * with the year it is the counter the step methods move from.
     */
    private int mMonthViewCurrentMonth = 0;
    
    private int mMonthViewCurrentYear = 0;

    GestureDetector mGesture = null;

    /**
     * Shared month anchor: the adapter reads it, the step methods rewrite it in place, and the
     * month header text is always formatted from it.
     */
    private Calendar calStartDate = Calendar.getInstance();

    private Calendar calSelected = Calendar.getInstance();

    private Calendar calToday = Calendar.getInstance();

    private int iFirstDayOfWeek = Calendar.MONDAY;
    
    /**
     * Comes from the launching Intent and must be present, because the first grid and both month
     * counters are read from it.
     */
    private Calendar planCompleteDate;

    /**
     * Blocked days as strings, matched against taps formatted yyyy/MM/dd, so entries must use that
     * same format.
     */
    private List<String> nullityDates = new ArrayList<String>();
    
    /**
     * Slot definitions from the payload's modifySubmit array; positions in mAdapter index into
     * this list.
     */
    private List<FetchTimeInfo> timesList = new ArrayList<FetchTimeInfo>();

    private Http http = new Http();

    /**
     * timeNo values the server reports as taken for the selected day; refilled by each
     * getYuyueTime call.
     */
    private List<Integer> noSel = new ArrayList<Integer>();
    
    private Intent intent;
    
    /**
     * Must run after ButterKnife.bind, because left_img and right_img are bound fields used here.
     */
    private void initView()
    {
    	mCalendarMainLayout = (RelativeLayout)findViewById(R.id.calendar_main);
    	mDayMessage = (TextView) findViewById(R.id.day_message);
    	mDayMessage.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    	mDayMessage.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v) 
			{
				DateTimePickDialogUtil dateTimePicKDialog2 = new DateTimePickDialogUtil(
						AppointmentActivity.this, "");
				dateTimePicKDialog2.dateTimePicKDialog(mDayMessage,new DateTimePickDialogUtil.DialogOnClick()
				{
					
					@Override
					public void onColick(String time) {
						// The picker returns year/month text; with a picked month 5,
						// mMonthViewCurrentMonth is set to 5 and setPrevViewItem lowers it to 4,
						// which is Calendar.MAY, so that call turns the one-based month into a
						// zero-based one.
						String[] times=time.split("/");
						mMonthViewCurrentMonth = Integer.parseInt(times[1]);
						mMonthViewCurrentYear = Integer.parseInt(times[0]);
						viewFlipper.showPrevious();
						setPrevViewItem(null);
					}
				});
				
			}
		});
    	btn_back = (RelativeLayout) findViewById(R.id.btn_back);
        mGridView = (GridView) findViewById(R.id.timeGridView);
        mDatetime = (TextView) findViewById(R.id.tv_datetime);
        commit_btn = (Button) findViewById(R.id.btn_commit);
        btn_back.setOnClickListener(mClickListener);
        commit_btn.setOnClickListener(mClickListener);
        left_img.setOnClickListener(onPreMonthClickListener);
        right_img.setOnClickListener(onNextMonthClickListener);
        mAdapter = new XListAdapter<FetchTimeInfo>(mContext, timesList, R.layout.textview_item)
            {
                @Override
                public void convert(XLViewHolder helper, FetchTimeInfo item)
                {
                	helper.setText(R.id.text, item.getShowTime());
                	
                	// Each branch sets text colour, background and enabled state, so a recycled
                	// row never keeps the look of a slot it showed before.
                	if(noSel != null){
                		if(noSel.contains(timesList.get(helper.getPosition()).getTimeNo())){
                			// 设置该时间不能选择样式
                			helper.setTextColor(R.id.text, Color.WHITE);
                			helper.setBackgroundResource(R.id.text, R.drawable.bg_bk_gray_content_gray);
                			helper.setEnabled(R.id.text, false);
                		}else{
                			helper.setEnabled(R.id.text, true);
                			// index is the tapped grid position; only a free slot at that position
                			// is drawn red.
                			if(index != -1 && index == helper.getPosition()){
                				helper.setBackgroundResource(R.id.text, R.drawable.bg_red);
                				helper.setTextColor(R.id.text, Color.WHITE);
                			} else {
                				helper.setTextColor(R.id.text, Color.BLACK);
                				helper.setBackgroundResource(R.id.text, R.drawable.bg_bk_gray_content_black);
                			}
                			
                		}
                	}
                }
            };
        mGridView.setAdapter(mAdapter);
        mGridView.setOnItemClickListener(myItemClick);
    }
    
    private View.OnClickListener mClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            int id = view.getId();
            if (id == R.id.btn_back) {
                finish();
            } else if (id == R.id.btn_commit) {
                submitYuyueTime();
            }
        }
    };
    /**
     * timeTag 0 means no slot has been chosen, and submitYuyueTime refuses to send while it is 0.
     */
    private int timeTag = 0;
    /**
     * -1 means no slot is highlighted.
     */
    private int index = -1;
    private XListAdapter<FetchTimeInfo> mAdapter;
    private AdapterView.OnItemClickListener myItemClick = new AdapterView.OnItemClickListener()
    {
        public void onItemClick(AdapterView<?> parent, View view, int position,
            long id)
        {
        	// index changes even for a taken slot; convert still draws taken slots gray, so they
        	// never show as selected.
        	index = position;
        	if(noSel.contains(timesList.get(position).getTimeNo())){
        		view.setClickable(false);
        	}else{
        		// A slot means nothing without a day, so the tap stops here and the adapter is not
        		// refreshed.
        		if(selDate == null || "".equals(selDate) || "null".equals(selDate)){
        			Tools.showToast(mContext, "请选择日期");
        			return;
        		}
        		timeTag = timesList.get(position).getTimeNo();
        		// Gives "day time"; submitYuyueTime later cuts the first ten characters back out
        		// as the date.
        		yuyueTime = selDate + " " + timesList.get(position).getShowTime();
        		mDatetime.setText(yuyueTime);
        		
        	}
        	mAdapter.notifyDataSetChanged();
        }
    };
    
    private View.OnClickListener onPreMonthClickListener = new View.OnClickListener()
    {
        public void onClick(View v)
        {
            viewFlipper.showPrevious();
            setPrevViewItem(null);
        }
    };
    
    private View.OnClickListener onNextMonthClickListener = new View.OnClickListener()
    {
        public void onClick(View v)
        {
            viewFlipper.showNext();
            setNextViewItem(null);
        }
    };
    
    Animation.AnimationListener animationListener = new Animation.AnimationListener()
    {
        public void onAnimationStart(Animation animation)
        {

        }

        public void onAnimationRepeat(Animation animation)
        {
        }

        public void onAnimationEnd(Animation animation)
        {

        }
    };

    class GestureListener extends GestureDetector.SimpleOnGestureListener
    {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2,
                float velocityX, float velocityY)
        {
            boolean result = false;
            // Any exception, such as a missing start event, is swallowed and the fling reports
            // false.
            try
            {
                float YDistance = Math.abs(e1.getY() - e2.getY());
                // More than 250 px of vertical travel is not treated as a month swipe.
                if (!(YDistance > SWIPE_MAX_OFF_PATH))
                {
                    // Example: a finger moving from x=400 to x=250 travels 150 px to the left,
                    // which is over 120, so at more than 200 px/s the grid moves to the next
                    // month; the mirror case moves back.
                    if ((e1.getX() - e2.getX()) > SWIPE_MIN_DISTANCE
                        && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY)
                    {
                        viewFlipper.showNext();
                        setNextViewItem(null);
                        result = true;
                    }
                    else if ((e2.getX() - e1.getX()) > SWIPE_MIN_DISTANCE
                        && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY)
                    {
                        viewFlipper.showPrevious();
                        setPrevViewItem(null);
                        result = true;
                    }
                }
            }
            catch (Exception e)
            {
            }
            return result;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e)
        {
            // Day cells are found by view id, the grid position plus 5000, and each one carries
            // its Date as its tag.
            int startPosition = currentGridView.pointToPosition(
                (int) e.getX(), (int) e.getY());

            LinearLayout txtDay = (LinearLayout) currentGridView
                .findViewById(startPosition + 5000);

            // A tap outside any cell, or on a cell with no date tag, selects nothing.
            if (txtDay == null || txtDay.getTag() == null)
            {
                return false;
            }

            Date date = (Date) txtDay.getTag();
            Date nodeDate = VeDate.strToDate2(NodeTime);
            Date earliestDate;
            // Once now is later than NodeTime, the earliest bookable day becomes tomorrow, and
            // NodeTime is rewritten to match.
            if(Calendar.getInstance().getTime().getTime() > nodeDate.getTime()){
            	earliestDate = Calendar.getInstance().getTime();
            	// java.util.Date is lenient, so day 31 plus one rolls over into the first day of
            	// the next month.
            	earliestDate.setDate((earliestDate.getDate()+1));
            	NodeTime = new SimpleDateFormat("yyyy/MM/dd").format(earliestDate);
            }else{
            	earliestDate = nodeDate;
            }
            
            if(CalendarUtil.compare(date, earliestDate)) {
                String mData = new SimpleDateFormat("yyyy/MM/dd").format(date);
                LogUtils.i(mData);
            	// Blocked days raise a toast and leave the current selection unchanged.
            	if(nullityDates.contains(mData)) {
            		Toast.makeText(mContext, "该日期不能使用", Toast.LENGTH_SHORT).show();
            	} else {
            		calSelected.setTime(date);
            		currentGridAdapter.setSelectedDate(calSelected);
            		currentGridAdapter.notifyDataSetChanged();
            		
            		CalendarUtil.getWeek(calSelected);
            		// selDate must come out as year-month-day separated by "-", since gotoDate
            		// splits on "-".
            		selDate = CalendarUtil.getDay(calSelected);
            		if(mGridView.getVisibility() == View.INVISIBLE){
            			mGridView.setVisibility(View.VISIBLE);
            		}
            		// gotoDate moves the grid to the tapped date's month before the slots for that
            		// date are requested.
            		gotoDate(selDate, calSelected);
            		getYuyueTime(selDate);
            	}
            }
            
            // Always false, whether or not a day was picked.
            return false;
        }
    }

    

    /**
     * 创建日历
     * @param layout
     */
    private void generateContetView(RelativeLayout layout)
    {
        // Builds the calendar into the given layout: the flipper with its grid, then a one-pixel
        // line under the view with id CAL_LAYOUT_ID.
        viewFlipper = new ViewFlipper(this);
        this.CreateGirdView();
        RelativeLayout.LayoutParams params_cal = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(viewFlipper, params_cal);
        LinearLayout br=new LinearLayout(this);
        RelativeLayout.LayoutParams params_br = new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,1);
        params_br.addRule(RelativeLayout.BELOW,CAL_LAYOUT_ID);
        br.setBackgroundColor(getResources().getColor(R.color.calendar_background));
        layout.addView(br, params_br);
    }


    /**
     * @descrption 创建日历GridView
     */
    private void CreateGirdView()
    {
		// Both the start and the selected date are reset to planCompleteDate, so the first grid
		// opens on the plan month with that day selected.
		calStartDate.setTimeInMillis(planCompleteDate.getTimeInMillis());
		calSelected.setTimeInMillis(planCompleteDate.getTimeInMillis());
		currentGridView = new CalendarGridView(mContext);
		currentGridAdapter = new CalendarGridViewAdapter(this, calStartDate,
				calSelected, nullityDates, NodeTime);
		currentGridView.setAdapter(currentGridAdapter);
		currentGridView.setOnTouchListener(this);
		// The flipper only ever holds this one grid, so showNext and showPrevious return the same
		// view; the month shown comes from the adapter's start date.
		if (viewFlipper.getChildCount() != 0) {
			viewFlipper.removeAllViews();
		}
		viewFlipper.addView(currentGridView);
		// The header is year plus a zero-padded one-based month: Calendar.MONTH 4 prints as "05".
		String s = calStartDate.get(Calendar.YEAR) + "年"
				+ NumberHelper.LeftPad_Tow_Zero(calStartDate.get(Calendar.MONTH)+1) + "月";
		mDayMessage.setText(s);
        
    }

    /**
     * 上一月
     * @param c
     */
    private void setPrevViewItem(Calendar c)
    {
        // Stepping back from month 0 wraps to 11 of the previous year.
        mMonthViewCurrentMonth--;
        if (mMonthViewCurrentMonth == -1)
        {
            mMonthViewCurrentMonth = 11;
            mMonthViewCurrentYear--;
        }

        // With the day pinned to 1, a start date on the 31st cannot roll into a later month once
        // the month is changed.
        calStartDate.set(Calendar.DAY_OF_MONTH, 1);
        calStartDate.set(Calendar.MONTH, mMonthViewCurrentMonth);
        calStartDate.set(Calendar.YEAR, mMonthViewCurrentYear);
        // When a Calendar is passed, as gotoDate does, the adapter starts from that date and
        // selects it; otherwise it starts from the first of the new month.
        if (c != null)
        {
            currentGridAdapter.setSelectedDate(c);
            currentGridAdapter.setcalStartDate(c);
            currentGridAdapter.notifyDataSetChanged();
        }
        else
        {
            currentGridAdapter.setcalStartDate(calStartDate);
        }
        currentGridAdapter.notifyDataSetChanged();
        currentGridAdapter.notifyDataSetChanged();
        String s = calStartDate.get(Calendar.YEAR) + "年"
				+ NumberHelper.LeftPad_Tow_Zero(calStartDate.get(Calendar.MONTH) + 1) + "月";
        mDayMessage.setText(s);
    }

    /**
     * 下一月
     *
     * @param c
     */
    private void setNextViewItem(Calendar c)
    {
        // Stepping forward from month 11 wraps to 0 of the next year.
        mMonthViewCurrentMonth++;
        if (mMonthViewCurrentMonth == 12)
        {
            mMonthViewCurrentMonth = 0;
            mMonthViewCurrentYear++;
        }
        calStartDate.set(Calendar.DAY_OF_MONTH, 1);
        calStartDate.set(Calendar.MONTH, mMonthViewCurrentMonth);
        calStartDate.set(Calendar.YEAR, mMonthViewCurrentYear);
        if (c != null)
        {
            currentGridAdapter.setSelectedDate(c);
            currentGridAdapter.setcalStartDate(c);
        }
        else
        {
            currentGridAdapter.setcalStartDate(calStartDate);
        }
        currentGridAdapter.notifyDataSetChanged();
        currentGridAdapter.notifyDataSetChanged();

        String s = calStartDate.get(Calendar.YEAR) + "年"
				+ NumberHelper.LeftPad_Tow_Zero(calStartDate.get(Calendar.MONTH) + 1) + "月";
        mDayMessage.setText(s);
    }

    /**
     * 更新日历
     */
    private void updateStartDateForMonth()
    {

        // Sets the month counters from planCompleteDate and moves calStartDate back to the Monday
        // on or before the 1st; CreateGirdView later resets calStartDate itself from
        // planCompleteDate.
        calStartDate.set(Calendar.DAY_OF_MONTH, 1);
        // Month and year come from planCompleteDate, the month that CreateGirdView opens the grid
        // on.
        mMonthViewCurrentMonth = planCompleteDate.get(Calendar.MONTH);
        mMonthViewCurrentYear = planCompleteDate.get(Calendar.YEAR);

        String s = calStartDate.get(Calendar.YEAR) + "年"
				+ NumberHelper.LeftPad_Tow_Zero(calStartDate.get(Calendar.MONTH) + 1) + "月";
        mDayMessage.setText(s);

        int iFirstDayOfWeek = Calendar.MONDAY;
        int iDay = 0;
        int iStartDay = iFirstDayOfWeek;
        if (iStartDay == Calendar.MONDAY)
        {
            // Example: if the 1st is a Wednesday (DAY_OF_WEEK 4), iDay is 4-2=2, so the date moves
            // back two days; if it is a Sunday (1), -1 becomes 6.
            iDay = calStartDate.get(Calendar.DAY_OF_WEEK) - Calendar.MONDAY;
            if (iDay < 0)
            {
                iDay = 6;
            }
        }
        if (iStartDay == Calendar.SUNDAY)
        {
            iDay = calStartDate.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
            if (iDay < 0)
            {
                iDay = 6;
            }
        }
        calStartDate.add(Calendar.DAY_OF_WEEK, -iDay);
    }

    /**
     * 获取日历起始日期
     * @return
     */
    private Calendar getCalendarStartDate()
    {
        calToday.setTimeInMillis(System.currentTimeMillis());
        calToday.setFirstDayOfWeek(iFirstDayOfWeek);

        if (calSelected.getTimeInMillis() == 0)
        {
            calStartDate.setTimeInMillis(System.currentTimeMillis());
            calStartDate.setFirstDayOfWeek(iFirstDayOfWeek);
        }
        else
        {
            calStartDate.setTimeInMillis(calSelected.getTimeInMillis());
            calStartDate.setFirstDayOfWeek(iFirstDayOfWeek);
        }

        return calStartDate;
    }

    /**
     * 日历View
     * @param v
     * @param event
     * @return
     */
    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        // All touches on the grid go to the gesture detector, which onCreate creates last.
        return mGesture.onTouchEvent(event);
    }

    
    
    /**
     * These views are bound by ButterKnife.bind in onCreate.
     */
    @BindView(R.id.right_img)
    ImageView right_img;
    
    @BindView(R.id.left_img)
    ImageView left_img;
    
    @BindView(R.id.tv_title)
    TextView tvTitle;
    
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment);
        // Binding comes before initView, which attaches listeners to the bound arrows.
        ButterKnife.bind(this);
         
        tvTitle.setText("预约交车时间");
        mContext = this;
        initView();
        
        intent = getIntent();
        final String jsonStr = intent.getStringExtra("result");
        dealerId = intent.getStringExtra("dealerId");
        // Read after initView but before any calendar code, which all depends on it.
        planCompleteDate = (Calendar)intent.getSerializableExtra("planCompleteDate");
        orderId = intent.getStringExtra("orderId");
        
        // If there is no payload, there are no blocked dates, no slots and no NodeTime.
        if(!TextUtils.isEmpty(jsonStr)){
        	getData(jsonStr);
        }
        // Order matters: the month counters are set before the grid is built, and the grid before
        // gestures can act on it.
        updateStartDateForMonth();
        generateContetView(mCalendarMainLayout);
        mGesture = new GestureDetector(this, new GestureListener());
    }
    
    /**
     * Earliest delivery day as yyyy/MM/dd text; it is passed to the adapter and checked on every
     * tap.
     */
    private String NodeTime;
    /**
     * 解析传入的不可用日期与可选时间段
     * 
     * @param result
     */
    private void getData(String result)
    {
    	// Expects rows.restDate (blocked day strings), rows.delStartDate (earliest day) and
    	// rows.modifySubmit (objects with showTime and timeNo).
    	try
    	{
    		
    		// Both lists are cleared first, so a repeated parse replaces the data instead of
    		// adding to it.
    		nullityDates.clear();
    		timesList.clear();
    		JSONObject jsonObject = new JSONObject(result);
    		JSONObject rows = jsonObject.getJSONObject("rows");
    		JSONArray restDate = rows.getJSONArray("restDate");
    		NodeTime = rows.getString("delStartDate");
    		Date nodeDate = VeDate.strToDate2(NodeTime);
    		Date now = Calendar.getInstance().getTime();
    		// A delStartDate already in the past is moved forward to today.
    		if(now.getTime() > nodeDate.getTime()){
    			NodeTime = new SimpleDateFormat("yyyy/MM/dd").format(now);
    		}
    		for(int i=0; i<restDate.length(); i++){
    			nullityDates.add(restDate.getString(i));
    		}
    		JSONArray modifySubmit = rows.getJSONArray("modifySubmit");
    		for(int i=0; i<modifySubmit.length(); i++){
    			JSONObject object = modifySubmit.getJSONObject(i);
    			FetchTimeInfo time = new FetchTimeInfo();
    			time.setShowTime(object.getString("showTime"));
    			time.setTimeNo(object.getInt("timeNo"));
    			timesList.add(time);
    		}
    	}
    	catch (JSONException e) {
			// On malformed JSON the trace is printed and whatever was parsed before the error
			// stays in the lists.
			e.printStackTrace();
		}
        
    }
    
    private String selectDate;
    /**
     * Keeps the day in selectDate so a rejected submit can reload the same day's slots.
     */
    private void getYuyueTime(String selDate){
    	selectDate = selDate;
    	// Clearing timeTag and the shown time before the request means a slot from an earlier day
    	// cannot be submitted.
    	timeTag = 0;
    	mDatetime.setText("");
		noSel.clear();
		http.ClearParams();
		String url = Constants.HTTP_URL + "BuyCarStatus/modifyPdiDate.json";
		http.addParams("dealerId", dealerId);
		http.addParams("selectDate", selDate);
        http.send(url, new Http.MyCallBack(){

                    @Override
                    public void callback(String result){
                    	if (Tools.isSuccess(result))
						{
                    		try
							{
								JSONObject jsonObject = new JSONObject(result);
								// data.rows lists the timeNo values already taken on that day.
								JSONArray rows = jsonObject.getJSONObject("data").getJSONArray("rows");
								for(int i=0; i<rows.length(); i++){
									noSel.add(rows.getInt(i));
								}
								// The highlight is dropped, because the slot list now reflects a
								// new day.
								index = -1;
								mAdapter.notifyDataSetChanged();
							}
							catch (JSONException e)
							{
								e.printStackTrace();
							}
						} else {
							Tools.showErrMsg(mContext, result);
						}
                    	
                        
                    }
            }, mContext, true);
	}

	private String yuyueTime;
	private String selDate;
    private void toDayTime(){
    	Date d = new Date();
    	SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
    	selDate = format.format(d);
    	getYuyueTime(selDate);
    }
    
    
    /**
     * Posts the chosen day and slot number; a slot must have been tapped first.
     */
    private void submitYuyueTime(){
    	if(timeTag != 0){
    		
    		//预约时间提交
			http.ClearParams();
			String url = Constants.HTTP_URL + "BuyCarStatus/submitDate.json";
			http.addParams("orderId", orderId);
			// The first ten characters of yuyueTime are the selDate part, the text before the
			// space.
			http.addParams("updateDate", yuyueTime.substring(0, 10));
			http.addParams("timeNo", timeTag+"");
			LogUtils.e(orderId);
			LogUtils.e(yuyueTime);
			LogUtils.e(timeTag+"");
			http.send(url, new Http.MyCallBack(){

                        @Override
                        public void callback(String result){
                        	if (Tools.isSuccess(result))
							{
								Tools.showToast(mContext, "预约成功");
								Intent it = new Intent();
								it.putExtra("date",yuyueTime);
								// The caller receives result code 10086 with the full day-and-time
								// text under "date".
								setResult(10086, it);
								finish();
								
							} else {
								// errCode 1315 时提示重新选择时间段并刷新可选时间
								String errCode = Tools.getJsonStr(result, "errCode");
								// For error code 1315, a dialog asks for another slot, and
								// confirming it reloads the taken slots for the same day.
								if(errCode.equals("1315")){
									final MaterialDialog mMaterialDialog = new MaterialDialog(mContext);
									mMaterialDialog.setTitle("提示信息")
									.setMessage("请选择其他时间段")
									.setPositiveButton("确定", new View.OnClickListener()
									{
										@Override
	                                    public void onClick(View v)
										{
											mMaterialDialog.dismiss();
											getYuyueTime(selectDate);
										}
									}).show();
								}
								// The server error is shown on every failure, 1315 included.
								Tools.showErrMsg(mContext, result);
							}

                        }
                }, mContext, true);
		} else {
			Tools.showToast(mContext, "请选择提车时间");
		}
    }
    
    private Calendar selTime = Calendar.getInstance();
    /**
     * 查找到对应的日期
     * 
     * @param selDate
     * @param c
     */
    private void gotoDate(String selDate, Calendar c)
    {
    	// Compares the tapped year and month with the month on display and steps the grid at most
    	// one month toward it; the same month causes no move.
    	LogUtils.e(selDate);
    	String[] s1 = selDate.split("-");
    	int selYue = Integer.parseInt(s1[1]);
		int selYear = Integer.parseInt(s1[0]);
    	// The month is padded and parsed back, which leaves a one-based int that can be compared
    	// with the parsed month.
    	int myYue = Integer.parseInt(NumberHelper.LeftPad_Tow_Zero(calStartDate.get(Calendar.MONTH) + 1));
    	int myYear = calStartDate.get(Calendar.YEAR);
    	LogUtils.e(selYear+"=="+selYue+"==+++="+myYear+"="+myYue);
    	selTime.setTime(VeDate.strToDate(selDate));
    	// Example: with December on display and a January day of the next year tapped, selYear is
    	// larger, so the grid steps forward and the counters wrap to month 0.
    	if(selYear > myYear){
    		viewFlipper.showNext();
            setNextViewItem(c);
    	} else if(selYear == myYear){
    		if(selYue > myYue){
    			viewFlipper.showNext();
                setNextViewItem(c);
    		}
    		if(selYue < myYue){
    			viewFlipper.showPrevious();
                setPrevViewItem(c);
    		}
    	} else if(selYear < myYear){
    		viewFlipper.showPrevious();
            setPrevViewItem(c);
    	}
    }
    
    
    
	

}
