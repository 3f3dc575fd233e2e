/*
 * Shows one dealer's detail page: name, tags, score, star rating, hotline, distance and address,
 * with a map that marks the dealer, tracks the user's position, can draw a driving route and hands
 * off to external navigation. Most data arrives through the launching Intent; getData parses the
 * "result" extra into shopDetailBean, and Mapinit then copies the dealer's coordinates into car,
 * so getData must run before Mapinit. Sharing is enabled in two asynchronous steps: a nearby POI
 * search by dealer name yields a POI uid, whose share URL then fills fenxiangurl and builds
 * umengshareBean. The follow button posts to the server, flips isConcern, edits the tag text and
 * returns gztype and posion to the caller through setResult.
 */
package com.velranor.app.ui.school;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException;
import com.baidu.mapapi.navi.BaiduMapNavigation;
import com.baidu.mapapi.navi.NaviParaOption;
import com.baidu.mapapi.overlayutil.DrivingRouteOverlay;
import com.baidu.mapapi.overlayutil.OverlayManager;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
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
import com.baidu.mapapi.search.share.OnGetShareUrlResultListener;
import com.baidu.mapapi.search.share.PoiDetailShareURLOption;
import com.baidu.mapapi.search.share.ShareUrlResult;
import com.baidu.mapapi.search.share.ShareUrlSearch;
import com.baidu.mapapi.utils.OpenClientUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.Interface.GalnoVexManage;
import com.velranor.Interface.appoint.AppointModelRequestParam;
import com.velranor.app.R;
import com.velranor.app.acquisitiondata.DataAcquisitionPresenter;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.CarsInfo;
import com.velranor.app.entity.GasBean;
import com.velranor.app.entity.ShopBean;
import com.velranor.app.entity.ShopDetailBean;
import com.velranor.app.entity.UmengshareBean;
import com.velranor.app.entity.WXBean;
import com.velranor.app.https.Http;
import com.velranor.app.ui.huodong.SaleDetailsActivity;
import com.velranor.app.ui.jiuyuan.ActivityBean;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.utils.CodeConstants;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.JsonParseUtlis;
import com.velranor.app.utils.MyOrientationListener;
import com.velranor.app.utils.NavigationUtils;
import com.velranor.app.utils.PopupWindowUtils;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.utils.UmengSharePopUtil;
import com.velranor.app.utils.WXUtils;
import com.velranor.app.views.MaterialDialog;
import com.lidroid.xutils.util.LogUtils;
import com.umeng.socialize.UMShareAPI;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.LogUtil;

/**
 * Registers itself as the route-plan listener in initSearchPath; only the driving callback does
 * any work, the walking, transit, indoor and biking callbacks are left empty.
 */
public class ShopContentActivity extends BaseActivity implements View.OnClickListener, OnGetRoutePlanResultListener {

