/*
 * Shows one day's driving summary and a two-line speed chart for the day chosen by the fragment's
 * arguments. newInstance stores a day index and a month type. The first initData call turns them
 * into a DriveAnalysisDateEntity and clears the chart. Only the page for the most recent day
 * fetches at once; other pages fetch through getData when setUserVisibleHint first reports them
 * visible. The presenter answers through showDayDriveInfos and showDriveInfoList, which fill the
 * text views and redraw the chart. Later initData calls rebuild the views from the cached lists.
 * Lifecycle and visibility events are forwarded to a FragmentUserVisibleController.
 */
package com.quarero.jmc.core.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.res.ResourcesCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarero.arms.utils.LogUtils;
import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.R;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerDriverAnalysisWeekComponent;
import com.quarero.jmc.core.contract.DriverAnalysisWeekContract;
import com.quarero.jmc.core.model.api.ModelServiceContext;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.entity.DayDriveInfo;
import com.quarero.jmc.core.model.entity.DriveAnalysisDateEntity;
import com.quarero.jmc.core.model.entity.DriveInfo;
import com.quarero.jmc.core.model.entity.response.DayDriveInfoResponse;
import com.quarero.jmc.core.model.entity.response.DriveInfoListResponse;
import com.quarero.jmc.core.module.DriverAnalysisWeekModule;
import com.quarero.jmc.core.presenter.DriverAnalysisWeekPresenter;
import com.quarero.jmc.core.util.MathUtils;
import com.quarero.jmc.core.util.TimaDateUtil;
import com.quarero.jmc.core.view.common.WEFragment;
import com.quarero.jmc.core.widget.HelloChart.Line;
import com.quarero.jmc.core.widget.HelloChart.LineChartData;
import com.quarero.jmc.core.widget.HelloChart.LineChartView;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;

/**
 * Implements the presenter's view contract and the visibility callback, so the controller can
 * reach back into this fragment through the methods at the end of the class.
 */
public class DriverAnalysisWeekFragment extends WEFragment<DriverAnalysisWeekPresenter> implements DriverAnalysisWeekContract.View, FragmentUserVisibleController.UserVisibleCallback {
    @BindView(R.id.tv_distance)
    TextView tvDistance;                // 行驶里程
    @BindView(R.id.tv_drive_time)
    TextView tvDriveTime;               // 行驶时间
    @BindView(R.id.tv_rapid_acceleration)
    TextView tvRapidAcceleration;       // 急加速
    @BindView(R.id.tv_rapid_brake)
    TextView tvRapidBrake;              // 急减速
    @BindView(R.id.tv_rapid_turn)
    TextView tvRapidTurn;               // 急转弯
    @BindView(R.id.rellay_sharp_turn)
    RelativeLayout rellaySharpTurn;              // 急转弯 外层布局
    @BindView(R.id.tv_speed_average)
    TextView tvSpeedAverage;            // 平均车速
    @BindView(R.id.tv_speed_max)
    TextView tvSpeedMax;                // 最高车速

    @BindView(R.id.lcv_driver_analyis_day_speek)
    LineChartView lcvDriverAnalyisDaySpeek;

    /**
     * Rebuilt from scratch on every setChart call and handed to the chart view; no earlier
     * instance is reused.
     */
    private LineChartData data;
    private int numberOfLines = 2;      // 线的数目
    /**
     * Starts at 0, so lineValues begins as a 2 by 0 array and setChart(null, null) loops over no
     * points. Passing null arrays to setChart is only valid while this is 0.
     */
    private int mPoints = 0;                 // 每线中蕴含的点的数目
    float[][] lineValues = new float[numberOfLines][mPoints];     // 值 - 纵坐标

