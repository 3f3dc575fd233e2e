/*
 * Shows nearby parking lots as markers on a Baidu map and in a scrollable list, and lets the user
 * filter, sort, open details or start navigation. The activity waits for the first location fix,
 * centres the map on it, adds a "my location" label and asks ParkPresenter for lots near that
 * point. The presenter answers through the ParkContract.View callback nearPark, which replaces
 * mList, the adapter data and the lot markers together, so list rows and markers come from the
 * same result. Filter, sort and bottom-swipe paging go to the presenter, and its replies come back
 * through that same callback.
 */
package com.velranor.app.ui.parking;

import android.Manifest;
import android.app.ActionBar;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ZoomControls;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velranor.app.R;
import com.velranor.app.acquisitiondata.DataAcquisitionPresenter;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.GasBean;
import com.velranor.app.entity.ParkBean;
import com.velranor.app.ui.parking.contract.ParkContract;
import com.velranor.app.ui.parking.presenter.ParkPresenter;
import com.velranor.app.utils.CodeConstants;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.NavigationUtils;
import com.velranor.app.utils.PermissionUtils;
import com.velranor.app.utils.PopupWindowUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.widget.CustomDialog2;
import com.lidroid.xutils.util.LogUtils;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the view half of the parking contract and as the click handler that ButterKnife wires to
 * the header, sort bar and filter bar.
 */
