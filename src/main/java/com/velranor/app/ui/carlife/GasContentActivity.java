/*
 * Shows one gas station's detail page. The station bean from the launching intent fills the text
 * views, and its fuel prices are sorted into three grade slots. onCreate binds the views and finds
 * the MapView, then init() and initLocation() set up the map and a location client; the first
 * usable fix marks both the user and the station and centers the map there. onStart and onStop
 * start and stop location updates, and the map view's resume, pause and destroy calls are
 * forwarded to it. The navigation button opens a bottom popup that hands the route to the Baidu or
 * AMap app.
 */
package com.velranor.app.ui.carlife;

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
import android.widget.ImageView;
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
import com.velranor.app.entity.GasBean;

import java.text.DecimalFormat;

import org.xutils.common.util.LogUtil;

/**
 * Implements OnClickListener so the ButterKnife binding can route back and navigation clicks into
 * onClick.
 */
public class GasContentActivity extends BaseActivity implements View.OnClickListener {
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
    @BindView(R.id.tv_gascontent_type)
    TextView tvGascontentType;
    @BindView(R.id.tv_0)
    TextView tv0;
    @BindView(R.id.tv_9293)
    TextView tv9293;
    @BindView(R.id.tv_9597)
    TextView tv9597;
    @BindView(R.id.btn_gascontent_navigation)
    Button btnGascontentNavigation;
    @BindView(R.id.gas_content_zhe_new)
    ImageView gas_content_zhe_new;
    @BindView(R.id.gas_content_zhe)
    ImageView gas_content_zhe;
    /**
     * Map controller taken from mMapView in init(); used for zoom, centering, the my-location
     * layer and both markers.
     */
    private BaiduMap mBaiduMap;

