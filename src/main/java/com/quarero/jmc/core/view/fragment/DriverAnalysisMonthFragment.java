/*
 * Shows one month's driving summary and a chart of that month's daily average and highest speeds.
 * initData computes the month's time range once and draws an empty chart. It requests data at once
 * only for the current month; other months load the first time setUserVisibleHint reports the page
 * visible. getData asks the presenter for the month summary and the daily list.
 * showMonthDriveInfos fills the text fields and the chart's top speed, and showDayDriveInfos
 * redraws the chart. When the view is rebuilt, initData redraws from the cached lists instead of
 * requesting again.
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
import com.quarero.jmc.core.component.DaggerDriverAnalysisMonthComponent;
import com.quarero.jmc.core.contract.DriverAnalysisMonthContract;
import com.quarero.jmc.core.model.api.ModelServiceContext;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.entity.DayDriveInfo;
import com.quarero.jmc.core.model.entity.MonthDriveInfo;
import com.quarero.jmc.core.model.entity.response.DayDriveInfoResponse;
import com.quarero.jmc.core.model.entity.response.MonthDriveInfoResponse;
import com.quarero.jmc.core.module.DriverAnalysisMonthModule;
import com.quarero.jmc.core.presenter.DriverAnalysisMonthPresenter;
import com.quarero.jmc.core.util.MathUtils;
import com.quarero.jmc.core.util.TimaDateUtil;
import com.quarero.jmc.core.view.common.WEFragment;
import com.quarero.jmc.core.widget.HelloChart.Line;
import com.quarero.jmc.core.widget.HelloChart.LineChartData;
import com.quarero.jmc.core.widget.HelloChart.LineChartView;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.model.Viewport;

/**
 * 文件描述：REMOTE-驾驶分析-本月-日驾驶状况fragment
 */
public class DriverAnalysisMonthFragment extends WEFragment<DriverAnalysisMonthPresenter> implements DriverAnalysisMonthContract.View, FragmentUserVisibleController.UserVisibleCallback {

    @BindView(R.id.tv_distance)
    TextView tvDistance;//驾驶里程值
    @BindView(R.id.tv_drive_time)
    TextView tvDriveTime;//驾驶时长值
    @BindView(R.id.tv_rapid_acceleration)
    TextView tvRapidAcceleration;//急加速值
    @BindView(R.id.tv_rapid_brake)
    TextView tvRapidBrake;//急刹车值
    @BindView(R.id.tv_rapid_turn)
    TextView tvRapidTurn;//急转弯值
    @BindView(R.id.rellay_sharp_turn)
    RelativeLayout rellaySharpTurn;//急转弯
    @BindView(R.id.tv_speed_average)
    TextView tvSpeedAverage;//时速-平均值
    @BindView(R.id.tv_speed_max)
    TextView tvSpeedMax;//时速-最高值
    @BindView(R.id.lcv_driver_analyis_day_speek)
    LineChartView lcvDriverAnalyisDaySpeek;//月驾驶查询曲线
    @BindView(R.id.tv_refresh_notice)
    TextView tvRefreshNotice;
    /**
     * ----------------动态折线图属性----------------------
     */

    /**
     * 折线的数目
     */
    private int numberOfLines = 2;
    /**
     * 一条折线上的点的个数
     */
    private int mPoints = 0;
    /**
     * Row 0 holds daily averages and row 1 daily highest speeds. Starting at 2 by 0 lets the first
     * setChart(null, null) draw two empty lines, and refreshChart reallocates the array on every
     * call so it matches mPoints.
     */
    float[][] lineValues = new float[numberOfLines][mPoints];

    private boolean hasLines = true;    //是否有线条
    private boolean hasPoints = false;  //是否有点
    private ValueShape shape = ValueShape.CIRCLE;//点显示形状
    private boolean isFilled = true;    //是否填充
    private boolean hasLabels = false;  //是否显示标签
    private boolean isCubic = false;    //是否为曲线
    private boolean hasLabelForSelected = false;//是否选中显示
    private boolean hasGradientToTransparent = true;   //是否渐变至透明

    /**
     * 图表数据
     */
    private LineChartData data;