public class ParkingActivity extends BaseActivity implements View.OnClickListener,ParkContract.View{

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.map)
    MapView map;

    @BindView(R.id.lv_gas_screen)
    LinearLayout lvGasScreen;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.img_screen)
    ImageView imgScreen;

    @BindView(R.id.lv_gas_sort)
    LinearLayout lvGasSort;
    @BindView(R.id.img_sort)
    ImageView imgSort;

    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.rv_parking)
    RecyclerView rvParking;
    @BindView(R.id.srl_parking)
    SwipyRefreshLayout srlParking;
    @BindView(R.id.lv_nodata)
    LinearLayout lv_nodata;
    @BindView(R.id.rootView)
    LinearLayout rootView;

    /**
     * Created in init before the map is set up, because the location listener calls it on the
     * first fix.
     */
    private ParkPresenter mParkPresenter;
    /**
     * Backing list for the adapter; row positions from the click listeners index straight into it,
     * so it should only change together with setNewData.
     */
    public List<ParkBean> mList = new ArrayList<>();
    private BaseQuickAdapter<ParkBean, BaseViewHolder> mAdapter;
    private PopupWindow popupWindow;

    private BaiduMap mBaiduMap;
    private LocationClient mLocationClient;
    /**
     * Guards the first-fix work so the repeating location updates recentre the map and query lots
     * once per activity instance; it is never reset, so restarting location after onStop triggers
     * no new query.
     */
    private boolean isFristMap = true;
    /**
     * Location from the first fix, read later as the start point and address passed to the detail
     * screen and to navigation.
     */
    private BDLocation mBdLocation;
    /**
     * Label of the current filter, used only to highlight the matching row when the filter popup
     * is drawn; starts at the "all" option.
     */
    private String nowType = "全部";
    /**
     * Lot markers now on the map, kept so the next result can remove them before adding its own;
     * the my-location label is not tracked here.
     */
    private List<Marker> markerList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_park);
        ButterKnife.bind(this);
        tvTitle.setText("附近停车场");
        init();
    }

    /**
     * Order matters: the presenter must exist before initMap registers the listener that uses it,
     * and the list is set up before any data can arrive.
     */
    private void init() {
        mParkPresenter = new ParkPresenter(mContext,this);
        initViews();
        initMap();

    }

    /**
     * Sets the map to zoom 15, records the page visit, configures the location client without
     * starting it (onStart does that), and strips some of the map view's built-in child views.
     */
    private void initMap() {
        mBaiduMap = map.getMap();
        DataAcquisitionPresenter.addPageRecord(CodeConstants.PARK,mContext);
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(15);
        mBaiduMap.setMapStatus(msu);
        mLocationClient = new LocationClient(mContext);
        mLocationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // Only the first non-null fix is used; later callbacks do nothing because
                // isFristMap is then false.
                if (bdLocation != null) {
                    if (isFristMap) {
                        mBdLocation = bdLocation;
                        // Stores the fix in the shared Constants field so other code can read the
                        // current position.
                        Constants.nowLatLng = new com.baidu.mapapi.model.LatLng(bdLocation.getLatitude(),bdLocation.getLongitude());
                        isFristMap = false;
                        LatLng _location = new LatLng(bdLocation.getLatitude(),bdLocation.getLongitude());
                        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(_location);
                        mBaiduMap.animateMapStatus(msu);
                        MyLocationData locData = new MyLocationData.Builder().accuracy(bdLocation.getRadius())
                                .latitude(bdLocation.getLatitude()).longitude(bdLocation.getLongitude()).build();
                        mBaiduMap.setMyLocationData(locData);
                        addMyLocation(bdLocation);
                        // The presenter takes longitude before latitude, both as decimal strings;
                        // for example, latitude 31.2 and longitude 121.4 are sent as ("121.4",
                        // "31.2").
                        mParkPresenter.nearPark(bdLocation.getLongitude()+"",bdLocation.getLatitude()+"");
                    }
                }
            }
        });
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // bd09ll gives the fix in Baidu's latitude/longitude system, the same one used to place
        // the map markers.
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        // Asks for an update every 2000 ms, though only the first one is acted on.
        option.setScanSpan(2000);
        option.setAddrType("all");
        mLocationClient.setLocOption(option);

        // Children are removed by index, so positions shift. Removing index 1 moves the former
        // index 2 into slot 1, which is then hidden if it is an image or zoom control. The later
        // removal at index 2 takes the child that was originally at index 3.
        if (map != null && map.getChildAt(1) != null) {
            map.removeViewAt(1);
        }
        View child = map.getChildAt(1);
        if (child instanceof ImageView || child instanceof ZoomControls) {
            child.setVisibility(View.INVISIBLE);
        }
        if (map != null && map.getChildAt(2) != null) {
            map.removeViewAt(2);
        }
    }

    /**
     * Location starts here so it pairs with the stop in onStop. Without the coarse-location
     * permission, a request is made instead, and onRequestPermissionsResult starts the client if
     * it is granted.
     */
    @Override
    protected void onStart() {
        super.onStart();

        mBaiduMap.setMyLocationEnabled(true);

        if (!mLocationClient.isStarted()) {
            if (PermissionUtils.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                mLocationClient.start();
            } else {
                PermissionUtils.requestPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
            }

        }
    }

    /**
     * Passes the pause on to the MapView so map rendering follows the activity lifecycle.
     */
    @Override
    public void onPause() {
        map.onPause();
        super.onPause();
    }

    /**
     * Passes the resume on to the MapView, mirroring onPause.
     */
    @Override
    public void onResume() {
        map.onResume();
        super.onResume();
    }

    /**
     * Turns off the my-location layer and stops location updates while the screen is hidden;
     * onStart turns them back on.
     */
    @Override
    public void onStop() {
        super.onStop();
        System.gc();
        mBaiduMap.setMyLocationEnabled(false);
        mLocationClient.stop();
    }

    /**
     * Clears every overlay, including lot markers and the location label, before destroying the
     * map view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mBaiduMap.clear();
        if (map != null){
            map.onDestroy();
        }
    }

    /**
     * Each row shows name, address, free spaces, lot category and distance in metres; the
     * navigation button is registered as a child click so it gets its own listener.
     */
    private void initViews() {
        rvParking.setLayoutManager(new LinearLayoutManager(mContext));
        rvParking.addItemDecoration(new DividerItemDecoration(mContext,DividerItemDecoration.VERTICAL));
        mAdapter = new BaseQuickAdapter<ParkBean, BaseViewHolder>(R.layout.item_parking) {
            @Override
            protected void convert(BaseViewHolder helper, ParkBean item) {
                helper.setText(R.id.tv_gasname, item.getCCMC())
                        .setText(R.id.tv_address, item.getCCDZ())
                        .setText(R.id.shengyu_chewei,item.getKCW())
                        .setText(R.id.chewei_leixing, item.getCCFL())
                        .addOnClickListener(R.id.btn_gas_navigation)
                        .setText(R.id.parking_item_jvli, item.getJvli()+"米");

            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen with the tapped lot, plus the user's first-fix position
                // and address as the route start.
                Intent it = new Intent(mContext,ParkContentActivity.class);
                it.putExtra("data",mList.get(position));
                it.putExtra("mLat",mBdLocation.getLatitude());
                it.putExtra("mLng",mBdLocation.getLongitude());
                it.putExtra("startAdds",mBdLocation.getAddrStr());
                startActivity(it);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()){
                    case R.id.btn_gas_navigation:
                        // The lot's WD and JD are copied into a GasBean as latitude and longitude
                        // so the navigation popup, which works with that type, can serve parking
                        // too.
                        GasBean gasBean = new GasBean();
                        gasBean.setLat(mList.get(position).getWD());
                        gasBean.setLon(mList.get(position).getJD());
                        NavigationUtils navigationUtils = new NavigationUtils(mContext,mBdLocation.getAddrStr(),gasBean,mBdLocation.getLatitude(),mBdLocation.getLongitude(),rootView);
                        navigationUtils.shouPop();
                        break;
                }
            }
        });

        // 加载更多监听
        srlParking.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                // A top pull does nothing; only a bottom pull asks the presenter for the next
                // page, whose rows arrive through nearPark.
                if (direction == SwipyRefreshLayoutDirection.TOP){
                }else if (direction == SwipyRefreshLayoutDirection.BOTTOM){
                    mParkPresenter.nextPage();
                }
            }
        });

        rvParking.setAdapter(mAdapter);
    }

    /**
     * Back closes the screen; the filter and sort bars switch their arrow to the open icon and
     * show their popups, and the popups' dismiss listeners switch it back.
     */
    @OnClick({R.id.btn_back, R.id.lv_gas_sort, R.id.lv_gas_screen,R.id.rl_parking_screen})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_back:
                finish();
                break;
            case R.id.lv_gas_screen:
                imgScreen.setImageResource(R.mipmap.galnovex_ico_common_jtxl);
                showPop_Sort2();
                break;
            case R.id.lv_gas_sort:
                imgSort.setImageResource(R.mipmap.galnovex_ico_common_jtxl);
                showPop_Sort();
                break;
        }
    }

    /**
     *  初始化停车场信息列表
     * @param data 停车场信息列表
     */
    @Override
    public void nearPark(List<ParkBean> data) {
        // A null or empty result leaves the current list and markers as they are; only a non-empty
        // result replaces both.
        if (data != null){
            if (data.size() > 0){
                mList.clear();
                mList.addAll(data);
                // The same mList instance is given to the adapter, so the adapter and the click
                // handlers read one list.
                mAdapter.setNewData(mList);
                if (mBaiduMap != null){
                    addInfosOverlay(data);
                }
            }
        }

        // The empty panel is hidden only when data is non-null with at least one item; otherwise
        // the notice dialog opens and the empty panel shows, so an empty page gives both.
        if (data != null && (data == null || data.size() >= 1)) {
            lv_nodata.setVisibility(View.GONE);
        } else {
            dialog();
            lv_nodata.setVisibility(View.VISIBLE);
        }

        // The spinner is stopped for every result, so an empty page does not leave the refresh
        // indicator running.
        if (rvParking != null){
            srlParking.setRefreshing(false);
        }
    }

    /**
     * Filter popup offering all, roadside, open-air and not open-air lots; the chosen label is
     * sent to the presenter and stored in nowType.
     */
    private void showPop_Sort2() {
        View contentView = getLayoutInflater().inflate(R.layout.pop_gas_sort,null);
        ListView lv_type = (ListView) contentView.findViewById(R.id.lv_type);
        final String[] sorts = new String[]{"全部","占道","露天","非露天"};
        lv_type.setAdapter(new ArrayAdapter<String>(mContext, android.R.layout.simple_expandable_list_item_1,sorts){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Each row is inflated fresh instead of reusing convertView; the current filter is
                // drawn in the theme colour and the others in black.
                View view = getLayoutInflater().inflate(android.R.layout.simple_expandable_list_item_1, null);
                ((TextView)view).setText(sorts[position]);
                ((TextView)view).setTextSize(14);
                if (nowType.equals(sorts[position])){
                    ((TextView) view).setTextColor(getResources().getColor(R.color.theme_text));
                }else {
                    ((TextView) view).setTextColor(Color.BLACK);
                }
                view.setPadding(150,40,10,40);
                return view;
            }
        });

        lv_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Each index sends the label shown at that position in sorts; an index outside 0
                // to 3 leaves the popup open.
                if (i == 0) {
                    mParkPresenter.screen("全部");
                    nowType = "全部";
                    popupWindow.dismiss();
                } else if (i == 1) {
                    nowType = "占道";
                    mParkPresenter.screen("占道");
                    popupWindow.dismiss();
                }else if (i == 2){
                    nowType = "露天";
                    mParkPresenter.screen("露天");
                    popupWindow.dismiss();
                }else if (i == 3){
                    nowType = "非露天";
                    mParkPresenter.screen("非露天");
                    popupWindow.dismiss();
                }
            }
        });

        // Replaces the shared popupWindow field, so the item listener above dismisses this
        // instance; the sort popup reuses the field the same way.
        popupWindow = new PopupWindow(contentView,ActionBar.LayoutParams.MATCH_PARENT,ActionBar.LayoutParams.MATCH_PARENT,true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // On dismiss, both bars get their normal backgrounds back and the sort text turns grey.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                imgScreen.setImageResource(R.mipmap.galnovex_ico_common_jtx);
                lvGasScreen.setBackgroundResource(R.drawable.bg_3b_tbr_black_c_gray);
                lvGasSort.setBackgroundResource(R.drawable.bg_3b_tbl_black_c_gray);
                tvSort.setTextColor(Color.GRAY);
            }
        });
        // Shown anchored to the sort bar, the same anchor the sort popup uses.
        PopupWindowUtils.showHelper(this,popupWindow,lvGasSort);
    }

    /**
     * 排序选项
     */
    private void showPop_Sort() {
        // The sort popup follows the filter popup's pattern, but it keeps the chosen label in
        // tvSort instead of a field.
        int[] location = new int[2];

        View contentView = getLayoutInflater().inflate(R.layout.pop_gas_sort,null);
        final ListView lv_type = (ListView) contentView.findViewById(R.id.lv_type);
        // Two sort keys, distance and free spaces; getView compares each against tvSort's text to
        // highlight the active one.
        final String[] sorts = new String[]{"距离","剩余车位"};
        lv_type.setAdapter(new ArrayAdapter<String>(mContext, android.R.layout.simple_expandable_list_item_1,sorts){
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = getLayoutInflater().inflate(android.R.layout.simple_expandable_list_item_1, null);
                ((TextView)view).setText(sorts[position]);
                ((TextView)view).setTextSize(14);
                if (tvSort.getText().toString().equals(sorts[position])){
                    ((TextView) view).setTextColor(getResources().getColor(R.color.theme_text));
                }else {
                    ((TextView) view).setTextColor(Color.BLACK);
                }
                view.setPadding(150,40,10,40);
                return view;
            }
        });
        lv_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The bar label is set before the presenter call so the next popup highlights this
                // choice; index 0 sends sort mode 0 and index 1 sends mode 1.
                tvSort.setText(sorts[i]);
                if (i == 0) {
                    mParkPresenter.gasSort(0);
                    popupWindow.dismiss();
                } else if (i == 1) {
                    mParkPresenter.gasSort(1);
                    popupWindow.dismiss();
                }
            }
        });

        popupWindow = new PopupWindow(contentView,ActionBar.LayoutParams.MATCH_PARENT,ActionBar.LayoutParams.MATCH_PARENT,true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                imgSort.setImageResource(R.mipmap.galnovex_ico_common_jtx);
                lvGasScreen.setBackgroundResource(R.drawable.bg_3b_tbr_black_c_gray);
                lvGasSort.setBackgroundResource(R.drawable.bg_3b_tbl_black_c_gray);
                tvSort.setTextColor(Color.GRAY);
            }
        });

        PopupWindowUtils.showHelper(this,popupWindow,lvGasSort);
    }

    /**
     * Replaces all lot markers with one per lot in infos; they share a single icon rendered once
     * from the parklocation layout.
     */
    public void addInfosOverlay(List<ParkBean> infos) {
        View _view = getLayoutInflater().inflate(R.layout.parklocation, null);
        BitmapDescriptor mIconMaker = BitmapDescriptorFactory.fromView(_view);
        // Earlier markers are removed first so repeated results, such as after a new filter, do
        // not pile markers on the map.
        for (Marker marker : markerList){
            marker.remove();
        }
        markerList.clear();
        for (ParkBean info : infos) {
            try {
                // WD is read as latitude and JD as longitude, both parsed from decimal strings.
                LatLng latLng = new LatLng(Double.parseDouble(info.getWD()),Double.parseDouble(info.getJD()));
                OverlayOptions markerOptions =
                        new MarkerOptions().position(latLng).icon(mIconMaker).zIndex(5);
                Marker marker = (Marker) mBaiduMap.addOverlay(markerOptions);
                markerList.add(marker);
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        }
    }

    private void addMyLocation(BDLocation bdLocation) {
        View _view = getLayoutInflater().inflate(R.layout.label_2, null);
        TextView tv = (TextView)_view.findViewById(R.id.tv_myaddr);
        if (!TextUtils.isEmpty(bdLocation.getAddrStr())){
            // A leading country name is dropped; for example, "中国X路1号" becomes "我在X路1号附近".
            if ("中国".equals(bdLocation.getAddrStr().substring(0,2))){
                tv.setText("我在"+bdLocation.getAddrStr().substring(2,bdLocation.getAddrStr().length())+"附近");
            }else {
                tv.setText("我在"+bdLocation.getAddrStr()+"附近");
            }
        }else {
            return;
        }
        // The icon is rendered from the text view itself rather than from its inflated wrapper.
        BitmapDescriptor IconMaker = BitmapDescriptorFactory.fromView(tv);
        LatLng latLng = new LatLng(bdLocation.getLatitude(),bdLocation.getLongitude());
        OverlayOptions markerOptions =
                new MarkerOptions().position(latLng).icon(IconMaker).zIndex(5);
        Marker marker = (Marker) mBaiduMap.addOverlay(markerOptions);
        // Raised above the lot markers, which use the same z-index of 5.
        marker.setToTop();
    }

    /**
     * Notice shown when nearPark gets no lots; both the button and the image callback just close
     * it.
     */
    private void dialog(){
        CustomDialog2.Builder builder = new CustomDialog2.Builder(this);
        builder.setPositiveButton("知道了", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setimageview(new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                LogUtils.e("XXX~！！");
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * Only the location request code is handled; the client starts when the first result is
     * granted, and otherwise a toast asks the user to enable location.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case PermissionUtils.PERMISSION_REQUEST_LOCATION:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    mLocationClient.start();
                } else {
                    Tools.showToast(this, "需要开启定位权限");
                }
                break;
        }
    }
}
