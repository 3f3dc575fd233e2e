/*
 * Edits one circular electronic fence on a Baidu map, either creating a new fence or updating one
 * passed in the launching intent. The map centre and a seek bar in metres define the fence, and
 * each change redraws a single circle and centre marker through updateFenceMarker, while the name
 * field rejects emoji input. Vehicle and fence positions are read as GPS coordinates and converted
 * for display, then converted back through CoordinatesUtil when the confirm button hands the fence
 * to the presenter. The presenter answers through the EFenceContract.View callbacks, and
 * killMyself broadcasts an "EFENCE" event before closing.
 */
package com.quarero.jmc.core.view.activity;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.CircleOptions;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;
import com.quarero.arms.utils.LogUtils;
import com.quarero.arms.utils.UiUtils;
import com.quarero.jmc.core.R;
import com.quarero.jmc.core.app.EventBusTag;
import com.quarero.jmc.core.component.AppComponent;
import com.quarero.jmc.core.component.DaggerEFenceComponent;
import com.quarero.jmc.core.contract.EFenceContract;
import com.quarero.jmc.core.model.api.UserContext;
import com.quarero.jmc.core.model.entity.ElectronicFence;
import com.quarero.jmc.core.model.entity.Geo;
import com.quarero.jmc.core.model.entity.Gps;
import com.quarero.jmc.core.model.entity.response.BaseResponse;
import com.quarero.jmc.core.model.entity.response.CarLocation;
import com.quarero.jmc.core.model.entity.response.CarLocationResponse;
import com.quarero.jmc.core.model.entity.response.EFenceResponse;
import com.quarero.jmc.core.module.EFenceModule;
import com.quarero.jmc.core.presenter.EFencePresenter;
import com.quarero.jmc.core.util.CoordinatesUtil;
import com.quarero.jmc.core.util.RegExUtils;
import com.quarero.jmc.core.util.TelephoneUtils;
import com.quarero.jmc.core.view.common.WEActivity;
import com.quarero.jmc.core.widget.TimaTitleView;

import org.greenrobot.eventbus.EventBus;

