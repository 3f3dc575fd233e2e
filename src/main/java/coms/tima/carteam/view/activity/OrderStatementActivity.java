/*
 * Shows a driver's order counts in four categories as a pie chart, filtered by a start and end
 * date chosen from one shared date-only picker. initData draws placeholder counts, hides the chart
 * and asks the presenter for the unfiltered report. showOrderReport swaps in the returned counts
 * and redraws through refreshChart. The search click checks the range before asking the presenter
 * again. The chart's selection listener does nothing.
 */
package coms.tima.carteam.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;

import coms.tima.carteam.R2;
import coms.tima.carteam.arms.utils.ToastUtils2;
import coms.tima.carteam.contract.DriverOrderReportContract;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.component.OrderStatementComponent2;
import coms.tima.carteam.model.api.UserContext;
import coms.tima.carteam.model.entity.DriverOrderReportVo;
import coms.tima.carteam.model.entity.response.DriverOrderReportResponse;
import coms.tima.carteam.di.DriverOrderReportModule;
import coms.tima.carteam.presenter.DriverOrderReportPresenter;
import coms.tima.carteam.utils.DateUtils;
import coms.tima.carteam.view.base.LoadingBaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import lecho.lib.hellocharts.listener.PieChartOnValueSelectListener;
import lecho.lib.hellocharts.model.PieChartData;
import lecho.lib.hellocharts.model.SliceValue;
import lecho.lib.hellocharts.view.PieChartView;

public class OrderStatementActivity extends LoadingBaseActivity<DriverOrderReportPresenter> implements DriverOrderReportContract.View2
{
    //开始时间
    @BindView(R2.id.tima_aisearch_itemline)
    TextView etStart;
    //结束时间
    @BindView(R2.id.tv_name_title)
    TextView etEnd;
    //时间显示控件
    @BindView(R2.id.tv_work_title)
    TextView tvSelectDate;
    //工作统计饼状图
    @BindView(R2.id.actv_unit_name)
    PieChartView chartOrder;

    //没有数据提示
    @BindView(R2.id.tv_vin_title)
    TextView tvNoDate;

    //选择时间对话框
    private TimePickerView timePicker;
    //饼状图数据对象
    private PieChartData chartData;

    /**
     * Last searched range; when both are empty there is no filter, and refreshChart labels the
     * chart "所有".
     */
    private String startDate = "";
    private String endDate = "";
    /**
     * Counts currently drawn; refreshChart reads it, so it must be set before any refreshChart
     * call.
     */
    private DriverOrderReportVo reportVo;

    /**
     * Installed on the chart in initData; both callbacks are empty, so touching a slice has no
     * effect.
     */
    private class ValueSelectListener implements PieChartOnValueSelectListener
    {
        @Override
        public void onValueSelected(int arcIndex, SliceValue value)
        {

        }

        @Override
        public void onValueDeselected()
        {

        }
    }

    /**
     * Rebuilds the whole chart from reportVo on each call: range label, four parsed counts, one
     * colored slice per category in fixed order, then a switch between the chart and the no-data
     * text.
     */
    private void refreshChart()
    {
        //选中时间
        String startChartDate = startDate + "-" + endDate;
        // Only when both ends are empty; if just one is empty the label keeps the dash with one
        // side blank.
        if (TextUtils.isEmpty(startDate) && TextUtils.isEmpty(endDate))
            startChartDate = "所有";
        tvSelectDate.setText(startChartDate);

        //获得图标数据
        int dthCount = Integer.parseInt(reportVo.getDthCount());
        // Integer.parseInt throws NumberFormatException if any count string is null or not a plain
        // integer.
        int dqsCount = Integer.parseInt(reportVo.getDqsCount());
        int dqrCount = Integer.parseInt(reportVo.getDqrCount());
        int ywcCount = Integer.parseInt(reportVo.getYwcCount());

        //画饼图
        List<SliceValue> values = new ArrayList<SliceValue>(4);
        int margin = 2; //饼状图扇形之间的间隔
        // Every slice gets this base share on top of count*100, so a zero count still draws a
        // sliver. With counts 1,3,3,0 the total is 7, 7/4 is 1 by integer division, plus 2 gives
        // 3, so the slice values are 103, 303, 303 and 3, while the labels still show the raw
        // counts.
        int dss = (dthCount + dqsCount + dqrCount + ywcCount) / 4 + margin;
        SliceValue sliceValue = new SliceValue(dthCount * 100 + dss, ContextCompat.getColor(this, coms.tima.carteam.R.color
                .tima_colors_order_pick));
        sliceValue.setLabel(dthCount + "");
        values.add(sliceValue);
        sliceValue = new SliceValue(dqsCount * 100 + dss, ContextCompat.getColor(this, coms.tima.carteam.R.color
                .tima_colors_order_sign));
        sliceValue.setLabel(dqsCount + "");
        values.add(sliceValue);
        sliceValue = new SliceValue(dqrCount * 100 + dss, ContextCompat.getColor(this, coms.tima.carteam.R.color
                .tima_colors_order_sure));
        sliceValue.setLabel(dqrCount + "");
        values.add(sliceValue);
        sliceValue = new SliceValue(dss + ywcCount * 100, ContextCompat.getColor(this, coms.tima.carteam.R.color
                .tima_colors_order_finish));
        sliceValue.setLabel(ywcCount + "");
        values.add(sliceValue);
        // The slices are built even when every count is zero; in that case only the no-data text
        // is shown.
        if (dthCount == 0 && dqsCount == 0 && dqrCount == 0 && ywcCount == 0)
        {
            tvNoDate.setVisibility(View.VISIBLE);
            chartOrder.setVisibility(View.GONE);
        } else
        {
            tvNoDate.setVisibility(View.GONE);
            chartOrder.setVisibility(View.VISIBLE);
        }

        chartOrder.setValueSelectionEnabled(false);
        chartOrder.setCircleFillRatio(0.8f);

        chartData = new PieChartData(values);
        //是否显示标签
        chartData.setHasLabels(true);
        //是否只显示选中扇形的标签
        chartData.setHasLabelsOnlyForSelected(false);
        //设置标签是否显示在图表之外
        chartData.setHasLabelsOutside(true);
        //是否显示中心圆
        chartData.setHasCenterCircle(false);
        //设置扇形之间的 间隔渲染
        chartData.setSlicesSpacing(margin);
        chartOrder.setPieChartData(chartData);
        chartOrder.setChartRotationEnabled(false);
    }

