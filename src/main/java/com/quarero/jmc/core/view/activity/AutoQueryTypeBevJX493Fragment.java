/*
 * Shows vehicle status values by extending AutoQueryTypeN35xFragment and using its inherited
 * adapter, snapshot and time helpers. initData builds four info rows from child codes, then
 * requests the snapshot. getCarSnapshotResult passes the result list to snapshotHandle, which
 * fills the shared mSnapshotInfos rows and timestamps, sets a charge panel from the E001 value and
 * the two front door images, then refreshes the adapter and date text. An activity result for
 * request code 1008 sends its item and pin extras with vin to the presenter's checkPin.
 */
package com.quarero.jmc.core.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.velranor.apppro.R;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerAutoQueryComponent;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.ChildrenList;
import com.quarero.jmc.core.model.entity.SnapshotInfo;
import com.quarero.jmc.core.model.entity.response.SnapshotResponse;
import com.quarero.jmc.core.module.AutoQueryModule;
import com.quarero.jmc.core.view.adapter.QueryAdapter;

import java.util.List;

public class AutoQueryTypeBevJX493Fragment extends AutoQueryTypeN35xFragment{
    /**
     * These fields are filled by AutoQueryTypeBevJX493Fragment_ViewBinding, so they must stay
     * non-private and each id must exist in the inflated layout.
     */
    @BindView(R.id.iv_front_far_light)
    ImageView ivFrontFarLight;
    @BindView(R.id.iv_front_near_light)
    ImageView ivFrontNearLight;
    @BindView(R.id.iv_left_front_door)
    ImageView ivLeftFrontDoor;
    @BindView(R.id.iv_right_front_door)
    ImageView ivRightFrontDoor;
    @BindView(R.id.iv_back_door)
    ImageView ivBackDoor;

    @BindView(R.id.iv_left_front_light)
    ImageView ivLeftFrontLight;
    @BindView(R.id.iv_right_front_light)
    ImageView ivRightFrontLight;

    @BindView(R.id.tv_car_condition_date)
    TextView tvCarConditionDate;

    @BindView(R.id.rv_car_info)
    RecyclerView rvCarInfo;

    @BindView(R.id.rl_charge_c)
    View rlChargeC;

    @BindView(R.id.tv_charge_status)
    TextView tvChargeStatus;

    @BindView(R.id.iv_charge_icon)
    ImageView ivChargeIcon;

