/*
 * Runs a screen that books a pick-up and drop-off car service at a dealer. The screen fills a form
 * with the car, the dealer, the appointment type, the arrival time, the appointment content, a
 * technician and a service consultant. Each of these comes from launch intent extras, popups,
 * child screens (request codes 1001 and 1002), or BaoYangPresenter callbacks into the IBaoYangView
 * methods. On submit, the fields are checked and booking() posts a booking to the DMS service. If
 * that succeeds, applyInfo posts one pick-up request, or a pick-up and a drop-off request,
 * depending on the order type in quSongYuYueParams. The shared fields count, pickFlag and sendFlag
 * decide when the dialog closes and whether the screen finishes.
 */
package com.velranor.app.ui.pickcar;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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
import com.velranor.app.https.Http;
import com.velranor.app.ui.baoyang.YuYueSucceedActivity;
import com.velranor.app.ui.baoyang.YuYueTimeActivity;
import com.velranor.app.ui.baoyang.entity.AppointSelTiemRequestParam;
import com.velranor.app.ui.baoyang.presenter.BaoYangPresenter;
import com.velranor.app.ui.baoyang.view.IBaoYangView;
import com.velranor.app.ui.main.MyApplication;
import com.velranor.app.ui.school.ShopSearchActivity;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.utils.CodeConstants;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.PopupWindowUtils;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.views.multidialog.MultiCheckDialog;
import com.velranor.kotlin.model.param.QuSongYuYueParamsBean;
import com.velranor.kotlin.ui.FetchSendCarOrderActivity;
import com.lidroid.xutils.util.LogUtils;
import com.galnovex.lxp.lxp_utils.utils.JsonUtils;

import org.xutils.common.Callback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the IBaoYangView of its own BaoYangPresenter, so lists, shop data and time parameters
 * returned by the presenter arrive through the overridden view methods below and are written
 * straight into the form fields.
 */
public class PickBaoYangActivity extends BaseActivity implements View.OnClickListener, IBaoYangView {

    /**
     * 标题
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_dealer_name)
    TextView tvDealerName;
    @BindView(R.id.tv_baoyang_js)
    TextView tv_baoyang_js;
    @BindView(R.id.tv_baoyang_fwgw)
    TextView tv_baoyang_fwgw;

    /**
     * Full-screen popup listing the appointment types held in maintainList through mAdapter; it is
     * built once in initPopWindow and reopened from the type row.
     */
    private PopupWindow pop;
    /**
     * 保养项目价格列表
     */
    private ListView priceList;
    /**
     * j技师 服务顾问点击列表
     */
    private View adviserView;

    /**
     * 技师 列表
     */
    private XListAdapter<AdviserInfo> adapterAdviser;

    /**
     * 技师点击列表
     */
    private PopupWindow betterPopupWindow;

    /**
     * 保养项目
     */
    private XListAdapter<MaintainBean> mAdapter;

    @BindView(R.id.tv_detail_address)
    TextView tvDetailAddress;
    /**
     * 到店时间
     */
    @BindView(R.id.tv_arriveTime)
    TextView tvArriveTime;
    @BindView(R.id.tv_baoyangName)
    TextView tvBaoyangName;
    @BindView(R.id.ly_baoyangName)
    LinearLayout ly_baoyangName;
    @BindView(R.id.ly_baoyang_time)
    LinearLayout lyBaoyangTime;
    @BindView(R.id.img_car_jt)
    ImageView img_car_jt;
    @BindView(R.id.img_nr)
    ImageView img_nr;
    @BindView(R.id.lv_js)
    LinearLayout lv_js;
    @BindView(R.id.lv_fwgw)
    LinearLayout lv_fwgw;

    @BindView(R.id.lv_nrxian)
    View lv_nrxian;
    @BindView(R.id.tv_table_yynr)
    TextView tvTableYynr;
    @BindView(R.id.tv_bynr)
    TextView tvBynr;
    @BindView(R.id.rl_huandel)
    LinearLayout tvHuanyijia;
    @BindView(R.id.btn_baoyangyuyue)
    Button btn_Baoyangyuyue;
    @BindView(R.id.ly_bynr)
    LinearLayout lyBynr;
    @BindView(R.id.edit_memo)
    EditText edit_memo;
    @BindView(R.id.lv_mycar_sel)
    LinearLayout lv_mycar_sel;
    @BindView(R.id.lv_byyy_cheap)
    LinearLayout lv_byyy_cheap;//已经预订模块
    @BindView(R.id.tv_carNumber)
    TextView tv_carNumber;