    /**
     * The picker passes back the view that was given to timePicker.show, so the formatted date
     * lands in whichever field opened it.
     */
    private class TimeSelectListener implements TimePickerView.OnTimeSelectListener
    {
        @Override
        public void onTimeSelect(Date date, View v)
        {
            // The cast relies on show always being called with a TextView, as onViewClicked does.
            TextView tv = (TextView) v;
            String time = DateUtils.formatSlashDate(date);
            tv.setText(time);
        }
    }

    /**
     * One picker serves both fields, with year, month and day wheels only, starting at today. The
     * local Calendars shadow the string fields of the same names, which are left unchanged.
     */
    private void initTimePicker()
    {
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        //最小日期
        Calendar startDate = Calendar.getInstance();
        startDate.set(2015, 1, 1);
        //最大日期
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 1, 1);
        timePicker =
                new TimePickerView.Builder(this, new TimeSelectListener()).setType(new boolean[]{true, true, true,
                        false, false, false})
                        .setLabel("年", "月", "日", "", "", "")
                        .isCenterLabel(false)
                        .setSubmitText("确定")// 确认按钮文字
                        .setCancelText("取消")// 取消按钮文字
                        .setDividerColor(Color.DKGRAY)// 设置分割线的颜色
                        .setContentSize(21)// 滚轮文字大小
                        .setDate(calendar)
                        .setRangDate(startDate, endDate)// 设置时间范围
                        .setDecorView(null)
                        .build();
    }

    @Override
    public void launchActivity(Intent intent)
    {

    }

    /**
     * Order matters: the listener and picker are set up first, and a placeholder report lets
     * refreshChart run with a non-null reportVo. The chart is then hidden until the empty-range
     * request answers through showOrderReport.
     */
    @Override
    protected void initData(Bundle savedInstanceState)
    {
        //设置空的选中监听
        chartOrder.setOnValueTouchListener(new ValueSelectListener());
        initTimePicker();
        //显示数据
        reportVo = new DriverOrderReportVo();
        reportVo.setDthCount("1");
        reportVo.setDqsCount("3");
        reportVo.setDqrCount("3");
        reportVo.setYwcCount("0");
        reportVo.setQbddCount("0");
        refreshChart();
        chartOrder.setVisibility(View.GONE);
        presenter.loadDriverOrderReport(UserContext.driverId, "", "");
    }


    @Override
    protected void setupComponent(AppComponent2 appComponent)
    {
        OrderStatementComponent2.builder()
                .appComponent(appComponent)
                .module(new DriverOrderReportModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showOrderReport(DriverOrderReportResponse response)
    {
        // A null response is ignored, leaving the last drawn counts on screen.
        if (response != null)
        {
            reportVo = response.getDriverOrderReportVo();
            refreshChart();
        }
    }

    @Override
    public void showMessage(String message)
    {
        ToastUtils2.show(message);
    }

    @Override
    public void showLoading()
    {
        super.showLoading();
    }

    @Override
    public void hideLoading()
    {
        super.hideLoading();
    }

    @Override
    protected View createContentView()
    {
        return LayoutInflater.from(this).inflate(coms.tima.carteam.R.layout.tima_team_activity_order_statement_layout,
                null, false);
    }

    @Override
    public void killMyself()
    {
        finish();
    }

    /**
     * Both date fields share the one picker and differ only in the view passed to show.
     */
    @OnClick({R2.id.et_start, R2.id.et_end, R2.id.tv_order_search})
    public void onViewClicked(View view)
    {
        int id = view.getId();
        if (id == coms.tima.carteam.R.id.et_start)
        {
            timePicker.show(etStart);
        } else if (id == coms.tima.carteam.R.id.et_end)
        {
            timePicker.show(etEnd);
        } else if (id == coms.tima.carteam.R.id.tv_order_search)
        {
            //搜索
            startDate = etStart.getText().toString();
            endDate = etEnd.getText().toString();
            // Equal strings pass as a one-day range, and two empty fields pass too, which requests
            // the unfiltered report. Otherwise DateUtils.isBefore must hold, or a toast is shown
            // and no request is sent.
            if (startDate.equals(endDate) || DateUtils.isBefore(startDate, endDate))
            {
                presenter.loadDriverOrderReport(UserContext.driverId, startDate, endDate);
            } else
            {
                showMessage("开始时间不能大于结束时间！");
            }
        }
    }
}
