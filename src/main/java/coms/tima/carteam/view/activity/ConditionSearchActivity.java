/*
 * Collects order search filters and hands them to the rest of the app as an event. The filters are
 * an order status chosen from a popup, loading and unloading places picked from a three-level
 * province, city and area picker, a cargo type and a weight range. On start, initData parses the
 * bundled province.json asset once into three index-aligned lists that every later picker reads.
 * It also attaches watchers that cut the two weight fields to 3 characters and the cargo field to
 * 5. All clicks go through onViewClicked, and the search button posts the condition and closes the
 * screen only once orderType differs from its initial 9.
 */
package coms.tima.carteam.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;

import coms.tima.carteam.R;
import coms.tima.carteam.arms.utils.ToastUtils2;
import coms.tima.carteam.app.EventMessage;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.component.ConditionSearchComponent2;
import coms.tima.carteam.contract.ReservedContract;
import coms.tima.carteam.di.ReservedModule;
import coms.tima.carteam.model.api.UserContext;
import coms.tima.carteam.model.entity.JsonBean;
import coms.tima.carteam.model.entity.LoadOrderCondition;
import coms.tima.carteam.presenter.HistoryPresenter;
import coms.tima.carteam.utils.AssetTextReader;
import coms.tima.carteam.view.base.LoadingBaseActivity;
import coms.tima.carteam.view.popup.OrderStatusPopup;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

public class ConditionSearchActivity extends LoadingBaseActivity<HistoryPresenter>  implements ReservedContract.View2 {
    /**
     * Status code sent with the search. 9 means no status has been chosen, and the search button
     * refuses to post while it is still 9; the status popup's listener overwrites it.
     */
    private int orderType = 9;
    /**
     * Picker data filled by parseData: provinces holds one entry per province, cities.get(p) the
     * city names of province p, and areas.get(p).get(c) the areas of city c in province p. The
     * three lists must stay index-aligned, because the picker callback looks each one up with the
     * same positions.
     */
    private ArrayList<JsonBean> provinces = new ArrayList<>();
    private ArrayList<ArrayList<String>> cities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areas = new ArrayList<>();
    @Override
    public void launchActivity(Intent intent) {
    }

