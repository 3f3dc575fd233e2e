/*
 * Shows a rescue page with a Baidu map that follows the device's position, the current address,
 * phone rows to dial, links to info pages and a parts list, and a button for sending a one-key
 * rescue request that appears only at certain hours. newInstance packs a RescueInfo whose
 * coordinates become the destination of a driving-route search. onCreateView binds the views, then
 * runs initView (map, clicks, send visibility), setContent (address text) and initLocation
 * (periodic location fixes), in that order. The location listener keeps mLat/mLng current and
 * centres the map once, while the lifecycle callbacks start and stop the LocationClient and
 * MapView. Network requests go through the shared Http object, which is cleared first each time,
 * and report back through callbacks.
 */
package com.velranor.app.ui.jiuyuan;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.overlayutil.OverlayManager;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.velranor.Interface.GalnoVexManage;
import com.velranor.app.R;
import com.velranor.app.acquisitiondata.DataAcquisitionPresenter;
import com.velranor.app.base.BaseFragment;
import com.velranor.app.entity.RescueInfo;
import com.velranor.app.https.Http;
import com.velranor.app.ui.message.InsuranceActivity;
import com.velranor.app.ui.serve.PartsActivity;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.utils.CodeConstants;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.LocationUtils;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.views.MaterialDialog;

import java.text.DecimalFormat;
import java.util.Calendar;

public class RescueFragment extends BaseFragment {
    /**
     * Bundle keys shared by newInstance, which writes the arguments, and onCreate, which reads
     * them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private Context mContext;
    private Http http = new Http();

    MapView mapView;
    /**
     * Taken from mapView in initView and again in initLocation, and set to null in onDestroy,
     * which is why the location and route callbacks check it for null before use.
     */
    private BaiduMap mBaiduMap;
    /**
     * Stays true until the first location fix arrives; the map is centred only on that fix, and
     * nothing in the lifecycle callbacks sets it back.
     */
    public boolean isFirstIn = true;

    private LocationClient mLocationClient;
    // 定位图层显示模式
    private MyLocationConfiguration.LocationMode mLocationMode;

    /**
     * Latest fix from the location listener; both stay 0.0 until the first fix arrives, so a route
     * search started before then begins at 0,0.
     */
    private double mLat, mLng;
    private DecimalFormat df = new DecimalFormat("#.00");
    private DecimalFormat df2 = new DecimalFormat("#0.0");
    /**
     * Route destination, copied from mParam1 in onCreateView.
     */
    private double endLat;
    private double endLng;


    /**
     * Filled in by onGetDrivingRouteResult when a driving search succeeds.
     */
    OverlayManager routeOverlay = null;
    // 浏览路线节点相关
    int nodeIndex = -1;
    RouteLine route = null;
    // 路径规划搜索接口
    RoutePlanSearch mSearch = null;

    /**
     * Comes from the arguments set in newInstance; onCreateView reads its coordinates without a
     * null check, so the fragment must be created through newInstance with a non-null RescueInfo.
     */
    private RescueInfo mParam1;
    private String mParam2;

    @BindView(R.id.hs_telphone)
    LinearLayout hsTelphone;
    @BindView(R.id.ly_lingjian)
    LinearLayout lyLingjian;
    @BindView(R.id.ly_yaodian)
    LinearLayout lyYaodian;
    @BindView(R.id.ly_changshi)
    LinearLayout lyChangshi;
    @BindView(R.id.ly_jiuyuandan)
    LinearLayout ly_jiuyuandan;
    @BindView(R.id.btn_submit_jiuyuan)
    Button btn_submit_jiuyuan;
    @BindView(R.id.phone1)
    TextView phone1;
    @BindView(R.id.phone2)
    TextView phone2;
    @BindView(R.id.phone3)
    TextView phone3;
    @BindView(R.id.phone)
    TextView phone;

