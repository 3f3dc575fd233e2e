/*
 * Shows the captain's vehicle menu, with up to seven entries, and opens a separate screen for each
 * entry. The view fields are assigned by CaptainCarActivity_ViewBinding, which also sends clicks
 * to onViewClicked. initData wires the title's back button and then calls updateVisibility.
 * updateVisibility reads the "status" extra to choose which entries to show. It also stores
 * "bandVehicleStatus", which onViewClicked later uses for the main-car entry.
 */
package coms.tima.carteam.view.activitybind;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import coms.tima.carteam.R;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.view.activity.MainActivity;
import coms.tima.carteam.view.base.LoadingBaseActivity;
import coms.tima.carteam.widget.TimaTitleView;

/**
 * @描述: 队长的车
 */
public class CaptainCarActivity extends LoadingBaseActivity {

    @BindView(com.velranor.apppro.R.id.hthsa_iv_toQCXD)
    TimaTitleView myTimaTitleView;

    @Override
    protected void setupComponent(AppComponent2 appComponent) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The title bar's back action just closes this screen.
        myTimaTitleView.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        updateVisibility();
    }

    /**
     * Both values stay 0 until updateVisibility reads the intent, and 0 is also their value when
     * an extra is absent.
     */
    private int status = 0;
    private int bandVehicleStatus = 0;

    private void updateVisibility() {
        status = getIntent().getIntExtra("status", 0);
        bandVehicleStatus = getIntent().getIntExtra("bandVehicleStatus", 0);
        // Status 0 and 2 show all seven entries, and 1 shows only maincar. Any other value sets
        // nothing, so every entry keeps its visibility from the inflated layout. For example,
        // status=1 leaves driver, car and the others as the layout declared them.
        switch (status) {
            case 0:
                driver.setVisibility(View.VISIBLE);
                car.setVisibility(View.VISIBLE);
                carloc.setVisibility(View.VISIBLE);
                maincar.setVisibility(View.VISIBLE);
                ll_VehicleCondition.setVisibility(View.VISIBLE);
                ll_FailureAlarm.setVisibility(View.VISIBLE);
                ll_car_his.setVisibility(View.VISIBLE);
                break;
            case 1:
                maincar.setVisibility(View.VISIBLE);
                break;
            case 2:
                driver.setVisibility(View.VISIBLE);
                car.setVisibility(View.VISIBLE);
                carloc.setVisibility(View.VISIBLE);
                maincar.setVisibility(View.VISIBLE);
                ll_VehicleCondition.setVisibility(View.VISIBLE);
                ll_FailureAlarm.setVisibility(View.VISIBLE);
                ll_car_his.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected View createContentView() {
        // Inflates with no parent and attachToRoot false, so the returned view is detached and the
        // caller places it.
        return LayoutInflater.from(this).inflate(R.layout.tima_activity_captain_car, null, false);
    }

    @BindView(R.id.lv_money)
            View driver;
    @BindView(R.id.tv_remark)
            View car;
    @BindView(R.id.linearLayout7)
            View carloc;
    @BindView(R.id.tv_activitycar)
            View maincar;
    @BindView(R.id.linearLayout8)
    View ll_VehicleCondition;
    @BindView(R.id.tv_4)
    View ll_FailureAlarm;
    @BindView(R.id.linearLayout10)
    View ll_car_his;

    /**
     * Each bound entry's debounced listener calls this with the clicked view, and the switch picks
     * the target screen by that view's id.
     */
    @OnClick({R.id.driver, R.id.car, R.id.carloc, R.id.maincar, R.id.ll_VehicleCondition, R.id.ll_FailureAlarm,R.id.ll_car_his})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.driver:
                startActivity(new Intent(CaptainCarActivity.this, CommonDriverInfoActivity.class));
                break;
            case R.id.car:
                startActivity(new Intent(CaptainCarActivity.this, CommonCarInfoActivity.class));
                break;
            case R.id.carloc:
                startActivity(new Intent(CaptainCarActivity.this, CommonCarLocationActivity.class));
                break;
            case R.id.maincar:
                Intent intent;
                // A nonzero bandVehicleStatus opens BindInputVinActivity. 0, the default when the
                // extra was missing, opens MainActivity instead.
                if (bandVehicleStatus != 0)
                    intent = new Intent(CaptainCarActivity.this, BindInputVinActivity.class);
                else intent = new Intent(CaptainCarActivity.this, MainActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_VehicleCondition:
                startActivity(new Intent(CaptainCarActivity.this, VehicleConditionActivity.class));
                break;
            case R.id.ll_FailureAlarm:
                startActivity(new Intent(CaptainCarActivity.this, FailureAlarmActivity.class));
                break;
            case R.id.ll_car_his:
                startActivity(new Intent(CaptainCarActivity.this,CommonCarHisCountInfoActivity.class));
                break;
            // Ids outside the listed set do nothing.
            default:
                break;
        }
    }
}
