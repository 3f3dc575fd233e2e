/*
 * Shows the current driver's behaviour for the current month. The first visible setUserVisibleHint
 * call sends two requests over the month's first to last day: one for summary figures and one for
 * per-entry scores. showBehaviorInfo fills eight text views from the first returned entry, and
 * showBehaviorStatistics turns the entries into a score line chart labelled by date. initData
 * draws an empty chart and switches off automatic viewport calculation, so resetViewport alone
 * sets the shown range after each redraw.
 */
package coms.tima.carteam.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import coms.tima.carteam.R;
import coms.tima.carteam.arms.utils.ToastUtils2;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.component.DriverAnalysisComponent2;
import coms.tima.carteam.contract.DriverBehaviorContract;
import coms.tima.carteam.di.DriverBehaviorModule;
import coms.tima.carteam.model.api.UserContext;
import coms.tima.carteam.model.entity.DriverBehaviorInfoVo;
import coms.tima.carteam.model.entity.response.DriverBehaviorInfoResponse;
import coms.tima.carteam.presenter.DriverBehaviorPresenter;
import coms.tima.carteam.utils.DateUtils;
import coms.tima.carteam.utils.NumberUtils;
import coms.tima.carteam.view.base.LoadingBaseFragment;

import java.util.ArrayList;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.util.ChartUtils;
import lecho.lib.hellocharts.view.LineChartView;

/**
 * Description: 司机分析(月)<br>
 */

public class DriverAnalysisMonthFragment extends LoadingBaseFragment<DriverBehaviorPresenter> implements DriverBehaviorContract.View2 {

    @BindView(R.id.lv_one1)
    LineChartView lcvDriverAnalyis;
    @BindView(com.velranor.apppro.R.id.frame_panel)
    TextView tvRapidAccelaration;
    @BindView(com.velranor.apppro.R.id.layout)
    TextView tvRapidBrake;
    @BindView(R.id.tima_webview_text)
    TextView tvRapidTurn;
    @BindView(com.velranor.app.R.id.iv_big_photo)
    TextView tvOilConsumeAve;
    @BindView(R.id.tima_common_toolsbar)
    TextView tvDriveTime;
    @BindView(R.id.tima_welcome_image)
    TextView tvSpeedAve;
    @BindView(R.id.tima_service_dialog1)
    TextView tvDistance;
    @BindView(R.id.tima_welcom_btn)
    TextView tvSpeedMax;