    private boolean hasLines = true;                    // 是否有线
    private boolean hasPoints = false;                  // 是否有点
    private ValueShape shape = ValueShape.CIRCLE;       // 点的形状 - CIRCLE SQUARE DIAMOND
    private boolean isFilled = true;                   // 点和线是否需要填充
    private boolean hasLabels = false;                  // 是否显示所有的X vaule
    private boolean isCubic = false;                    // 是否贝塞尔曲线
    private boolean hasLabelForSelected = false;        // 触摸点是否显示值
    private boolean hasGradientToTransparent = true;    // 点和线是否都设置渐变

    /**
     * Drives the chart's top edge. Only setDayDriveInfo sets it, so the scale depends on whether
     * the day summary arrived before the chart was drawn.
     */
    private int mHighestSpeed = 0;                      // 最高车速
    /**
     * Turns false only at the same time getData is called, so the paths that test it request data
     * at most once per instance.
     */
    private boolean mIsFirst = true;                    // 是否是第一次
    /**
     * Marks that the one-time argument and date setup in initData has run. setUserVisibleHint
     * checks it because mDateEntity does not exist before then.
     */
    private boolean isPrepared = false;                 // 是否已初始化

    private DriveAnalysisDateEntity mDateEntity = null;         // 请求日期
    private List<DriveInfo> mDriveInfos = null;                 // 每一时段驾驶信息
    private List<DayDriveInfo> mDayDriveInfos = null;           // 某一日的驾驶信息

    private int mDay = 0;                               // ----天
    private int days = 0;                               // 该月多少天
    private int mMonthType = 0;                         // 月份类型 [当前月0, 上个月1, 上年12月2]

    private FragmentUserVisibleController userVisibleController;

    /**
     * The controller gets this fragment both as the fragment to track and as the callback it
     * reports to.
     */
    public DriverAnalysisWeekFragment() {
        // Required empty public constructor
        userVisibleController = new FragmentUserVisibleController(this, this);
    }

    /**
     * Keys "Day" and "MonthType" must match the ones read back in initData.
     */
    public static DriverAnalysisWeekFragment newInstance(int day, int monthType) {
        DriverAnalysisWeekFragment fragment = new DriverAnalysisWeekFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("Day", day);
        bundle.putInt("MonthType", monthType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_driver_analysis_day, null, false);
    }

    @Override
    protected void initData() {
        // Runs on every initData call, not just the first. INVISIBLE hides the sharp-turn row but
        // keeps its space in the layout.
        if (!ModelServiceContext.SHARPTURN) {  // 急转弯
            rellaySharpTurn.setVisibility(View.INVISIBLE);
        }

        // First call only: the date is resolved once from the arguments and then kept in fields.
        if (!isPrepared) {
            isPrepared = true;
            Bundle mBundle = getArguments();
            mDay = mBundle.getInt("Day", 0);
            mMonthType = mBundle.getInt("MonthType", 0);
            LogUtils.debugInfo(TAG, "initData(): " + mDay + "  getUserVisibleHint():" + getUserVisibleHint());

            // 某一时段
            Date dateCurr;
            // The offset passed to the date helpers is days - mDay. For example, with days 31 and
            // mDay 31 the offset is 0; with mDay 25 it is 6.
            switch (mMonthType) {
                case 1: // 上个月
                    days = TimaDateUtil.getPrevMonthhasDays();
                    dateCurr = TimaDateUtil.getDatePrevMonthBefore(days - mDay);
                    break;
                case 2: // 上年12月
                    days = 31;
                    dateCurr = TimaDateUtil.getDatePrevYear12MBefore(days - mDay);
                    break;
                default: // 当前月
                    days = TimaDateUtil.getCurrentMonthCurrentDays();
                    dateCurr = TimaDateUtil.getDateBefore(days - mDay);
                    break;
            }

            mDateEntity = new DriveAnalysisDateEntity();
            // The formatted date must split on "-" into exactly year, month and day, in that
            // order, or the index lookups below fail.
            String mFormatDate = TimaDateUtil.formatyyyyMd(dateCurr);
            mDateEntity.setYear(mFormatDate.split("-")[0]);
            mDateEntity.setMonth(mFormatDate.split("-")[1]);
            mDateEntity.setDay(mFormatDate.split("-")[2]);
            mDateEntity.setStartTime(TimaDateUtil.getStartTimeByDate(dateCurr));
            mDateEntity.setEndTime(TimaDateUtil.getEndTimeByDate(dateCurr));

            // 清空图表
            setChart(null, null);
            // Picks the page that fetches without waiting for visibility. For month type 0 it is
            // mDay == days - 1, giving an offset of 1; for types 1 and 2 it is mDay == days,
            // giving an offset of 0.
            if (mDay == (mMonthType == 0 ? days - 1 : days)) {
                mIsFirst = false;
                getData();
            }
        } else {
            // No data and no request yet, so the chart is cleared again and only the latest-day
            // page fetches. Every other case has a non-null mDriveInfos, because mIsFirst only
            // turns false inside getData's path, which assigns a list.
            if (mDriveInfos == null && mIsFirst) {
                setChart(null, null);
                if (mDay == (mMonthType == 0 ? days - 1 : days)) {
                    getData();
                }
            } else { // 初始化填充图表
                if (mDayDriveInfos != null && mDayDriveInfos.size() > 0) {
                    // 填充 驾驶信息
                    setDayDriveInfo(mDayDriveInfos.get(0));
                }
                // Redraws from whatever is cached, which may be an empty list if the request has
                // not been answered yet.
                refreshChart(mDriveInfos);
            }
        }
    }

