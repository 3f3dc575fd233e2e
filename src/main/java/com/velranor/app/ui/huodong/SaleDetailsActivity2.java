/*
 * Shows one service package and lets a logged-in user claim its activity codes. onCreate parses
 * the package from the "result" extra and fills the header texts. After the login check,
 * getActivityList loads the codes into list_new and gives them to a MultiselectAdapter on the
 * XListView, together with list_select, which holds the codes the user picks. The bottom button's
 * label and enabled state come from how many codes already have status "1", both after loading and
 * whenever adapterClickListener runs. Claiming sends either the chosen codes or every loaded code
 * to the server, then opens GetSaleOkActivity on success and closes this screen. A popup offers
 * sharing, and a car-type dialog can reload the codes filtered by model.
 */
package com.velranor.app.ui.huodong;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.R;
import com.velranor.app.adapter.CommonAdapter;
import com.velranor.app.adapter.MultiselectAdapter;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.CarTypeBean;
import com.velranor.app.entity.SaleActivityBean;
import com.velranor.app.entity.SaleDetailBean;
import com.velranor.app.entity.WXBean;
import com.velranor.app.https.Http;
import com.velranor.app.ui.user.UserManage;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.utils.WXUtils;
import com.velranor.app.views.MaterialDialog;
import com.velranor.app.views.XListView;
import com.lidroid.xutils.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SaleDetailsActivity2 extends BaseActivity implements
        View.OnClickListener {
    @BindView(R.id.btn_back2)
    RelativeLayout btn_back;
    @BindView(R.id.btn_menu2)
    RelativeLayout btn_menu2;

    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.title_type2)
    ImageView title_type2;
    /**
     * Multi-choice list of activity codes; its checked-item count guards the 确定 path in onClick.
     */
    @BindView(R.id.rlv_sale)
    XListView rlvSale;
    /**
     * 服务套餐标题
     **/
    @BindView(R.id.textView_huodong)
    TextView textView_huodong;
    /**
     * 服务套餐时间
     **/
    @BindView(R.id.textView_time)
    TextView textView_time;
    /**
     * 服务套餐店铺
     **/
    @BindView(R.id.textView_dian)
    TextView textView_dian;
    /**
     * 服务套餐地址
     **/
    @BindView(R.id.textView_dizhi)
    TextView textView_dizhi;
    /**
     * 服务套餐电话
     **/
    @BindView(R.id.textView_tel)
    TextView textView_tel;
    /**
     * Its text also acts as the mode flag: onClick compares it with 一键领取 to choose between
     * claiming every loaded code and claiming only the selected ones.
     */
    @BindView(R.id.btn_regin_getsale)
    Button btn_regin_getsale;
    private String shareTitle;
    private String shareTitleImgUrl;
    private ArrayAdapter<CarTypeBean> adapter_cartype;
    private Context mContext;
    private View view;
    private Http http = Http.getInstance();
    private Gson gson = new Gson();
    private SaleDetailBean saleDetailBean = new SaleDetailBean();
    private CommonAdapter<SaleDetailBean.PICTURESEntity> adapter;
    private PopupWindow popupWindow;
    private Intent intent;
    /**
     * NAV_ID holds the package's group code and url is the shareable detail page built from it.
     * time is the date range shown in textView_time, and it is also handed to the adapter.
     */
    private String NAV_ID, url, dealerCode, result, result_new, time;
    private MultiselectAdapter mutiseadapter;
    private List<SaleActivityBean> list = new ArrayList<>();
    /**
     * Codes returned by the last successful getActivityList call; it is replaced as a whole on
     * each load and used by 一键领取 and by the claimed-status counts.
     */
    private List<SaleActivityBean> list_new = new ArrayList<>();
    /**
     * Codes the user has picked. This same list object is passed to MultiselectAdapter, and this
     * class clears it in place instead of reassigning it, so both sides keep sharing one list.
     */
    private List<SaleActivityBean> list_select = new ArrayList<>();
    /**
     * Becomes true once any loaded code has status "1"; nothing in this class sets it back to
     * false.
     */
    private Boolean yijiantag = false;
    /**
     * Car types fetched by getCatType; a non-empty list means the fetch has already run, so later
     * calls skip the request.
     */
    private List<CarTypeBean> list_carType = new ArrayList<>();
    /**
     * The three fixed entries (马上添加, 选择车型, 取消) shown as the first stage of the car-type dialog.
     */
    private ArrayList<CarTypeBean> list_moren = new ArrayList<>();
    private MaterialDialog materialDialog;

    /**
     * The "result" extra is a JSON response whose "rows" part is parsed into saleDetailBean. The
     * group code from it becomes NAV_ID and the query value of the share url. Views are bound
     * before inits writes to them. initadapter runs last because it may either finish the activity
     * or start the code request.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view = getLayoutInflater().inflate(R.layout.activity_getsale_new, null);
        setContentView(view);
        ButterKnife.bind(this);
        mContext = this;
        intent = getIntent();
        result = intent.getStringExtra("result");
        shareTitleImgUrl = intent.getStringExtra("shareTitleImgUrl");
        saleDetailBean = Tools.getJsonBean(Tools.getJsonStr(result, "rows"), SaleDetailBean.class);
        dealerCode = saleDetailBean.getDLR_CODE();
        NAV_ID = saleDetailBean.getACTIVITY_GROUP_CODE();
        shareTitle = saleDetailBean.getACTIVITY_GROUP_NAME();
        url = Constants.HTTP_URL
                + "activity/Detail/goSaledActivity.do?NAI_ID=" + NAV_ID;
        inits();
        initadapter();
    }


    private void inits() {
        title.setText("服务套餐");
        btn_menu2.setVisibility(View.VISIBLE);
        title_type2.setImageResource(R.mipmap.galnovex_ico_common_share_fenxiang);
        setContext();
    }

    /**
     * Builds the date range from the first ten characters of each timestamp, joined by 至. With
     * only an end date the text starts with 至; with neither date, time stays null and null is
     * passed to the TextView.
     */
    private void setContext() {
        textView_huodong.setText(saleDetailBean.getACTIVITY_GROUP_NAME());
        String startTime = saleDetailBean.getGROUP_START_DATE();
        String endTime = saleDetailBean.getGROUP_END_DATE();
        if (!"".equals(startTime)) {
            time = startTime.substring(0, 10);
        }

        if (!"".equals(endTime)) {
            time = (time == null ? "" : time) + "至" + endTime.substring(0, 10);
        }
        textView_time.setText(time);
        textView_dian.setText(saleDetailBean.getDEALER_NAME());
        textView_dizhi.setText(saleDetailBean.getDETAIL_ADDRESS());
        textView_tel.setText(saleDetailBean.getSALES_HOTLINE());
    }

    @Override
    @OnClick({R.id.btn_back2, R.id.btn_menu2, R.id.btn_regin_getsale, R.id.ic_tel_call_getsale})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back2:
                finish();
                break;
            case R.id.btn_menu2:
                showPopupWindow_fenxiang();
                break;
            case R.id.btn_regin_getsale:
                // When the label is 一键领取, every code in list_new is claimed. Otherwise only the
                // user's picks are claimed, and only if the list reports at least one checked
                // item.
                if ("一键领取".equals(btn_regin_getsale.getText().toString())) {
                    getActivity2();
                } else {
                    if (rlvSale.getCheckedItemCount() == 0) {
                        Tools.showToast(mContext, "未选择活动码");
                    } else {
                        getActivity();
                    }
                }
                break;
            case R.id.ic_tel_call_getsale:
                // Dials only when a hotline number is present.
                if (!TextUtils.isEmpty(saleDetailBean.getSALES_HOTLINE())) {
                    Tools.TELCall(mContext, saleDetailBean.getSALES_HOTLINE());
                }
                break;
        }
    }

    /**
     * Joins the activityNo of each selected code with commas, e.g. picks A and B give "A,B,",
     * which is trimmed to "A,B". An empty selection only shows a toast. The request also carries
     * the group code and the stored userId.
     */
    private void getActivity() {
        //拼接activityNo
        String activityNo = "";
        for (SaleActivityBean sale : list_select) {
            activityNo = activityNo + sale.getActivityNo() + ",";
        }
        if (activityNo.length() == 0) {
            Tools.showToast(mContext, "未选择活动码");
        } else {
            activityNo = activityNo.substring(0, activityNo.length() - 1);//去掉最后一个,
            //建立连接
            LogUtils.e("activityGroupCode:" + saleDetailBean.getACTIVITY_GROUP_CODE());
            LogUtils.e("userId:" + SharedPreferencesUtils.getValue(mContext, "userId"));
            LogUtils.e("activityNo:" + activityNo);
            // The Http instance is shared by every request in this class, and getActivityList may
            // have added a model value, so its parameters are reset before this request's three
            // are added.
            Http.ClearParams();
            http.addParams("activityGroupCode", saleDetailBean.getACTIVITY_GROUP_CODE());
            http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
            http.addParams("activityNo", activityNo);
            String url_new = Constants.HTTP_URL
                    + "DiscountActivity/getActivity.json";
            http.send(url_new, new Http.MyCallBack() {
                        @Override
                        public void callback(String result) {
                            // On success, the response's total and the package's sharing data go
                            // to GetSaleOkActivity. Finishing afterwards removes this screen, so
                            // pressing back does not return to the code list.
                            if (Tools.isSuccess(result)) {
                                //领取成功
                                String total = Tools.getJsonStr(result, "total");
                                Intent it = new Intent(mContext,
                                        GetSaleOkActivity.class);
                                it.putExtra("dealerCode", dealerCode);
                                it.putExtra("shareTitle", shareTitle);
                                it.putExtra("shareTitleImgUrl", shareTitleImgUrl);
                                it.putExtra("url", url);
                                it.putExtra("NAV_ID", NAV_ID);
                                it.putExtra("total", total);
                                startActivity(it);

                                finish();
                            } else {
                                Tools.showErrMsg(mContext, result);
                            }
                        }
                    }
                    , mContext, true);
        }
    }

    /**
     * Same request as getActivity, but the code string is built from every entry in list_new,
     * whether claimed or not. An empty list shows 无活动码 instead.
     */
    private void getActivity2() {
        String activityNo = "";
        for (SaleActivityBean sale : list_new) {
            activityNo = activityNo + sale.getActivityNo() + ",";
        }
        if (activityNo.length() == 0) {
            Tools.showToast(mContext, "无活动码");
        } else {
            activityNo = activityNo.substring(0, activityNo.length() - 1);//去掉最后一个,
            //建立连接
            LogUtils.e("activityGroupCode:" + saleDetailBean.getACTIVITY_GROUP_CODE());
            LogUtils.e("userId:" + SharedPreferencesUtils.getValue(mContext, "userId"));
            LogUtils.e("activityNo:" + activityNo);
            Http.ClearParams();
            http.addParams("activityGroupCode", saleDetailBean.getACTIVITY_GROUP_CODE());
            http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
            http.addParams("activityNo", activityNo);
            String url_new = Constants.HTTP_URL
                    + "DiscountActivity/getActivity.json";
            http.send(url_new, new Http.MyCallBack() {
                        @Override
                        public void callback(String result) {
                            if (Tools.isSuccess(result)) {
                                //领取成功
                                String total = Tools.getJsonStr(result, "total");
                                Intent it = new Intent(mContext,
                                        GetSaleOkActivity.class);
                                it.putExtra("dealerCode", dealerCode);
                                it.putExtra("shareTitle", shareTitle);
                                it.putExtra("shareTitleImgUrl", shareTitleImgUrl);
                                it.putExtra("url", url);
                                it.putExtra("NAV_ID", NAV_ID);
                                it.putExtra("total", total);
                                startActivity(it);
                                finish();
                            } else {
                                Tools.showErrMsg(mContext, result);
                            }
                        }
                    }
                    , mContext, true);

        }
    }

    /**
     * Without a login, the login page opens and this screen closes before any request is made.
     * Otherwise the codes load with an empty model code, which getActivityList treats as no model
     * filter.
     */
    private void initadapter() {
        if (!UserManage.isLogin(mContext)) {
            UserManage.loginPage(mContext);
            finish();
        } else {
            getActivityList("");
        }

    }

    /**
     * Full-screen popup anchored at the bottom of the root view. Tapping the parent area outside
     * the share buttons dismisses it. The friend-circle button passes shareTitle, shareTitleImgUrl
     * and url to WXUtils.getBitmap together with NAV_ID.
     */
    private void showPopupWindow_fenxiang() {
        // 一个自定义的布局，作为显示的内容
        View contentView = LayoutInflater.from(mContext).inflate(
                R.layout.pop_fenxiang, null);
        View weixin = contentView.findViewById(R.id.weixinfenxiang);
        View pengyouquan = contentView.findViewById(R.id.pengyouquanfenxiang);
        ((TextView) contentView.findViewById(R.id.tv_ok)).setVisibility(View.GONE);
        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // 分享到微信
                Toast.makeText(mContext, "分享到微信", Toast.LENGTH_SHORT).show();
            }
        });

        pengyouquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // 分享到朋友圈
                WXBean wxBean = new WXBean();
                wxBean.setCONTENT(shareTitle);
                wxBean.setICO_IMAGE(shareTitleImgUrl);
                wxBean.setLINK_URL(url);
                WXUtils
                        .getBitmap(1, wxBean, mContext, "6", NAV_ID, "");
                Toast.makeText(mContext, "分享到朋友圈", Toast.LENGTH_SHORT).show();
            }
        });

        // Because the popup fills the screen, this background view acts as the outside area that
        // closes it.
        View parent = contentView.findViewById(R.id.parent);
        parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // 创建一个PopupWindow
        // 参数1：contentView 指定PopupWindow的内容
        // 参数2：width 指定PopupWindow的width
        // 参数3：height 指定PopupWindow的height
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);

        popupWindow.setFocusable(true); // 设置PopupWindow可获得焦点
        popupWindow.setOutsideTouchable(true); // 设置PopupWindow外部区域可触摸
        popupWindow.setTouchable(true); // 设置PopupWindow可触摸
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // 设置背景，点击PopupWindow外部区域时使其dismiss
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow
                .showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    //获取活动码
    private void getActivityList(String modelCode) {
        Http.ClearParams();
        if (!"".equals(modelCode)) {
            http.addParams("model", modelCode);
        }
        http.addParams("activeId", saleDetailBean.getACTIVITY_GROUP_CODE());
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext, "userId"));
        String url = Constants.HTTP_URL
                + "DiscountActivity/getActivityList.json";
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                if (Tools.isSuccess(result)) {
                    if (Tools.isThereData(result, "total")) {
                        list_new = gson
                                .fromJson(
                                        Tools.getJsonStr(result, "rows"),
                                        new TypeToken<List<SaleActivityBean>>() {
                                        }.getType());
                        // 2 is ListView.CHOICE_MODE_MULTIPLE, so several rows can be checked at
                        // once.
                        rlvSale.setChoiceMode(2);
                        mutiseadapter = new MultiselectAdapter(SaleDetailsActivity2.this,
                                mContext, list_new, list_select, rlvSale, time, SaleDetailsActivity2.this);
                        // Counts the codes already claimed (status "1") to set the button. For
                        // example, 3 codes with 2 claimed give 确定; all 3 claimed give a grey,
                        // disabled 一键领取; none claimed give 一键领取.
                        int _n = 0;
                        for (int i = 0; i < list_new.size(); i++) {
                            if ("1".equals(list_new.get(i).getActivityStatus())) {
                                yijiantag = true;
                                _n++;
                            }
                        }
                        if (yijiantag) {
                            if (_n == list_new.size()) {
                                btn_regin_getsale.setText("一键领取");
                                btn_regin_getsale.setBackgroundResource(R.drawable.bg_fillet_by_hui);
                                btn_regin_getsale.setEnabled(false);
                            } else {
                                btn_regin_getsale.setText("确定");
                            }
                        } else {
                            btn_regin_getsale.setText("一键领取");
                        }
                        // Positions are offset by one: position 0 is ignored and row n reads
                        // list_new at index n-1. A click on a claimed code shows a toast, and
                        // every handled click clears list_select and refreshes the adapter.
                        rlvSale.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (position >= 1) {
                                    if ("1".equals(list_new.get(position - 1).getActivityStatus())) {
                                        Tools.showToast(mContext, "此活动码已领取");
                                    }
                                    LogUtils.e("点击了item" + position);
                                    list_select.clear();
                                    mutiseadapter.notifyDataSetChanged();
                                }
                            }
                        });
                        // Paging and pull-to-refresh are turned off before the adapter is
                        // attached; the list is only reloaded through getActivityList.
                        rlvSale.setPullLoadEnable(false);
                        rlvSale.setPullRefreshEnable(false);
                        rlvSale.setAdapter(mutiseadapter);
                    } else {
                        Tools.showToast(mContext, "暂无可参与的活动");
                    }
                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext, true);


    }

    /**
     * When car types are already cached, it reopens the three-entry menu directly. Otherwise it
     * fills list_moren and fetches allCarType, and it opens the menu only if that array has data,
     * so an empty response shows nothing.
     */
    private void getCatType() {
        if (list_carType.size() > 0) {

            show_CarType(list_moren, 1);
        } else {
            list_moren.clear();
            list_moren.add(new CarTypeBean("马上添加", ""));
            list_moren.add(new CarTypeBean("选择车型", ""));
            list_moren.add(new CarTypeBean("取消", ""));
            String url = Constants.HTTP_URL
                    + "rpq/PartsApp/partsInfo.json";
            Http.ClearParams();
            http.send(url, new Http.MyCallBack() {
                @Override
                public void callback(String result) {
                    if (Tools.isArrayThereData(result, "allCarType")) {
                        list_carType = gson
                                .fromJson(Tools.getJsonStr(result, "allCarType"),
                                        new TypeToken<List<CarTypeBean>>() {
                                        }.getType());
                        show_CarType(list_moren, 1);
                    }
                }
            }, mContext, true);
        }
    }

    /**
     * Two dialog stages share this method: type 1 shows the fixed menu, and type 2, which has a
     * title, lists list_carType. In the menu, 取消 dismisses, 马上添加 shows 暂无车辆 and closes the
     * activity, and any other entry opens stage 2. Picking a car in stage 2 dismisses the dialog
     * and reloads the codes filtered by that car's VHC_CODE.
     */
    private void show_CarType(final List<CarTypeBean> list_show, final int type) {
        materialDialog = new MaterialDialog(mContext);
        if (type == 2) {
            materialDialog.setTitle("请选择车型");
        }
        View view = getLayoutInflater().inflate(R.layout.materialdialog_cattype,
                null);
        ListView lv_cartype = (ListView) view.findViewById(R.id.lv_cartype);
        // ArrayAdapter with simple_list_item_1 shows each CarTypeBean through its toString.
        adapter_cartype = new ArrayAdapter<CarTypeBean>(mContext,
                android.R.layout.simple_list_item_1, list_show);
        lv_cartype.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (type == 1) {
                    if ("取消".equals(list_show.get(position).getVHC_NAME())) {
                        materialDialog.dismiss();
                    } else if ("马上添加".equals(list_show.get(position).getVHC_NAME())) {
                        Tools.showToast(mContext, "暂无车辆");
                        finish();
                    } else {
                        materialDialog.dismiss();
                        //显示车辆列表
                        show_CarType(list_carType, 2);
                    }
                } else {
                    materialDialog.dismiss();
                    String vhc_code = list_show.get(position).getVHC_CODE();
                    getActivityList(vhc_code);
                    LogUtils.e(vhc_code);
                }
            }
        });

        lv_cartype.setAdapter(adapter_cartype);
        materialDialog.setContentView(view);
        materialDialog.show();
    }

    /**
     * Called from outside this class, since it is public. It first re-enables the button with the
     * normal background, then labels it 确定 if anything is selected. With no selection it applies
     * the same claimed-count rule as getActivityList, which may grey out and disable the button
     * again.
     */
    public void adapterClickListener() {
        btn_regin_getsale.setBackgroundResource(R.drawable.bg_button_school);
        btn_regin_getsale.setEnabled(true);
        if (list_select.size() > 0) {
            btn_regin_getsale.setText("确定");
        } else {
            int _n = 0;
            for (int i = 0; i < list_new.size(); i++) {
                if ("1".equals(list_new.get(i).getActivityStatus())) {
                    yijiantag = true;
                    _n++;
                }
            }
            // yijiantag keeps any earlier true value, so once a claimed code has been seen, an
            // empty selection gives 确定 unless every code is claimed.
            if (yijiantag) {
                if (_n == list_new.size()) {
                    btn_regin_getsale.setText("一键领取");
                    btn_regin_getsale.setBackgroundResource(R.drawable.bg_fillet_by_hui);
                    btn_regin_getsale.setEnabled(false);
                } else {
                    btn_regin_getsale.setText("确定");
                }
            } else {
                btn_regin_getsale.setText("一键领取");
            }
        }
    }
}