    /**
     * Comes from the car's dealer code, from setShopView, or from the dealer search result; while
     * it is null or empty, both time selection and submit stop with a toast.
     */
    private String dealerId;//维修站Id
    private String mtCode;//技师编码
    /**
     * Holds the employ type of the last adviser list the presenter returned; "1" means the shared
     * popup shows service consultants, and any other value makes a tapped row fill the technician
     * slot.
     */
    private String _employ_type;
    private String saCode;//服务顾问编码
    private String carId;//车辆id
    private String VIN;
    private String license;
    /**
     * yyTime and yyDate are only derived on submit from tvArriveTime, then read by booking() and
     * doAppoint.
     */
    private String yyTime;
    private String yyDate;
    private String custTel;
    private PopupWindow popupWindow_car;
    private List<CarsInfo> carsList = new ArrayList<>(); //车辆信息列表
    /**
     * Holds the MI_ID of the chosen type: -1 until one is chosen, 1 for the maintenance entry and
     * 4 for the other entry built in initAppointTypeData; the switches in rsBynr, showNr and the
     * submit checks only handle 1 and 4.
     */
    private int appointType = -1;//预约状态类型
    private String bookingName = "";//保养内容
    private String remarks = "";//保养内容
    private String bookingCategory = "";//预约内容，预约故障
    private List<MaintainBean> maintainList = new ArrayList<MaintainBean>();
    private BaoYangPresenter baoYangPresenter;
    private View parentView;
    private boolean isXian = false;

    /**
     * Holds the launching intent; getOrderContrlDay retargets this same object, so every extra it
     * arrived with is carried along to the time screen.
     */
    private Intent intent;

    private List<MultiCheckInfo> mNrdatas = new ArrayList<>();
    private List<MultiCheckInfo> mGzdatas = new ArrayList<>();

    private String applyId = "";//预约id

    /**
     * Read from the "QuSongParam" extra; it filters the car list by VIN and supplies the contacts,
     * addresses, times and order type sent by booking and applyInfo.
     */
    private QuSongYuYueParamsBean quSongYuYueParams = null;

