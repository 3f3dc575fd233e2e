/*
 * Shows one parking lot passed in the launching Intent, with its name, distance, address and two
 * more fields, over a Baidu map. The same Intent supplies a start point and start address.
 * Navigation opens in Baidu Maps or AMap from a bottom popup. onCreate inflates and binds the
 * layout, sets up the map and location client, then reads the extras and fills the text views. The
 * location client runs only between onStart and onStop. The first fix with a city places two
 * markers and centers the map on the device. The lot's WD and JD strings are parsed as latitude
 * and longitude wherever the lot is placed or navigated to.
 */
package com.velranor.app.ui.parking;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMapException;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.NaviPara;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.utils.OpenClientUtil;
import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.ParkBean;

import java.text.DecimalFormat;

import org.xutils.common.util.LogUtil;

public class ParkContentActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_gas_dlrname)
    TextView tvGasDlrname;
    @BindView(R.id.tv_gascontent_d)
    TextView tvGascontentD;
    @BindView(R.id.tv_gas_addr)
    TextView tvGasAddr;
    @BindView(R.id.btn_gascontent_navigation)
    Button btnGascontentNavigation;
    /**
     * Root view kept so the navigation popup can be anchored to it.
     */
    private View view;
    private Context mContext;
    private BaiduMap mBaiduMap;
    private LocationClient mLocationClient;
    private LocationClientOption option;
    private ParkBean gasBean;
    private Intent intent;
    private PopupWindow popupWindow;
    /**
     * Start point from the "mLat"/"mLng" extras, 0.0 when absent; used for the start marker and
     * the Baidu route start.
     */
    private double mLng;
    private double mLat;
    /**
     * Latest device fix from the location listener; only logged, never used as a route point.
     */
    private double mLng_new;
    private double mLat_new;
    /**
     * Limits marker placement and map centering to the first accepted fix; it is never reset, so
     * restarting the activity does not add markers again.
     */
    private boolean isFirstIn = true;
    MapView mMapView = null;
    private String startAdds;
    @BindView(R.id.park_ccfl)
    TextView tv_ccfl;
    @BindView(R.id.park_kcw)
    TextView tv_kcw;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating by hand, instead of passing a layout id, keeps a reference to the root view
        // for showAtLocation.
        view = getLayoutInflater().inflate(R.layout.activity_park_content, null);
        setContentView(view);
        ButterKnife.bind(this);
        mContext = this;
        // The map view must be found before init, because init calls getMap on it.
        mMapView = (MapView) findViewById(R.id.bmapView);
        init();
        // The extras are read after init but before onStart starts location updates, so gasBean
        // and the start point are set before the listener can call addMarker.
        intent = getIntent();
        startAdds = intent.getStringExtra("startAdds");
        mLat = intent.getDoubleExtra("mLat", 0.0);
        mLng = intent.getDoubleExtra("mLng", 0.0);
        initViews();
    }

    private void init() {
        mBaiduMap = mMapView.getMap();
        // initLocation assigns a new LocationClient to this field, so the listener and options end
        // up on that later client.
        mLocationClient = new LocationClient(mContext);
        option = new LocationClientOption();
        initLocation();//初始化定位
    }

    private void initViews() {
        // A missing "data" extra leaves gasBean null, and the first getter call below throws.
        gasBean = (ParkBean) intent.getSerializableExtra("data");
        tvTitle.setText("附近停车场");
        new DecimalFormat("######0.00");
        // The distance is shown as given, with the meter unit appended.
        tvGascontentD.setText(gasBean.getJvli() + "米");
        tvGasDlrname.setText(gasBean.getCCMC());
        tvGasAddr.setText(gasBean.getCCDZ());
        tv_ccfl.setText(gasBean.getCCFL());
        tv_kcw.setText(gasBean.getKCW());
    }

    /**
     * Both ids are wired to this method through the view binding class, which drops fast repeated
     * clicks.
     */
    @OnClick({R.id.btn_back, R.id.btn_gascontent_navigation})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_gascontent_navigation:
                shouPop();
                break;
        }
    }

    /**
     * Code 0 routes with Baidu Maps from the Intent start point to the lot; any other code hands
     * only the destination to AMap. A null or non-numeric WD or JD throws during parsing before
     * either app opens.
     */
    private void openMapApp(int code) {
        if (code == 0) {
            LatLng start = new LatLng(mLat, mLng);
            LatLng end = new LatLng(Double.parseDouble(gasBean.getWD()), Double.parseDouble(gasBean.getJD()));
            LogUtil.e("====" + mLng_new + gasBean.getJD());
            NaviParaOption para = new NaviParaOption()
                    .startPoint(start).endPoint(end)
                    .startName(startAdds).endName(gasBean.getCCMC());
            try {
                // Throws when Baidu Maps is missing or does not support navigation; the dialog
                // then offers to get it.
                BaiduMapNavigation.openBaiduMapNavi(para, this);
            } catch (BaiduMapAppNotSupportNaviException e) {
                e.printStackTrace();
                showDialog();
            }
        } else {
            NaviPara naviPara = new NaviPara();
            // 设置终点位置
            naviPara.setTargetPoint(new com.amap.api.maps.model.LatLng(Double.parseDouble(gasBean.getWD()), Double.parseDouble(gasBean.getJD())));
            // 设置导航策略
            naviPara.setNaviStyle(4);
            // 调起高德地图导航
            try {
                // When AMap cannot be opened, the catch below sends the user to get the latest
                // AMap.
                AMapUtils.openAMapNavi(naviPara, getApplicationContext());
            } catch (AMapException e) {
                // 如果没安装会进入异常，提示用户安装高德地图
                AMapUtils.getLatestAMapApp(getApplicationContext());
            }
        }
    }

    /**
     * Reuses the pop_img layout, relabeling its three buttons as Baidu Maps, AMap and cancel.
     * Every call makes a new full-screen PopupWindow and stores it in popupWindow, so the button
     * handlers dismiss whichever window was shown last.
     */
    private void shouPop() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_img, null);

        Button btn_camera = (Button) contentView.findViewById(R.id.btn_camera);
        Button btn_selectimg = (Button) contentView.findViewById(R.id.btn_selectimg);
        Button btn_no = (Button) contentView.findViewById(R.id.btn_no);
        btn_camera.setText("百度地图");
        btn_selectimg.setText("高德地图");
        btn_no.setText("取消");
        btn_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMapApp(0);
                popupWindow.dismiss();
            }
        });

        btn_selectimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMapApp(1);
                popupWindow.dismiss();
            }
        });

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // Giving the window a background lets touches outside it dismiss it along with
        // setOutsideTouchable.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Shown when Baidu navigation cannot start; confirming opens the Baidu Maps download through
     * OpenClientUtil, cancelling only closes the dialog.
     */
    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                OpenClientUtil.getLatestBaiduMapApp(mContext);
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Sets zoom level 15 and builds the location client that onStart and onStop control. Fixes
     * come in bd09ll, the coordinate system the Baidu map uses, with GPS on, address data
     * requested, and a 1000 ms scan span, so updates repeat about once a second while started.
     */
    public void initLocation() {
        //设置地图缩放级别
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(15.0f);
        mBaiduMap.setMapStatus(msu);
        mLocationClient = new LocationClient(mContext);  //声明LocationClient类
        mLocationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // A fix counts only when it carries a city, which needs the address data requested
                // by setIsNeedAddress below.
                if (bdLocation.getCity() != null && !"".equals(bdLocation.getCity())) {
                    mLat_new = bdLocation.getLatitude();
                    mLng_new = bdLocation.getLongitude();
                    if (isFirstIn) {
                        addMarker();
                        //定位到当前位置
                        LatLng latLng = new LatLng(bdLocation.getLatitude(),
                                bdLocation.getLongitude());
                        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(latLng);
                        // The map centers on the device position, not on the Intent start point
                        // that the start marker uses.
                        mBaiduMap.animateMapStatus(msu);

                        isFirstIn = false;
                    }
                }
            }
        }); //监听函数
        // This local option is the one applied; the option field created in init is not used here.
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        option.setCoorType("bd09ll");//可选，默认gcj02，设置返回的定位结果坐标系
        option.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要
        option.setOpenGps(true);//可选，默认false,设置是否使用gps
        option.setScanSpan(1000);//可选，默认0，主动定位触发间隔时间。单位ms
        option.setAddrType("all");
        mLocationClient.setLocOption(option); //给定位客户端对象设置定位参数

        // 移除地图上的附加子视图
        if (mMapView != null && mMapView.getChildAt(1) != null) {
            mMapView.removeViewAt(1);
        }

        if (mMapView != null) {
            mMapView.getChildAt(1);
            if (mMapView != null && mMapView.getChildAt(2) != null) {
                mMapView.removeViewAt(2);
            }
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Location updates run only while the activity is visible; onStop turns off the layer and
        // stops the client.
        mBaiduMap.setMyLocationEnabled(true); //开启定位图层
        if (!mLocationClient.isStarted()) { //判断LocationClient是否开始，没有在开启
            mLocationClient.start();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        mBaiduMap.setMyLocationEnabled(false);
        if (mLocationClient.isStarted()) {
            mLocationClient.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view has to get the activity lifecycle calls, here and in onResume and onPause,
        // to manage its own resources.
        mMapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * Places the start marker at the Intent coordinates and the end marker at the lot's WD/JD. It
     * is called once, from the first accepted location fix.
     */
    private void addMarker() {
        LogUtil.e("======" + gasBean.getJD() + "===" + gasBean.getWD() + "====" + mLat_new + "====" + mLng_new);
        LatLng startPoint = new LatLng(mLat, mLng);
        //构建Marker图标
        BitmapDescriptor startBitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.galnovex_fjjyz_zd2);
        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions startOption = new MarkerOptions()
                .position(startPoint)
                .icon(startBitmap);
        //在地图上添加Marker并显示
        mBaiduMap.addOverlay(startOption);

        LatLng endPoint = new LatLng(Double.valueOf(gasBean.getWD()), Double.valueOf(gasBean.getJD()));
        //构建Marker图标
        BitmapDescriptor endBitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.galnovex_fjjyz_zd);
        //构建MarkerOption，用于在地图上添加Marker
        OverlayOptions endOption = new MarkerOptions()
                .position(endPoint)
                .icon(endBitmap);
        //在地图上添加Marker并显示
        mBaiduMap.addOverlay(endOption);
    }

    /**
     * 驾车路线覆盖物
     */
    private class MyDrivingRouteOverlay extends DrivingRouteOverlay {

        /**
         * Draws driving routes on the given map with both marker getters returning null.
         */
        public MyDrivingRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            return null;
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            return null;
        }
    }

}
