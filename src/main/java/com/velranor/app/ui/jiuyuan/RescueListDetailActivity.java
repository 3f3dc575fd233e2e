/*
 * Shows one rescue order, chosen by the int "roadRescueId" extra, and can trace the rescuer's
 * route on a Baidu map. onCreate binds the views and then requests the order detail. setDetailInfo
 * fills the text fields from that JSON. Only when the status name is exactly "已出发" does it start a
 * second request for trace points, which drawPath turns into a polyline with start and end
 * markers. The activity's lifecycle calls are passed on to the MapView. A touch listener stops the
 * outer ScrollView from taking drags that are meant for the map.
 */
package com.velranor.app.ui.jiuyuan;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.R;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.RoadRescueDetailBean;
import com.velranor.app.entity.RoadRescueMapBean;
import com.velranor.app.https.Http;
import com.velranor.app.utils.Constants;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 救援单详情页
 */

public class RescueListDetailActivity extends BaseActivity {

    private RelativeLayout btn_back;
    private TextView tv_title;
    private MapView mapView;
    /**
     * Taken from mapView in onCreate. drawPath adds every overlay to this map.
     */
    private BaiduMap baiduMap;
    private TextView tvResNo;
    private TextView tvResAddress;
    private TextView tvResTime;
    private TextView tvResCarNo;
    private TextView tvResService;
    private TextView tvResStation;
    private TextView tvResName;
    private TextView tvResPhone;
    private TextView tvResStatus;
    private TextView tvResRemark;
    private ScrollView rescurScl;
    private TextView tvTAKLINKNAME;
    private TextView tvTAKLINKEPHONE;
    private TextView tvTAKDATE;
    private TextView tvDISPATCHDATE;
    private TextView tvPLANARRIVALDATE;

    /**
     * Used to parse the detail object. setMapView builds its own Gson for the trace list.
     */
    private Gson gson = new Gson();

    /**
     * Sent as the only parameter in both requests. It is 0 when the intent carries no such extra.
     */
    private int roadRescueId;

