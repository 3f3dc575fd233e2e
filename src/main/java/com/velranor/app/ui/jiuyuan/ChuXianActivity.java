/*
 * Screen for submitting a roadside rescue request. It shows the user's position on a Baidu map,
 * lets the user pick one of their cars and a rescue type from popup lists, looks up a service
 * dealer for the detected city, and posts the form to the DMS rescue endpoint. Car data and an
 * optional quSongParam object arrive in the launching Intent; when quSongParam is present, the car
 * and rescue type are chosen from it and their pickers are disabled. The location text and lat/lng
 * come from LocationUtils, or from JiuYuanUtil as a fallback, and feed both the dealer lookup and
 * the submitted address. Rescue types and the dealer arrive through asynchronous requests.
 */
package com.velranor.app.ui.jiuyuan;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.Interface.appoint.AppointModelRequestParam;
import com.velranor.app.R;
import com.velranor.app.adapter.XLViewHolder;
import com.velranor.app.adapter.XListAdapter;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.base.ICallBack;
import com.velranor.app.entity.AreaBean;
import com.velranor.app.entity.CarsInfo;
import com.velranor.app.entity.RescueType;
import com.velranor.app.entity.ShopBean;
import com.velranor.app.https.Http;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.LocationUtils;
import com.velranor.app.utils.PopupWindowUtils;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.kotlin.model.param.QuSongYuYueParamsBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;

/**
 * Keeps the form state in fields that the async callbacks fill in and saveroadRescue reads. VIN,
 * carNo and carId come from setCarView, rescueType from the type list or picker, and DEALER_ID,
 * DEALER_NAME and ADDRESS from the dealer lookup.
 */
public class ChuXianActivity extends BaseActivity {
    private TextView tv_title;
    private TextView tv_loaction;
    private TextView tv_edit;
    private TextView tv_jiuyuan_type;
    private TextView tv_carNumber;
    private EditText et_userName;
    private EditText et_userPhone;
    private EditText et_remake;
    private EditText et_loaction;
    private Button btn_submit_chuxian;
    private RelativeLayout btn_back;
    private LinearLayout lv_status_bar;
    private LinearLayout ll_service_container;
    private LinearLayout telphone;
    private LinearLayout telphone2;
    private LinearLayout telphone1;
    private LinearLayout telphone3;
    private TextView phone;
    private TextView phone1;
    private TextView phone2;
    private TextView phone3;

    private TextView tv_service_name;  //服务商名称
    private TextView tv_service_address;  //服务商地址
    public boolean isFirstIn = true;
    private Intent intent;
    /**
     * Filled from the "quSongParam" Intent extra in getVehicleData and null when the extra is
     * absent. Its presence switches initView, getRescueTypeList and saveroadRescue into their
     * booking-driven branches.
     */
    private QuSongYuYueParamsBean quSongYuYueParams = null;
    /**
     * Backs the car popup's adapter, and index 0 is the car shown on screen. It is filled in place
     * rather than replaced, so the adapter built in initPopVehicle sees the same list.
     */
    private List<CarsInfo> carsList = new ArrayList<>();
    private AppointModelRequestParam appointModelRequestParam;
    private PopupWindow popupWindow_car;
    private PopupWindow popupWindow_type;
    private List<RescueType> rescueTypeList = new ArrayList<>();
    /**
     * Null until the type list loads or the user picks a type. saveroadRescue refuses to submit
     * while it is null.
     */
    private RescueType rescueType;
    /**
     * A single Http instance is shared by every request on this screen. Each request that adds
     * parameters first calls ClearParams on it.
     */
    private Http http = new Http();
    private Gson gson = new Gson();
    private MapView mapView;
    private LocationClient mLocationClient;
    private BaiduMap mBaiduMap;
    private MyLocationConfiguration.LocationMode mLocationMode;
    private String VIN;
    private String carNo;

