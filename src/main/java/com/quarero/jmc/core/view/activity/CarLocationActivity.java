/*
 * Shows the phone's and the car's positions on a Baidu map, with the car's last update time and
 * its street address. The phone position comes from a LocationClient that reports a fix every 5 s
 * to myListener. The car position is polled from the presenter every 5 s by a one-thread
 * scheduler, and also on a button press. Car coordinates are converted to GCJ-02 and sent to the
 * presenter for reverse geocoding, and showAddress then draws the car marker. The showPhoneIcon
 * and showCarIcon flags make the next marker update recenter the map once. onDestroy posts the
 * last address over EventBus, then stops the timer, the location client and the map.
 */
package com.quarero.jmc.core.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.velranor.apppro.R;
import com.quarero.arms.utils.LogUtils;
import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.app.EventBusTag;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerLocationComponent;
import com.quarero.jmc.core.contract.LocationContract;
import com.quarero.jmc.core.model.api.ModelServiceContext;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.entity.CarRemoteServiceItem;
import com.quarero.jmc.core.model.entity.Gps;
import com.quarero.jmc.core.model.entity.response.AddressResponse;
import com.quarero.jmc.core.model.entity.response.CarLocation;
import com.quarero.jmc.core.model.entity.response.CarLocationResponse;
import com.quarero.jmc.core.model.entity.response.EFenceResponse;
import com.quarero.jmc.core.model.entity.response.ServiceAccountingResponse;
import com.quarero.jmc.core.module.LocationModule;
import com.quarero.jmc.core.presenter.LocationPresenter;
import com.quarero.jmc.core.util.CoordinatesUtil;
import com.quarero.jmc.core.util.TimaDateUtil;
import com.quarero.jmc.core.view.common.WEActivity;
import com.quarero.jmc.core.widget.TimaTitleView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class CarLocationActivity extends WEActivity<LocationPresenter> implements LocationContract.View {
    @BindView(R.id.tv_edit)
    TimaTitleView myTimaTitleView;
    @BindView(R.id.tv_subsitution_order)
    MapView mapView;
    @BindView(R.id.tv_subsitution_time)
    TextView tvCarInfo;
    @BindView(com.quarero.jmc.core.R.id.img_goleft)
    TextView tvAddress;

    private BaiduMap baiduMap;

    /**
     * Created in initMap with the listener attached; it only begins reporting once
     * getPhoneLocation calls start.
     */
    private LocationClient mLocationClient = null;
    /**
     * Starts as the intent extra, and each getVehicleLocation response replaces it, even with
     * null; showAddress writes the geocoded address into it and hands it to addCarMarker.
     */
    private CarLocation carLocation;

    /**
     * Each marker is removed before its replacement is added, so the map holds at most one phone
     * marker and one car marker.
     */
    private Overlay mMarkerPhone, mMarkerCar;

    /**
     * Last non-empty geocoded address; it is posted as a CHANGE_ADDRESS event in onDestroy.
     */
    private String mShowAddress;

    private ScheduledExecutorService mTimer;

    /**
     * Routes the five map buttons: electronic fence, recenter on car, recenter on phone, zoom in
     * and zoom out.
     */
    @OnClick({2131757344, 2131757343, 2131757341, 2131757342, 2131757340})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == com.quarero.jmc.core.R.id.iv_location_efence) {//创建电子围栏
            if (!ModelServiceContext.EFENCE) {
                showMessage("该车型不支持电子围栏服务");
            } else {
                // The answer arrives in serviceAccountingSuccess, which opens EFenceActivity only
                // if the code "vsec0001" is among the returned service ids.
                mPresenter.serviceAccountingCheck(UserContext.vin, new CarRemoteServiceItem("vsec0001"));
            }
        } else if (viewId == com.quarero.jmc.core.R.id.iv_location_car) {
            // Setting the flag before the fetch makes the car marker that this request draws
            // recenter the map.
            showCarIcon = true;
            getVehicleSnapshotData();
        } else if (viewId == com.quarero.jmc.core.R.id.iv_location_phone) {
            // locationPermission stays false until getPhoneLocation has run, so before permission
            // is granted the button only shows the settings dialog.
            if (!locationPermission) {
                showDialogMessage();
            } else {
                showPhoneIcon = true;
                showLoading();
                // This flag lets myListener dismiss the loading dialog on the next fix, valid or
                // not.
                showLoading = true;
                getPhoneLocation();
            }
        } else if (viewId == com.quarero.jmc.core.R.id.iv_location_zooma) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomIn());
        } else if (viewId == com.quarero.jmc.core.R.id.iv_location_zoom) {
            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomOut());
        }
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        DaggerLocationComponent.builder()
                .appComponent(appComponent)
                .locationModule(new LocationModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected View initView() {
        return LayoutInflater.from(this).inflate(com.quarero.jmc.core.R.layout.tima_layout_activity_car_location, null, false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The map view must receive onCreate before use; the other lifecycle calls are forwarded
        // in onResume, onPause, onSaveInstanceState and onDestroy.
        mapView.onCreate(this, savedInstanceState);
        myTimaTitleView.setOnRightRefreshListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the PIN screen with a vehicle-position service item under request code
                // 1008, and onActivityResult sends the resulting control request.
                CarRemoteServiceItem item = new CarRemoteServiceItem("车辆定位", "vsec0002", "VEHICLE_POSITION", "OPEN");
                Intent intent = new Intent(CarLocationActivity.this, PinActivity.class);
                intent.putExtra("item", item);
                startActivityForResult(intent, 1008);
            }
        });
        initMap();
    }

    private void initMap() {
        carLocation = (CarLocation) getIntent().getSerializableExtra("CarLocation");
        mapView.showZoomControls(true);
        baiduMap = mapView.getMap();
        // The built-in zoom controls end up hidden; zooming goes through the buttons in
        // onViewClicked.
        mapView.showZoomControls(false);
        //手机定位
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setOpenGps(true);
        // With a 5000 ms scan span the client repeats fixes every 5 s, and bd09ll means fixes are
        // already in Baidu coordinates, so addPhoneMarker uses them unconverted.
        option.setScanSpan(5000);
        option.setCoorType("bd09ll");
        mLocationClient = new LocationClient(getApplicationContext(), option);
        mLocationClient.registerLocationListener(myListener);
        // Runtime permission requests exist only from Android M onward; on older versions the
        // install-time grant lets location start at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getPermission();
        } else {
            getPhoneLocation();
        }

        //车辆定位（增加定时器）
        mTimer = new ScheduledThreadPoolExecutor(1);
        mTimer.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                mPresenter.getVehicleLocation(UserContext.vin, false);
            }
        }, 500, 5000, TimeUnit.MILLISECONDS);
    }

    //监听器，监听手机位置
    private BDLocationListener myListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            if (bdLocation != null) {
                if (showLoading) {
                    showLoading = false;
                    hideLoading();
                }
                LogUtils.debugInfo(TAG, "BDLocationListener: lat:" + bdLocation.getLatitude()
                        + bdLocation.getCoorType());
                // Any latitude or longitude below 0.0001, including zero or a negative value,
                // counts as a failed fix and draws no marker.
                if (bdLocation.getLatitude() < 0.0001 || bdLocation.getLongitude() < 0.0001) {
                    // The failure hint appears only while a recenter is pending, and the flag is
                    // cleared, so repeated 5 s failures show it once per request.
                    if (showPhoneIcon) {
                        showPhoneIcon = false;
                        if (!locationPermission) {
                            showDialogMessage();
                        } else {
                            UiUtils.makeText("手机定位失败,请检查网络或位置服务");
                        }
                    }
                    return;
                }
                //获取百度地图手机位置信息
                mLatitude = bdLocation.getLatitude();
                mLongitude = bdLocation.getLongitude();
                addPhoneMarker(mLatitude, mLongitude);
            }
        }
    };

    /**
     * Both start true, so the first phone fix and the first car marker each center the map at zoom
     * 15.
     */
    private boolean showPhoneIcon = true;
    private boolean showCarIcon = true;
    private boolean showLoading = false;

    /**
     * Last valid phone fix; it stays 0 until the first fix passes the check in myListener.
     */
    private double mLatitude = 0, mLongitude = 0;

    private boolean locationPermission = false;

    /**
     * Marks location as usable before starting the client; it is reached only after a grant check,
     * on pre-M devices, or from the phone button once already allowed.
     */
    private void getPhoneLocation() {
        locationPermission = true;
        if (mLocationClient != null) {
            mLocationClient.start();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    private void getPermission() {
        // Only ACCESS_FINE_LOCATION is checked, so the list holds zero or one entry.
        List<String> permissionList = new ArrayList<>();
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            permissionList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (!permissionList.isEmpty()) {  //申请的集合不为空时，表示有需要申请的权限
            String[] permissions = permissionList.toArray(new String[permissionList.size()]);//将List转为数组
            locationPermission = false;
            // The code 1055 is matched in onRequestPermissionsResult, which starts location only
            // if every result is granted.
            ActivityCompat.requestPermissions(CarLocationActivity.this, permissions, 1055);
        } else {  //所有权限都已经授权过了，可以直接去访问需要权限的代码逻辑
            getPhoneLocation();
        }
    }

    //权限申请返回结果
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1055:
                // An empty result array, as when the request is cancelled, changes nothing and
                // starts no location.
                if (grantResults.length > 0) {
                    for (int result : grantResults) {
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            locationPermission = false;
                            return;
                        }
                    }
                    //开始定位
                    getPhoneLocation();
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled PIN screen is ignored; requestControl is sent only when the item, its op,
        // its op type and the pin are all present.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1008:
                    CarRemoteServiceItem item = (CarRemoteServiceItem) data.getSerializableExtra("data");
                    String pin = data.getStringExtra("pin");
                    if (item != null && !TextUtils.isEmpty(item.getOp()) && !TextUtils.isEmpty(item.getOpType()) && !TextUtils.isEmpty(pin))
                        mPresenter.requestControl(pin, UserContext.vin, item.getOpType(), item.getOp());
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showLoading(int mstrID) {
        String msg = getString(mstrID);
        showLoadingDialog(msg);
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
    public void getVehicleSnapshotData() {
        // Passing true makes the presenter path show the success or missing-position messages.
        mPresenter.getVehicleLocation(UserContext.vin, true);
    }

    @Override
    public void getVehicleLocation(CarLocationResponse data, boolean mShowLoading) {
        // A null response is ignored silently; a null location replaces carLocation and shows a
        // message only for a user-requested refresh.
        if (data == null) return;
        carLocation = data.getLocation();
        if (carLocation == null) {
            if (mShowLoading)
                showMessage("无车辆位置信息");
            return;
        }
        // A time of 0 shows "--"; otherwise the timestamp is formatted as month-day hour:minute,
        // such as 03-15 08:07.
        if (carLocation.getTime() == 0) tvCarInfo.setText(getString(com.quarero.jmc.core.R.string.data_update_date_time, "--"));
        else
            tvCarInfo.setText(getString(com.quarero.jmc.core.R.string.data_update_date_time, TimaDateUtil.formatTimeShort(carLocation.getTime(), "MM-dd HH:mm")));
        updateCarLocation(mShowLoading);
    }

    @Override
    public void getLocationFanceByPage(EFenceResponse data) {

    }

    private void updateCarLocation(boolean showLoading) {
        // Latitude 0 is taken as no position; the longitude is not checked.
        if (carLocation.getLatitude() == 0) {
            if (showLoading)
                showMessage("无车辆位置信息");
            return;
        }
        //此处经纬度为GPS经纬度，转换后解析地址信息
        geoToAddress(carLocation.getLatitude(), carLocation.getLongitude(), showLoading);
    }

    //添加手机位置覆盖物
    private void addPhoneMarker(double mLatitude, double mLongitude) {
        // A zero latitude restarts the location client instead of drawing a marker at 0,0.
        if (mLatitude == 0) {
            getPhoneLocation();
            return;
        }
        if (mMarkerPhone != null) mMarkerPhone.remove();
        LatLng phoneLatLng = new LatLng(mLatitude, mLongitude);//根据手机经纬度确定地图的中心点
        OverlayOptions options = new MarkerOptions()
                .position(phoneLatLng)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(
                        getResources(), com.quarero.jmc.core.R.mipmap.icon_common_tableview_cell_dot_green)))
                .anchor(0.5f, 0.5f);
        mMarkerPhone = baiduMap.addOverlay(options);
        if (showPhoneIcon) {
            MapStatus mMapStatus = new MapStatus.Builder()
                    .target(phoneLatLng)
                    .zoom(15)
                    .build();
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            baiduMap.setMapStatus(mMapStatusUpdate);
            showPhoneIcon = false;
        }

    }

    //添加车辆覆盖物
    private void addCarMarker(CarLocation carLocation, boolean isGps) {
        // A null location or zero latitude leaves the existing car marker in place.
        if (carLocation == null || carLocation.getLatitude() == 0) return;

        if (mMarkerCar != null) mMarkerCar.remove();

        LatLng carLatLng;
        // The car reports GPS coordinates, which Baidu's converter shifts into its own system;
        // showAddress always passes true.
        if (isGps) {/**-------------If is Gps-----------------*/
            CoordinateConverter converter = new CoordinateConverter();
            converter.from(CoordinateConverter.CoordType.GPS);
            converter.coord(new LatLng(carLocation.getLatitude(), carLocation.getLongitude()));
            carLatLng = converter.convert();
        } else carLatLng = new LatLng(carLocation.getLatitude(), carLocation.getLongitude());
        OverlayOptions options = new MarkerOptions()
                .position(carLatLng)
                .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), com.quarero.jmc.core.R.mipmap.car_location_icon)));
        mMarkerCar = baiduMap.addOverlay(options);
        // Recentering happens only on the first marker or after the car button, so the 5 s polls
        // do not pull the map away from the user.
        if (showCarIcon) {
            MapStatus mMapStatus = new MapStatus.Builder()
                    .target(carLatLng)
                    .zoom(15)
                    .build();
            MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
            baiduMap.setMapStatus(mMapStatusUpdate);
            showCarIcon = false;
        }

    }

    //经纬度转地址
    private void geoToAddress(double mLatitude, double mLongitude, boolean showLoading) {
        // The GCJ-02 coordinates are used only for the address lookup; carLocation keeps the raw
        // GPS values for the marker.
        Gps gps = CoordinatesUtil.gps84_To_Gcj02(mLatitude, mLongitude);
        mPresenter.geoToAddress(gps.getWgLat(), gps.getWgLon(), showLoading);
    }

    @Override
    public void showAddress(AddressResponse addressResponse, boolean showLoading) {
        // A status other than 0, or a null response, only shows a message; the address text and
        // the marker stay as they were.
        if (addressResponse != null && addressResponse.getStatus() == 0) {
            if (addressResponse.getResult() != null) {
                String mAddress = addressResponse.getResult().getFormatted_address();
                // An empty address shows the unknown text but keeps the previous mShowAddress, so
                // onDestroy still posts the last real address.
                if (TextUtils.isEmpty(mAddress))
                    mAddress = getString(com.quarero.jmc.core.R.string.str_tima_unknown_center);
                else mShowAddress = mAddress;
                tvAddress.setText(mAddress);
                //地址按照传过来的回显到界面
                if (carLocation != null) carLocation.setAddress(mAddress);
                if (showLoading)
                    showMessage("获取车辆位置信息成功");
                //定位
                addCarMarker(carLocation, true);
            } else {
                if (showLoading)
                    showMessage("获取地址信息失败");
                tvAddress.setText(com.quarero.jmc.core.R.string.str_tima_unknown_center);
                if (carLocation != null) carLocation.setAddress("");
            }
        } else {
            if (showLoading)
                showMessage("获取地址信息失败");
        }

    }

    @Override
    public void serviceAccountingSuccess(ServiceAccountingResponse data, CarRemoteServiceItem item) {
        List<ServiceAccountingResponse.ServiceAccounting> sids = data.getSids();
        // A null or empty service list shows the no-service message; a non-empty list with no
        // matching code does nothing.
        if (sids == null || sids.size() == 0) {
            UiUtils.makeText(getString(com.quarero.jmc.core.R.string.str_tima_service_accounting));
            return;
        }
        for (ServiceAccountingResponse.ServiceAccounting sid : sids) {
            if (sid.getSid().equals(item.getCode())) {
                startActivity(new Intent(this, EFenceActivity.class));
                return;
            }
        }
    }

    @Override
    public void onDestroy() {
        if (!TextUtils.isEmpty(mShowAddress)) {
            // The address is posted before teardown, so listeners get the last address shown even
            // if later lookups returned nothing.
            EventBusTag eventBusTag = new EventBusTag("CHANGE_ADDRESS", mShowAddress);
            EventBus.getDefault().post(eventBusTag);
        }
        if (mTimer != null) {
            // shutdownNow cancels future polls and interrupts any poll in progress; nulling the
            // field makes a repeat check skip it.
            mTimer.shutdownNow();
            mTimer = null;
        }
        mLocationClient.stop();
        mapView.onDestroy();
        super.onDestroy();
    }

    //手机定位服务未开启提示弹窗
    private void showDialogMessage() {
        String msg = "定位服务未开启，请进入系统【设置】>【权限管理】中开启位置服务！";
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage(msg)
                .setPositiveButton("立即开启", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // Opens the general Settings screen, and the message text tells the user
                        // which menu to enter.
                        startActivity(new Intent(Settings.ACTION_SETTINGS));
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        dialog.show();
    }

}