    /**
     * Cleared after the first load and never set back, so each instance requests its data once.
     */
    private boolean needLoad = true;
    /**
     * Used by resetViewport, giving an x range of at least 0..29. Later statistics update
     * it and reset the viewport.
     */
    private int pointCount = 30;

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Empty arrays draw the axes and background before any data arrives.
        String[] xValues = new String[0];
        float[] yValues = new float[0];
        drawChart(xValues, yValues);
        // Switched off before resetViewport so later setLineChartData calls keep the fixed range
        // instead of fitting it to the points.
        lcvDriverAnalyis.setViewportCalculationEnabled(false); //不自动计算坐标系范围
        resetViewport();
    }

    @Override
    protected void setupComponent(AppComponent2 appComponent) {
        DriverAnalysisComponent2.builder()
                .setAppComponent(appComponent)
                .setModule(new DriverBehaviorModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showBehaviorInfo(DriverBehaviorInfoResponse stats) {
        if (stats != null) {
            List<DriverBehaviorInfoVo> driveBehaInfoVoList = stats.getDriveBehaInfoVoList();
            // Only the first entry is shown; an empty or missing list leaves the previous texts.
            if (driveBehaInfoVoList != null && driveBehaInfoVoList.size() > 0){
                DriverBehaviorInfoVo infoVo = driveBehaInfoVoList.get(0);
                // Each field shows the unknown string when it is empty or the literal text "null".
                // The first three show the raw text; the rest are parsed as numbers, formatted by
                // NumberUtils or DateUtils and given a unit, so a non-numeric value in those
                // throws.
                tvRapidAccelaration.setText(TextUtils.isEmpty(infoVo.getRapidAccelerate()) || "null".equals(infoVo.getRapidAccelerate()) ? getString(R.string.str_tima_unknown_center) : infoVo.getRapidAccelerate());
                tvRapidBrake.setText(TextUtils.isEmpty(infoVo.getRapidBreak()) || "null".equals(infoVo.getRapidBreak()) ? getString(R.string.str_tima_unknown_center) : infoVo.getRapidBreak());
                tvRapidTurn.setText(TextUtils.isEmpty(infoVo.getSharpTurn()) || "null".equals(infoVo.getSharpTurn()) ? getString(R.string.str_tima_unknown_center) : infoVo.getSharpTurn());
                tvOilConsumeAve.setText(TextUtils.isEmpty(infoVo.getAvgFuel()) || "null".equals(infoVo.getAvgFuel()) ? getString(R.string.str_tima_unknown_center) : NumberUtils.format(Double.parseDouble(infoVo.getAvgFuel())) + "L/100km");
                tvDriveTime.setText(TextUtils.isEmpty(infoVo.getTravelTime()) || "null".equals(infoVo.getTravelTime()) ? getString(R.string.str_tima_unknown_center) : DateUtils.formatHoursMinutes(Double.parseDouble(infoVo.getTravelTime())));
                tvSpeedAve.setText(TextUtils.isEmpty(infoVo.getAvgSpeed()) || "null".equals(infoVo.getAvgSpeed()) ? getString(R.string.str_tima_unknown_center) : NumberUtils.format(Double.parseDouble(infoVo.getAvgSpeed())) + "km/h");
                tvDistance.setText(TextUtils.isEmpty(infoVo.getTravelOdograph()) || "null".equals(infoVo.getTravelOdograph()) ? getString(R.string.str_tima_unknown_center) : NumberUtils.format(Double.parseDouble(infoVo.getTravelOdograph())) + "km");
                tvSpeedMax.setText(TextUtils.isEmpty(infoVo.getHighestSpeed()) || "null".equals(infoVo.getHighestSpeed()) ? getString(R.string.str_tima_unknown_center) : NumberUtils.format(Double.parseDouble(infoVo.getHighestSpeed())) + "km/h");
            }
        }
    }

    @Override
    public void showMessage(String message) {
        // Server and error messages are shown as a toast.
        ToastUtils2.show(message);
    }

    @Override
    public void killMyself() {
        createContentView();
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.tima_team_fragment_driver_analysis_week, null, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (presenter != null && isVisibleToUser && needLoad) {
            needLoad = false;
            // Both requests cover the same range, from the first to the last day of the current
            // month, as slash-formatted dates.
            presenter.loadDriverBehaviorInfo(UserContext.driverId, DateUtils.formatSlashDate(DateUtils.currentMonthStart())
                    , DateUtils.formatSlashDate(DateUtils.currentMonthEnd()));
            presenter.loadDriverBehaviorStats(UserContext.driverId, DateUtils.formatSlashDate(DateUtils.currentMonthStart())
                    , DateUtils.formatSlashDate(DateUtils.currentMonthEnd()));
        }
    }

    @Override
    public void showBehaviorStatistics(DriverBehaviorInfoResponse stats) {
        // A missing list keeps the old chart; an empty list redraws with no points and the
        // viewport spans 0..29.
        if (stats != null && stats.getDriveBehaInfoVoList() != null) {
            List<DriverBehaviorInfoVo> driveBehaInfoVoList = stats.getDriveBehaInfoVoList();
            // Updated here so the following resetViewport widens the x range when there are more
            // than 30 entries.
            pointCount = driveBehaInfoVoList.size();
            String[] xValues = new String[pointCount];
            float[] yValues = new float[pointCount];
            for (int i = 0; i < pointCount; i++) {
                DriverBehaviorInfoVo infoVo = driveBehaInfoVoList.get(i);
                // Each score must parse as a float; x positions are list indexes, so list order is
                // chart order.
                yValues[i] = Float.parseFloat(infoVo.getScore());
                String dateStr = infoVo.getGenerateTime();
                // A dashed year-month-day text keeps characters 5 to 9, the month and day after a
                // four-digit year and its dash, which then become "MM/dd"; texts without a dash
                // are used as they are.
                dateStr = dateStr.contains("-") ? dateStr.substring(5, 10) : dateStr;
                dateStr = dateStr.replace("-", "/");
                xValues[i] = dateStr;
            }
            // Redrawing replaces the chart data, so the fixed range is applied again right after.
            drawChart(xValues, yValues);
            resetViewport();
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showLoading() {

    }

    /**
     * 绘制曲线
     *
     * @param xValues
     * @param values
     */
    private void drawChart(String[] xValues, float[] values) {
        List<AxisValue> axisValues = new ArrayList<>();
        List<Line> lines = new ArrayList<>();
        List<PointValue> pointValues = new ArrayList<>();
        for (int i = 0; i < values.length; ++i) {
            // Point i sits at x = i with label xValues[i], so xValues must be at least as long as
            // values.
            AxisValue axisValue = new AxisValue(i).setLabel(xValues[i]);
            axisValues.add(axisValue);
            PointValue pointValue = new PointValue(i, values[i]);
            pointValues.add(pointValue);
        }
        Axis axisX = new Axis();
        axisX.setTextColor(ChartUtils.COLORS[0]);
        axisX.setTextSize(8);
        axisX.setAutoGenerated(true);
        axisX.setHasLines(true);
        axisX.setHasTiltedLabels(true);
        axisX.setValues(axisValues);
        Axis axisY = new Axis().setHasLines(false);
        axisY.setTextColor(ChartUtils.COLORS[0]);
        axisY.setAutoGenerated(true);
        axisY.setTextSize(8);
        Line line = new Line(pointValues);
        line.setColor(ChartUtils.COLORS[0]).setHasLabels(true).setHasPoints(true).setPointRadius(2)
                .setPointColor(ChartUtils.COLORS[0]);
        line.setStrokeWidth(1);
        lines.add(line);
        LineChartData lineChartData = new LineChartData();
        lineChartData.setValueLabelBackgroundColor(Color.TRANSPARENT);
        lineChartData.setValueLabelBackgroundEnabled(false);
        lineChartData.setValueLabelsTextColor(ChartUtils.COLOR_BLUE);
        lineChartData.setValueLabelTextSize(6);
        lineChartData.setLines(lines);
        lineChartData.setAxisXBottom(axisX);
        lineChartData.setAxisYLeft(axisY);
        lineChartData.setBaseValue(Float.NEGATIVE_INFINITY);  // 折线图基线开始值
        // Zoom is off, so the range set by resetViewport is the only scale the user sees.
        lcvDriverAnalyis.setZoomEnabled(false);
        lcvDriverAnalyis.setBackgroundResource(R.drawable.tima_team_driver_analysis_chart_bg);
        lcvDriverAnalyis.setLineChartData(lineChartData);
    }

    private void resetViewport() {
        // Fixes the y range to 0..100 and the x range to 0..max(pointCount, 30)-1. Both the maximum and the
        // current viewport are set, so the user cannot scroll outside this range.
        final Viewport viewport = new Viewport(lcvDriverAnalyis.getMaximumViewport());
        viewport.bottom = 0.0f;
        viewport.top = 100;
        viewport.left = 0.0f;
        // With 10 points right is 29, leaving the right part of the axis empty; with 31 points it
        // is 30.
        viewport.right = Math.max(pointCount, 30) - 1;
        lcvDriverAnalyis.setMaximumViewport(viewport);
        lcvDriverAnalyis.setCurrentViewport(viewport);
    }

}
