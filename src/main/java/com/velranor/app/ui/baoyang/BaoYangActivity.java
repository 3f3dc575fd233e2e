/*
 * Collects a service appointment (car, dealer, arrival time, type, content, technician and
 * consultant) and submits it either as a plain appointment or, when pick-up and drop-off
 * parameters arrived in the launch intent, as a fetch-and-send order. onCreate binds the views and
 * calls inits, which first applies the launch extras, then builds the presenter and the three
 * popups. User taps go to BaoYangPresenter, which answers through the IBaoYangView callbacks in
 * this class; those callbacks update shared fields such as dealerId, appointType, mtCode, saCode,
 * bookingName and remarks. The submit branch reads those fields, so every reset of a car, dealer
 * or type also clears the fields that depend on it.
 */
package com.velranor.app.ui.baoyang;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.velranor.Interface.appoint.AppointModelRequestParam;
import com.velranor.app.R;
import com.velranor.app.acquisitiondata.DataAcquisitionPresenter;
import com.velranor.app.adapter.XLViewHolder;
import com.velranor.app.adapter.XListAdapter;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.AdviserInfo;
import com.velranor.app.entity.CarsInfo;
import com.velranor.app.entity.MaintainBean;
import com.velranor.app.entity.MultiCheckInfo;
import com.velranor.app.entity.ShopBean;
import com.velranor.app.ui.baoyang.entity.AppointSelTiemRequestParam;
import com.velranor.app.ui.baoyang.presenter.BaoYangPresenter;
import com.velranor.app.ui.baoyang.view.IBaoYangView;
import com.velranor.app.ui.main.MyApplication;
import com.velranor.app.ui.school.ShopSearchActivity;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.utils.CodeConstants;
import com.velranor.app.utils.PopupWindowUtils;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.views.multidialog.MultiCheckDialog;
import com.velranor.kotlin.model.param.QuSongYuYueParamsBean;
import com.velranor.kotlin.ui.FetchSendCarOrderActivity;
import com.velranor.kotlin.ui.HomeToHomeServiceActivity;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 保养预约
 */
