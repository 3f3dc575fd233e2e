/*
 * Shows a driver's year-to-date analysis as two switchable panels: yearly totals, or a per-record
 * breakdown with a column chart and an expandable list. The first time the fragment becomes
 * visible to the user, it asks the injected presenter for two things: the year totals, and the
 * month records from the start of the year up to just before the instant from
 * getDawnInMilliSeconds. The presenter answers through showYearDriveInfo and showMonthDriveInfos,
 * which write into views and into the adapter, so initData has to have run before those callbacks
 * arrive. isTotalData is the one flag that both initData and the switch button read to pick the
 * visible panel.
 */
package com.quarero.jmc.core.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.R;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerDriverAnalysisYearComponent;
import com.quarero.jmc.core.contract.DriverAnalysisYearContract;
import com.quarero.jmc.core.model.api.ModelServiceContext;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.entity.MonthDriveInfo;
import com.quarero.jmc.core.model.entity.SelectMonthDriveInfo;
import com.quarero.jmc.core.model.entity.YearDriveInfo;
import com.quarero.jmc.core.model.entity.response.MonthDriveInfoResponse;
import com.quarero.jmc.core.model.entity.response.YearDriveInfoResponse;
import com.quarero.jmc.core.module.DriverAnalysisYearModule;
import com.quarero.jmc.core.presenter.DriverAnalysisYearPresenter;
import com.quarero.jmc.core.util.MathUtils;
import com.quarero.jmc.core.util.TimaDateUtil;
import com.quarero.jmc.core.view.adapter.MonthDriveInfoAdapter;
import com.quarero.jmc.core.view.adapter.OnTitleClickedListener;
import com.quarero.jmc.core.view.common.WEFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Column;
import lecho.lib.hellocharts.model.ColumnChartData;
import lecho.lib.hellocharts.model.SubcolumnValue;
import lecho.lib.hellocharts.view.ColumnChartView;

