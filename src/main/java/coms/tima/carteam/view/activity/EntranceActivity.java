/*
 * Launch screen that signs the driver in through the host app and routes to the next screen.
 * initData reads the host token; without one it opens login and closes, otherwise it stores the
 * phone number and coordinates in UserContext and asks the presenter to log in. showDriverLogin
 * copies the driver's details into UserContext and requests order settings, and showOrderSetting
 * picks the destination from the user types and vehicle-binding status. Missing login data shows a
 * "user not exist" message and closes the activity.
 */
package coms.tima.carteam.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.velranor.apppro.window.utils.SuperCommonImplUtils;
import com.velranor.common.CoordinatesBean;

import coms.tima.carteam.R;
import coms.tima.carteam.arms.utils.ToastUtils2;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.component.EntranceComponent2;
import coms.tima.carteam.contract.DriverLoginContract;
import coms.tima.carteam.di.DriverLoginModule;
import coms.tima.carteam.model.api.UserContext;
import coms.tima.carteam.model.entity.UserInfoVo;
import coms.tima.carteam.model.entity.response.DriverLoginInfoResponse;
import coms.tima.carteam.model.entity.response.OrderSettingResponse;
import coms.tima.carteam.presenter.DriverLoginPresenter;
import coms.tima.carteam.view.activitybind.BindInputVinActivity;
import coms.tima.carteam.view.activitybind.CaptainCarActivity;
import coms.tima.carteam.view.base.LoadingBaseActivity;

/**
 * 功能： 启动页面
 */

public class EntranceActivity extends LoadingBaseActivity<DriverLoginPresenter> implements DriverLoginContract.View2 {

    /**
     * Start empty rather than null so the contains checks in showOrderSetting run even when the
     * response gave no type.
     */
    private String userType = "";
    private String secondUserType = "";

    /**
     * Role code passed to CaptainCarActivity: 0 for user, 1 for driver, 2 for both, set in
     * showOrderSetting.
     */
    private int status;

    /**
     * Copied from the login response and passed on unchanged; with status 1, any nonzero value
     * sends the driver to VIN entry.
     */
    private int bandVehicleStatus;

    @Override
    public void launchActivity(Intent intent) {
        // Every launch through here also finishes this activity, so it does not stay on the back
        // stack.
        startActivity(intent);
        killMyself();
    }

    @Override
    protected void setupComponent(AppComponent2 appComponent) {
        EntranceComponent2.builder().setAppComponent(appComponent)
                .setModule(new DriverLoginModule(this)).build().inject(this);
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.tima_team_entrance_layout, null, false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // UserContext is static state shared with later screens, such as LootOrderDetailActivity
        // reading driverId from it.
        UserContext.token = SuperCommonImplUtils.getSuperCommon().getSuperAppToken(this);
        if (TextUtils.isEmpty(UserContext.token)) {
            SuperCommonImplUtils.getSuperCommon().gotoLogin(2,this);
            killMyself();
        } else {
            //登录
            UserContext.userName = SuperCommonImplUtils.getSuperCommon().getLoginInfo(this).getMobile();
            // 坐标
            CoordinatesBean coordinatesBean = SuperCommonImplUtils.getSuperCommon().getCoordinatesBean(this);
            if (null != coordinatesBean) {
                String latitude = coordinatesBean.getmLatitude() + "";
                String longitude = coordinatesBean.getmLongitude() + "";
                // The coordinates are turned into text and parsed back into doubles before being
                // stored.
                if (!TextUtils.isEmpty(latitude)) {
                    UserContext.latitude = Double.parseDouble(latitude);
                    UserContext.longitude = Double.parseDouble(longitude);
                }
            }
            //登录
            presenter.loginDriver(UserContext.userName);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //登录响应
    @Override
    public void showDriverLogin(DriverLoginInfoResponse driverLoginInfoResponse) {
        //登录响应
        if (null != driverLoginInfoResponse ) {
            //登录成功，拉取订单设置
            UserContext.vin = driverLoginInfoResponse.getVin();
            UserContext.isTService = driverLoginInfoResponse.getHasTService();
            if (null != driverLoginInfoResponse.getBranchInfoVo()) {
                UserContext.branchName = driverLoginInfoResponse.getBranchInfoVo().getBranchName();
            }

            // Without user info there is no driver id to load settings for, so the screen reports
            // an unknown user and closes.
            UserInfoVo userInfoVo = driverLoginInfoResponse.getUserInfoVo();
            if (userInfoVo != null){
                UserContext.driverId = userInfoVo.getId();
                UserContext.branchId = userInfoVo.getBranchId();
                UserContext.fullName = userInfoVo.getFullName();

                String ssUserType = userInfoVo.getSecondUserType();
                String ffUserType = userInfoVo.getUserType();
                // An empty type from the response leaves the current value in place.
                if (!TextUtils.isEmpty(ffUserType))
                    userType = ffUserType;
                if (!TextUtils.isEmpty(ssUserType))
                    secondUserType = ssUserType;

                bandVehicleStatus = userInfoVo.getBandVehicleStatus();

                presenter.loadOrderSetting(UserContext.driverId);
            } else {
                showMessage(getString(R.string.string_team_user_not_exist));
                killMyself();
            }
        } else {
            showMessage(getString(R.string.string_team_user_not_exist));
            killMyself();
        }
    }

    @Override
    public void showOrderSetting(OrderSettingResponse response) {

        // Settings are stored only when present; otherwise UserContext.mSetInfo keeps its earlier
        // value.
        if (response != null && response.getSettings() != null)
            UserContext.mSetInfo = response.getSettings();

        // The three checks run in order and later ones win: for userType "driver" and
        // secondUserType "user", status becomes 0, then 1, then 2. Matching uses contains, so any
        // type text holding the word counts; if neither word appears, status keeps its prior
        // value, 0 on first use.
        if (userType.contains("user") || secondUserType.contains("user")) {
            status = 0;
        }
        if (userType.contains("driver") || secondUserType.contains("driver")) {

            status = 1;

        }

        if ((userType.contains("user") || secondUserType.contains("user"))
                &&
                (userType.contains("driver") || secondUserType.contains("driver"))) {
            status = 2;
        }

        // Only a driver-only user with nonzero binding status goes to VIN entry; everyone else,
        // status 2 included, goes to CaptainCarActivity with status and bandVehicleStatus as
        // extras.
        if (status == 1 && bandVehicleStatus != 0) {
            //跳转到输入VIN页面
            launchActivity(new Intent(this, BindInputVinActivity.class));
        } else {
            startActivity(new Intent(this, CaptainCarActivity.class).putExtra("status",
                    status).putExtra("bandVehicleStatus",bandVehicleStatus));
        }
        killMyself();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showMessage(String content) {
        ToastUtils2.show(content);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }
}
