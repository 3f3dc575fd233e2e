/*
 * Lets the user pick a repair-appointment date and time slot, then returns the choice to the
 * calling activity. inits reads the request parameters from the intent, creates the presenter,
 * sets up the calendar and the slot grid, and asks the presenter for the dealer's evening week
 * data. Each date choice sends a presenter request, and its answer arrives in getMrFreeTime, which
 * fills the grid. Tapping a bookable slot writes the date and slot into tvYuyueTime, and the
 * confirm button sends that text and the on-site flag back with result code 1001. Short notices
 * appear in a centered popup that a background thread and handler close after two seconds.
 */
package com.velranor.app.ui.baoyang;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.Timeinfo;
import com.velranor.app.ui.baoyang.adapter.RepairSelectTimeAdapter;
import com.velranor.app.ui.baoyang.contract.AppointmentSelectTimeContract;
import com.velranor.app.ui.baoyang.entity.AppointSelTiemRequestParam;
import com.velranor.app.ui.baoyang.entity.GetMyFreeTimeInfo;
import com.velranor.app.ui.baoyang.presenter.AppointmentSelectTimePresenter;
import com.velranor.app.utils.Tools;
import com.velranor.app.utils.VeDate;
import com.velranor.app.views.TimeSelView.TimeSelView;
import com.velranor.app.views.calendar.listener.CalendarItemListener;
import com.velranor.app.views.calendar.views.CalendarView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 时间选择界面
 */