    private int mHighestSpeed = 0;//最高车速
    /**
     * Cleared just before getData in initData's first pass and in setUserVisibleHint, so later
     * visibility changes do not request again.
     */
    private boolean mIsFirst = true;//是否第一次加载
    /**
     * Set by the first initData. setUserVisibleHint loads nothing before then, because the month
     * and the time range are still unset.
     */
    private boolean isPrepared = false;
    public static DriverAnalysisMonthFragment newInstance(int month) {
        DriverAnalysisMonthFragment fragment = new DriverAnalysisMonthFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("Month", month);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * mMonth is the page's month from the arguments and month is the current month from
     * TimaDateUtil. When they are equal, the page loads without waiting to be shown.
     */
    private int mMonth = 0;//选中月
    private int month = 0;//当前月

    /**
     * Query range in milliseconds, computed once in the first initData from mMonth minus one and
     * reused by every getData.
     */
    private long startTime = 0;//开始时间
    private long endTime = 0;//结束时间

    /**
     * Cached responses. null means no load has started. getData sets both to empty lists, so a
     * rebuilt view takes initData's redraw branch even before the answers arrive.
     */
    private List<DayDriveInfo> mDayDriveInfos = null;
    private List<MonthDriveInfo> mMonthDriveInfos = null;

    /**
     * Receives this fragment as both the fragment and the callback; the lifecycle and visibility
     * methods below forward to it.
     */
    private FragmentUserVisibleController userVisibleController = new FragmentUserVisibleController(this, this);

    @Override
    protected View initView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_driver_analysis_day, null, false);
    }

    @Override
    protected void initData() {
        if (!ModelServiceContext.SHARPTURN) {
            // INVISIBLE keeps the row's space in the layout when the sharp-turn feature flag is
            // off.
            rellaySharpTurn.setVisibility(View.INVISIBLE);
        }

        //首次初始化时计算查询时间范围，仅当前月立即加载数据，其余月份在可见时再加载
        if (!isPrepared) {
            isPrepared = true;
            // Arguments must be present, as newInstance sets them; 0 is used only when the key is
            // missing.
            mMonth = getArguments().getInt("Month", 0);
            month = TimaDateUtil.getCurrentMonth();
            LogUtils.debugInfo(TAG, "initData(): " + mMonth + "  getUserVisibleHint():" + getUserVisibleHint());
            startTime = TimaDateUtil.getOneMonthStartMilliSeconds(mMonth - 1);
            endTime = TimaDateUtil.getOneMonthEndMilliSeconds(mMonth - 1);
            setChart(null, null);//初始化表格
            // mIsFirst is cleared before loading so that the later visibility callback does not
            // load again.
            if (month == mMonth) {
                mIsFirst = false;
                getData();
            }

        } else {
            // The view was rebuilt before any load began: draw the empty chart again, and load at
            // once only for the current month.
            if (mDayDriveInfos == null && mIsFirst) {
                setChart(null, null);//初始化表格

                if (mMonth == month) {
                    getData();
                }
            } else {
                // Otherwise reuse the cached data. The month list may still be empty if its answer
                // has not arrived. The day list is not null here, because getData set it.
                if (mMonthDriveInfos != null && mMonthDriveInfos.size() > 0) {
                    setMonthDriveInfo(mMonthDriveInfos.get(0));
                }
                refreshChart(mDayDriveInfos);
            }
        }

    }

    private void getData() {
        LogUtils.debugInfo(TAG, "getData(): " + getUserVisibleHint() + getArguments().getInt("Month", 0));
        mPresenter.getMonthDriveInfos(UserContext.vin, startTime, endTime);
        mPresenter.getDayDriveInfos(UserContext.vin, startTime, endTime);
        mDayDriveInfos = new ArrayList<>();
        mMonthDriveInfos = new ArrayList<>();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The controller is updated before the load check. The check also needs isPrepared, so a
        // hint that arrives before initData only records visibility.
        userVisibleController.setUserVisibleHint(isVisibleToUser);
        LogUtils.debugInfo(TAG, "setUserVisibleHint: " + getUserVisibleHint() + getArguments().getInt("Month", 0));
        if (getUserVisibleHint() && mIsFirst && isPrepared) {
            mIsFirst = false;
            getData();
        }
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component with a module holding this view and injects this fragment's
        // members.
        DaggerDriverAnalysisMonthComponent
                .builder()
                .appComponent(appComponent)
                .driverAnalysisMonthModule(new DriverAnalysisMonthModule(this))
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

    @Override
    public void showDayDriveInfos(DayDriveInfoResponse day) {
        // A null response or result keeps the previous list. An empty result leaves the chart as last drawn.
        if (day != null && day.getResult() != null) {
            mDayDriveInfos = day.getResult();
        }
        if (mDayDriveInfos != null && mDayDriveInfos.size() > 0) {
            refreshChart(mDayDriveInfos);
        }
    }

    private void setChart(float[] speedMaxs, float[] speedAverages) {
        //折线的所有Point点的集合
        for (int i = 0; i < mPoints; ++i) {
            lineValues[0][i] = (speedAverages[i]);
            lineValues[1][i] = (speedMaxs[i]);
        }

        List<Line> lines = new ArrayList<Line>();

        //动态绘制折线的条数
        for (int i = 0; i < numberOfLines; ++i) {

            List<PointValue> values = new ArrayList<PointValue>();
            for (int j = 0; j < mPoints; ++j) {
                //每个Point点对应上首先在JAVA中绘制的 X，Y轴的坐标点，对点的操作Value都是在这个基础上进行的
                values.add(new PointValue(j, lineValues[i][j]));
            }

            int lineColor = ResourcesCompat.getColor(getResources(), R.color.tima_colors_driver_history_speed_average, null);
            if (i == 1) {
                lineColor = ResourcesCompat.getColor(getResources(), R.color.tima_colors_driver_history_speed_max, null);
            }
            Line line = new Line(values);
            line.setColor(lineColor);
            line.setStrokeWidth(1);
            line.setShape(shape);
            line.setCubic(isCubic);
            line.setFilled(isFilled);
            line.setHasLabels(hasLabels);
            line.setHasLabelsOnlyForSelected(hasLabelForSelected);
            line.setHasLines(hasLines);
            line.setHasPoints(hasPoints);
            line.setHasGradientToTransparent(hasGradientToTransparent);
            lines.add(line);
        }

        data = new LineChartData(lines);

        Axis axisY = new Axis().setHasLines(true);

        int axisColor = ResourcesCompat.getColor(getResources(), R.color.tima_colors_grey_666, null);
        axisY.setTextColor(axisColor);
        //设置轴线颜色
        axisY.setLineColor(axisColor);
        axisY.setHasSeparationLine(true);//是否有分割线
        data.setAxisYLeft(axisY);  //Y 轴在左侧
        // No bottom axis is shown; only the left Y axis with grid lines is drawn.
        data.setAxisXBottom(null);
        data.setBaseValue(Float.NEGATIVE_INFINITY);   //设置基准数(纵坐标)

        //将按照当前设置重新绘制图表
        lcvDriverAnalyisDaySpeek.setLineChartData(data);

        //设置坐标最大最小值
        Viewport v = new Viewport(lcvDriverAnalyisDaySpeek.getMaximumViewport());
        //底部
        v.bottom = 0;
        //顶部
        if (mHighestSpeed <= 100) {
            v.top = 100;
        } else {
            // Up to a highest speed of 100 the top stays at 100; above that it is the highest
            // speed plus 15, so 132 gives 147. The value is mHighestSpeed as last set by
            // setMonthDriveInfo, which is 0 before any summary.
            v.top = mHighestSpeed + 15;
        }
        // A single point gets the range -1 to 1 so it sits in the middle. Otherwise x runs from 0
        // to the last index, so 30 days give 0 to 29.
        if (mPoints == 1) {
            v.left = -1;
            v.right = mPoints;
        } else {
            v.left = 0;
            v.right = mPoints - 1;
        }
        lcvDriverAnalyisDaySpeek.setMaximumViewport(v);
        lcvDriverAnalyisDaySpeek.setCurrentViewport(v);
    }

    @Override
    public void showMonthDriveInfos(MonthDriveInfoResponse month) {
        // Only the first summary in the result is shown. A null response or an empty result leaves
        // the cached summary and the text unchanged. The parameter month hides the field of that
        // name, which stays unchanged here.
        if (month != null) {
            List<MonthDriveInfo> monthDriveInfos = month.getResult();
            if (monthDriveInfos != null && monthDriveInfos.size() > 0) {
                mMonthDriveInfos = monthDriveInfos;
                setMonthDriveInfo(mMonthDriveInfos.get(0));
            }
        }
    }

    /**
     * Fills the summary fields and stores the highest speed, after MathUtils.reservedInteger, that
     * setChart uses for the top of the Y axis. A null summary changes nothing.
     */
    private void setMonthDriveInfo(MonthDriveInfo monthDriveInfo) {
        if (monthDriveInfo != null) {
            tvRapidAcceleration.setText("" + MathUtils.reservedInteger(monthDriveInfo.getRapidAccelerate()));
            tvRapidBrake.setText("" + MathUtils.reservedInteger(monthDriveInfo.getRapidBreak()));
            tvRapidTurn.setText("" + MathUtils.reservedInteger(monthDriveInfo.getSharpTurn()));
            tvDriveTime.setText(TimaDateUtil.secondToHourMinute(monthDriveInfo.getTravelTime()));
            tvDistance.setText("" + MathUtils.reservedInteger(monthDriveInfo.getTravelOdograph()));
            tvSpeedAverage.setText("" + MathUtils.reservedInteger(monthDriveInfo.getAvgSpeed()));
            tvSpeedMax.setText("" + MathUtils.reservedInteger(monthDriveInfo.getHighestSpeed()));
            mHighestSpeed = MathUtils.reservedInteger(monthDriveInfo.getHighestSpeed());
        }

    }

    /**
     * Copies each day's average and highest speed into arrays of the list's size, reallocates
     * lineValues to match, and redraws. The list must not be null. An empty list gives zero points
     * and the empty chart.
     */
    private void refreshChart(List<DayDriveInfo> dayDriveInfos) {
        mPoints = dayDriveInfos.size() > 0 ? dayDriveInfos.size() : 0;
        lineValues = new float[numberOfLines][mPoints];
        float[] speedMaxs = new float[mPoints];
        float[] speedAverages = new float[mPoints];
        for (int i = 0; i < mPoints; i++) {
            speedAverages[i] = dayDriveInfos.get(i).getAvgSpeed();
            speedMaxs[i] = dayDriveInfos.get(i).getHighestSpeed();
        }
        setChart(speedMaxs, speedAverages);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated, onResume and onPause each forward to the controller after the
        // superclass call.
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

    /**
     * Calls Fragment's setUserVisibleHint directly, skipping this class's override, so nothing is
     * forwarded to the controller and no data load starts.
     */
    @Override
    public void callSuperSetUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