    Http httpReq = new Http();
    //总数
    private int count = 0;
    /**
     * count, pickFlag and sendFlag are reset at the start of each booking(); count is the number
     * of applyInfo requests that have finished, and each flag turns true only when its pick-up or
     * drop-off request returned resultCode "1".
     */
    private boolean pickFlag;
    private boolean sendFlag;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The inflated root is kept in parentView and set as the content view.
        parentView = getLayoutInflater().inflate(R.layout.activity_bao_yang, null);
        setContentView(parentView);
        // Binding must come before inits, because getData already writes into bound views through
        // setCarView, setShopView and setAppointType.
        ButterKnife.bind(this);
        inits();
    }

    /**
     * Order matters here: getData fills carsList before initPop_car builds its adapter over it,
     * and initViews creates mAdapter before initPopWindow attaches it to priceList. The presenter
     * is created after getData, so the setters called there must not need it.
     */
    void inits() {
        getData();//初始化参数
        baoYangPresenter = new BaoYangPresenter(this, this);
        initAppointTypeData();//预约保养类型见面
        initViews();
        initPopWindow();//预约项目弹窗
        initPopAdviserList();//预约技师
        setonclickhint();

        initPop_car();//用户车辆列表

        // Records a visit to this page under the maintenance appointment code.
        DataAcquisitionPresenter.addPageRecord(CodeConstants.MAINTAIN_APPOINTMENT, this.mContext);//添加埋点统计
    }


    /**
     * Backs adapterAdviser; its contents are replaced each time the presenter returns technicians
     * or consultants.
     */
    private List<AdviserInfo> list_adviser = new ArrayList<>();

    private String mIntentType = "";

    /**
     * Pulls the pick/send parameters and the prefilled appointment model from the launching intent
     * and pushes them into the form.
     */
    private void getData() {
        intent = getIntent();
        quSongYuYueParams = intent.getParcelableExtra("QuSongParam");
        AppointModelRequestParam appointModelRequestParam = intent.getParcelableExtra("appointModelRequestParam");
        if (appointModelRequestParam != null) {
            if (appointModelRequestParam.getCarList() != null) {
                for (CarsInfo carsInfo : appointModelRequestParam.getCarList()) {
                    // Only cars whose VIN equals the VIN in the pick/send parameters are kept, so
                    // the car popup offers just entries for that one vehicle.
                    if(carsInfo.getVin().equals(quSongYuYueParams.getVin())){
                        carsList.add(carsInfo);
                    }
                }
            }
            if (carsList.size() > 0) {
                // setCarView also sets the dealer from the car's own dealer fields, and a shop
                // bean in the intent, applied next, overrides it.
                setCarView(carsList.get(0));
            }
            if (appointModelRequestParam.getShopBean() != null) {
                setShopView(appointModelRequestParam.getShopBean());
            }
            if (appointModelRequestParam.getMaintainBean() != null) {
                // A preset appointment type also sets the content label, the category and the icon
                // through rsBynr.
                setAppointType(appointModelRequestParam.getMaintainBean());
            }
        }
    }

    private void initViews() {
        tv_title.setText("维修预约");
        tvDealerName.setFocusable(true);//取消edittext获取焦点
        tvDealerName.setFocusableInTouchMode(true);
        tvDealerName.requestFocus();
        // The logged-in user's mobile number is used as the owner contact phone on submit.
        custTel = UserManage.getPersonInfo(mContext).getMobile();
        // The adapter shares the maintainList instance itself, so entries added later by
        // initAppointTypeData and searchProject are what the type popup shows.
        mAdapter = new XListAdapter<MaintainBean>(mContext, maintainList, R.layout.textview_item3) {
            @Override
            public void convert(XLViewHolder helper, MaintainBean item) {
                helper.setText(R.id.text, item.getMI_NAME());
            }
        };
    }

    /**
     * Hides the memo hint while the field has focus and restores it on blur.
     */
    private void setonclickhint() {
        edit_memo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus the current hint is stashed in the view's tag and cleared; on blur it
                // comes back from that tag, so a blur needs an earlier focus gain to have set the
                // tag.
                EditText _v = (EditText) v;
                if (!hasFocus) {
                    //失去焦点时
                    _v.setHint(_v.getTag().toString());
                } else {
                    //获取焦点
                    String hint = _v.getHint().toString();
                    _v.setTag(hint);
                    _v.setHint("");
                }
            }
        });
    }

    /**
     * 弹出车辆选择框
     */
    private void initPop_car() {
        // Builds the full-screen car picker over carsList; tapping the backdrop (the parent
        // layout) closes it.
        View view = getLayoutInflater().inflate(R.layout.pop_listview2, null);
        ListView listView = (ListView) view.findViewById(R.id.lv_listview);
        LinearLayout parent = (LinearLayout) view.findViewById(R.id.parent);
        //更换车辆
        listView.setAdapter(new XListAdapter<CarsInfo>(mContext, carsList, R.layout.item_mycar) {
            @Override
            public void convert(XLViewHolder helper, CarsInfo item) {
                helper.setText(R.id.tv_car, item.getModelName()+" "+item.getCarNumber());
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
                // The label "model plate" is compared with the shown text, so picking the car
                // already shown changes nothing. Picking a different car clears the time,
                // technician and consultant before setCarView switches the dealer to that car's
                // dealer.
                if(!(carsInfo.getModelName()+" "+carsInfo.getCarNumber()).equals(tv_carNumber.getText() + "")){
                    tv_carNumber.setText(carsInfo.getModelName()+" "+carsInfo.getCarNumber());
                    tvArriveTime.setText("");
                    tvArriveTime.setTag(null);
                    setTechnician(null);
                    setServiceConsultant(null);
                    setCarView(carsList.get(position));
                }
                popupWindow_car.dismiss();
            }
        });
        popupWindow_car = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, true);
        // The row's arrow icon goes back to its closed image whenever the picker closes.
        popupWindow_car.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                img_car_jt.setImageResource(R.mipmap.galnovex_ico_common_jtx);
            }
        });
        popupWindow_car.setFocusable(true);
        popupWindow_car.setOutsideTouchable(true);
    }

    @Override
    @OnClick({R.id.btn_back, R.id.rl_huandel, R.id.ly_baoyang_time, R.id.ly_baoyangName, R.id.lv_mycar_sel, R.id.lv_byyy_cheap,
            R.id.lv_fwgw, R.id.lv_js, R.id.ly_bynr, R.id.btn_baoyangyuyue})
    public void onClick(View v) {
        // Clearing focus first fires the memo listener, so its hint returns before any other
        // action runs.
        edit_memo.clearFocus();//取消输入框的焦点
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.ly_bynr://预约内容
                showNr();
                break;
            case R.id.lv_byyy_cheap://查看已经预约
                // After this screen closes, the application object is told to switch to fragment
                // 3.
                finish();
                ((MyApplication) getApplicationContext()).setFragment(3);
                break;
            // The presenter loads advisers for dealerId with type "2" for technicians and "1" for
            // service consultants; the list comes back through getAdviserList(list, employ_type),
            // which opens the popup.
            case R.id.lv_js://技师
                //要根据经销商ID获取技师
                baoYangPresenter.getAdviserList(dealerId, "2");
                break;
            case R.id.lv_fwgw://服务顾问
                baoYangPresenter.getAdviserList(dealerId, "1");
                break;
            case R.id.lv_mycar_sel:
                break;
            case R.id.rl_huandel://点击更换经销商
                // PickCarUtil.isNeedBiz is set false before dealer search opens, and onDestroy
                // resets it too.
                PickCarUtil.isNeedBiz = false;
                Intent intent;
                intent = new Intent(mContext, ShopSearchActivity.class);
                intent.putExtra("intent_type", "baoyang");
                if(quSongYuYueParams != null){
                    // bizType 1 is added only when pick/send parameters came with the launch.
                    intent.putExtra("bizType", 1);
                }
                // The chosen shop comes back under request code 1002 in onActivityResult.
                startActivityForResult(intent, 1002);
                break;
            case R.id.ly_baoyang_time://保养时间
                // The presenter's available-days query takes both the dealer and the type, so both
                // must be set first; its answer arrives in getOrderContrlDay.
                if ("".equals(dealerId) || dealerId == null) {
                    Tools.showToast(mContext, "请选择维修站");
                    return;
                }
                if (appointType == -1) {
                    Tools.showToast(mContext, "请选择预约类型");
                    return;
                }
                // Opening the time screen starts from here, but the result is handled in
                // getOrderContrlDay and onActivityResult(1001).
                baoYangPresenter.getOrderContrlDay(dealerId, appointType);
                break;
            case R.id.ly_baoyangName:
                // The type popup opens for every appointType except 2 and 3, including -1 before
                // any choice.
                if (appointType != 3 && appointType != 2) {
                    priceList.startAnimation(AnimationUtils.loadAnimation(this, R.anim.activity_translate_in));
                    pop.setAnimationStyle(R.anim.activity_translate_in);
                    PopupWindowUtils.showHelper(this, pop, ly_baoyangName);
                    pop.update();
                }
                break;
            case R.id.btn_baoyangyuyue:
                //预约
                if ("".equals(dealerId) || dealerId == null) {
                    Tools.showToast(mContext, "请选择维修站");
                    return;
                }
                // The displayed text is only checked for emptiness here; the exact time is read
                // later from the view's tag.
                String DateTime = tvArriveTime.getText().toString();
                if (TextUtils.equals("", DateTime)) {
                    Tools.showToast(mContext, "请选择到店时间");
                    return;
                }
                String miName = tvBaoyangName.getText().toString();
                // The type label must match the chosen type: type 1 needs the maintenance name and
                // type 4 the other name built in initAppointTypeData.
                if (appointType == 1 && !"保养预约".equals(miName)) {
                    Tools.showToast(mContext, "请选择预约项目");
                    return;
                }
                if (appointType == 4 && !"其他预约".equals(miName)) {
                    Tools.showToast(mContext, "请选择预约项目");
                    return;
                }
                String s;
                Map<String, String> dataMap = new HashMap<>();
                // Shown text comes from getTime, which starts with a 10-character date followed by
                // two spaces, so the first 11 characters are the date plus one space, as in
                // "yyyy-MM-dd ".
                if (!TextUtils.equals(DateTime, "") && !TextUtils.isEmpty(DateTime)) {
                    yyDate = DateTime.substring(0, 11);
                    s = tvArriveTime.getTag().toString();
                    // The tag holds the raw value from the time screen; dropping its first 11
                    // characters leaves the time of day. For example "yyyy-MM-dd HH:mm:ss" gives
                    // "HH:mm:ss".
                    yyTime = s.substring(11, s.length());
                    // An 8-character time has its seconds cut, so "HH:mm:ss" becomes "HH:mm"; a
                    // 5-character "HH:mm" is kept as it is.
                    if (yyTime.length() == 8) {
                        yyTime = yyTime.substring(0, yyTime.length() - 3);
                    }
                }
                // bookingCategory is set only by rsBynr for types 1 and 4, so any other type stops
                // here.
                if (TextUtils.isEmpty(bookingCategory)) {
                    Tools.showToast(mContext, "请选择预约类型");
                    return;
                }
                dataMap.put("dealerId", dealerId);//维修站编码
                dataMap.put("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
                dataMap.put("selectDate", yyDate);//预约日期
                dataMap.put("selectTime", yyTime);//预约时间
                dataMap.put("custTel", custTel);//车主联系电话
                dataMap.put("VIN", VIN);//车架号
                dataMap.put("maintainKM", "0");//保养里程
                dataMap.put("itemCode", "0");//选择保养项目ID
                dataMap.put("appointType", appointType + "");//预约类型
                dataMap.put("remarks", remarks);//备注
                dataMap.put("bookingCategory", bookingCategory);//预约类型
                dataMap.put("bookingName", bookingName);//预约项目
                dataMap.put("saCode", saCode);//预约服务顾问
                dataMap.put("mtCode", mtCode);//预约技师


                if (applyId != null && applyId.length() != 0) {
                    //编辑时执行
                    dataMap.put("applyId", applyId);
                } else {
                    dataMap.put("applyId", "");
                }
                // booking() reads dealerId, yyDate, yyTime, license, saCode and appointType from
                // the fields just set.
                booking();
                break;
        }
    }

    /**
     * Turns a raw "yyyy-MM-dd HH:mm…" value into the date, two spaces, a morning or afternoon
     * marker (上午/下午), two spaces, a 12-hour hour and ":mm". The input needs at least 16 characters
     * after trimming.
     */
    private String getTime(String time) {
        String tiemString = "";
        String s = time.trim();
        tiemString += s.substring(0, 10);
        // Hour 15 gives 下午 03, hour 12 gives 下午 12, hour 9 gives 上午 09, and hours 10 and 11 stay
        // as they are with 上午; hour 0 gives 上午 00.
        int h = Integer.parseInt(s.substring(11, 13));
        if (h > 12) {
            tiemString += ("  下午  " + (h - 12 < 10 ? "0" + (h - 12) : (h - 12) + ""));
        } else if (h == 12) {
            tiemString += ("  下午  " + h);
        } else if (h < 10) {
            tiemString += ("  上午  0" + h);
        } else {
            tiemString += ("  上午  " + h);
        }
        // Characters 13 to 15 are ":mm", so a raw "… 15:30:00" ends up shown as "…  下午  03:30".
        tiemString += s.substring(13, 16);
        return tiemString;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each result is used only when data is present and the result code equals the request
        // code.
        switch (requestCode) {
            case 1001:
                if (data != null && resultCode == 1001) {
                    String dateTime = data.getStringExtra("dataTime");
                    // The readable form goes into the text and the raw value into the tag, which
                    // submit later parses for yyTime.
                    tvArriveTime.setText(getTime(dateTime));
                    tvArriveTime.setTag(dateTime);
                    // isXian is only forwarded to the success screen in doAppoint.
                    isXian = data.getBooleanExtra("isXian", false);
                }
                break;
            case 1002:
                if (data != null && resultCode == 1002) {
                    ShopBean sb = (ShopBean) data.getSerializableExtra("data");
                    tvDealerName.setText(sb.getDEALER_NAME());
                    tvDetailAddress.setText(sb.getADDRESS());
                    // Name and address always update. Only a different dealer ID clears the time,
                    // technician and consultant, since those belong to the previous dealer.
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
     * 保养项目弹出窗
     */
    private void initPopWindow() {
        // Reuses the pop_price_list layout for the appointment type list; the type text is drawn
        // by mAdapter.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_price_list, null);
        priceList = (ListView) view.findViewById(R.id.lv_price);
        RelativeLayout parent = (RelativeLayout) view.findViewById(R.id.parent);
        priceList.setAdapter(mAdapter);
        pop = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        pop.setFocusable(true);
        pop.setOutsideTouchable(true);
        priceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pop.dismiss();
                // A type is applied only when its MI_ID differs from the current one, so choosing
                // the same type again keeps the content already entered.
                if(appointType != maintainList.get(position).getMI_ID()){
                    setAppointType(maintainList.get(position));
                }

            }
        });
        // Tapping outside the list (the parent layout) closes the popup without changing anything.
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.dismiss();
            }
        });
    }

    /**
     * Appends the presenter's types after the two built-in entries already in maintainList; an
     * empty or null list only logs.
     */
    @Override
    public void searchProject(List<MaintainBean> maintainList) {
        if (maintainList != null && maintainList.size() > 0) {
            this.maintainList.addAll(maintainList);
        } else {
            LogUtils.e("保养类型无数据");
        }
    }

    //预约服务成功返回数据
    @Override
    public void doAppoint(String appointCode, String tel, String couponCount) {
        // After a successful appointment, opens the success screen with the dealer, time, type,
        // address, hotline and coupon count, then closes this screen.
        Intent intent = new Intent(mContext, YuYueSucceedActivity.class);
        intent.putExtra("dataId", appointCode);
        intent.putExtra("dealerId", dealerId);
        intent.putExtra("isXian", isXian);
        intent.putExtra("yyxmTime", yyDate + " " + yyTime);
        intent.putExtra("yyDlr", tvDealerName.getText() + "");
        intent.putExtra("SERVICE_HOTLINE", tel);
        intent.putExtra("yyxmType", appointType + "");
        intent.putExtra("yyxmName", "");
        intent.putExtra("yyxmAddr", tvDetailAddress.getText() + "");
        //优惠券的数量
        intent.putExtra("couponCount", couponCount);
        // isMake marks editing an existing appointment, which is the case whenever applyId is
        // non-empty.
        if (applyId != null && applyId.length() != 0) {
            intent.putExtra("isMake", true);
        } else {
            intent.putExtra("isMake", false);
        }

        startActivity(intent);
        finish();
    }

    /**
     * Passes the raw pick/send order result to FetchSendCarOrderActivity as "OrderData" and closes
     * this screen.
     */
    @Override
    public void doQuSongCarAppoint(String result) {
        Intent intent = new Intent(mContext, FetchSendCarOrderActivity.class);
        intent.putExtra("OrderData", result);
        startActivity(intent);
        finish();
    }

    /**
     * 初始化pop界面
     */
    private void initPopAdviserList() {
        // One popup serves both technicians and consultants: getAdviserList swaps the list
        // contents, and the row tap routes by _employ_type.
        adviserView = getLayoutInflater().inflate(R.layout.pop_price_list, null);
        ListView listView = (ListView) adviserView.findViewById(R.id.lv_price);
        RelativeLayout parent = (RelativeLayout) adviserView.findViewById(R.id.parent);
        // Each row shows SA_NAME in the item_mycar layout.
        adapterAdviser = new XListAdapter<AdviserInfo>(mContext, list_adviser, R.layout.item_mycar) {
            @Override
            public void convert(XLViewHolder helper, AdviserInfo item) {
                helper.setText(R.id.tv_car, item.getSA_NAME());
            }
        };
        listView.setAdapter(adapterAdviser);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Type "1" fills the service consultant slot; every other type fills the
                // technician slot.
                if ("1".equals(_employ_type)) {
                    setServiceConsultant(list_adviser.get(position));
                    betterPopupWindow.dismiss();
                } else {
                    setTechnician(list_adviser.get(position));
                    betterPopupWindow.dismiss();
                }
            }
        });
        // Full-screen and focusable; a tap on the backdrop or outside it closes it.
        betterPopupWindow = new PopupWindow(adviserView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, true);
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
     * _employ_type is updated even when the list is empty. An empty or null list only shows a
     * "none available" toast for that role.
     */
    @Override
    public void getAdviserList(List<AdviserInfo> list, String employ_type) {
        _employ_type = employ_type;
        // A non-empty list replaces the old rows, refreshes the adapter and anchors the popup
        // under the row that was tapped: consultants under lv_fwgw, technicians under lv_js.
        if (list != null && list.size() > 0) {
            list_adviser.clear();
            list_adviser.addAll(list);
            adapterAdviser.notifyDataSetChanged();
            if ("1".equals(employ_type)) {
                PopupWindowUtils.showHelper(this, betterPopupWindow, lv_fwgw);
            } else {
                PopupWindowUtils.showHelper(this, betterPopupWindow, lv_js);
            }
        } else {
            if ("1".equals(employ_type)) {
                Tools.showToast(mContext, "暂无服务顾问");
            } else {
                Tools.showToast(mContext, "暂无技师");
            }
        }
    }

    /**
     * Second half of showNr's lazy load: each list is replaced only when its argument is non-null,
     * then showNr runs again to open the dialog.
     */
    @Override
    public void getResData(List<MultiCheckInfo> singleDataList, List<MultiCheckInfo> multiDataList) {
        if (singleDataList != null) {
            mNrdatas.clear();
            mNrdatas.addAll(singleDataList);
        }
        if (multiDataList != null) {
            mGzdatas.clear();
            mGzdatas.addAll(multiDataList);
        }
        showNr();
    }

    /**
     * A null shop clears the dealer labels and sets dealerId to "", which blocks time selection
     * and submit.
     */
    @Override
    public void setShopView(ShopBean shopBean) {
        if (shopBean == null) {
            tvDealerName.setText("");
            tvDetailAddress.setText("");
            dealerId = "";
        } else {
            tvDealerName.setText(shopBean.getDEALER_NAME());
            tvDetailAddress.setText(shopBean.getADDRESS());
            dealerId = shopBean.getDEALER_ID();
        }
    }

    /**
     * 往界面填充数据carInfo
     *
     * @param carInfo
     */
    @Override
    public void setCarView(CarsInfo carInfo) {
        // A null car is ignored; otherwise the car's VIN, plate and ID are kept for submit.
        if (carInfo != null) {
            tv_carNumber.setText(carInfo.getModelName() + " " + carInfo.getCarNumber());
            VIN = carInfo.getVin();//车架号
            license = carInfo.getCarNumber();//车牌号
            carId = carInfo.getCarId() + "";
            // The dealer is taken from the car's own dealer code, name and address through a fresh
            // ShopBean.
            ShopBean shopBean = new ShopBean();
            shopBean.setADDRESS(carInfo.getDetailAddress());
            shopBean.setDEALER_NAME(carInfo.getDealerName());
            shopBean.setDEALER_ID(carInfo.getDealerCode());
            setShopView(shopBean);
        }
    }

    //初始化预约保养类型数据
    void initAppointTypeData() {
        // Builds the two built-in types, MI_ID 1 for maintenance and 4 for other; these IDs are
        // the ones rsBynr, showNr and the submit checks test for.
        maintainList.clear();
        MaintainBean maintainAppoint = new MaintainBean();
        maintainAppoint.setMI_ID(1);
        maintainAppoint.setMI_NAME("保养预约");
        MaintainBean otherAppoint = new MaintainBean();
        otherAppoint.setMI_ID(4);
        otherAppoint.setMI_NAME("其他预约");
        maintainList.add(maintainAppoint);
        maintainList.add(otherAppoint);
    }

    /**
     * 设置预约类型
     *
     * @param maintainBean
     */
    @Override
    public void setAppointType(MaintainBean maintainBean) {
        // Switching type also clears the shown time, content, bookingName and remarks, and
        // unchecks every option in both lists, so a selection from the previous type cannot be
        // submitted with the new one.
        appointType = maintainBean.getMI_ID();
        rsBynr(appointType);
        //清除已经选择的相关信息
        tvArriveTime.setText("");//到店时间
        tvBaoyangName.setText(maintainBean.getMI_NAME());//保养名称
        tvBynr.setText("");
        bookingName = "";
        remarks = "";
        // The option objects are shared with the next dialog, so clearing their check state resets
        // what the dialog shows.
        for (MultiCheckInfo nrdata : mNrdatas) {
            nrdata.setChecked(false);
        }
        for (MultiCheckInfo mGzdata : mGzdatas) {
            mGzdata.setChecked(false);
        }
    }

    /**
     * 设置选中技师信息
     *
     * @param adviserInfo
     */
    @Override
    public void setTechnician(AdviserInfo adviserInfo) {
        // Null clears the label and mtCode to ""; this is used when the car or dealer changes.
        if (adviserInfo == null) {
            tv_baoyang_js.setText("");
            mtCode = "";
        } else {
            tv_baoyang_js.setText(adviserInfo.getSA_NAME());
            mtCode = adviserInfo.getSA_CODE();
        }
    }

    /**
     * 设置选中服务顾问
     *
     * @param adviserInfo
     */
    @Override
    public void setServiceConsultant(AdviserInfo adviserInfo) {
        // Null clears the label and saCode to ""; otherwise saCode is later sent as the booking's
        // service consultant.
        if (adviserInfo == null) {
            tv_baoyang_fwgw.setText("");
            saCode = "";
        } else {
            tv_baoyang_fwgw.setText(adviserInfo.getSA_NAME());
            saCode = adviserInfo.getSA_CODE();
        }
    }

    /**
     * A null parameter does nothing. Otherwise the launching intent, with all its extras, is
     * retargeted at the time screen, and the choice comes back under request code 1001.
     */
    @Override
    public void getOrderContrlDay(AppointSelTiemRequestParam param) {
        if (param != null) {
            intent.setClass(mContext, YuYueTimeActivity.class);
            intent.putExtra("params", param);
            startActivityForResult(intent, 1001);
        }
    }

    /**
     * Presenter failures produce no reaction on this screen.
     */
    @Override
    public void interfaceFail(String errMsg) {

    }


    /**
     * Sets the content row label, bookingCategory and icon for types 1 and 4. Other types leave
     * the previous values, but the divider and content row are shown in every case.
     */
    private void rsBynr(int type) {
        switch (type) {
            case 1://保养预约
                tvTableYynr.setText("预约内容");
                bookingCategory = "预约内容";
                img_nr.setImageResource(R.mipmap.galnovex_yynr);
                break;
            case 4://其他类
                tvTableYynr.setText("预约故障");
                bookingCategory = "预约故障";
                img_nr.setImageResource(R.mipmap.galnovex_gz);
                break;
            default:
                break;
        }
        lv_nrxian.setVisibility(View.VISIBLE);//分割线显示
        lyBynr.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the multi-choice content dialog for the current type. The first time it is opened with
     * an empty list, it asks the presenter for data and returns; getResData then calls it again.
     */
    private void showNr() {
        final MultiCheckDialog<MultiCheckInfo> mDialog = new MultiCheckDialog<>(this);
        String title = "保养内容";
        // For types other than 1 and 4, the dialog opens titled "保养内容" with no data set.
        switch (appointType) {
            case 1:
                if (mNrdatas.size() <= 0) {
                    baoYangPresenter.getResData();
                    return;
                }

                mDialog.setmDatas(mNrdatas);
                title = "预约内容";
                break;
            case 4:
                if (mGzdatas.size() <= 0) {
                    baoYangPresenter.getResData();
                    return;
                }
                mDialog.setmDatas(mGzdatas);
                title = "预约故障";
                break;
            default:
                break;
        }
        final String finalTitle = title;
        mDialog.setmOnCheckListener(new MultiCheckDialog.OnCheckListener<MultiCheckInfo>() {
            @Override
            public void onCheckListener(MaterialDialog dialog, List<MultiCheckInfo> datas) {
                // Any checked "其他" (other) item with empty text shows a toast and returns before
                // dismiss, so the dialog stays open.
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
                    // Names are joined with commas while the "其他" item's text goes to remarks; a
                    // later "其他" item would overwrite an earlier one.
                    bookingName = "";
                    remarks = "";
                    for (MultiCheckInfo info : datas) {
                        if ("其他".equals(info.getName())) {
                            remarks = info.getOther();
                            continue;
                        }
                        bookingName += (info.getName() + ",");
                    }
                    // Drops the trailing comma. For example, picks A, 其他 with text X, and B give
                    // bookingName "A,B", remarks "X" and shown text "A,B,X".
                    if (bookingName.length() > 0) {
                        bookingName = bookingName.substring(0, bookingName.length() - 1);
                    }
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
                    // An empty selection clears both values and the shown text.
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

    /**
     * 取送车预约
     */
    private void booking() {
        // Resets the completion state before each submit; loading() shows the progress dialog,
        // which the paths below close with endDialog.
        count = 0;
        pickFlag = false;
        sendFlag = false;
        loading();
        // Creates the booking record first; the pick-up and drop-off requests need the ID it
        // returns.
        String url = Constants.HTTP_URL_DMS + "dms.repair/dmsTaskRest/packageDelivery/booking";
        Map map = new HashMap();
        map.put("dealerCode", dealerId);
        map.put("phone", quSongYuYueParams.getPickPhone());
        map.put("customerName", quSongYuYueParams.getPickContact());
        map.put("vin", quSongYuYueParams.getVin());
        map.put("bookingTypeCode", appointType + "");
        map.put("LICENSE", license);
        // yyDate ends with the space taken from the display text, so this joins into "yyyy-MM-dd
        // HH:mm".
        map.put("applyTime", yyDate + yyTime);
        map.put("saCode", saCode);//预约服务顾问
        Log.e("result", map.toString());
        httpReq.sendToDms(url, map, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                Log.e("result", result);
                String resultCode = JsonUtils.getJsonStr(result, "resultCode");
                String data = JsonUtils.getJsonStr(result, "data");
                // On resultCode "1" the new booking ID is read from data.id. Order type "0" starts
                // the pick-up and drop-off requests together, "1" starts only the pick-up request,
                // and any other value just closes the dialog.
                if ("1".equals(resultCode)) {
                    String bookingId = JsonUtils.getJsonStr(data, "id");
                    String orderType = quSongYuYueParams.getOrderType();
                    if("0".equals(orderType)){
                        //取车
                        applyInfo("12521001",bookingId,quSongYuYueParams.getTDatetime(),
                                quSongYuYueParams.getPickContact(),quSongYuYueParams.getPickPhone(),quSongYuYueParams.getPickAddress());
                        //送车
                        applyInfo("12521002",bookingId,quSongYuYueParams.getSDatetime(),
                                quSongYuYueParams.getSendContact(),quSongYuYueParams.getSendPhone(),quSongYuYueParams.getSendAddress());
                    }else if("1".equals(orderType)){
                        applyInfo("12521001",bookingId,quSongYuYueParams.getTDatetime(),
                                quSongYuYueParams.getPickContact(),quSongYuYueParams.getPickPhone(),quSongYuYueParams.getPickAddress());
                    }else{
                        endDialog();
                    }
                } else {
                    // A failed booking closes the dialog and shows the server's errMsg when there
                    // is one.
                    endDialog();
                    String errMsg = JsonUtils.getJsonStr(result, "errMsg");
                    if (!TextUtils.isEmpty(errMsg)) {
                        Tools.showToast(mContext, errMsg);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network errors and cancels close the dialog without a message.
                endDialog();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                endDialog();
            }

            @Override
            public void onFinished() {
            }
        });
    }
    /**
     * 取送车申请
     * @param orderType
     * @param bookingId
     * @param dateTime
     * @param userName
     * @param userPhone
     * @param address
     */
    private void applyInfo(String orderType, String bookingId, String dateTime, String userName, String userPhone, String address){
        // Sends one pick-up or drop-off request tied to bookingId; the dealer name label is sent
        // as the dealer address.
        String url = Constants.HTTP_URL_DMS + "dms.repair/dmsTaskRest/packageDelivery/applyInfo";
        Map map = new HashMap();
        map.put("dealerCode", dealerId);
        map.put("dealAddress", tvDealerName.getText().toString());
        map.put("orderType",orderType);//12521001取车/12521002送车
        map.put("orderStatus","12531001");
        // The times from the parameters are sent with ":00" appended, so "…HH:mm" becomes
        // "…HH:mm:00".
        map.put("takeDeliveryTime",dateTime+":00");
        map.put("bookingId", bookingId);
        map.put("userName",userName);
        map.put("userPhone",userPhone);
        map.put("address",address);
        map.put("vin",quSongYuYueParams.getVin());
        map.put("sspNo",quSongYuYueParams.getSspNo());
        map.put("productNo",quSongYuYueParams.getProductNo());
        Log.e("result"+orderType, map.toString());
        httpReq.sendToDms(url, map, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                Log.e("result"+orderType, result);
                String code = JsonUtils.getJsonStr(result, "resultCode");
                String errMsg = JsonUtils.getJsonStr(result, "errMsg");
                // Only a resultCode of "1" sets the flag matching this request's order type.
                if("1".equals(code)){
                    if("12521001".equals(orderType)){
                        pickFlag = true;
                    }else if("12521002".equals(orderType)){
                        sendFlag = true;
                    }
                }
                // errMsg is shown whenever the server sends one, whether or not the call
                // succeeded.
                if (!TextUtils.isEmpty(errMsg)) {
                    Tools.showToast(mContext, errMsg);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Error and cancel close the dialog; onFinished still runs afterwards in xUtils,
                // so a failed request still counts toward completion.
                endDialog();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                endDialog();
            }

            @Override
            public void onFinished() {
                // For order type "0", nothing is decided until both requests have finished (count
                // reaches 2). Only when both flags are true do this screen and the stored edit
                // screen close; otherwise the user stays here.
                count ++;
                if("0".equals(quSongYuYueParams.getOrderType())){
                    if(count>=2){
                        endDialog();
                        if(pickFlag && sendFlag){
                            finish();
                            if(PickFetchSendCarInfoEditActivity.Companion.getActivity() != null){
                                PickFetchSendCarInfoEditActivity.Companion.getActivity().finish();
                            }
                        }
                    }
                }else{
                    // With one request, its own finish closes the dialog, and a successful pick-up
                    // closes both screens.
                    endDialog();
                    if(pickFlag){
                        finish();
                        if(PickFetchSendCarInfoEditActivity.Companion.getActivity() != null){
                            PickFetchSendCarInfoEditActivity.Companion.getActivity().finish();
                        }
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the flag that was set before opening dealer search, so it does not outlive this
        // screen.
        PickCarUtil.isNeedBiz = false;
    }
}
