/*
 * Collects a test-drive booking in four steps (dealer, time, route and car model) and submits it
 * through TestCarAppointmentPresenter. Each chosen value lives in the tag of the TextView that
 * shows it: tvDealerName holds the ShopBean, tvArriveTime the raw date-time string, tvRouteName a
 * TestCarRouteInfo and tvCarmodel a TestCatModelInfo. Picking a dealer clears the other three and
 * asks the presenter for that dealer's cars and routes, which come back through
 * getAvailableCarsAndRouteList into carList and routeList. The time and route steps open
 * activities for a result, the model step opens a popup list, and the submit button checks every
 * tag before calling the presenter.
 */
package com.velranor.app.ui.testcar;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velranor.app.R;
import com.velranor.app.adapter.XLViewHolder;
import com.velranor.app.adapter.XListAdapter2;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.ShopBean;
import com.velranor.app.entity.TestCarRouteInfo;
import com.velranor.app.entity.TestCatModelInfo;
import com.velranor.app.ui.school.ShopSearchActivity;
import com.velranor.app.ui.testcar.presenter.TestCarAppointmentPresenter;
import com.velranor.app.ui.testcar.view.ITestCarAppointmentView;
import com.velranor.app.utils.PopupWindowUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.utils.VeDate;

import java.util.ArrayList;
import java.util.List;

public class TestCarAppointmentActivity extends BaseActivity implements View.OnClickListener, ITestCarAppointmentView {