    // 当天 / 最近一天获取数据 / fragment第一次被加载才去获取最近一天的数据
    private void getData() {
        // Both requests share the same start and end times from mDateEntity; their results come
        // back through showDayDriveInfos and showDriveInfoList.
        LogUtils.debugInfo(TAG, "getData(): " + getUserVisibleHint() + getArguments().getInt("Day", 0));
        // 请求某一日的驾驶信息
        mPresenter.getDayDriveInfos(UserContext.vin, mDateEntity.getStartTime(), mDateEntity.getEndTime());

        // 请求时段内每段驾驶信息列表
        mPresenter.getDriveInfoList(UserContext.vin, mDateEntity.getStartTime(), mDateEntity.getEndTime());
        // The empty lists mark that a request was made, so a later initData takes the redraw
        // branch instead of requesting again.
        mDriveInfos = new ArrayList<>();
        mDayDriveInfos = new ArrayList<>();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The controller is updated before the fetch check so its visibility state is current.
        userVisibleController.setUserVisibleHint(isVisibleToUser);
        LogUtils.debugInfo(TAG, "setUserVisibleHint: " + getUserVisibleHint() + getArguments().getInt("Day", 0));
        // Fetches the first time the page becomes visible after initData has run; isPrepared
        // prevents using a null mDateEntity.
        if (getUserVisibleHint() && mIsFirst && isPrepared) {
            mIsFirst = false;
            getData();
        }
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module wrapping this view, then injects mPresenter,
        // which getData needs.
        DaggerDriverAnalysisWeekComponent
                .builder()
                .appComponent(appComponent)
                .driverAnalysisWeekModule(new DriverAnalysisWeekModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        UiUtils.makeText(message);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * 请求数据 獲取时段内每段驾驶信息列表 拆线图信息
     *
     * @param response
     */
    @Override
    public void showDriveInfoList(DriveInfoListResponse response) {
        // A null or empty response keeps the previous list, and the chart is redrawn only when
        // there is at least one entry.
        if (response != null && response.getResult() != null) {
            mDriveInfos = response.getResult();
        }
        if (mDriveInfos != null && mDriveInfos.size() > 0) {
            refreshChart(mDriveInfos);
        }
    }

    /**
     * 获取某一日的驾驶信息
     */
    @Override
    public void showDayDriveInfos(DayDriveInfoResponse response) {
        // Only the first entry of the result is shown; an empty result leaves the views and cache
        // unchanged.
        if (response != null) {
            List<DayDriveInfo> dayDriveInfos = response.getResult();
            if (dayDriveInfos != null && dayDriveInfos.size() > 0) {
                mDayDriveInfos = dayDriveInfos;
                // 填充 驾驶信息
                setDayDriveInfo(mDayDriveInfos.get(0));

            }
        }
    }

    // 获取数据后刷新图表
    private void refreshChart(List<DriveInfo> driveInfos) {
        // Sets mPoints before setChart runs, since setChart reads the field rather than the array
        // lengths. Example: 4 segments give mPoints 4 and a 2 by 4 lineValues.
        mPoints = (driveInfos.size() > 0) ? driveInfos.size() : 0;
        lineValues = new float[numberOfLines][mPoints];       // first: numberOfLines   second numberOfPoints
        float[] speedMax = new float[mPoints];          // 高
        float[] speedAverage = new float[mPoints];      // 低
        for (int i = 0; i < mPoints; ++i) {
            speedAverage[i] = driveInfos.get(i).getAvgSpeed();         // 获取平均车速
            speedMax[i] = driveInfos.get(i).getHighestSpeed();         // 获取最高车速
        }
        setChart(speedMax, speedAverage);
    }

    private void setChart(float[] max, float[] min) {
        // 填充每条线的数据
        for (int i = 0; i < mPoints; ++i) {
            // Row 0 holds each segment's highest speed and row 1 its average speed.
            lineValues[0][i] = max[i];
            lineValues[1][i] = min[i];
        }

        List<Line> lines = new ArrayList<>();
        for (int i = 0; i < numberOfLines; ++i) { // 有几条线
            List<PointValue> values = new ArrayList<>();
            for (int j = 0; j < mPoints; ++j) {  // 有几个点
                // The x value is the segment's index in the list, so points are evenly spaced
                // whatever their times.
                values.add(new PointValue(j, lineValues[i][j]));  // PointValue(x,y) x是点的位置,y是点的值
            }

            Line line = new Line(values);   // 设置每条线
            int colorValues = ResourcesCompat.getColor(getResources(), R.color.tima_colors_driver_history_speed_average, null);
            if (i == 1) {
                colorValues = ResourcesCompat.getColor(getResources(), R.color.tima_colors_driver_history_speed_max, null);
            }
            line.setColor(colorValues); // 设置每条线的颜色
            line.setStrokeWidth(1);                                             // 设置每条线的宽

            line.setShape(shape);                   // 设置点的形状 类型为圆形/方形/菱形
            line.setCubic(isCubic);                 // 设置是否是贝塞尔曲线
            line.setFilled(isFilled);               // 设置线填充(可有可无)
            line.setHasLabels(hasLabels);           // //设置是否有点label
            line.setHasLabelsOnlyForSelected(hasLabelForSelected);
            // //设置点label仅在选中的Point上显示
            line.setHasLines(hasLines);             // //设置是否有线(线条可有可无)
            line.setHasPoints(hasPoints);           // //设置是否有点(点Point可有可无)
            line.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line);
        }

        // Only a left Y axis is set; the bottom axis is cleared, so no X labels are drawn.
        data = new LineChartData(lines);
        // 设置Y轴线
        Axis axisY = new Axis().setHasLines(true);   // 是否要Y轴值(坐标轴)
        int mAxisColor = ResourcesCompat.getColor(getResources(), R.color.tima_colors_grey_666, null);
        axisY.setTextColor(mAxisColor);  // 坐标轴 颜色
        axisY.setLineColor(mAxisColor);  // 坐标轴 颜色
        axisY.setHasSeparationLine(true);
        data.setAxisYLeft(axisY);           // 为Data设置Y坐标轴
        data.setAxisXBottom(null);
        data.setBaseValue(Float.NEGATIVE_INFINITY);
        lcvDriverAnalyisDaySpeek.setLineChartData(data);
        // Copies the maximum viewport so only its edges are changed. The top is fixed at 100
        // unless the day's highest speed is above that; for example, 120 gives a top of 135.
        Viewport v = new Viewport(lcvDriverAnalyisDaySpeek.getMaximumViewport());
        v.bottom = 0f;
        if (mHighestSpeed <= 100) {
            v.top = 100f;
        } else {
            v.top = mHighestSpeed + 15;
        }

        // A single point at x = 0 is centred by widening the range to -1..1; otherwise the range
        // spans index 0 to the last index, for example 0..4 for 5 points.
        if (mPoints == 1) {
            v.left = -1f;
            v.right = mPoints;
        } else {
            v.left = 0;
            v.right = mPoints - 1; //X轴创建么多动态点 mPoints - 1
        }
        // Setting both viewports to the same value shows the whole range at once.
        lcvDriverAnalyisDaySpeek.setMaximumViewport(v);
        lcvDriverAnalyisDaySpeek.setCurrentViewport(v);
    }

    // 展示 驾驶信息
    private void setDayDriveInfo(DayDriveInfo dayDriveInfo) {
        if (dayDriveInfo != null) {
            // Event counts are shown per 100 units of distance. For example, 3 rapid accelerations
            // over 60 give 3 * 100 / 60 = 5. A distance of 0 shows "0" rather than dividing by
            // zero.
            float mTravelOdograph = dayDriveInfo.getTravelOdograph();
            if (mTravelOdograph == 0) {  // 行驶里程为0时直接显示0
                tvRapidAcceleration.setText("0");
                tvRapidBrake.setText("0");
                tvRapidTurn.setText("0");
            } else {
                tvRapidAcceleration.setText("" + MathUtils.reservedInteger(dayDriveInfo.getRapidAccelerate() * 100 / mTravelOdograph));             // 急加速
                tvRapidBrake.setText("" + MathUtils.reservedInteger(dayDriveInfo.getRapidBreak() * 100 / mTravelOdograph));                         // 急减速
                tvRapidTurn.setText("" + MathUtils.reservedInteger(dayDriveInfo.getSharpTurn() * 100 / mTravelOdograph));                           // 急转弯
            }

            tvDriveTime.setText(TimaDateUtil.secondToHourMinute(dayDriveInfo.getTravelTime()));       // 行驶时间
            tvDistance.setText("" + MathUtils.reservedInteger(dayDriveInfo.getTravelOdograph()));             // 行驶里程
            tvSpeedAverage.setText("" + MathUtils.reservedInteger(dayDriveInfo.getAvgSpeed()));              // 平均车速
            tvSpeedMax.setText("" + MathUtils.reservedInteger(dayDriveInfo.getHighestSpeed()));              // 最高车速
            // Stored for the next setChart call only; a chart that is already drawn is not
            // rescaled.
            mHighestSpeed = MathUtils.reservedInteger(dayDriveInfo.getHighestSpeed());
        }
    }

    /********************************* 可见性控制 **************************************************/
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each lifecycle hook calls super first and then tells the controller, which tracks
        // whether the page is really on screen.
        userVisibleController.activityCreated();
    }

    @Override
    public void onResume() {
        super.onResume();
        userVisibleController.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        userVisibleController.pause();
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {

    }

    @Override
    public void setWaitingShowToUser(boolean waitingShowToUser) {
        // These three methods delegate to the controller, which holds the visibility state.
        userVisibleController.setWaitingShowToUser(waitingShowToUser);
    }

    @Override
    public boolean isWaitingShowToUser() {
        return userVisibleController.isWaitingShowToUser();
    }

    @Override
    public boolean isVisibleToUser() {
        return userVisibleController.isVisibleToUser();
    }

    @Override
    public void callSuperSetUserVisibleHint(boolean isVisibleToUser) {
        // Lets the controller set the hint on the base Fragment without going back through this
        // class's override and its fetch logic.
        super.setUserVisibleHint(isVisibleToUser);
    }
}
