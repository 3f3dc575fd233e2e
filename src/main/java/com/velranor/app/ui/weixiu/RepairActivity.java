/*
 * Shows a repair history as a timeline of date groups, with a pager to switch between the user's
 * cars. The car list comes from the launching intent's "result" JSON. With at least one car, it
 * builds one pager page and one dot per car and loads records for the first car; with none, it
 * only shows an add-car dialog. Selecting a page, refreshing or coming back to the screen copies
 * that car's fields, clears the list and reloads; the list's view tag, stamped with the page
 * index, lets a late response for another car be dropped. Tapping a record or a group's button
 * sends one of several requests and opens a details, progress or comment screen with the current
 * car's values.
 */
package com.velranor.app.ui.weixiu;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velranor.app.R;
import com.velranor.app.acquisitiondata.DataAcquisitionPresenter;
import com.velranor.app.adapter.RepairViewPagerAdapter;
import com.velranor.app.adapter.XLViewHolder;
import com.velranor.app.adapter.XListAdapter2;
import com.velranor.app.base.BaseActivity;
import com.velranor.app.entity.CarBean;
import com.velranor.app.entity.RepairBean;
import com.velranor.app.entity.RepairDetailsBean;
import com.velranor.app.entity.even.RepairCommentInfo;
import com.velranor.app.https.Http;
import com.velranor.app.utils.BitMapUtilsConfig;
import com.velranor.app.utils.CodeConstants;
import com.velranor.app.utils.Constants;
import com.velranor.app.utils.DensityUtil;
import com.velranor.app.utils.DialogUtils;
import com.velranor.app.utils.SharedPreferencesUtils;
import com.velranor.app.utils.Tools;
import com.velranor.app.utils.VeDate;
import com.velranor.app.views.XListView;
import com.lidroid.xutils.BitmapUtils;
import com.lidroid.xutils.util.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.x;

/**
 * 维修履历
 */