public class BaoYangActivity extends BaseActivity implements View.OnClickListener, IBaoYangView {

    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_baoyangyuyue)
    Button btn_Baoyangyuyue;
    @BindView(R.id.btn_pick_send_car)
    Button btn_pick_send_car;
    @BindView(R.id.tv_dealer_name)
    TextView tvDealerName;
    @BindView(R.id.tv_detail_address)
    TextView tvDetailAddress;
    @BindView(R.id.tv_arrive_time)
    TextView tvArriveTime;
    @BindView(R.id.tv_car_number)
    TextView tv_carNumber;
    @BindView(R.id.tv_baoyang_name)
    TextView tvBaoyangName;
    @BindView(R.id.ly_baoyang_time)
    LinearLayout lyBaoyangTime;
    @BindView(R.id.ly_baoyangName)
    LinearLayout ly_baoyangName;
    @BindView(R.id.edit_memo)
    EditText edit_memo;
    @BindView(R.id.lv_js)
    LinearLayout lv_js;
    @BindView(R.id.lv_fwgw)
    LinearLayout lv_fwgw;
    @BindView(R.id.tv_baoyang_js)
    TextView tv_baoyang_js;
    @BindView(R.id.tv_baoyang_fwgw)
    TextView tv_baoyang_fwgw;
    @BindView(R.id.tv_bynr)
    TextView tvBynr;
    @BindView(R.id.iv_nr)
    ImageView img_nr;
    @BindView(R.id.iv_car_jt)
    ImageView img_car_jt;
    @BindView(R.id.lv_mycar_sel)
    LinearLayout lv_mycar_sel;
    @BindView(R.id.ly_bynr)
    LinearLayout lyBynr;
    @BindView(R.id.lv_nrxian)
    View lv_nrxian;
    @BindView(R.id.tv_Table_yynr)
    TextView tvTableYynr;
    @BindView(R.id.lv_byyy_cheap)
    LinearLayout lv_byyy_cheap;
    @BindView(R.id.rl_huandel)
    LinearLayout tvHuanyijia;

    /**
     * Root view of the adviser popup; it is built once and reused for both technicians and service
     * consultants.
     */
    private View adviserView;
    /**
     * Shows list_adviser. getAdviserList refills that list in place and then notifies this
     * adapter.
     */
    private XListAdapter adapterAdviser;
    private BaoYangPresenter baoYangPresenter;
    /**
     * List inside the appointment-type popup 'pop'. It is backed by mAdapter over maintainList.
     */
    private ListView priceList;
    private PopupWindow pop;
    private View parentView;
    /**
     * The launch intent, kept so that getOrderContrlDay can reuse it. Every launch extra therefore
     * travels on to the time picker.
     */
    private Intent intent;
    private XListAdapter<MaintainBean> mAdapter;
    private PopupWindow betterPopupWindow;
    private PopupWindow popupWindow_car;
    /**
     * Null until a car or shop supplies one, and "" after setShopView(null). The time and submit
     * checks treat both values as "no dealer".
     */
    private String dealerId;
    private String custTel;
    private String VIN;
    private String carId;
    /**
     * Both are filled only at submit time: yyDate from the displayed arrival text and yyTime from
     * the raw value in its tag.
     */
    private String yyDate, yyTime;
    private String mtCode; // 维修技师
    private String saCode; // 服务顾问
    private List<CarsInfo> carsList = new ArrayList<CarsInfo>();
    private String bookingName = "";//预约内容名称
    private String remarks = "";//预约其他内容
    private String bookingCategory = "";//预约类别
    private List<MaintainBean> maintainList = new ArrayList<>();//预约类型选择
    /**
     * Flag returned by the time picker; it is passed through unchanged to the success screen.
     */
    private boolean isXian = false;

    private List<MultiCheckInfo> mNrdatas = new ArrayList<>();//预约内容选项
    private List<MultiCheckInfo> mGzdatas = new ArrayList<>();//预约故障选项

    /**
     * Stays -1 until setAppointType runs. The built-in choices use 1 and 4, and the time, content
     * and submit logic branch on those values.
     */
    private int appointType = -1;//预约项目类型
    private String applyId = "";//申请编号
    private String mIntentType = "";

    /**
     * When non-null, submit takes the pick-up and drop-off branch, and the dealer search is opened
     * with bizType 1.
     */
    private QuSongYuYueParamsBean quSongYuYueParams = null;
    /**
     * Launch flag that makes btn_pick_send_car visible.
     */
    private boolean needButton = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parentView = getLayoutInflater().inflate(R.layout.activity_bao_yang, null);
        setContentView(parentView);
        ButterKnife.bind(this);
        // All view setup happens here, after ButterKnife.bind, because every init step touches the
        // bound views.
        inits();
    }

    void inits(){
        // Runs before the presenter and popups exist. It only fills carsList and sets views and
        // fields, so it needs neither of them.
        getData();
        baoYangPresenter = new BaoYangPresenter(this,this);
        initAppointTypeData();
        // Must run before initPopWindow, because mAdapter is created here and handed to priceList
        // there.
        initViews();
        initPopWindow();
        initPopAdviserList();
        setonclickhint();
        // The car adapter wraps carsList by reference, so the cars added in getData appear without
        // any extra notify call.
        initPop_car();
        // Records a visit to this page under the maintenance-appointment code.
        DataAcquisitionPresenter.addPageRecord(CodeConstants.MAINTAIN_APPOINTMENT,mContext);
    }

    //获取传入数据
    private void getData(){
        intent = getIntent();
        needButton = intent.getBooleanExtra("needButton",false);
        quSongYuYueParams = intent.getParcelableExtra("QuSongParam");

        // The optional parameter preselects the car, the dealer and the appointment type.
        AppointModelRequestParam appointModelRequestParam = intent.getParcelableExtra("appointModelRequestParam");
        if (appointModelRequestParam != null){

            if (appointModelRequestParam.getCarList() != null) {
                for (CarsInfo carsInfo : appointModelRequestParam.getCarList()){
                    // The car whose VIN matches goes to the front and all other cars are appended.
                    // For example, [A, B, C] with B matching is built as [A], then [B, A], then
                    // [B, A, C]. getVin() is called on every pass, so a null VIN here would throw.
                    if (appointModelRequestParam.getVin().equals(carsInfo.getVin())){
                        carsList.add(0,carsInfo);
                    }else {
                        carsList.add(carsInfo);
                    }
                }
            }
            if (carsList.size() > 0){
                // setCarView also sets the dealer from the car. The explicit shop applied next,
                // when present, replaces that dealer, so this order decides which dealer wins.
                setCarView(carsList.get(0));
            }
            if (appointModelRequestParam.getShopBean() != null) {
                setShopView(appointModelRequestParam.getShopBean());
            }
            if (appointModelRequestParam.getMaintainBean() != null) {
                // Sets appointType and shows the content row, exactly as picking a type from the
                // popup would.
                setAppointType(appointModelRequestParam.getMaintainBean());
            }
        }

        if (needButton){
            btn_pick_send_car.setVisibility(View.VISIBLE);
        }

    }

    private void initViews() {
        tv_title.setText("维修预约");
        tvDealerName.setFocusable(true);
        tvDealerName.setFocusableInTouchMode(true);
        tvDealerName.requestFocus();

        // Read once at setup and sent as custTel on submit.
        custTel = UserManage.getPersonInfo(mContext).getMobile();

        // Each appointment type is shown by its MI_NAME. Selection handling lives in
        // initPopWindow.
        mAdapter = new XListAdapter<MaintainBean>(mContext, maintainList, R.layout.textview_item3) {
            @Override
            public void convert(XLViewHolder helper, MaintainBean item) {
                helper.setText(R.id.text, item.getMI_NAME());
            }
        };
    }

    private void setonclickhint() {
        // On focus gain the hint is moved into the view's tag and blanked. On focus loss it is
        // restored from the tag, so the tag is only ever read after a gain has set it.
        edit_memo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                EditText _v = (EditText) v;
                if (!hasFocus) {
                    _v.setHint(_v.getTag().toString());
                } else {
                    String hint = _v.getHint().toString();
                    _v.setTag(hint);
                    _v.setHint("");
                }
            }
        });
    }

    private void initPop_car() {
        View view = getLayoutInflater().inflate(R.layout.pop_listview2, null);
        final ListView listview = (ListView) view.findViewById(R.id.lv_listview);
        final LinearLayout parent = (LinearLayout) view.findViewById(R.id.parent);
        // One row per car, showing the model and the plate, the same text setCarView writes into
        // tv_carNumber.
        listview.setAdapter(new XListAdapter<CarsInfo>(mContext, carsList, R.layout.item_mycar) {
            @Override
            public void convert(XLViewHolder helper, CarsInfo item) {
                helper.setText(R.id.tv_car,item.getModelName() + " " + item.getCarNumber());
            }
        });
        // The popup fills the screen, so a tap on the outer container acts as a tap outside and
        // closes it.
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow_car.dismiss();
            }
        });
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                CarsInfo carsInfo = carsList.get(position);
                String str = carsInfo.getModelName() + " " + carsInfo.getCarNumber();
                // Only a different car triggers a reset. Arrival time, technician and consultant
                // are cleared because they belonged to the old car's dealer, and setCarView then
                // switches VIN, carId and the dealer.
                if (!str.equals(tv_carNumber.getText() + "")) {
                    tv_carNumber.setText(carsInfo.getModelName() + " " + carsInfo.getCarNumber());
                    //更新预约时间
                    tvArriveTime.setText("");
                    tvArriveTime.setTag(null);
                    //更新技师和服务顾问
                    setTechnician(null);
                    setServiceConsultant(null);
                    setCarView(carsList.get(position));
                }
                popupWindow_car.dismiss();
            }
        });

        // Full-screen and focusable, so it takes back presses and touches until dismissed.
        popupWindow_car = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow_car.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the collapsed arrow. The expanded arrow is set in onClick just before
                // the popup is shown.
                img_car_jt.setImageResource(R.mipmap.galnovex_ico_common_jtx);
            }
        });
        popupWindow_car.setFocusable(true);
        popupWindow_car.setOutsideTouchable(true);
    }

    @OnClick({R.id.btn_back,R.id.lv_byyy_cheap,R.id.ly_baoyang_time,R.id.ly_baoyangName,R.id.lv_mycar_sel, R.id.lv_js, R.id.lv_fwgw,R.id.ly_bynr,R.id.btn_baoyangyuyue,R.id.btn_pick_send_car,R.id.rl_huandel})
    public void onClick(View v) {
        // Taking focus off the memo field makes its focus listener put the hint back.
        edit_memo.clearFocus();
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.ly_bynr:
                showNr();
                break;
            case R.id.lv_byyy_cheap:
                // Closes this screen and asks the application to switch its main screen to
                // fragment 3.
                finish();
                ((MyApplication)getApplicationContext()).setFragment(3);
                break;
            case R.id.lv_js://技师
                // "2" asks for technicians and "1" for service consultants. The result returns
                // through getAdviserList with the same code.
                baoYangPresenter.getAdviserList(dealerId,"2");
                break;
            case R.id.lv_fwgw:// 顾问
                baoYangPresenter.getAdviserList(dealerId,"1");
                break;
            case R.id.lv_mycar_sel://选择车辆
                img_car_jt.setImageResource(R.mipmap.galnovex_ico_common_jtxl);
                PopupWindowUtils.showHelper(BaoYangActivity.this,popupWindow_car,lv_mycar_sel);
                break;
            case R.id.rl_huandel://换经销商
                // The chosen dealer comes back in onActivityResult under request and result code
                // 1002.
                Intent intent = new Intent(mContext, ShopSearchActivity.class);
                intent.putExtra("intent_type", "baoyang");
                if (quSongYuYueParams != null) {
                    intent.putExtra("bizType", 1);
                }
                startActivityForResult(intent, 1002);
                break;
            case R.id.ly_baoyang_time:
                // A dealer and a type are both needed before the presenter can fetch the bookable
                // days. Its answer arrives in getOrderContrlDay.
                if ("".equals(dealerId) || dealerId == null) {
                    Tools.showToast(mContext, "请选择维修站");
                } else if (appointType == -1) {
                    Tools.showToast(mContext, "请选择预约类型");
                } else {
                    baoYangPresenter.getOrderContrlDay(dealerId,appointType);
                }
                break;
            case R.id.ly_baoyangName:
                // Types 2 and 3 keep the type row locked. Any other value, including -1, opens the
                // type list.
                if(appointType != 3 && appointType != 2){
                    priceList.startAnimation(AnimationUtils.loadAnimation(this, R.anim.activity_translate_in));
                    pop.setAnimationStyle(R.anim.activity_translate_in);
                    PopupWindowUtils.showHelper(BaoYangActivity.this,pop,ly_baoyangName);
                    pop.update();
                }
                break;
            case R.id.btn_baoyangyuyue:
                // The checks run in order: dealer, arrival time, type label, category. The first
                // failure shows a toast and stops the submit.
                if ("".equals(dealerId) || dealerId == null) {
                    Tools.showToast(mContext, "请选择维修站");
                    break;
                }

                String DateTime = tvArriveTime.getText().toString();
                if (TextUtils.equals("", DateTime)) {
                    Tools.showToast(mContext, "请选择到店时间");
                    break;
                }

                String miName = tvBaoyangName.getText().toString();
                // For types 1 and 4 the row label must still equal the name that
                // initAppointTypeData gives that type.
                if(appointType == 1 && !"保养预约".equals(miName)){
                    Tools.showToast(mContext, "请选择预约项目");
                    break;
                }
                if(appointType == 4 && !"其他预约".equals(miName)){
                    Tools.showToast(mContext, "请选择预约项目");
                    break;
                }

                Map<String, String> dataMap = new HashMap<>();
                if (!TextUtils.equals(DateTime, "") && !TextUtils.isEmpty(DateTime)) {
                    // The display text from getTime starts with the 10-character yyyy-MM-dd date,
                    // so these 11 characters are that date plus one of the spaces that follow it.
                    yyDate = DateTime.substring(0, 11);

                    // The tag holds the raw picker value, with the time starting at index 11.
                    // Seconds are cut off, so "14:30:00" becomes "14:30" while "14:30" stays as it
                    // is.
                    String ti = tvArriveTime.getTag().toString();
                    yyTime = ti.substring(11, ti.length());
                    if(yyTime.length() == 8){
                        yyTime = yyTime.substring(0,yyTime.length()-3);
                    }

                }
                // bookingCategory is set only by rsBynr for types 1 and 4, so other types stop
                // here.
                if (TextUtils.isEmpty(bookingCategory)) {
                    Tools.showToast(mContext, "请选择预约类型");
                    break;
                }
                dataMap.put("dealerId", dealerId);
                dataMap.put("userId", SharedPreferencesUtils.getValue(mContext,"userId"));
                dataMap.put("selectDate", yyDate);
                dataMap.put("selectTime", yyTime);
                dataMap.put("custTel", custTel);
                dataMap.put("VIN", VIN);
                // Mileage and item code are always sent as fixed "0" values.
                dataMap.put("maintainKM", "0");
                dataMap.put("itemCode", "0");
                dataMap.put("appointType", appointType +"");
                dataMap.put("remarks", remarks);
                dataMap.put("bookingCategory", bookingCategory);
                dataMap.put("bookingName", bookingName);
                dataMap.put("saCode", saCode );
                dataMap.put("mtCode", mtCode );
                // An empty or null applyId is sent as "". doAppoint uses the same test to set
                // isMake.
                if (applyId == null || applyId.length() == 0){
                    dataMap.put("applyId", "" );
                }else {
                    dataMap.put("applyId", applyId );
                }

                //提交预约保养
                if (quSongYuYueParams == null){
                    baoYangPresenter.doAppoint(dataMap);
                }else {
                    //提交取送车预约
                    dataMap.put("carId",carId);
                    dataMap.put("orderType",quSongYuYueParams.getOrderType());
                    dataMap.put("tDatetime",quSongYuYueParams.getTDatetime());
                    dataMap.put("tAddrId",quSongYuYueParams.getTAddrId());
                    dataMap.put("sDatetime",quSongYuYueParams.getSDatetime());
                    dataMap.put("sAddrId",quSongYuYueParams.getSAddrId());
                    dataMap.put("ts_remark",quSongYuYueParams.getTs_remark());
                    // takeDateTime carries the same value as tDatetime.
                    dataMap.put("takeDateTime",quSongYuYueParams.getTDatetime());

                    baoYangPresenter.doQuSongCarAppoint(dataMap);
                }

                break;
            case R.id.btn_pick_send_car:
                // Opens the home service screen and keeps this one on the back stack.
                Intent homeIntent = new Intent(mContext, HomeToHomeServiceActivity.class);
                startActivity(homeIntent);

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1001:
                // A result is used only when its result code equals its request code.
                if (data != null && resultCode == 1001) {
                    String dateTime = data.getStringExtra("dataTime");
                    // The label shows the formatted time, while the tag keeps the raw value that
                    // submit later slices for the time.
                    tvArriveTime.setText(getTime(dateTime));
                    tvArriveTime.setTag(dateTime);
                    isXian = data.getBooleanExtra("isXian", false);
                }
                break;
            case 1002:
                if (data != null && resultCode == 1002) {
                    ShopBean sb = (ShopBean) data.getSerializableExtra("data");
                    tvDealerName.setText(sb.getDEALER_NAME());
                    tvDetailAddress.setText(sb.getADDRESS());
                    // Nothing is reset when the same dealer is picked again. A new dealer clears
                    // time, technician and consultant, which were tied to the old one.
                    if (!TextUtils.equals(dealerId, sb.getDEALER_ID())) {
                        dealerId = sb.getDEALER_ID();
                        tvArriveTime.setText("");
                        tvArriveTime.setTag(null);
                        tv_baoyang_js.setText("");
                        mtCode = "";
                        tv_baoyang_fwgw.setText("");
                        saCode = "";
                    }
                }
                break;
        }
    }

    /**
     * Turns a raw value such as "yyyy-MM-dd 14:30:00" into the date, a "上午" or "下午" marker, a
     * two-digit 12-hour hour and ":mm". For 14:30 this gives "  下午  02:30", for 12 it gives "12"
     * with "下午", for 9 it gives "09" with "上午", and for 0 it gives "00" with "上午". The input needs
     * at least 16 characters and digits at positions 11 and 12, or this throws.
     */
    private String getTime(String time) {
        String tiemString = "";
        String s = time.trim();
        tiemString += (s.substring(0, 10));
        int h = Integer.parseInt(s.substring(11, 13));
        if (h > 12) {
            tiemString += "  下午  " + (h - 12 < 10 ? "0" + (h - 12) : "" + (h - 12));
        } else if (h == 12) {
            tiemString += "  下午  " + h;
        } else if (h < 10) {
            tiemString += "  上午  " + "0" + h;
        } else {
            tiemString += "  上午  " + h;
        }
        tiemString += s.substring(13, 16);
        return tiemString;
    }

    private void initPopWindow() {
        // Uses the same layout as the adviser popup, but the two popups are separate views.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_price_list, null);
        priceList = (ListView) view.findViewById(R.id.lv_price);
        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        priceList.setAdapter(mAdapter);
        pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        priceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pop.dismiss();
                // Picking the type already in use does nothing, so the chosen content and time are
                // kept. A different type goes through setAppointType and is reset.
                if(appointType != maintainList.get(position).getMI_ID()){
                    setAppointType(maintainList.get(position));
                }
            }
        });
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
    }

    @Override
    public void searchProject(List<MaintainBean> maintainList) {
        if (maintainList != null && maintainList.size() > 0) {
            // New entries are appended after the two built-in types. They are not cleared first,
            // so repeated calls add more rows.
            this.maintainList.addAll(maintainList);
        } else {
            LogUtils.e("保养类型无数据");
        }
    }

    @Override
    public void doAppoint(String appointCode, String tel, String couponCount) {
        // Opens the success screen with the values the form and the server returned. Finishing
        // here means Back does not return to this form.
        Intent intent = new Intent(mContext, YuYueSucceedActivity.class);
        intent.putExtra("dataId", appointCode);
        intent.putExtra("dealerId", dealerId);		// 经销商id
        intent.putExtra("isXian", isXian);
        intent.putExtra("yyxmTime", yyDate + " " + yyTime);
        intent.putExtra("yyDlr", tvDealerName.getText() + "");
        intent.putExtra("SERVICE_HOTLINE", tel);
        intent.putExtra("yyxmType", "" + appointType); 	//预约项目类型
        intent.putExtra("yyxmName", "");  // 维修项目
        intent.putExtra("yyxmAddr", tvDetailAddress.getText() + "");
        intent.putExtra("couponCount", couponCount);	//优惠券数
        // isMake is true only when applyId is non-empty.
        if (applyId == null || applyId.length() == 0) {
            intent.putExtra("isMake", false);
        }else {
            intent.putExtra("isMake", true);
        }
        startActivity(intent);
        finish();
    }
    @Override
    public void doQuSongCarAppoint(String result) {
        // The raw result string is handed on unparsed as OrderData.
        Intent intent = new Intent(mContext, FetchSendCarOrderActivity.class);
        intent.putExtra("OrderData", result);
        startActivity(intent);
        finish();
    }
    private void initPopAdviserList() {
        adviserView = getLayoutInflater().inflate(R.layout.pop_price_list, null);
        final ListView listView = (ListView) adviserView.findViewById(R.id.lv_price);
        RelativeLayout parent = (RelativeLayout) adviserView.findViewById(R.id.parent);
        // One list and one popup serve both roles. _employ_type decides which role a tap fills.
        adapterAdviser= new XListAdapter<AdviserInfo>(mContext, list_adviser, R.layout.item_mycar) {
            @Override
            public void convert(XLViewHolder helper, AdviserInfo item) {
                helper.setText(R.id.tv_car, item.getSA_NAME());
            }
        };
        listView.setAdapter(adapterAdviser);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // "1" fills the service consultant and any other code fills the technician,
                // matching the codes sent from onClick.
                if ("1".equals(_employ_type)){
                    setServiceConsultant(list_adviser.get(position));
                    betterPopupWindow.dismiss();
                }else{
                    setTechnician(list_adviser.get(position));
                    betterPopupWindow.dismiss();
                }

            }
        });

        betterPopupWindow = new PopupWindow(adviserView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        betterPopupWindow.setFocusable(true);
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                betterPopupWindow.dismiss();
            }
        });
        betterPopupWindow.setOutsideTouchable(true);
    }

    /**
     * Role code of the most recent adviser response. It is read when the user picks a row.
     */
    private String _employ_type;
    private List<AdviserInfo> list_adviser = new ArrayList<>();

    @Override
    public void getAdviserList(List<AdviserInfo> list, String employ_type) {
        // The role is recorded even when the list is empty. An empty or null list keeps the
        // previous rows and shows a toast instead of the popup.
        _employ_type = employ_type;
        if(list != null && list.size()>0){
            list_adviser.clear();
            list_adviser.addAll(list);
            adapterAdviser.notifyDataSetChanged();
            if ("1".equals(employ_type)){
                // The popup is anchored under the row that requested it.
                PopupWindowUtils.showHelper(BaoYangActivity.this,betterPopupWindow,lv_fwgw);
            }else{
                PopupWindowUtils.showHelper(BaoYangActivity.this,betterPopupWindow,lv_js);
            }

        }else{
            if ("1".equals(employ_type)) {
                Tools.showToast(mContext, "暂无服务顾问");
            }else{
                Tools.showToast(mContext, "暂无技师");
            }
        }
    }

    @Override
    public void getResData(List<MultiCheckInfo> contentItems, List<MultiCheckInfo> faultItems) {
        // A null list keeps the options already loaded, while a non-null list replaces them.
        if (contentItems != null) {
            mNrdatas.clear();
            mNrdatas.addAll(contentItems);
        }
        if (faultItems != null) {
            mGzdatas.clear();
            mGzdatas.addAll(faultItems);
        }

        // Reopens the option dialog. showNr asks the presenter again only while the list for the
        // current type is still empty.
        showNr();
    }

    @Override
    public void setShopView(ShopBean shopBean){
        // A null shop clears the dealer, and dealerId becomes "", which the time and submit checks
        // reject.
        if (shopBean == null){
            tvDealerName.setText("");
            tvDetailAddress.setText("");
            dealerId = "";
        }else {
            tvDealerName.setText(shopBean.getDEALER_NAME());
            tvDetailAddress.setText(shopBean.getADDRESS());
            dealerId = shopBean.getDEALER_ID();
        }
    }

    //汽车及经销商名称
    @Override
    public void setCarView(CarsInfo carInfo) {
        // A null car changes nothing. A car sets VIN and carId and also makes that car's dealer
        // the selected shop.
        if (carInfo != null) {
            tv_carNumber.setText(carInfo.getModelName() + " " + carInfo.getCarNumber());
            VIN = carInfo.getVin();
            // Concatenating with "" turns the id into a string for the request map.
            carId = carInfo.getCarId()+"";
            ShopBean shopBean = new ShopBean();
            shopBean.setADDRESS(carInfo.getDetailAddress());
            shopBean.setDEALER_NAME(carInfo.getDealerName());
            shopBean.setDEALER_ID(carInfo.getDealerCode());
            setShopView(shopBean);
        }
    }

    //预约类型列表
    void initAppointTypeData(){
        // Cleared first, so each call leaves exactly these two types. Ids 1 and 4 are the values
        // that rsBynr, showNr and submit recognise.
        maintainList.clear();

        //保养预约
        MaintainBean m1 = new MaintainBean();
        m1.setMI_ID(1);
        m1.setMI_NAME("保养预约");

        //其他预约
        MaintainBean m2 = new MaintainBean();
        m2.setMI_ID(4);
        m2.setMI_NAME("其他预约");

        maintainList.add(m1);
        maintainList.add(m2);
    }
    @Override
    public void setAppointType(MaintainBean maintainBean){
        // Also called from getData with a type taken from the launch intent, so appointType can be
        // any MI_ID, not only 1 or 4.
        appointType = maintainBean.getMI_ID();
        rsBynr(appointType);

        // Changing the type resets the arrival time text, the chosen content and the check marks,
        // so the option dialog opens with nothing ticked.
        tvArriveTime.setText("");
        tvBaoyangName.setText(maintainBean.getMI_NAME());
        tvBynr.setText("");
        bookingName = "";
        remarks = "";
        for (MultiCheckInfo nrdata : mNrdatas) {
            nrdata.setChecked(false);
        }
        for (MultiCheckInfo mGzdata : mGzdatas) {
            mGzdata.setChecked(false);
        }
    }
    @Override
    public void setTechnician(AdviserInfo adviserInfo){
        // Null clears the name and sets mtCode to "". A non-null adviser supplies the name and
        // code.
        if (adviserInfo == null){
            tv_baoyang_js.setText("");
            mtCode = "";
        }else {
            tv_baoyang_js.setText(adviserInfo.getSA_NAME());
            mtCode = adviserInfo.getSA_CODE();
        }
    }
    @Override
    public void setServiceConsultant(AdviserInfo adviserInfo){
        // Works like setTechnician, but writes saCode and the consultant label.
        if (adviserInfo == null){
            tv_baoyang_fwgw.setText("");
            saCode = "";
        }else {
            tv_baoyang_fwgw.setText(adviserInfo.getSA_NAME());
            saCode = adviserInfo.getSA_CODE();
        }
    }

    @Override
    public void getOrderContrlDay(AppointSelTiemRequestParam param) {
        //跳转至可预约时间
        if (param != null){
            // Reuses the launch intent so its extras go along with the parameters. The chosen time
            // comes back under 1001.
            intent.setClass(mContext,YuYueTimeActivity.class);
            intent.putExtra("params",param);
            startActivityForResult(intent, 1001);
        }
    }

    @Override
    public void interfaceFail(String errMsg) {
    }

    /**
     * 根据所选预约类型，进行界面响应
     * @param type 预约类型
     */
    private void rsBynr(int type) {
        // Sets the section title, icon and bookingCategory for types 1 and 4. Any other type
        // leaves bookingCategory unchanged, yet the section is still shown.
        switch (type) {
            case 1:
                tvTableYynr.setText("预约内容");
                bookingCategory = "预约内容";
                img_nr.setImageResource(R.mipmap.galnovex_yynr);
                break;
            case 4:
                tvTableYynr.setText("预约故障");
                bookingCategory = "预约故障";
                img_nr.setImageResource(R.mipmap.galnovex_gz);
                break;
        }
        lv_nrxian.setVisibility(View.VISIBLE);
        lyBynr.setVisibility(View.VISIBLE);
    }

    /**
     * 弹出多选项窗口
     */
    private void showNr() {
        // A new dialog is built on each call. For types other than 1 and 4, no options are set and
        // the default title stays.
        MultiCheckDialog<MultiCheckInfo> mDialog = new MultiCheckDialog<>(this);
        String title = "保养内容";
        switch (appointType) {
            case 1:
                // If the options for this type are not loaded yet, they are requested and the
                // method returns. getResData calls back here once they arrive.
                if (mNrdatas.size() > 0) {
                    mDialog.setmDatas(mNrdatas);
                    title = "预约内容";
                } else {
                    baoYangPresenter.getResData();
                    return;
                }
                break;
            case 4:
                if (mGzdatas.size() > 0) {
                    mDialog.setmDatas(mGzdatas);
                    title = "预约故障";
                } else {
                    baoYangPresenter.getResData();
                    return;
                }
                break;
        }
        final String finalTitle = title;
        mDialog.setmOnCheckListener(new MultiCheckDialog.OnCheckListener<MultiCheckInfo>() {
            @Override
            public void onCheckListener(MaterialDialog dialog, List<MultiCheckInfo> datas) {
                // Any ticked option named "其他" must have text, otherwise the title-specific toast
                // is shown and the dialog stays open.
                if (datas.size() >= 1) {
                    if ("其他".equals(datas.get(0).getName()) && TextUtils.isEmpty(datas.get(0).getOther())) {
                        Tools.showToast(mContext, "请填写您的" + finalTitle);
                        return;
                    }

                    for (int i = 0; i < datas.size(); i++) {
                        if ("其他".equals(datas.get(i).getName()) && TextUtils.isEmpty(datas.get(i).getOther())) {
                            Tools.showToast(mContext, "请填写您的" + finalTitle);
                            return;
                        }
                    }

                    bookingName = "";
                    remarks = "";
                    // The "其他" text goes to remarks and other names are joined with commas. For
                    // example, A and B give "A,B,", and the trailing comma is then removed.
                    // remarks stays empty when "其他" is not among the choices.
                    for (MultiCheckInfo info : datas) {
                        if ("其他".equals(info.getName())) {
                            remarks = info.getOther();
                        } else {
                            bookingName += info.getName() + ",";
                        }
                    }
                    if (bookingName.length() > 0) {
                        bookingName = bookingName.substring(0, bookingName.length() - 1);
                    }

                    // The label joins names and the extra text with a comma. For example,
                    // bookingName "A,B" and remarks "x" show "A,B,x", while only one of them shows
                    // just that one.
                    if (!TextUtils.isEmpty(bookingName)) {
                        if (!TextUtils.isEmpty(remarks)) {
                            tvBynr.setText(bookingName + "," + remarks);
                        } else {
                            tvBynr.setText(bookingName);
                        }
                    } else {
                        tvBynr.setText(remarks);
                    }
                } else {
                    // An empty selection clears both submitted values and the label.
                    bookingName = "";
                    remarks = "";
                    tvBynr.setText("");
                }

                dialog.dismiss();
            }
        });

        mDialog.setTitle(title);
        mDialog.showDialog();
    }

}
