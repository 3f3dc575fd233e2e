/*
 * Shows driving-behaviour figures for the latest trip and history totals for the current vehicle.
 * initData hides the sharp-turn row when ModelServiceContext.SHARPTURN is off, then asks the
 * presenter for both data sets using UserContext.vin. The presenter answers through
 * showLastDriveInfo and showHistroyDriveInfo, which write text into the views bound by the
 * matching _ViewBinding class. mPresenter comes from the Dagger component built in
 * setupFragmentComponent, so initData depends on that injection having happened first.
 */
package com.quarero.jmc.core.view.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velranor.apppro.R;
import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerDriverAnalysisRecentlyComponent;
import com.quarero.jmc.core.contract.DriverAnalysisRecentlyContract;
import com.quarero.jmc.core.model.api.ModelServiceContext;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.entity.HistoryDriveInfo;
import com.quarero.jmc.core.model.entity.LastDriveInfo;
import com.quarero.jmc.core.model.entity.response.HistoryDriveInfoResponse;
import com.quarero.jmc.core.model.entity.response.LastDriveInfoResponse;
import com.quarero.jmc.core.module.DriverAnalysisRecentlyModule;
import com.quarero.jmc.core.presenter.DriverAnalysisRecentlyPresenter;
import com.quarero.jmc.core.util.MathUtils;
import com.quarero.jmc.core.util.TimaDateUtil;
import com.quarero.jmc.core.view.common.WEFragment;

import java.util.List;

public class DriverAnalysisRecentlyFragment extends WEFragment<DriverAnalysisRecentlyPresenter> implements DriverAnalysisRecentlyContract.View {

    @BindView(R.id.v_common_actionbar)
    View vCommonActionbar;
    @BindView(R.id.iv_titlebar_back)
    ImageView ivTitlebarBack;
    @BindView(R.id.iv_titlebar_share)
    ImageView ivTitlebarShow;
    @BindView(R.id.tv_rapid_acceleration)
    TextView tvRapidAcceleration;
    @BindView(R.id.tv_rapid_brake)
    TextView tvRapidBrake;
    @BindView(R.id.tv_rapid_turn)
    TextView tvRapidTurn;
    /**
     * Row holding the sharp-turn count; initData makes it INVISIBLE when the sharp-turn flag is
     * off.
     */
    @BindView(R.id.rellay_sharp_turn)
    RelativeLayout rellaySharpTurn;
    @BindView(R.id.tv_drive_time)
    TextView tvDriveTime;
    /**
     * Hidden as soon as a latest-trip record is shown; it stays visible while no record has
     * arrived or the list is empty.
     */
    @BindView(R.id.tv_drive_time_unit)
    TextView tvDriveTimeUnit;
    @BindView(R.id.tv_drive_time_total)
    TextView tvDriveTimeTotal;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_distance_total)
    TextView tvDistanceTotal;
    @BindView(R.id.tv_speed_average)
    TextView tvSpeedAverage;
    @BindView(R.id.tv_speed_average1)
    TextView tvSpeedAverage1;
    @BindView(R.id.tv_speed_max)
    TextView tvSpeedMax;
    @BindView(R.id.tv_speed_max1)
    TextView tvSpeedMax1;

    @Override
    protected View initView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.tima_layout_fragment_driver_analysis_recently, null, false);
    }

    @Override
    protected void initData() {
        // INVISIBLE, unlike GONE, keeps the row's space in the layout, so the surrounding views do
        // not shift when the feature is off.
        if (!ModelServiceContext.SHARPTURN) {
            rellaySharpTurn.setVisibility(View.INVISIBLE);
        }
        // Both requests go out back to back; nothing here fixes which callback arrives first, and
        // each one writes to a separate set of views.
        mPresenter.getLastDriveInfo(UserContext.vin);
        mPresenter.getHistoryDriveInfo(UserContext.vin);
        if (!UserContext.seriesCode.equals(UserContext.SeriesCode.N520EV)) {
            if (UserContext.seriesCode.equals(UserContext.SeriesCode.N800HP)) {

            }
        }
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        // The module gets this fragment as the contract view, and inject(this) fills mPresenter
        // and any other injected fields.
        DaggerDriverAnalysisRecentlyComponent
                .builder()
                .appComponent(appComponent)
                .driverAnalysisRecentlyModule(new DriverAnalysisRecentlyModule(this))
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
    public void showLastDriveInfo(LastDriveInfoResponse response) {
        List<LastDriveInfo> result = response.getResult();
        // A null or empty list leaves every view as it is; only the first element is used, and a
        // null first element is skipped as well.
        if (result != null && !result.isEmpty()) {
            LastDriveInfo lastDriveInfo = result.get(0);
            if (lastDriveInfo != null) {
                // The + "" turns each value into text before setText, so the value is always shown
                // as characters and is never passed to an int overload.
                tvRapidAcceleration.setText(lastDriveInfo.getRapidAccelerate() + "");
                tvRapidBrake.setText(lastDriveInfo.getRapidBreak() + "");
                tvRapidTurn.setText(lastDriveInfo.getSharpTurn() + "");
                tvDriveTime.setText(TimaDateUtil.secondToDuration(lastDriveInfo.getTravelTime()));
                // Distance and both speeds go through MathUtils.reservedInteger before being
                // turned into text; travel time goes through TimaDateUtil.secondToDuration
                // instead.
                tvDistance.setText(MathUtils.reservedInteger(lastDriveInfo.getTripOdograph()) + "");
                tvSpeedAverage.setText(MathUtils.reservedInteger(lastDriveInfo.getAvgSpeed()) + "");
                tvSpeedMax.setText(MathUtils.reservedInteger(lastDriveInfo.getHighestSpeed()) + "");

                tvDriveTimeUnit.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showHistroyDriveInfo(HistoryDriveInfoResponse response) {
        HistoryDriveInfo result = response.getResult();
        if (result != null) {
            // A zero value counts as no data and shows the str_tima_unknown_center string after
            // the label. For example, travelTime 0 gives label plus that string, and travelTime
            // 3600 gives label plus secondToDuration(3600).
            tvDriveTimeTotal.setText("总耗时" + (result.getTravelTime() == 0 ? getString(R.string.str_tima_unknown_center) : TimaDateUtil.secondToDuration(result.getTravelTime())));
            // The km/h suffix is added after either branch, so an unknown speed is still followed
            // by the unit; the same holds for km and km/h on the two lines below.
            tvSpeedAverage1.setText("历史平均车速" + (result.getAvgSpeed() == 0 ? getString(R.string.str_tima_unknown_center) : MathUtils.reservedInteger(result.getAvgSpeed()) + "") + "km/h");
            tvDistanceTotal.setText("总里程" + (result.getOdograph() == 0 ? getString(R.string.str_tima_unknown_center) : MathUtils.reservedInteger(result.getOdograph()) + "") + "km");
            tvSpeedMax1.setText("历史最高车速" + (result.getHighestSpeed() == 0 ? getString(R.string.str_tima_unknown_center) : MathUtils.reservedInteger(result.getHighestSpeed()) + "") + "km/h");

        }
    }

}