public class EFenceEditActivity extends WEActivity<EFencePresenter> implements EFenceContract.View, TextWatcher,
        SeekBar.OnSeekBarChangeListener {

    @BindView(R.id.my_tima_title_view)
    TimaTitleView myTimaTitleView;

    @BindView(R.id.et_fance_name)
    EditText etFanceName;

    @BindView(R.id.tv_radius_value)
    TextView tvRadiusValue;

    @BindView(R.id.mRadiusBar)
    SeekBar mRadiusBar;
    @BindView(R.id.iv_location_car)
    LinearLayout ivLocationCar;
    @BindView(R.id.iv_location_zooma)
    LinearLayout ivLocationZooma;
    @BindView(R.id.iv_location_zoom)
    LinearLayout ivLocationZoom;

    @BindView(R.id.mapView)
    MapView mapView;

    private BaiduMap baiduMap;

    private ElectronicFence electronicFence;
    private Geo mGeo;
    private String mName;
    private String vin;
    private LatLng mCentre;
    /**
     * Upper bound of the radius seek bar; progress is in metres, so the bar spans 0 to 50000
     * metres, shown as up to 50 km.
     */
    private static final int RADIUS_MAX = 50000;
    //  圆的半径
    private float radius = 1000;



    /**
     * Current circle and marker on the map, kept so updateFenceMarker can remove them before
     * drawing new ones, which leaves at most one of each.
     */
    private Overlay mCircle;

    private Overlay mMarker;

    /**
     * True when the intent asked for an update; it chooses between the presenter's update and
     * create calls, and the update path reads electronicFence.
     */
    private boolean isUpdate = false;

    /**
     * Snapshot taken in beforeTextChanged: the cursor end and the text before the edit, used to
     * locate the inserted characters and to restore the text when emoji are rejected.
     */
    private int cursorPos;
    private String inputAfterText;
    /**
     * Set just before the watcher restores the text, so the nested callbacks caused by setText
     * skip the snapshot and the emoji check; onTextChanged clears it again.
     */
    private boolean resetText;


    /**
     * The car button asks the presenter for the vehicle's last position, which comes back in
     * getVehicleLocation; the other two only animate the zoom level.
     */
    @OnClick({R.id.iv_location_car, R.id.iv_location_zooma, R.id.iv_location_zoom})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_location_car:
                loadLastVehicleLocation();
                break;
            case R.id.iv_location_zooma:
                baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomIn());
                break;
            case R.id.iv_location_zoom:
                baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomOut());
                break;
        }
    }

    @Override
    protected View initView() {
        View view = LayoutInflater.from(this).inflate(R.layout.tima_layout_activity_efence_edit, null, false);
        return view;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // The map view gets onCreate before initMap reads its BaiduMap; the other lifecycle calls
        // are forwarded in onResume, onPause, onSaveInstanceState and onDestroy.
        mapView.onCreate(this, savedInstanceState);

        // vin is read once here and sent with every location request and fence save.
        vin = UserContext.vin;

        mRadiusBar.setOnSeekBarChangeListener(this);
        etFanceName.addTextChangedListener(this);


        myTimaTitleView.setRightText(R.string.str_tima_confirm);
        myTimaTitleView.setOnRightClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commitElectronicFenceData();
            }
        });

        // initMap runs first because initData moves the camera and draws overlays through
        // baiduMap, which initMap assigns.
        initMap();
        initData();

    }

    private CarLocation carLocation;
    /**
     *  完成百度地图的初始化
     * */
    private void initMap() {

        // Empty placeholder so carLocation is not null before the first location reply.
        carLocation=new CarLocation();

        baiduMap = mapView.getMap();
        mapView.showZoomControls(false);
        UiSettings uiSettings = baiduMap.getUiSettings();
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setCompassEnabled(false);
        uiSettings.setOverlookingGesturesEnabled(false);

        // Default centre and zoom used until a fence or vehicle position replaces them.
        mCentre = new LatLng(39.97729, 116.337);

        MapStatus mapStatus = new MapStatus.Builder().target(mCentre).zoom(12.0f).build();
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
        baiduMap.setMapStatus(mapStatusUpdate);


        // Once the user has made a gesture, each finished camera move makes the camera target the
        // new fence centre and redraws the circle, so dragging the map moves the fence.
        baiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
                // i:1 用户手势操作
                if (i == 1) {
                    // Reason 1 marks a user gesture per the comment above; the flag is only ever
                    // set to true, so after the first gesture later programmatic moves also update
                    // mCentre.
                    isBackShow = true;
                }
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                if (isBackShow) {

                    mCentre = mapStatus.target;
                    updateFenceMarker();
                    isBackShow = true;
                    LogUtils.debugInfo("TAG", "Camera Center:" + mapStatus.target.toString());
                }
            }
        });
    }

    private boolean isBackShow = false;


    @Override
    public void getVehicleLocation(CarLocationResponse locationResponse) {
        // A null response is ignored without feedback; a response without a location shows a toast
        // instead of moving the map.
        if (locationResponse != null) {
            this.carLocation =locationResponse.getLocation();
            if(carLocation!=null) {
                updateCarLocation();
            }else{
                UiUtils.makeText("无车辆位置信息");
            }

        }
    }

    @Override
    public void getLocationFanceByPage(EFenceResponse ePage) {}

    @Override
    public void updateFanceStatus(BaseResponse baseResponse, CheckBox checkBox, int status, int position) {

    }

    private void updateCarLocation(){

        // A latitude of exactly 0 is treated as no position.
        if(carLocation.getLatitude()==0) {//未获取到车位置
            UiUtils.makeText("无车辆位置信息");
        }else {
            LatLng resultLatLng = null;
            CoordinateConverter converter = new CoordinateConverter();
            // The vehicle position is in GPS coordinates; CoordinateConverter turns it into Baidu
            // map coordinates before it becomes the fence centre.
            converter.from(CoordinateConverter.CoordType.GPS);
            converter.coord(new LatLng(carLocation.getLatitude(), carLocation.getLongitude()));
            resultLatLng = converter.convert();
            mCentre=resultLatLng;
            MapStatus mapStatus = new MapStatus.Builder().target(resultLatLng).zoom(12.0f).build();
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
            baiduMap.setMapStatus(mapStatusUpdate);
            updateFenceMarker();
        }
    }

    private void initData() {
        // The bar starts at 1000 metres in both modes; the update branch then overrides it from
        // the stored fence.
        mRadiusBar.setMax(RADIUS_MAX);
        radius = 1000;
        mRadiusBar.setProgress((int) radius);

        Intent intent = getIntent();
        // Update mode needs the "TAG" extra equal to "UPDATE" in any case, plus a serialized
        // "ElectronicFence" extra.
        if (intent != null && "UPDATE".equalsIgnoreCase(intent.getStringExtra("TAG"))) {
            myTimaTitleView.setTitle("更新电子围栏");
            myTimaTitleView.setRightText(R.string.soft_update_updatebtn);

            electronicFence = (ElectronicFence) intent.getSerializableExtra("ElectronicFence");
            mName = electronicFence.getTitle();
            // 更新电子围栏标识
            isUpdate = true;

            if (mName != null) {

                // The stored radius is in kilometres and the bar in metres: 0.5 km becomes 500.
                radius = electronicFence.getRadius() * 1000;
                mGeo = electronicFence.getGeos().get(0);

                etFanceName.setText(mName);
                mRadiusBar.setProgress((int) radius);
                // At or below 100 metres the radius is raised to 100 and shown as 0.1 km; between
                // 100 and 1000 the metres follow "0.", so 350 shows "0.350"; from 1000 up it is
                // divided, so 2500 shows "2.5".
                if (radius <= 100) {
                    radius = 100;
                    tvRadiusValue.setText("0.1");
                } else if (100 < radius && radius < 1000) {
                    int tempValue = (int) (radius % 1000);
                    tvRadiusValue.setText("0." + tempValue);
                } else {
                    tvRadiusValue.setText("" + radius / 1000);
                }

                mRadiusBar.setProgress((int) radius);
            }

            // Only the first stored geo point is used as the centre, converted from GPS to Baidu
            // coordinates like the vehicle position.
            mCentre = new CoordinateConverter().from(CoordinateConverter.CoordType.GPS).coord(new LatLng(mGeo.getLatitude(), mGeo.getLongitude())).convert();
            MapStatus mapStatus = new MapStatus.Builder().target(mCentre).zoom(12.0f).build();
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mapStatus);
            baiduMap.setMapStatus(mapStatusUpdate);

            updateFenceMarker();

            LogUtils.debugInfo(TAG, "init drawCircle: radius=" + radius + "-latitude-" + mGeo.toString());


        } else {
            myTimaTitleView.setTitle("新建电子围栏");
            myTimaTitleView.setRightText(R.string.str_tima_confirm);
            tvRadiusValue.setText("1.0");

            // 新建电子围栏标识
            isUpdate = false;
            // New fences start at the vehicle's last position: the request goes out after 500 ms
            // and the reply recentres the map through getVehicleLocation.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadLastVehicleLocation();
                }
            }, 500);
        }
    }

    /**
     * 根据中点以及半径 以及半径值 绘制围栏
     */
    private void updateFenceMarker() {
        // Nothing is drawn while the centre latitude is 0, matching the no-position rule in
        // updateCarLocation.
        if (mCentre.latitude != 0) {

            if (mMarker != null) {

                mMarker.remove();
            }
            if (mCircle != null) {
                mCircle.remove();
            }

            OverlayOptions circleOptions = null;
            OverlayOptions markOptions = null;
            BitmapDescriptor mCurrentMarker = null;

            //构建Marker图标
            mCurrentMarker = BitmapDescriptorFactory
                    .fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.car_location_icon));
            // Anchoring at (0.5, 0.5) puts the middle of the icon on the centre point.
            markOptions = new MarkerOptions().position(mCentre).icon(mCurrentMarker).anchor(0.5f, 0.5f);

            // The circle radius is the seek bar value in metres, cast to int.
            circleOptions = new CircleOptions().center(mCentre)//圆心位置
                    .radius((int) radius)//半径
                    .fillColor(ContextCompat.getColor(this, R.color.tima_colors_fence_fill))
                    .stroke(new Stroke(3, ContextCompat.getColor(this, R.color.tima_colors_color_temperature_bg)));

            mCircle = baiduMap.addOverlay(circleOptions);
            mMarker = baiduMap.addOverlay(markOptions);
        }
    }

    private void updateEFanceItem() {

        // mCentre is in Baidu coordinates; converting through GCJ-02 to WGS-84 gives GPS
        // coordinates, the form the fence and vehicle positions were read in.
        Gps mGcj = CoordinatesUtil.bd09_To_Gcj02(mCentre.latitude, mCentre.longitude);
        Gps mGps = CoordinatesUtil.gcj_To_Gps84(mGcj.getWgLat(), mGcj.getWgLon());

        Geo mGeo = new Geo();

        mGeo.setLatitude(mGps.getWgLat());
        mGeo.setLongitude(mGps.getWgLon());

        // Updates keep the stored id, status and in/out value, sending "NULL" for an empty in/out;
        // new fences go out with "NULL" and status "CLOSE". Both use radiusKm, so
        // commitElectronicFenceData sets it first.
        if (isUpdate) {
            String inout = electronicFence.getInOut();
            if (TextUtils.isEmpty(inout)) {
                inout = "NULL";
            }
            mPresenter.updateEFanceItem(electronicFence.getId(), "CIRCLE",
                    mName, inout, radiusKm, electronicFence.getStatus(), vin, mGeo);
        } else {
            mPresenter.newEFanceItem("CIRCLE", mName,
                    "NULL", radiusKm, "CLOSE", vin, mGeo);
        }
    }

    /**
     * Radius in kilometres, recomputed by commitElectronicFenceData just before each save.
     */
    private float radiusKm = 0;

    private void commitElectronicFenceData() {

        TelephoneUtils.showKeyboard(EFenceEditActivity.this, false);

        mName = etFanceName.getText().toString();

        // The pattern allows 1 to 20 characters drawn from CJK ideographs, digits, Latin letters
        // and the listed ASCII and full-width punctuation; the space character is not in the set.
        String pattern = "[\\u4e00-\\u9fa5\\da-zA-Z`~·`!！@#￥$%^……&*（()）\\-——\\-_=+【\\[\\]】｛{}｝\\|、\\\\；;：:‘'“”\"，,《<。.》>、/？?]{1,20}";

        // 电子围栏名称1-20位字符
        if (!RegExUtils.match(pattern, mName)) {

            Toast.makeText(EFenceEditActivity.this, "电子围栏名称由1-20位字符组成", Toast.LENGTH_SHORT)
                    .show();
            return;
        }

        // 根据半径 计算圆形围栏大小
        if (radius <= 100) {
            // Same conversion as the label: 50 m gives 0.1, 350 m parses "0.350" to 0.35, and 2500
            // m gives 2.5.
            radiusKm = 0.1f;
        } else if (100 < radius && radius < 1000) {
            int tempValue = (int) (radius % 1000);
            radiusKm = Float.parseFloat("0." + tempValue);
        } else {
            radiusKm = Float.parseFloat("" + radius / 1000);
        }

        updateEFanceItem();

    }

    /**
     * 加载车辆最后上传的定位信息
     */
    private void loadLastVehicleLocation() {
        mPresenter.getVehicleLocation(vin);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Every change, including the programmatic setProgress calls in initData, is copied into
        // radius; only user drags update the label and redraw the fence.
        mRadiusBar.setProgress(progress);
        radius = progress;
        if (fromUser) {
            if (progress <= 100) {
                tvRadiusValue.setText("0.1");
            } else if (100 < progress && progress < 1000) {
                int tempValue = (int) (progress % 1000);
                tvRadiusValue.setText("0." + tempValue);

            } else {
                // From 1000 up the label shows a float division, so 12345 shows "12.345".
                tvRadiusValue.setText(progress / 1000f + "");
            }

            if (seekBar == mRadiusBar) {

                updateFenceMarker();
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * 检测是否有emoji表情
     */
    public boolean containsEmoji(String source) {
        // Checks one char at a time, so characters outside the Basic Multilingual Plane are caught
        // by their surrogate halves, which lie outside every accepted range.
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            // isEmojiCharacter returns true for ordinary characters, so one char outside its
            // ranges makes the whole string count as emoji; an empty string returns false.
            if (!isEmojiCharacter(codePoint)) { //如果不能匹配,则该字符是Emoji表情
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否为非Emoji的普通字符
     *
     * @param codePoint 比较的单个字符
     */
    private boolean isEmojiCharacter(char codePoint) {
        // Accepted chars are NUL, tab, line feed, carriage return, 0x20 to 0xD7FF and 0xE000 to
        // 0xFFFD.
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) ||
                (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) || ((codePoint >= 0x10000)
                && (codePoint <= 0x10FFFF));
    }

    @Override
    protected void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with this activity passed to EFenceModule as its view and
        // injects this activity's dependencies, including the presenter used for saving and
        // location requests.
        DaggerEFenceComponent
                .builder()
                .appComponent(appComponent)
                .eFenceModule(new EFenceModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        // The snapshot is skipped during a restore so the text from before the emoji is kept.
        if (!resetText) {
            cursorPos = etFanceName.getSelectionEnd();
            inputAfterText = s.toString();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (!resetText) {
            // Only pure insertions of two or more chars are checked; deletions and replacements
            // pass. Pasting "ab" with the cursor at 3 checks chars 3 to 4 of the new text.
            if (before == 0) {
                //判断具体输入的数量
                if (count >= 2) { //表情符号的字符长度最小为2
                    CharSequence input = s.subSequence(cursorPos, cursorPos + count);
                    if (containsEmoji(input.toString())) {
                        // setText below re-enters beforeTextChanged and onTextChanged; the flag
                        // makes them skip, and the else branch clears it so the next real edit is
                        // checked again.
                        resetText = true;
                        Toast.makeText(EFenceEditActivity.this, "不支持输入Emoji表情符号", Toast.LENGTH_SHORT).show();
                        //是表情符号就将文本还原为输入表情符号之前的内容
                        etFanceName.setText(inputAfterText);
                        CharSequence text = etFanceName.getText();
                        if (text instanceof Spannable) {
                            Spannable spanText = (Spannable) text;
                            // After the restore the cursor moves to the end of the text.
                            Selection.setSelection(spanText, text.length());
                        }
                    }
                }
            }
        } else {
            resetText = false;
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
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

        // Listeners for the "EFENCE" tag are notified before the activity closes.
        EventBusTag eventBusTag = new EventBusTag("EFENCE","");
        EventBus.getDefault().post(eventBusTag);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView. onResume ()，实现地图生命周期管理
        mapView.onResume();
    }

    /**
     * 当前activity管理的mMapView生命周期的pause
     */
    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView. onPause ()，实现地图生命周期管理
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Overlays are cleared before the map view is destroyed.
        baiduMap.clear();
        if(mapView!=null) {
            mapView.onDestroy();
        }
    }
}