public class YuYueTimeActivity extends BaseActivity implements View.OnClickListener,AppointmentSelectTimeContract.View {
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cv_appoint)
    CalendarView cvAppoint;
    @BindView(R.id.tsv_sxw)
    TimeSelView tsvSxw;
    @BindView(R.id.tv_yuyueTime)
    TextView tvYuyueTime;
    @BindView(R.id.btn_timeOK)
    Button btnTimeOK;
    @BindView(R.id.rv_appointTime)
    RecyclerView rvAppointTime;

    /**
     * Kept as the anchor view for the popups that showPop shows.
     */
    private View rootView;
    /**
     * Holds the most recently shown popup; each showPop call replaces it.
     */
    private PopupWindow popupWindow;
    /**
     * Holds the date whose slots are loaded, either formatted by VeDate.dateToStr or passed in by
     * the calendar callback. It becomes the prefix of the text written to tvYuyueTime.
     */
    private String mChosenTime;

    /**
     * Holds the slots of the current date and is used to clear the previous selection when a new
     * slot is checked. It is emptied whenever another date is chosen.
     */
    private List<Timeinfo> showTimes = new ArrayList<>();
    private RepairSelectTimeAdapter mAdapter;
    AppointSelTiemRequestParam tiemRequestParam;
    private AppointmentSelectTimePresenter presenter;
    private Boolean isXian = false;//选择的是否是现场维修

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = getLayoutInflater().inflate(R.layout.activity_order_time, null);
        setContentView(rootView);
        // Binding must happen before inits, because inits uses the bound views.
        ButterKnife.bind(this);
        inits();
    }

    private void inits() {

        // The caller must supply this extra, since the dealer id, the appointment type and the
        // count of selectable days are all read from it.
        tiemRequestParam = getIntent().getParcelableExtra("params");
        // The presenter is created before initTimeAndCalendar because that method already requests
        // the free slots for the default date.
        presenter = new AppointmentSelectTimePresenter(mContext, this);
        initTimeAndCalendar();
        initViews();
        presenter.getNightTimeWeek(this,tiemRequestParam.getDealerId());
    }

    private void initViews() {
        tvTitle.setText("维修预约到店时间");
        tsvSxw.setOnItemClick(new TimeSelView.OnItemClick() {
            @Override
            public void OnItemClick(String label) {
                // Each tab sets the adapter's time type: 上午 gives 1, 下午 gives 3 and 晚上 gives 2.
                // Only the evening tab switches the calendar title to its night background.
                if ("上午".equals(label)) {
                    mAdapter.setTimeType(1);
                    cvAppoint.clearTitileViewNightBg();
                } else if ("下午".equals(label)) {
                    mAdapter.setTimeType(3);
                    cvAppoint.clearTitileViewNightBg();
                } else if ("晚上".equals(label)) {
                    mAdapter.setTimeType(2);
                    cvAppoint.setTitleViewNightBg();
                }
            }
        });
        tvYuyueTime.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // count is the number of characters just inserted, so setting an empty string
                // hides the view and any non-empty selection shows it.
                if (count > 0) {
                    tvYuyueTime.setVisibility(View.VISIBLE);
                } else {
                    tvYuyueTime.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mAdapter = new RepairSelectTimeAdapter(R.layout.textview_item);
        // Slots are laid out four per row.
        rvAppointTime.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvAppointTime.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Timeinfo time = (Timeinfo) adapter.getItem(position);
                // There are three outcomes. If the presenter rejects the slot for mChosenTime, a
                // popup appears. If the slot's booking count is below 1, a full-slot dialog
                // appears. Otherwise the slot becomes the only checked item.
                if (!presenter.checkTime(mChosenTime, time)) {
                    showPop("当前时间不可预约");
                } else if (!TextUtils.isEmpty(time.getBookingNum()) && Integer.parseInt(time.getBookingNum()) < 1) {
                    new MaterialDialog.Builder(mContext)
                            .title("提示")
                            .titleGravity(GravityEnum.CENTER)
                            .content("该时段预约已满员，请选择其它时段预约")
                            .contentGravity(GravityEnum.CENTER)
                            .positiveText("确定")
                            .onPositive(new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                } else {
                    // Every slot is unchecked first, so at most one slot is marked when the
                    // adapter refreshes.
                    for (Timeinfo timeinfo : showTimes) {
                        timeinfo.setChecked(false);
                    }
                    time.setChecked(true);
                    mAdapter.setAllDatas(showTimes);

                    if ("1".equals((time.getFreeFlag()))){//是不是现场维修
                        isXian = true;
                    }else{
                        isXian = false;
                    }
                    // Example: with mChosenTime D and slot text S, the view shows " D S" with a
                    // leading space; this whole string is what the confirm button returns.
                    tvYuyueTime.setText(" " + mChosenTime + " " + time.getTimeInfo());
                }
            }
        });

    }

    private void initTimeAndCalendar() {
        cvAppoint.setmCalendarItemListener(new CalendarItemListener() {
            @Override
            public void onItemClick(String date, boolean flag) {
                // flag tells whether the tapped date may be booked; only such dates load slots.
                if (flag) {
                    chosenTime(date);
                } else {
                    showPop("当前日期不可预约");
                }
            }
        });

        Calendar mCalendarStart = Calendar.getInstance();
        Calendar mCalendarEnd = Calendar.getInstance();
        Calendar mChooseCalendar = Calendar.getInstance();
        Calendar nowCalendar = Calendar.getInstance();
        // From 16:00 on, today can no longer be chosen. At 17:30 the range starts at tomorrow's
        // midnight, while at 15:59 it starts at today's midnight. Hour, minute and millisecond are
        // zeroed in both branches.
        if(nowCalendar.get(Calendar.HOUR_OF_DAY)>=16){//当前时间超过16点
            mCalendarStart.add(Calendar.DATE, 1);//日期+1
            mCalendarStart.set(Calendar.HOUR_OF_DAY,0);
            mCalendarStart.set(Calendar.MINUTE, 0);
            mCalendarStart.set(Calendar.MILLISECOND,0);

        }else{
            mCalendarStart.set(Calendar.HOUR_OF_DAY,0);
            mCalendarStart.set(Calendar.MINUTE, 0);
            mCalendarStart.set(Calendar.MILLISECOND,0);
        }
        // The preselected date is always tomorrow, whatever the hour.
        mChooseCalendar.add(Calendar.DATE, 1);//日期+1
        mChooseCalendar.set(Calendar.HOUR_OF_DAY,0);
        mChooseCalendar.set(Calendar.MINUTE, 0);
        mChooseCalendar.set(Calendar.MILLISECOND,0);



        // The last date is today plus getCanSelTimeCount days: with a count of 7 on the 10th, the
        // range ends on the 17th.
        mCalendarEnd.add(Calendar.DATE,tiemRequestParam.getCanSelTimeCount());
        mCalendarEnd.set(Calendar.HOUR_OF_DAY,0);
        mCalendarEnd.set(Calendar.MINUTE, 0);
        mCalendarEnd.set(Calendar.MILLISECOND,0);

        cvAppoint.setTime(mCalendarStart,mCalendarEnd,mChooseCalendar);
        // The default date is formatted and its slots are requested at once, so the grid fills
        // without a tap.
        mChosenTime = VeDate.dateToStr(mChooseCalendar.getTime());
        presenter.getMrFreeTime(new GetMyFreeTimeInfo(tiemRequestParam.getDealerId(), mChosenTime,""+tiemRequestParam.getAppointType()));

    }

    private void chosenTime(String date) {//日期选择
        tsvSxw.setInitViews();
        mChosenTime = date;
        presenter.getMrFreeTime(new GetMyFreeTimeInfo(tiemRequestParam.getDealerId(), mChosenTime,""+tiemRequestParam.getAppointType()));
        // The previous date's slots are cleared from both the list and the grid.
        showTimes.clear();
        mAdapter.setAllDatas(showTimes);
    }

    private void showPop(String msg) {

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_tishi, null);
        LinearLayout lv_tishi = contentView.findViewById(R.id.lv_tishi);
        TextView tv_msg = contentView.findViewById(R.id.tv_msg);
        tv_msg.setText(msg);
        // The listener reads the popupWindow field when tapped, so it dismisses whichever popup
        // was shown last.
        lv_tishi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // A new popup is built on every call; being focusable and outside-touchable lets a tap
        // outside close it.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true); //成为焦点窗口
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        //软键盘弹出时调整窗口大小
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
        // 两秒后自动关闭提示
        final PopupWindow shownPopup = popupWindow;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(2000);
                    // The sleeping thread only posts a message carrying the popup as msg.obj; the
                    // dismissal itself happens in the handler.
                    handler.sendMessage(handler.obtainMessage(1, shownPopup));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        }).start();
    }

    /**
     * Created with the activity on the main thread, so handleMessage runs there. A message
     * closes the popup it carries if that popup is still showing.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            PopupWindow shown = (PopupWindow) msg.obj;
            // When a tap has already closed the popup, the timer's message does nothing.
            if (shown != null && shown.isShowing()) {
                shown.dismiss();
            }

        }
    };

    @Override
    @OnClick({R.id.btn_timeOK, R.id.btn_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_timeOK:
                // Concatenating with an empty string turns the CharSequence into a String before
                // the emptiness check.
                if (!TextUtils.isEmpty(tvYuyueTime.getText() + "")) {
                     String  subTime = tvYuyueTime.getText().toString();
                    Intent intent = new Intent();
                    intent.putExtra("dataTime",subTime);
                    intent.putExtra("isXian",isXian);
                    // The caller receives result code 1001 with two extras: dataTime, the full
                    // text of tvYuyueTime including its leading space, and isXian, taken from the
                    // last checked slot.
                    setResult(1001,intent);
                    finish();
                } else {
                    Tools.showToast(mContext, "请选择时间");
                }
                break;
            case R.id.btn_back:
                finish();
                break;
            default:
                break;

        }
    }

    @Override
    public void getMrFreeTime(List<Timeinfo> data, boolean hasNightTiem) {

        // Two tabs appear when there are no evening slots, three when there are.
        if (!hasNightTiem) {//没有晚上时间
            tsvSxw.setItemCount(2, new String[]{"上午", "下午"});
        } else {
            tsvSxw.setItemCount(3, new String[]{"上午", "下午", "晚上"});
        }
        // A null or empty answer leaves the list and the grid unchanged. The adapter gets data
        // itself, while showTimes holds the same elements in its own list.
        if (data != null && data.size() > 0) {
            showTimes.clear();
            showTimes.addAll(data);
            mAdapter.setAllDatas(data);

        }
    }

    @Override
    public void getNightTimeWeek(List<Integer> data) {

        // The presenter's list is handed straight to the calendar.
        cvAppoint.setWeek(data);
    }
}
