/*
 * Map screen that shows the fleet's driver positions on a Baidu map. initData wires the title bar,
 * asks DriverLocationPresenter for the branch's locations and sets up the map, and the result
 * arrives in showDriverLocation, which adds one marker and info window per usable entry through
 * addDriverMarker. If the logged-in driver is not among the drawn markers, the phone's own fix
 * from UserContext is shown instead through showMyLocation. The flags needRefresh and
 * driverMarkerShown carry state from a refresh click to the next result, and the MapView's
 * lifecycle is forwarded from the fragment's own callbacks.
 */
package coms.tima.carteam.view.fragment;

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
import coms.tima.carteam.component.TeammateLocationComponentImpl;
import coms.tima.carteam.contract.DriverLocationContract;
import coms.tima.carteam.di.TargetModule;
import coms.tima.carteam.model.api.UserContext;
import coms.tima.carteam.model.entity.DriverLocationInfoVo;
import coms.tima.carteam.model.entity.response.DriverLocationInfoResponse;
import coms.tima.carteam.presenter.DriverLocationPresenter;
import coms.tima.carteam.utils.VehicleTextFormatter;
import coms.tima.carteam.view.activity.MainActivity;
import coms.tima.carteam.view.base.LoadingBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class TeammateLocationFragment extends LoadingBaseFragment<DriverLocationPresenter> implements DriverLocationContract.View2 {

    @BindView(com.velranor.apppro.R.id.hthsa_iv_toQCXD)
    TimaTitleView myTimaTitleView;

    @BindView(R.id.imgRichpushBtnBack)
    MapView mapView;


    /**
     * Taken from mapView in initMap; every marker and info-window method draws through it.
     */
    private BaiduMap baiduMap;
    // 车队车辆
    private List<Overlay> overlayList = new ArrayList<>(16);

    // 重新获取数据，需要重置标志
    private boolean needRefresh = false;
    private boolean locateOnStart = true;

    // 司机的标记是否显示
    private boolean driverMarkerShown = false;

    /**
     * Zoom level applied whenever addDriverMarker centers the map on a marker.
     */
    private int zoomLevel = 15;

    /**
     * The single own-position marker; showMyLocation removes the previous one before adding a new
     * one, so repeated calls do not stack markers.
     */
    private Overlay locationMarker;

    public TeammateLocationFragment() {
    }

    @Override
    protected void setupComponent(AppComponent2 appComponent) {
        // Builds the screen's component from the app component with TargetModule bound to this
        // view and injects the presenter that initData calls.
        TeammateLocationComponentImpl.builder().appComponent(appComponent)
                .module(new TargetModule(this))
                .build().inject(this);
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // MapView needs its onCreate call before the map is used; the saved state lets it restore
        // itself.
        mapView.onCreate(getActivity(), savedInstanceState);
        // The cast assumes the host activity is MainActivity; any other host throws
        // ClassCastException on back click.
        myTimaTitleView.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).killMyself();
            }
        });
        myTimaTitleView.setOnRefreshImage(R.mipmap.tima_team_drawable_icon_title_refresh);
        myTimaTitleView.setOnRightRefreshListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both flags are reset so the next result clears the old markers and decides again
                // whether the own-position fallback is needed.
                needRefresh = true;  // 重新获取数据，需要重置标志
                driverMarkerShown = false;
                presenter.loadDriverLocation(UserContext.branchId);
            }
        });

        // Requests this branch's driver locations; the result comes back through
        // showDriverLocation.
        presenter.loadDriverLocation(UserContext.branchId);

        // Fetches baiduMap, applies the UI settings and installs the marker click listener.
        initMap();
    }

    @Override
    public void showDriverLocation(DriverLocationInfoResponse param) {
        // A null response draws nothing but still falls through to the own-position check below.
        if (null != param) {
            List<DriverLocationInfoVo> driverLocations = param.getDriverLocationInfoVoList();
            for (int i = 0; i < driverLocations.size(); i++) {
                DriverLocationInfoVo info = driverLocations.get(i);
                // The list index is passed so addDriverMarker can center on the first entry.
                addDriverMarker(info, i);
            }
        }

        // 如果未显示司机的标记
        if (!driverMarkerShown) {
            // Either coordinate below 0.0001, such as 0.0, counts as no fix and only shows a
            // toast; otherwise the phone's position is marked.
            if (UserContext.latitude < 0.0001 || UserContext.longitude < 0.0001) {
                ToastUtils2.show("手机定位失败,请检查网络或位置服务");
            } else {
                showMyLocation(UserContext.latitude, UserContext.longitude);
            }
        }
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
    protected View createContentView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.tima_team_activity_driver_location, null, false);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onDestroy() {
        // All overlays are cleared before the MapView itself is destroyed.
        baiduMap.clear();
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onPause() {
        super.onPause();
        // MapView must follow the fragment's pause, resume and save-state callbacks, so each one
        // is forwarded after the super call.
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

    /**
     * Marks the phone's own position with the truck icon, centered on the point through anchor
     * 0.5/0.5, and opens its info window; these coordinates are used as given, without conversion.
     */
    private void showMyLocation(double latitude, double longitude) {
        if (null != locationMarker) {
            locationMarker.remove();
        }

        // 增加标记
        LatLng point = new LatLng(latitude, longitude);

        //设置自定义marker
        BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.tima_team_trucks_car);
        Bundle mBundle = new Bundle();
        // The marker carries a DriverLocationInfoVo named "我的位置" under the key "marker", which the
        // click listener in initMap reads back; showInfoWindow treats that name as the
        // no-conversion case.
        mBundle.putSerializable("marker", new DriverLocationInfoVo("我的位置", String.valueOf(latitude), String.valueOf(longitude)));
        MarkerOptions option = new MarkerOptions().position(point)
                .icon(bitmap).extraInfo(mBundle).anchor(0.5f, 0.5f);
        locationMarker = baiduMap.addOverlay(option);
        // 弹出信息窗口
        showInfoWindow(new DriverLocationInfoVo("我的位置", String.valueOf(latitude), String.valueOf(longitude)));
    }


    // 显示司机的信息窗口
    private void showInfoWindow(DriverLocationInfoVo driverLocationVo) {
        // 只有其他司机的坐标需要转换，"我的位置"直接使用
        boolean convert = !"我的位置".equals(driverLocationVo.getDriverName()) ? true : false;
        // Coordinates arrive as strings; a value that is not a number makes Double.valueOf throw
        // NumberFormatException.
        double lat = Double.valueOf(driverLocationVo.getLatitude());
        double lng = Double.valueOf(driverLocationVo.getLongitude());
        LatLng ll;
        // Other drivers' points go through CoordinateConverter from COMMON to Baidu coordinates,
        // so the window sits at the same converted position as their marker from addDriverMarker.
        if (convert) {
            // 将通用坐标转换成百度坐标
            CoordinateConverter converter = new CoordinateConverter();
            converter.from(CoordinateConverter.CoordType.COMMON);
            converter.coord(new LatLng(lat, lng));
            ll = converter.convert();
        } else {
            ll = new LatLng(lat, lng);
        }

        // The window content is a layout whose text is vehicle number, driver name and phone
        // joined by VehicleTextFormatter.joinLines, then rendered into a bitmap by fromView.
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.tima_motorcade_baidumap_layout, null, false);
        TextView text = (TextView) view.findViewById(R.id.baiduText);
        text.setText(VehicleTextFormatter.joinLines(
                driverLocationVo.getVehicleNumber(),
                driverLocationVo.getDriverName(),
                driverLocationVo.getPhoneNum()
        ));

        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromView(view);

        // The two branches differ only in the window's vertical offset, -40 for a driver marker
        // and -20 for the own-position marker; in both, tapping the window hides it.
        if (convert) {
            // 显示信息窗口
            InfoWindow mInfoWindow = new InfoWindow(bitmap, ll, -40,
                    new InfoWindow.OnInfoWindowClickListener() {

                        @Override
                        public void onInfoWindowClick() {
                            baiduMap.hideInfoWindow();
                        }
                    });
            baiduMap.showInfoWindow(mInfoWindow);
        } else {
            // 显示信息窗口
            InfoWindow mInfoWindow = new InfoWindow(bitmap, ll, -20,
                    new InfoWindow.OnInfoWindowClickListener() {

                        @Override
                        public void onInfoWindowClick() {
                            baiduMap.hideInfoWindow();
                        }
                    });
            baiduMap.showInfoWindow(mInfoWindow);
        }
    }

    // 创建司机的自定义地标
    private void addDriverMarker(DriverLocationInfoVo driverLocationInfoVo, int index) {
        // Entries that are null, have an empty coordinate string, or have a latitude or longitude
        // of exactly 0 are skipped without a marker.
        if (null != driverLocationInfoVo) {
            String latitude = driverLocationInfoVo.getLatitude();
            String longitude = driverLocationInfoVo.getLongitude();
            if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
                return;
            }

            double lat = Double.valueOf(driverLocationInfoVo.getLatitude());
            double lng = Double.valueOf(driverLocationInfoVo.getLongitude());

            if (lat == 0 || lng == 0) {
                return;
            }

            // After a refresh the old overlays are removed only when the first drawable entry is
            // reached, so a result with no usable entries leaves the previous markers in place;
            // clear also drops the own-position marker.
            if (needRefresh) {
                // 清空之前的车辆
                for (Overlay item : overlayList) {
                    item.remove();
                }
                baiduMap.clear();
                overlayList.clear();
                needRefresh = false;
            }

            //设置自定义marker
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.mipmap.tima_team_trucks_car);

            // 增加标记
            // 将通用坐标转换成百度地图使用的坐标
            CoordinateConverter converter = new CoordinateConverter();
            converter.from(CoordinateConverter.CoordType.COMMON);
            converter.coord(new LatLng(lat, lng));
            LatLng point = converter.convert();

            Bundle mBundle = new Bundle();
            // The whole entry is stored under "marker" so a later tap can reopen its info window.
            mBundle.putSerializable("marker", driverLocationInfoVo);
            MarkerOptions option = new MarkerOptions().position(point).icon(bitmap).extraInfo(mBundle);
            Overlay overlay = baiduMap.addOverlay(option);
            // Each drawn entry opens its own info window as it is added.
            showInfoWindow(driverLocationInfoVo);
            overlayList.add(overlay);

            // 如果是司机的坐标，以司机的坐标居中屏幕
            if (UserContext.driverId.equals(driverLocationInfoVo.getDriverId())) {
                // Set when the logged-in driver's own entry is drawn, which stops
                // showDriverLocation from adding the phone-position marker.
                driverMarkerShown = true;
            }

            // The logged-in driver always re-centers the map, while other drivers center it only
            // at index 0. For entries [A, me, B], A centers at index 0, "me" re-centers at index
            // 1, and B leaves the view alone; if entry 0 is skipped, no other driver centers it.
            if (UserContext.driverId.equals(driverLocationInfoVo.getDriverId())) {
                MapStatusUpdate driverStatusUpdate = MapStatusUpdateFactory.newMapStatus(
                        new MapStatus.Builder().zoom(zoomLevel).target(point).build());
                this.baiduMap.setMapStatus(driverStatusUpdate);
            } else {
                // 其他司机的坐标，以第一个位置为中心
                if (index == 0) {
                    MapStatusUpdate firstStatusUpdate = MapStatusUpdateFactory.newMapStatus(
                            new MapStatus.Builder().zoom(zoomLevel).target(point).build());
                    this.baiduMap.setMapStatus(firstStatusUpdate);
                }
            }
        }
    }

    private void initMap() {
        baiduMap = mapView.getMap();

        // Built-in zoom controls are hidden; onViewClicked zooms through the fragment's own
        // buttons.
        mapView.showZoomControls(false);

        // Overlook, compass and rotation gestures are all turned off.
        UiSettings mUiSettings = baiduMap.getUiSettings();
        // 是否允许俯视
        mUiSettings.setOverlookingGesturesEnabled(false);
        // 是否显示指南针
        mUiSettings.setCompassEnabled(false);
        // 是否允许旋转手势
        mUiSettings.setRotateGesturesEnabled(false);

        // A tap reads the DriverLocationInfoVo stored under "marker" and opens its info window;
        // any failure, such as a marker without that extra, is only printed.
        baiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            public boolean onMarkerClick(Marker marker) {
                try {
                    //获得marker中的数据
                    Bundle extraInfo = marker.getExtraInfo();
                    DriverLocationInfoVo driverLocationInfoVo = (DriverLocationInfoVo) extraInfo.get("marker");
                    //弹出信息窗口
                    showInfoWindow(driverLocationInfoVo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return false;
            }
        });
    }


    /**
     * Animates the map one zoom step in or out by the clicked view's id; any other id does
     * nothing.
     */
    @OnClick({2131757384, 2131757385})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_location_zooma) {
            // 放大地图
            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomIn());
        } else if (id == R.id.iv_location_zoom) {
            //缩小地图
            baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomOut());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

}
