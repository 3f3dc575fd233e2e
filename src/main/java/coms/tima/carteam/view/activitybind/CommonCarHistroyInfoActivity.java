/*
 * Lets the user pick a start and end time, then pages through one vehicle's history records for
 * the vin passed in the intent. Each record becomes a row in a list, and a total is shown beside
 * it. requestData sends the times, vin, page size and page number to the presenter. showCarHistory
 * adds the returned page to carConditions and has buildItems turn the new records into
 * CommonInfoBean rows. pageIndex, pageCount, pageUnanswered and the swipe layout's enabled state
 * are shared by these calls to drive paging and to retry a page that got no response.
 */
package coms.tima.carteam.view.activitybind;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import coms.tima.carteam.R;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.component.DaggerCarActivityComponent;
import coms.tima.carteam.arms.utils.ToastUtils2;
import coms.tima.carteam.contract.VehicleInfoContract;
import coms.tima.carteam.di.VehicleInfoModule;
import coms.tima.carteam.model.api.UserContext;
import coms.tima.carteam.model.entity.CarCondition;
import coms.tima.carteam.model.entity.CommonInfoBean;
import coms.tima.carteam.model.entity.response.AlarmTitleResponse;
import coms.tima.carteam.model.entity.response.CarCondtionResponse;
import coms.tima.carteam.model.entity.response.CarCountBeanResponse;
import coms.tima.carteam.model.entity.response.CarHisBeanResponse;
import coms.tima.carteam.model.entity.response.CarInfoResponse;
import coms.tima.carteam.model.entity.response.CarLocationInfoResponse;
import coms.tima.carteam.model.entity.response.DriverInfoResponse;
import coms.tima.carteam.presenter.CarPresenter;
import coms.tima.carteam.utils.FieldLabelMapper;
import coms.tima.carteam.utils.PrefsStore;
import coms.tima.carteam.view.adapter.CommonInfoAdapter;
import coms.tima.carteam.view.base.LoadingBaseActivity;
import coms.tima.carteam.widget.TimaTitleView;
import coms.tima.carteam.widget.imageselector.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommonCarHistroyInfoActivity extends LoadingBaseActivity<CarPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, VehicleInfoContract.View2 {


    @BindView(R.id.my_tima_title_view)
    TimaTitleView myTimaTitleView;
    @BindView(R.id.common_info_recycler)
    RecyclerView commonInfoRecycler;
    @BindView(R.id.tv_common_total)
    TextView tvCommonTotal;//合计


    /**
     * Holds one display row per record, in the same order as carConditions, so an adapter position
     * is also an index into carConditions.
     */
    List<CommonInfoBean> commonInfos = new ArrayList<>();
    CommonInfoAdapter commonInfoAdapter;
    /**
     * Null until the first response arrives. After that it holds the records of every page loaded
     * since the last page-1 response, in order.
     */
    List<CarCondition> carConditions;
    @BindView(R.id.common_find)
    TextView commonFind;//查询按钮
    @BindView(R.id.srf_common_info)
    SwipeRefreshLayout srfCommonInfo;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;

    private PopupWindow popupWindow;
    /**
     * pageIndex is 1-based and is the page last asked for. pageCount is the page total from the
     * server's last response, and stays 0 before any response.
     */
    private int pageIndex = 1;
    private int pageCount = 0;
    /**
     * Only onRefresh checks this flag, so it stops refreshes from stacking. The query button does
     * not look at it.
     */
    private boolean isLoading = false;
    /** Set when a later page ended without a response, so the next load-more asks for it again. */
    private boolean pageUnanswered = false;
    MaterialDialog materialDialog;
    TimePickerView timePicker;

    /**
     * Epoch milliseconds as decimal strings. An empty string means no time was chosen, and
     * requestData will not send a request until both are set.
     */
    private String startTimeMillis = "", endTimeMillis = "";    //开始时间和结束时间

    String vin = "";

    /**
     * Type 1 fills the start time and type 2 the end time. For any other value, a selection
     * changes nothing.
     */
    private void showTimePicker(final int type) {
        timePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Formatting with ":00" and parsing back cuts the time to the whole minute, so
                // 10:15:42 is stored as the millis of 10:15:00. If parsing gives null, the stored
                // value is empty and the next request is blocked with a toast.
                String timeText = TimeUtils.timeFormat(date, "yyyy-MM-dd HH:mm:00");
                Date dated = TimeUtils.timeFormat(timeText);
                if (type == 1) {
                    tvStartTime.setText(timeText);
                    startTimeMillis = (dated != null) ? "" + dated.getTime() : "";
                } else if (type == 2) {
                    tvEndTime.setText(timeText);
                    endTimeMillis = (dated != null) ? "" + dated.getTime() : "";
                }
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .build();

        // The picker opens at the current time each time, not at a value chosen before.
        Calendar mCalendar = Calendar.getInstance();
        timePicker.setDate(mCalendar);
        timePicker.show();
    }

    /**
     * loadedCount is how many records in carConditions already have rows. processedCount is the
     * index of the next record to convert, and newItemCount is how many records this call
     * converts. All three are reset when pageIndex is 1.
     */
    int newItemCount = 0;
    int loadedCount = 0;
    int processedCount = 0;

    /**
     * 组装数据
     *
     * @param carConditions
     */
    private void buildItems(List<CarCondition> carConditions) {
        // A null list, as before any response, leaves the rows untouched.
        if (carConditions != null) {
            if (pageIndex == 1) {
                commonInfos.clear();
                loadedCount = 0;
                newItemCount = 0;
                processedCount = 0;
            }
            // Column keys come from the history-specific preference first, then from the shared
            // condition preference, then from the built-in field list.
            List<String> keys = JSONArray.parseArray(PrefsStore.getInstance(this).getString("tima_team_carhis_detail"), String.class);
            if (keys == null || keys.size() == 0) {
                keys = JSONArray.parseArray(PrefsStore.getInstance(this).getString("tima_team_cars_condtion_detail"), String.class);
                if (keys == null || keys.size() == 0) {
                    keys = FieldLabelMapper.conditionFieldList;
                }
            }

            // Example: page 1 brings 20 records, so newItemCount is 20 and indices 0 to 19 are
            // converted. Page 2 makes the size 40, so newItemCount is 40 - 20 = 20, and
            // processedCount goes on from 20 to 39.
            int currentPageEnd = carConditions.size();
            newItemCount = pageIndex == 1 ? currentPageEnd : currentPageEnd - loadedCount;

            CommonInfoBean commonInfoBean;
            for (int i = 0; i < newItemCount; i++) {
                loadedCount = currentPageEnd;

                List<CommonInfoBean.DataBean> firstLineList = new ArrayList<>();
                List<CommonInfoBean.DataBean> secondLineList = new ArrayList<>();

                CarCondition data = carConditions.get(processedCount++);

                // keys needs at least six entries. A key equal to the str_select_edit_item_null
                // text, ignoring case, shows that text instead of a value. The first line holds
                // values only, and its last cell is marked END.
                String labelKeyEN1 = keys.get(0);
                if (labelKeyEN1.equalsIgnoreCase(getString(R.string.str_select_edit_item_null))) {
                    firstLineList.add(new CommonInfoBean.DataBean(getString(R.string.str_select_edit_item_null)));
                } else {
                    firstLineList.add(new CommonInfoBean.DataBean(FieldLabelMapper.getConditionValue(data, labelKeyEN1)));
                }

                String labelKeyEN2 = keys.get(1);
                if (labelKeyEN2.equalsIgnoreCase(getString(R.string.str_select_edit_item_null))) {
                    firstLineList.add(new CommonInfoBean.DataBean(getString(R.string.str_select_edit_item_null)));
                } else {
                    firstLineList.add(new CommonInfoBean.DataBean(FieldLabelMapper.getConditionValue(data, labelKeyEN2)));
                }

                String labelKeyEN3 = keys.get(2);
                if (labelKeyEN3.equalsIgnoreCase(getString(R.string.str_select_edit_item_null))) {
                    firstLineList.add(new CommonInfoBean.DataBean(getString(R.string.str_select_edit_item_null), CommonInfoBean.END));
                } else {
                    firstLineList.add(new CommonInfoBean.DataBean(FieldLabelMapper.getConditionValue(data, labelKeyEN3), CommonInfoBean.END));
                }
                // When keys 4 to 6 are all the placeholder, the row is built with the first line
                // only.
                if (keys.get(3).equalsIgnoreCase(getString(R.string.str_select_edit_item_null))
                        && keys.get(4).equalsIgnoreCase(getString(R.string.str_select_edit_item_null))
                        && keys.get(5).equalsIgnoreCase(getString(R.string.str_select_edit_item_null))) {
                    commonInfoBean = new CommonInfoBean(firstLineList);
                    commonInfos.add(commonInfoBean);
                    Log.i("----------------", "---------重复执行------------");
                } else {

                    String labelKeyEN4 = keys.get(3);
                    if (labelKeyEN4.equalsIgnoreCase(getString(R.string.str_select_edit_item_null))) {
                        secondLineList.add(new CommonInfoBean.DataBean(getString(R.string.str_select_edit_item_null)));
                    } else {
                        // Cells on the second line carry a label from getTagCN along with the
                        // record's value.
                        secondLineList.add(new CommonInfoBean.DataBean(FieldLabelMapper.getTagCN(labelKeyEN4, FieldLabelMapper.carConditionTagList),
                                FieldLabelMapper.getConditionValue(data, labelKeyEN4)));
                    }

                    String labelKeyEN5 = keys.get(4);
                    if (labelKeyEN5.equalsIgnoreCase(getString(R.string.str_select_edit_item_null))) {
                        secondLineList.add(new CommonInfoBean.DataBean(getString(R.string.str_select_edit_item_null)));
                    } else {
                        secondLineList.add(new CommonInfoBean.DataBean(FieldLabelMapper.getTagCN(labelKeyEN5, FieldLabelMapper.carConditionTagList),
                                FieldLabelMapper.getConditionValue(data, labelKeyEN5)));
                    }

                    String labelKeyEN6 = keys.get(5);
                    if (labelKeyEN6.equalsIgnoreCase(getString(R.string.str_select_edit_item_null))) {
                        secondLineList.add(new CommonInfoBean.DataBean(getString(R.string.str_select_edit_item_null), CommonInfoBean.END));
                    } else {
                        secondLineList.add(new CommonInfoBean.DataBean(FieldLabelMapper.getTagCN(labelKeyEN6, FieldLabelMapper.carConditionTagList),
                                FieldLabelMapper.getConditionValue(data, labelKeyEN6), 1000));
                    }
                    commonInfoBean = new CommonInfoBean(firstLineList, secondLineList);
                    commonInfos.add(commonInfoBean);
                }
            }
            // Page 1 gives the list to the adapter anew. Later pages only notify, because their
            // rows were added to the same list.
            if (pageIndex == 1) {
                commonInfoAdapter.setNewData(commonInfos);
            } else {
                commonInfoAdapter.notifyDataSetChanged();
            }
        }
    }


    //合计
    private void updateTotal(int total) {

        // A total of 0 shows a toast but still sets the label, giving "全部(0)".
        if (total == 0) {
            showMessage("此时间段没有车况信息！");
        }
        tvCommonTotal.setText("全部(" + total + ")");
    }

    //初始化RecyclerView
    private void initRecycler() {
        srfCommonInfo.setColorSchemeResources(R.color.tima_message_centercolor);
        srfCommonInfo.setOnRefreshListener(this);
        commonInfoRecycler.setLayoutManager(new LinearLayoutManager(this));
        commonInfoAdapter = new CommonInfoAdapter(commonInfos);
        commonInfoRecycler.setAdapter(commonInfoAdapter);
        commonInfoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CommonCarHistroyInfoActivity.this, CommonEntityDetilActivity.class);
                intent.putExtra("com_form", "CommonCarHistroyInfoActivity");
                // The position matches the record's index because buildItems adds exactly one row
                // per record, in order.
                intent.putExtra("DriverPerson", carConditions.get(position));
                launchActivity(intent);
            }
        });

        // The load-more footer stays off while the items do not fill the screen.
        commonInfoAdapter.disableLoadMoreIfNotFullPage(commonInfoRecycler);
        commonInfoAdapter.openLoadAnimation();
        commonInfoAdapter.setOnLoadMoreListener(this, commonInfoRecycler);

    }


    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        myTimaTitleView.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
        initRecycler();
        vin = getIntent().getStringExtra("vin");//车架号
        // onResume reads this flag. Clearing it here means that opening the screen does not
        // trigger a refresh at once.
        UserContext.isRefreshFromTag = false;//默认不用更新公用标签
        tvCommonTotal.setText("全部");
        commonFind.setText("查询");
    }

    @Override
    protected void setupComponent(AppComponent2 appComponent2) {
        DaggerCarActivityComponent.newBuilder().setAppComponent(appComponent2).setCarModule(new VehicleInfoModule(this)).build().inject(this);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(R.layout.tima_team_activity_carhisinfo, null, false);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void onDestroy() {
        // Each popup is dismissed and its reference dropped only if it is still showing.
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        }
        if (materialDialog != null) {
            if (materialDialog.isShowing()) {
                materialDialog.dismiss();
                materialDialog = null;
            }
        }
        if (timePicker != null) {
            if (timePicker.isShowing()) {
                timePicker.dismiss();
                timePicker = null;
            }
        }

        super.onDestroy();
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: if page 2 got no response, page 2 is asked for again. If pageIndex is 2 and
        // pageCount is 3, page 3 is asked for. If pageIndex is 3 of 3, the footer ends, and a
        // toast appears only when there are more than 16 rows.
        if (pageUnanswered) {
            pageUnanswered = false;
            requestData();
        } else if (pageIndex < pageCount) {
            pageIndex++;
            requestData();
        } else {
            commonInfoAdapter.loadMoreEnd(true);
            if (commonInfos.size() > 4 * 4) {
                showMessage("没有更多了！");
            }
        }
    }

    @Override
    public void onRefresh() {
        // isLoading is cleared again by showCarHistory, by hideLoading, or by the early return in
        // requestData.
        if (!isLoading) {
            isLoading = true;
            pageIndex = 1;
            requestData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The flag is cleared after it is checked, so each time it is set causes only one refresh.
        if (UserContext.isRefreshFromTag) {
            onRefresh();
        }
        UserContext.isRefreshFromTag = false;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @OnClick({R.id.common_find, R.id.common_set, R.id.btEndTime, R.id.btStartTime})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.common_find) {//查询
            // The query starts again from page 1 and does not check isLoading.
            pageIndex = 1;
            requestData();
        } else if (viewId == R.id.common_set) {//设置条件
            Intent setResultIntent = new Intent(this, CustomList_itemActivity.class);
            setResultIntent.putExtra("com_form", "CommonCarHistroyInfoActivity");
            startActivityForResult(setResultIntent, 1000);
        } else if (viewId == R.id.btStartTime) { //开始时间
            showTimePicker(1);
        } else if (viewId == R.id.btEndTime) {    //结束时间
            showTimePicker(2);
        }
    }

    private void requestData() {
        // When a time is missing, the spinner is stopped and isLoading is cleared, so a later
        // swipe can try again.
        if (startTimeMillis.isEmpty() || endTimeMillis.isEmpty()) {
            showMessage("请先选择开始时间或结束时间！");
            if (srfCommonInfo.isRefreshing()) {
                srfCommonInfo.setRefreshing(false);
            }
            isLoading = false;
            return;
        }

        // Swipe-refresh is turned off while a later page loads. showCarHistory or hideLoading turns
        // it back on.
        if (pageIndex > 1) {
            srfCommonInfo.setEnabled(false);
        }

        Map<String, String> map = new HashMap<>();
        map.put("startTime", startTimeMillis);
        map.put("endTime", endTimeMillis);
        map.put("vin", vin);
        // The page size is fixed at 20. Every parameter, including numbers, is sent as a string.
        map.put("pageSize", "20");
        map.put("pageIndex", pageIndex + "");
        presenter.loadCarHistory(map);
    }

    @Override
    public void showAlarmTitle(AlarmTitleResponse alarmTitleResponse) {

    }

    @Override
    public void showCarCondition(CarCondtionResponse carConditionResponse) {

    }


    @Override
    public void showCarCount(CarCountBeanResponse carCountResponse) {

    }

    @Override
    public void showCarHistory(CarHisBeanResponse carHisCountResponse) {
        isLoading = false;
        pageUnanswered = false;
        // The footer is reset before parsing, so an exception in parsing cannot leave it spinning.
        commonInfoAdapter.loadMoreComplete();
        if (pageIndex == 1) {
            commonInfos.clear();
            if (carConditions != null) {
                carConditions.clear();
            }
            if (srfCommonInfo.isRefreshing()) {
                srfCommonInfo.setRefreshing(false);
            }
            // After page 1 is loaded, the footer is checked again against how much of the screen
            // the new rows fill.
            commonInfoAdapter.disableLoadMoreIfNotFullPage(commonInfoRecycler);
        } else {
            srfCommonInfo.setEnabled(true);
        }
        // Any failure here, such as a missing pageVo, is printed and the list is redrawn with what
        // the lists hold then; the total is left as it was.
        try {
            CarHisBeanResponse.PageVoBean data = carHisCountResponse.getPageVo();
            int total = data.getTotalCount();
            pageCount = data.getPageCount();

            // The first response's list is used as it is, and later pages are appended to it.
            // buildItems then reads from processedCount onward.
            if (carConditions == null) {
                carConditions = data.getItems();

            } else {
                carConditions.addAll(data.getItems());
            }

            buildItems(carConditions);
            updateTotal(total);

        } catch (Exception e) {
            e.printStackTrace();
            commonInfoAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showCarInfo(CarInfoResponse vehicleinfoResponse) {

    }

    @Override
    public void showCarLocation(CarLocationInfoResponse carLocationResponse) {

    }

    @Override
    public void showDriverInfo(DriverInfoResponse driverInfoResponse) {

    }

    @Override
    public void showMessage(String msg) {
        ToastUtils2.show(msg);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        isLoading = false;
        // Refresh still off means a later page was asked for. On success showCarHistory runs right
        // after this and clears the mark; otherwise the next load-more asks for that page again.
        if (!srfCommonInfo.isEnabled()) {
            srfCommonInfo.setEnabled(true);
            pageUnanswered = true;
        }
        // Marks the load-more as complete, so the next scroll to the end can call
        // onLoadMoreRequested again.
        commonInfoAdapter.loadMoreComplete();
        if (srfCommonInfo.isRefreshing()) {
            srfCommonInfo.setRefreshing(false);
        }
    }
}
