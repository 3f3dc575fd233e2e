/*
 * Waits for the first location fix, centres the map on it and requests the stations around it. The
 * reply fills GasListActivity's list_all, after which the activity's gasScreen is called. The list
 * adapter reads activity.list, so the fragment and the activity share the station data rather than
 * each keeping its own. The sort and filter popups write the user's choice into the activity and
 * call gasSort or gasScreen. addInfosOverlay redraws the map markers from whatever list it is
 * given. A tap on a row sends the station and, once a fix exists, the start position to
 * GasContentActivity.
 */
package com.velranor.app.ui.carlife;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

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
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.R;
import com.velranor.app.adapter.XLViewHolder;
import com.velranor.app.adapter.XListAdapter;
import com.velranor.app.base.BaseFragment;
import com.velranor.app.entity.GasBean;
import com.velranor.app.https.Http;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.Tools;
import com.velranor.app.views.XListView;

import java.util.List;

/**
 * 加油站列表: the stations near the user on a map and in a list, which GasListActivity filters
 * (brand, fuel grade) and sorts (distance, price). A tap on a station opens its details.
 */
public class GasListFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Path of the nearby gas-station query, under Constants.HTTP_URL.
     */
    public static String NEAR_GAS_PATH = "gas/nearGasStation.json";

    /**
     * These views are filled by ButterKnife in onCreateView and are null before it runs. img_sort
     * and img_screen are the arrows swapped while a popup is open.
     */
    @BindView(R.id.baiduMap)
    MapView baiduMap;
    @BindView(R.id.tv_sort)
    TextView tvSort;
    @BindView(R.id.img_sort)
    ImageView img_sort;
    @BindView(R.id.lv_gas_sort)
    LinearLayout lv_gas_sort;
    @BindView(R.id.tv_screen)
    TextView tvScreen;
    @BindView(R.id.img_screen)
    ImageView img_screen;
    @BindView(R.id.lv_gas_screen)
    LinearLayout lv_gas_screen;
    @BindView(R.id.lv_nodata)
    LinearLayout lv_nodata;
    @BindView(R.id.xlv_gas)
    XListView xlvGas;

    /**
     * Created in onActivityCreated over activity.list, so it is null until then.
     */
    public XListAdapter<GasBean> adapter;
    private Context mContext;
    private GasListActivity activity;
    private BaiduMap mBaiduMap;
    private LocationClient mLocationClient;
    /**
     * The first location fix. It stays null until one arrives; while it is null, the detail screen
     * gets no start position.
     */
    private BDLocation mBdLocation;
    /**
     * The popup on screen, shared by the sort and filter popups; each showPop call replaces it,
     * and the item and OK handlers dismiss it through this field.
     */
    private PopupWindow popupWindow;
    private Http http = new Http();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gas_list, container, false);
        // Besides the @BindView fields, this wires the @OnClick method to lv_gas_sort and
        // lv_gas_screen.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mContext = getActivity();
        // The cast ties this fragment to GasListActivity; attached to any other activity it throws
        // ClassCastException.
        activity = (GasListActivity) getActivity();
        // Each row shows the name, the address, the distance with 米 appended and the text from
        // activity.getP(item).
        adapter = new XListAdapter<GasBean>(mContext, activity.list, R.layout.item_gas_list) {
            @Override
            public void convert(XLViewHolder helper, final GasBean item) {
                helper.setText(R.id.tv_gasname, item.getName());
                helper.setText(R.id.tv_address, item.getAddress());
                helper.setText(R.id.tv_gas_distance, item.getDistance() + "米");
                helper.setText(R.id.tv_gas_price, activity.getP(item));
            }
        };
        xlvGas.setAdapter(adapter);
        // Both pull gestures are off; the list is filled only through getGasList.
        xlvGas.setPullLoadEnable(false);
        xlvGas.setPullRefreshEnable(false);
        xlvGas.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list view counts its header row, so the adapter item is at position - 1.
                int index = position - xlvGas.getHeaderViewsCount();
                // Taps on a row outside the data, such as a header, give an index out of range and
                // are ignored. Example: with one header, position 3 opens item 2 of activity.list.
                if (index < 0 || index >= activity.list.size()) {
                    return;
                }
                Intent it = new Intent(mContext, GasContentActivity.class);
                it.putExtra("data", activity.list.get(index));
                // Without a fix the detail screen gets only the station, with no start coordinates
                // or address.
                if (mBdLocation != null) {
                    it.putExtra("mLat", mBdLocation.getLatitude());
                    it.putExtra("mLng", mBdLocation.getLongitude());
                    it.putExtra("startAdds", mBdLocation.getAddrStr());
                }
                startActivity(it);
            }
        });
        mBaiduMap = baiduMap.getMap();
        // Zoom 14 is set before any fix, so the first animation only pans the map.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(14));
        mLocationClient = new LocationClient(mContext);
        mLocationClient.registerLocationListener(new BDLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation bdLocation) {
                // Only the first fix loads the stations.
                if (bdLocation != null && mBdLocation == null) {
                    // The client keeps reporting every 2000 ms. Storing the fix here makes every
                    // later report fail the null test, so the stations load once for each
                    // fragment.
                    mBdLocation = bdLocation;
                    mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(
                            new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude())));
                    getGasList(bdLocation.getLatitude(), bdLocation.getLongitude());
                }
            }
        });
        // High-accuracy mode with GPS, and addresses are requested so getAddrStr can fill
        // startAdds. The client runs until onDestroy stops it.
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setScanSpan(2000);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    /**
     * Loads the stations around the position into the activity's full list, then lets the
     * activity apply its filters.
     */
    private void getGasList(double lat, double lon) {
        // The parameters are cleared before lat and lon are added as plain decimal text; a
        // latitude of 31.2 is sent as "31.2".
        Http.ClearParams();
        http.addParams("lat", lat + "");
        http.addParams("lon", lon + "");
        http.send(Constants.HTTP_URL + NEAR_GAS_PATH, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                if (Tools.isSuccess(result)) {
                    // Only the rows member of the reply is parsed into stations.
                    List<GasBean> data = new Gson().fromJson(Tools.getJsonStr(result, "rows"),
                            new TypeToken<List<GasBean>>() {
                            }.getType());
                    // The full list is cleared first, so a reply replaces earlier stations instead
                    // of adding to them. If parsing gives null, the list is left empty rather than
                    // throwing.
                    activity.list_all.clear();
                    if (data != null) {
                        activity.list_all.addAll(data);
                    }
                    activity.gasScreen();
                } else {
                    Tools.showErrMsg(mContext, result);
                }
                // The no-data notice follows activity.list and is updated on failure too, so it
                // shows whenever no station is listed.
                lv_nodata.setVisibility(activity.list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        }, mContext, true);
    }

    /**
     * Puts one marker on the map for each station shown in the list.
     */
    public void addInfosOverlay(List<GasBean> infos) {
        // Clearing first removes every old marker before the new ones are added.
        mBaiduMap.clear();
        BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(R.mipmap.galnovex_maker);
        for (GasBean info : infos) {
            try {
                // Lat and lon arrive as strings. A station whose values are not numbers is
                // skipped, and the others still get markers.
                LatLng latLng = new LatLng(Double.parseDouble(info.getLat()), Double.parseDouble(info.getLon()));
                mBaiduMap.addOverlay(new MarkerOptions().position(latLng).icon(icon).zIndex(5));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // The notice shows exactly when infos is empty.
        lv_nodata.setVisibility(infos.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.lv_gas_sort, R.id.lv_gas_screen})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.lv_gas_sort:
                // The arrow switches to its open image while the popup is up; the dismiss listener
                // in showPop switches it back.
                img_sort.setImageResource(R.mipmap.galnovex_ico_common_jtxl);
                showSort();
                break;
            case R.id.lv_gas_screen:
                img_screen.setImageResource(R.mipmap.galnovex_ico_common_jtxl);
                showScreen();
                break;
            default:
                break;
        }
    }

    /**
     * Sort popup: 0 by distance, 1 by the price of the chosen grade.
     */
    private void showSort() {
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.pop_gas_sort, null);
        ListView lv_type = (ListView) contentView.findViewById(R.id.lv_type);
        // The tapped index goes straight to gasSort, so reordering this array changes the code
        // each label sends.
        final String[] sorts = new String[]{"距离最近", "价格最低"};
        lv_type.setAdapter(new ArrayAdapter<String>(mContext, android.R.layout.simple_expandable_list_item_1, sorts) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                // The current choice is found by comparing tvSort's text with each label, so only
                // an exact text match is highlighted.
                view.setTextColor(tvSort.getText().toString().equals(sorts[position])
                        ? getResources().getColor(R.color.theme_text) : Color.BLACK);
                return view;
            }
        });
        lv_type.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The label is set before gasSort runs, so the next popup highlights the new
                // choice.
                tvSort.setText(sorts[i]);
                activity.gasSort(i);
                popupWindow.dismiss();
            }
        });
        showPop(contentView, img_sort);
    }

    /**
     * Filter popup: a brand (all, 中石油, 中石化, other) and a fuel grade (0#, 92#/93#, 95#/97#),
     * applied with the OK button.
     */
    private void showScreen() {
        // contentView is final because mark and the click listeners below look up the tick images
        // through it.
        final View contentView = getActivity().getLayoutInflater().inflate(R.layout.pop_gas_screen, null);
        final int[] brands = {R.id.lv_gas_screen_all, R.id.lv_gas_screen_you, R.id.lv_gas_screen_hua, R.id.lv_gas_screen_other};
        // brands[i] and brandImgs[i] belong to the same row, as do grades[i] and gradeImgs[i]; the
        // arrays must keep the same length and order.
        final int[] brandImgs = {R.id.lv_gas_screen_al_img, R.id.lv_gas_screen_you_img, R.id.lv_gas_screen_hua_img, R.id.lv_gas_screen_other_img};
        final int[] grades = {R.id.lv_gas_screen_0, R.id.lv_gas_screen_9293, R.id.lv_gas_screen_9597};
        final int[] gradeImgs = {R.id.lv_gas_screen_0_img, R.id.lv_gas_screen_9293_img, R.id.lv_gas_screen_9597_img};
        // Brand rows are in the activity's order 0 all, 1 中石油, 2 中石化, 3 other; grade rows
        // in 0 0#, 1 92#/93#, 2 95#/97#.
        final int[] chosen = {activity.type_screen_dlr, activity.Type_screen_Varieties};
        // mark shows the tick of the chosen brand and the chosen grade and hides the others.
        // chosen is a two-slot array so the listeners can change a value that this local code also
        // reads.
        final Runnable mark = new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < brandImgs.length; i++) {
                    // INVISIBLE keeps each tick's space, so the rows don't shift as the choice
                    // moves.
                    contentView.findViewById(brandImgs[i]).setVisibility(i == chosen[0] ? View.VISIBLE : View.INVISIBLE);
                }
                for (int i = 0; i < gradeImgs.length; i++) {
                    contentView.findViewById(gradeImgs[i]).setVisibility(i == chosen[1] ? View.VISIBLE : View.INVISIBLE);
                }
            }
        };
        // The loop index becomes the code: tapping the third brand row sets chosen[0] to 2.
        // Copying i into brand gives each listener its own value.
        for (int i = 0; i < brands.length; i++) {
            final int brand = i;
            contentView.findViewById(brands[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chosen[0] = brand;
                    mark.run();
                }
            });
        }
        for (int i = 0; i < grades.length; i++) {
            final int grade = i;
            contentView.findViewById(grades[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chosen[1] = grade;
                    mark.run();
                }
            });
        }
        // Choices reach the activity only on OK. Closing the popup any other way leaves the
        // filters unchanged, and the next popup starts from them again.
        contentView.findViewById(R.id.btn_gas_screen_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.type_screen_dlr = chosen[0];
                activity.Type_screen_Varieties = chosen[1];
                activity.gasScreen();
                popupWindow.dismiss();
            }
        });
        // Marks the activity's current choice before the popup is shown.
        mark.run();
        showPop(contentView, img_screen);
    }

    private void showPop(View contentView, final ImageView arrow) {
        // The popup fills the screen and takes focus; a background is set so that an outside touch
        // can dismiss it.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                arrow.setImageResource(R.mipmap.galnovex_ico_common_jtx);
            }
        });
        // Both popups drop below lv_gas_sort, whichever row was tapped.
        popupWindow.showAsDropDown(lv_gas_sort);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view needs the fragment's resume and pause forwarded to it.
        baiduMap.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        baiduMap.onPause();
    }

    @Override
    public void onDestroy() {
        // mLocationClient is null if onActivityCreated never ran. Stopping it ends the 2000 ms
        // reports before the map view is destroyed.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        baiduMap.onDestroy();
        super.onDestroy();
    }
}