    @Override
    protected View initView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.activity_main_auto_query_bev_n800, null, false);
    }

    @Override
    protected void initData() {
        super.initData();

        // Rows are built before the snapshot is requested so that results have rows in
        // mSnapshotInfos to match.
        initItemData();

        getVehicleSnapshotData();
    }

    /**
     * A child matching one of four codes, ignoring case, goes to a fixed slot 0 to 3 with its
     * label (total mileage, urea level, range, fuel level); children with other codes get no slot.
     * If initAdapter returns null, no adapter is created here.
     */
    private void initItemData() {
        List<ChildrenList.Children> list = initAdapter(rvCarInfo);

        if (list != null) {
            for (ChildrenList.Children child : list) {
                if (child.getCode().equalsIgnoreCase("V015")) {
                    setAdapterItem(child, 0, "总里程");
                }
                if (child.getCode().equalsIgnoreCase("V112")) {
                    setAdapterItem(child, 1, "尿素液位");
                }
                if (child.getCode().equalsIgnoreCase("V052")) {
                    setAdapterItem(child, 2, "续航里程");
                }
                if (child.getCode().equalsIgnoreCase("V067")) {
                    setAdapterItem(child, 3, "油量液位");
                }
            }
            mQueryAdapter = new QueryAdapter(getActivity(), mSnapshotInfos);
            rvCarInfo.setAdapter(mQueryAdapter);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            case 1008:
                if (resultCode == Activity.RESULT_OK){
                    CarRemoteServiceItem item = (CarRemoteServiceItem) data.getSerializableExtra("data");
                    String pin = data.getStringExtra("pin");
                    mPresenter.checkPin(vin, item, pin);
                }
                break;
        }
    }

    @Override
    protected void setupFragmentComponent(AppComponent appComponent) {
        DaggerAutoQueryComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .autoQueryModule(new AutoQueryModule(this))
                .build()
                .inject(this);
    }
    @Override
    public void getCarSnapshotResult(SnapshotResponse infos) {
        // A null response shows the no-snapshot state in the date view instead of calling
        // snapshotHandle.
        if (infos != null) {
            snapshotHandle(infos.getResult());
        }else {
            noSnapshotTime(tvCarConditionDate);
        }
    }

    @Override
    protected void snapshotHandle(List<SnapshotResponse.Result> infos) {
        int drivingStatus = 0;
        if (infos != null && infos.size() > 0) {
            timestamps.clear();
            // Every row is compared with every result: a row whose code appears in several results
            // keeps the last value, and timestamps gains one entry per match.
            for (int j = 0; j < mSnapshotInfos.size(); j++) {
                SnapshotInfo snapshotInfo = mSnapshotInfos.get(j);
                for (SnapshotResponse.Result result : infos) {
                    //处理数据
                    String drivingStatusCode = result.getStatus();
                    String value = result.getStatusVal();
                    // A result whose status is not "0" has its value blanked, so its row is set to
                    // an empty string.
                    if (!"0".equals(drivingStatusCode)) {
                        value = "";
                    }

                  // Example: status "0" with statusVal "4" gives drivingStatus 4; with status "1"
                  // the value is blanked and drivingStatus is left as it was.
                  if("E001".equalsIgnoreCase(result.getStatusCode()) && !TextUtils.isEmpty(value)){
                      drivingStatus = Integer.valueOf(value);
                  }


                    //处理特定车型单个数据项
                    if (snapshotInfo.getStatusCode().equalsIgnoreCase(result.getStatusCode())) {
                        mSnapshotInfos.get(j).setStatusVal(value);
                        timestamps.add(Long.valueOf(result.getUploadTime()));
                        if ("V014".equalsIgnoreCase(result.getStatusCode())) {
                            disposeSnapshotByCode(result, value, j);
                        }
                    }

                }
            }
          // 1 or 2 shows the charging icon and text, 4 shows the full icon and the completed text;
          // any other value, including 0 when no E001 value was usable, hides the panel.
          if(drivingStatus  ==1 || drivingStatus  == 2){
               rlChargeC.setVisibility(View.VISIBLE);
              ivChargeIcon.setBackgroundResource(R.mipmap.tima_icon_charge);
               tvChargeStatus.setText("充电中...");
           }else if(drivingStatus  ==4){
              rlChargeC.setVisibility(View.VISIBLE);
              ivChargeIcon.setBackgroundResource(R.mipmap.tima_icon_charge_full);
              tvChargeStatus.setText("充电完成");
           }else {
              rlChargeC.setVisibility(View.GONE);
          }
            // Second pass, independent of the rows: V006 sets the left front door image and V005
            // the right one through the inherited setDoorStateBy4.
            for (SnapshotResponse.Result result : infos) {
                //处理数据
                String drivingStatusCode = result.getStatusCode();
                String value = result.getStatusVal();
                if (!"0".equals(result.getStatus())) {
                    value = "";
                }
                if ("V006".equalsIgnoreCase(drivingStatusCode)) {
                    setDoorStateBy4(result, value, ivLeftFrontDoor);
                }else if ("V005".equalsIgnoreCase(drivingStatusCode)) {
                    setDoorStateBy4(result, value, ivRightFrontDoor);
                }



            }
        }
        // Runs for a null or empty list too, refreshing the adapter and date text with what the
        // rows already hold.
        mQueryAdapter.updateData(mSnapshotInfos);
        updateTime(tvCarConditionDate);
    }

}