    private Intent intent;
    private View parentView;
    private Context mContext;
    private MaterialDialog materialDialog;
    private PopupWindow popupWindow;
    private PopupWindow pop_Call;
    /**
     * Distance extra as a string; initViews parses it with Double.parseDouble and divides by 1000
     * for the km label.
     */
    private String jvli;
    private String lat;
    private String lng;
    /**
     * Both are read from the "biaoqian" extra; TAG is rewritten by guanzhu when the follow state
     * changes, while TAG2 keeps the value as received.
     */
    private String TAG, TAG2;
    private String id_2;
    /**
     * Position of this dealer in the caller's list; getData2 uses it to index the freshly loaded
     * list, and guanzhu sends it back so the caller can update the matching row.
     */
    private int posion;
    private UmengshareBean umengshareBean;
    /**
     * Filled only by onGetPoiDetailShareUrlResult; while it is null or empty the share button
     * shows a toast instead of the share panel.
     */
    private String fenxiangurl;
    private ShopBean shopBean;


    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ly_xiaoshou_call)
    RelativeLayout ly_XiaoshouCall;
    @BindView(R.id.ly_service_call)
    RelativeLayout ly_ServiceCall;

    @BindView(R.id.tv_xiaoshoutel)
    TextView tvXiaoshoutel;

    @BindView(R.id.tv_jvli)
    TextView jvli_shop;


    @BindView(R.id.btn_back2)
    RelativeLayout btnBack;

    @BindView(R.id.tv_service_tel)
    TextView tvServicetel;

    @BindView(R.id.tv_fenshu)
    TextView tvFenshu;

    //标签
    @BindView(R.id.tv_schoolsrarch_item_biaoqian)
    TextView tvSchoolsrarchItemBiaoqian;


    //分享按钮
    @BindView(R.id.btn_menu2)
    RelativeLayout btnmenu2;
    @BindView(R.id.img_title_type2)
    ImageView img_title_type2;


    @BindView(R.id.tv_shop_content_tel)
    TextView tv_shop_content_tel;


    //名字
    @BindView(R.id.tv_schoolsrarch_item_title)
    TextView tvSchoolsrarchItemTitle;
    //星星
    @BindView(R.id.tv_schoolsrarch_item_xing)
    RatingBar tvSchoolsrarchItemXing;
    //地址
    @BindView(R.id.tv_addr)
    TextView tvAddr;
    @BindView(R.id.tv_shop_ditu_weizhi)
    TextView shop_ditu_weizhi;

    //关注
    @BindView(R.id.img_mark)
    ImageView imgMark;
    @BindView(R.id.tv_guanzhu)
    TextView tv_guanzhu;

    //初始化详情
    private ShopDetailBean shopDetailBean = new ShopDetailBean();


    //初始化详情【经销商动态与本车型活动】
    private ShopDetailBean shopDetailBean2 = new ShopDetailBean();
    //初始化活动数据
    private ArrayList<ActivityBean> list_huodong = new ArrayList<ActivityBean>();


    /**
     * Shared Http instance whose parameters persist between requests, which is why most request
     * methods call ClearParams before adding their own.
     */
    private Http http = Http.getInstance();
    private String result;
    //是否已经关注
    private boolean isConcern = false;
    /**
     * Always prints two decimals and drops the leading zero below one, so 0.5 becomes ".50" and 10
     * becomes "10.00"; initViews and getData both rely on this shape.
     */
    private DecimalFormat dFormat = new DecimalFormat("#.00");


    @BindView(R.id.btn_baoyangyuyue)
    Button btnBaoyangyuyue;

    //poi检索相关
    private PoiSearch mPoiSearch;
    private ShareUrlSearch mShareUrlSearch;
    /**
     * Set by the POI search callback: true once at least one matching POI was found and a share
     * URL was requested for it.
     */
    private Boolean ispoi = false;

    //百度地图相关
    private MapView mMapView;
    private BaiduMap mBaiduMap;

    // 定位相关
    private LocationClient mLocationClient;
    private MyLocationListener mLocationListener;
    // 当前地位纬度、经度
    private double mLatitude;
    /**
     * Both stay 0 until the first location fix arrives; the route and navigation buttons treat
     * "both exactly 0" as "not located yet".
     */
    private double mLongtitude;

    // 自定义定位图标
    private BitmapDescriptor mIconLocation;
    private MyOrientationListener myOrientationListener;
    /**
     * Latest heading from the orientation sensor, written by its listener and passed as the
     * direction of each location data update.
     */
    private float mCurrentX;

    //自定义覆盖物相关
    private BitmapDescriptor mMarker;

    //经销商经纬度
    private double dealer_Lat;
    /**
     * Copied from car in Mapinit; when both are 0 the first location fix centers the map on the
     * user instead of the dealer.
     */
    private double dealer_Lng;

    private MyLocationConfiguration.LocationMode mLocationMode;

    RoutePlanSearch mSearch = null;    // 搜索模块，也可去掉地图模块独立使用
    /**
     * Lets the first location callback center the map and record startAdds once; later fixes only
     * update the position.
     */
    private boolean isFirstIn = true;
    RouteLine route = null;
    int nodeIndex = -1; // 节点索引,供浏览节点时使用
    /**
     * Carries the dealer's coordinates and name; addOverlays stores it in the marker's extras so
     * the marker click handler can read the name back.
     */
    private CarsInfo car = new CarsInfo();
    OverlayManager routeOverlay = null;

    /**
     * Address text of the first location fix, used as the start name for navigation.
     */
    String startAdds;//现在的位置

    private List<ShopBean> list = new ArrayList<>();
    private Gson gson = new Gson();
    private String TAG3 = "";
    String tag3 = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map SDK is initialized before the layout is inflated because that layout contains
        // the MapView.
        SDKInitializer.initialize(getApplicationContext());
        parentView = getLayoutInflater().inflate(R.layout.activity_shop_content, null);
        setContentView(parentView);
        ButterKnife.bind(this);
        mContext = this;
        materialDialog = new MaterialDialog(this);

        intent = getIntent();
        jvli = intent.getStringExtra("jvli");
        lat = intent.getStringExtra("lat");
        lng = intent.getStringExtra("lng");
        id_2 = intent.getStringExtra("id");
        // The serialized ShopBean decides which buttons and hotline apply, through its dealer
        // type.
        shopBean = (ShopBean) intent.getSerializableExtra("ShopBean");

        // Only dealer types "3" and "4" offer the maintenance appointment button.
        if ("3".equals(shopBean.getDEALER_TYPE()) || "4".equals(shopBean.getDEALER_TYPE())) {
            btnBaoyangyuyue.setVisibility(View.VISIBLE);
        } else {
            btnBaoyangyuyue.setVisibility(View.GONE);
        }
        posion = intent.getExtras().getInt("posion");
        TAG = intent.getStringExtra("biaoqian");
        TAG2 = intent.getStringExtra("biaoqian");
        LogUtils.e("标签" + TAG);

        // initViews needs the distance extra, getData fills shopDetailBean, and Mapinit reads the
        // dealer's coordinates and name from it, so this order is required.
        initViews();
        getData();


        Mapinit();
        DataAcquisitionPresenter.addPageRecord(CodeConstants.SHOP_DETAILED, mContext);
    }

    /**
     * 请求本经销商动态活动和其他动态活动
     */
    private void Data3() {
        // Drops parameters left by an earlier request before adding dealerCode.
        http.ClearParams();
        String url = Constants.HTTP_URL + "StoreManager/searchDealerActive.json";
        http.addParams("dealerCode", id_2);
        LogUtils.e("本店的ID：" + id_2);
        http.send(url, new Http.MyCallBack() {
            @Override
            public void fail(String errStr) {
                super.fail(errStr);
                // A failed request is sent again with the same dealer code.
                Data3();
            }

            @Override
            public void callback(String result) {
                LogUtils.e("本店更多活动" + result);

                if (Tools.isSuccess(result)) {
                    try {
                        // If parsing throws, shopDetailBean2 keeps its previous value and the null
                        // check below decides whether anything is appended.
                        shopDetailBean2 = JsonParseUtlis.getShopBeanList2(result);
                    } catch (Exception e) {
                        Tools.showToast(mContext, "解析错误");
                        e.printStackTrace();
                    }
                    if (shopDetailBean2.getACTIVITYS() != null) {
                        LogUtils.e("添加进去了shopbean");
                        // Activities are appended, not replaced, so each successful call adds to
                        // list_huodong.
                        list_huodong.addAll(shopDetailBean2.getACTIVITYS());
                    }
                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext, false);
    }

    private void getData2() {

        // The list is rebuilt from scratch on every call so that posion indexes the new server
        // order.
        list.clear();
        http.ClearParams();
        String url = Constants.HTTP_URL + "StoreManager/searchInit.json";
        http.addParams("id", SharedPreferencesUtils.getValue(mContext, "userId"));
        http.addParams("lat", lat);
        http.addParams("lng", lng);
        LogUtils.d(SharedPreferencesUtils.getValue(mContext, "userId") + "  " + lat + "  " + lng);
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                if (Tools.isSuccess(result)) {
                    LogUtils.d(result);
                    // The "rows" field of the response is parsed by Gson into ShopBean objects.
                    list.addAll((List<ShopBean>) gson.fromJson(Tools.getJsonStr(result, "rows"), new TypeToken<List<ShopBean>>() {
                    }.getType()));
                    String biaoqian = "";
                    // Each flag equal to "1" appends a label plus "|"; for example IS_BUY and
                    // STATUS set gives "购车店|关注店|".
                    if ("1".equals(list.get(posion).getIS_BUY())) {
                        biaoqian = biaoqian + "购车店|";
                    }

                    if ("1".equals(list.get(posion).getSTATUS())) {
                        biaoqian = biaoqian + "关注店|";
                    }

                    if ("1".equals(list.get(posion).getIS_LAST())) {
                        biaoqian = biaoqian + "进站店|";
                    }

                    if ("1".equals(list.get(posion).getIs_min())) {
                        biaoqian = biaoqian + "最近店|";
                    }

                    // Removes the trailing separator, turning "购车店|关注店|" into "购车店|关注店"; an empty
                    // string is left as is.
                    if (biaoqian.length() != 0) {
                        biaoqian = biaoqian.substring(0, biaoqian.length() - 1);
                    }
                    tvSchoolsrarchItemBiaoqian.setText(biaoqian);
                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext, true);
    }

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
    public void onGetDrivingRouteResult(DrivingRouteResult drivingRouteResult) {
        // A null result or any error code ends here with a toast, so only NO_ERROR results reach
        // the drawing code.
        if (drivingRouteResult == null || drivingRouteResult.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(ShopContentActivity.this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
            return;
        }
        if (drivingRouteResult.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
            return;
        }
        if (drivingRouteResult.error == SearchResult.ERRORNO.NO_ERROR) {
            // nodeIndex is reset for the new route, and only the first route line of the result is
            // kept and drawn.
            nodeIndex = -1;
            route = drivingRouteResult.getRouteLines().get(0);
            DrivingRouteOverlay overlay = new MyDrivingRouteOverlay(mBaiduMap);
            routeOverlay = overlay;
            // The route overlay becomes the marker click listener, replacing the dealer info
            // window handler installed in Mapinit.
            mBaiduMap.setOnMarkerClickListener(overlay);
            overlay.setData(drivingRouteResult.getRouteLines().get(0));
            overlay.addToMap();
            overlay.zoomToSpan();
        }
    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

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

    private void Mapinit() {
        //百度地图
        mMapView = (MapView) findViewById(R.id.id_bmapView);
        mBaiduMap = mMapView.getMap();
        // Sharing stays disabled until the POI share URL callback supplies a link.
        btnmenu2.setEnabled(false);


        LogUtils.e(shopDetailBean.getLAT() + "===" + shopDetailBean.getLNG());
        // Reads the dealer coordinates from shopDetailBean, which getData must already have
        // filled.
        car.setLat(shopDetailBean.getLAT());
        car.setLng(shopDetailBean.getLNG());
        car.setDealerName(shopDetailBean.getDEALER_NAME());

        dealer_Lat = car.getLat();
        dealer_Lng = car.getLng();

        //设置地图缩放级别
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(15.0f);
        // Sets an initial zoom of 15 before any marker or location update moves the center.
        mBaiduMap.setMapStatus(msu);

        //初始化定位
        initLocation();
        //初始化marker
        initMarker();
        //初始化路线规划
        initSearchPath();

        //初始化分享信息
        mShareUrlSearch = ShareUrlSearch.newInstance();
        // Both search clients must exist before the nearby POI search at the end of this method,
        // because its results feed the share URL request.
        mPoiSearch = PoiSearch.newInstance();
        mShareUrlSearch.setOnGetShareUrlResultListener(listener);
        mPoiSearch.setOnGetPoiSearchResultListener(poiListener);
        mMapView.showZoomControls(false);
        // Tapping the dealer marker shows an info window with the dealer name taken from the
        // marker's extras.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker marker) {
                // The "info" extra is set by addOverlays; a marker without it would give a null
                // Bundle here.
                CarsInfo info = (CarsInfo) marker.getExtraInfo().getSerializable("info");
                TextView tv = new TextView(mContext);
                tv.setBackgroundResource(R.mipmap.galnovex_location_tips);
                tv.setPadding(30, 20, 30, 50);
                tv.setText(info.getDealerName());
                tv.setTextColor(Color.parseColor("#ffffff"));
                LatLng latLng = marker.getPosition();
                Point p = mBaiduMap.getProjection().toScreenLocation(latLng);
                // The marker point is converted to screen pixels, moved 47 pixels up and converted
                // back, so the info window sits above the marker icon instead of on top of it.
                p.y -= 47;
                LatLng ll = mBaiduMap.getProjection().fromScreenLocation(p);
                mBaiduMap.showInfoWindow(new InfoWindow(tv, ll, 0));

                return true;
            }
        });

        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {

            @Override
            public boolean onMapPoiClick(MapPoi arg0) {
                return false;
            }

            @Override
            public void onMapClick(LatLng arg0) {
            }
        });

        PoiNearbySearchOption nearbySearchOption = new PoiNearbySearchOption();
        // Searches for the dealer's name around the dealer's own coordinates; the result goes to
        // poiListener, which starts the share URL lookup.
        nearbySearchOption.location(new LatLng(shopDetailBean.getLAT(), shopDetailBean.getLNG()));
        nearbySearchOption.keyword(shopDetailBean.getDEALER_NAME());
        // The SDK measures this radius in meters, so the search covers 100 km around the dealer.
        nearbySearchOption.radius(100000);
        if (nearbySearchOption != null) {
            mPoiSearch.searchNearby(nearbySearchOption);
        }
        LogUtils.e("搜索店名：" + shopDetailBean.getDEALER_NAME());
    }


    private void initSearchPath() {
        // 初始化搜索模块，注册事件监听
        mSearch = RoutePlanSearch.newInstance();
        mSearch.setOnGetRoutePlanResultListener(this);

        findViewById(R.id.shop_ditu_luxian).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // No route is requested until a first fix has set the user's coordinates.
                if ((double) 0 == mLatitude && (double) 0 == mLongtitude) {
                    Tools.showToast(mContext, "定位中,请稍后");
                    return;
                }
                PlanNode stNode = PlanNode.withLocation(new LatLng(mLatitude, mLongtitude));
                PlanNode enNode = PlanNode.withLocation(new LatLng(car.getLat(), car.getLng()));
                // The result arrives asynchronously in onGetDrivingRouteResult, which draws it on
                // this map.
                mSearch.drivingSearch((new DrivingRoutePlanOption())
                        .from(stNode).to(enNode));
            }
        });


        findViewById(R.id.btn_daohang).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // Packs the dealer address and coordinates as strings into a GasBean for the
                // navigation popup, which also gets the user's position and start address.
                GasBean item = new GasBean();
                item.setAddress(car.getDetailAddress());
                item.setLat(String.valueOf(car.getLat()));
                item.setLon(String.valueOf(car.getLng()));
                if ((double) 0 == mLatitude && (double) 0 == mLongtitude) {
                    Tools.showToast(mContext, "定位中,请稍后");
                } else {
                    NavigationUtils navigationUtils = new NavigationUtils(mContext, startAdds, item, mLatitude, mLongtitude, parentView);
                    navigationUtils.shouPop();
                }
            }
        });
    }


    /**
     * 打开百度地图app进行路线规划导航
     */
    private void openMapApp() {

        LatLng start = new LatLng(mLatitude, mLongtitude);
        LatLng end = new LatLng(car.getLat(), car.getLng());
        // Builds a route from the user's last fix to the dealer, named by the first fix's address
        // and the dealer address.
        NaviParaOption para = new NaviParaOption().startPoint(start).endPoint(end).
                startName(startAdds).endName(car.getDetailAddress());
        try {
            BaiduMapNavigation.openBaiduMapNavi(para, this);
        } catch (BaiduMapAppNotSupportNaviException e) {
            e.printStackTrace();
            showDialog();
        }
    }


    private void addOverlays(CarsInfo info) {
        // Clearing first keeps repeated onStart calls from stacking markers, but it also removes
        // any drawn route overlay.
        mBaiduMap.clear();
        LatLng latLng = new LatLng(info.getLat(), info.getLng());
        OverlayOptions options = new MarkerOptions()
                .position(latLng)
                .icon(mMarker)
                .zIndex(5);
        Marker marker = (Marker) mBaiduMap.addOverlay(options);
        Bundle bundle = new Bundle();
        // The CarsInfo is stored in the marker so the click handler can read the dealer name
        // later.
        bundle.putSerializable("info", info);
        marker.setExtraInfo(bundle);

        // Centers the map on the dealer marker without animation.
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(latLng);
        mBaiduMap.setMapStatus(msu);
    }

    public void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("您尚未安装百度地图app或app版本过低，点击确认安装？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Sends the user to get the latest map app; the negative button only closes the
                // dialog.
                OpenClientUtil.getLatestBaiduMapApp(ShopContentActivity.this);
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

    OnGetShareUrlResultListener listener = new OnGetShareUrlResultListener() {

        @Override
        public void onGetRouteShareUrlResult(ShareUrlResult shareUrlResult) {
            // 获取路线图短串url
            LogUtils.e(shareUrlResult.getUrl());
        }

        @Override
        public void onGetPoiDetailShareUrlResult(ShareUrlResult result) {
            LogUtils.e("分享POI详情 " + result.getUrl());
            // The short URL for the found POI becomes the share link.
            fenxiangurl = result.getUrl();
            LogUtil.e(fenxiangurl);
            if (fenxiangurl == null || "".equals(fenxiangurl)) {

            } else {
                // Only a non-empty URL enables the share button, builds the share data and swaps
                // in the opaque share icon.
                btnmenu2.setEnabled(true);
                initShare();
                img_title_type2.setImageResource(R.mipmap.galnovex_fengxiang);
            }
        }

        @Override
        public void onGetLocationShareUrlResult(ShareUrlResult result) {
        }
    };

    private void initMarker() {
        mMarker = BitmapDescriptorFactory.fromResource(R.mipmap.galnovex_maker);
    }

    private void centerToMyLocation() {
        LatLng latLng = new LatLng(mLatitude, mLongtitude);
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(latLng);
        mBaiduMap.animateMapStatus(msu);
    }


    /**
     * 初始化地图定位相关
     */
    private void initLocation() {
        mLocationMode = MyLocationConfiguration.LocationMode.NORMAL;
        // 定位初始化
        mLocationClient = new LocationClient(this);
        mLocationListener = new MyLocationListener();
        mLocationClient.registerLocationListener(mLocationListener);

        //设置定位模式和相关属性
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//高精度模式
        // Requests coordinates in the map SDK's bd09ll system so fixes line up with the map and
        // the dealer coordinates.
        option.setCoorType("bd09ll");     //设置坐标类型
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        // Asks for a new fix every 1000 ms while the client runs, so MyLocationListener is called
        // repeatedly.
        option.setScanSpan(1000);
        option.setAddrType("all");
        mLocationClient.setLocOption(option);

        myOrientationListener = new MyOrientationListener(mContext);
        myOrientationListener.setOnOrientationListener(new MyOrientationListener.OnOrientationListener() {

            @Override
            public void onOrientationChanged(float x) {
                // Only the heading is stored; it takes effect with the next location update.
                mCurrentX = x;
            }
        });
    }


    /**
     * 定位SDK监听函数
     */
    private class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            // Each fix updates the user dot with the current heading and accuracy radius.
            MyLocationData data = new MyLocationData.Builder()
                    .direction(mCurrentX)
                    .accuracy(location.getRadius())
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude())
                    .build();
            mBaiduMap.setMyLocationData(data);
            // 设置自定义图标
            MyLocationConfiguration config = new MyLocationConfiguration(
                    mLocationMode, true, mIconLocation);
            mBaiduMap.setMyLocationConfigeration(config);
            // 更新经纬度
            mLatitude = location.getLatitude();
            // These fields drive route planning and navigation and mark that a fix has arrived.
            mLongtitude = location.getLongitude();
            String addr = location.getAddress().address;
            // Drops the two-character country prefix from the address before showing it, for
            // example "中国某地" becomes "某地".
            if (addr != null && addr.startsWith("中国")) {
                addr = addr.substring(2, addr.length());
            }
            shop_ditu_weizhi.setText(addr);
            // Only the first fix recenters the map: on the dealer if its coordinates are known,
            // otherwise on the user.
            if (isFirstIn) {
                if (dealer_Lat == 0 && dealer_Lng == 0) {
                    LatLng latLng = new LatLng(location.getLatitude(),
                            location.getLongitude());
                    MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(latLng);
                    mBaiduMap.animateMapStatus(msu);
                } else {
                    LatLng latLng = new LatLng(dealer_Lat, dealer_Lng);
                    MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(latLng);
                    mBaiduMap.animateMapStatus(msu);
                }
                isFirstIn = false;

                // Saved once as the navigation start name.
                startAdds = location.getAddrStr();
            }
        }
    }


    private void initViews() {
        tv_title.setText("维修站查询");
        btnmenu2.setVisibility(View.VISIBLE);
        //默认图标
        img_title_type2.setImageResource(R.mipmap.galnovex_fengxiang_touming_1);


        // Below 1 km the format has no leading zero, so one is added: 500 gives 0.5, formatted
        // ".50", shown as "0.50km"; 2340 gives "2.34km".
        if (1.0 > Double.parseDouble(jvli) / 1000.0) {
            jvli_shop.setText("0" + dFormat.format(Double.parseDouble(jvli) / 1000.0) + "km");
        } else {
            jvli_shop.setText(dFormat.format(Double.parseDouble(jvli) / 1000.0) + "km");
        }
    }


    private void getData() {
        result = intent.getStringExtra("result");
        isConcern = intent.getBooleanExtra("isConcern", false);

        try {
            // On a parse error shopDetailBean stays a blank instance, and the fields below show
            // its defaults.
            shopDetailBean = JsonParseUtlis.getShopBeanList(result);
        } catch (Exception e) {
            Tools.showToast(mContext, "解析错误");
            e.printStackTrace();
        }


        // The follow icon and label reflect the state passed in by the caller; guanzhu flips them
        // after a successful request.
        if (isConcern) {
            imgMark.setBackgroundResource(R.mipmap.galnovex_ico_mark_yes);
            tv_guanzhu.setText("已关注");
        } else {
            imgMark.setBackgroundResource(R.mipmap.galnovex_ico_mark_no);
            tv_guanzhu.setText("关注");
        }


        tvSchoolsrarchItemTitle.setText(shopDetailBean.getDEALER_NAME());


        tvSchoolsrarchItemBiaoqian.setText(intent.getStringExtra("biaoqian"));
        // Score text trace: grade 8.5 formats as "8.50" and is cut to "8.5"; grade 10 formats as
        // "10.00", is cut to "10." and is then turned into "10.0".
        String str = dFormat.format(shopDetailBean.getDEALER_GRADE());
        String scoreText;

        if (str != null && !"".equals(str)) {
            scoreText = str;
            if (scoreText.length() == 1) {
                scoreText = scoreText + ".0";
            }
            if (!"10.0".equals(scoreText)) {
                if (scoreText.length() > 3) {
                    scoreText = scoreText.substring(0, 3);
                }
            }
        } else {
            scoreText = "暂无评";
        }

        // Grade 0 formats as ".00", so both that and "0.0" are shown as having no rating yet.
        if (scoreText.equals("0.0") || scoreText.equals(".00")) {
            scoreText = "暂无评";
        } else if ("10.".equals(scoreText)) {
            scoreText = "10.0";
        }

        tvFenshu.setText(scoreText + "分");

        Float fenshu = Float.valueOf(0);
        // Half the grade rounded up to whole stars and capped at 5: grade 7 gives 3.5 and so 4
        // stars, grade 12 gives 5 stars, grade 0 or less gives 0.
        Float score = (float) shopDetailBean.getDEALER_GRADE() / 2f;
        if (score > 0 && score <= 1) {
            fenshu = Float.valueOf(1);
        } else if (score > 1 && score <= 2) {
            fenshu = Float.valueOf(2);
        } else if (score > 2 && score <= 3) {
            fenshu = Float.valueOf(3);
        } else if (score > 3 && score <= 4) {
            fenshu = Float.valueOf(4);
        } else if (score > 4 && score <= 5) {
            fenshu = Float.valueOf(5);
        } else if (score > 5) {
            fenshu = Float.valueOf(5);
        }

        tvSchoolsrarchItemXing.setRating(fenshu);

        // Dealer types "1" and "2" show the sales hotline; every other type shows the service
        // hotline.
        if ("1".equals(shopBean.getDEALER_TYPE()) || "2".equals(shopBean.getDEALER_TYPE())) {
            tv_shop_content_tel.setText("销售热线");
            tvXiaoshoutel.setText(shopDetailBean.getSALES_HOTLINE());
        } else {
            tv_shop_content_tel.setText("服务热线");
            tvXiaoshoutel.setText(shopDetailBean.getSERVICE_HOTLINE());
        }


        tvAddr.setText(intent.getStringExtra("addr"));
        LogUtils.e("销售热线" + shopDetailBean.getSALES_HOTLINE() + "服务热线" + shopDetailBean.getSERVICE_HOTLINE());
    }


    @OnClick({R.id.btn_back2, R.id.ly_xiaoshou_call, R.id.btn_menu2, R.id.btn_baoyangyuyue, R.id.ly_shoucang})
    @Override
    public void onClick(View v) {
        // Called by ButterKnife for the five bound view ids.
        switch (v.getId()) {


            case R.id.btn_back2:
                finish();
                break;

            case R.id.btn_menu2:
                // Sharing needs both a found POI and a non-empty share URL; otherwise the same
                // not-found toast is shown.
                if (ispoi) {
                    if (fenxiangurl == null || "".equals(fenxiangurl)) {
                        Tools.showToast(mContext, "搜索不到该店，无法分享");
                    } else {
                        UmengSharePopUtil.UmengSharePopView(mContext, parentView, umengshareBean);

                    }
                } else {
                    Tools.showToast(mContext, "搜索不到该店，无法分享");
                }
                break;

            case R.id.ly_xiaoshou_call:
                String xiaoshou_TEL;
                // Picks the same hotline as getData shows, and dials only when it is not empty.
                if ("1".equals(shopBean.getDEALER_TYPE()) || "2".equals(shopBean.getDEALER_TYPE())) {
                    xiaoshou_TEL = shopDetailBean.getSALES_HOTLINE();
                } else {
                    xiaoshou_TEL = shopDetailBean.getSERVICE_HOTLINE();
                }
                if (!TextUtils.isEmpty(xiaoshou_TEL)) {
                    Tools.TELCall(mContext, xiaoshou_TEL);
                }
                break;

            case R.id.ly_shoucang:
                // Following and appointments both require a logged-in user; otherwise the login
                // page opens.
                if (UserManage.isLogin(mContext)) {
                    guanzhu();
                } else {
                    UserManage.loginPage(mContext);
                }
                break;

            case R.id.btn_baoyangyuyue:
                if (UserManage.isLogin(mContext)) {
                    getCarsInfo();
                } else {
                    UserManage.loginPage(mContext);
                }
                break;
        }
    }


    /**
     * Follow state sent back to the caller: "1" after following, "0" after unfollowing.
     */
    private String gztype = "0";

    private void guanzhu() {
        String url = Constants.HTTP_URL + "StoreManager/concernStore.json";

        String type;
        // Sends "0" to unfollow when already followed and "1" to follow otherwise.
        if (isConcern) {
            type = "0";
        } else {
            type = "1";
        }
        http.addParams("uid", SharedPreferencesUtils.getValue(mContext, "userId"));
        http.addParams("id", id_2);
        http.addParams("type", type);
        LogUtils.e("getDEALER_ID：" + id_2);
        // Local state, tags and icon change only after the server reports success, so a failed
        // request leaves the screen unchanged.
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {

                if (Tools.isSuccess(result)) {

                    if (isConcern) {
                        materialDialog.setTitle("提示").setMessage("已取消关注该经销商")
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        materialDialog.dismiss();
                                    }
                                }).show();

                        isConcern = false;
                        // Removes the followed-dealer label with or without its separator, for
                        // example "购车店|关注店" becomes "购车店".
                        if (TAG.contains("关注店")) {
                            TAG = TAG.replace("|关注店", "");
                            TAG = TAG.replace("关注店|", "");
                            TAG = TAG.replace("|关注店|", "");
                            TAG = TAG.replace("关注店", "");
                        }

                        tv_guanzhu.setText("关注");
                        tvSchoolsrarchItemBiaoqian.setText(TAG);

                        gztype = "0";
                        imgMark.setBackgroundResource(R.mipmap.galnovex_ico_mark_no);

                    } else {

                        materialDialog.setTitle("提示").setMessage("已成功关注该经销商")
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        materialDialog.dismiss();
                                    }
                                }).show();

                        isConcern = true;
                        // Appends the label with a separator and strips a leading one, so "购车店"
                        // becomes "购车店|关注店" and an empty tag becomes "关注店".
                        TAG = TAG + (TAG.endsWith("|") ? "关注店" : "|关注店");
                        TAG = TAG.startsWith("|") ? TAG.substring(1, TAG.length()) : TAG;
                        tvSchoolsrarchItemBiaoqian.setText(TAG);

                        tv_guanzhu.setText("已关注");
                        imgMark.setBackgroundResource(R.mipmap.galnovex_ico_mark_yes);
                        gztype = "1";

                    }
                    final Intent data = new Intent();
                    data.putExtra("gztype", gztype);
                    data.putExtra("posion", posion);
                    // Result code 1001 carries gztype and posion so the launching screen can
                    // update that dealer's row.
                    setResult(1001, data);

                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // 开启定位
        mBaiduMap.setMyLocationEnabled(true);
        if (!mLocationClient.isStarted()) {
            mLocationClient.start();
        }
        //开启方向传感器
        myOrientationListener.start();
        // car is created with the activity and never set to null in this class, so the marker is
        // redrawn on each start.
        if (car != null) {
            //覆盖物标记
            addOverlays(car);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // 关闭定位
        mBaiduMap.setMyLocationEnabled(false);
        // Stopping the client halts the 1000 ms updates while the activity is not visible.
        mLocationClient.stop();
        //关闭方向传感器
        myOrientationListener.stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map view, all three search clients, the location listener and the share
        // SDK.
        mMapView.onDestroy();
        mShareUrlSearch.destroy();
        mPoiSearch.destroy();
        mSearch.destroy();
        mLocationClient.unRegisterLocationListener(mLocationListener);
        UMShareAPI.get(this).release();
    }

    private void showPop_call(String number) {

        View contentView = LayoutInflater.from(mContext).inflate(
                R.layout.pop_call, null);
        Button btn_no = (Button) contentView.findViewById(R.id.btn_no);
        Button btn_call = (Button) contentView.findViewById(R.id.btn_call);
        btn_call.setText(number);
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop_Call.dismiss();
            }
        });

        btn_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tries a direct call first; if the call permission is missing, a
                // SecurityException falls back to opening the dialer with the same number.
                Intent intent_call = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
                try {
                    startActivity(intent_call);
                } catch (SecurityException e) {
                    startActivity(new Intent(Intent.ACTION_DIAL, intent_call.getData()));
                }
                pop_Call.dismiss();
            }
        });
        // A full-screen popup with a background drawable, so touches outside its buttons can
        // dismiss it.
        pop_Call = new PopupWindow(contentView, LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT, true);
        pop_Call.setFocusable(true);
        pop_Call.setOutsideTouchable(true);
        pop_Call.setTouchable(true);
        pop_Call.setBackgroundDrawable(new BitmapDrawable());
        PopupWindowUtils.showHelper(ShopContentActivity.this, pop_Call, parentView);
    }

    /**
     * 进入预约
     */
    private void getCarsInfo() {
        AppointModelRequestParam appointModelRequestParam = new AppointModelRequestParam();
        // Passes the whole ShopBean to the appointment module, which opens its own flow.
        appointModelRequestParam.setShopBean(shopBean);
        GalnoVexManage.appoint().goAppoint(mContext, appointModelRequestParam);
    }

    private void getSaleDetails(String activityGroupCode, String dealerCode, final String shareTitle, final String shareTitleImgUrl) {
        // Only the group code and user id are sent; on success the raw response and image URL are
        // handed to SaleDetailsActivity.
        http.ClearParams();
        String url = Constants.HTTP_URL + "DiscountActivity/showActivityGroupDetail.json";
        http.addParams("activityGroupCode", activityGroupCode);
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                if (Tools.isSuccess(result)) {
                    Intent it = new Intent(mContext, SaleDetailsActivity.class);
                    it.putExtra("result", result);
                    it.putExtra("shareTitleImgUrl", shareTitleImgUrl);
                    startActivity(it);
                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext, true);
    }


    /**
     * POI检索
     */
    OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {


        @Override
        public void onGetPoiResult(PoiResult result) {
            // A null result clears ispoi and tells the user the dealer cannot be found.
            if (result == null) {
                Tools.showToast(mContext, "抱歉，查找不到该经销商店");
                ispoi = false;
            } else {
                //获取POI检索结果
                if (result.getTotalPoiNum() > 0) {
                    // Only the first POI's uid is used; its share URL arrives later in
                    // onGetPoiDetailShareUrlResult.
                    mShareUrlSearch.requestPoiDetailShareUrl(new PoiDetailShareURLOption().poiUid(result.getAllPoi().get(0).uid));
                    ispoi = true;

                    LogUtils.e("POI有数据");
                } else {
                    ispoi = false;
                    LogUtils.e("POI没有数据");
                }
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult result) {
        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

        }
    };

    private void showPopupWindow_fenxiang(final String name, final String ipone, final String url) {

        View contentView = LayoutInflater.from(mContext).inflate(
                R.layout.pop_fenxiang, null);
        contentView.findViewById(R.id.weixinfenxiang);
        View parent = contentView.findViewById(R.id.parent);
        // Tapping the popup's background closes it.
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        View pengyouquan = contentView.findViewById(R.id.pengyouquanfenxiang);
        TextView tv_ok = (TextView) contentView.findViewById(R.id.tv_ok);
        tv_ok.setVisibility(View.GONE);
        pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
                WXBean wxBean = new WXBean();
                // The share text embeds the passed name and phone, and the link points to the
                // passed URL.
                wxBean.setCONTENT("我在【" + name + "】，服务不错，建议小伙伴们关注！【" + ipone + "】");
                wxBean.setICO_IMAGE(null);
                wxBean.setLINK_URL(url);
                WXUtils.getBitmap(1, wxBean, mContext, "-1", "-1", "");

                Toast.makeText(mContext, "分享到朋友圈", Toast.LENGTH_SHORT).show();
            }
        });
        //设定背景，点击外面才会被关闭
        popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A background drawable is set so that outside touches close the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        PopupWindowUtils.showHelper(ShopContentActivity.this, popupWindow, parentView);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK so it can finish a share started from this
        // screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 友盟分享
     */
    private void initShare() {

        UmengshareBean.Builder builder = new UmengshareBean.Builder();


        // Builds the share data from the POI share URL, the dealer name and a message with the
        // dealer name and service hotline; the image, type, key, value and dealer code are left
        // empty.
        umengshareBean = builder.url(fenxiangurl)                                  //地址
                .title(shopDetailBean.getDEALER_NAME())                            //题目
                .imgurl("")                       //缩略图路径
                .modle_type("")
                .key("")
                .value("")
                .dealerCode("")
                .msg("我在【" + shopDetailBean.getDEALER_NAME() + "】，服务不错，建议小伙伴们关注！【" + shopDetailBean.getSERVICE_HOTLINE() + "】")                                                 //描述

                .build();


    }
}