    private String carId;
    /**
     * Kept as strings because they are sent straight as request parameters. setLocation fills
     * them, and they stay null when neither location source has an address.
     */
    private String lng;
    private String lat;
    private List<AreaBean> areaBeanList;
    /**
     * Start as empty strings, so a submit made before any dealer is found sends "" for takAscCode
     * and takAscName rather than null.
     */
    private String DEALER_ID = "";
    private String DEALER_NAME = "";
    private String ADDRESS = "";
    private double endLat;
    private double endLng;
    private double mLat;
    private double mLng;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chu_xian);
        initView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    /**
     * The Baidu MapView has to receive the host's resume, pause and destroy callbacks to manage
     * its rendering. The three overrides below forward them.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The map is torn down before super.onDestroy runs.
        mapView.onDestroy();
        super.onDestroy();
    }

    /**
     * Binds the views and then runs the setup steps in an order the later steps rely on.
     * initmapView sets the location text and lat/lng before getArea reads them. getVehicleData
     * reads the Intent and fills carsList before initPopVehicle builds the adapter over it.
     * quSongYuYueParams is set before getRescueTypeList's callback and the block at the end check
     * it.
     */
    private void initView() {
        lv_status_bar = (LinearLayout) findViewById(R.id.lv_status_bar);
        lv_status_bar.setVisibility(View.GONE);
        btn_back = (RelativeLayout) findViewById(R.id.btn_back);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_loaction = (TextView) findViewById(R.id.tv_loaction);
        tv_edit = (TextView) findViewById(R.id.tv_edit);
        tv_jiuyuan_type = (TextView) findViewById(R.id.tv_jiuyuan_type);
        tv_carNumber = (TextView) findViewById(R.id.tv_carNumber);
        et_userName = (EditText) findViewById(R.id.et_userName);
        et_userPhone = (EditText) findViewById(R.id.et_userPhone);
        et_remake = (EditText) findViewById(R.id.et_remake);
        et_loaction = (EditText) findViewById(R.id.et_loaction);
        btn_submit_chuxian = (Button) findViewById(R.id.btn_submit_chuxian);
        ll_service_container = (LinearLayout) findViewById(R.id.ll_service_container);
        telphone = (LinearLayout) findViewById(R.id.telphone);
        telphone1 = (LinearLayout) findViewById(R.id.telphone1);
        telphone2 = (LinearLayout) findViewById(R.id.telphone2);
        telphone3 = (LinearLayout) findViewById(R.id.telphone3);
        phone = (TextView) findViewById(R.id.phone);
        phone1 = (TextView) findViewById(R.id.phone1);
        phone2 = (TextView) findViewById(R.id.phone2);
        phone3 = (TextView) findViewById(R.id.phone3);
        tv_service_name = (TextView) findViewById(R.id.tv_service_name);
        tv_service_address = (TextView) findViewById(R.id.tv_service_address);

        // Sets the screen title, which asks the user to submit a rescue order.
        tv_title.setText("提交救援单");
        initmapView();
        initListener();
        initUserInfo();

        getVehicleData();
        initPopVehicle();
        // Runs asynchronously. The type popup is built only inside its success callback, once the
        // list has arrived.
        getRescueTypeList();

        // Also asynchronous. It fills the dealer views later, so they can still be blank when the
        // user first sees the screen.
        getArea();


        // With quSongParam present, the car and rescue type are locked, the dealer section is
        // shown, and the car whose VIN matches the param's VIN is inserted at index 0 and
        // displayed. For example, if that VIN belongs to car B in [A, B, C], then B is at the
        // front and its text appears in tv_carNumber. The lookup stops at the first match.
        if (quSongYuYueParams != null) {
            tv_carNumber.setEnabled(false);
            tv_jiuyuan_type.setEnabled(false);
            ll_service_container.setVisibility(View.VISIBLE);
            if (appointModelRequestParam.getCarList() != null) {
                for (CarsInfo carsInfo : appointModelRequestParam.getCarList()) {
                    if (quSongYuYueParams.getVin().equals(carsInfo.getVin())) {
                        carsList.add(0, carsInfo);
                        break;
                    }

                }
            }
            if (carsList.size() > 0) {
                setCarView(carsList.get(0));
            }

        }
    }

    /**
     * Loads the area list and finds the first area whose CITY is contained in the current location
     * text. It then requests dealers for that area's REGION_CODE. For example, location text "X
     * Province Y City Z Road" matches an area whose CITY is "Y City". Only the first matching area
     * is used, because the method returns right after starting that lookup. If nothing matches, or
     * the location text is empty, no dealer request is made.
     */
    private void getArea() {
        http.ClearParams();
        String url = Constants.HTTP_URL + "AreaAction/getArea.json";
        http.send(url, new Http.MyCallBack() {
                    @Override
                    public void callback(String result) {
                        if (Tools.isSuccess(result)) {
                            areaBeanList = gson.fromJson(Tools.getJsonStr(result, "rows"), new TypeToken<List<AreaBean>>() {
                            }.getType());
                            if (areaBeanList != null && areaBeanList.size() > 0) {
                                for (int i = 0; i < areaBeanList.size(); i++) {
                                    // Read inside the loop on each pass. By the time this callback
                                    // runs, setLocation has already filled tv_loaction in
                                    // initmapView.
                                    String city = tv_loaction.getText().toString().trim();
                                    if (!TextUtils.isEmpty(city) && city.contains(areaBeanList.get(i).getCITY())) {
                                        Log.e("getWeiXiuInfo", areaBeanList.get(i).getCITY() + "");
                                        getWeiXiuInfo(areaBeanList.get(i).getREGION_CODE(), new ICallBack<String>() {
                                            @Override
                                            public void onResult(String result, boolean isOk) {
                                                if (isOk) {
                                                    if (Tools.isSuccess(result)) {
                                                        List<ShopBean> shopBeanList = new ArrayList<>();
                                                        // Rows are parsed only when the response reports
                                                        // data under "total". With no data, the dealer views
                                                        // keep whatever text they already had.
                                                        if (Tools.isThereData(result, "total")) {
                                                            try {
                                                                shopBeanList = gson.fromJson(Tools.getJsonStr(result, "rows"), new TypeToken<List<ShopBean>>() {
                                                                }.getType());
                                                                if (shopBeanList.size() > 0) {
                                                                    // The first shop in the returned page is taken as
                                                                    // the dealer. Its id and name are sent with the
                                                                    // rescue request, and its name and address are shown
                                                                    // on screen.
                                                                    DEALER_ID=shopBeanList.get(0).getDEALER_ID();
                                                                    DEALER_NAME=shopBeanList.get(0).getDEALER_NAME();
                                                                    ADDRESS=shopBeanList.get(0).getADDRESS();
                                                                    tv_service_name.setText(DEALER_NAME+"");
                                                                    tv_service_address.setText(ADDRESS+"");
                                                                } else {
                                                                    // With an empty shop list, the dealer area shows a
                                                                    // message asking the user to turn on location and
                                                                    // submit again.
                                                                    tv_service_name.setText("救援单需获取您目前定位，");
                                                                    tv_service_address.setText("请打开定位后重新提交救援单");
                                                                }
                                                            } catch (Exception e) {
                                                                LogUtil.e("");
                                                                e.printStackTrace();
                                                            }
                                                        }
                                                    } else {
                                                        Tools.showErrMsg(mContext, result);
                                                    }
                                                } else {
                                                    // isOk is false only when the request itself failed
                                                    // (see getWeiXiuInfo). This shows the same
                                                    // enable-location message as an empty result.
                                                    tv_service_name.setText("救援单需获取您目前定位，");
                                                    tv_service_address.setText("请打开定位后重新提交救援单");
                                                }
                                            }
                                        });
                                        return;
                                    }

                                }
                            }
                        }
                    }
                }
                , mContext, false);
    }

    /**
     * Queries stores for an area and hands the raw response to iCallBack. The area's region code
     * is sent as "name", along with the user id from SharedPreferences, the current lat/lng, fixed
     * type and code values, and page 1 of size 10. Success gives onResult(result, true) and
     * failure gives onResult(errStr, false), so the caller tells them apart by the flag, not by
     * the text.
     */
    private void getWeiXiuInfo(String nameCode, final ICallBack<String> iCallBack) {
        http.ClearParams();
        String url = Constants.HTTP_URL + "StoreManager/searchForArea.json";
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        http.addParams("type", "0");
        http.addParams("code", "1");
        http.addParams("pageSize", "10");
        http.addParams("pageNo", "1");
        http.addParams("name", nameCode);
        // lat and lng are whatever setLocation stored. They can be null if neither location source
        // had an address.
        http.addParams("lat", lat);
        http.addParams("lng", lng);
        Log.e("getWeiXiuInfo", nameCode + "--" + lat + "--" + lng);
        http.send(url, new Http.MyCallBack() {
                    @Override
                    public void fail(String errStr) {
                        super.fail(errStr);
                        iCallBack.onResult(errStr, false);
                    }

                    @Override
                    public void callback(String result) {
                        iCallBack.onResult(result, true);
                    }
                }
                , mContext, false);
    }

    /**
     * Pre-fills the contact name and phone from the logged-in user's profile. Empty profile values
     * leave the fields as they are, so the user must still enter a phone before submitting.
     */
    private void initUserInfo() {
        String name = UserManage.getPersonInfo(mContext).getName();
        String phone = UserManage.getPersonInfo(mContext).getMobile();
        if (!TextUtils.isEmpty(name)) {
            et_userName.setText(name);
        }

        if (!TextUtils.isEmpty(phone)) {
            et_userPhone.setText(phone);
        }

    }

    /**
     * Reads both Intent extras and builds carsList. Any car whose VIN equals
     * appointModelRequestParam's VIN is moved to the front, and the others are appended in order.
     * For example, with VIN = B and cars [A, B, C], the result is [B, A, C]. If several cars
     * matched, the last one would end up first. The front car is then shown and becomes the
     * selected car.
     */
    private void getVehicleData() {
        intent = getIntent();
        quSongYuYueParams = intent.getParcelableExtra("quSongParam");
        appointModelRequestParam = intent.getParcelableExtra("appointModelRequestParam");
        if (appointModelRequestParam != null) {
            if (appointModelRequestParam.getCarList() != null) {
                for (CarsInfo carsInfo : appointModelRequestParam.getCarList()) {
                    if (appointModelRequestParam.getVin().equals(carsInfo.getVin())) {
                        carsList.add(0, carsInfo);
                    } else {
                        carsList.add(carsInfo);
                    }
                }
            }
            if (carsList.size() > 0) {
                setCarView(carsList.get(0));
            }

        }
    }

    private void setTypeView(RescueType rescueType) {
        if (rescueType != null) {
            tv_jiuyuan_type.setText(rescueType.getCODE_NAME());
        }
    }

    /**
     * Sets the car fields that saveroadRescue sends. The on-screen text is "model number", and the
     * popup's click handler compares against that same format. A null car leaves the previous
     * selection unchanged.
     */
    private void setCarView(CarsInfo carInfo) {
        if (carInfo != null) {
            tv_carNumber.setText(carInfo.getModelName() + " " + carInfo.getCarNumber());
            VIN = carInfo.getVin();
            // getCarId is concatenated with "" to turn it into a string.
            carId = carInfo.getCarId() + "";
            carNo = carInfo.getCarNumber();

        }

    }

    private void initListener() {
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Hides the read-only location text and shows the editable field. saveroadRescue picks the
        // address source by checking tv_loaction's visibility, so after this tap the edited text
        // is what gets sent.
        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_loaction.setVisibility(View.VISIBLE);
                tv_loaction.setVisibility(View.GONE);
            }
        });
        // Shows the car popup built in initPopVehicle. Once quSongParam has disabled this view,
        // taps no longer reach this listener.
        tv_carNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupWindowUtils.showHelper(ChuXianActivity.this, popupWindow_car, tv_carNumber);
            }
        });
        // Shows popupWindow_type, which is assigned only after getRescueTypeList's success
        // callback runs initPopType.
        tv_jiuyuan_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PopupWindowUtils.showHelper(ChuXianActivity.this, popupWindow_type, tv_jiuyuan_type);
            }
        });
        btn_submit_chuxian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveroadRescue();
            }
        });
        // Each of the four phone rows dials the number currently shown in its paired TextView when
        // tapped.
        telphone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tools.TELCall(mContext, phone.getText().toString());
            }
        });
        telphone1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tools.TELCall(mContext, phone1.getText().toString());
            }
        });
        telphone2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tools.TELCall(mContext, phone2.getText().toString());
            }
        });
        telphone3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tools.TELCall(mContext, phone3.getText().toString());
            }
        });

    }

    /**
     * Places a non-draggable marker at JiuYuanUtil's lat/lng, sets zoom level 18, and then
     * animates the map to centre on that point. After that, setLocation fills the address fields,
     * which getArea depends on.
     */
    private void initmapView() {
        mapView = (MapView) findViewById(R.id.baiduMap);
        mapView.showZoomControls(false);
        mBaiduMap = mapView.getMap();
        LatLng latLng = new LatLng(JiuYuanUtil.lat, JiuYuanUtil.lng);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.galnovex_ico_common_address);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromBitmap(bitmap);
        OverlayOptions option = new MarkerOptions()
                .position(latLng).icon(bitmapDescriptor).zIndex(9)
                .draggable(false);
        mBaiduMap.addOverlay(option);//添加到图层

        MapStatusUpdate up = MapStatusUpdateFactory.zoomTo(18);
        mBaiduMap.setMapStatus(up);
        MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(latLng);
        mBaiduMap.animateMapStatus(msu);//地图移动到中心点


        setLocation();

    }

    /**
     * Chooses the location shown and sent. LocationUtils' address comes first. When it starts with
     * "中国", those two characters are dropped, so "中国X省Y市" becomes "X省Y市". lat and lng are taken
     * from the same source. If the text is still empty afterwards, JiuYuanUtil's address and
     * coordinates are used the same way. Both the read-only and the editable location views get
     * the same text.
     */
    private void setLocation() {
        String loction = LocationUtils.getInstance(mContext).getLocation();
        if (!TextUtils.isEmpty(loction)) {
            // Requires at least two characters so that substring(0, 2) below cannot run past the
            // end.
            if (loction.length() > 1) {
                Log.e("location1", loction + "");
                loction = loction.substring(0, 2);
                if ("中国".equals(loction)) {
                    tv_loaction.setText(LocationUtils.getInstance(mContext).getLocation().substring(2, LocationUtils.getInstance(mContext).getLocation().length()) + "");
                    et_loaction.setText(LocationUtils.getInstance(mContext).getLocation().substring(2, LocationUtils.getInstance(mContext).getLocation().length()) + "");

                } else {
                    tv_loaction.setText(LocationUtils.getInstance(mContext).getLocation() + "");
                    et_loaction.setText(LocationUtils.getInstance(mContext).getLocation() + "");
                }

                // Set only when this source supplied the address, so lat/lng always come from the
                // same source as the shown text.
                lat = LocationUtils.getInstance(mContext).getLat();
                lng = LocationUtils.getInstance(mContext).getLng();

            }

        }
        if (TextUtils.isEmpty(tv_loaction.getText().toString().trim())) {
            String address = JiuYuanUtil.address;
            if (!TextUtils.isEmpty(address)) {
                Log.e("location2", address + "");
                // This branch drops the first two characters only when the address starts with
                // the country name.
                if (address.startsWith("中国")) {
                    tv_loaction.setText(address.substring(2, address.length()) + "");
                    et_loaction.setText(address.substring(2, address.length()) + "");
                } else {
                    tv_loaction.setText(address + "");
                    et_loaction.setText(address + "");
                }
                // The doubles are turned into strings to match the parameter form used in
                // getWeiXiuInfo.
                lat = JiuYuanUtil.lat + "";
                lng = JiuYuanUtil.lng + "";
            }
        }
    }


    /**
     * Builds the full-screen car chooser over carsList, with each row showing model and plate.
     * Tapping the dimmed parent layout closes it. The PopupWindow is created focusable and
     * outside-touchable so the back key and outside taps can dismiss it.
     */
    private void initPopVehicle() {
        View view = getLayoutInflater().inflate(R.layout.pop_listview2, null);
        ListView listView = (ListView) view.findViewById(R.id.lv_listview);
        LinearLayout parent = (LinearLayout) view.findViewById(R.id.parent);
        listView.setAdapter(new XListAdapter<CarsInfo>(mContext, carsList, R.layout.item_mycar) {
            @Override
            public void convert(XLViewHolder helper, CarsInfo item) {
                helper.setText(R.id.tv_car, item.getModelName() + " " + item.getCarNumber());
            }
        });
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow_car.dismiss();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CarsInfo carsInfo = carsList.get(position);
                // The tapped car is applied only when its "model number" text differs from what is
                // shown. Tapping the current car just closes the popup.
                if (!(carsInfo.getModelName() + " " + carsInfo.getCarNumber()).equals(tv_carNumber.getText() + "")) {
                    setCarView(carsList.get(position));
                }
                popupWindow_car.dismiss();
            }
        });
        popupWindow_car = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, true);
        popupWindow_car.setFocusable(true);
        popupWindow_car.setOutsideTouchable(true);
    }

    /**
     * Builds the rescue-type chooser in the same way as the car popup, with each row showing
     * CODE_NAME. It must run after rescueTypeList has been replaced with the parsed list, because
     * the adapter is handed the list object that exists at call time.
     */
    private void initPopType() {
        View view = getLayoutInflater().inflate(R.layout.pop_listview2, null);
        ListView listView = (ListView) view.findViewById(R.id.lv_listview);
        LinearLayout parent = (LinearLayout) view.findViewById(R.id.parent);
        listView.setAdapter(new XListAdapter<RescueType>(mContext, rescueTypeList,
                R.layout.item_mycar) {
            @Override
            public void convert(XLViewHolder helper, RescueType item) {
                helper.setText(R.id.tv_car, item.getCODE_NAME());
            }
        });

        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow_type.dismiss();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped type becomes the one submitted even when its CODE_NAME is empty. Only
                // the label update is skipped in that case.
                rescueType = rescueTypeList.get(position);
                if (!TextUtils.isEmpty(rescueType.getCODE_NAME())) {
                    setTypeView(rescueTypeList.get(position));
                }

                popupWindow_type.dismiss();
            }
        });
        popupWindow_type = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT, true);
        popupWindow_type.setFocusable(true);
        popupWindow_type.setOutsideTouchable(true);

    }

    /**
     * Loads the rescue types from DMS without parameters. Without quSongParam, the first type is
     * preselected. With quSongParam, the param's product type selects a fixed CODE_ID, and the
     * type with that id is chosen. Every loop scans the whole list, so the last matching entry
     * wins. If no entry matches, rescueType keeps its earlier value, which is null on first load.
     * An empty or unparseable list builds no type popup. The error, cancel and finish callbacks do
     * nothing.
     */
    private void getRescueTypeList() {
        String url = Constants.HTTP_URL_DMS + "appijmc/ijmc/roadrescuemngaction/getrescuetypelist";
        http.sendToDms(url, null, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                rescueTypeList = new Gson().fromJson(result, new TypeToken<List<RescueType>>() {
                }.getType());
                if (rescueTypeList != null && rescueTypeList.size() > 0) {
                    if (quSongYuYueParams == null) {
                        rescueType = rescueTypeList.get(0);
                    } else if ("56741011".equals(quSongYuYueParams.getProductType())) {
                        for (int i = 0; i < rescueTypeList.size(); i++) {
                            if (12181002+0 == rescueTypeList.get(i).getCODE_ID()) {
                                rescueType = rescueTypeList.get(i);
                            }
                        }
                    } else if ("56741012".equals(quSongYuYueParams.getProductType())) {
                        for (int i = 0; i < rescueTypeList.size(); i++) {
                            if (12181004+0 == rescueTypeList.get(i).getCODE_ID()) {
                                rescueType = rescueTypeList.get(i);
                            }
                        }
                    } else if ("56741013".equals(quSongYuYueParams.getProductType())) {
                        for (int i = 0; i < rescueTypeList.size(); i++) {
                            if (12181003+0 == rescueTypeList.get(i).getCODE_ID()) {
                                rescueType = rescueTypeList.get(i);
                            }
                        }
                    } else if ("56741014".equals(quSongYuYueParams.getProductType())) {
                        for (int i = 0; i < rescueTypeList.size(); i++) {
                            if (12181001+0 == rescueTypeList.get(i).getCODE_ID()) {
                                rescueType = rescueTypeList.get(i);
                            }
                        }
                    }
                    // setTypeView ignores null, so when no type was found the label keeps its
                    // layout text and the user is asked to choose a type at submit time.
                    setTypeView(rescueType);
                    initPopType();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Sends the rescue request to DMS. The address comes from whichever location view is visible.
     * The quSongParam contract, product number and product type are sent when present, and empty
     * strings otherwise. The dealer id and name are sent as found by the area lookup, or as empty
     * strings. The loading dialog opened here is closed in onFinished.
     */
    private void saveroadRescue() {
        // Only the contact phone and rescue type are checked before sending. The other fields go as they are,
        // including null VIN or carNo when no car was set.
        final String phone = et_userPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            // The toasts ask the user to enter a contact number and to choose a rescue type.
            Tools.showToast(mContext, "请输入联系方式");
        } else if (rescueType == null) {
            Tools.showToast(mContext, "请选择救援类型");
        } else {
            loading();
            String url = Constants.HTTP_URL_DMS + "appijmc/ijmc/roadrescuemngaction/saveroadrescue";
            Map<String, Object> map = new HashMap<>();
            map.put("vin", VIN);
            map.put("license", carNo);
            map.put("linkName", et_userName.getText().toString().trim());
            map.put("linkPhone", phone);
            String user_login_phone = UserManage.getPersonInfo(mContext).getMobile();
            // The login account's phone is sent separately from the contact phone typed on the
            // form, which may differ.
            map.put("lognPhone", user_login_phone);
            if (tv_loaction.getVisibility() == View.VISIBLE) {
                map.put("address", tv_loaction.getText().toString().trim());
            } else {
                map.put("address", et_loaction.getText().toString().trim());
            }
            // The numeric CODE_ID of the selected type is sent, not its display name.
            map.put("rescueType", rescueType.getCODE_ID());
            map.put("remark", et_remake.getText().toString().trim());
            if (quSongYuYueParams != null) {
                map.put("sspContractNo", quSongYuYueParams.getSspNo());
                map.put("productNo", quSongYuYueParams.getProductNo());
                map.put("productType", quSongYuYueParams.getProductType());
            } else {
                map.put("sspContractNo", "");
                map.put("productNo", "");
                map.put("productType", "");
            }
            map.put("takAscCode", DEALER_ID);
            map.put("takAscName", DEALER_NAME);


            Log.e("result", map.toString());
            http.sendToDms(url, map, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    try {
                        // The response must carry both "status" and "msg". If either is missing,
                        // or the body is not JSON, a JSONException is thrown and caught, and the
                        // user sees no message, though the dialog still closes in onFinished.
                        JSONObject jsonObject = new JSONObject(result);
                        int status = jsonObject.getInt("status");
                        String msg = jsonObject.getString("msg");
                        // Status 1 means success: the user sees "提交成功" and the screen closes. Any
                        // other status shows the server's msg when it is not empty. Otherwise
                        // nothing is shown and the form stays open for another try.
                        if (status == 1) {
                            Tools.showToast(mContext, "提交成功");
                            finish();
                        } else if (!TextUtils.isEmpty(msg)) {
                            Tools.showToast(mContext, msg);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    // Transport or server errors show "提交失败" and leave the form filled in, so the
                    // user can submit again.
                    Tools.showToast(mContext, "提交失败");
                }

                @Override
                public void onCancelled(Callback.CancelledException cex) {

                }

                @Override
                public void onFinished() {
                    // With xUtils, onFinished runs after success, error or cancel, so loading() is
                    // always matched by endDialog() whatever the outcome.
                    endDialog();
                }
            });
        }


    }
}
