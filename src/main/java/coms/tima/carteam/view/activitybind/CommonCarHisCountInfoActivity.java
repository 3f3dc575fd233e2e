/*
 * Lists per-vehicle count summaries for a date range, 20 per page, filtered by an optional driver
 * name and plate number. initData sets both dates to the day before the current date and sends the
 * first query. loadCarCounts builds the request, and the presenter answers through showCarCount,
 * which appends the page to carItems. showCarItems then turns only the new entries into display
 * rows in infoList, the list the adapter shows. Swipe refresh, the find button and onResume
 * restart at page 1, while the adapter's load-more callback moves to the next page or asks for the
 * same page again. pageIndex, pageCount and whether swipe refresh is enabled are shared between
 * the request, response and loading callbacks.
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
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.velranor.app.R;

import coms.tima.carteam.arms.utils.ToastUtils2;
import coms.tima.carteam.component.AppComponent2;
import coms.tima.carteam.component.DaggerCarActivityComponent;
import coms.tima.carteam.contract.VehicleInfoContract;
import coms.tima.carteam.di.VehicleInfoModule;
import coms.tima.carteam.model.api.UserContext;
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
import coms.tima.carteam.utils.VehicleTextFormatter;
import coms.tima.carteam.view.adapter.CommonInfoAdapter;
import coms.tima.carteam.view.base.LoadingBaseActivity;
import coms.tima.carteam.widget.TimaTitleView;
import coms.tima.carteam.widget.imageselector.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CommonCarHisCountInfoActivity extends LoadingBaseActivity<CarPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, VehicleInfoContract.View2 {
    @BindView(R.id.bt_refuse_order)
    TextView commonFind;

    @BindView(R.id.checkxml)
    RecyclerView commonInfoRecycler;
    /**
     * Built over infoList in initListView, so rows appended to infoList appear after a notify.
     */
    CommonInfoAdapter commonAdapter;
    List<CommonInfoBean> infoList = new ArrayList<>();
    @BindView(R.id.lv_feilds)
    EditText etCarNumber;
    @BindView(R.id.cardview_bottom)
    EditText etDriver;
    MaterialDialog loadingDialog;
    /**
     * Every item received since the last page-1 load, in server order; row i of infoList is built
     * from entry i, and the item click relies on that.
     */
    List<CarCountBeanResponse.ItemsBean> carItems;

    TimePickerView timePicker;
    private PopupWindow popupWindow;

    @BindView(com.velranor.apppro.R.id.hthsa_iv_toQCXD)
    TimaTitleView myTimaTitleView;

    @BindView(R.id.namexml)
    SwipeRefreshLayout srfCommonInfo;
    @BindView(R.id.cav_verify_code)
    TextView tvCommonTotal;
    @BindView(R.id.bt_receive_order)
    TextView tvEndTime;
    @BindView(R.id.ll_bottom_bt)
    TextView tvStartTime;

    /**
     * 1-based page to request; find, refresh and onResume reset it to 1.
     */
    private int pageIndex = 1;
    /**
     * Page count from the last response; load-more stops moving forward once pageIndex reaches it.
     */
    private int pageCount = 0;
    /**
     * Keeps onRefresh from starting a second page-1 query until showCarCount or hideLoading clears
     * it.
     */
    private boolean isLoading = false;
    /** Set when a later page ended without a response, so the next load-more asks for it again. */
    private boolean pageUnanswered = false;
    /**
     * yyyy-MM-dd strings sent as the query range and copied onto an item before its detail screen
     * opens.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Bookkeeping for showCarItems: lastListSize is the size of carItems after the previous pass,
     * newItemCount is the number of entries added since, and itemIndex is the next carItems entry
     * to convert; all three reset on page 1.
     */
    int lastListSize = 0;
    int newItemCount = 0;
    int itemIndex = 0;

    /**
     * Handles the four bound controls: find restarts at page 1 with the current filters, the
     * settings control opens the field-picker screen with request code 1000, and the two date
     * labels open the picker for the start date (1) or the end date (2).
     */
    @OnClick({R.id.common_find, R.id.common_set, R.id.tvStartTime, R.id.tvEndTime})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == coms.tima.carteam.R.id.common_find) {
            // With pageIndex at 1, showCarCount and showCarItems drop the previous results instead
            // of appending.
            pageIndex = 1;
            loadCarCounts();
        } else if (id == coms.tima.carteam.R.id.common_set) {
            Intent intent = new Intent(this, CustomList_itemActivity.class);
            intent.putExtra("com_form", "CommonCarHisCountInfoActivity");
            startActivityForResult(intent, 1000);
        } else if (id == coms.tima.carteam.R.id.tvStartTime) {
            showTimePicker(1);
        } else if (id == coms.tima.carteam.R.id.tvEndTime) {
            showTimePicker(2);
        }
    }

    /**
     * Builds a new date-only picker on each call, opened at the current date; the chosen day goes
     * both to its label and to startTime or endTime, so the next query uses it. Any other type
     * leaves both unchanged.
     */
    private void showTimePicker(final int type) {
        //时间选择器
        timePicker = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String dateStr = TimeUtils.timeFormat(date, "yyyy-MM-dd");
                if (type == 1) {
                    tvStartTime.setText(dateStr);
                    startTime = dateStr;
                } else if (type == 2) {
                    tvEndTime.setText(dateStr);
                    endTime = dateStr;
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        Calendar calendar = Calendar.getInstance();
        timePicker.setDate(calendar);
        timePicker.show();
    }

    /**
     * Converts the entries of list that have not yet become rows. Display fields come from the
     * saved key list in preferences, or the default list when none is saved; keys 0 to 5 are read,
     * so a saved list needs at least six. Keys 0–2 fill the first row with values, keys 3–5 fill a
     * second row with label and value, and a key equal to the placeholder string shows that
     * string. Each entry adds exactly one infoList item, which keeps row positions aligned with
     * carItems.
     */
    private void showCarItems(List<CarCountBeanResponse.ItemsBean> list) {
        if (list == null) {
            return;
        }

        if (pageIndex == 1) {
            infoList.clear();
            lastListSize = 0;
            newItemCount = 0;
            itemIndex = 0;
        }
        String name = PrefsStore.getInstance(this).getString("tima_team_carcount_detail");
        List<String> nameList = com.alibaba.fastjson.JSONArray.parseArray(name, String.class);
        if (nameList == null || nameList.size() == 0) {
            nameList = FieldLabelMapper.travelSummaryFieldList;
        }

        // Example: page 1 brings 20 items, so rows are built from indices 0–19 and lastListSize
        // becomes 20; page 2 adds 15, carItems holds 35, newItemCount is 35 − 20 = 15, and
        // itemIndex runs on from 20 to 34.
        int currentListSize = list.size();
        // 翻页时只处理新增的条目
        if (pageIndex == 1) {
            newItemCount = currentListSize;
        } else {
            newItemCount = currentListSize - lastListSize;
        }
        for (int i = 0; i < newItemCount; i++) {
            // Set inside the loop, so when no new entries arrive it keeps its previous value.
            lastListSize = currentListSize;
            List<CommonInfoBean.DataBean> commonBeanList = new ArrayList<>();
            List<CommonInfoBean.DataBean> infoBeanList = new ArrayList<>();
            CarCountBeanResponse.ItemsBean c = list.get(itemIndex);
            itemIndex++;

            //第1行
            String key = nameList.get(0);
            if (key.equalsIgnoreCase(getString(coms.tima.carteam.R.string.str_select_edit_item_null))) {
                commonBeanList.add(new CommonInfoBean.DataBean(getString(coms.tima.carteam.R.string.str_select_edit_item_null)));
            } else {
                commonBeanList.add(new CommonInfoBean.DataBean(FieldLabelMapper.getTravelSummaryValue(c, key)));
            }

            key = nameList.get(1);
            if (key.equalsIgnoreCase(getString(coms.tima.carteam.R.string.str_select_edit_item_null))) {
                commonBeanList.add(new CommonInfoBean.DataBean(getString(coms.tima.carteam.R.string.str_select_edit_item_null)));
            } else {
                commonBeanList.add(new CommonInfoBean.DataBean(FieldLabelMapper.getTravelSummaryValue(c, key)));
            }

            key = nameList.get(2);
            if (key.equalsIgnoreCase(getString(coms.tima.carteam.R.string.str_select_edit_item_null))) {
                // The last cell of each row carries the END marker.
                commonBeanList.add(new CommonInfoBean.DataBean(getString(coms.tima.carteam.R.string.str_select_edit_item_null), CommonInfoBean.END));
            } else {
                commonBeanList.add(new CommonInfoBean.DataBean(FieldLabelMapper.getTravelSummaryValue(c, key), CommonInfoBean.END));
            }

            //第二行
            if (nameList.get(3).equalsIgnoreCase(getString(coms.tima.carteam.R.string.str_select_edit_item_null))
                    && nameList.get(4).equalsIgnoreCase(getString(coms.tima.carteam.R.string.str_select_edit_item_null))
                    && nameList.get(5).equalsIgnoreCase(getString(coms.tima.carteam.R.string.str_select_edit_item_null))) {
                // When all three second-row keys are the placeholder, the entry gets a one-row
                // item with no second row.
                infoList.add(new CommonInfoBean(commonBeanList));
                Log.i("----------------", "---------重复执行------------");

            } else {
                key = nameList.get(3);
                if (key.equalsIgnoreCase(getString(coms.tima.carteam.R.string.str_select_edit_item_null))) {
                    infoBeanList.add(new CommonInfoBean.DataBean(getString(coms.tima.carteam.R.string.str_select_edit_item_null)));
                } else {
                    infoBeanList.add(new CommonInfoBean.DataBean(FieldLabelMapper.getTagCN(key, FieldLabelMapper.vehicleTagListNoTime), FieldLabelMapper.getTravelSummaryValue(c, key)));
                }
                key = nameList.get(4);
                if (key.equalsIgnoreCase(getString(coms.tima.carteam.R.string.str_select_edit_item_null))) {
                    infoBeanList.add(new CommonInfoBean.DataBean(getString(coms.tima.carteam.R.string.str_select_edit_item_null)));
                } else {
                    infoBeanList.add(new CommonInfoBean.DataBean(FieldLabelMapper.getTagCN(key, FieldLabelMapper.vehicleTagListNoTime), FieldLabelMapper.getTravelSummaryValue(c, key)));
                }
                key = nameList.get(5);
                if (key.equalsIgnoreCase(getString(coms.tima.carteam.R.string.str_select_edit_item_null))) {
                    infoBeanList.add(new CommonInfoBean.DataBean(getString(coms.tima.carteam.R.string.str_select_edit_item_null), CommonInfoBean.END));
                } else {
                    infoBeanList.add(new CommonInfoBean.DataBean(FieldLabelMapper.getTagCN(key, FieldLabelMapper.vehicleTagListNoTime), FieldLabelMapper.getTravelSummaryValue(c, key), CommonInfoBean.END));
                }
                // 这里使用2行显示，所以要加两个参数
                infoList.add(new CommonInfoBean(commonBeanList, infoBeanList));
            }
        }

        // Page 1 hands infoList to the adapter again; later pages only notify, because the rows
        // were appended to the list the adapter already holds.
        if (pageIndex == 1) {
            commonAdapter.setNewData(infoList);
        } else {
            commonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows a toast when the total is zero, then writes the total into the header label; a total
     * of 37 gives 全部(37).
     */
    private void showTotalCount(int integer) {
        if (integer == 0) {
            showMessage("此时间段没有车况信息！");
        }
        tvCommonTotal.setText("全部(" + integer + ")");
    }

    //初始化下拉刷新和列表
    private void initListView() {
        //下拉刷新
        srfCommonInfo.setColorSchemeResources(com.velranor.apppro.window.R.color.tima_message_centercolor);
        srfCommonInfo.setOnRefreshListener(this);
        // 列表设置
        commonInfoRecycler.setLayoutManager(new LinearLayoutManager(this));

        // 设置适配器
        commonAdapter = new CommonInfoAdapter(infoList);
        commonInfoRecycler.setAdapter(commonAdapter);
        commonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(CommonCarHisCountInfoActivity.this, CarCountEntityDetilActivity.class);
                // position indexes carItems directly, which works because there is one infoList
                // row per carItems entry; the item gets the current date range before being passed
                // as the data extra.
                CarCountBeanResponse.ItemsBean itemsBean  = carItems.get(position);
                itemsBean.setStartTime(startTime);
                itemsBean.setEndTime(endTime);
                intent.putExtra("data", itemsBean);
                launchActivity(intent);
            }
        });
        // Keeps load-more from firing while the rows do not fill the list.
        commonAdapter.disableLoadMoreIfNotFullPage(commonInfoRecycler);
        commonAdapter.openLoadAnimation();
        // From here on, onLoadMoreRequested runs when the list is scrolled to its end.
        commonAdapter.setOnLoadMoreListener(this, commonInfoRecycler);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * Sends one query for pageIndex with the current dates, page size 20 and the user's branch id;
     * driver name and plate number are sent only when they are non-blank after trimming. For later
     * pages it disables swipe refresh, and hideLoading reads that as a page request still pending.
     */
    private void loadCarCounts() {
        String driver = etDriver.getText().toString().trim();
        String plateNum = etCarNumber.getText().toString().trim();
        if (pageIndex > 1) {
            srfCommonInfo.setEnabled(false);
        }
        Map<String, String> params = new HashMap<>();
        params.put("startTime", startTime);
        params.put("endTime", endTime);
        if (!VehicleTextFormatter.isBlank(driver)) {
            params.put("fullName", driver);
        }
        if (!VehicleTextFormatter.isBlank(plateNum)) {
            params.put("plateNum", plateNum);
        }
        params.put("pageSize", "20");
        params.put("pageIndex", pageIndex + "");
        params.put("branchId", UserContext.branchId+"");
        presenter.loadCarCount(params);
    }

    @Override
    public void launchActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(this).inflate(coms.tima.carteam.R.layout.tima_team_activity_carcountinfo, null, false);
    }

    @Override
    protected void setupComponent(AppComponent2 appComponent) {
        DaggerCarActivityComponent.newBuilder().setAppComponent(appComponent).setCarModule(new VehicleInfoModule(this)).build().inject(this);
    }

    /**
     * Sets up back navigation and the list, and clears the refresh flag so that onResume does not
     * repeat the first query. It then sets both dates to the day before the current date and loads
     * page 1.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        myTimaTitleView.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
        initListView();

        UserContext.isRefreshFromTag = false;

        tvCommonTotal.setText("全部");
        commonFind.setText("查询");
        //默认开始时间和结束时间均为前一天
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        c.add(Calendar.DATE, -1);
        String defaultDate = sdf.format(c.getTime());
        startTime = defaultDate;
        endTime = defaultDate;
        tvStartTime.setText(startTime);
        tvEndTime.setText(endTime);
        loadCarCounts();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showAlarmTitle(AlarmTitleResponse response) {

    }

    @Override
    public void showCarCondition(CarCondtionResponse response) {

    }

    /**
     * Handles one page of results: it marks loading and any pending page as done, and on page 1
     * drops the old rows and items before the new page is appended. The first response's list
     * becomes carItems itself, and later pages are added to it.
     */
    @Override
    public void showCarCount(CarCountBeanResponse response) {
        isLoading = false;
        pageUnanswered = false;
        commonAdapter.loadMoreComplete();
        if (pageIndex == 1) {
            infoList.clear();
            if (null != carItems) {
                carItems.clear();
            }
            if (srfCommonInfo.isRefreshing()) {
                srfCommonInfo.setRefreshing(false);
            }
            commonAdapter.disableLoadMoreIfNotFullPage(commonInfoRecycler);
        }
        // Turns swipe refresh back on after loadCarCounts turned it off for a later page.
        srfCommonInfo.setEnabled(true);
        // Any exception while reading the response is only printed, and the rest of the update is
        // skipped.
        try {
            int total = response.getTotalCount();
            pageCount = response.getPageCount();
            List<CarCountBeanResponse.ItemsBean> infos = response.getItems();
            if (carItems == null) {
                carItems = infos;
            } else {
                carItems.addAll(infos);
            }
            showCarItems(carItems);
            showTotalCount(total);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showCarHistory(CarHisBeanResponse response) {

    }

    @Override
    public void showCarInfo(CarInfoResponse response) {

    }

    @Override
    public void showCarLocation(CarLocationInfoResponse response) {

    }

    @Override
    public void showDriverInfo(DriverInfoResponse response) {

    }

    @Override
    public void showMessage(String msg) {
        ToastUtils2.show(msg);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    /**
     * Runs when a request ends, whether it succeeded or not; it clears the refresh guard and stops
     * both the load-more footer and the refresh spinner.
     */
    @Override
    public void hideLoading() {
        super.hideLoading();
        isLoading = false;
        // Refresh still off means a later page was asked for. On success showCarCount runs right
        // after this and clears the mark; otherwise the next load-more asks for that page again.
        if (!srfCommonInfo.isEnabled()) {
            srfCommonInfo.setEnabled(true);
            pageUnanswered = true;
        }
        commonAdapter.loadMoreComplete();
        if (srfCommonInfo.isRefreshing()) {
            srfCommonInfo.setRefreshing(false);
        }
    }

    /**
     * Asks again for a page that got no response without changing pageIndex; otherwise asks for
     * the next page while pages remain. With pageCount 3 and pageIndex 3, load-more is ended
     * instead, and a toast shows only when more than 16 rows are listed.
     */
    @Override
    public void onLoadMoreRequested() {
        if (pageUnanswered) {
            pageUnanswered = false;
            loadCarCounts();
        } else if (pageIndex < pageCount) {
            pageIndex++;
            loadCarCounts();
        } else {
            commonAdapter.loadMoreEnd(true);
            if (infoList.size() > 16) {
                showMessage("没有更多了！");
            }
        }
    }

    @Override
    public void onRefresh() {
        // Ignored while a query is in progress; isLoading is cleared by showCarCount or
        // hideLoading.
        if (!isLoading) {
            isLoading = true;
            pageIndex = 1;
            loadCarCounts();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * A set UserContext.isRefreshFromTag triggers one page-1 reload on return; the flag is cleared
     * either way, so it fires once.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (UserContext.isRefreshFromTag) {
            this.onRefresh();
        }
        UserContext.isRefreshFromTag = false;
    }

    /**
     * Dismisses any popup, dialog or picker that is still showing before the activity goes away.
     */
    @Override
    protected void onDestroy() {
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }

        if (null != loadingDialog && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        if (null != timePicker && timePicker.isShowing()) {
            timePicker.dismiss();
            timePicker = null;
        }
        super.onDestroy();
    }
}