    /**
     * Sent as the "intent_type" extra when ShopSearchActivity is opened from the dealer row.
     */
    private static final String INTENT_TYPE_TESTCAT = "INTENT_TYPE_TESTCAT";
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_dealerName)
    TextView tvDealerName;
    @BindView(R.id.tv_detailAddress)
    TextView tvDetailAddress;
    @BindView(R.id.tv_routeName)
    TextView tvRouteName;
    @BindView(R.id.ly_find_map)
    LinearLayout lyFindMap;
    @BindView(R.id.rl_huandel)
    RelativeLayout rlHuandel;
    @BindView(R.id.tv_arriveTime)
    TextView tvArriveTime;
    @BindView(R.id.ly_testcar_time)
    LinearLayout lyTestcarTime;
    @BindView(R.id.lv_addr)
    LinearLayout lvAddr;
    @BindView(R.id.tv_testcar_route)
    TextView tvTestcarRoute;
    @BindView(R.id.ly_testcar_route)
    LinearLayout lyTestcarRoute;
    @BindView(R.id.tv_carmodel)
    TextView tvCarmodel;
    @BindView(R.id.lv_testcar_carsel)
    LinearLayout lvTestCarSel;
    @BindView(R.id.btn_testcar_ok)
    Button btnTestcarOk;
    /**
     * Created in onCreate with this activity passed as both arguments; its results arrive through
     * the ITestCarAppointmentView methods further down.
     */
    private TestCarAppointmentPresenter testCarAppointmentPresenter;

    /**
     * The same list object is handed to the popup adapter in initPop_car, so it is only cleared
     * and refilled, never reassigned.
     */
    private List<TestCatModelInfo> carList = new ArrayList<>();
    /**
     * Declared as ArrayList because putParcelableArrayListExtra needs one when the list is sent to
     * TestCarRouteSelActivity; the index that screen returns is looked up in this same list.
     */
    private ArrayList<TestCarRouteInfo> routeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_car_appointment);
        // Binding must run before initViews and initPop_car, which use the bound views tvTitle and
        // tvCarmodel.
        ButterKnife.bind(this);
        testCarAppointmentPresenter = new TestCarAppointmentPresenter(this,this);
        initViews();
        initPop_car();
    }

    private void initViews() {
        tvTitle.setText("试驾预约");
    }
    /**
     * onActivityResult uses these request codes to tell which picker returned.
     */
    private static final int REQUESTCODE_TESTCAR_STORE = 10086;
    private static final int REQUESTCODE_TESTCAR_TIME = 10087;
    private static final int REQUESTCODE_TESTCAR_ROUTE = 10088;
    @OnClick({R.id.btn_back, R.id.ly_testcar_time,R.id.lv_testcar_carsel, R.id.ly_testcar_route, R.id.btn_testcar_ok,R.id.rl_huandel})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            // Opens the dealer search; the chosen ShopBean comes back under
            // REQUESTCODE_TESTCAR_STORE.
            case R.id.rl_huandel:
                Intent intent = new Intent(mContext, ShopSearchActivity.class);
                intent.putExtra("intent_type",INTENT_TYPE_TESTCAT);
                startActivityForResult(intent,REQUESTCODE_TESTCAR_STORE);
                break;
            case R.id.ly_testcar_time:
                // The time picker needs a dealer code, so it opens only once a dealer is tagged. A
                // tagged dealer with a null or empty ID does nothing and shows no message.
                if(tvDealerName.getTag() != null){
                    ShopBean sb = (ShopBean) tvDealerName.getTag();
                    if(sb.getDEALER_ID() != null && !"".equals(sb.getDEALER_ID())){
                        Intent intent2 = new Intent(mContext, TestCarTimeSelActivity.class);
                        intent2.putExtra("dealerCode",sb.getDEALER_ID());
                        startActivityForResult(intent2,REQUESTCODE_TESTCAR_TIME);

                    }
                }else{
                    Tools.showToast(mContext,"请先选择销售店");
                }
                break;

            case R.id.ly_testcar_route://选择路线
                // Routes come from the last getAvailableCarsAndRouteList call. An empty list means
                // no dealer has been chosen yet or the dealer has no routes, and a toast suggests
                // trying another dealer.
                if(routeList.size() > 0 ){
                    Intent intent1 = new Intent(mContext,TestCarRouteSelActivity.class);
                    intent1.putParcelableArrayListExtra("routeList",routeList);
                    startActivityForResult(intent1,REQUESTCODE_TESTCAR_ROUTE);
                }else{
                    Tools.showToast(mContext,"没有可选的路线，请换一家销售店试试");
                }
                break;

            case R.id.lv_testcar_carsel: //选择车型
                // A click while the popup is already open is ignored. With an empty car list a
                // toast is shown instead of an empty popup.
                if (popupWindow_car != null && !popupWindow_car.isShowing()) {
                    if(carList != null && carList.size() > 0){
                        popupWindow_car.showAsDropDown(lvTestCarSel);
                    }else{
                        Tools.showToast(mContext,"没有可选的车型，请换一家销售店试试");
                    }

                }
                break;
            case R.id.btn_testcar_ok://提交
                // Checks run in the order dealer, time, route, model, then date. The first one
                // that fails shows its toast and stops the submission.
                ShopBean sb = (ShopBean) tvDealerName.getTag();
                if(sb != null  && sb.getDEALER_ID() != null && !"".equals(sb.getDEALER_ID())){
                    // Concatenating with "" turns a null tag into the text "null", which is why
                    // that string is rejected along with the empty one.
                    String startTime = ""+ tvArriveTime.getTag();
                    if(startTime != null && !"".equals(startTime) && !"null".equals(startTime)){
                        TestCarRouteInfo testCarRouteInfo = (TestCarRouteInfo) tvRouteName.getTag();
                        if(testCarRouteInfo != null && !"".equals(testCarRouteInfo.getRouteCode())){
                            TestCatModelInfo catModelInfo = (TestCatModelInfo) tvCarmodel.getTag();
                            if(catModelInfo != null && !"".equals(catModelInfo.getCarNo())){
//                                时间如果 小于 当前时间 就是过期的时间
                                if ( VeDate.getNowDate2().getTime() < VeDate.strToDateLong2(startTime).getTime()) {
                                    testCarAppointmentPresenter.sendDrivingTestAppointment(sb.getDEALER_ID(),startTime,testCarRouteInfo.getRouteCode(),catModelInfo.getCarNo(),catModelInfo.getCarName(),catModelInfo.getCarNum(),catModelInfo.getGradeName());

                                } else {
                                    Tools.showToast(mContext,"时间过了，请重新选择");
                                }
                            }else{
                                Tools.showToast(mContext,"请选择车型");
                            }
                        }else{
                            Tools.showToast(mContext,"请选择路线");
                        }
                    }else{
                        Tools.showToast(mContext,"预约时间不能为空");
                    }
                }else{
                    Tools.showToast(mContext,"销售店不能为空");
                }
                break;


        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case REQUESTCODE_TESTCAR_STORE:
                // Only result code 1002 with data is accepted. Any other return leaves the current
                // selections as they are.
                if(data != null && resultCode == 1002){
                    ShopBean sb = (ShopBean) data.getSerializableExtra("data");
                    tvDealerName.setText(sb.getDEALER_NAME());
                    tvDealerName.setTag(sb);
                    tvDetailAddress.setText(sb.getADDRESS());

                    // A new dealer makes the earlier route, time and model invalid, so their text
                    // and tags are cleared before the new lists are requested.
                    tvRouteName.setText("");
                    tvRouteName.setTag(null);
                    tvArriveTime.setText("");
                    tvArriveTime.setTag(null);
                    tvCarmodel.setText("");
                    tvCarmodel.setTag(null);

                    testCarAppointmentPresenter.getAvailableCarsAndRouteList(sb.getDEALER_ID());
                }
                break;
            case REQUESTCODE_TESTCAR_TIME:
                // The text shows the value formatted by get12CustomTime, while the tag keeps the
                // raw string that submission parses.
                if(data != null && resultCode == 1001){
                    String dateTime = data.getStringExtra("dataTime");
                    tvArriveTime.setText(VeDate.get12CustomTime(dateTime));
                    tvArriveTime.setTag(dateTime);
                }
                break;
            case REQUESTCODE_TESTCAR_ROUTE:
                if(data != null && resultCode == TestCarRouteSelActivity.RESULT_CODE){
                    // The picker returns an index into routeList, or 0 if the extra is missing, so
                    // the list must not change while the picker is open.
                    int positionData = data.getIntExtra("positionData",0);
                    TestCarRouteInfo testCarRouteInfo = routeList.get(positionData);
                    tvRouteName.setText(testCarRouteInfo.getRouteName());
                    tvRouteName.setTag(testCarRouteInfo);

                }
                break;
        }
    }

    /**
     * Presenter callback. It refills both lists in place, preselects the first route so the route
     * step starts filled, and refreshes the popup adapter. A null or empty argument leaves the
     * matching list empty. The model tag is not set here, so a model still has to be picked.
     */
    @Override
    public void getAvailableCarsAndRouteList(List<TestCatModelInfo> carList, List<TestCarRouteInfo> routeList) {
        this.carList.clear();
        this.routeList.clear();
        if(carList != null && carList.size() > 0){
            this.carList.addAll(carList);
        }
        if(routeList != null && routeList.size() > 0){
            this.routeList.addAll(routeList);
            TestCarRouteInfo testCarRouteInfo = routeList.get(0);
            tvRouteName.setText(testCarRouteInfo.getRouteName());
            tvRouteName.setTag(testCarRouteInfo);

        }
        carPop_Adapter.notifyDataSetChanged();
    }

    /**
     * Returns the dealer tagged on tvDealerName, or null before one has been chosen.
     */
    @Override
    public ShopBean getShopBean() {
        return (ShopBean) tvDealerName.getTag();
    }

    /**
     * 选择车型
     */
    private PopupWindow popupWindow_car;
    private XListAdapter2<TestCatModelInfo> carPop_Adapter;
    /**
     * Builds the car model popup once, from onCreate. Its adapter reads carList directly, and
     * clicking an item writes the display name into tvCarmodel's text and the TestCatModelInfo
     * into its tag, then closes the popup.
     */
    private void initPop_car(){
        View view_pop = getLayoutInflater().inflate(R.layout.pop_testcar_carmodelist, null);
        ListView lv_carmodel = (ListView) view_pop.findViewById(R.id.lv_carmodel);
        carPop_Adapter = new XListAdapter2<TestCatModelInfo>(mContext, carList, R.layout.item_salecar_carmodel) {
            @Override
            public void convert(XLViewHolder helper, TestCatModelInfo item, int position) {
                helper.setText(R.id.tv_car,getName(item.getCarName(),item.getGradeName()));
                // The row whose name matches tvCarmodel's current text is drawn in home_red to
                // mark the current choice; every other row is black.
                if((""+tvCarmodel.getText()).equals(getName(item.getCarName(),item.getGradeName()))){
                    helper.setTextColor(R.id.tv_car, getResources().getColor(R.color.home_red));
                }else{
                    helper.setTextColor(R.id.tv_car, Color.BLACK);
                }
            }
        };
        lv_carmodel.setAdapter(carPop_Adapter);
        lv_carmodel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,  long id) {
                tvCarmodel.setText(getName(carList.get(position).getCarName(),carList.get(position).getGradeName()));
                tvCarmodel.setTag(carList.get(position));

                popupWindow_car.dismiss();
            }
        });
        popupWindow_car = PopupWindowUtils.getPopupWindow(view_pop);
        popupWindow_car.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * Avoids repeating the model name when the grade already starts with it, ignoring spaces at
     * the ends. For example, carName "Alpha" with grade "Alpha 2.0T" gives "Alpha 2.0T", and with
     * grade "2.0T" also gives "Alpha 2.0T". Both arguments must be non-null because trim is called
     * on each. The popup uses the same string for display and for highlight matching.
     */
    private String getName(String carName,String carGradeName){
        String name;
        if(carGradeName.trim().startsWith(carName.trim())){
            name = carGradeName;
        }else{
            name = carName +" "+carGradeName;
        }
        return name;
    }
}
