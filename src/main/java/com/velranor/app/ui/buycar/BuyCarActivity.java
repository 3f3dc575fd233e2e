/*
 * Shows the progress of one car purchase order. The order JSON passed in the launching Intent
 * under "result" is parsed into a BuyCarBean, and its nodes fill one shared list that backs both a
 * horizontal step strip and a vertical node list. Both adapters color each row by comparing its
 * list position with index, the position of the current node. Flags gathered while parsing decide
 * whether tapping a node opens the production page or the mortgage material lookup, and whether
 * the appointment button sends a request. After AppointmentActivity returns data, the order is
 * fetched again by id and the whole parse runs anew.
 */
package com.velranor.app.ui.buycar;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.velranor.app.R;
import com.velranor.app.adapter.CommonAdapter;
import com.velranor.app.adapter.ViewHolder;
import com.velranor.app.adapter.XLViewHolder;
import com.velranor.app.adapter.XListAdapter;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.BuyCarBean;
import com.velranor.app.https.Http;
import com.velranor.app.ui.message.InsuranceActivity;
import com.velranor.app.utils.BitMapUtilsConfig;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.Tools;
import com.velranor.app.utils.VeDate;
import com.velranor.app.views.XListView;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.xutils.common.util.LogUtil;

/**
 * 订单详情
 */
public class BuyCarActivity extends BaseActivity implements View.OnClickListener {


    private Context mContext;
    private Intent intent;
    private View view;
    private int tagisnow;
    //状态头部
    @BindView(R.id.btn_back2)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    //适配器
    private XListAdapter<BuyCarBean.NODESEntity> adapter;
    /**
     * Horizontal step strip adapter. It reads the same list as the XListView adapter, so both must
     * be notified after the list changes, as getData does.
     */
    private CommonAdapter recyclerViewAdapter;
    /**
     * Gson解析
     */
    private Gson gson = new Gson();