public class DriverAnalysisYearFragment extends WEFragment<DriverAnalysisYearPresenter>
        implements DriverAnalysisYearContract.View {

    /**
     * Flips isTotalData and swaps which panel is visible. The button text and background always
     * point to the other panel, so this branch must stay in step with the matching one in
     * initData.
     */
    @OnClick({R.id.tv_switch_data})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.tv_switch_data:
                if (isTotalData) {
                    llTotalData.setVisibility(View.GONE);
                    llDetailData.setVisibility(View.VISIBLE);
                    isTotalData = false;
                    tvSwitchData.setText("查看统计数据");
                    tvSwitchData.setBackgroundResource(R.mipmap.drive_analysis_btn_bg_1);
                } else {
                    llTotalData.setVisibility(View.VISIBLE);
                    llDetailData.setVisibility(View.GONE);
                    isTotalData = true;
                    tvSwitchData.setText("查看详细数据");
                    tvSwitchData.setBackgroundResource(R.mipmap.drive_analysis_btn_bg);
                }
                break;
        }
    }

    @BindView(R.id.ccv_driver_analyis_year)
    ColumnChartView columnChartView;
    @BindView(R.id.tv_rapid_acceleration)
    TextView tvRapidAcc;
    @BindView(R.id.tv_rapid_brake)
    TextView tvRapidBrake;
    @BindView(R.id.tv_rapid_turn)
    TextView tvRapidTurn;
    @BindView(R.id.tv_drive_count)
    TextView tvDriveCount;
    @BindView(R.id.tv_drive_time)
    TextView tvDriveTime;
    @BindView(R.id.tv_oil_consume)
    TextView tvOilConsume;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_speed_average)
    TextView tvSpeedAvg;
    @BindView(R.id.tv_speed_max)
    TextView tvSpeedMax;
    @BindView(R.id.tv_switch_data)
    TextView tvSwitchData;
    @BindView(R.id.rv_driver_analysis_detail_data)
    RecyclerView recyclerView;
    @BindView(R.id.ll_driver_analysis_total_data)
    LinearLayout llTotalData;
    @BindView(R.id.ll_driver_analysis_detail_data)
    LinearLayout llDetailData;
    @BindView(R.id.rellay_sharp_turn)
    RelativeLayout rellaySharpTurn;
    @BindView(R.id.tv_drive_time_unit)
    TextView tvDriveTimeUnit;


    /**
     * Built in initData over selectMonthDriveInfos; showMonthDriveInfos refills that list and then
     * notifies this adapter.
     */
    private MonthDriveInfoAdapter adapter;

    /**
     * Query window for the month records, in epoch milliseconds; both stay 0 until the fragment
     * first becomes visible.
     */
    private long startTime = 0;
    private long endTime = 0;
    /**
     * Backing rows for the detail list, one per month record, each with its own open flag and
     * label.
     */
    private List<SelectMonthDriveInfo> selectMonthDriveInfos = new ArrayList<>();


    /**
     * true while the totals panel is shown, false while the detail panel is.
     */
    private boolean isTotalData = true;
    /**
     * Guards the one-time load in setUserVisibleHint, so returning to this page does not request
     * the data again.
     */
    private boolean mIsFirst = true;

    @Override
    protected View initView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.tima_layout_fragment_driver_analysis_year, null, false);
    }

    @Override
    protected void initData() {
        // Applies the current isTotalData rather than assuming the default, so the panel and
        // button label match the flag whenever the view is built.
        if(isTotalData){
            llTotalData.setVisibility(View.VISIBLE);
            llDetailData.setVisibility(View.GONE);
            tvSwitchData.setText("查看详细数据");
            tvSwitchData.setBackgroundResource(R.mipmap.drive_analysis_btn_bg);
        }else{
            llTotalData.setVisibility(View.GONE);
            llDetailData.setVisibility(View.VISIBLE);
            tvSwitchData.setText("查看统计数据");
            tvSwitchData.setBackgroundResource(R.mipmap.drive_analysis_btn_bg_1);
        }
        // INVISIBLE rather than GONE keeps the sharp-turn cell's space, so neighbouring cells do
        // not shift when the feature is off.
        if(!ModelServiceContext.SHARPTURN){
            rellaySharpTurn.setVisibility(View.INVISIBLE);
        }
        RecyclerView.LayoutManager manager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(manager);
        // The adapter receives the same list instance that showMonthDriveInfos later clears and
        // refills.
        adapter = new MonthDriveInfoAdapter(getContext(), selectMonthDriveInfos);
        adapter.setOnTitleClickedListener(new OnTitleClickedListener() {
            // Toggles the tapped row's open flag; notifyDataSetChanged then rebinds every row, so
            // the expanded or collapsed state is redrawn.
            @Override
            public void onTitleClicked(View view, int position) {
                //判断是否是打开状态
                if (selectMonthDriveInfos.get(position).isOpen()){
                    selectMonthDriveInfos.get(position).setOpen(false);
                }else {
                    selectMonthDriveInfos.get(position).setOpen(true);
                }
                //刷新
                adapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getUserVisibleHint is read after super has stored the new value, and the requests go out
        // only on the first visible call.
        if (getUserVisibleHint() && mIsFirst) {
            startTime = TimaDateUtil.getYearDawnInMilliSeconds();
            // Subtracting 1 ms makes the window end just before the instant returned by
            // getDawnInMilliSeconds.
            endTime = TimaDateUtil.getDawnInMilliSeconds() - 1;

            Calendar calendar = Calendar.getInstance();//获取系统的日期
            int year = calendar.get(Calendar.YEAR);

            // The year totals are keyed by the calendar year passed as a string, while the month
            // records use the millisecond window; both answers return through the View callbacks
            // below.
            mPresenter.getYearDriveInfo(UserContext.vin, "" +year );
            mPresenter.getMonthDriveInfos(UserContext.vin,startTime,endTime);
            mIsFirst = false;
        }
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a module wrapping this view,
        // then injects mPresenter, which setUserVisibleHint relies on being set.
        DaggerDriverAnalysisYearComponent.builder().appComponent(appComponent)
                .driverAnalysisYearModule(new DriverAnalysisYearModule(this))
                .build().inject(this);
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
    public void showMonthDriveInfos(MonthDriveInfoResponse response) {
        List<MonthDriveInfo> infos = response.getResult();

        // With no records, the chart is hidden and the method returns early, so the detail list
        // keeps whatever rows it already had.
        if (infos == null || infos.size() ==0){
            columnChartView.setVisibility(View.GONE);
            return;
        }

        String[] days = new String[infos.size()];
        float[] dayCounts = new float[infos.size()];
        for (int i = 0; i < infos.size(); i++) {
            // Each score is rounded through MathUtils.reservedInteger and written back into its
            // record, so the chart and the list rows built from that record show the same value.
            infos.get(i).setScore(MathUtils.reservedInteger(infos.get(i).getScore()));
            dayCounts[i] = infos.get(i).getScore();
            // Under the mock login, the labels are simply positions 1..n; otherwise each label is
            // the record's generateTime formatted with MMFormat1.
            if(UserContext.loginType.equals(UserContext.LoginType.MOCK)){
                days[i] = ""+(i+1);
            }else {
                days[i] = TimaDateUtil.formatMillisecond(infos.get(i).getGenerateTime(), TimaDateUtil.MMFormat1);
            }
        }

        setChart(days, dayCounts);

        // Cleared and refilled in place rather than replaced, because the adapter was built with
        // this list instance; every new row starts collapsed.
        selectMonthDriveInfos.clear();

        for (int i = 0; i < infos.size(); i++) {
            selectMonthDriveInfos.add(new SelectMonthDriveInfo(infos.get(i), false, days[i]));
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Draws one column per entry in the order of days, with dayCounts[i] as the bar height and
     * days[i] as the bottom-axis label.
     */
    private void setChart(String[] days, float[] dayCounts) {
        columnChartView.setVisibility(View.VISIBLE);
        int numSubcolumns = 1;
        List<AxisValue> axisXValues = new ArrayList<>();
        List<Column> columns = new ArrayList<>();
        List<SubcolumnValue> values;

        int numColumns = days.length;
        for (int i = 0; i < numColumns; ++i) {

            values = new ArrayList<>();
            axisXValues.add(new AxisValue(i).setLabel(days[i]));

            // numSubcolumns is 1, so each column holds a single bar.
            for (int j = 0; j < numSubcolumns; ++j) {
                float day = dayCounts[i];

                values.add(new SubcolumnValue(day, Color.parseColor("#118FFF")));
            }

            Column column = new Column(values);
            // Shows each column's value on its bar.
            column.setHasLabels(true);
            columns.add(column);
        }

        Axis axisX = new Axis();
        axisX.setTextColor(Color.WHITE);
        axisX.setTextSize(10);
        axisX.setValues(axisXValues);

        ColumnChartData columnChartData = new ColumnChartData();
        columnChartData.setColumns(columns);
        columnChartData.setAxisXBottom(axisX);
        // Scales bar width by the number of entries out of twelve: 6 entries give 1/12*6 = 0.5,
        // and 12 give 1.0.
        columnChartData.setFillRatio((float) 1 / (float) 12 * days.length);
        columnChartView.setColumnChartData(columnChartData);
        // Zoom is off, so the chart stays at its fitted scale.
        columnChartView.setZoomEnabled(false);
        columnChartView.setBackground(getResources().getDrawable(R.drawable.tima_drawable_driver_analysis_chart_bg));

    }

    @Override
    public void showYearDriveInfo(YearDriveInfoResponse response) {
        YearDriveInfo entity = response.getResult();

        // A missing result returns without touching the views, leaving whatever text they already
        // held.
        if (entity == null){

            return;
        }
        // Counts, distance, fuel and speeds are rounded via MathUtils.reservedInteger before
        // display; travel time goes through TimaDateUtil.secondToDuration instead.
        tvRapidAcc.setText(MathUtils.reservedInteger(entity.getRapidAccelerate())+"");
        tvRapidBrake.setText(MathUtils.reservedInteger(entity.getRapidBreak())+"");
        tvRapidTurn.setText(""+ MathUtils.reservedInteger(entity.getSharpTurn()));
        tvDriveCount.setText(entity.getTravelTimes()+"");
        tvDriveTime.setText(TimaDateUtil.secondToDuration(entity.getTravelTime()));
        tvOilConsume.setText(MathUtils.reservedInteger(entity.getAvgFuel())+"");
        tvDistance.setText(MathUtils.reservedInteger(entity.getTravelOdograph())+"");
        tvSpeedAvg.setText(MathUtils.reservedInteger(entity.getAvgSpeed())+"");
        tvSpeedMax.setText( MathUtils.reservedInteger(entity.getHighestSpeed())+"");
        // The separate drive-time unit label is hidden once the formatted duration is shown.
        tvDriveTimeUnit.setVisibility(View.GONE);
    }
}