    private Http http =new Http();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rescue_list_detail);

        rescurScl= (ScrollView) findViewById(R.id.rescur_scl);
        btn_back = (RelativeLayout) findViewById(R.id.btn_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_title.setText("救援单详情");

        tvResNo = (TextView) findViewById(R.id.tv_res_no);
        tvResAddress = (TextView) findViewById(R.id.tv_res_address);
        tvResTime = (TextView) findViewById(R.id.tv_res_time);
        tvResCarNo = (TextView) findViewById(R.id.tv_res_carNo);
        tvResService = (TextView) findViewById(R.id.tv_res_service);
        tvResStation = (TextView) findViewById(R.id.tv_res_station);
        tvResName = (TextView) findViewById(R.id.tv_res_name);
        tvResPhone = (TextView) findViewById(R.id.tv_res_phone);
        tvResStatus = (TextView) findViewById(R.id.tv_res_status);
        tvResRemark = (TextView) findViewById(R.id.tv_res_remark);
        mapView = (MapView) findViewById(R.id.baiduMap);
        baiduMap = mapView.getMap();
        tvTAKLINKNAME = (TextView) findViewById(R.id.tv_TAK_LINK_NAME);
        tvTAKLINKEPHONE = (TextView) findViewById(R.id.tv_TAK_LINKE_PHONE);
        tvTAKDATE = (TextView) findViewById(R.id.tv_TAK_DATE);
        tvDISPATCHDATE = (TextView) findViewById(R.id.tv_DISPATCH_DATE);
        tvPLANARRIVALDATE = (TextView) findViewById(R.id.tv_PLAN_ARRIVAL_DATE);
        roadRescueId = getIntent().getIntExtra("roadRescueId",0);

        // initListener needs mapView to be found already, because it reaches into mapView's first
        // child.
        initListener();
        getData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resume, pause and destroy are each passed to the MapView so the map runs in step with
        // this activity.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }


    private void getData(){
        String url =Constants.HTTP_URL_DMS+"appijmc/ijmc/roadrescuemngaction/getroadrescuemap";
        Map<String,Object> map=new HashMap<>();
        map.put("roadRescueId",roadRescueId);
        // Closed by endDialog in onFinished. The trace request below opens no dialog of its own.
        loading();
        http.sendToDms(url, map, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                // An empty body leaves every field with its text from the layout.
                if (!TextUtils.isEmpty(json)){
                    setDetailInfo(json);
                }
            }

            // A failed request does nothing here. The fields keep their layout text and onFinished
            // still closes the dialog.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                endDialog();
            }
        });
    }

    private void setDetailInfo(String json) {
        // The body is parsed as a single JSON object. Invalid JSON throws here, inside the success
        // callback.
        RoadRescueDetailBean roadRescueDetailBean = gson.fromJson(json,RoadRescueDetailBean.class);
        if (roadRescueDetailBean != null){
            // Prefixing "" turns each getter's value into a String before it goes to setText.
            tvResNo.setText("" + roadRescueDetailBean.getRESCUE_CODE());
            tvResAddress.setText("" + roadRescueDetailBean.getADDRESS());
            tvResTime.setText("" + roadRescueDetailBean.getCREATED_AT());
            tvResCarNo.setText("" + roadRescueDetailBean.getLICENSE());
            tvResService.setText(roadRescueDetailBean.getRESCUE_TYPE_NAME());

            // The station text is written only when a name is present. Otherwise the layout's text
            // stays.
            if (!TextUtils.isEmpty(roadRescueDetailBean.getTAK_ASC_NAME())){
                tvResStation.setText("" + roadRescueDetailBean.getTAK_ASC_NAME());
            }
            tvResName.setText("" + roadRescueDetailBean.getLINK_NAME());
            tvResPhone.setText("" + roadRescueDetailBean.getLINK_PHONE());
            tvResStatus.setText("" + roadRescueDetailBean.getRESCUE_NAME());
            tvResRemark.setText("" + roadRescueDetailBean.getREMARK());

            // The status name must be exactly "已出发" to fetch the route. For any other status, or
            // an empty one, the map is left untouched.
            if (!TextUtils.isEmpty(roadRescueDetailBean.getRESCUE_NAME()) && roadRescueDetailBean.getRESCUE_NAME().equals("已出发")){
                getMapData();
            }

            tvTAKLINKNAME.setText(""+roadRescueDetailBean.getTAK_LINK_NAME());
            tvTAKLINKEPHONE.setText(""+roadRescueDetailBean.getTAK_LINK_PHONE());
            tvTAKDATE.setText(""+roadRescueDetailBean.getTAK_DATE());
            tvDISPATCHDATE.setText(""+roadRescueDetailBean.getDISPATCH_DATE());
            tvPLANARRIVALDATE.setText(""+roadRescueDetailBean.getPLAN_ARRIVAL_DATE());


        }
    }

    private void getMapData(){
        String url =Constants.HTTP_URL_DMS+"appijmc/ijmc/roadrescuemngaction/getroadrescuenowtracemap";
        Map<String,Object> map=new HashMap<>();
        map.put("roadRescueId",roadRescueId);
        // No dialog opens and onFinished does nothing, so this request runs in the background
        // after the detail has been shown.
        http.sendToDms(url, map, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                if (!TextUtils.isEmpty(json)){
                    // The raw trace JSON is written to the error log under the tag "res".
                    Log.e("res",json);
                    setMapView(json);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
            }
        });
    }

    private void setMapView(String json) {
        // The body is parsed as a JSON array of trace points. A null or empty list skips the
        // drawing.
        List<RoadRescueMapBean> resalut=new Gson().fromJson(json,new TypeToken< List<RoadRescueMapBean> >(){}.getType());
        if (resalut!=null  &&  resalut.size() >0){
         drawPath(resalut);

        }

    }

    private void initListener() {


        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //禁止ScrollView 触摸事件拦截
        View v=mapView.getChildAt(0);
        v.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // On ACTION_UP the ScrollView may intercept touches again. Every other action,
                // such as DOWN or MOVE, blocks it, so a drag pans the map instead of scrolling the
                // page.
                if (event.getAction()==MotionEvent.ACTION_UP){
                    rescurScl.requestDisallowInterceptTouchEvent( false );
                }else{
                    rescurScl.requestDisallowInterceptTouchEvent( true );
                }
                 // Returning false lets the event carry on to the map view.
                 return false;
            }
        });
    }

    private void drawPath(List<RoadRescueMapBean> lists) {
        List<LatLng> latLngPolygon = new ArrayList<>();
        // Keeps the server's order, so the first point is the route start and the last one is the
        // current end.
        for (int i = 0; i < lists.size(); i++) {
            String lat = lists.get(i).getTRACE_LATITUDE();//纬度
            String lng = lists.get(i).getTRACE_LONGITUDE();//经度
            // LatLng takes latitude first. A null coordinate string makes parseDouble throw a
            // NullPointerException, and a non-numeric one makes it throw a NumberFormatException.
            latLngPolygon.add(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)));

        }
        //画线
        OverlayOptions ooPolyline = new PolylineOptions().dottedLine(false).color(0xAAFF0000).width(15).points(latLngPolygon);
        // The line is added before the markers. Each call to drawPath adds new overlays on top of
        // any that are already there.
        baiduMap.addOverlay(ooPolyline);

        // This guard keeps get(0) and get(size - 1) from failing on an empty list. With a single
        // point, the start and end markers sit on the same spot.
        if (latLngPolygon.size() > 0) {
            Bitmap bitmap_start = BitmapFactory.decodeResource(getResources(), R.mipmap.galnovex_fjjyz_zd2);
            Bitmap bitmap_end = BitmapFactory.decodeResource(getResources(), R.mipmap.galnovex_ico_common_address);
            BitmapDescriptor bdStart = BitmapDescriptorFactory.fromBitmap(bitmap_start);
            BitmapDescriptor bdEnd = BitmapDescriptorFactory.fromBitmap(bitmap_end);
            //在起点绘制Marker覆盖物
            MarkerOptions startIcon = new MarkerOptions().position(latLngPolygon.get(0)).icon(bdStart).zIndex(9).draggable(false);
            baiduMap.addOverlay(startIcon);
            //在终点绘制Marker覆盖物
            MarkerOptions endIcon = new MarkerOptions().position(latLngPolygon.get(latLngPolygon.size() - 1)).icon(bdEnd).zIndex(9).draggable(false);
            baiduMap.addOverlay(endIcon);



            // Moves the camera, with animation, to the first trace point.
            MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(latLngPolygon.get(0));
            baiduMap.animateMapStatus(msu);
            // The map is shown only after a route with at least one point has been drawn.
            mapView.setVisibility(View.VISIBLE);
        }
    }
}
