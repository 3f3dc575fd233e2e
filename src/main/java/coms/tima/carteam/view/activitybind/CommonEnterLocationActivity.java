/*
 * Shows one vehicle's reported position on a Baidu map. initData reads the VIN from the intent,
 * sets up the title bar and the map, then asks the presenter for locations. When showCarLocation
 * is called with a response, each list entry goes to addMarker, which converts the GPS fix to
 * Baidu coordinates, adds a truck icon, opens a label and recentres the map. The refresh button
 * sets needRefresh, so the next accepted marker wipes the earlier overlays before drawing. Tapping
 * a marker reads its entry back from the marker's extras and reopens its label.
 */
package coms.tima.carteam.view.activitybind;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import coms.tima.carteam.widget.TimaTitleView;

import coms.tima.carteam.R;
import coms.tima.carteam.arms.utils.ToastUtils2;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.component.DaggerCarActivityComponent;
import coms.tima.carteam.contract.VehicleInfoContract;
import coms.tima.carteam.di.VehicleInfoModule;
import coms.tima.carteam.model.entity.response.AlarmTitleResponse;
import coms.tima.carteam.model.entity.response.CarCondtionResponse;
import coms.tima.carteam.model.entity.response.CarCountBeanResponse;
import coms.tima.carteam.model.entity.response.CarHisBeanResponse;
import coms.tima.carteam.model.entity.response.CarInfoResponse;
import coms.tima.carteam.model.entity.response.CarLocationInfoResponse;
import coms.tima.carteam.model.entity.response.DriverInfoResponse;
import coms.tima.carteam.presenter.CarPresenter;
import coms.tima.carteam.utils.VehicleTextFormatter;
import coms.tima.carteam.view.base.LoadingBaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonEnterLocationActivity extends LoadingBaseActivity<CarPresenter> implements VehicleInfoContract.View2 {
    @BindView(com.velranor.apppro.R.id.hthsa_iv_toQCXD)
    TimaTitleView myTimaTitleView;
    @BindView(R.id.imgRichpushBtnBack)
    MapView mapView;
    /**
     * Obtained from mapView in initMap. Every marker, label and camera call goes through it, so it
     * must be set before any location result is drawn.
     */
    private BaiduMap baiduMap;
    /**
     * Holds the overlays added by addMarker, so a refresh can remove them one by one before the
     * map is cleared.
     */
    private List<Overlay> overlays = new ArrayList<>(16);
    /**
     * Reset by addMarker once the first usable entry of a new result has cleared the old overlays.
     * A result with no usable coordinates therefore leaves the previous markers on screen.
     */
    private boolean needRefresh = false;
    private boolean firstLoad = true;
    private double lastLatitude = 361;
    private double lastLongitude = 361;
    /**
     * Applied every time addMarker recentres the map, so each new marker undoes any zoom the user
     * set with the buttons.
     */
    private int zoomLevel = 4;
    private String vin;
    private boolean loadPending = false;

    /**
     * Builds a label from the entry's plate number and full name and shows it at the entry's
     * converted position; tapping the label hides it. The coordinate strings must parse as
     * doubles, or Double.valueOf throws.
     */
    private void showInfoWindow(CarLocationInfoResponse.ListBean marker) {
        double sourceLatitude = Double.valueOf(marker.getGpsLatitude());
        double sourceLongitude = Double.valueOf(marker.getGpsLongitude());

        // Treats the raw values as CoordType.COMMON and converts them exactly as addMarker does,
        // so the label lands on its marker.
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.COMMON);
        converter.coord(new LatLng(sourceLatitude, sourceLongitude));
        LatLng desLatLng = converter.convert();
        //设置infowindow
        View parent = LayoutInflater.from(this).inflate(R.layout.tima_motorcade_baidumap_layout, null, false);
        TextView textView = (TextView) parent.findViewById(R.id.baiduText);
        textView.setText(VehicleTextFormatter.joinNonBlank(marker.getPlateNum(),marker.getFullName()));
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(parent);
        InfoWindow infoWindow = new InfoWindow(bitmapDescriptor, desLatLng, -20, new InfoWindow.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick() {
                baiduMap.hideInfoWindow();
            }
        });
        baiduMap.showInfoWindow(infoWindow);
    }

    /**
     * Skips entries that are null or lack either coordinate string. It also skips entries where
     * either value parses to exactly 0, so latitude "0.0" with a valid longitude draws nothing and
     * leaves a pending refresh unapplied.
     */
    private void addMarker(CarLocationInfoResponse.ListBean marker, int i) {
        if (marker == null || TextUtils.isEmpty(marker.getGpsLatitude()) || TextUtils.isEmpty(marker.getGpsLongitude()))
            return;

        double sourceLatitude = Double.valueOf(marker.getGpsLatitude());
        double sourceLongitude = Double.valueOf(marker.getGpsLongitude());

        if (sourceLatitude == 0 || sourceLongitude == 0)
            return;

        // Runs once per refresh: the first accepted entry removes each tracked overlay, clears the
        // map, empties the list and resets the flag. Later entries of the same result are then
        // added beside it.
        if (needRefresh) {
            for (Overlay item : overlays) {
                item.remove();
            }
            baiduMap.clear();
            overlays.clear();
            needRefresh = false;
        }


        BitmapDescriptor bitmapDescriptor =
                BitmapDescriptorFactory.fromResource(R.mipmap.tima_team_trucks_car);
        //普通坐标转换成百度地图坐标
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.COMMON);
        converter.coord(new LatLng(sourceLatitude, sourceLongitude));
        LatLng desLatLng = converter.convert();

        //设置marker
        Bundle bundle = new Bundle();
        // The entry is stored under "marker" so the click listener in initMap can read it back;
        // both keys must match.
        bundle.putParcelable("marker", marker);
        MarkerOptions option = new MarkerOptions()
                .position(desLatLng)
                .icon(bitmapDescriptor)
                .extraInfo(bundle)
                .anchor(0.5f, 0.5f);
        Overlay markOverlay = baiduMap.addOverlay(option);
        showInfoWindow(marker);
        overlays.add(markOverlay);


        // Centres on this entry at zoomLevel. With several entries, the map ends centred on the
        // last accepted one, because each call replaces the previous status.
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(desLatLng)
                .zoom(zoomLevel)
                .build();
        //定义MapStatusUpdate对象，以便描述地图状态将要发生的变化
        MapStatusUpdate mMapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
        baiduMap.setMapStatus(mMapStatusUpdate);
    }

    /**
     * Sends the intent's VIN under the "vins" key, the same key initData reads it from.
     */
    private void requestLocations() {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("vins", vin);
        presenter.loadCarLocation(paramsMap);
    }

    /**
     * Must run after mapView.onCreate. The built-in zoom controls are hidden because the layout's
     * own buttons drive onViewClicked; tilting, the compass and rotation are turned off.
     */
    private void initMap() {
        baiduMap = mapView.getMap();
        mapView.showZoomControls(false);
        UiSettings uiSettings = baiduMap.getUiSettings();
        uiSettings.setOverlookingGesturesEnabled(false);//取消3D手势
        uiSettings.setCompassEnabled(false);//隐藏指南针
        uiSettings.setRotateGesturesEnabled(false);
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // A marker without extras, or an entry whose coordinates do not parse, is printed
                // and ignored, so a tap cannot end the screen.
                try {
                    Bundle extraInfo = marker.getExtraInfo();
                    CarLocationInfoResponse.ListBean markerInfo = (CarLocationInfoResponse.ListBean) extraInfo.get("marker");
                    showInfoWindow(markerInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });

    }

    @Override
    public void onDestroy() {
        // The map view is torn down before the activity's own teardown; the other lifecycle
        // callbacks also forward to mapView.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);

    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        vin = getIntent().getStringExtra("vins");
        // Map view creation comes first because initMap reads the map from it.
        mapView.onCreate(this, savedInstanceState);
        myTimaTitleView.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
        myTimaTitleView.setOnRefreshImage(R.mipmap.tima_team_drawable_icon_title_refresh);
        myTimaTitleView.setOnRightRefreshListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the current overlays for removal instead of clearing them now, so the old
                // markers stay until a usable new entry arrives.
                needRefresh = true;
                loadPending = false;
                requestLocations();
            }
        });
        // initMap runs before the first request so baiduMap is ready when the result is drawn.
        initMap();
        requestLocations();
    }

    @Override
    protected void setupComponent(AppComponent2 appComponent) {
        DaggerCarActivityComponent.newBuilder().setAppComponent(appComponent).setCarModule(new VehicleInfoModule(this)).build().inject(this);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils2.showToast(message);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    /**
     * A null response is ignored. A response with a null list throws, and showCarLocation catches
     * that. Entries are drawn in list order.
     */
    public void addMarkers(CarLocationInfoResponse carLocationInfo) {
        if (carLocationInfo != null) {
            List<CarLocationInfoResponse.ListBean> list = carLocationInfo.getList();
            for (int i = 0; i < list.size(); i++) {
                addMarker(list.get(i), i);
            }
        }
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.tima_team_enter_location_activity, null, false);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showDriverInfo(DriverInfoResponse driverInfoResponse) {

    }

    @Override
    public void showCarInfo(CarInfoResponse carInfoResponse) {

    }

    @Override
    public void showAlarmTitle(AlarmTitleResponse alarmTitleResponse) {

    }

    @Override
    public void showCarHistory(CarHisBeanResponse carHistory) {

    }

    @Override
    public void showCarCondition(CarCondtionResponse carCondition) {

    }

    @Override
    public void showCarCount(CarCountBeanResponse carCountBean) {

    }


    /**
     * An exception, such as a coordinate that is not a number, is printed and dropped. It also
     * stops the loop, so the entries after the bad one are not drawn.
     */
    @Override
    public void showCarLocation(CarLocationInfoResponse carLocationInfo) {
        try {
            addMarkers(carLocationInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Each tap animates one zoom step in or out. The next addMarker call sets the zoom back to
     * zoomLevel.
     */
    @OnClick({R.id.iv_location_zooma, R.id.iv_location_zoom})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_location_zooma) {
            //放大
            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomIn());
        } else if (id == R.id.iv_location_zoom) {
            //缩小
            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomOut());
        }
    }
}