    private LocationClient mLocationClient; //定位服务
    private LocationClientOption option;//定位配置
    //是否第一次定位
    private boolean isFirstIn = true;
    private Context mContext;
    private GasBean gasBean;
    private Intent intent;
    private PopupWindow popupWindow;
    private View view;
    /**
     * Start coordinates from the intent extras, 0 when absent; used as the Baidu navigation start
     * point and in the log, not for the user marker.
     */
    private double mLat;
    private double mLng;
    /**
     * Device position from the location listener, refreshed on every fix that has a city;
     * addMarker plots it.
     */
    private double mLat_new;
    private double mLng_new;
    private String startAdds;
    /**
     * Intent extra compared in initViews with the discount-station label to toggle the two badge
     * images.
     */
    private String zhe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated root is kept because shouPop anchors the popup to it.
        view = getLayoutInflater().inflate(R.layout.activity_gas_content, null);
        setContentView(view);
        ButterKnife.bind(this);
        mContext = this;
        // Must be looked up before init(), which reads the map controller from it; the field
        // declared below onCreate is null until here.
        mMapView=(MapView) findViewById(R.id.bmapView);
        init();
        intent = getIntent();
        mLat = intent.getDoubleExtra("mLat", 0);
        mLng = intent.getDoubleExtra("mLng", 0);
        startAdds = intent.getStringExtra("startAdds");
        zhe = intent.getStringExtra("zhe");
        initViews();
    }

    MapView mMapView = null;

    /**
     * Takes the map controller and builds a client and options; initLocation then assigns a new
     * client with the listener and options attached, and that is the one onStart starts.
     */
    private void init() {
        mBaiduMap = mMapView.getMap();
        mLocationClient = new LocationClient(mContext);
        option = new LocationClientOption();
        initLocation();
    }

    /**
     * Expects a GasBean in the "data" extra, since it is dereferenced without a check.
     */
    private void initViews() {
        gasBean = (GasBean) intent.getSerializableExtra("data");
        tvTitle.setText("附近加油站");
        // Grades are matched by name. 92# and 93# share one slot, as do 95# and 97#, so when both
        // appear the later entry wins: [92# 6.50, 93# 6.80] shows "6.80 元/L". Other grades are
        // ignored.
        if (gasBean.getGastprice() != null) {
            for (GasBean.GastpriceEntity gastp : gasBean.getGastprice()) {
                if ("92#".equals(gastp.getName())) {
                    tv9293.setText(gastp.getPrice() + " 元/L");
                } else if ("93#".equals(gastp.getName())) {
                    tv9293.setText(gastp.getPrice() + " 元/L");
                } else if ("95#".equals(gastp.getName())) {
                    tv9597.setText(gastp.getPrice() + " 元/L");
                } else if ("97#".equals(gastp.getName())) {
                    tv9597.setText(gastp.getPrice() + " 元/L");
                } else if ("0#车柴".equals(gastp.getName())) {
                    tv0.setText(gastp.getPrice() + " 元/L");
                }
            }
        }
        DecimalFormat df = new DecimalFormat("######0.00");
        // The bean's raw distance string is shown with a metres suffix.
        tvGascontentD.setText(gasBean.getDistance()+"米");
        tvGascontentType.setText(gasBean.getBrandname());
        tvGasDlrname.setText(gasBean.getName());
        tvGasAddr.setText(gasBean.getAddress());
        // Comparing from the literal side means a missing extra (null) hides the badges instead of
        // throwing.
        if("打折加油站".equals(zhe)){
            gas_content_zhe.setVisibility(View.VISIBLE);
            gas_content_zhe_new.setVisibility(View.VISIBLE);
        }else{
            gas_content_zhe.setVisibility(View.GONE);
            gas_content_zhe_new.setVisibility(View.GONE);
        }
    }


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

            default:
                break;
        }
    }

    /**
     * 0 sends the route to the Baidu app, any other value to AMap. Station coordinates are strings
     * parsed here, so non-numeric values throw NumberFormatException before any app opens.
     */
    private void openMapApp(int i) {
        if (i == 0) {
            // Baidu gets an explicit start (intent coordinates and label) and end (station
            // position and address).
            LatLng sLatLng = new LatLng(mLat, mLng);
            LatLng eLatLng = new LatLng(Double.parseDouble(gasBean.getLat()), Double.parseDouble(gasBean.getLon()));
            NaviParaOption para = new NaviParaOption().startPoint(sLatLng).endPoint(eLatLng).startName(startAdds).endName(gasBean.getAddress());
            try {

                BaiduMapNavigation.openBaiduMapNavi(para, this);
            } catch (BaiduMapAppNotSupportNaviException e) {
                e.printStackTrace();
                showDialog();
            }
        } else {
            // AMap gets only a target point; its LatLng is a separate class from Baidu's, hence
            // the qualified name.
            NaviPara naviPara = new NaviPara();
            naviPara.setTargetPoint(new com.amap.api.maps.model.LatLng(Double.parseDouble(gasBean.getLat()), Double.parseDouble(gasBean.getLon())));
            naviPara.setNaviStyle(4);
            try {

                AMapUtils.openAMapNavi(naviPara, getApplicationContext());
            } catch (AMapException e) {
                //如果没有安装高德地图app
                AMapUtils.getLatestAMapApp(getApplicationContext());
            }
        }

    }

    /**
     * Reuses the pop_img layout's three buttons, relabelled Baidu, AMap and cancel; each map
     * choice launches navigation and then dismisses the popup.
     */
    private void shouPop() {
        View pv_view = LayoutInflater.from(mContext).inflate(R.layout.pop_img, null);
        Button btn_camera = (Button) pv_view.findViewById(R.id.btn_camera);
        Button btn_selectimg = (Button) pv_view.findViewById(R.id.btn_selectimg);
        Button btn_no = (Button) pv_view.findViewById(R.id.btn_no);

        btn_camera.setText("百度地图");
        btn_selectimg.setText("高德地图");
        btn_no.setText("取消");
        //百度地图
        btn_camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMapApp(0);
                popupWindow.dismiss();
            }
        });
        //高德地图
        btn_selectimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openMapApp(1);
                popupWindow.dismiss();
            }
        });
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The click listeners read popupWindow only when clicked, so creating it after them is
        // fine. The window fills the screen and takes focus.
        popupWindow = new PopupWindow(pv_view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // A PopupWindow needs a background drawable for outside touches and the back key to
        // dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Reached only from the Baidu failure path; confirm closes the dialog and sends the user to
     * get the Baidu app.
     */
    public void showDialog() {
// 1. 实例化一个AlertDialog.Builder 带参构造器，传入本方法的上下文对象this
        AlertDialog.Builder ab = new AlertDialog.Builder(this);
// 2. 给dailog添加内容
        ab.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");
        ab.setTitle("提示");
// 3. 给dailog内容添加一个确认按钮，点击确认的响应事件
        ab.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // 4. 关闭对话框，跳转安装百度地图
                dialog.dismiss();
                OpenClientUtil.getLatestBaiduMapApp(mContext);

            }
        });
