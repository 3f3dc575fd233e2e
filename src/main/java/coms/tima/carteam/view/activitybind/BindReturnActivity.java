/*
 * Shows the driver's current vehicle and lets them return it. At start it asks the presenter for
 * the vehicle under UserContext.vin. The showBindVehicle callback forwards the result to
 * showUnbindVehicle, which fills the labels. Confirm opens a yes/no dialog whose OK calls
 * unbindVehicle. launchActivity ignores its intent and shows a sign-in-again dialog that cannot be
 * cancelled.
 */
package coms.tima.carteam.view.activitybind;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velranor.apppro.R;
import com.velranor.apppro.window.utils.SuperCommonImplUtils;

import coms.tima.carteam.app.AppManager;
import coms.tima.carteam.arms.utils.ToastUtils2;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.component.DaggerBindActivityComponent;
import coms.tima.carteam.contract.BindVehicleContract;
import coms.tima.carteam.di.BindVehicleModule;
import coms.tima.carteam.model.api.UserContext;
import coms.tima.carteam.model.entity.BindVehicleInfo;
import coms.tima.carteam.model.entity.response.BindVinListResponse;
import coms.tima.carteam.model.entity.response.BranchListResponse;
import coms.tima.carteam.presenter.VehiclePresenter;
import coms.tima.carteam.utils.VehicleTextFormatter;
import coms.tima.carteam.view.base.LoadingBaseActivity;

/**
 * 退还车辆页面
 */

public class BindReturnActivity extends LoadingBaseActivity<VehiclePresenter> implements BindVehicleContract.View2 {

    @BindView(R.id.layout_mycar)
    TextView tvPlate;
    @BindView(R.id.layout_coupon)
    TextView tvBranchName;
    @BindView(com.velranor.app.R.id.tv_vehicle_tag)
    TextView tvDriverName;
    @BindView(R.id.ll_item_rescue)
    TextView tvDriverState;
    @BindView(R.id.hthsa_btn_toSYXZ)
    TextView tvVin;
    @BindView(R.id.tv_vehicle_no)
    TextView tvEngine;

    @Override
    protected void initData(Bundle bundle) {
        // Looks up the stored VIN with an empty engine number; the reply arrives in
        // showBindVehicle.
        presenter.bindVehicle(UserContext.vin, "");
    }

    @Override
    protected void setupComponent(AppComponent2 appComponent) {
        // Injects the presenter, passing this activity as the view for BindVehicleModule.
        DaggerBindActivityComponent
                .build()
                .setAppComponent(appComponent)
                .setBindModule(new BindVehicleModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(coms.tima.carteam.R.layout.tima_bind_activity_return_car, null, false);
    }

    @Override
    public void showBindVehicle(BindVehicleInfo info) {
        // A lookup result takes the same display path as an unbind result.
        showUnbindVehicle(info);
    }

    @Override
    public void showBindVinList(BindVinListResponse response) {

    }

    @Override
    public void showBranchList(BranchListResponse response) {

    }

    @Override
    public void showMessage(String message) {
        ToastUtils2.show(message);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void showUnbindVehicle(BindVehicleInfo info) {
        // A null result leaves the labels as the layout defined them.
        if (info != null) {
            tvBranchName.setText(VehicleTextFormatter.getOrUnknown(info.getBranchName()));
            tvDriverName.setText(VehicleTextFormatter.getOrUnknown(info.getDriverName()));
            tvEngine.setText(VehicleTextFormatter.getOrUnknown(info.getEngineNumber()));
            tvPlate.setText(VehicleTextFormatter.getOrUnknown(info.getPlateNumber()));
            tvVin.setText(VehicleTextFormatter.getOrUnknown(info.getVin()));
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void launchActivity(Intent intent) {
        // Used here as the success signal for the return. Closing the dialog ends every activity,
        // opens login with mode 2, and clears AppManager.
        Dialog dialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("车辆退还成功，请重新登录!")
                .setCancelable(false)
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SuperCommonImplUtils.getSuperCommon().exitAllActivity(BindReturnActivity.this);
                        SuperCommonImplUtils.getSuperCommon().gotoLogin(2, BindReturnActivity.this);
                        AppManager.getInstance().clear();
                    }
                })
                .create();
        dialog.show();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick(coms.tima.carteam.R.id.bt_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case coms.tima.carteam.R.id.bt_confirm:
                // The neutral button only dismisses the prompt; nothing is sent.
                Dialog dialog1 = new AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("是否退还车辆？")
                        .setCancelable(false)
                        .setNeutralButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Sends the values stored in UserContext, not the text in the
                                // labels.
                                BindReturnActivity.this.presenter.unbindVehicle(UserContext.userName, UserContext.vin);
                            }
                        })
                        .create();
                dialog1.show();
                break;
        }
    }
}