    @BindView(R.id.send)
    LinearLayout send;
    @BindView(R.id.hs_phone)
    TextView hsPhone;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.telphone1)
    LinearLayout telphone1;
    @BindView(R.id.telphone2)
    LinearLayout telphone2;
    @BindView(R.id.telphone3)
    LinearLayout telphone3;
    @BindView(R.id.telphone)
    LinearLayout telphone;

    /**
     * Read from the "firstCar" preference in initView; an empty value hides the send row and
     * leaves carId out of the rescue request.
     */
    private String carId = "";
    private View parentview;
    /**
     * Shared by showPop_call and the listeners it installs, which dismiss whichever popup was
     * shown last.
     */
    private PopupWindow popupWindow;
    
    private ScrollView scrollView;
    Intent intent;
    private String userId;
    /**
     * Created by the send click and dismissed by its cancel button or by sendInfo's callback after
     * a successful request.
     */
    public MaterialDialog materialDialog;

    public RescueFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment RescueFragment.
     */
    public static RescueFragment newInstance(RescueInfo param1, String param2) {
        // The RescueInfo is stored as a Serializable, so it comes back through the Bundle when the
        // fragment is recreated.
        RescueFragment fragment = new RescueFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // These two BaseFragment flags are reset before super.onCreate runs.
        isInit = false;
        isParam = false;
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = (RescueInfo) getArguments().getSerializable(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        mContext = getActivity();
        // Runs in onCreate, so the map SDK is initialised before onCreateView inflates the layout
        // that holds the MapView.
        SDKInitializer.initialize(mContext.getApplicationContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        parentview=inflater.inflate(R.layout.fragment_rescue, container, false);
        // Binds the @BindView fields; initView and setContent use them, so binding must come
        // first.
        ButterKnife.bind(this, parentview);
        mapView = (MapView) parentview.findViewById(R.id.baiduMap);
        mapView.showZoomControls(false);
        scrollView =(ScrollView) parentview.findViewById(R.id.scrollView);
        // A null mParam1 throws here.
        endLat = mParam1.getLAT();
        endLng = mParam1.getLNG();
        // initView must come before initLocation, because initView assigns mBaiduMap and
        // initLocation begins by calling mBaiduMap.clear().
        initView();
        setContent();
        initLocation();

        return parentview;
    }
    @Override
    public void onStart() {
        super.onStart();
        // mLocationClient was created in initLocation during onCreateView, which runs before
        // onStart; the isStarted check avoids starting a client that initLocation already started.
        mBaiduMap.setMyLocationEnabled(true);
        if (!mLocationClient.isStarted()) {
            mLocationClient.start();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mapView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        //关闭图层定位
        mBaiduMap.setMyLocationEnabled(false);
        // Pairs with onStart, so location updates and the location layer run only while the
        // fragment is visible.
        mLocationClient.stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 停止定位
        mLocationClient.stop();
        // 删除所有的自定义图层
        mBaiduMap.clear();
        // Clearing the reference lets the location and route callbacks, which check for null, skip
        // the map after it is destroyed.
        mBaiduMap = null;
        // Guards against mapView already being null from an earlier teardown.
        if (mapView != null) {
            mapView.onDestroy();
        }
        mapView = null;

        System.gc();
    }

    private void initView() {

        mBaiduMap = mapView.getMap();
        // The listener goes on the map's first child view, which receives the touch events for
        // panning.
        View child = mapView.getChildAt(0);
        child.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                int action = event.getAction();
                // On any action other than ACTION_UP, the ScrollView is told not to intercept, so
                // dragging the map pans it instead of scrolling the page; the finger lift hands
                // scrolling back.
                if (action == MotionEvent.ACTION_UP) {
                    scrollView.requestDisallowInterceptTouchEvent(false);
                } else {
                    scrollView.requestDisallowInterceptTouchEvent(true);
                }
                // Returning false leaves the event unconsumed, so the map still gets it.
                return false;
            }
        });

        lyLingjian.setOnClickListener(myClick);
        lyYaodian.setOnClickListener(myClick);
        ly_jiuyuandan.setOnClickListener(myClick);
        lyChangshi.setOnClickListener(myClick);
        telphone.setOnClickListener(myClick);
        telphone1.setOnClickListener(myClick);
        telphone2.setOnClickListener(myClick);
        telphone3.setOnClickListener(myClick);
        send.setOnClickListener(myClick);
        hsTelphone.setOnClickListener(myClick);
        btn_submit_jiuyuan.setOnClickListener(myClick);
        carId = SharedPreferencesUtils.getValue(mContext, "firstCar");
        if (carId == null || "".equals(carId)) {
            send.setVisibility(View.INVISIBLE);
        }
        Calendar cal = Calendar.getInstance();
        // Milliseconds since midnight. For example, 12:00:00 gives 12*3,600,000 = 43,200,000, and
        // the largest possible value, 86,399,000, fits in an int.
        int time = cal.get(Calendar.HOUR_OF_DAY) * 60 * 60 * 1000 + cal.get(Calendar.MINUTE) * 60 * 1000 + cal.get(Calendar.SECOND) * 1000;
        // 仅在 9:00-11:30 和 13:00-17:20 之间显示一键救援按钮
        if (time < 9 * 60 * 60 * 1000 || (13 * 60 * 60 * 1000 > time && time > (11 * 60 + 30) * 60 * 1000) || (24 * 60 * 60 * 1000 > time && time > (17 * 60 + 20) * 60 * 1000)) {
            send.setVisibility(View.INVISIBLE);
        }
    }

    private void sendInfo() {
        // Parameters are cleared through the static ClearParams before this request's own
        // parameters are added through the instance.
        Http.ClearParams();
        String url = Constants.HTTP_URL + "okr/oneKeyResuce/queryYjRescue.json";
        if (carId != null && !"".equals(carId)) {
            http.addParams("carId", carId);
        }
        // Coordinates and address come from LocationUtils, not from the mLat/mLng this fragment's
        // listener keeps.
        http.addParams("latitude", LocationUtils.getInstance(mContext).getLat());
        http.addParams("phone", UserManage.getPersonInfo(mContext).getMobile());
        http.addParams("longitude", LocationUtils.getInstance(mContext).getLng());
        // The "中国" prefix is dropped only when present. A missing location is sent as empty.
        String address = LocationUtils.getInstance(mContext).getLocation();
        if (address == null) {
            address = "";
        } else if (address.startsWith("中国")) {
            // For example, "中国北京市" becomes "北京市", since the prefix is two characters long.
            address = address.substring(2);
        }
        http.addParams("address", address);

        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                if (Tools.isSuccess(result)) {
                    // The confirmation dialog closes only on success; on failure the error is
                    // shown and the dialog stays open, so the user can press confirm again.
                    materialDialog.dismiss();
                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext, true);

    }

    /**
     * 页面设置
     */
    private void setContent() {
        double jl = 1d;
        // The value is divided by 1000.0; for example, 2500 gives 2.5.
        jl = mParam1.getJl() / 1000.0;
        if (jl < 1) {

        }
        String pingfen = mParam1.getSTAR_RATING() + "";
        if (mParam1.getSTAR_RATING() + "" == null || "".equals(mParam1.getSTAR_RATING())) {
            pingfen = "暂无评";
        } else {
            pingfen = mParam1.getSTAR_RATING() + "";
            // A one-character rating gets ".0" appended and anything longer than three characters
            // is cut to three, so 4 becomes "4.0" and 4.567 becomes "4.5", with no rounding.
            if (pingfen.length() == 1) {
                pingfen = pingfen + ".0";
            }
            if (pingfen.length() > 3) {
                pingfen = pingfen.substring(0, 3);
            }

        }

        if ("0.".equals(pingfen) || "0".equals(pingfen) || "0.0".equals(pingfen) || ".0".equals(pingfen) || "".equals(pingfen)) {

        }
        String loction= LocationUtils.getInstance(mContext).getLocation();

        if(!TextUtils.isEmpty(loction))
        {
            if(loction.length()>1)
            {
                // Keeps the first two characters so they can be compared with the "中国" prefix
                // below.
                loction=loction.substring(0,2);
            }
        }
        if ("中国".equals(loction)) {
            // When the prefix matches, the first two characters are dropped from the full
            // location; otherwise the whole string is shown. A null or empty location sets the
            // text empty, and the first fix in initLocation can fill it later.
            tvLocation.setText(LocationUtils.getInstance(mContext).getLocation().substring(2, LocationUtils.getInstance(mContext).getLocation().length()));
        } else {
            tvLocation.setText(LocationUtils.getInstance(mContext).getLocation());

        }
    }

    public void initLocation() {
        //清除所有图层
        mBaiduMap.clear();
        // The map is fetched again, so this method also works if mBaiduMap was replaced; it still
        // needs mBaiduMap to be non-null on entry for the clear() above.
        mBaiduMap = mapView.getMap();
        // Zoom 15 is applied before any fix, so the first-fix centring below keeps this zoom
        // level.
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(15.0f);
        mBaiduMap.setMapStatus(msu);
        mLocationMode = MyLocationConfiguration.LocationMode.NORMAL;
        // 定位初始化
        mLocationClient = new LocationClient(mContext);
        mLocationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // Runs on every fix, every five seconds given the scan span set below, and keeps
                // the start point for searchPath current.
                mLat = bdLocation.getLatitude();
                mLng = bdLocation.getLongitude();
                // 设置定位数据
                MyLocationData data = new MyLocationData.Builder()
                        .accuracy(bdLocation.getRadius())
                        .latitude(bdLocation.getLatitude())
                        .longitude(bdLocation.getLongitude())
                        .build();
                if (mBaiduMap != null) {
                    mBaiduMap.setMyLocationData(data);
                }
                Log.d("station1", mLat + "---" + mLng);
                if (isFirstIn) {
                    LatLng latLng = new LatLng(bdLocation.getLatitude(),
                            bdLocation.getLongitude());
                    MapStatusUpdate msu = MapStatusUpdateFactory
                            .newLatLng(latLng);
                    if (mBaiduMap != null && msu != null) {
                        mBaiduMap.animateMapStatus(msu);
                    }
                    isFirstIn = false;

                    // The address is written only if setContent left the label empty. It relies on
                    // setIsNeedAddress(true) below, and the "中国" prefix is stripped here just as
                    // it is in setContent.
                    if (TextUtils.isEmpty(tvLocation.getText().toString()
                            .trim()) && bdLocation != null) {
                        String address = bdLocation.getAddress().address;
                        if (!TextUtils.isEmpty(address)) {
                            if (address.startsWith("中国")) {
                                tvLocation.setText(address.substring(2,
                                        address.length()));
                            } else {
                                tvLocation.setText(address);
                            }
                        }
                    }
                }
            }
        });

        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        // bd09ll matches the coordinate system of the Baidu map, so fixes line up with the tiles
        // without conversion.
        option.setCoorType("bd09ll");//可选，默认gcj02，设置返回的定位结果坐标系，如果配合百度地图使用，建议设置为bd09ll;
        option.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要
        option.setOpenGps(true);// 打开GPS
        // A span of 5000 ms requests a fix every five seconds instead of a single one.
        option.setScanSpan(5000);//可选，默认0，即仅定位一次，设置发起定位请求的间隔需要大于等于1000ms才是有效的
        option.setAddrType("all");
        mLocationClient.setLocOption(option);

        mBaiduMap.setMyLocationEnabled(true);    //开启定位图层
        // The client was created a few lines above, so this normally starts it; onStart repeats
        // the same guarded start.
        if (!mLocationClient.isStarted()) {
            mLocationClient.start();
        }
    }
    /**
     * 开始搜索
     */
    private void searchPath() {
        // 初始化搜索模块，注册事件监听
        mSearch = RoutePlanSearch.newInstance();
        mSearch.setOnGetRoutePlanResultListener(mGetRoutePlanResultListener);
        // Starts from the latest fix in mLat/mLng and ends at the RescueInfo coordinates. The
        // result arrives asynchronously in mGetRoutePlanResultListener.
        PlanNode stNode = PlanNode.withLocation(new LatLng(mLat, mLng));
        PlanNode enNode = PlanNode.withLocation(new LatLng(endLat, endLng));
        mSearch.drivingSearch((new DrivingRoutePlanOption())
                .from(stNode)
                .to(enNode));
    }

    /**
     * 点击事件
     */
    private View.OnClickListener myClick = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {

                // Each phone row dials the number held in its paired TextView through
                // Tools.TELCall.
                case R.id.telphone:
                    Tools.TELCall(mContext, phone.getText().toString());
                    break;
                case R.id.telphone1:
                    Tools.TELCall(mContext, phone1.getText().toString());
                    break;
                case R.id.telphone2:
                    Tools.TELCall(mContext, phone2.getText().toString());
                    break;
                case R.id.telphone3:
                    Tools.TELCall(mContext, phone3.getText().toString());
                    break;
                case R.id.ly_yaodian:
                    // Records a page visit under a CodeConstants code before opening
                    // InsuranceActivity with a url and title extra; the common-sense branch below
                    // works the same way.
                    DataAcquisitionPresenter.addPageRecord(CodeConstants.HELP_GIST, mContext);
                    Intent yaodianIntent = new Intent(mContext, InsuranceActivity.class);
                    yaodianIntent.putExtra("url", Constants.HTTP_URL_DOMAIN + "fs01/appfiles/jiuyuan.html");
                    yaodianIntent.putExtra("title", "救援要点详情");
                    startActivity(yaodianIntent);
                    break;
                case R.id.ly_lingjian:
                    // No screen opens here; getCylj opens PartsActivity only after its request
                    // succeeds.
                    getCylj();
                    break;
                case R.id.ly_changshi:
                    DataAcquisitionPresenter.addPageRecord(CodeConstants.HELP_SENSE, mContext);
                    Intent changshiIntent = new Intent(mContext, InsuranceActivity.class);
                    changshiIntent.putExtra("url", Constants.HTTP_URL_DOMAIN + "fs01/appfiles/chuxian.html");
                    changshiIntent.putExtra("title", "出险常识");
                    startActivity(changshiIntent);
                    break;
                case R.id.send:
                    // A new dialog is built on each click and stored in the field, so sendInfo's
                    // callback dismisses the dialog shown most recently.
                    materialDialog = new MaterialDialog(mContext);
                    materialDialog.setMessage("是否发送故障车辆的救援信息")
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    materialDialog.dismiss();
                                }
                            })
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    sendInfo();
                                }
                            })
                            .show();
                    break;
                case R.id.hs_telphone:
                    Tools.TELCall(mContext, hsPhone.getText().toString());
                    break;
                case R.id.ly_jiuyuandan:
                    // Logged-out users are sent to the login page instead of the rescue list.
                    if (UserManage.isLogin(mContext)) {
                        startActivity(new Intent(mContext, RescueListActivity.class));
                    } else {
                        UserManage.loginPage(mContext);
                    }
                    break;
                case R.id.btn_submit_jiuyuan:
                    // Hands off to GalnoVexManage with the context and two null arguments.
                    GalnoVexManage.appoint().goJuyuan(mContext, null, null);
                    break;
            }
        }
    };
    /**
     * 获取出险常用零件
     */
    private void getCylj() {
        Http.ClearParams();
        String url = Constants.HTTP_URL + "rpq/PartsApp/partsInfo.json";
        // Asks for the first page, pageNo 0, of up to ten entries for the stored userId.
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        http.addParams("pageNo", "0");
        http.addParams("pageSize", "10");
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                if (Tools.isSuccess(result)) {
                    // The callback may arrive after the fragment has been detached, and
                    // startActivity on a detached fragment throws IllegalStateException, so it
                    // only opens when isAdded() is true.
                    if (isAdded()) {
                        Intent it = new Intent(mContext, PartsActivity.class);
                        // The raw response string is passed on unparsed, for PartsActivity to
                        // read.
                        it.putExtra("result", result);
                        startActivity(it);
                    }
                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext, true);
    }
    /**
     * 拨打电话
     */
    private void showPop_call(View view, final String number) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_call, null);
        //设置具体控件
        Button btn_no = (Button) contentView.findViewById(R.id.btn_no);
        Button btn_call = (Button) contentView.findViewById(R.id.btn_call);

        // The button text is the number itself, and the same number goes into the tel: URI below.
        btn_call.setText(number);

        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        btn_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent_call = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
                // ACTION_CALL needs the CALL_PHONE permission; without it a SecurityException is
                // caught and ACTION_DIAL opens the dialer with the same number, leaving the user
                // to place the call.
                try {
                    startActivity(intent_call);
                } catch (SecurityException e) {
                    startActivity(new Intent(Intent.ACTION_DIAL, intent_call.getData()));
                }

                popupWindow.dismiss();

            }
        });
        // A focusable, full-screen popup that takes all touches until it is dismissed.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // A non-null background is set because older Android releases only honour outside touches
        // and back-key dismissal on a PopupWindow that has one.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Only driving results are handled, since searchPath issues only driving searches; the other
     * route types are left empty.
     */
    OnGetRoutePlanResultListener mGetRoutePlanResultListener = new OnGetRoutePlanResultListener() {
        @Override
        public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

        }

        @Override
        public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

        }

        @Override
        public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

        }

        @Override
        public void onGetDrivingRouteResult(DrivingRouteResult result) {
            if (result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {

            }
            // If the start, end or a waypoint address is ambiguous, nothing is drawn.
            if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
                //起终点或途经点地址有岐义
                return;
            }
            if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                // Resets node browsing and keeps the first route line; any other lines in the
                // result are ignored.
                nodeIndex = -1;

                route = result.getRouteLines().get(0);
                DrivingRouteOverlay overlay = new MyDrivingRouteOverlay(mBaiduMap);
                routeOverlay = overlay;

                // The overlay becomes the marker-click listener only while the map still exists;
                // after onDestroy has set mBaiduMap to null, the result is dropped.
                if (mBaiduMap != null) {
                    mBaiduMap.setOnMarkerClickListener(overlay);
                } else {
                    return;
                }
                try {
                    overlay.setData(result.getRouteLines().get(0));
                    overlay.addToMap();
                    // After the route is drawn, the camera zooms to fit it; exceptions from
                    // drawing are printed rather than thrown.
                    overlay.zoomToSpan();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

        }

        @Override
        public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

        }

    };

    /**
     * The DrivingRouteOverlay's start and terminal marker hooks both return null, so the choice of
     * those icons is left to how the base overlay treats a null descriptor.
     */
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