    /**
     * Image loader from BitMapUtilsConfig, used once per parse to put the order's PHOTO_URL into
     * imgCar.
     */
    private BitmapUtils bitmapUtils;
    @BindView(R.id.rlv_buycar)
    XListView rlvBuycar;
    @BindView(R.id.img_car)
    ImageView imgCar;
    @BindView(R.id.tv_dian)
    TextView tvDian;
    @BindView(R.id.tv_guwen)
    TextView tvGuwen;
    @BindView(R.id.tv_ygcl)
    TextView tvYgcl;
    @BindView(R.id.tv_dianhua)
    TextView tv_dianhua;
    @BindView(R.id.recy_view)
    RecyclerView recyview;
    @BindView(R.id.bucar_hengxiang)
    LinearLayout bucar_hengxiang;
    @BindView(R.id.jiaocheshijian_textview)
    TextView jiaocheshijian_textview;
    @BindView(R.id.lv_null)
    RelativeLayout lv_null;
    /**
     * 预约交车
     */
    @BindView(R.id.bucar_yuyuejiaoche)
    Button bycar_yuyuejiaoche;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_clzt)
    TextView tv_clzt;
    @BindView(R.id.chexingbanben)
    TextView chexingbanben;
    @BindView(R.id.tv_carstate)
    TextView tvCarstate;
    /**
     * 我的车辆实际到达日
     */
    @BindView(R.id.tv_cldqr)
    TextView tv_cldqr;
    @BindView(R.id.guwen_dianhua)
    TextView guwendianhua;

    @BindView(R.id.jiaocheshijian_shujv)
    TextView jiaocheshijian_shujv;
    /**
     * Model version text from the "chexing" Intent extra. It is not part of the order JSON, so a
     * reload leaves it unchanged.
     */
    private String chexing;
    /**
     * Parsed order. It stays null when the first response lacks "total"; list is then empty and
     * the empty view is shown.
     */
    private BuyCarBean buyCarBean;
    /**
     * Rows for both adapters: the order's nodes in server order, with one extra production and
     * transport row inserted at position 1. Example: nodes A, B, C become A, production, B, C.
     */
    private List<BuyCarBean.NODESEntity> list = new ArrayList<>();
    /**
     * Shared Http instance; each request clears its parameters before adding orderId.
     */
    private Http http = Http.getInstance();
    /**
     * Position of the last node whose isNow is "1", counted in the order's own node array rather
     * than in list. It stays 0 when no node is current on the first parse.
     */
    private int index = 0;
    /**
     * True when a node with id "6" exists while SELECT_FLAG is 0. Only then does the appointment
     * button call findModifyDate.
     */
    private boolean is_jiaoche = false;
    /**
     * True when a node with id "2" exists while MATERIAL_FLAG is 0. Only then does tapping that
     * node call findMortgageMaterial.
     */
    private boolean is_cailiao = false;
    /**
     * True when a node with id "5" exists. It hides the arrow on the node 6 row and stops
     * button_panduan's first check from showing the button.
     */
    private boolean iswu = false;
    /**
     * Planned completion date of node 5, parsed by VeDate.strToDate2 and passed to
     * AppointmentActivity. It is null when node 5 is absent.
     */
    private Calendar selTime;


    /**
     * Views are bound before initViews, and initViews runs before getData, because getData fills
     * list and notifies both adapters that initViews creates. button_panduan runs last since it
     * reads the flags that getData sets.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = getLayoutInflater().inflate(R.layout.activity_buy_car_new, null);
        setContentView(view);
        ButterKnife.bind(this);
        tvTitle.setText("订单详情");
        intent = getIntent();
        mContext = this;
        bitmapUtils = BitMapUtilsConfig.getInstance(mContext);
        initViews();
        LogUtils.e("传过来的" + intent.getStringExtra("result"));
        chexing = intent.getStringExtra("chexing");
        getData(intent.getStringExtra("result"));
        button_panduan();
    }

    /**
     * Parses an order response into list and the header views. The Tools.isThereData check on
     * "total" gates all parsing; when it fails a toast is shown instead. Nothing is cleared here,
     * so a reload must clear list and the flags first, as getBuyCarData does.
     */
    private void getData(String result) {

        if (Tools.isThereData(result, "total")) {

            buyCarBean = Tools.getJsonBean(Tools.getJsonStr(result, "rows"), BuyCarBean.class);
            for (int i = 0; i < buyCarBean.getNODES().size(); i++) {

                list.add(buyCarBean.getNODES().get(i));
                // Inserts the production and transport row right after the first node. Its id
                // "-10086" is what convert and the click handler test for.
                if (i == 0) {
                    list.add(new BuyCarBean.NODESEntity("生产运输", "", "", "-10086", "0"));
                }
                // Records i, the index among server nodes, so the adapters compensate for the
                // inserted row with their index + 1 comparisons. A later current node overwrites
                // an earlier one.
                if (buyCarBean.getNODES().get(i).getIsNow().equals("1")) {
                    index = i;
                }
                // SELECT_FLAG and MATERIAL_FLAG are joined with an empty string so they compare as
                // text, whatever their type.
                if ("6".equals(buyCarBean.getNODES().get(i).getNodeId()) && "0".equals(buyCarBean.getSELECT_FLAG() + "")) {
                    is_jiaoche = true;
                }
                if ("2".equals(buyCarBean.getNODES().get(i).getNodeId()) && "0".equals(buyCarBean.getMATERIAL_FLAG() + "")) {
                    is_cailiao = true;
                }
                // If node 5 appears more than once, only the last one's date stays in selTime.
                if ("5".equals(buyCarBean.getNODES().get(i).getNodeId())) {
                    selTime = Calendar.getInstance();
                    LogUtil.e(buyCarBean.getNODES().get(i).getPlanCompleteDate());
                    selTime.setTime(VeDate.strToDate2(buyCarBean.getNODES().get(i).getPlanCompleteDate()));
                    iswu = true;
                }
            }
//          设置图像
            bitmapUtils.display(imgCar, buyCarBean.getPHOTO_URL());
            tvDian.setText(buyCarBean.getDEALER_SHORTNAME());
            tvGuwen.setText(buyCarBean.getSA_NAME());
//            车辆版本
            chexingbanben.setText(chexing);
            // Phone numbers are wrapped in <u> so Html.fromHtml renders them underlined. Taps on
            // these views go through onClick.
            guwendianhua.setText(Html.fromHtml("<u>" + buyCarBean.getSA_PHONE() + "</u>"));
            if (buyCarBean.getSA_PHONE().length() < 1) {
            }
            tvYgcl.setText(buyCarBean.getMODEL_NAME());
            tv_dianhua.setText(Html.fromHtml("<u>" + buyCarBean.getSALE_HOTLINE() + "</u>"));

            // For store stock only, a non-empty REAL_TO_DEALER shows the arrived state with the
            // actual date; otherwise the in transit state with the planned date is shown. Other
            // orders hide all four status views.
            if ("1".equals(buyCarBean.getIS_STORE_CAR())) {

                if (buyCarBean.getREAL_TO_DEALER().length() > 0) {
                    tvCarstate.setText("到店");
                    tv_cldqr.setText("实际到达日:");
                    tvTime.setText(buyCarBean.getREAL_TO_DEALER());
                } else {
                    tvCarstate.setText("在途");
                    tv_cldqr.setText("预计到店日:");
                    tvTime.setText(buyCarBean.getPLAN_TO_DEALER());
                }
            } else {
                tvCarstate.setVisibility(View.GONE);
                tv_cldqr.setVisibility(View.GONE);
                tvTime.setVisibility(View.GONE);
                tv_clzt.setVisibility(View.GONE);
            }
        } else {
            Tools.showToast(mContext, "暂无数据");
        }

        // Both adapters are notified even when nothing was parsed, so a cleared list is redrawn
        // empty.
        adapter.notifyDataSetChanged();
        recyclerViewAdapter.notifyDataSetChanged();


        // When no order was parsed, or it has no nodes, the empty view is shown and the horizontal
        // strip container and both jiaocheshijian text views are hidden.
        if (buyCarBean == null || buyCarBean.getNODES().size() == 0) {
            lv_null.setVisibility(View.VISIBLE);
            bucar_hengxiang.setVisibility(View.GONE);
            jiaocheshijian_textview.setVisibility(View.GONE);
            jiaocheshijian_shujv.setVisibility(View.GONE);
        }

    }

    /**
     * Creates both adapters over the same list and wires the node click handler. Pull to load and
     * pull to refresh are off, since data comes only from the Intent or from getBuyCarData.
     */
    private void initViews() {
        rlvBuycar.setPullLoadEnable(false);
        rlvBuycar.setPullRefreshEnable(false);
        LinearLayoutManager lm = new LinearLayoutManager(mContext);
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyview.setLayoutManager(lm);


        // Step strip rows show only the node name and the state colors; no click handler is set on
        // them.
        recyclerViewAdapter = new CommonAdapter<BuyCarBean.NODESEntity>(mContext, list, R.layout.item_buycar_recyc) {
            @Override
            public void convert(ViewHolder helper, BuyCarBean.NODESEntity item, int position) {
                helper.setText(R.id.item_xiadingdan, item.getNodeName());

                // Worked example: with server nodes A, B, C and C current, index is 2 and list is
                // A, production, B, C. Positions 0 to 2 are below 3 and drawn done, and position 3
                // (C) is drawn current. When the first node is current, index is 0, so the
                // production row at position 1 becomes the current one.
                int isnodeid = position;
//                因为添加了生产运输，所以大越等于当前节点的点，都做变化+1
                if (isnodeid < index + 1) {
                    helper.setTextColor(R.id.item_xiadingdan, getResources().getColor(R.color.white));
                    helper.setViewHide(R.id.item_bucar_jianjiao, View.GONE);
                } else if (isnodeid == index + 1) {
                    helper.setBackgroundResource(R.id.item_buycar_liner, Tools.getAttr(BuyCarActivity.this, R.attr.bugcar_item_red));
                    helper.setTextColor(R.id.item_xiadingdan, getResources().getColor(Tools.getAttr(BuyCarActivity.this, R.attr.youhui_title_ziti)));
                    helper.setViewHide(R.id.item_bucar_jianjiao, View.VISIBLE);

                } else {
                    helper.setBackgroundResource(R.id.item_buycar_liner, Tools.getAttr(BuyCarActivity.this, R.attr.bugcar_item_white));
                    helper.setTextColor(R.id.item_xiadingdan, getResources().getColor(R.color.black));
                    helper.setViewHide(R.id.item_bucar_jianjiao, View.GONE);
                }

            }
        };
        recyview.setAdapter(recyclerViewAdapter);


        adapter = new XListAdapter<BuyCarBean.NODESEntity>(mContext, list, R.layout.item_buycar) {
            @Override
            public void convert(XLViewHolder helper, BuyCarBean.NODESEntity item) {
                // The time line prefers the real completion date over the planned one. When both
                // are empty strings, the text is blank.
                String RealCompleteDate = item.getRealCompleteDate();
                String PlanCompleteDate = item.getPlanCompleteDate();
                String tiem = "";
                if (!"".equals(RealCompleteDate)) {
                    tiem = "实际完成日：" + RealCompleteDate;
                } else if (!"".equals(PlanCompleteDate)) {
                    tiem = "预计完成日：" + PlanCompleteDate;
                }
                helper.setText(R.id.tv_time, tiem);
                helper.setText(R.id.tv_name, item.getNodeName());
                helper.setViewHide(R.id.tv_tishi, View.GONE);

                LogUtils.e("节点" + index);
                LogUtils.e("当前Item第几个：" + adapter.getposition());
                // The position comes from adapter.getposition() rather than a convert parameter.
                // The same index + 1 rule as the step strip splits rows into done, in progress and
                // not started.
                int isnodeid = adapter.getposition();
//                因为添加了生产运输，所以大越等于当前节点的点，都做变化+1
                if (isnodeid < index + 1) {
                    helper.setText(R.id.img_yuan, "已完成");
                    helper.setBackgroundColor(R.id.lv_xian, getResources().getColor(Tools.getAttr(BuyCarActivity.this, R.attr.bugcar_item_xian)));
                    helper.setTextColor(R.id.img_yuan, getResources().getColor(Tools.getAttr(BuyCarActivity.this, R.attr.bugcar_item_xian)));
                    helper.setTextColor(R.id.tv_name, getResources().getColor(R.color.white));
                    helper.setTextColor(R.id.tv_time, getResources().getColor(R.color.white));
                    helper.setTextColor(R.id.tv_tishi, getResources().getColor(Tools.getAttr(BuyCarActivity.this, R.attr.bugcar_item_ziti_tishi)));
                } else if (isnodeid == index + 1) {
                    helper.setText(R.id.img_yuan, "进行中");
                    helper.setBackground(R.id.view_back, Tools.getAttr(BuyCarActivity.this, R.attr.bugcar_item_view2));
                    helper.setBackgroundColor(R.id.lv_xian, getResources().getColor(Tools.getAttr(BuyCarActivity.this, R.attr.bugcar_item_xian2)));
                    helper.setTextColor(R.id.img_yuan, getResources().getColor(Tools.getAttr(BuyCarActivity.this, R.attr.bugcar_item_wancheng2)));
                    helper.setTextColor(R.id.tv_name, getResources().getColor(Tools.getAttr(BuyCarActivity.this, R.attr.bugcar_item_ziti_red)));
                    helper.setTextColor(R.id.tv_time, getResources().getColor(Tools.getAttr(BuyCarActivity.this, R.attr.bugcar_item_ziti_red)));

                } else {
                    helper.setText(R.id.img_yuan, "未完成");
                    helper.setBackground(R.id.view_back, Tools.getAttr(BuyCarActivity.this, R.attr.bugcar_item_view3));
                    helper.setBackgroundColor(R.id.lv_xian, getResources().getColor(Tools.getAttr(BuyCarActivity.this, R.attr.bugcar_item_xian)));
                    helper.setTextColor(R.id.img_yuan, getResources().getColor(Tools.getAttr(BuyCarActivity.this, R.attr.bugcar_item_xian)));
                    helper.setTextColor(R.id.tv_name, getResources().getColor(R.color.black));
                    helper.setTextColor(R.id.tv_time, getResources().getColor(R.color.black));


                }
//                下单节点，预约交车
                if ("6".equals(item.getNodeId()) && "0".equals(buyCarBean.getSELECT_FLAG() + "")) {
                    // When node 5 exists, the node 6 row gets no arrow. Otherwise an empty real
                    // date on node 6 shows both the arrow and the appointment button.
                    if (iswu) {
                        helper.setViewHide(R.id.tv_tishi, View.GONE);
                        helper.setViewHide(R.id.img_right, View.INVISIBLE);
                    } else {
                        String time = item.getRealCompleteDate();
                        if ("".equals(time)) {
                            bycar_yuyuejiaoche.setVisibility(View.VISIBLE);
                            helper.setViewHide(R.id.tv_tishi, View.GONE);
                            helper.setViewHide(R.id.img_right, View.VISIBLE);
                        } else {
                            helper.setViewHide(R.id.tv_tishi, View.GONE);
                            helper.setViewHide(R.id.img_right, View.INVISIBLE);
                        }
                    }
                } else if ("2".equals(item.getNodeId()) && "0".equals(buyCarBean.getMATERIAL_FLAG() + "")) {
                    // The mortgage material row, while MATERIAL_FLAG is 0, shows the hint and the
                    // arrow; is_cailiao makes this same row clickable.
                    helper.setViewHide(R.id.tv_tishi, View.VISIBLE);
                    helper.setViewHide(R.id.img_right, View.VISIBLE);
//                    生产运输
                } else if ("-10086".equals(item.getNodeId())) {
                    // The production row always shows an arrow, since tapping it opens the
                    // production page.
                    helper.setViewHide(R.id.tv_tishi, View.GONE);
                    helper.setViewHide(R.id.img_right, View.VISIBLE);
                } else if ("5".equals(item.getNodeId()) && "0".equals(buyCarBean.getSELECT_FLAG())) {
                    String time = item.getRealCompleteDate();
                    if ("".equals(time)) {
                        bycar_yuyuejiaoche.setVisibility(View.VISIBLE);
                        helper.setViewHide(R.id.tv_tishi, View.GONE);
                        helper.setViewHide(R.id.img_right, View.INVISIBLE);
                    } else {
                        helper.setViewHide(R.id.tv_tishi, View.GONE);
                        helper.setViewHide(R.id.img_right, View.INVISIBLE);
                    }
                } else {
                    helper.setViewHide(R.id.tv_tishi, View.GONE);
                    helper.setViewHide(R.id.img_right, View.INVISIBLE);
                }

                // Binding also changes the activity's appointment button. Any node 6 or node 5 row
                // bound while SELECT_FLAG is 0 makes it visible, whatever its completion date.
                if ("6".equals(item.getNodeId()) && "0".equals(buyCarBean.getSELECT_FLAG() + "") || "5".equals(item.getNodeId()) && "0".equals(buyCarBean.getSELECT_FLAG() + "")) {
                    bycar_yuyuejiaoche.setVisibility(View.VISIBLE);
                }
            }
        };
        // Click positions run one ahead of list, so position i maps to list.get(i - 1) and
        // position 0 does nothing. Example: a click at 2 reads list index 1, the production row,
        // and opens InsuranceActivity with the production page url.
        rlvBuycar.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                LogUtils.e(i + "=========================");
                if (i >= 1) {
                    if ("-10086".equals(list.get(i - 1).getNodeId())) {
                        Intent intent3 = new Intent(mContext, InsuranceActivity.class);
                        intent3.putExtra("url", Constants.HTTP_URL_DOMAIN + "fs01/appfiles/shengchanys.html");
                        intent3.putExtra("title", "生产运输");
                        intent3.putExtra("isPlay", "no");
                        startActivity(intent3);
                    } else if ("2".equals(list.get(i - 1).getNodeId()) && is_cailiao) {
                        findMortgageMaterial(buyCarBean.getORDER_ID());
                    }

                }
            }
        });
        rlvBuycar.setAdapter(adapter);
    }

    /**
     * 查询押证状态
     *
     * @param orderId
     */
    private void findMortgageMaterial(final String orderId) {
        // Asks the server for the mortgage material of orderId. MortgageActivity opens only when
        // the reply is a success and contains "total", with the raw reply and orderId as extras. A
        // success without "total" does nothing, and a failure shows the server message.
        String url = Constants.HTTP_URL + "BuyCarStatus/findMortgageMaterial.json";
        Http.ClearParams();
        http.addParams("orderId", orderId);
        LogUtils.e(orderId);
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {

                if (Tools.isSuccess(result)) {
                    if (Tools.isThereData(result, "total")) {
                        Intent it = new Intent(mContext, MortgageActivity.class);
                        it.putExtra("result", result);
                        it.putExtra("orderId", orderId);
                        startActivity(it);
                    }
                } else {
                    Tools.showErrMsg(mContext, result);
                }

            }
        }, mContext, true);
    }


    @Override
    @OnClick({R.id.btn_back2, R.id.tv_dianhua, R.id.bucar_yuyuejiaoche, R.id.guwen_dianhua})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_back2:
                finish();
                break;
            case R.id.tv_dianhua:
                // An order that was never loaded, or an empty hotline, skips the call.
                if (buyCarBean != null && !TextUtils.isEmpty(buyCarBean.getSALE_HOTLINE())) {
                    Tools.TELCall(mContext, buyCarBean.getSALE_HOTLINE());
                }
                break;
            case R.id.bucar_yuyuejiaoche:
                // Only orders with node 6 and SELECT_FLAG 0 reach findModifyDate. A visible button
                // on an order without node 6 does nothing.
                if (is_jiaoche) {
                    findModifyDate(buyCarBean.getORDER_ID(), buyCarBean.getDEALER_ID());
                }

                break;

            case R.id.guwen_dianhua:

                if (buyCarBean != null && !TextUtils.isEmpty(buyCarBean.getSA_PHONE())) {
                    Tools.TELCall(mContext, buyCarBean.getSA_PHONE());
                }
                break;

            default:
                break;
        }
    }


    /**
     * Fetches the modifiable dates for orderId; only orderId is sent, while dealerId is just
     * logged and forwarded. On success it opens AppointmentActivity for request code 10086 with
     * the reply, both ids and selTime, which may be null when node 5 is absent.
     */
    private void findModifyDate(final String orderId, final String dealerId) {
        String url = Constants.HTTP_URL + "BuyCarStatus/findModifyDate.json";
        Http.ClearParams();
        http.addParams("orderId", orderId);
        LogUtils.e("dealerId=" + dealerId);
        LogUtils.e("year=" + VeDate.getStringDateShort2());
        LogUtils.e("orderId=" + orderId);
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {

                if (Tools.isSuccess(result)) {
                    Intent it = new Intent(mContext, AppointmentActivity.class);
                    it.putExtra("result", result);
                    it.putExtra("dealerId", dealerId);
                    it.putExtra("orderId", orderId);
                    it.putExtra("planCompleteDate", selTime);
                    startActivityForResult(it, 10086);
                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext, true);
    }


    /**
     * Any result with data for request 10086 reloads the order, whatever the resultCode. A null
     * data Intent leaves the page unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 10086:
                    getBuyCarData(buyCarBean.getORDER_ID());
                    break;
            }
        }
    }

    /**
     * Reloads the order by id from showCarInfo. On success it resets everything getData
     * accumulates (list, is_jiaoche, is_cailiao, iswu, selTime and the button) before parsing,
     * because getData only adds. index is not reset and changes only when a node is current.
     */
    private void getBuyCarData(String orderId) {
        Http.ClearParams();
        String url = Constants.HTTP_URL + "BuyCarStatus/showCarInfo.json";
        http.addParams("orderId", orderId);
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                LogUtils.e("购车数据onresult" + result);
                if (Tools.isSuccess(result)) {
                    list.clear();
                    is_jiaoche = false;
                    is_cailiao = false;
                    iswu = false;
                    selTime = null;
                    bycar_yuyuejiaoche.setVisibility(View.GONE);
                    getData(result);
                    button_panduan();
                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext, true);
    }

    /**
     * Kept in a field so the button listeners created in showPop_call can dismiss the window they
     * belong to.
     */
    private PopupWindow popupWindow;

    /**
     * desc   : 显示pop 增加的电话弹出
     *
     * @param view
     * @param number
     */
    private void showPop_call(View view, final String number) {

        // Builds a full screen, focusable call prompt; the call button's text is the number
        // itself.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.pop_call, null);

        Button btn_no = (Button) contentView.findViewById(R.id.btn_no);
        Button btn_call = (Button) contentView.findViewById(R.id.btn_call);
        btn_call.setText(number);

        // 设置按钮的点击事件
        btn_no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        btn_call.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // ACTION_CALL dials directly but needs the CALL_PHONE permission. When the system
                // refuses with a SecurityException, the dialer opens with the same tel: uri
                // instead.
                Intent intent_call = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
                try {
                    startActivity(intent_call);
                } catch (SecurityException e) {
                    startActivity(new Intent(Intent.ACTION_DIAL, intent_call.getData()));
                }
                popupWindow.dismiss();
            }
        });

        popupWindow = new PopupWindow(contentView,

                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        popupWindow.setFocusable(true);

        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        // An empty background drawable lets outside touches and back dismiss the popup on older
        // Android versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Sets the appointment button from list after a parse, without binding any rows. It only ever
     * shows the button and never hides it, so a reload hides it first. buyCarBean is non-null
     * whenever list has entries, because list is filled only from it. The third test shows the
     * button for any node 6 or node 5 while SELECT_FLAG is 0, whatever completion date the first
     * two tests check.
     */
    private void button_panduan() {

        for (int i = 0; i < list.size(); i++) {
            //                下单节点，预约交车
            if ("6".equals(list.get(i).getNodeId()) && "0".equals(buyCarBean.getSELECT_FLAG() + "") && !iswu) {
                String time = list.get(i).getRealCompleteDate();
                if ("".equals(time)) {
                    bycar_yuyuejiaoche.setVisibility(View.VISIBLE);
                }
            }
            if ("5".equals(list.get(i).getNodeId()) && "0".equals(buyCarBean.getSELECT_FLAG())) {
                String time = list.get(i).getRealCompleteDate();
                if ("".equals(time)) {
                    bycar_yuyuejiaoche.setVisibility(View.VISIBLE);
                }

            }
            if ("6".equals(list.get(i).getNodeId()) && "0".equals(buyCarBean.getSELECT_FLAG() + "") || "5".equals(list.get(i).getNodeId()) && "0".equals(buyCarBean.getSELECT_FLAG() + "")) {
                bycar_yuyuejiaoche.setVisibility(View.VISIBLE);
            }

        }

    }
}