public class RepairActivity extends BaseActivity implements XListView.IXListViewListener, View.OnClickListener, ViewPager.OnPageChangeListener {
    /**
     * Pull-to-refresh list of date groups. Its view tag holds the pager index the last record
     * request was sent for, and the response handler compares that with currentItem.
     */
    @BindView(R.id.xlv_wxll)
    XListView xlvWxll;
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * One page per car, built by initViews. Page changes reach onPageSelected through this
     * activity.
     */
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Container for the dot indicators, one added per car page and also kept in tips.
     */
    @BindView(R.id.viewGroup)
    LinearLayout viewGroup;
    private BitmapUtils bitmapUtils;
    private Gson gson = new Gson();
    /**
     * Used by every request method except queryRecordComment. Each of them calls ClearParams, then
     * adds its own parameters, then calls send.
     */
    private Http http = Http.getInstance();
    private XListAdapter2<RepairBean> adapter;
    /**
     * Backing list of the adapter. It is cleared on refresh and on page change, and refilled by
     * getWxll responses.
     */
    private List<RepairBean> list = new ArrayList<>();
    /**
     * Cars parsed from the intent. The index into this list matches the pager page index and
     * currentItem.
     */
    private List<CarBean> list_car = new ArrayList<>();
    private String delName, carModel, carNo;
    /**
     * After each loaded page, this is set to the day before the oldest group's tag, with "
     * 00:00:00" appended.
     */
    private String last_time = VeDate.getStringDate();
    private boolean isfrist = true;
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月dd日");
    private boolean isLoading = false;
    private List<ImageView> tips = new ArrayList<>();
    private RepairViewPagerAdapter repairViewPagerAdapter;
    /**
     * Index of the car page whose records are shown. It starts at 0, matching the first car that
     * inits loads.
     */
    private int currentItem = 0;
    private List<View> layoutlist = new ArrayList<>();
    private String vin_value;
    private String dealerCode;
    /**
     * Handle returned by the last getWxll send.
     */
    private Callback.Cancelable cancelable;
    /**
     * Set by getData and getOrderDetail just before their request and read in the response to fill
     * the "isEvaluate" extra. A later click overwrites it.
     */
    private boolean isEvaluated;
    private Intent intent;
    private String result;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair);
        // Binding must come before inits, which writes to tv_title, viewPager and xlvWxll.
        ButterKnife.bind(this);
        bitmapUtils = BitMapUtilsConfig.getInstance(mContext);
        // inits reads the "result" extra from this stored intent.
        intent = getIntent();
        inits();
        DataAcquisitionPresenter.addPageRecord(CodeConstants.MAINTAIN, mContext);
    }

    @Override
    protected void onStop() {
        super.onStop();
        isfrist = false;
    }

    /**
     * Parses "carList" out of the intent's JSON. With a non-empty list it builds the pager, copies
     * the first car's VIN, dealer code and number into fields, and starts loading that car's
     * records. It then creates the adapter and wires the list. With a null or empty list, only the
     * add-car dialog appears and the adapter stays null.
     */
    private void inits() {
        tv_title.setText("维修履历");
        result = intent.getStringExtra("result");
        //解析车辆信息
        List<CarBean> data = gson.fromJson(Tools.getJsonStr(result, "carList"), new TypeToken<List<CarBean>>() {
        }.getType());
        if (data!=null&&data.size()>0){
            list_car.addAll(data);
            if (list_car.size() > 0) {
                initViews();
                vin_value = list_car.get(0).getVin();
                dealerCode = list_car.get(0).getDealerCode();
                carNo = list_car.get(0).getCarNumber();
                carModel = list_car.get(0).getCarNumber();
                // The first load uses the current date from VeDate.getStringDate as the
                // dateOffset.
                getWxll(list_car.get(0).getVin(), VeDate.getStringDate());
            }
            // Each list row is one date group (RepairBean) holding several records. convert fills
            // the header, rebuilds one child row per record, and sets up the group's action
            // button.
            adapter = new XListAdapter2<RepairBean>(mContext, list, R.layout.item_repair) {

                @Override
                public void convert(XLViewHolder helper, final RepairBean item, final int position) {
                    if (item != null) {
                        // The header is set only for a non-empty tag. The tag is reparsed as a
                        // date, formatted with formatter, and followed by the weekday from
                        // VeDate.getWeek.
                        if (!"".equals(item.getTag())) {
                            String itm = formatter.format(VeDate.strToDate(item.getTag() + ""));
                            helper.setText(R.id.tv_updatatime, itm + "    " + VeDate.getWeek(item.getTag()));
                        }
                        // 绘制圆点下面的线
                        if (position == list.size() - 1) {
                            helper.setViewHide(R.id.img_wxll_xian, View.INVISIBLE);
                        } else {
                            helper.setViewHide(R.id.img_wxll_xian, View.VISIBLE);
                        }
                        final List<RepairBean.RecordsEntity> list_itme = item.getRecords();
                        // Record rows are cleared and rebuilt from getRecords on every convert
                        // call. The records list must be non-null for the loop below.
                        helper.removeAllViews(R.id.item_jiedian);
                        for (int i = 0; i < list_itme.size(); i++) {
                            View view = getLayoutInflater().inflate(
                                    R.layout.item_repair_item, null);
                            TextView tv_name = (TextView) view
                                    .findViewById(R.id.tv_name);
                            TextView tv_dlrname = (TextView) view
                                    .findViewById(R.id.tv_dlrname);
                            ImageView imgType = (ImageView) view
                                    .findViewById(R.id.img_type);
                            LinearLayout lv_wxll_type_bg = (LinearLayout) view
                                    .findViewById(R.id.lv_wxll_type_bg);
                            final RepairBean.RecordsEntity recordsEntity = list_itme.get(i);
                            tv_dlrname.setText(recordsEntity.getDEALER_NAME());
                            tv_name.setText(recordsEntity.getSRV_TYPE_NAME());//服务类型
                            //这里切换背景
                            if ("1".equals(item.getIS_OVERDUE())) {
                                //已经过期 灰色背景
                                lv_wxll_type_bg.setBackgroundResource(R.drawable.bg_2fillet_top_gray);
                            } else if ("0".equals(item.getIS_OVERDUE())) {
                                if ("0".equals(item.getFLAG())) {//已经评价
                                    lv_wxll_type_bg.setBackgroundResource(R.drawable.bg_2fillet_top_gray);
                                } else if ("1".equals(item.getFLAG())) {// 未评价
                                    lv_wxll_type_bg.setBackgroundResource(R.drawable.bg_2fillet_top_red);
                                }
                            } else {//无判断条件 是灰色
                                lv_wxll_type_bg.setBackgroundResource(R.drawable.bg_2fillet_top_gray);
                            }
                            view.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // The handler captures this record and its group. RTYPE "1"
                                    // goes to getOrderDetail, RTYPE "2" goes to getData with type
                                    // 2, and any other RTYPE does nothing.
                                    if ("1".equals(recordsEntity.getRTYPE())) {// 1为进场订单 2是维修档案
                                        getOrderDetail(recordsEntity.getSRV_ORDER_NO(), recordsEntity, item);
                                    } else if ("2".equals(recordsEntity.getRTYPE())) {
                                        getData(recordsEntity.getSRV_ORDER_NO(), 2, recordsEntity, item);
                                    }

                                }
                            });
                            helper.addView(R.id.item_jiedian, view);
                        }
                        //已经过期
                        if ("1".equals(item.getIS_OVERDUE())) {
                            // Button states: overdue and FLAG "0" is "已评价"; overdue otherwise is
                            // "过期未评价". Both open the stored comment through queryRecordComment.
                            if ("0".equals(item.getFLAG())) {
                                helper.setText(R.id.btn_action, "已评价");
                                helper.setEnabled(R.id.btn_action, true);
                                helper.setViewHide(R.id.btn_action, View.VISIBLE);
                                helper.setBackgroundResource(R.id.btn_action, R.drawable.bg_fillet_gray);//已经过期已评价
                                helper.setOnlick(R.id.btn_action, new XLViewHolder.OnClick() {
                                    @Override
                                    public void OnClick() {
                                        // The dealer code comes from the group's first record, so
                                        // the group needs at least one record when the button is
                                        // tapped. The tag plus midnight time forms mrDate. An
                                        // empty fenxiang is passed for groups already evaluated.
                                        queryRecordComment(item.getSRV_ORDER_NO(),item.getTag()+" 00:00:00", item.getRecords().get(0).getDEALER_CODE(),"");
                                    }
                                });
                            } else {
                                helper.setText(R.id.btn_action, "过期未评价");
                                helper.setEnabled(R.id.btn_action, true);
                                helper.setViewHide(R.id.btn_action, View.VISIBLE);
                                helper.setBackgroundResource(R.id.btn_action, R.drawable.bg_fillet_gray);//已经过期没有评价

                              helper.setTextColor(R.id.btn_action,Color.WHITE);
                                helper.setOnlick(R.id.btn_action, new XLViewHolder.OnClick() {
                                    @Override
                                    public void OnClick() {
                                        // Same lookup as the evaluated case, except fenxiang is
                                        // "1" for an overdue group that was never evaluated.
                                        queryRecordComment(item.getSRV_ORDER_NO(),item.getTag()+" 00:00:00", item.getRecords().get(0).getDEALER_CODE(),"1");
                                    }
                                });
                            }
                        } else if ("0".equals(item.getIS_OVERDUE())) {
                            //未过期
                            if ("0".equals(item.getFLAG())) {
                                // For a group that is not overdue, FLAG "0" also shows "已评价" and
                                // opens the stored comment.
                                helper.setText(R.id.btn_action, "已评价");
                                helper.setEnabled(R.id.btn_action, true);
                                helper.setViewHide(R.id.btn_action, View.VISIBLE);
                                helper.setBackgroundResource(R.id.btn_action, R.drawable.bg_fillet_gray);//未过期已评价
                                helper.setOnlick(R.id.btn_action, new XLViewHolder.OnClick() {
                                    @Override
                                    public void OnClick() {
                                        queryRecordComment(item.getSRV_ORDER_NO(),item.getTag()+" 00:00:00", item.getRecords().get(0).getDEALER_CODE(),"");
                                    }
                                });
                            } else if ("1".equals(item.getFLAG())) {
                                // The only state that starts a new evaluation.
                                // getMaintainOrderInfo asks the server again whether the order is
                                // evaluated before opening the form.
                                helper.setText(R.id.btn_action, "评价");
                                helper.setViewHide(R.id.btn_action, View.VISIBLE);
                                helper.setTextColor(R.id.btn_action, Color.WHITE);
                                helper.setEnabled(R.id.btn_action, true);
                                helper.setOnlick(R.id.btn_action, new XLViewHolder.OnClick() {
                                              @Override
                                              public void OnClick() {
                                                  LogUtils.e("订单号"+item.getSRV_ORDER_NO());
                                                  getMaintainOrderInfo(item.getSRV_ORDER_NO(),item.getTag()+" 00:00:00");
                                              }
                                          });
                                // The background comes from the theme attribute repair_btn_bg,
                                // resolved through Tools.getAttr.
                                helper.setBackgroundResource(R.id.btn_action, Tools.getAttr(RepairActivity.this,R.attr.repair_btn_bg));//未过期未评价
                            } else {
                                // Not overdue with a FLAG other than "0" or "1": no button.
                                helper.setViewHide(R.id.btn_action, View.GONE);
                            }
                        } else {
                            // IS_OVERDUE other than "0" or "1": no button.
                            helper.setViewHide(R.id.btn_action, View.GONE);
                        }
                    }
                }

            };
            //添加空视图
            View emptyView = getLayoutInflater().inflate(R.layout.lv_nodata, null);
            // setEmptyView only toggles visibility, so the empty view must be added to the list's
            // parent to be shown at all. It starts GONE, and the list shows it while the adapter
            // is empty.
            emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            emptyView.setVisibility(View.GONE);
            ((ViewGroup) xlvWxll.getParent()).addView(emptyView);
            xlvWxll.setEmptyView(emptyView);
            xlvWxll.setPullLoadEnable(true);
            xlvWxll.setPullRefreshEnable(true);
            // This activity handles both the pull-down and the pull-up gesture.
            xlvWxll.setXListViewListener(this);
            xlvWxll.setAdapter(adapter);
        }else {
            // No cars were parsed, so no adapter or pager is built.
            DialogUtils.addCarWXDialog(this);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Running onPageSelected for the shown page reloads its records when the user returns, for
        // example from a comment screen.
        LogUtils.e(getClass().getSimpleName() + "  onRestart() 当前page："+currentItem);
        //调用 onPageSelected 刷新当前车辆的数据
        if (currentItem < list_car.size()) {
            onPageSelected(currentItem);
        }
    }



    /**
     * Fetches order info for a group that is not overdue and not yet evaluated. The comment form
     * opens only if the server's isEvaluated is "0"; any other value gives an "已评价" toast.
     */
    private void getMaintainOrderInfo(final String orderNo,final String mrDate) {
        http.ClearParams();
        http.addParams("orderNo", orderNo);
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext,"userId"));
        String url = Constants.HTTP_URL + "maintanOrder/MaintainOrderInfoAction/getOrderInfoByNo.json";
        http.send(url, new Http.MyCallBack() {

            @Override
            public void callback(String result) {
                if (Tools.isSuccess(result)) {
                    Tools tools = new Tools();
                    // The form receives the whole response as "resultdata", with intentType "n".
                    // Its dealer code, dealer name and item type come from orderInfo, not from the
                    // current car's fields.
                    if (tools.getJsonStr(result,"isEvaluated").equals("0")) {
                        String orderInfo = Tools.getJsonStr(result, "orderInfo");
                        Intent it = new Intent(mContext, RepairCommentActivity.class);
                        it.putExtra("mrDate", mrDate);
                        it.putExtra("resultdata",result);
                        it.putExtra("vin_value",vin_value);
                        it.putExtra("dealerCode",Tools.getJsonStr(orderInfo,"DEALER_CODE"));
                        it.putExtra("orderNo",orderNo);
                        it.putExtra("xiangmuName",Tools.getJsonStr(orderInfo,"ORDER_TYPE"));
                        it.putExtra("carModel", carModel);
                        it.putExtra("intentType","n");
                        it.putExtra("delName",Tools.getJsonStr(orderInfo,"DEALER_NAME"));
                        it.putExtra("carNo", carNo);
                        startActivity(it);
                    } else {
                        Tools.showToast(mContext, "已评价");
                    }
                } else {
                    LogUtils.e("维修评价 请求失败");
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext, true);
    }

    /**
     * Type 1 calls queryRepairProgress with mrCode, versionType, vin and userId, then passes the
     * raw response to RepairProgressActivity. Any other type calls queryRepairHistory with mrCode
     * only, parses "repairHistory" into a RepairDetailsBean, and opens RepairDetailsActivity
     * marked "已完成".
     */
    private void getData(final String mrCode, final int type, final RepairBean.RecordsEntity recordsEntity, final RepairBean repairBean) {
        // Computed before sending so the response handler can read it from the field.
        isEvaluated = isEvaluate(recordsEntity);
        http.ClearParams();
        String url;
        if (type == 1) {
            url = Constants.HTTP_URL + "AppRepairRecordAction/queryRepairProgress.json";
            http.addParams("mrCode", mrCode);
            http.addParams("versionType", "1230");
            http.addParams("vin", vin_value);
            http.addParams("userId", SharedPreferencesUtils.getValue(mContext,"userId"));
        } else {
            url = Constants.HTTP_URL + "AppRepairRecordAction/queryRepairHistory.json";
            http.addParams("mrCode", mrCode);
        }
        http.send(url, new Http.MyCallBack() {

            @Override
            public void callback(String result) {
                if (Tools.isSuccess(result)) {
                    if (type == 1) {
                        Intent it = new Intent(mContext, RepairProgressActivity.class);
                        it.putExtra("data", result);
                        it.putExtra("mrCode", mrCode);
                        it.putExtra("vin", vin_value);
                        startActivity(it);
                    } else {
                        RepairDetailsBean repairDetailsBean = Tools.getJsonBean(Tools.getJsonStr(result, "repairHistory"), RepairDetailsBean.class);
                        Intent it = new Intent(mContext, RepairDetailsActivity.class);
                        it.putExtra("data", repairDetailsBean);
                        it.putExtra("type", "已完成");
                        it.putExtra("vin", vin_value);
                        it.putExtra("dealerCode", dealerCode);
                        it.putExtra("carModel", carModel);
                        it.putExtra("carNo", carNo);
                        // The group's date tag plus midnight time forms mrDate.
                        it.putExtra("mrDate",repairBean.getTag()+" 00:00:00");
                        it.putExtra("orderNo",recordsEntity.getSRV_ORDER_NO());
                        it.putExtra("isEvaluate",isEvaluated);
                        startActivity(it);
                    }
                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext, true);
    }

    /**
     * @param recordsEntity 该对象储存是否可以评价的信息
     * @return true 可评价 false 不可评价
     */
    private boolean isEvaluate(RepairBean.RecordsEntity recordsEntity) {
        // Only CANEVALUATE equal to 1 can return true. An empty TO_PUSH_USER then lets every user
        // evaluate.
        if (recordsEntity.getCANEVALUATE() == 1) {
            String pushUser = recordsEntity.getTO_PUSH_USER();
            if ("".equals(pushUser)) {
                LogUtils.e("所有人都可评价");
                return true;
            } else {
                // Each comma-separated entry is compared whole with the userId wrapped in single
                // quotes, without trimming. For example, "'a1','b2'" splits into "'a1'" and
                // "'b2'", so user b2 matches. "'a1', 'b2'" yields " 'b2'", which does not match.
                String[] array = recordsEntity.getTO_PUSH_USER().split(",");
                if (Arrays.asList(array).contains("'" + SharedPreferencesUtils.getValue(mContext,"userId") + "'")) {
                    LogUtils.e("可评价，并在推送中");
                    return true;
                } else {
                    LogUtils.e("可评价，但不在推送中");
                    return false;
                }
            }
        } else {
            return false;
        }
    }

    /**
     * Handles RTYPE "1" records. It calls the same order endpoint as getMaintainOrderInfo but maps
     * orderInfo, partInfo and itemInfo into a RepairDetailsBean, then opens RepairDetailsActivity
     * marked "进行中".
     */
    private void getOrderDetail(final String mrCode, final RepairBean.RecordsEntity recordsEntity, final RepairBean repairBean) {
        isEvaluated = isEvaluate(recordsEntity);
        String url = Constants.HTTP_URL + "maintanOrder/MaintainOrderInfoAction/getOrderInfoByNo.json";
        http.ClearParams();
        http.addParams("orderNo", mrCode);
        http.addParams("userId", SharedPreferencesUtils.getValue(mContext,"userId"));
        http.send(url, new Http.MyCallBack() {

            @Override
            public void callback(String result) {
                if (Tools.isSuccess(result)) {
                    RepairDetailsBean repairDetailsBean = new RepairDetailsBean();
                    try {
                        // getString throws if any listed key is missing. The catch then shows a
                        // parse error toast, and no detail screen opens.
                        JSONObject jsonObject = new JSONObject(Tools.getJsonStr(result, "orderInfo"));
                        repairDetailsBean.setNo(jsonObject.getString("ORDER_NO"));
                        repairDetailsBean.setInStore(jsonObject.getString("DEALER_NAME"));
                        // ActualAmount stays empty. ShouldAmount and Recommend are set to "" here
                        // and then replaced by ORDER_PRICE and TWC_RESULT below.
                        repairDetailsBean.setActualAmount("");
                        repairDetailsBean.setInStoreDate(jsonObject.getString("ENTRY_TIME"));
                        repairDetailsBean.setShouldAmount("");
                        repairDetailsBean.setRecommend("");
                        repairDetailsBean.setMaintenanceType(jsonObject.getString("ORDER_TYPE"));
                        repairDetailsBean.setCompleteDate(jsonObject.getString("DELIVERY_HOPE_DATE"));
                        repairDetailsBean.setMileage(jsonObject.getString("MILEAGE"));
                        repairDetailsBean.setSaName(jsonObject.getString("SA_NAME"));
                        repairDetailsBean.setShouldAmount(jsonObject.getString("ORDER_PRICE"));
                        repairDetailsBean.setRecommend(jsonObject.getString("TWC_RESULT"));
                        repairDetailsBean.setSA_PHONE(jsonObject.getString("SA_PHONE"));
                        List<RepairDetailsBean.PartsEntity> l_p = new ArrayList<>();
                        // Each part must carry PARTS_NAME and PARTS_QUANTITY. The quantity is read
                        // as a string.
                        JSONArray partInfo = new JSONArray(Tools.getJsonStr(result, "partInfo"));
                        for (int i = 0; i < partInfo.length(); i++) {
                            RepairDetailsBean.PartsEntity partsEntity = new RepairDetailsBean.PartsEntity();
                            partsEntity.setPartName(partInfo.getJSONObject(i).getString("PARTS_NAME"));
                            partsEntity.setPartNum(partInfo.getJSONObject(i).getString("PARTS_QUANTITY"));
                            l_p.add(partsEntity);
                        }
                        repairDetailsBean.setParts(l_p);
                        List<RepairDetailsBean.ProjectDetailEntity> l_i = new ArrayList<>();
                        // Only ITEM_NAME is taken from each work item.
                        JSONArray itemInfo = new JSONArray(Tools.getJsonStr(result, "itemInfo"));
                        for (int i = 0; i < itemInfo.length(); i++) {
                            RepairDetailsBean.ProjectDetailEntity projectDetailEntity = new RepairDetailsBean.ProjectDetailEntity();
                            projectDetailEntity.setProjectName(itemInfo.getJSONObject(i).getString("ITEM_NAME"));
                            l_i.add(projectDetailEntity);
                        }
                        repairDetailsBean.setProjectDetail(l_i);
                        Intent it = new Intent(mContext, RepairDetailsActivity.class);
                        it.putExtra("data", repairDetailsBean);
                        it.putExtra("type", "进行中");
                        it.putExtra("vin", vin_value);
                        // Dealer code, model and number come from the currently selected car, not
                        // from the order.
                        it.putExtra("dealerCode", dealerCode);
                        it.putExtra("carModel", carModel);
                        it.putExtra("carNo", carNo);
                        it.putExtra("mrDate",repairBean.getTag()+" 00:00:00");
                        it.putExtra("orderNo",recordsEntity.getSRV_ORDER_NO());
                        it.putExtra("isEvaluate",isEvaluated);
                        startActivity(it);

                    } catch (JSONException e) {
                        Tools.showToast(mContext, "解析错误");
                        e.printStackTrace();
                    }
                } else {
                    Tools.showErrMsg(mContext, result);
                }
            }
        }, mContext, true);

    }

    @Override
    public void onRefresh() {
        // The list is cleared first, so it stays empty until the reload arrives. If a load is
        // still running, getWxll ignores this call and that request's response refills the list.
        list.clear();
        adapter.notifyDataSetChanged();
        getWxll(vin_value, VeDate.getStringDate());
    }

    @Override
    public void onLoadMore() {
    }

    @OnClick(R.id.btn_back)
    @Override
    public void onClick(View v) {
        // Bound to btn_back through @OnClick. No other id is handled.
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    /**
     * Loads the record groups for a VIN starting at dateOffset and appends them to list. Calls are
     * ignored while isLoading is true. Both callback and fail reset isLoading, so the next call
     * after any response or failure is sent.
     */
    private void getWxll(String vin, String dateOffset) {
        if (!isLoading) {
            if (cancelable != null) {//如果上次请求没有完成，停止上次的请求，开始新的请求，此时请求的是不同车辆的数据
                cancelable.cancel();
            }
            // Records which pager page this request belongs to. The response compares it with
            // currentItem.
            xlvWxll.setTag(currentItem);
            isLoading = true;
            http.ClearParams();
            String url = Constants.HTTP_URL + "AppRepairRecordAction/loadRepairRecord.json";
            http.addParams("vin", vin);
            http.addParams("dateOffset", dateOffset);
            http.addParams("queryType", "1230");
            http.addParams("userId", SharedPreferencesUtils.getValue(mContext,"userId"));
            LogUtils.e("vin=" + vin + "=dateOffset=" + dateOffset);
            cancelable = http.send(url, new Http.MyCallBack() {
                @Override
                public void fail(String errStr) {
                    super.fail(errStr);
                    isLoading = false;
                }

                @Override
                public void callback(String result) {
                    // Both pull indicators are stopped on any response, success or not.
                    xlvWxll.stopLoadMore();
                    xlvWxll.stopRefresh();
                    isLoading = false;
                    if (Tools.isSuccess(result)) {
                        try {
                            JSONArray jsonArray = new JSONArray(Tools.getJsonStr(result, "page"));
                            // An empty "page" array leaves the list unchanged, but the adapter is
                            // still notified.
                            if (jsonArray.length() > 0) {
                                // A mismatch means the user switched cars while this request ran;
                                // that switch's own getWxll call was ignored because isLoading was
                                // true. For example, a request is sent on page 0 and the user
                                // swipes to page 1: tag 0 differs from currentItem 1, so the rows
                                // are dropped and car 1's VIN is requested.
                                if ((int)xlvWxll.getTag() == currentItem){//返回的数据是之前请求的数据
                                    list.addAll(gson.fromJson(jsonArray.toString(), new TypeToken<List<RepairBean>>() {
                                    }.getType()));
                                    if (list.size() > 0) {
                                        // Takes the oldest group's tag, which is the last in the
                                        // list, moves it back one day and appends midnight time.
                                        last_time = list.get(list.size() - 1).getTag();
                                        last_time = VeDate.getNextDay(last_time, "-1") + " 00:00:00";
                                    } else {
                                        last_time = "";
                                    }
                                }else {//返回的数据是下一页车辆的数据
                                    getWxll(vin_value,VeDate.getStringDate());
                                }
                            }
                        } catch (JSONException e) {
                            Tools.showToast(mContext, "解析错误");
                            LogUtils.e("解析错误");
                            e.printStackTrace();
                        }
                        // Runs even after a parse error, so the list redraws with whatever it
                        // already held.
                        adapter.notifyDataSetChanged();
                    } else {
                        Tools.showErrMsg(mContext, result);
                    }

                }
            }, mContext, true);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    @Override
    public void onPageSelected(int position) {
        // The field copies must come before getWxll so that later row clicks use this car's VIN
        // and dealer code.
        vin_value = list_car.get(position).getVin();
        dealerCode = list_car.get(position).getDealerCode();
        carModel = list_car.get(position).getCarNumber();
        carNo = list_car.get(position).getCarNumber();
        // Clearing immediately keeps the previous car's rows from showing while the new request
        // runs.
        list.clear();
        adapter.notifyDataSetChanged();
        // Set before getWxll, which stamps the list tag with currentItem. Otherwise the response
        // would be compared against the old page.
        currentItem = position;
        getWxll(list_car.get(position).getVin(), VeDate.getStringDate());
        // Highlights the dot for the new page.
        Tools.setImageBackground(tips, position);

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Builds a page per car in code: a car image from bitmapUtils, then a column with model code
     * and car number in white text. It adds a dot per car, then installs the pager adapter and the
     * page listener.
     */
    private void initViewPage() {
        for (int i = 0; i < list_car.size(); i++) {
            //将图片和感恩形象图放入viewpage中
            LinearLayout layout = new LinearLayout(mContext);
            LinearLayout.LayoutParams params_layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            layout.setPadding(5, 0, 5, 0);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setLayoutParams(params_layout);

            //图片
            ImageView imageView = new ImageView(mContext);
            LinearLayout.LayoutParams params_img = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
            imageView.setLayoutParams(params_img);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            bitmapUtils.display(imageView, list_car.get(i).getCarPic());
            layout.addView(imageView);

            //车型和车牌号
            LinearLayout layout_1 = new LinearLayout(mContext);
            LinearLayout.LayoutParams params_layout1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            params_layout1.weight = 1;
            // 20dp is converted to pixels for the inner padding. The outer padding of 5 above is
            // in raw pixels.
            layout_1.setPadding(DensityUtil.dip2px(this, 20), DensityUtil.dip2px(this, 20), 0, DensityUtil.dip2px(this, 20));
            layout_1.setOrientation(LinearLayout.VERTICAL);
            layout_1.setLayoutParams(params_layout1);
            //车型
            LinearLayout.LayoutParams params_tvw = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            params_tvw.weight = 1;
            TextView tvw_cx = new TextView(mContext);
            tvw_cx.setLayoutParams(params_tvw);
            tvw_cx.setGravity(Gravity.CENTER_VERTICAL);
            tvw_cx.setTextColor(Color.WHITE);
            tvw_cx.setTextSize(16);
            tvw_cx.setText(list_car.get(i).getModelCode());
            layout_1.addView(tvw_cx);
            //车牌号
            TextView tvw_cph = new TextView(mContext);
            // Both text views share params_tvw with weight 1, so they split the column height
            // equally.
            tvw_cph.setLayoutParams(params_tvw);
            tvw_cph.setGravity(Gravity.CENTER_VERTICAL);
            tvw_cph.setTextColor(Color.WHITE);
            tvw_cph.setTextSize(16);
            tvw_cph.setText(list_car.get(i).getCarNumber());
            layout_1.addView(tvw_cph);


            layout.addView(layout_1);
            layoutlist.add(layout);
            //加入小圆点指示器
            Tools.addSpot(mContext, tips, viewGroup);
        }

        repairViewPagerAdapter = new RepairViewPagerAdapter(layoutlist);
        viewPager.setAdapter(repairViewPagerAdapter);
        viewPager.addOnPageChangeListener(this);
        //判断图片数量大于0就进行
        if (tips.size() > 0) {
            viewPager.setCurrentItem(0);
            Tools.setImageBackground(tips, 0);
        }
    }

    //添加车辆后重新初始化车辆
    private void initViews() {
        // Inflates one page per car with left and right arrows, the car number, the brand name and
        // a picture loaded through xUtils. Then it installs the pager adapter and registers this
        // activity for page changes.
        for (int i = 0; i < list_car.size(); i++) {
            final CarBean carBean = list_car.get(i);
            View carViews = getLayoutInflater().inflate(R.layout.item_repair_g, null);
            ImageView imgLeft = (ImageView) carViews.findViewById(R.id.img_left);
            ImageView img_right = (ImageView) carViews.findViewById(R.id.img_right);
            ImageView imgRepairCar = (ImageView) carViews.findViewById(R.id.img_repair_car);
            TextView tv_carmodel = (TextView) carViews.findViewById(R.id.tv_carmodel);
            TextView tv_carNo = (TextView) carViews.findViewById(R.id.tv_carNo);
            carBean.getCarNickname();
            // The first page hides the left arrow and the last hides the right. A single car hides
            // both.
            if (list_car.size() - 1 == i) {
                img_right.setVisibility(View.INVISIBLE);
            } else {
                img_right.setVisibility(View.VISIBLE);
            }
            if (i == 0) {
                imgLeft.setVisibility(View.INVISIBLE);
            } else {
                imgLeft.setVisibility(View.VISIBLE);
            }
            tv_carNo.setText(carBean.getCarNumber());
            tv_carmodel.setText(carBean.getBrandName());
            x.image().bind(imgRepairCar,carBean.getCarPic());
            final int finalI = i;
            imgLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Moves back one page, clamped at 0. For example, finalI 0 stays on 0.
                    viewPager.setCurrentItem((finalI - 1) < 0 ? 0 : finalI - 1);
                }
            });
            img_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Moves forward one page, clamped at the last index. For example, with three
                    // cars, finalI 2 stays on 2.
                    viewPager.setCurrentItem((finalI + 1) > list_car.size()-1 ? list_car.size()-1 : finalI + 1);
                }
            });
            //将车辆视图放入viewpage中
            layoutlist.add(carViews);
            //加入小圆点指示器
            Tools.addSpot(mContext, tips, viewGroup);
        }

        repairViewPagerAdapter = new RepairViewPagerAdapter(layoutlist);
        viewPager.setAdapter(repairViewPagerAdapter);
        viewPager.addOnPageChangeListener(this);
        //判断图片数量大于0就进行
        if (tips.size() > 0) {
            viewPager.setCurrentItem(0);
            Tools.setImageBackground(tips, 0);
        }
    }

    /**
     * 根据订单号查询评价详情
     *
     * @param orderNo 订单号
     */
    private void queryRecordComment(final String orderNo,final String mrDate,final String theDealerCode,final String fenxiang) {
        // Builds its request on a new local Http rather than the shared field. The response's
        // "data" is handled as a one-element array.
        String url = Constants.HTTP_URL + "AppRepairRecordAction/queryRecordComment.json";
        Http http = new Http();
        http.ClearParams();
        http.addParams("orderNo", orderNo);
        http.send(url, new Http.MyCallBack() {
            @Override
            public void callback(String result) {
                if (Tools.isSuccess(result)) {
                    String dataStr = Tools.getJsonStr(result, "data");

                    // Strips the first and last characters when the string is longer than one
                    // character. For example, "[{...}]" becomes "{...}", which Gson can then read
                    // as a single object.
                    if (dataStr.length() > 1) {
                        //去掉最外围的中括号
                        dataStr = dataStr.substring(1, dataStr.length() - 1);
                    }
                    // The parsed info goes into the intent whole. The comment screen opens with
                    // intentType "y", the order number taken from the parsed info, and the
                    // fenxiang flag from the tapped button.
                    RepairCommentInfo repairCommentInfo = gson.fromJson(dataStr, RepairCommentInfo.class);
                    Intent it = new Intent(mContext, RepairCommentActivity.class);
                    it.putExtra("intentType", "y");
                    it.putExtra("dealerCode", theDealerCode);
                    it.putExtra("mrDate", mrDate);
                    it.putExtra("vin_value", vin_value);
                    it.putExtra("orderNo", repairCommentInfo.getOrderNo());
                    it.putExtra("repairCommentInfo", repairCommentInfo);
                    it.putExtra("fenxiang", fenxiang);
                    startActivity(it);
                } else {
                    Tools.showErrMsg(mContext, result);
                }

            }
        }, mContext, true);
    }

}
