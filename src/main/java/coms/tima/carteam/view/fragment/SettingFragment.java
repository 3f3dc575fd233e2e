/*
 * Lets the user edit and save their order settings: an on/off switch, start and destination
 * places, a distance limit and planned start and end times. On init it loads a province/city/area
 * tree from an asset and fills the form from UserContext.mSetInfo, or from a blank
 * LootOrderSetInfoVo when none is cached; in that blank case the first visible moment asks the
 * presenter for the server copy. Pickers and popups write into labels and into the fields
 * startLocation, endLocation and distance, and the confirm button copies those into setInfo and
 * saves it, while the switch saves at once. Presenter callbacks update UserContext.mSetInfo and
 * redraw the form.
 */
package coms.tima.carteam.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.velranor.apppro.R;
import coms.tima.carteam.widget.TimaTitleView;

import coms.tima.carteam.app.EventMessage;
import coms.tima.carteam.arms.utils.ToastUtils2;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.component.DaggerSettingComponent;
import coms.tima.carteam.contract.LootOrderSettingContract;
import coms.tima.carteam.di.LootOrderSettingModule;
import coms.tima.carteam.model.api.UserContext;
import coms.tima.carteam.model.entity.CarType;
import coms.tima.carteam.model.entity.JsonBean;
import coms.tima.carteam.model.entity.LootOrderSetInfoVo;
import coms.tima.carteam.model.entity.response.OrderSettingResponse;
import coms.tima.carteam.presenter.OrderSettingPresenter;
import coms.tima.carteam.utils.AssetTextReader;
import coms.tima.carteam.utils.DateUtils;
import coms.tima.carteam.view.activity.MainActivity;
import coms.tima.carteam.view.activitybind.BindInputVinActivity;
import coms.tima.carteam.view.activitybind.BindReturnActivity;
import coms.tima.carteam.view.base.LoadingBaseFragment;
import coms.tima.carteam.view.popup.SelectCarLengthPopup;
import coms.tima.carteam.view.popup.SelectCarTypePopup;
import coms.tima.carteam.view.popup.SelectDistancePopup;
import coms.tima.carteam.widget.SettingTimePickerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

public class SettingFragment extends LoadingBaseFragment<OrderSettingPresenter> implements LootOrderSettingContract.View2 {

    @BindView(R.id.hthsa_iv_toQCXD)
    TimaTitleView   myTimaTitleView;
    @BindView(R.id.ll_iten_service_package)
    CheckBox        sb;
    @BindView(R.id.tv_weatherdetails_you_92)
    View            cvbt;
    @BindView(R.id.view_days)
    LinearLayout    llSet;
    @BindView(R.id.tv_shopcontent_money)
    TextView        tvCarType;
    @BindView(R.id.tv_free_day)
    TextView        tvDesTinationPlace;
    @BindView(R.id.tv_item_name_des)
    TextView        tvDeparPlace;
    @BindView(R.id.img_home_msg_type)
    TextView        tvStarttime;
    @BindView(R.id.tv_home_msg)
    TextView        tvEndtime;
    @BindView(R.id.tima_service_dialog1)
    TextView        tvDiatance;

    /**
     * Mirrors the switch; the confirm button and showSwitchState read it instead of the CheckBox.
     */
    Boolean enabled = true;
    private LootOrderSetInfoVo setInfo;
    /**
     * Whole kilometres chosen in the distance popup; 0 means no limit and is shown as "不限".
     */
    private int distance;

    /**
     * 省市区数据是否已加载完成
     */
    private boolean citiesLoaded = false;
    /**
     * provinces, cities and areas are parallel lists indexed by picker positions: cities.get(p)
     * holds the city names of provinces.get(p), and areas.get(p).get(c) holds the areas of that
     * city.
     */
    private ArrayList<JsonBean> provinces = new ArrayList<>();
    private ArrayList<ArrayList<String>> cities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();
    /**
     * Kept in full "province-city-area" form with "不限" for any open level; this form is what
     * confirm saves, while the label shows a shortened form.
     */
    private String startLocation = "不限-不限-不限";
    private String endLocation = "不限-不限-不限";
    /**
     * needFetch and isDefaultSet together allow a single server fetch, and only when no cached
     * settings existed.
     */
    private boolean needFetch = true;
    private boolean isDefaultSet=false;