    @Override
    protected void setupComponent(AppComponent2 component) {
        // Builds the dependency component from the app component and a module given this view,
        // then injects into this activity.
        ConditionSearchComponent2.builder().setAppComponent(component).setModule(new ReservedModule(this)).build().inject(this);
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.tima_activity_condition_search, null, false);
    }

    @Override
    public void killMyself() {

    }

    @BindView(R.id.shiyongchexing)
    EditText etCargoType;//货物类型
    @BindView(R.id.tv_activitydian)
    EditText etDepartPlace;//装车地点
    @BindView(R.id.shiyongshuoming)
    TextView tvOrderType;//订单状态
    @BindView(R.id.linearLayout9)
    EditText etDesPlace;//卸货地点
    @BindView(R.id.img_tosu)
    EditText etWeightLow;//货物重量下限
    @BindView(R.id.img_select)
    EditText etWeighthigh;//货物重量上限

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The picker lists are built here, before any click can open a city picker that reads
        // them.
        parseData();
        etWeightLow.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入超出限制
                Editable editable = etWeightLow.getText();
                // Trims by dropping the end of the text, not the newly typed characters. With
                // "123" and the cursor after "1", typing "9" gives "1923", which becomes "192"
                // with the cursor kept at 2. setText fires this watcher again, but the new length
                // is 3, so the check fails and there is no further trimming.
                int len = editable.length();
                int MAX_SIZE = 3;
                if (len > MAX_SIZE) {
                    showMessage("输入重量超出限制");
                    // The cursor end is read before setText replaces the text, since it is needed
                    // afterwards to put the cursor back.
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    //截取新字符串
                    String newStr = str.substring(0, MAX_SIZE);
                    etWeightLow.setText(newStr);
                    editable = etWeightLow.getText();
                    //新字符串的长度
                    int newLen = editable.length();
                    //旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        // The old cursor can lie past the trimmed end: typing a fourth digit after
                        // "123" leaves it at 4, so it is clamped to the new length 3.
                        selEndIndex = editable.length();
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etWeighthigh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入超出限制
                Editable editable = etWeighthigh.getText();
                int len = editable.length();
                // Same trimming and same 3-character cap as the lower-weight field; the two fields
                // are checked separately, so nothing compares the low and high values.
                int MAX_SIZE = 3;
                if (len > MAX_SIZE) {
                    showMessage("输入重量超出限制");
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    //截取新字符串
                    String newStr = str.substring(0, MAX_SIZE);
                    etWeighthigh.setText(newStr);
                    editable = etWeighthigh.getText();
                    //新字符串的长度
                    int newLen = editable.length();
                    //旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etCargoType.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //输入超出限制
                Editable editable = etCargoType.getText();
                int len = editable.length();
                // The cargo type allows 5 characters; apart from the cap and the message, this
                // watcher trims exactly like the weight fields.
                int MAX_SIZE = 5;
                if (len > MAX_SIZE) {
                    showMessage("输入长度超出限制");
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    //截取新字符串
                    String newStr = str.substring(0, MAX_SIZE);
                    etCargoType.setText(newStr);
                    editable = etCargoType.getText();
                    //新字符串的长度
                    int newLen = editable.length();
                    //旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    /**
     * Gson converts one array element at a time. Any exception, such as malformed text or an
     * element that is not an object (optJSONObject then gives null), is printed and ends the loop.
     * The beans parsed before it are still returned, so the result can be partial or empty but is
     * never null.
     */
    public  ArrayList<JsonBean> parseCityJson(String result){
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < array.length(); i++) {
                JsonBean bean = gson.fromJson(array.optJSONObject(i).toString(), JsonBean.class);
                detail.add(bean);
            }
        }catch (Exception e){
            e.printStackTrace();

        }

        return detail;
    }
    /**
     * provinces is replaced, but cities and areas are appended to, so this must run only once per
     * activity or the lists lose their alignment. Example: cities A (areas x, y) and B (no areas)
     * in one province add [A, B] to cities and [[x, y], [""]] to areas.
     */
    private void parseData() {//Gson 解析
        AssetTextReader reader = new AssetTextReader();
        String data =reader.readAsset(this,"province.json");
        ArrayList<JsonBean> jsonData =parseCityJson(data);
        provinces =jsonData;
        for (int i=0;i<jsonData.size();i++){//遍历省份
            ArrayList<String> province =new ArrayList<>();
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省各城市的地区列表（第三级）

            for (int c=0; c<jsonData.get(i).getCityList().size(); c++){//遍历该省份的所有城市
                String cityName = jsonData.get(i).getCityList().get(c).getName();
                province.add(cityName);//添加城市
                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                //无地区数据时添加空字符串
                if (jsonData.get(i).getCityList().get(c).getArea() == null
                        ||jsonData.get(i).getCityList().get(c).getArea().size()==0) {
                    // The placeholder keeps the third picker column non-empty for that city, so
                    // position 0 always exists there.
                    city_AreaList.add("");
                }else {
                    for (int d=0; d < jsonData.get(i).getCityList().get(c).getArea().size(); d++) {
                        //该城市对应地区所有数据
                        String AreaName =  jsonData.get(i).getCityList().get(c).getArea().get(d);
                        city_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(city_AreaList);
            }
            /**添加城市数据**/
            cities.add(province);

            /**添加地区数据**/
            areas.add(Province_AreaList);
        }
    }
    /**
     * 跳出城市选择框
     */
    private void showCityPicker(EditText editText) {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = provinces.get(options1).getPickerViewText()
                        + "-" + cities.get(options1).get(option2)
                        + "-" + areas.get(options1).get(option2).get(options3);
                // The three selected positions index the same lists given to setPicker, producing
                // "province-city-area". For a city holding only the empty placeholder, the text
                // ends as "province-city-". The result replaces whatever the field held.
                editText.setText(tx);
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setTitleText("城市选择")//标题
                .setDividerColor(Color.BLACK)//设置分割线的颜色
                .setTextColorCenter(Color.BLACK)//设置选中项的颜色
                .setContentTextSize(20)
                .build();
        // A new picker is built on every call, so this code keeps no picker object between
        // openings or between the two place fields.
        pvOptions.setPicker(provinces,cities, areas);//三级选择器
        pvOptions.show();
    }

    @Override
    public void showMessage(String text) {
        ToastUtils2.show(text);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick({R.id.ll_select_type, R.id.search_depart_palce_et, R.id.search_des_palce_et, R.id.bt_search})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.ll_select_type:
                // A new popup is made per click; its listener records both the label shown in
                // tvOrderType and the numeric status later sent with the search.
                OrderStatusPopup orderStatusPopup = new OrderStatusPopup(ConditionSearchActivity.this);
                orderStatusPopup.setStatusListener(new OrderStatusPopup.StatusListener() {
                    @Override
                    public void onStatusSelected(String status, int orderStatus) {
                        tvOrderType.setText(status);
                        orderType = orderStatus;

                    }
                });
                orderStatusPopup.showPopupWindow();
                break;
            case R.id.search_depart_palce_et:
                // The keyboard is hidden first so it does not stay open over the picker; the same
                // is done for the destination field below.
                InputMethodManager imm1 = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm1.hideSoftInputFromWindow(view.getWindowToken(), 0); //强制隐藏键盘
                showCityPicker(etDepartPlace);
                break;
            case R.id.search_des_palce_et:
                InputMethodManager imm2 = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm2.hideSoftInputFromWindow(view.getWindowToken(), 0); //强制隐藏键盘
                showCityPicker(etDesPlace);
                break;
            case R.id.bt_search:
                // Every text field is passed as its raw string, so an untouched field goes out as
                // an empty string, and the weights are not converted to numbers here.
                LoadOrderCondition condition = new LoadOrderCondition();
                condition.setOrderType(orderType);
                condition.setStartPlace(etDepartPlace.getText().toString());
                condition.setEndPlace(etDesPlace.getText().toString());
                condition.setMinWeight(etWeightLow.getText().toString());
                condition.setMaxWeight(etWeighthigh.getText().toString());
                condition.setGoodsType(etCargoType.getText().toString());
                // A chosen status lets the search through: UserContext.isCondition is set, the
                // condition is posted on the default EventBus under "OPEN_WORK_ORDER", and the
                // screen finishes. With orderType still 9, the user is prompted and stays here.
                if (orderType != 9){
                    UserContext.isCondition = true;
                    EventMessage message = new EventMessage("OPEN_WORK_ORDER", condition);
                    EventBus.getDefault().post(message);
                    finish();
                }else {
                    showMessage("请选择订单状态！");
                }

                break;
            default:
                break;
        }
    }
}