// 5. 给dailog内容添加一个取消按钮，对话框的内容和点击相应的响应事件
        ab.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
// 6. alertDialog 创建和展示
        ab.create().show();
    }


    /**
     * Sets zoom 15, builds the location client with its listener and options, and strips child
     * views from the MapView. Needs mBaiduMap, so it runs from init() after the controller is
     * taken.
     */
    public void initLocation() {
        //定义地图初始缩放级别
        final MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(15);
        //设置缩放级别
        mBaiduMap.setMapStatus(msu);

        // 定位初始化
        mLocationClient = new LocationClient(mContext);
        //设置定位回调监听
        mLocationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // Fixes without a city are dropped. The city comes with address info, which the
                // options below request.
                if (null != bdLocation.getCity() && !"".equals(bdLocation.getCity())) {
                    mLat_new = bdLocation.getLatitude();
                    mLng_new = bdLocation.getLongitude();
                    // Only the first accepted fix adds markers and animates the map; later fixes,
                    // roughly every 1000 ms per the scan span, only refresh mLat_new and mLng_new.
                    if(isFirstIn){
                        addMarker();
                        //如果第一次进入，则指定当前的位置为地图显示中心
                        LatLng latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
                        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(latLng);
                        mBaiduMap.animateMapStatus(msu);
                        isFirstIn = false;
                    }
                }
            }
        });

        // A local options object, applied at the end of this method; the option field made in
        // init() is a different object.
        LocationClientOption option = new LocationClientOption();
        // 高精度定位模式
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // 设置坐标类型
        option.setCoorType("bd09ll");
        //设置地址信息，仅设置为高精度定位时可以使用
        option.setIsNeedAddress(true);
        // 打开gps
        option.setOpenGps(true);
        // 设置定位间隔
        option.setScanSpan(1000);
        // 设置定位结果包含地址信息。城市信息是包含在地址信息中的
        option.setAddrType("all");
        // 设置定位参数
        mLocationClient.setLocOption(option);

        View child;
        //去掉地图相关控件
        if (mMapView != null && mMapView.getChildAt(1) != null) {
            mMapView.removeViewAt(1);
        }
        if (mMapView != null) {
            //百度地图
            child = mMapView.getChildAt(1);
            if (mMapView != null && mMapView.getChildAt(2) != null) {
                mMapView.removeViewAt(2);
            }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        //开启图层定位
        mBaiduMap.setMyLocationEnabled(true);
        // The isStarted check skips a second start when onStart runs again after onStop.
        if (!mLocationClient.isStarted()) {
            mLocationClient.start();
        }
    }

    @Override
    public void onStop() {
        // 关闭图层定位并停止定位，onStart 会重新开启
        mBaiduMap.setMyLocationEnabled(false);
        mLocationClient.stop();
        super.onStop();
    }

    protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    /**
     * Adds the device position from the last fix with the zd2 icon and the station with the zd
     * icon. It runs once, from the first accepted fix, and Double.valueOf throws on non-numeric
     * station coordinates.
     */
    private void addMarker() {
        //定义Maker坐标点
        LogUtil.e("======"+mLat_new+"==="+mLng_new+"===="+mLat+"===="+mLng);
        LatLng point = new LatLng(mLat_new, mLng_new);
        BitmapDescriptor bitmap;
        bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.galnovex_fjjyz_zd2);
        OverlayOptions option;
        //构建MarkerOption，用于在地图上添加Maker
        option = new MarkerOptions()
                .position(point)
                .icon(bitmap);
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option);
        //定义Maker坐标点
        LatLng point2 = new LatLng(Double.valueOf(gasBean.getLat()), Double.valueOf(gasBean.getLon()));
        BitmapDescriptor bitmap2;
        bitmap2 = BitmapDescriptorFactory
                .fromResource(R.mipmap.galnovex_fjjyz_zd);


        //构建MarkerOption，用于在地图上添加Maker
        OverlayOptions option2;
        option2 = new MarkerOptions()
                .position(point2)  //设置位置
                .icon(bitmap2);  //设置图标样式
        //在地图上添加Marker，并显示
        mBaiduMap.addOverlay(option2);
    }

    private class MyDrivingRouteOverlay extends DrivingRouteOverlay {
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