    /**
     * Builds a three-level picker over the parallel lists and writes the result both to tv and to
     * the matching location field.
     */
    private void showCityPicker(final TextView tv) {
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(getContext(), new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String province = provinces.get(options1).getPickerViewText();
                // The label shortens the choice: ("不限", any, any) gives "中国"; (P, "不限", any) gives
                // "P"; (P, C, "不限") gives "P-C"; otherwise "P-C-A".
                if ("不限".equals(province)) {
                    province = "中国";
                } else {
                    //城市
                    String city = cities.get(options1).get(option2);
                    if (!"不限".equals(city)) {
                        String area = areas.get(options1).get(option2).get(options3);
                        if ("不限".equals(area)) {
                            province = province + "-" + city;
                        } else {
                            province = province + "-" + city + "-" + area;
                        }
                    }
                }
                tv.setText(province);
                // Unlike the label, the stored value always joins all three names, e.g. "P-C-不限",
                // so bindSetInfo can later rebuild the label from it.
                String location = provinces.get(options1).getPickerViewText() +
                        "-" + cities.get(options1).get(option2) +
                        "-" + areas.get(options1).get(option2).get(options3);
                // Which field is set depends only on which label was passed in; any other TextView
                // updates only its text.
                if (tv.equals(tvDeparPlace)) {
                    startLocation = location;
                }
                if (tv.equals(tvDesTinationPlace)) {
                    endLocation = location;

                }
            }
        }).setSubmitText("确定")
                .setCancelText("取消")
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .build();
        // The picker needs the three lists to match in shape, which loadCityData keeps by giving
        // every city at least one area entry.
        pvOptions.setPicker(provinces, cities, areas);
        pvOptions.show();
    }

    /**
     * The switch passes firstload true and the confirm button passes false; the presenter receives
     * the same setInfo object the form edits.
     */
    private void saveSetInfo(boolean firstload, LootOrderSetInfoVo setInfo) {
        presenter.saveOrderSetting(firstload, UserContext.driverId, setInfo);
    }

    /**
     * 省市区json解析
     */
    private ArrayList<JsonBean> parseJsonBeans(String result) {//Gson 解析
        // Each array element is turned back into a string and read by Gson; any exception ends
        // parsing and returns what was read so far, possibly an empty list.
        ArrayList<JsonBean> list = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                list.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return list;
    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The back button assumes the host activity is MainActivity, since it casts to it.
        myTimaTitleView.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).killMyself();
            }
        });
        // City data is loaded before binding so the pickers are ready as soon as the form appears.
        loadCityData();
        setInfo = UserContext.mSetInfo;
        bindSetInfo();
    }

    /**
     * 派车设置信息到界面
     */
    private void bindSetInfo() {
        // No cached settings: start from a blank object and mark it, so setUserVisibleHint knows
        // to fetch from the server.
        if (setInfo == null) {
            isDefaultSet = true;
            setInfo = new LootOrderSetInfoVo();
        }
        sb.setChecked(setInfo.getEnable() == 1);
        enabled = setInfo.getEnable() == 1;
        // The stored filters fill the fields that confirm sends, and their labels; an unset place
        // keeps its "不限" default.
        if (!TextUtils.isEmpty(setInfo.getStartLocation())) {
            startLocation = setInfo.getStartLocation();
            // Dropping each "-不限" rebuilds the short label, e.g. "P-C-不限" becomes "P-C" and
            // "不限-不限-不限" becomes "不限".
            tvDeparPlace.setText(startLocation.replace("-不限", ""));
        }
        if (!TextUtils.isEmpty(setInfo.getEndLocation())) {
            endLocation = setInfo.getEndLocation();
            tvDesTinationPlace.setText(endLocation.replace("-不限", ""));
        }
        distance = setInfo.getDistance();
        // For example, 50 shows "50km" and 0 shows "不限".
        tvDiatance.setText(distance == 0 ? "不限" : String.format("%dkm", distance));
        tvStarttime.setText(setInfo.getPlanStartTime());
        tvEndtime.setText(setInfo.getPlanEndTime());
        // The listener is attached after setChecked above, so filling the form does not trigger a
        // save; calling bindSetInfo again replaces it.
        sb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a change made by the user's touch saves; programmatic setChecked calls,
                // such as the one in showSwitchState, pass through without saving.
                if (buttonView.isPressed()) {
                    LootOrderSetInfoVo setInfo = SettingFragment.this.setInfo;
                    SettingFragment.this.enabled = isChecked;
                    setInfo.setEnable(isChecked ? 1 : 0);
                    saveSetInfo(true,setInfo);
                }
            }
        });
    }

    private void loadSetInfo() {
       presenter.loadOrderSetting(UserContext.driverId);
    }

    @Override
    protected void setupComponent(AppComponent2 appComponent) {
        // Dagger injects the presenter here; until then presenter is null, which
        // setUserVisibleHint checks.
        DaggerSettingComponent.builder().appComponent(appComponent)
                .module(new LootOrderSettingModule(this))
                .build().inject(this);
    }

    /**
     * 加载城市数据
     */
    private void loadCityData() {
        // Reads province.json from assets and appends to cities and areas without clearing them
        // first.
        ArrayList<JsonBean> jsonBean = parseJsonBeans(new AssetTextReader().readAsset(getContext(), "province.json"));
        provinces = jsonBean;
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，添加空字符串，防止数据为null 导致三个选项长度不匹配造成崩溃
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    city_AreaList.add("");
                } else {
                    city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            cities.add(cityList);

            /**
             * 添加地区数据
             */
            areas.add(province_AreaList);
        }
        // Set after the loop whether or not the asset parsed, so the pickers then open even on an
        // empty list.
        citiesLoaded = true;

    }

    /**
     * Builds a fresh year-to-second picker; the view passed to show() receives the formatted date,
     * or the title "不限" when the title is tapped.
     */
    private SettingTimePickerView createTimePicker() {
        //显示年月日时分秒
        boolean[] type = new boolean[]{true, true, true, true, true, true};
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 is January and 11 below is December, giving a range
        // of 2010-01-01 to 2050-12-31.
        startDate.set(2010, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2050, 11, 31);

        return new SettingTimePickerView.Builder(getContext(), new SettingTimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                ((TextView) v).setText(DateUtils.formatDateTime(date));
            }
        }, new SettingTimePickerView.OnTitleSelectListener() {

            @Override
            public void onTitleSelect(String title, View clearView) {
                ((TextView) clearView).setText(title);
            }
        }).setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setCancelColor(getResources().getColor(R.color.tima_colors_grey_888))
                .setTitleText("不限")//标题文字
                .setTitleColor(getResources().getColor(R.color.tima_colors_blue))
                .setType(type)
                .setLabel("年", "月", "日", "时", "分", "秒")//设置单位标签
                .isCenterLabel(true) //是否显示为对齐样式
                .setDividerColor(Color.DKGRAY)//设置分割线的颜色
                .setContentSize(18)//滚轮文字大小
                .setDate(selectedDate)//默认选中当前时间
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setDecorView(null)
                .build();
    }

    @Override
    public void killMyself() {
    }


    /**
     * A null response or missing settings leaves the form unchanged; otherwise the settings
     * replace the local copy, the cache and the form.
     */
    @Override
    public void showOrderSetting(OrderSettingResponse response) {
        if (response != null && response.getSettings() != null) {
            setInfo = response.getSettings();
            UserContext.mSetInfo = setInfo;
            bindSetInfo();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils2.showToast(message);
    }

    @Override
    public void showSwitchState(boolean isSuccess, int enableState) {
        // The local object, already edited by the switch or the confirm button, becomes the cached
        // copy whatever the result.
        UserContext.mSetInfo = setInfo;
        if (isSuccess){
            if (enableState==1){
                // This setChecked is not a press, so the switch listener does not save again, and
                // the enabled field is left as it was.
                sb.setChecked(!enabled);
            }else {
                setInfo.setEnable(enabled?1:0);
                // Other components get the saved settings through EventBus under the
                // "OPEN_WORK_ORDER_FROM_SET" key.
                EventMessage eventMessage = new EventMessage("OPEN_WORK_ORDER_FROM_SET", setInfo);
                EventBus.getDefault().post(eventMessage);
                if (enabled){ //打开状态
                    // The settings block and the confirm button are shown only while the switch is
                    // on.
                    llSet.setVisibility(View.VISIBLE);
                    cvbt.setVisibility(View.VISIBLE);
                }else { //关闭状态
                    llSet.setVisibility(View.GONE);
                    cvbt.setVisibility(View.GONE);
                }
            }
        }else {
            // When isSuccess is false, only enableState 0 shows the "设置成功" toast; other states
            // show nothing.
            if (enableState==0){
                showMessage("设置成功");
            }
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    protected View createContentView() {
        // Inflated with no parent and not attached; the base class decides where the view goes.
        return LayoutInflater.from(getContext()).inflate(R.layout.tima_fragment__order_set, null, false);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @OnClick({R.id.bt_confirm,
            R.id.rl_depart_palce,
            R.id.rl_destination_palce,
            R.id.rl_car_type_palce,
            R.id.rl_car_length,
            R.id.rl_distance,
            R.id.rl_start_time,
            R.id.rl_end_time,
            R.id.lly_bind_vehicle})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lly_bind_vehicle:
                startBindActivity();
                break;
            case R.id.rl_depart_palce:
                // If the data is not ready the tap only loads it, and a later tap opens the
                // picker.
                if (citiesLoaded) showCityPicker(tvDeparPlace);
                else loadCityData();
                break;
            case R.id.rl_destination_palce:
                if (citiesLoaded) showCityPicker(tvDesTinationPlace);
                else loadCityData();
                break;
            case R.id.rl_start_time:
                // Each tap builds a new picker; the view passed to show is the one that gets the
                // chosen time.
                createTimePicker().show(tvStarttime);
                break;
            case R.id.rl_end_time:
                createTimePicker().show(tvEndtime);
                break;
            case R.id.rl_car_type_palce:
                SelectCarTypePopup selectCarTypePopup = new SelectCarTypePopup(getActivity());
                selectCarTypePopup.setOnCarTypesSelectedListener(new SelectCarTypePopup.OnCarTypesSelectedListener() {
                    @Override
                    public void onCarTypesSelected(List<CarType> types) {
                        // Type names are joined with no separator and only shown in the label;
                        // nothing here stores them in setInfo.
                        StringBuilder builder = new StringBuilder();
                        for (CarType tmpType : types) {
                            builder.append(tmpType.getType());
                        }
                        tvCarType.setText(builder);
                    }
                });
                selectCarTypePopup.showPopupWindow();
                break;
            case R.id.rl_car_length:
                SelectCarLengthPopup selectCarLengthPopup = new SelectCarLengthPopup(getActivity());
                selectCarLengthPopup.showPopupWindow();
                break;
            case R.id.rl_distance:
                SelectDistancePopup selectDistancePopup = new SelectDistancePopup(getActivity());
                selectDistancePopup.setDistanceListener(new SelectDistancePopup.DistanceListener() {
                    @Override
                    public void onDistanceSelected(String data) {
                        // Double.valueOf throws on text that is not a number. Worked values:
                        // "12.5" rounds half-up to 13, giving "13km" and distance 13; "0.4" rounds
                        // to 0, giving "不限" and distance 0.
                        double origin = Double.valueOf(data);
                        double roundedDistance = new BigDecimal(origin).setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue();
                        String returnValue = "不限";
                        if ((int) roundedDistance == 0) {
                            returnValue = "不限";
                        } else {
                            returnValue = String.format("%dkm", (int) roundedDistance);
                        }
                        tvDiatance.setText(returnValue);
                        distance = (int) roundedDistance;
                    }
                });
                selectDistancePopup.showPopupWindow();
                break;
            case R.id.bt_confirm:
                // Copies the whole form into setInfo before saving; an empty time label leaves the
                // earlier planned time in setInfo unchanged.
                setInfo.setEnable(enabled?1:0);
                setInfo.setStartLocation(startLocation.trim());
                setInfo.setEndLocation(endLocation.trim());
                setInfo.setDistance(distance);
                if (!TextUtils.isEmpty(tvStarttime.getText())){
                    setInfo.setPlanStartTime(tvStarttime.getText().toString());
                }
                if (!TextUtils.isEmpty(tvEndtime.getText())){
                    setInfo.setPlanEndTime(tvEndtime.getText().toString());
                }
                saveSetInfo(false,setInfo);
                break;
        }
    }

    private void startBindActivity(){
        // UserContext.isTService equal to 1 opens BindReturnActivity; any other value opens
        // BindInputVinActivity.
        if (UserContext.isTService == 1) {
            startActivity(new Intent(getActivity(), BindReturnActivity.class));
        } else {
            startActivity(new Intent(getActivity(), BindInputVinActivity.class));
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // 本地无设置时，首次可见才向服务端拉取一次
        if (presenter!=null&&isVisibleToUser&&needFetch&&isDefaultSet){
            loadSetInfo();
            needFetch = false;
            isDefaultSet = false;
        }
    }
}
