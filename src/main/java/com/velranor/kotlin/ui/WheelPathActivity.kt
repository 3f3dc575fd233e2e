/*
 * Shows a vehicle's recorded route on a Baidu map. initMap sets zoom 15 and removes or hides some
 * of the MapView's child views. Each onStart reads the tsPID extra and requests the track, so the
 * request runs again whenever the page returns to the foreground. The response is unwrapped
 * through two nested "data" fields into TrackInfoBean, and its drive list of "lng|lat" strings is
 * drawn as a blue polyline with marker icons at the first and last points. MapView pause, resume
 * and destroy are forwarded from the matching activity callbacks.
 */
package com.velranor.kotlin.ui

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.ZoomControls

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import com.google.gson.Gson
import com.velranor.app.R
import com.velranor.app.acquisitiondata.DataAcquisitionPresenter
import com.velranor.app.base.BaseActivity
import com.velranor.app.https.Http
import com.velranor.app.utils.Constants
import com.velranor.app.utils.Tools
import com.velranor.kotlin.model.TrackInfoBean

/**
 * 车辆运行轨迹页面
 */
class WheelPathActivity : BaseActivity() {

    @BindView(2131495838)
    lateinit var mTitle: TextView
    @BindView(R.id.appointment_map_view)
    lateinit var mapView: MapView

    /**
     * Stays null until initMap reads it from the bound MapView.
     */
    private var mBaiduMap: BaiduMap? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wheel_path)
        ButterKnife.bind(this)
        mTitle.text = "行车轨迹"
        initMap()
    }

    private fun initMap() {
        mBaiduMap = mapView.map
        DataAcquisitionPresenter.addPageRecord("A0011020", mContext)
        mBaiduMap?.setMapStatus(MapStatusUpdateFactory.zoomTo(15f))
        //移除百度地图的logo图标和缩放控制图标
        if (mapView.getChildAt(1) != null) {
            // After this removal the later children shift down one place, so getChildAt(1) below
            // reads the child that was at index 2 before.
            mapView.removeViewAt(1)
        }
        val view = mapView.getChildAt(1)
        if (view is ImageView || view is ZoomControls)
            // The child is hidden only if it is an ImageView or ZoomControls; a null child fails
            // both checks and nothing happens.
            view.visibility = View.INVISIBLE
        if (mapView.getChildAt(2) != null)
            // Index 2 is read after the first removal, so this is the child that was at index 3
            // originally.
            mapView.removeViewAt(2)
    }

    override fun onStart() {
        super.onStart()
        // Running this in onStart instead of onCreate means the track is fetched again each time
        // the activity becomes visible.
        initData()
    }

    private fun initData() {
        val tsPID = intent.getStringExtra("tsPID")
        getCarWheelPath(tsPID)
    }

    /**
     * 获取车辆轨迹
     */
    private fun getCarWheelPath(tsPid: String) {
        val url = Constants.HTTP_URL + "takeSendCar/action/TakeSendCarAppAction/carTrackInfo.json"
        val httpReq = Http()
        httpReq.addParams("tsPid", tsPid)
        httpReq.send(url, object : Http.MyCallBack() {
            override fun callback(result: String) {
                if (Tools.isSuccess(result)) {
                    // The payload is nested: the response's "data" field holds another object, and
                    // that object's own "data" field holds the track JSON.
                    val dataStr = Tools.getJsonStr(result, "data")
                    val dataStr2 = Tools.getJsonStr(dataStr, "data")
                    val trackBean = Gson().fromJson(dataStr2, TrackInfoBean::class.java)
                    // A null bean or a null drive list draws nothing.
                    trackBean?.drive?.let {
                        drawWheelPath(it)
                    }
                }
            }
        }, this, true)
    }

    /**
     * 绘制轨迹
     */
    private fun drawWheelPath(pointsStr: List<String>) {
        if (pointsStr.isNotEmpty()) {
            //设置地图中心
            val centerPoint = pointsStr.get(pointsStr.size / 2).split("|")
            // Each point string is split on "|" with longitude first and latitude second;
            // "120.1|30.2" gives lat 30.2 and lng 120.1.
            val lat = centerPoint[1].toDouble()
            val lng = centerPoint[0].toDouble()
            val latLng = LatLng(lat, lng)
            val msu = MapStatusUpdateFactory.newLatLng(latLng)
            mBaiduMap?.setMapStatus(msu)
            //绘制轨迹
            val points = arrayListOf<LatLng>()
            pointsStr.forEach {
                val ll = it.split("|")
                val lat2 = ll[1].toDouble()
                val lng2 = ll[0].toDouble()
                val latLng2 = LatLng(lat2, lng2)
                points.add(latLng2)
            }
            // The line is solid blue, 10 wide, and passes through all points in list order.
            val ooPolyline = PolylineOptions().width(10).color(Color.BLUE).dottedLine(false).points(points)
            mBaiduMap?.addOverlay(ooPolyline)
            // The first and last points get different marker icons; with a single point, both
            // markers sit on the same spot.
            addOverlays(pointsStr.get(0), R.mipmap.galnovex_fjjyz_zd2)
            addOverlays(pointsStr.get(pointsStr.size - 1), R.mipmap.galnovex_fjjyz_zd)
        }
    }


    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onStop() {
        super.onStop()
        // The map's my-location layer is switched off when the activity stops.
        mBaiduMap?.isMyLocationEnabled = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Overlays are cleared before the MapView itself is destroyed.
        mBaiduMap?.clear()
        mapView.onDestroy()
    }

    private fun addOverlays(latLngStr: String, resId: Int) {
        val ll = latLngStr.split("|")
        val lat = ll[1].toDouble()
        val lng = ll[0].toDouble()
        val latLng = LatLng(lat, lng)
        val bitmapDescriptor = BitmapDescriptorFactory.fromResource(resId)
        // zIndex 10 places the marker above overlays that have a lower z-index.
        val options = MarkerOptions().position(latLng).icon(bitmapDescriptor).zIndex(10)
        mBaiduMap?.addOverlay(options)
    }


    @OnClick(R.id.btn_back)
    fun onClick() {
        this.finish()
    }
}
